/*
 * Defines what a lesson-list screen observes: the list items, a loading flag, and one-shot events
 * for errors, for showing a lesson or bonus, and for a warning carrying an Int. The screen drives
 * it through search, clearSearch and select.
 */
package com.brivovio.lowcarb.ui.courselesson

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.brivovio.lowcarb.livedata.SingleLiveEvent
import io.swagger.client.model.GetLessonsListSuccess

abstract class CourseLessonViewModel(
  application: Application
) : AndroidViewModel(application) {

  abstract val itemsValues: LiveData<List<GetLessonsListSuccess>>
  abstract val onBonusShow: SingleLiveEvent<GetLessonsListSuccess>
  abstract val onLessonShow: SingleLiveEvent<GetLessonsListSuccess>
  abstract val onLessonWarning: SingleLiveEvent<Int>


  abstract val isLoading: LiveData<Boolean>
  abstract val error: SingleLiveEvent<String>
  abstract fun search(query: String)
  abstract fun clearSearch()

  abstract fun select(item: GetLessonsListSuccess)
}
