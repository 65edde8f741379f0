/*
 * Exposes a lesson's name, duration, video address and HTML content as read-only LiveData, with
 * updateDuration letting callers push a new raw duration.
 */
package com.brivovio.lowcarb.ui.courselesson

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

abstract class ActionViewModel(application: Application) : AndroidViewModel(application) {

    abstract val nameValue: LiveData<String>

    abstract val durationValue: LiveData<String>

    abstract fun updateDuration(value: Long)

    abstract val videoValue: LiveData<String>

    abstract val htmlContentValue: LiveData<String>

    abstract val htmlBodyValue: LiveData<String>

}
