/*
 * Implements the saved-meals repository by forwarding each call to FoodDiaryApi on the IO
 * dispatcher, so blocking network calls stay off the caller's thread. Results and thrown
 * exceptions pass back to the caller unchanged.
 */
package com.brivovio.lowcarb.ui.fooddiary.repository

import io.swagger.client.api.FoodDiaryApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyMealsRepositoryImpl(val foodDiaryApi: FoodDiaryApi) : MyMealsRepository {
    override suspend fun favourities() = withContext(Dispatchers.IO) {
        foodDiaryApi.getFavourites()
    }

    override suspend fun favourite(mealId: Int) = withContext(Dispatchers.IO) {
        foodDiaryApi.getFavouriteById(mealId)
    }

    override suspend fun delete(mealId: Int) = withContext(Dispatchers.IO) {
        foodDiaryApi.deleteFavouriteById(mealId)
    }
}
