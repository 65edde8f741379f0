/*
 * Fetches the downloadable resources of the lesson whose id is stored under "lesson_id" in the
 * saved state, and exposes them as LiveData. The request starts once, at construction, and runs on
 * the IO dispatcher. The loading flag is set before the request and cleared after either outcome.
 * Failures become a one-shot event carrying a string resource id, and clicks become a one-shot
 * event carrying the item's link.
 */
package com.brivovio.lowcarb.ui.courselesson

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.Resource
import io.swagger.client.api.LessonApi
import io.swagger.client.model.GetResourcesOrDownloads
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LessonDownloadViewModelImpl(
    val savedState : SavedStateHandle,
) : LessonDownloadViewModel() {

    override val items: MutableLiveData<List<GetResourcesOrDownloads>> by lazy {
        MutableLiveData()
    }

    override val onDownloadOpen by lazy { MutableSingleLiveEvent<String>() }

    override val onError by lazy { MutableSingleLiveEvent<Int>() }

    override val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    private val repository: LessonsHomeRepository = LessonsHomeRepositoryImpl(
        LessonApi()
    )

    /**
     * Kotlin runs initializers in declaration order, so repository is already set here; moving
     * this block above it would make fetch see a null repository.
     */
    init {
        // Without a "lesson_id" entry nothing is fetched and isLoading is never set.
        savedState.get<Int>("lesson_id")?.let { fetch(it) }
    }

    // Loads the lesson's downloads once; a failed request ends loading with a message, without
    // retrying.
    private fun fetch(lessonId : Int) {
        isLoading.postValue(true)
        viewModelScope.launch {
            // This scope is separate from viewModelScope, so clearing the ViewModel cancels only
            // the await, not the request itself.
            val result = CoroutineScope(Dispatchers.IO).async {
                try {
                    Resource.Success(repository.resources(lessonId));
                } catch (e : Exception) {
                    // Every exception becomes an Error result here, so await never throws.
                    Resource.Error(e.toString(), null);
                }
            }
            val resolve = result.await()
            if(resolve is Resource.Success) {
                isLoading.postValue(false)
                items.postValue(resolve.nonNullData)
            } else {
                // A failed result ends loading and shows a message.
                isLoading.postValue(false)
                // The text of the exception is not shown; the user always gets the fixed string
                // resource.
                onError.postValue(R.string.login_error)
            }

        }
    }

    override fun onDownloadClick(item: GetResourcesOrDownloads) {
        // The link is forwarded unchanged; opening it is left to the observer.
        onDownloadOpen.postValue(item.link)
    }
}
