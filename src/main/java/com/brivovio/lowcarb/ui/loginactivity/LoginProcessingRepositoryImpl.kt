/*
 * Implements the login repository by wrapping blocking Swagger client calls in
 * withContext(Dispatchers.IO), so coroutines on the main thread can call it without blocking. Each
 * method makes one API call and returns its result unchanged. Exceptions thrown by the client
 * propagate to the caller.
 */
package com.brivovio.lowcarb.ui.loginactivity

import io.swagger.client.api.AuthenticationApi
import io.swagger.client.api.OnboardingStatusApi
import io.swagger.client.api.UserApi
import io.swagger.client.model.AccessTokenResponse
import io.swagger.client.model.AuthenticationModelChildApp
import io.swagger.client.model.OnboardingStatus
import io.swagger.client.model.UserModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginProcessingRepositoryImpl(
    private val authenticationApi: AuthenticationApi,
    private val userApi: UserApi,
    private val onBoardingStatusApi: OnboardingStatusApi
) : LoginProcessingRepository {
    override suspend fun authenticate(user: AuthenticationModelChildApp): AccessTokenResponse {
        return withContext(Dispatchers.IO) {
            authenticationApi.authenticateUserChildApp(user)
        }
    }

    override suspend fun onboarding(): OnboardingStatus {
        return withContext(Dispatchers.IO) {
            // Property syntax calls the client's getOnboardingStatus(), and the call runs on the
            // IO dispatcher.
            return@withContext onBoardingStatusApi.onboardingStatus
        }
    }

    override suspend fun user(): UserModel {
        return withContext(Dispatchers.IO) {
            return@withContext userApi.user
        }
    }
}
