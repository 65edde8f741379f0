/*
 * Sets out what the lesson Q&A screen and its logic exchange. The inputs are question and profile
 * taps and requests for the next page when the user scrolls near the end. Single-fire events open
 * a profile or a question screen once. Plain LiveData carries the loaded list and the empty and
 * loading flags, so a recreated view repopulates.
 */
package com.brivovio.lowcarb.ui.courselesson

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.brivovio.lowcarb.livedata.SingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser
import io.swagger.client.model.GetDiscussionsQuestionsSuccessQuestions

abstract class LessonQAViewModel(application: Application) : AndroidViewModel(application) {

    //outputs

    abstract val onProfileShow: SingleLiveEvent<Triple<ModelUser, String, String>>
    abstract val onQuestionShow: SingleLiveEvent<Pair<ModelUser, Int>>
    /**
     * Holds every question loaded so far, so a view made again (after a rotation) shows them all.
     */
    abstract val onItemsUpdate: LiveData<List<GetDiscussionsQuestionsSuccessQuestions>>
    abstract val isEmpty: LiveData<Boolean>
    abstract val isLoading: LiveData<Boolean>

    //inputs

    abstract fun tryLoadMode()
    abstract fun selectQuestion(item: GetDiscussionsQuestionsSuccessQuestions)
    abstract fun selectProfile(name: String, url: String)
}
