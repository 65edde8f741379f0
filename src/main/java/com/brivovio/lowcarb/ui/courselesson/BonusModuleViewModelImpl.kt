/*
 * Loads the bonus module for the course of a lesson that arrives as JSON in saved state, and
 * exposes its name, image, module and video URL as LiveData. The constructor decodes the lesson,
 * posts its week name and image at once, and starts a coroutine that asks the repository for the
 * bonus module on the IO dispatcher. Only a successful load clears the loading flag and posts the
 * module and its video URL.
 */
package com.brivovio.lowcarb.ui.courselesson

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.brivovio.lowcarb.model.Resource
import io.swagger.client.api.LessonApi
import io.swagger.client.model.BonusModule
import io.swagger.client.model.GetSingleLessonSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class BonusModuleViewModelImpl(
  val app: Application,
  val savedState: SavedStateHandle
) : BonusModuleViewModel(app) {

  override val nameValue: MutableLiveData<String> by lazy {
    MutableLiveData<String>()
  }
  override val imageValue: MutableLiveData<String> by lazy {
    MutableLiveData<String>()
  }
  override val bonusValue: MutableLiveData<BonusModule> by lazy {
    MutableLiveData<BonusModule>()
  }
  override val videoValue: MutableLiveData<String> by lazy {
    MutableLiveData<String>()
  }
  override val isLoading: MutableLiveData<Boolean> by lazy {
    MutableLiveData<Boolean>()
  }

  /**
   * Declared before the init block, so it is already built when init calls fetch.
   */
  private val repository: LessonRepository = LessonRepositoryImpl(
    lessonApi = LessonApi()
  )

  private var lesson: GetSingleLessonSuccess? = null

  init {
    // With no string under the key, lesson stays null and nothing is fetched or posted, so every
    // LiveData stays empty.
    lesson = savedState.get<String?>(lessonKey)?.let {
      Gson().fromJson(it, GetSingleLessonSuccess::class.java)
    }
    lesson?.let {
      fetch(it.courseId.toInt())
      setup(lesson = it)
    }
  }

  private fun setup(lesson: GetSingleLessonSuccess) {
    nameValue.postValue(lesson.weekName)
    imageValue.postValue(lesson.imageUrl)
  }

  // Retries until the bonus module has been loaded successfully.
  private fun fetch(courseId: Int) {
    isLoading.postValue(true)
    viewModelScope.launch {
      // Any exception from the repository becomes an Error result. That branch calls fetch again
      // at once, which posts true to isLoading again and starts a new coroutine.
      when (val response =
        CoroutineScope(Dispatchers.IO)
          .async {
            try {
              Resource.Success(data = repository.bonus(courseId))
            } catch (e: Exception) {
              Resource.Error<BonusModule>(
                message = e.toString()
              )
            }
          }
          .await()
      ) {
        is Resource.Success -> {
          isLoading.postValue(false)
          bonusValue.postValue(response.nonNullData)
          videoValue.postValue(response.nonNullData.videoExternalUrl)
        }
        else -> fetch(courseId = courseId)
      }
    }
  }

  companion object {
    /**
     * Saved-state key whose value is the lesson serialized as JSON.
     */
    private const val lessonKey = "lesson"
  }
}
