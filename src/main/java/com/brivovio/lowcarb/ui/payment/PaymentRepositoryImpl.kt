/*
 * Wraps the generated REST client calls for logout, token refresh, fetching the current user and
 * registering an Android subscription purchase. Each call runs on the IO dispatcher so callers can
 * suspend from the main thread. The methods share no state beyond the injected API clients and
 * need no call order.
 */
package com.brivovio.lowcarb.ui.payment

import io.swagger.client.api.AuthenticationApi
import io.swagger.client.api.SubscriptionsApi
import io.swagger.client.api.TokenApi
import io.swagger.client.api.UserApi
import io.swagger.client.model.AccessTokenResponse
import io.swagger.client.model.PostSubscriptionAndroidModel
import io.swagger.client.model.RefreshAccessTokenRequest
import io.swagger.client.model.ResponseSuccess
import io.swagger.client.model.UserModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentRepositoryImpl(
    private val authenticationApi: AuthenticationApi,
    private val subscriptionsApi: SubscriptionsApi,
    private val tokenApi: TokenApi,
    private val userApi: UserApi
) : PaymentRepository {

    override suspend fun logout() = withContext(Dispatchers.IO) {
        authenticationApi.logoutUser()
    }

    /**
     * Builds a refresh request with only the given refresh token set and returns the server's new
     * access token response.
     */
    override suspend fun refresh(refreshToken: String): AccessTokenResponse = withContext(Dispatchers.IO) {
        tokenApi.refreshAccessToken(RefreshAccessTokenRequest().apply {
            this.refreshToken = refreshToken
        })
    }

    /**
     * `userApi.user` is Kotlin property syntax for the generated getter, so the request runs
     * inside the IO context.
     */
    override suspend fun user(): UserModel = withContext(Dispatchers.IO) { userApi.user }

    override suspend fun validate(
        sku: String,
        packageName: String,
        purchaseToken: String,
    ): ResponseSuccess = withContext(Dispatchers.IO) {
        subscriptionsApi.postSubscriptionAndroid(PostSubscriptionAndroidModel().apply {
            this.sku = sku
            this.packageName = packageName
            this.purchaseToken = purchaseToken
            // The status is fixed to "Active" for every validation request sent from here.
            this.status = "Active"
        })
    }
}
