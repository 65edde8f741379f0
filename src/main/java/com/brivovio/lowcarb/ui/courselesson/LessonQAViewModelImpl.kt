/*
 * Loads a lesson's discussion questions page by page from the repository and posts the list built
 * up so far to onItemsUpdate. init reads the user and lesson from the saved state and asks for
 * page 1, and tryLoadMode asks for the next page. Requests share isFetching and currentPage, so a
 * call made while a page is loading returns at once. Selecting a question or a profile posts the
 * user with that choice as a one-shot event.
 */
package com.brivovio.lowcarb.ui.courselesson

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity
import io.swagger.client.api.DiscussionApi
import io.swagger.client.model.GetDiscussionsQuestionsSuccessQuestions
import io.swagger.client.model.GetSingleLessonSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Paged question list for one lesson: loads pages on demand and posts the questions loaded so far
 * to onItemsUpdate.
 */
class LessonQAViewModelImpl(val app: Application,
                            val savedState: SavedStateHandle) : LessonQAViewModel(app) {
    private var lessonId: Int? = null
    private var user: ModelUser? = null
    /**
     * Set when a request starts and cleared only after a page with questions, so once a page comes
     * back empty or fails, later fetch calls return early.
     */
    private var isFetching: Boolean = false
    /**
     * Next page to request; it starts at 1 and grows by one after each page that has questions.
     */
    private var currentPage = 1
    internal val repository: LessonQARepository = LessonQARepositoryImpl(DiscussionApi())

    override val isEmpty: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    override val onQuestionShow: MutableSingleLiveEvent<Pair<ModelUser, Int>> by lazy {
        MutableSingleLiveEvent<Pair<ModelUser, Int>>()
    }
    override val onProfileShow: MutableSingleLiveEvent<Triple<ModelUser, String, String>> by lazy {
        MutableSingleLiveEvent<Triple<ModelUser, String, String>>()
    }
    override val onItemsUpdate: MutableLiveData<List<GetDiscussionsQuestionsSuccessQuestions>> by lazy {
        MutableLiveData<List<GetDiscussionsQuestionsSuccessQuestions>>()
    }
    /**
     * Every question loaded so far, in page order; observers get a copy made by toList, not this
     * list.
     */
    private val questions = mutableListOf<GetDiscussionsQuestionsSuccessQuestions>()
    override val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    init {
        val userJson: String? = savedState[userKey]
        // With no saved user JSON, the user held by DashboardMainActivity is used instead.
        user = userJson?.let { Gson().fromJson(userJson, ModelUser::class.java) } ?: DashboardMainActivity.modelUser

        val lessonJson: String? = savedState[lessonKey]
        // Takes the lesson's courseId; if there is no lesson JSON or that field is null, fetch
        // does nothing.
        lessonId = lessonJson?.let { Gson().fromJson(lessonJson, GetSingleLessonSuccess::class.java) }?.courseId

        fetch(page = currentPage)
    }

    private fun fetch(page: Int) {
        lessonId?.let { id ->
            if (isFetching) return
            isFetching = true
            // Only the first page shows the loading indicator, so loading more pages does not.
            if (page == 1) isLoading.postValue(true)
        viewModelScope.launch {
            // The repository call runs on the IO dispatcher and its result is awaited back in
            // viewModelScope.
            val response = CoroutineScope(Dispatchers.IO).async {
                try {
                    val response = repository.questions(page, id)
                    // A page with no questions counts as an error, so an empty page 3 stops paging
                    // without marking the list empty.
                    if ((response.questions?.size ?: 0) > 0) {
                        Resource.Success(response)
                    } else {
                        Resource.Error("ERROR", null)
                    }
                } catch (e: Exception) {
                    Resource.Error(e.toString(), null)
                }
            }.await()
            isLoading.postValue(false)

            when (response) {
                is Resource.Success -> {
                    isEmpty.postValue(false)
                    questions.addAll(response.nonNullData.questions)
                    onItemsUpdate.postValue(questions.toList())
                    currentPage += 1
                    isFetching = false
                }
                else -> {
                    // Only an empty or failed first page marks the list empty; later pages keep
                    // the items already shown.
                    if (page == 1) isEmpty.postValue(true)
                }
            }

        }
        }

    }

    override fun selectQuestion(item: GetDiscussionsQuestionsSuccessQuestions) {
        user?.let { onQuestionShow.postValue(it to item.questionId) }
    }

    override fun selectProfile(name: String, url: String) {
        user?.let {
            onProfileShow.postValue(Triple(it, name, url))
        }
    }

    /**
     * Asks for currentPage, the page after the last one that had questions.
     */
    override fun tryLoadMode() {
        fetch(page = currentPage)
    }

    companion object {
        private const val lessonKey = "lesson"
        private const val userKey = "modelUser"
    }

}
