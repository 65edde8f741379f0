/*
 * Suspending contract for changing the account's email and password, where each call returns the
 * API response model.
 */
package com.brivovio.lowcarb.ui.settings.new_settings

import io.swagger.client.model.ResponseSuccess
import io.swagger.client.model.UpdateEmail

interface SecuritySettingsRepository {
    suspend fun updateEmail(email: String) : UpdateEmail
    suspend fun updatePassword(old: String, new: String): ResponseSuccess
}
