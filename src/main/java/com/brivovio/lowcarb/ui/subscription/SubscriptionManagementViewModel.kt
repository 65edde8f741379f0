/*
 * Declares the state and events a subscription management screen observes: subscription info,
 * payment and price text, a cancel-enabled flag, loading flags for details and history, the
 * history list, and one-shot error and URL events. Concrete subclasses supply the values and react
 * to the cancel and Google help clicks.
 */
package com.brivovio.lowcarb.ui.subscription

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.brivovio.lowcarb.livedata.SingleLiveEvent

import io.swagger.client.model.SubscriptionHistoryItem
import io.swagger.client.model.SubscriptionInfo

abstract class SubscriptionManagementViewModel internal constructor(application: Application) : AndroidViewModel(application) {
    abstract val isCancelEnabled: LiveData<Boolean>
    abstract val dataValue: LiveData<SubscriptionInfo>
    abstract val paymentValue: LiveData<String>
    abstract val priceValue: LiveData<String>

    abstract val isLoading: LiveData<Boolean>
    abstract val isHistoryLoading: LiveData<Boolean>
    abstract val historyValue: LiveData<List<SubscriptionHistoryItem>>
    abstract val onError: SingleLiveEvent<String>
    abstract val onUrl: SingleLiveEvent<String>
    abstract fun onCancelClick()
    abstract fun onGoogleHelpClick()
}
