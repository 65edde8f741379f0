/*
 * Backs the downloads screen: it builds a spinner list of a resources entry, a meal-plans entry
 * and one entry per fetched lesson, then loads download items for whichever entry the screen
 * passes to select(). Construction reads an id from the saved state, publishes the two fixed
 * entries and starts the lesson request. When that request succeeds, the list is rebuilt and
 * selectedPosition is set to the id. Each selection cancels the previous load, fetches through the
 * repository on viewModelScope and hands the result to fetch(), which caches lists per entry.
 * State reaches the UI only through the LiveData fields, always via postValue.
 */
package com.brivovio.lowcarb.ui.downloads

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.Resource
import io.swagger.client.ApiException
import io.swagger.client.api.LessonApi
import io.swagger.client.api.ResourcesApi
import io.swagger.client.model.GetLessonsListSuccess
import io.swagger.client.model.GetResourcesOrDownloads
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DownloadViewModelImpl(val app: Application, val savedState: SavedStateHandle) : DownloadViewModel(app) {

    /**
     * Holds the load started by the latest selection; each per-entry fetch method cancels it
     * before launching its own coroutine.
     */
    private var currentJob: Job? = null

    override val error: MutableSingleLiveEvent<String> by lazy {
        MutableSingleLiveEvent<String>()
    }
    override val itemsValues: MutableLiveData<List<GetResourcesOrDownloads>> by lazy {
        MutableLiveData<List<GetResourcesOrDownloads>>()
    }

    override val spinnerValues: MutableLiveData<List<DownloadSpinnerValue>> by lazy {
        MutableLiveData<List<DownloadSpinnerValue>>()
    }

    override val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    override var selectedPosition = 0

    internal val repository: DownloadRepository = DownloadRepositoryImpl(LessonApi(), ResourcesApi())
    /**
     * Item lists keyed by spinner entry; an entry is written once, in fetch(), and nothing here
     * clears the map, so it lasts as long as the view model.
     */
    private var itemsMap: MutableMap<DownloadSpinnerValue, List<GetResourcesOrDownloads>> = mutableMapOf()

    init {
        // The saved id is later used as the spinner position; a missing id falls back to 0, the
        // resources entry.
        val id = savedState.get<Int>(keyId)
        // Shows the two fixed entries with resources selected right away, before the lesson list
        // has arrived.
        setupSpinnerValues(listOf(), 0)
        fetchLessons(id ?: 0)
    }

    /**
     * With a cached list for this entry, the just-fetched items are ignored and the cached list is
     * posted again. Otherwise the screen is first cleared with an empty list, then the new items
     * are stored and posted.
     */
    private fun fetch(items: List<GetResourcesOrDownloads>, item: DownloadSpinnerValue) {
        if (itemsMap.containsKey(item)) {
            isLoading.postValue(false)
            itemsValues.postValue(itemsMap.get(item))
            return;
        }
        itemsValues.postValue(listOf())
        isLoading.postValue(false)
        itemsMap[item] = items
        itemsValues.postValue(items)
    }

    private fun fetchLesson(value: DownloadSpinnerValue.DownloadSpinnerLessonValue) {
        currentJob?.cancel()
        isLoading.postValue(true)
        currentJob = viewModelScope.launch {
            try {
                // The lesson's courseId, converted to Int, is the id sent to the repository.
                val items = repository.lesson(value.lesson.courseId.toInt())
                fetch(items, value)
            } catch (e: ApiException) {
                showError()
            }
        }
    }

    // Loads the lesson list once; a failed request shows the error without retrying.
    private fun fetchLessons(position: Int) {
        isLoading.postValue(true)
        viewModelScope.launch {
            // The request runs on the IO dispatcher, and any exception becomes a Resource.Error,
            // so await() yields a result instead of throwing. The scope is not viewModelScope, so
            // clearing the view model does not cancel this request.
            val res = CoroutineScope(Dispatchers.IO).async {
                try {
                    val result = repository.lessons()
                    Resource.Success(result)
                } catch (exception: Exception) {
                    Resource.Error(exception.toString(), null)
                }
            }
            val result = res.await()
            isLoading.postValue(false)
            if (result is Resource.Success) {
                setupSpinnerValues(result.nonNullData, position)
            } else {
                showError()
            }
        }
    }

    private fun fetchMeals(value: DownloadSpinnerValue.DownloadSpinnerMealPlansValue) {
        currentJob?.cancel()
        isLoading.postValue(true)
        currentJob = viewModelScope.launch {
            try {
                val items = repository.meals()
                fetch(items, value)
            } catch (e: ApiException) {
                showError()
            }
        }
    }

    private fun fetchResources(value: DownloadSpinnerValue.DownloadSpinnerResourcesValue) {
        currentJob?.cancel()
        isLoading.postValue(true)
        currentJob = viewModelScope.launch {
            try {
                val items = repository.resources()
                fetch(items, value)
            } catch (e: ApiException) {
                showError()
            }
        }
    }


    private fun setupLessonResources(value: DownloadSpinnerValue.DownloadSpinnerLessonValue) {
        // The nullable flag is compared with true, so a null value counts as unlocked. A locked
        // lesson posts a message built from its remaining value instead of loading.
        if (value.lesson.status.locked == true) {
            error.postValue(
                app.getString(
                    R.string.lesson_not_available_another,
                    value.lesson.status.remaining
                )
            )
        } else {
            fetchLesson(value)
        }
    }

    private fun setupSpinnerValues(lessons: List<GetLessonsListSuccess>, position: Int) {
        // The two fixed entries always come first and in this order, which keeps positions 0 and 1
        // fixed.
        val staticSpinnerValues = arrayOf(
            DownloadSpinnerValue.DownloadSpinnerResourcesValue(
                app.getString(R.string.resources_label)
            ),
            DownloadSpinnerValue.DownloadSpinnerMealPlansValue(
                app.getString(R.string.mealplan_label)
            )
        ).toMutableList()

        var finalList = staticSpinnerValues
        finalList.addAll(
            lessons.map {
                DownloadSpinnerValue.DownloadSpinnerLessonValue(it)
            }
        )
        spinnerValues.postValue(finalList)
        // The index counts the two fixed entries first: 0 is resources, 1 is meal plans, and 2 or
        // more is a lesson. For example, 2 selects the first lesson. The fragment's spinner shows
        // it and loads it through select().
        selectedPosition = position
    }

    /**
     * Every failure path here shows the same login_error string, whatever the cause, and clears
     * the loading flag.
     */
    private fun showError() {
        isLoading.postValue(false)
        error.postValue(app.getString(R.string.login_error))
    }

    /**
     * Routes the chosen entry to its loader; lesson entries pass the locked check first.
     */
    override fun select(item: DownloadSpinnerValue) {
        when (item) {
            is DownloadSpinnerValue.DownloadSpinnerResourcesValue -> fetchResources(item)
            is DownloadSpinnerValue.DownloadSpinnerMealPlansValue -> fetchMeals(item)
            is DownloadSpinnerValue.DownloadSpinnerLessonValue -> setupLessonResources(item)
        }
    }

    companion object {
        /**
         * Saved-state key for the id read at construction.
         */
        private const val keyId = "id"
    }


}
