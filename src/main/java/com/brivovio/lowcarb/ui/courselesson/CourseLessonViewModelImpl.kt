/*
 * Loads the lesson list once, when the view model is created, and publishes it for the screen.
 * Each unlocked lesson is followed by its bonus modules in one flat list. The full list is kept in
 * lessons, so search filters it by title and clearSearch posts it again. select sends a tapped
 * item to one of three events depending on its status. isLoading is posted around the fetch, and a
 * single error message is posted if it fails.
 */
package com.brivovio.lowcarb.ui.courselesson

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity
import io.swagger.client.api.LessonApi
import io.swagger.client.model.GetLessonsListSuccess
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CourseLessonViewModelImpl(
    val app: Application,
    val savedState: SavedStateHandle) : CourseLessonViewModel(app) {

    override val itemsValues: MutableLiveData<List<GetLessonsListSuccess>> by lazy {
        MutableLiveData<List<GetLessonsListSuccess>>()
    }

    override val onBonusShow: MutableSingleLiveEvent<GetLessonsListSuccess> by lazy {
        MutableSingleLiveEvent<GetLessonsListSuccess>()
    }

    override val onLessonShow: MutableSingleLiveEvent<GetLessonsListSuccess> by lazy {
        MutableSingleLiveEvent<GetLessonsListSuccess>()
    }

    override val onLessonWarning: MutableSingleLiveEvent<Int> by lazy {
        MutableSingleLiveEvent<Int>()
    }

    override val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    override val error: MutableSingleLiveEvent<String> by lazy {
        MutableSingleLiveEvent<String>()
    }

    private val repository: CourseLessonRepository = CourseLessonRepositoryImpl(LessonApi())

    /**
     * Master copy of the fetched items, which search and clearSearch read from. It is appended to
     * and never cleared, and fetchLessons runs only from init.
     */
    private val lessons = mutableListOf<GetLessonsListSuccess>()

    private var user: ModelUser?

    init {
        // If saved state holds the user as JSON, it is parsed from there; otherwise
        // DashboardMainActivity.modelUser is used.
        user = savedState.get<String>(userKey)?.let{
            Gson().fromJson(it, ModelUser::class.java)
        } ?: DashboardMainActivity.modelUser

        fetchLessons()
    }

    private fun fetchLessons() {
        isLoading.postValue(true)
        viewModelScope.launch {
            // The repository call runs on the IO dispatcher, and the result is awaited back in
            // viewModelScope before LiveData is updated.
            val response = CoroutineScope(Dispatchers.IO).async {
                try {
                    Resource.Success(repository.lessons())
                } catch (ex: Exception) {
                    // Any failure becomes an Error, shown below as a message; itemsValues keeps
                    // its previous value.
                    Resource.Error(ex.toString(), null)
                }
            }.await()

            isLoading.postValue(false)

            if (response is Resource.Success) {
                // For example, lessons A (unlocked, bonuses B1 and B2) and C (locked) become [A,
                // B1, B2, C]; a locked lesson's bonuses are left out.
                val models = response.nonNullData.map {success ->
                    val list = mutableListOf<GetLessonsListSuccess>().apply { add(success) }
                    if(success.status.locked.not()){
                        val bonusList = success.bonusModules?.map { item ->
                            GetLessonsListSuccess().apply {
                                // bonus
                                courseId = item.id
                                imageUrl = item.imageUrl
                                title = item.title
                                weekName = item.subTitle
                                hasPersonalization = null
                            }
                        }

                        list.addAll(bonusList?: listOf())
                    }
                    list.toList()
                }.fold(emptyList<GetLessonsListSuccess>()) {acc, items -> acc + items}

                lessons.addAll(models)
                itemsValues.postValue(models)
            } else {
                // Every failure shows the same login_error string; the exception text from the
                // Error is not shown.
                error.postValue(app.getString(R.string.login_error))
            }
        }
    }

    // to clear search rewrite the original data
    override fun clearSearch() {
        itemsValues.postValue(lessons)
    }

    // to search through the text
    override fun search(query: String) {
        val matchingModels = arrayListOf<GetLessonsListSuccess>()
        lessons.forEach { item ->
            val name = item.title.lowercase(Locale.getDefault())
            val queryLowercase = query.lowercase(Locale.getDefault())

            if(name.contains(queryLowercase))
                matchingModels.add(item)
        }

        // An empty list is posted when nothing matches, so the screen clears instead of keeping
        // the old results.
        itemsValues.postValue(matchingModels)
    }

    override fun select(item: GetLessonsListSuccess) {
        item.status?.let{status ->
            when(status.locked){
                // A locked lesson posts status.remaining as the warning value instead of opening.
                true -> onLessonWarning.postValue(status.remaining)
                false -> onLessonShow.postValue(item)
            }
        } ?: onBonusShow.postValue(item)
    }

    companion object {
        private const val userKey = "modelUser"
    }
}
