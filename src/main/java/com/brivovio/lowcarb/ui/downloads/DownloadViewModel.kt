/*
 * Declares the contract between the downloads screen and its view model: the screen reports
 * spinner picks through select and observes loading, spinner, item and error streams, with each
 * error message delivered as a one-time event.
 */
package com.brivovio.lowcarb.ui.downloads

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.brivovio.lowcarb.livedata.SingleLiveEvent
import io.swagger.client.model.GetResourcesOrDownloads

abstract class DownloadViewModel(application: Application) : AndroidViewModel(application) {

    abstract fun select(item: DownloadSpinnerValue)

    /** Spinner position of the entry to show with the latest spinnerValues. */
    abstract val selectedPosition : Int

    abstract val isLoading : LiveData<Boolean>
    abstract val spinnerValues : LiveData<List<DownloadSpinnerValue>>
    abstract val itemsValues : LiveData<List<GetResourcesOrDownloads>>
    abstract val error : SingleLiveEvent<String>
    }
