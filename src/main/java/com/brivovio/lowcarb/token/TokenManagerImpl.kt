/*
 * Keeps the stored access and refresh tokens valid and reports the outcome. validate reads the
 * refresh token and expiry. tokenChecker then either refreshes through TokenApi when under two
 * minutes remain, or checks the access token for a paid role, falling back to UserApi. Each
 * finished path clears isWorking, which blocks overlapping validations, and most paths emit on
 * refreshedValue. Failures call Callback.logout, and unpaid users go to Callback.payment.
 */
package com.brivovio.lowcarb.token

import android.content.Context
import androidx.preference.PreferenceManager
import com.brivovio.lowcarb.KeystoreUtility
import com.brivovio.lowcarb.LowCarbApp
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.utilities.isPaid
import io.swagger.client.ApiInvoker
import io.swagger.client.api.TokenApi
import io.swagger.client.api.UserApi
import io.swagger.client.model.RefreshAccessTokenRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TokenManagerImpl(val context: Context, val callback: Callback) : TokenManager {

    private val shared = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Replays up to 999 past events to new collectors, so a late watcher still sees earlier
     * refreshes; the extra slot with DROP_OLDEST means tryEmit never fails.
     */
    private val refreshedValue = MutableSharedFlow<Unit>(
        replay = 999,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * True while a check or refresh is in flight; validate returns early while it is set.
     */
    private val isWorking = MutableStateFlow(false)

    /**
     * Runs only when the access token is not near expiry. With no stored token, or with reglock
     * missing or equal to lockKey, it only clears isWorking.
     */
    private fun checkJWTUserRole() {
        val jwt: String? = KeystoreUtility.getTokenValue(LowCarbApp.getAppContext())
        if (jwt != null && jwt.isNotEmpty()) {
            val reglock = KeystoreUtility.get(LowCarbApp.getAppContext(), reglockKey)
            // Passes only when reglock is stored and differs from lockKey.
            if (reglock != null && (if (reglock == lockKey) null else reglock) != null) {

                // Get roles from access token (instead of get user info)
                if (jwt.isPaid()) {
                    isWorking.tryEmit(false)
                    tokenRefreshed()
                } else {
                    // Paid function from token failed, get user info from api
                    UserApi().getUser({ result ->
                        isWorking.tryEmit(false)
                        // Listeners are notified before the fetched token is inspected, so they
                        // run even when logout or payment follows.
                        tokenRefreshed()
                        val accessToken = result?.token?.accessToken
                        when {
                            accessToken == null -> {
                                // No token in the user info
                                logOut()
                            }
                            !accessToken.isPaid() -> {
                                // Token has no paid user role
                                callback.payment(ModelUser.from(result))
                            }
                            else -> {
                                // Access to paid function, save token
                                KeystoreUtility.putTokenValue(
                                    LowCarbApp.getAppContext(),
                                    accessToken
                                )
                            }
                        }
                    }) { _ ->
                        // Error getting user info
                        isWorking.tryEmit(false)
                        logOut()
                    }
                }
                return
            }
        }
        isWorking.tryEmit(false)
    }

    private fun logOut() {
        callback.logout()
    }

    private fun tokenChecker(refresh: String) {
        // A missing or empty stored expiry becomes null, which forces a refresh.
        val expTime =
            shared.getString(TokenExpiryKey, "")?.let { if (it.isEmpty()) null else it }

        if (expTime == null) {
            tokenFactory(refresh)
        } else {
            // The expiry is epoch milliseconds; toLong throws if the stored text is not a number.
            val number = expTime.toLong()
            val lasting: Long = number - System.currentTimeMillis()
            // The margin is two minutes: an expiry 90 000 ms away is under 120 000, so the token
            // is refreshed; one 300 000 ms away goes to the role check.
            val amount: Long = 1000 * 120

            if (lasting < amount) {
                tokenFactory(refresh)
            } else if (lasting >= amount) {
                checkJWTUserRole()
            }
        }
    }

    /**
     * Exchanges the refresh token for a new pair and stores both tokens and the new expiry. It
     * installs the access token as the Bearer key on the shared ApiInvoker so later calls use it;
     * any error logs the user out.
     */
    private fun tokenFactory(refresh: String) {
        val api = TokenApi()
        val refreshAccessTokenRequest = RefreshAccessTokenRequest().apply {
            refreshToken = refresh
        }
        api.refreshAccessToken(refreshAccessTokenRequest, { result ->
            KeystoreUtility.putTokenValue(context, result.accessToken)
            KeystoreUtility.put(context, TokenRefreshKey, result.refreshToken)
            shared.edit().apply {
                val expireTime =
                    System.currentTimeMillis().plus(result.expiresIn.toLong() * 60 * 1000L)
                putString(TokenExpiryKey, expireTime.toString())
                apply()
                commit()
            }
            ApiInvoker.getInstance().run {
                setApiKeyPrefix(BearerKey)
                setApiKey(result.accessToken)
            }
            tokenRefreshed()
            isWorking.tryEmit(false)
        }) {
            isWorking.tryEmit(false)
            logOut()
        }
    }

    private fun tokenRefreshed() {
        refreshedValue.tryEmit(Unit)
    }

    /**
     * Stores empty values rather than removing the entries; an empty expiry makes validate skip
     * its checks.
     */
    override fun clear() {
        KeystoreUtility.put(context, TokenRefreshKey, "")
        KeystoreUtility.putTokenValue(context, "")
        shared.edit().apply {
            val expireTime = ""
            putString(TokenExpiryKey, expireTime)
            apply()
            commit()
        }
    }

    override fun isLogged(): Boolean {
        // Counts the user as logged in whenever a refresh entry is returned, whatever its content.
        return KeystoreUtility.get(context, TokenRefreshKey) != null
    }

    override fun refreshedValue(): Flow<Unit> = refreshedValue.asSharedFlow()

    override fun validate() {
        val refresh = KeystoreUtility.get(context, TokenRefreshKey)
        // With no refresh token, the method only emits a refresh event and starts no check.
        if (refresh == null) {
            tokenRefreshed()
            return
        }

        if (isWorking.value) {
            return
        }

        // An empty expiry does nothing and leaves isWorking false. Otherwise the flag is set
        // before checking, so a second call made meanwhile returns early.
        val date = shared.getString(TokenExpiryKey, "")
        if (date != "") {
            isWorking.tryEmit(true)
            tokenChecker(refresh)
        }
    }

    /**
     * Every emission, replayed ones included, invokes callback. flowOn(Dispatchers.Main) runs the
     * upstream onEach on the main thread, and the returned Job cancels the watch.
     */
    override fun watchRefreshedValue(scope: CoroutineScope, callback: () -> Unit): Job {
        return refreshedValue
            .onEach { callback() }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    /**
     * Receives the outcomes the manager does not handle itself: payment for a user whose fetched
     * token lacks a paid role, and logout after a failed refresh, a failed user fetch or a missing
     * token.
     */
    interface Callback {
        fun payment(user: ModelUser)
        fun logout()
    }

    companion object {
        private const val TokenExpiryKey = "tokenExpiry"
        private const val TokenRefreshKey = "refresh"
        private const val reglockKey = "reglock"
        private const val lockKey = "lock"
        private const val BearerKey = "Bearer"
    }
}
