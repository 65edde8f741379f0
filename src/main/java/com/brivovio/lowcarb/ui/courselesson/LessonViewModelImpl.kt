/*
 * Drives a course lesson screen from a lesson stored as JSON in the saved-state handle. On
 * creation it posts the formatted title, duration, plain text and standard video through LiveData,
 * then loads personalised modules for the lesson's course in the background. Later calls from the
 * view swap the standard and personalised videos, start or stop text-to-speech over the content
 * and transcript, show or hide the reading text, and rewrite the duration from a playback length.
 * Speech is stopped when the view model is cleared.
 */
package com.brivovio.lowcarb.ui.courselesson

import android.app.Application
import android.text.Html
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.brivovio.lowcarb.LowCarbApp
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.speech.SpeechManager
import com.brivovio.lowcarb.ui.courselesson.model.LessonVideoValue
import com.brivovio.lowcarb.ui.courselesson.model.ListenValue
import com.brivovio.lowcarb.ui.courselesson.model.SpeechValue
import io.swagger.client.api.LessonApi
import io.swagger.client.model.GetSingleLessonSuccess
import io.swagger.client.model.PersonalizedModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LessonViewModelImpl(
    val app: Application,
    val savedState: SavedStateHandle
) : LessonViewModel(app) {

    companion object {
        private const val lessonKey = "lesson"
        private const val weekValue = "Week"
    }

    /**
     * Set only when fetch completes, to the first module or null; until then, toggling away from
     * the standard video has nothing to switch to.
     */
    private var personalizedModule: PersonalizedModule? = null

    override val speechValue: MutableLiveData<SpeechValue> by lazy { MutableLiveData<SpeechValue>() }
    override val readValue: MutableLiveData<ListenValue> by lazy { MutableLiveData<ListenValue>() }
    override val nameValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val durationValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val contentValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val transcriptValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val videoValue: MutableLiveData<LessonVideoValue> by lazy { MutableLiveData<LessonVideoValue>() }
    override val personalizedVideoValue: MutableLiveData<LessonVideoValue?> by lazy { MutableLiveData<LessonVideoValue?>() }
    override val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    internal val repository: LessonRepository = LessonRepositoryImpl(LessonApi())

    private val speechManager: SpeechManager by lazy {
        (app as LowCarbApp).speechManager
    }

    private var lesson: GetSingleLessonSuccess? = null

    init {
        // With no stored string, lesson stays null: no LiveData is filled, fetch never runs, and
        // onListenClick does nothing.
        lesson = savedState.get<String>(lessonKey)?.run {
            Gson().fromJson(this, GetSingleLessonSuccess::class.java)
        }
        lesson?.run {
            fetch(courseId.toInt())
            setup(this)
        }
    }

    private fun fetch(courseId: Int) {
        isLoading.postValue(true)
        viewModelScope.launch {
            // Runs the request on the IO dispatcher; any exception becomes a Resource.Error whose
            // data is null, so personalizedVideoValue is posted as null.
            val response = CoroutineScope(Dispatchers.IO).async<Resource<List<PersonalizedModule>>> {
                try {
                    Resource.Success(repository.personalised(courseId))
                } catch (e: Exception) {
                    Resource.Error(e.toString(), null)
                }
            }.await()
            isLoading.postValue(false)
            // Only the first module is used; an empty list is handled the same as a failed
            // request.
            val module = response.data?.firstOrNull()
            personalizedVideoValue.postValue(module?.let { LessonVideoValue.Personalised(it, true) })
            personalizedModule = module
        }
    }

    private fun setup(lesson: GetSingleLessonSuccess) {
        // Each case-sensitive "Week" in weekName is replaced by the localized week label, ": " and
        // the lesson title.
        nameValue.postValue(
            lesson.weekName.replace(
                weekValue,
                "${app.getString(R.string.lesson_week_count)}: ${lesson.title}",
                false
            )
        )
        // Drops the first three characters, so a value such as "00:05:30" shows as "05:30"; a
        // string shorter than three characters throws.
        durationValue.postValue(
            "${app.getString(R.string.label_duration)} ${lesson.audioDuration.substring(3)}"
        )
        // Converts the HTML to plain text, dropping the tags.
        contentValue.postValue(
            HtmlCompat.fromHtml(lesson.content, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        )
        transcriptValue.postValue(
            HtmlCompat.fromHtml(lesson.transcript, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        )
        videoValue.postValue(
            LessonVideoValue.Standard(lesson, false, app.getString(R.string.click_once_video_finished))
        )
    }

    override fun onCleared() {
        super.onCleared()
        onStopSpeech()
    }

    override fun onListenClick() {
        lesson?.run {
            // Speaks when the engine is available and idle, stops when it is already speaking, and
            // otherwise reports that speech is unavailable.
            if (speechManager.isAvailable && !speechManager.isSpeaking) {
                speechManager.speak(Html.fromHtml("${content} ${transcript}", Html.FROM_HTML_MODE_LEGACY).toString())
                speechValue.postValue(SpeechValue.Played)
            } else if (speechManager.isAvailable && speechManager.isSpeaking) {
                speechManager.stop()
                speechValue.postValue(SpeechValue.Stopped)
            } else {
                speechValue.postValue(SpeechValue.Unavailable)
            }
        }
    }

    override fun onReadClick() {
        // Any value other than Visible, including the initial null, switches the text to Visible.
        if (readValue.value is ListenValue.Visible) readValue.postValue(ListenValue.Hidden)
        else readValue.postValue(ListenValue.Visible)
    }

    override fun onStopSpeech() {
        speechManager.stop()
        speechValue.postValue(SpeechValue.Stopped)
    }

    override fun resetPersonalised() {
        // Posts the current value again so observers receive it once more; nothing is posted while
        // the value is null.
        personalizedVideoValue.value?.run { personalizedVideoValue.postValue(this) }
    }

    override fun toggleVideo() {
        // Swaps the videos: if the main one is personalised, a Standard video of the lesson
        // replaces it; otherwise the stored module does. The old main video then moves to
        // personalizedVideoValue, and each post is skipped when its value is null.
        val main = videoValue.value
        val personal = if (main is LessonVideoValue.Personalised) {
            lesson?.run { LessonVideoValue.Standard(this, true, app.getString(R.string.click_once_video_finished)) }
        } else {
            personalizedModule?.run { LessonVideoValue.Personalised(this, true) }
        }
        personal?.run { videoValue.postValue(this) }
        main?.run { personalizedVideoValue.postValue(this) }
    }

    override fun updateDuration(value: Long) {
        // For example, 125000 ms gives 125 s, that is 2 minutes and 5 seconds, shown as "02:05";
        // from 100 minutes up, the minutes take three or more digits.
        val seconds = value / 1000
        val minutes = (seconds / 60).toInt()
        val remaining = (seconds - ((minutes) * 60)).toInt()
        val withM = if (minutes < 10) "0${minutes}" else "${minutes}"
        val withS = if (remaining < 10) "0${remaining}" else "${remaining}"
        val withAll = "${app.getString(R.string.label_duration)} ${withM}:${withS}"
        durationValue.postValue(withAll)
    }

}
