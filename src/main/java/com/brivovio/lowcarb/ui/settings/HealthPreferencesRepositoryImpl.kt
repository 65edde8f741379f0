/*
 * Wraps the generated UserApi and ListsApi clients behind the HealthPreferencesRepository
 * interface. Each call switches to Dispatchers.IO before touching the client, so the client work
 * runs off the caller's thread. No state is held between calls. Reads return whatever the client
 * returns, and updates pass their argument through unchanged.
 */
package com.brivovio.lowcarb.ui.settings

import io.swagger.client.api.ListsApi
import io.swagger.client.api.UserApi
import io.swagger.client.model.GettingStartedList
import io.swagger.client.model.UserFavouriteFoods
import io.swagger.client.model.UserPersonalization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HealthPreferencesRepositoryImpl(
    val userApi: UserApi,
    val listsApi: ListsApi
) : HealthPreferencesRepository {
    /**
     * The property read is the client call itself, so it sits inside withContext, and its value
     * becomes the suspend result.
     */
    override suspend fun personalisation() = withContext(Dispatchers.IO) {
        userApi.userPersonalization
    }

    override suspend fun updatePersonalisation(value: UserPersonalization) = withContext(Dispatchers.IO) {
        userApi.putUserPersonalization(value)
    }
    override suspend fun likedFoods() = withContext(Dispatchers.IO) {
        userApi.userFavouriteFoods
    }

    /**
     * The list goes out in one call exactly as given, with no merging against what the server
     * already holds.
     */
    override suspend fun updateLikedFoods(values: List<UserFavouriteFoods>) = withContext(Dispatchers.IO) {
        userApi.putUserFavouriteFoods(values)
    }

    override suspend fun dislikedFoods() = withContext(Dispatchers.IO) {
        userApi.userDislikedFoods
    }

    /**
     * Disliked foods reuse the UserFavouriteFoods type; only the endpoint differs from the
     * liked-food update.
     */
    override suspend fun updateDislikedFoods(values: List<UserFavouriteFoods>) = withContext(Dispatchers.IO) {
        userApi.putUserDislikedFoods(values)
    }

    override suspend fun gettingStarted() = withContext(Dispatchers.IO) {
        listsApi.gettingStartedList
    }
}
