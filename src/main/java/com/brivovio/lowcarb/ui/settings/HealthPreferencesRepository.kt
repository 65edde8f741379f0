/*
 * Suspending contract for reading and writing liked and disliked foods, personalisation and the
 * getting-started list, so every call must run inside a coroutine.
 */
package com.brivovio.lowcarb.ui.settings

import io.swagger.client.model.GettingStartedList
import io.swagger.client.model.UserFavouriteFoods
import io.swagger.client.model.UserPersonalization

interface HealthPreferencesRepository {
    suspend fun dislikedFoods(): List<UserFavouriteFoods>
    suspend fun likedFoods(): List<UserFavouriteFoods>
    suspend fun updateLikedFoods(values: List<UserFavouriteFoods>)
    suspend fun updateDislikedFoods(values: List<UserFavouriteFoods>)
    suspend fun personalisation(): UserPersonalization
    /**
     * Unlike the two list updates, this returns a UserPersonalization.
     */
    suspend fun updatePersonalisation(value: UserPersonalization): UserPersonalization
    /**
     * Only this return type is nullable, so callers must handle a missing list.
     */
    suspend fun gettingStarted(): GettingStartedList?
}
