package com.brivovio.lowcarb.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent

/**
 * Manages an in-app subscription [BillingClient].
 *
 * Defines the subscription products, handles purchases using the [BillingClient], and posts
 * the most recent purchases.
 */
class BillingClientLifecycle(
    private val app: Application
) : PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener {

    companion object {
        const val yearlySubKey = "yearly_sub"
        const val yearlyProductSubKey = "p1y"
        val productsValue: MutableMap<String, String> = mutableMapOf("yearly_sub" to "p1y")

        @Volatile
        private var INSTANCE: BillingClientLifecycle? = null

        fun getInstance(app: Application): BillingClientLifecycle =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingClientLifecycle(app).also { INSTANCE = it }
            }
    }

    /**
     * Observable event with the latest purchases.
     */
    val purchaseUpdateEvent = MutableSingleLiveEvent<List<Purchase>>()

    /**
     * Product details keyed by product id.
     */
    val skusWithSkuDetails = MutableLiveData<Map<String, ProductDetails>>()
    private lateinit var billingClient: BillingClient

    /**
     * Create and initialize BillingClient.
     */
    fun create() {
        billingClient = BillingClient.newBuilder(app.applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // A freshly built client is not connected yet, so this starts the connection. Queries wait
        // for onBillingSetupFinished.
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }
    }

    /** Ends the billing connection if it is ready. */
    fun destroy() {
        // Calling this before create() throws, because billingClient is lateinit and not yet
        // assigned.
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    /**
     * Check whether the purchases have changed before posting changes.
     */
    private fun isUnchangedPurchaseList(purchasesList: List<Purchase>?): Boolean {
        // Compares orderIds as sets, so order and duplicates are ignored: [A, B] matches [B, A],
        // and [A, A] matches [A]. With no earlier value or a null list this returns false, so the
        // list is posted.
        purchaseUpdateEvent.value?.let { purchaseEventList ->
            val orderIds = purchaseEventList.map { purchase ->
                purchase.orderId
            }
            purchasesList?.let {
                val newOrderIds = purchasesList.map { purchase ->
                    purchase.orderId
                }
                return orderIds.containsAll(newOrderIds) && newOrderIds.containsAll(orderIds)
            }
        }
        return false
    }

    /**
     * Posts the purchase list only if it has changed.
     */
    private fun processPurchases(purchasesList: List<Purchase>) {
        // LiveData.value only reflects values already delivered on the main thread. Two identical
        // lists arriving before delivery can both be posted.
        if (isUnchangedPurchaseList(purchasesList)) {

            return
        } else {
            purchaseUpdateEvent.postValue(purchasesList)
        }

    }

    /**
     * Called by the [BillingClient] when new purchase events occur.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Other response codes, such as a user cancel, post nothing. An OK result with null
        // purchases posts an empty list.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            purchases?.apply { processPurchases(this) }
            if (purchases == null) {
                processPurchases(emptyList())
            }

        }
    }

    /**
     * Query Google Play Billing for existing subscription purchases.
     */
    private fun queryPurchases() {
        val queryAppSubPurchases = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // The response code is not checked, so the returned list is processed whatever the result.
        billingClient.queryPurchasesAsync(queryAppSubPurchases)
        { _, purchases ->
            processPurchases(purchases)
        }
    }

    /**
     * Acknowledges the purchase with the given token.
     */
    fun acknowledgePurchase(purchaseToken: String) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        billingClient.acknowledgePurchase(acknowledgePurchaseParams)
        { }

    }

    /**
     * In order to make purchases, you need the [ProductDetails] for the item or subscription.
     * This is an asynchronous call that will receive a result in [onProductDetailsResponse].
     */
    private fun queryProductsDetails() {
        // Only the keys of productsValue are queried, each as a subscription; the map values play
        // no part here.
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productsValue.keys.map { it.product() })
        billingClient.queryProductDetailsAsync(
            params.build(),
            this
        )
    }

    /**
     * Launching the billing flow.
     *
     * Launching the UI to make a purchase requires a reference to the Activity.
     * @return Returns the response code from BillingClient.launchBillingFlow.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        // Returns without launching or reconnecting when the client is not connected.
        if (!billingClient.isReady) {
            return BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
        }
        return billingClient.launchBillingFlow(activity, params).responseCode
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Both queries run only after a successful setup, once per connection.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            queryProductsDetails()
            queryPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

            // Keyed by productId, so a later duplicate replaces an earlier one. An empty result
            // posts an empty map.
            val newSkuDetailsList = HashMap<String, ProductDetails>()
            productDetailsList.forEach {
                newSkuDetailsList[it.productId] = it
            }
            skusWithSkuDetails.postValue(newSkuDetailsList)
        }
    }

    /**
     * This is a member extension, so it is usable only inside this class.
     */
    fun String.product(): QueryProductDetailsParams.Product {
        return QueryProductDetailsParams.Product.newBuilder()
            .setProductId(this)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
    }
}
