/*
 * Declares the contract a payment screen observes: one-shot events for showing upgrade, expired,
 * insurance and logout prompts and for launching and reporting a billing flow, plus LiveData for
 * loading state and the chosen subscription product. Click handlers feed these streams, and
 * `startObserving` takes the LifecycleOwner to bind observation to.
 */
package com.brivovio.lowcarb.ui.payment

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.brivovio.lowcarb.livedata.SingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser

abstract class PaymentViewModel(application: Application) : AndroidViewModel(application) {

    abstract val onUpgradeShow: SingleLiveEvent<Pair<ModelUser, String?>>
    abstract val onAvivaExpiredShow: SingleLiveEvent<Pair<ModelUser, String?>>
    abstract val onInsuranceShow: SingleLiveEvent<Pair<ModelUser, String?>>
    /**
     * The pair is nullable, so observers must handle the case where no product and offer is set.
     */
    abstract val sub360Data: LiveData<Pair<ProductDetails, ProductDetails.SubscriptionOfferDetails>?>
    abstract val onLoading: LiveData<Boolean>
    abstract val onLogoutShow: SingleLiveEvent<Void>
    /**
     * Carries the billing parameters for the view to launch the purchase with.
     */
    abstract val buyEvent: SingleLiveEvent<BillingFlowParams>
    abstract val buyEventSuccess: SingleLiveEvent<ModelUser>
    abstract val buyEventFailed: SingleLiveEvent<Unit>
    abstract val processEventFailed: SingleLiveEvent<Unit>

    abstract fun onUpgradeClick()
    abstract fun onBuyClicked(activity: Activity)
    abstract fun onLogoutClick()
    abstract fun startObserving(lifecycleOwner: LifecycleOwner)
}
