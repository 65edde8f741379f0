/*
 * Drives a subscription purchase screen: it restores a user from saved state, points the generated
 * API clients at that user's token, and may raise an eligibility prompt or log out at once.
 * Nothing billing-related happens until startObserving wires the billing client's streams. Product
 * details fill sub360Data, which onBuyClicked turns into billing flow params. Unacknowledged
 * purchases go through storeRemotely, then refreshToken, then refreshUser, ending in
 * buyEventSuccess or buyEventFailed. onLogoutClick clears preferences, keystore entries and static
 * caches held by other classes.
 */
package com.brivovio.lowcarb.ui.payment

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.brivovio.lowcarb.KeystoreUtility
import com.brivovio.lowcarb.LowCarbApp
import com.brivovio.lowcarb.billing.BillingClientLifecycle
import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.notifications.MyHandler
import com.brivovio.lowcarb.plugins.googlefit.GFitManager
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity
import com.brivovio.lowcarb.util.LessonsLoader
import com.brivovio.lowcarb.utilities.isPaid
import com.brivovio.lowcarb.utilities.value
import io.swagger.client.ApiInvoker
import io.swagger.client.Configuration
import io.swagger.client.api.AuthenticationApi
import io.swagger.client.api.SubscriptionsApi
import io.swagger.client.api.TokenApi
import io.swagger.client.api.UserApi
import io.swagger.client.auth.ApiKeyAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PaymentViewModelImpl(val app: Application, val savedState: SavedStateHandle) : PaymentViewModel(app) {

    companion object {
        /**
         * userKey and sourceKey are read from the SavedStateHandle. Most other keys name
         * SharedPreferences or KeystoreUtility entries that refresh and logout overwrite.
         * bearerKey serves as both the authentication name and the header prefix.
         */
        private const val userKey = "modelUser"
        private const val sourceKey = "source"
        private const val tokenExpiryKey = "tokenExpiry"
        private const val setUsernameKey = "setUsername"
        private const val preferencesIntegrationsKey = "integrations_setting"
        private const val preferencesHealthKey = "sHealth"
        private const val preferencesFitbitKey = "fitbit_token"
        private const val preferencesGoogleFitKey = "googlefit_client"
        private const val refreshKey = "refresh"
        private const val registrationIDKey = "registrationID"
        private const val fcmTokenKey = "FCMtoken"
        private const val reglockKey = "reglock"
        private const val begqKey = "begq"
        private const val endqKey = "endq"
        private const val initialRegistrationTokenKey = "initial_reg_token"
        private const val bearerKey = "Bearer"
    }

    /**
     * The lazy delegates create each LiveData on first access, so an observer and a poster
     * reaching the same property share one instance.
     */
    override val onLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val buyEvent: MutableSingleLiveEvent<BillingFlowParams> by lazy { MutableSingleLiveEvent<BillingFlowParams>() }
    override val processEventFailed: MutableSingleLiveEvent<Unit> by lazy { MutableSingleLiveEvent<Unit>() }
    override val buyEventFailed: MutableSingleLiveEvent<Unit> by lazy { MutableSingleLiveEvent<Unit>() }
    override val buyEventSuccess: MutableSingleLiveEvent<ModelUser> by lazy { MutableSingleLiveEvent<ModelUser>() }
    override val sub360Data: MutableLiveData<Pair<ProductDetails, ProductDetails.SubscriptionOfferDetails>> by lazy { MutableLiveData<Pair<ProductDetails, ProductDetails.SubscriptionOfferDetails>>() }
    override val onAvivaExpiredShow: MutableSingleLiveEvent<Pair<ModelUser, String?>> by lazy { MutableSingleLiveEvent<Pair<ModelUser, String?>>() }
    override val onInsuranceShow: MutableSingleLiveEvent<Pair<ModelUser, String?>> by lazy { MutableSingleLiveEvent<Pair<ModelUser, String?>>() }
    override val onUpgradeShow: MutableSingleLiveEvent<Pair<ModelUser, String?>> by lazy { MutableSingleLiveEvent<Pair<ModelUser, String?>>() }
    override val onLogoutShow: MutableSingleLiveEvent<Void> by lazy { MutableSingleLiveEvent<Void>() }

    internal val repository: PaymentRepository = PaymentRepositoryImpl(AuthenticationApi(), SubscriptionsApi(), TokenApi(), UserApi())
    /**
     * The billing client is obtained lazily from its singleton, first touched by startObserving or
     * by acknowledging a purchase.
     */
    private val client by lazy { BillingClientLifecycle.getInstance(app) }
    private var user: ModelUser? = null
    private var source: String? = null

    /**
     * This runs during construction, so a missing saved user or a null token triggers the full
     * logout before any screen observes events. The `?:` branch only handles a null user, because
     * the run block always yields Unit.
     */
    init {
        user = savedState.get<String>(userKey)?.let {
            Gson().fromJson(it, ModelUser::class.java)
        }
        source = savedState.get(sourceKey)
        user?.run {
            if (token == null) {
                onLogoutClick()
            } else {
                setupClient(token.accessToken)
                checkAvivaUser(user = this)
            }
        } ?: onLogoutClick()
    }

    /**
     * The method shows nothing unless preAvivaEligible is exactly true and the access token is not
     * paid. It then picks a dialog: wasAvivaEligible true posts onAvivaExpiredShow, false posts
     * onInsuranceShow, and null posts neither.
     */
    private fun checkAvivaUser(user: ModelUser) {
        val preAvivaEligible = user.preAvivaEligible ?: return
        if (!preAvivaEligible) return
        if (user.token.accessToken.isPaid()) return
        if (user.wasAvivaEligible == true) {
            onAvivaExpiredShow.postValue((user to source))
        } else if (user.wasAvivaEligible == false) {
            onInsuranceShow.postValue((user to source))
        }
    }

    private fun refreshToken() {
        // Expiry is forced to "0" and the initial-registration flag cleared before the network
        // call, so the stored token reads as expired even if the refresh fails. The Kotlin apply
        // block calls both the editor's asynchronous apply and its synchronous commit.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(tokenExpiryKey, "0").putBoolean(initialRegistrationTokenKey, false).apply {
            apply()
            commit()
        }
        val refreshToken = KeystoreUtility.get(app, refreshKey)
        viewModelScope.launch {
            // The repository call runs on the IO dispatcher while the result is handled back in
            // viewModelScope. Any exception becomes Resource.Exception, so the else branch handles
            // every failure.
            val response = CoroutineScope(Dispatchers.IO).async {
                try {
                    Resource.Success(repository.refresh(refreshToken))
                } catch (e: Exception) {
                    Resource.Exception(e.value())
                }
            }.await()
            when (response) {
                is Resource.Success -> {
                    val data = response.nonNullData
                    PreferenceManager.getDefaultSharedPreferences(app).edit().putString(
                        tokenExpiryKey,
                        (System.currentTimeMillis() + data.expiresIn.toInt() * 60 * 1000L).toString()).apply {
                        apply()
                        commit()
                    }
                    KeystoreUtility.putTokenValue(app, data.accessToken)
                    KeystoreUtility.put(app, refreshKey, data.refreshToken)
                    // The new token goes into the ApiInvoker singleton here, whereas setupClient
                    // writes the Configuration default client; later calls see whichever one they
                    // use.
                    ApiInvoker.getInstance().setApiKeyPrefix(bearerKey)
                    ApiInvoker.getInstance().apiKey = data.accessToken
                    // User data is reloaded only after the new token is stored, because
                    // refreshUser's request relies on it.
                    refreshUser()
                }
                else -> {
                    onLoading.postValue(false)
                    buyEventFailed.call()
                }
            }
        }
    }

    /**
     * This is the last step of a purchase. onLoading is cleared on both outcomes, and the fetched
     * user is converted with ModelUser.from before being posted.
     */
    private fun refreshUser() {
        viewModelScope.launch {
            val response = CoroutineScope(Dispatchers.IO).async {
                try {
                    Resource.Success(repository.user())
                } catch (e: Exception) {
                    Resource.Exception(e.value())
                }
            }.await()
            when (response) {
                is Resource.Success -> {
                    onLoading.postValue(false)
                    val updatedUser = ModelUser.from(response.nonNullData)
                    buyEventSuccess.postValue(updatedUser)
                }
                else -> {
                    onLoading.postValue(false)
                    buyEventFailed.call()
                }
            }
        }
    }

    /**
     * The cast throws ClassCastException if the authentication registered under bearerKey is not
     * an ApiKeyAuth.
     */
    private fun setupClient(accessToken: String) {
        val defaultClient = Configuration.getDefaultApiClient()
        val authentication = defaultClient.getAuthentication(bearerKey) as ApiKeyAuth
        authentication.apiKey = accessToken
        authentication.apiKeyPrefix = bearerKey
    }

    private fun storeRemotely(purchases: List<Purchase>) {
        // Only the first purchase listing "yearly_sub" is handled; others in the list are ignored.
        // The product id sent for validation is that purchase's first product. For example, a
        // purchase with products ["a", "yearly_sub"] sends "a".
        val purchase = purchases.firstOrNull { list -> list.products.contains("yearly_sub") } ?: return
        val inAppId = purchase.products.firstOrNull() ?: return
        // The loading flag is raised only once a matching purchase exists, so an empty or
        // unrelated list leaves the UI untouched.
        onLoading.postValue(true)
        viewModelScope.launch {
            val response = CoroutineScope(Dispatchers.IO).async {
                try {
                    Resource.Success(repository.validate(inAppId, purchase.packageName, purchase.purchaseToken))
                } catch (e: Exception) {
                    Resource.Exception(e.value())
                }
            }.await()
            when (response) {
                is Resource.Success -> {
                    // The status is compared as the string "200". Any other value counts as
                    // failure, and the purchase stays unacknowledged.
                    if (response.nonNullData.status == "200") {
                        refreshToken()
                        // refreshToken only launches a coroutine, so acknowledgement starts
                        // without waiting for the token refresh or user reload.
                        client.acknowledgePurchase(purchase.purchaseToken)
                    } else {
                        onLoading.postValue(false)
                        buyEventFailed.call()
                    }
                }
                else -> {
                    onLoading.postValue(false)
                    buyEventFailed.call()
                }
            }
        }
    }

    /**
     * sub360Data is only populated by the product-details observer in startObserving. Before that
     * arrives, a tap fires processEventFailed instead of a purchase.
     */
    override fun onBuyClicked(activity: Activity) {
        val data = sub360Data.value  ?: run {
            processEventFailed.call()
            return
        }
        val skuDetails = data.first
        // The offer token comes from the "p1y" base plan chosen in startObserving, and it must
        // accompany the product details for subscription purchases.
        val offerToken = data.second.offerToken
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetails).setOfferToken(offerToken).build()
        )
        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build()
        buyEvent.postValue(flowParams)
    }

    override fun onLogoutClick() {
        // The remote logout is launched but not waited on, and its result is discarded. Local
        // state is therefore cleared immediately, whether or not the server call succeeds.
        viewModelScope.launch {
            CoroutineScope(Dispatchers.IO).async {
                try {
                    repository.logout()
                    Resource.Success(Unit)
                } catch (e: Exception) {
                    Resource.Exception(e.value())
                }
            }.await()
        }
        // Static caches on other classes are reset here, so data from the previous session is not
        // reused by the next user in the same process.
        LowCarbApp.dashboardReloaded = false
        DashboardMainActivity.modelUser = null
        GFitManager().disconnectClinet(app)
        LessonsLoader.lessonList = ArrayList()
        LessonsLoader.justForYouList = ArrayList()
        LessonsLoader.checkInStatus = null
        PreferenceManager.getDefaultSharedPreferences(app).edit().run {
            putString(tokenExpiryKey, "")
            remove(preferencesHealthKey)
            remove(preferencesFitbitKey)
            remove(preferencesGoogleFitKey)
            remove(preferencesIntegrationsKey)
            remove(setUsernameKey)
            apply()
            commit()
        }
        KeystoreUtility.putTokenValue(app, "")
        KeystoreUtility.put(app, refreshKey, "")
        KeystoreUtility.put(app, registrationIDKey, "")
        KeystoreUtility.put(app, fcmTokenKey, "")
        // reglock is set to "lock" while the other keystore entries are blanked to empty strings.
        KeystoreUtility.put(app, reglockKey, "lock")
        KeystoreUtility.put(app, begqKey, "")
        KeystoreUtility.put(app, endqKey, "")
        MyHandler.closeChannel(app)
        FirebaseAuth.getInstance().signOut()
        LoginManager.getInstance()?.logOut()
        // onLogoutShow fires last, after all local state has been cleared.
        onLogoutShow.call()
    }

    /**
     * When no user was restored, the click is ignored and no event is posted.
     */
    override fun onUpgradeClick() {
        val user = this.user ?: return
        onUpgradeShow.postValue((user to source))
    }

    /**
     * This must be called with a lifecycle owner before buying can work, since it is the only code
     * that fills sub360Data and forwards purchases.
     */
    override fun startObserving(owner: LifecycleOwner) {
        client.purchaseUpdateEvent.observe(owner) { purchases ->
            storeRemotely(purchases.filter {
                !it.isAcknowledged
            })
        }
        client.skusWithSkuDetails.observe(owner) {
            // Only the "yearly_sub" product with a "p1y" base plan is offered. If either is
            // absent, nothing is posted and onBuyClicked keeps failing.
            it["yearly_sub"]?.let { productDetail ->
                val data = productDetail.subscriptionOfferDetails?.firstOrNull {
                    it.basePlanId == "p1y"
                } ?: return@observe
                sub360Data.postValue(productDetail to data)
            }
        }
    }
}
