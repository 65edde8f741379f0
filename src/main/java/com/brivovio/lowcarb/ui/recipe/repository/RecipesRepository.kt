/*
 * Declares suspending operations for grouped recipe listings, grouping types, user
 * personalisation, getting-started content, favourites and favourite toggling.
 */
package com.brivovio.lowcarb.ui.recipe.repository

import io.swagger.client.model.GettingStartedList
import io.swagger.client.model.RecipeFavouriteMessage
import io.swagger.client.model.RecipeGrouping
import io.swagger.client.model.RecipeGroupingTypes
import io.swagger.client.model.RecipeItem
import io.swagger.client.model.UserPersonalization

interface RecipesRepository {

    /**
     * If not given, limit is 5 and shuffle is false; dietaryType and suitabilities may be null,
     * categories may not.
     */
    suspend fun recipesGrouping(
        dietaryType: String?,
        categories: List<String>,
        suitabilities: List<String>?,
        limit: Int = 5,
        shuffle: Boolean = false
    ): RecipeGrouping

    suspend fun recipesGroups(): RecipeGroupingTypes

    suspend fun personalisation(): UserPersonalization

    suspend fun gettingStarted(): GettingStartedList

    suspend fun favourites(): List<RecipeItem>

    suspend fun toggleFavourite(id: Int): RecipeFavouriteMessage
}
