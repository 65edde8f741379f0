/*
 * Declares suspending operations for general settings: reads of the user, personalization, account
 * and getting-started list, and writes of personalization, account and display name.
 */
package com.brivovio.lowcarb.ui.settings.new_settings

import io.swagger.client.model.Account
import io.swagger.client.model.DisplayName
import io.swagger.client.model.GettingStartedList
import io.swagger.client.model.ResponseSuccess
import io.swagger.client.model.UserModel
import io.swagger.client.model.UserPersonalization

interface GeneralSettingsRepository {
    suspend fun user(): UserModel
    suspend fun personalization(): UserPersonalization
    suspend fun updatePersonalization(value: UserPersonalization): UserPersonalization
    suspend fun account(): Account
    suspend fun gettingStarted(): GettingStartedList
    /**
     * Unlike the other updates, this returns a ResponseSuccess instead of the updated model.
     */
    suspend fun updateDisplayName(value: DisplayName): ResponseSuccess
    suspend fun updateAccount(value: Account): Account
}
