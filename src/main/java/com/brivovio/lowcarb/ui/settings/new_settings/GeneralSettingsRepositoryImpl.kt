/*
 * Implements the settings repository over three generated API clients. Reads are property getters
 * evaluated on the IO dispatcher, not the caller's thread. Updates use the clients' listener-based
 * methods, bridged into suspending calls. Each update suspends until the success listener resumes
 * it with the response, or the error listener cancels the continuation with the error. No state is
 * kept between calls, so the methods need no particular call order.
 */
package com.brivovio.lowcarb.ui.settings.new_settings

import com.android.volley.Response
import io.swagger.client.api.AccountApi
import io.swagger.client.api.ListsApi
import io.swagger.client.api.UserApi
import io.swagger.client.model.Account
import io.swagger.client.model.DisplayName
import io.swagger.client.model.GettingStartedList
import io.swagger.client.model.ResponseSuccess
import io.swagger.client.model.UserModel
import io.swagger.client.model.UserPersonalization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class GeneralSettingsRepositoryImpl(
    private val accountApi: AccountApi,
    private val userApi: UserApi,
    private val listsApi: ListsApi
) : GeneralSettingsRepository {
    override suspend fun account(): Account = withContext(Dispatchers.IO) {
        accountApi.account
    }

    override suspend fun gettingStarted(): GettingStartedList = withContext(Dispatchers.IO) {
        listsApi.gettingStartedList
    }

    override suspend fun personalization(): UserPersonalization = withContext(Dispatchers.IO) {
        userApi.userPersonalization
    }

    /**
     * No dispatcher switch is made here; the call hands over a success listener and an error
     * listener, and the coroutine stays suspended until one of them fires.
     */
    override suspend fun updateAccount(value: Account): Account = suspendCancellableCoroutine { cont ->
        accountApi.putAccount(value,
            Response.Listener { cont.resume(it) },
            Response.ErrorListener { cont.cancel(it) })
    }

    override suspend fun updateDisplayName(value: DisplayName): ResponseSuccess = suspendCancellableCoroutine { cont ->
        accountApi.updateDisplayName(value,
            Response.Listener { cont.resume(it) },
            Response.ErrorListener { cont.cancel(it) })
    }

    override suspend fun updatePersonalization(value: UserPersonalization):  UserPersonalization = suspendCancellableCoroutine { cont ->
        userApi.putUserPersonalization(value,
            Response.Listener { cont.resume(it) },
            Response.ErrorListener { cont.cancel(it) })
    }

    /**
     * Like the other reads, the user model comes from a property getter evaluated on IO dispatcher
     * threads.
     */
    override suspend fun user(): UserModel = withContext(Dispatchers.IO) {
        userApi.user
    }
}
