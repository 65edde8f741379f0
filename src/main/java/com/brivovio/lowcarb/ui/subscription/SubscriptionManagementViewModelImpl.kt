/*
 * Loads a subscription's details and its history from a repository as soon as the view model is
 * created, and turns them into LiveData that the screen observes. Construction calls fetch, which
 * starts two independent coroutines. Each one runs its repository call on the IO dispatcher, wraps
 * the result in a Resource, clears its own loading flag, and then publishes the data. Only the
 * details path reports an error. setupData stores the platform as subscriptionType, and
 * onCancelClick later reads it to pick which store URL to send through onUrl.
 */
package com.brivovio.lowcarb.ui.subscription

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.utilities.date
import com.brivovio.lowcarb.utilities.format
import io.swagger.client.api.SubscriptionApi
import io.swagger.client.api.SubscriptionsApi
import io.swagger.client.model.SubscriptionHistoryItem
import io.swagger.client.model.SubscriptionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SubscriptionManagementViewModelImpl(val app: Application,
                                          val savedState: SavedStateHandle
) : SubscriptionManagementViewModel(app) {
    companion object {
        private const val googleGuideURL = "https://support.google.com/googleplay/workflow/9827184"
        private const val subscritpionsAndroidURL = "https://play.google.com/store/account/subscriptions?sku=yoursku&package=com.example.app"
        private const val subscritpionsiOSURL = "https://apps.apple.com/account/subscriptions"
    }

    override val dataValue: MutableLiveData<SubscriptionInfo> by lazy { MutableLiveData<SubscriptionInfo>() }
    override val priceValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val paymentValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val historyValue: MutableLiveData<List<SubscriptionHistoryItem>> by lazy {
        MutableLiveData<List<SubscriptionHistoryItem>>()
    }

    override val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val isHistoryLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val isCancelEnabled: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val onError: MutableSingleLiveEvent<String> by lazy { MutableSingleLiveEvent<String>() }
    override val onUrl: MutableSingleLiveEvent<String> by lazy { MutableSingleLiveEvent<String>() }

    /**
     * Set only by setupData. It stays null until a details load succeeds, and onCancelClick
     * returns early while it is null.
     */
    private var subscriptionType: SubscriptionType? = null

    private val repository: SubscriptionRepository by lazy {
        SubscriptionRepositoryImpl(
            subscriptionApi = SubscriptionApi(),
            subscriptionsApi = SubscriptionsApi()
        )
    }

    /**
     * Loading starts once per instance, at construction, because nothing here exposes a public
     * refresh.
     */
    init {
        fetch()
    }

    private fun fetch() {
        fetchDetails()
        fetchHistory()
    }

    /**
     * Exceptions from repository.details() are caught inside the async block and become
     * Resource.Error, so await never throws here. Any failure posts the login_error string through
     * onError.
     */
    private fun fetchDetails() {
        isLoading.postValue(true)
        viewModelScope.launch {
            val deferred = CoroutineScope(Dispatchers.IO).async {
                try {
                    Resource.Success(repository.details())
                } catch (e: Exception) {
                    Resource.Error(e.toString(), null)
                }
            }
            val response = deferred.await()
            // The flag is cleared before branching, so the spinner stops on both success and
            // failure.
            isLoading.postValue(false)
            when(response){
                is Resource.Success -> { setupData(response.nonNullData) }
                else -> { onError.postValue(app.getString(R.string.login_error)) }
            }
        }
    }

    private fun fetchHistory() {
        isHistoryLoading.postValue(true)
        viewModelScope.launch {
            val deferred = CoroutineScope(Dispatchers.IO).async {
                try {
                    Resource.Success(repository.history())
                } catch (e: Exception) {
                    Resource.Error(e.toString(), null)
                }
            }
            val response = deferred.await()
            isHistoryLoading.postValue(false)
            // On failure the flag is still cleared, but historyValue keeps its previous value and
            // no onError event is sent.
            when(response){
                is Resource.Success -> { historyValue.postValue(response.nonNullData) }
                else -> { }
            }
        }
    }

    private fun setupData(data: SubscriptionInfo) {
        // The platform is matched against the enum names ignoring case. A null or unrecognised
        // platform leaves the type null, which disables cancelling.
        val type = SubscriptionType.values().firstOrNull { it.name.equals(data.platform, true) }

        subscriptionType = type
        isCancelEnabled.postValue(
            type == SubscriptionType.Android || type == SubscriptionType.Ios
        )

        // With price 9.99 and duration month, this builds "9.99/month". With no price it shows the
        // na string, and any duration is ignored.
        var paymentText = data.price ?: app.getString(R.string.na)
        // The duration is only appended to a known price
        if (data.price != null) data.receipt?.duration?.let { paymentText = "$paymentText/$it" }

        val nextPayment = data.nextPaymentDate?.date()
        // A parsed date is formatted as MMM dd, yyyy. With price 9.99 the text becomes "9.99 on
        // <date>", where "on" comes from the on string; without a price it is just the date.
        val dateText: String = if(nextPayment == null){
            app.getString(R.string.na)
        } else {
            nextPayment.format("MMM dd, yyyy").let {
                val price = data.price
                if(price != null){
                    "${price} ${app.getString(R.string.on)} $it"
                } else {
                    it
                }
            }
        }
        // Despite the names, paymentValue receives the date text and priceValue receives the
        // price-with-duration text.
        paymentValue.postValue(dateText)
        priceValue.postValue(paymentText)

        dataValue.postValue(data)
    }

    override fun onCancelClick() {
        // The elvis return ignores clicks made before details load. Types other than Android and
        // Ios emit nothing.
        when (subscriptionType ?: return) {
            SubscriptionType.Android -> {
                onUrl.postValue(subscritpionsAndroidURL)
            }
            SubscriptionType.Ios -> {
                onUrl.postValue(subscritpionsiOSURL)
            }
            else -> { }//NOP
        }
    }

    /**
     * The help URL is emitted unconditionally, whether or not any subscription data has loaded.
     */
    override fun onGoogleHelpClick() {
        onUrl.postValue(googleGuideURL)
    }

}
