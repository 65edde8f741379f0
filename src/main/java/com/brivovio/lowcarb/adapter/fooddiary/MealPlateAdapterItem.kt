/*
 * Gives foods and recipes one shape (name, optional description and per-unit carbohydrate value)
 * that the plate adapter multiplies by portion counts.
 */
package com.brivovio.lowcarb.adapter.fooddiary

import io.swagger.client.model.FoodMealsCreateModelRecipes
import io.swagger.client.model.MealPlateFood

sealed class MealPlateAdapterItem(
    val name: String,
    val description: String? = null,
    val value: Float
) {

    data class MealPlateAdapterFood(val food: MealPlateFood) : MealPlateAdapterItem(
        name = food.foodName,
        description = food.servingDescription,
        value = food.nutrients?.carbohydrate ?: 0F
    )

    /**
     * Per-serving carbohydrate: 30 over 3 servings gives 10, and missing carbohydrate counts as 0.
     */
    data class MealPlateAdapterRecipe(val recipe: FoodMealsCreateModelRecipes) : MealPlateAdapterItem(
        name = recipe.name,
        description = null,
        value = (recipe.carbohydrate ?: 0F) / recipe.servings.toFloat()
    )
}
