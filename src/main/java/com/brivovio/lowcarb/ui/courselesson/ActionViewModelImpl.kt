/*
 * Restores a lesson from JSON saved under the "lesson" key in SavedStateHandle, parses it with
 * Gson and posts its display strings to LiveData when the view model is created. Both HTML strings
 * link a style.css stylesheet. updateDuration later overwrites the duration text with an mm:ss
 * value computed from a millisecond count.
 */
package com.brivovio.lowcarb.ui.courselesson

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.brivovio.lowcarb.R
import io.swagger.client.model.GetSingleLessonSuccess

class ActionViewModelImpl constructor(
    val app: Application,
    val savedState: SavedStateHandle
) : ActionViewModel(app) {

    companion object {
        private const val lessonKey = "lesson"
        private const val weekValue = "Week"
    }

    override val nameValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val durationValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val videoValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val htmlContentValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val htmlBodyValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    private var lesson: GetSingleLessonSuccess? = null

    init {
        // When no JSON is stored, setup is skipped, every LiveData stays unset and lesson stays
        // null.
        val json = savedState.get<String>(lessonKey)
        val parsed = if (json != null) {
            Gson().fromJson(json, GetSingleLessonSuccess::class.java)
        } else {
            null
        }

        if (parsed != null) setup(parsed)

        lesson = parsed
    }

    private fun setup(lesson: GetSingleLessonSuccess){
        // Every "Week" in weekName is replaced with the localized label, a colon and the title, so
        // a name of "Week 3" becomes "label: title 3".
        nameValue.postValue(lesson.weekName.replace(weekValue, "${app.getString(R.string.lesson_week_count)}: ${lesson.title}"))
        // substring(3) drops the first three characters, so "00:12:45" gives "12:45"; a string
        // shorter than three characters throws.
        durationValue.postValue("${app.getString(R.string.label_duration)} ${lesson.audioDuration.substring(3)}")
        videoValue.postValue(lesson.videos.vimeoAp.standardDef)
        htmlContentValue.postValue("<HTML><HEAD><LINK href=\"style.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>${lesson.content}</body></HTML>")
        // Each action point becomes a coloured title followed by its text with paragraph tags flattened into line breaks
        htmlBodyValue.postValue("<HTML><HEAD><LINK href=\"style.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>${lesson.actionPoints.map { "<h style='color:#F6A416';>${it.title}</h><br><br>${it.action.replace("</p>\n<p>", "<br><br>").replace("</p>\n\n<p>", "<br><br>").replace("</p><p>", "<br><br>").replace("<p>", "").replace("</p>", "")}<br><br>" }.takeIf { it.isNotEmpty() }?.reduce { first, second -> first + second } ?: ""}</body></HTML>")
    }

    override fun updateDuration(value: Long) {

        // Integer division truncates: 125999 gives time 125, minutes 2 and seconds 5, shown as
        // "02:05"; minutes of 100 or more simply print with three digits.
        val time: Long = value / 1000
        val minutes = (time / 60).toInt()
        val seconds = (time - minutes * 60).toInt()

        val minutesString = if (minutes < 10) {
            "0$minutes"
        } else {
            minutes.toString()
        }

        val secondsString = if (seconds < 10) {
            "0$seconds"
        } else {
            seconds.toString()
        }

        durationValue.postValue("${app.getString(R.string.label_duration)} $minutesString:$secondsString")
    }

}
