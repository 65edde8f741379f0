/*
 * Implements the security repository over AccountApi and turns two call styles into suspend
 * functions. The email update runs a blocking call on the IO dispatcher. The password change wraps
 * Volley callbacks in a cancellable continuation.
 */
package com.brivovio.lowcarb.ui.settings.new_settings

import com.android.volley.Response
import io.swagger.client.api.AccountApi
import io.swagger.client.model.ChangePassword
import io.swagger.client.model.ResponseSuccess
import io.swagger.client.model.UpdateEmail
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

class SecuritySettingsRepositoryImpl(val accountApi: AccountApi) : SecuritySettingsRepository {
    override suspend fun updateEmail(email: String): UpdateEmail =
        withContext(Dispatchers.IO) {
            accountApi.updateEmailAddress(email)
        }

    override suspend fun updatePassword(old: String, new: String): ResponseSuccess =
        suspendCancellableCoroutine { cont ->
            val changePassword = ChangePassword()
            changePassword.newPassword = new
            changePassword.oldPassword = old
            accountApi.postChangePassword(
                changePassword,
                Response.Listener {
                    cont.resume(it)
                },
                Response.ErrorListener {
                    // An error cancels the continuation with that error as cause, so the caller
                    // resumes with an exception instead of waiting.
                    cont.cancel(it)
                }
            )
        }
}
