/*
 * Contract for the download screen's view model: LiveData for loading and items, SingleLiveEvent
 * streams for a URL to open and an error string id, plus the tap handler.
 */
package com.brivovio.lowcarb.ui.courselesson

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.brivovio.lowcarb.livedata.SingleLiveEvent

import io.swagger.client.model.GetResourcesOrDownloads

abstract class LessonDownloadViewModel : ViewModel() {

	abstract val isLoading: LiveData<Boolean>
	abstract val items: LiveData<List<GetResourcesOrDownloads>>
	abstract val onDownloadOpen: SingleLiveEvent<String>
	abstract val onError: SingleLiveEvent<Int>

	abstract fun onDownloadClick(item: GetResourcesOrDownloads)

	companion object {
		const val lessonIdKey = "lesson_id"
	}
}
