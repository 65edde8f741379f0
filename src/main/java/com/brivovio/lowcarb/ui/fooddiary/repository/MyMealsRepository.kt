/*
 * Declares suspending access to saved meals: listing them all, loading one by id with its plate
 * foods, and deleting one by id.
 */
package com.brivovio.lowcarb.ui.fooddiary.repository

import io.swagger.client.model.FoodMealAllSuccess
import io.swagger.client.model.FoodMealRemoveSuccess
import io.swagger.client.model.GetFoodsInMealPlateSuccess

interface MyMealsRepository {
    suspend fun favourities(): List<FoodMealAllSuccess>
    suspend fun favourite(mealId: Int): GetFoodsInMealPlateSuccess
    suspend fun delete(mealId: Int): FoodMealRemoveSuccess
}
