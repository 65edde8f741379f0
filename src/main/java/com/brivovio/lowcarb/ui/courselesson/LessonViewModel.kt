/*
 * Declares the lesson screen's state as read-only LiveData streams for video, personalized video,
 * title, speech, reading, content, duration and transcript, plus the actions a subclass must
 * handle, such as toggling video, listen and read clicks and stopping speech.
 */
package com.brivovio.lowcarb.ui.courselesson

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.brivovio.lowcarb.ui.courselesson.model.LessonVideoValue
import com.brivovio.lowcarb.ui.courselesson.model.ListenValue
import com.brivovio.lowcarb.ui.courselesson.model.SpeechValue

abstract class LessonViewModel(application: Application) : AndroidViewModel(application) {
    abstract val videoValue: LiveData<LessonVideoValue>
    /**
     * Nullable, unlike videoValue, so observers must handle a null value.
     */
    abstract val personalizedVideoValue: LiveData<LessonVideoValue?>
    abstract val nameValue: LiveData<String>
    abstract val speechValue: LiveData<SpeechValue>
    abstract val readValue: LiveData<ListenValue>
    abstract val contentValue: LiveData<String>
    abstract val durationValue: LiveData<String>
    abstract val transcriptValue:LiveData<String>
    abstract fun updateDuration(videoDuration: Long)
    abstract fun onListenClick()
    abstract fun onReadClick()
    abstract fun onStopSpeech()
    abstract val isLoading: LiveData<Boolean>
    abstract fun toggleVideo()
    abstract fun resetPersonalised()
}
