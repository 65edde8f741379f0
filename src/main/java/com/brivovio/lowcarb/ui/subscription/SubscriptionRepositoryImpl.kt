/*
 * Backs the repository with two generated API clients: details come from subscriptionsApi and
 * history from subscriptionApi.
 */
package com.brivovio.lowcarb.ui.subscription

import io.swagger.client.api.SubscriptionApi
import io.swagger.client.api.SubscriptionsApi
import io.swagger.client.model.SubscriptionHistoryItem
import io.swagger.client.model.SubscriptionInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscriptionRepositoryImpl(
    val subscriptionApi: SubscriptionApi,
    val subscriptionsApi: SubscriptionsApi,
) : SubscriptionRepository {
    /**
     * withContext moves the blocking client call onto the IO dispatcher, so callers may suspend
     * from the main thread; any exception from the client reaches the caller.
     */
    override suspend fun details(): SubscriptionInfo = withContext(Dispatchers.IO) { subscriptionsApi.getSubscriptionDetails() }
    override suspend fun history(): List<SubscriptionHistoryItem> = withContext(Dispatchers.IO) { subscriptionApi.subscriptionHistory() }
}
