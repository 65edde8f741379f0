/*
 * Fetches subscription details and history as suspend calls, so callers must run them inside
 * coroutines.
 */
package com.brivovio.lowcarb.ui.subscription

import io.swagger.client.model.SubscriptionHistoryItem
import io.swagger.client.model.SubscriptionInfo

interface SubscriptionRepository {
    suspend fun details(): SubscriptionInfo
    suspend fun history(): List<SubscriptionHistoryItem>
}
