/*
 * Suspend-based contract for the three server calls that login processing needs: authenticate with
 * credentials, read the onboarding status and fetch the current user.
 */
package com.brivovio.lowcarb.ui.loginactivity

import io.swagger.client.model.AccessTokenResponse
import io.swagger.client.model.AuthenticationModelChildApp
import io.swagger.client.model.OnboardingStatus
import io.swagger.client.model.UserModel

interface LoginProcessingRepository {
    suspend fun authenticate(user: AuthenticationModelChildApp): AccessTokenResponse
    suspend fun onboarding(): OnboardingStatus
    suspend fun user(): UserModel
}
