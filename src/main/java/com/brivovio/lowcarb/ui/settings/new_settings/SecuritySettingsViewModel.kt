/*
 * Declares the view model contract for the security settings screen. updateEmail and
 * updatePassword start the changes, and the view learns the outcome from isLoading, the nullable
 * success events and the error map keyed by DataType.
 */
package com.brivovio.lowcarb.ui.settings.new_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.brivovio.lowcarb.livedata.SingleLiveEvent
import com.brivovio.lowcarb.ui.progress.model.DataType
import com.brivovio.lowcarb.ui.progress.model.Validation

abstract class SecuritySettingsViewModel: ViewModel() {
    abstract val successEmail: SingleLiveEvent<Int?>
    abstract val successPassword: SingleLiveEvent<String?>
    abstract val error: SingleLiveEvent<Map<DataType, Validation.Failed>>
    abstract val isLoading: LiveData<Boolean>
    abstract val emailValue: LiveData<String?>
    abstract fun updateEmail(value: String)
    abstract fun updatePassword(oldValue: String, newValue: String)
}
