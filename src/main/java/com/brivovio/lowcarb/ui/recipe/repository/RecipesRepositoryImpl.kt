/*
 * Serves recipe, list and user data by forwarding each call to the Swagger-generated API clients
 * inside withContext(Dispatchers.IO), so the blocking client calls run off the caller's thread.
 * Each suspend method makes one request and returns the model it gets back. favourites is the only
 * method that replaces a missing result, returning an empty list instead. The three injected
 * clients are the only state the methods share.
 */
package com.brivovio.lowcarb.ui.recipe.repository

import io.swagger.client.api.ListsApi
import io.swagger.client.api.RecipesApi
import io.swagger.client.api.UserApi
import io.swagger.client.model.GettingStartedList
import io.swagger.client.model.RecipeFavourite
import io.swagger.client.model.RecipeFavouriteMessage
import io.swagger.client.model.RecipeGrouping
import io.swagger.client.model.RecipeGroupingTypes
import io.swagger.client.model.RecipeItem
import io.swagger.client.model.UserPersonalization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecipesRepositoryImpl(
    val userApi: UserApi,
    val listsApi: ListsApi,
    val recipesApi: RecipesApi
): RecipesRepository {

    override suspend fun favourites(): List<RecipeItem> = withContext(Dispatchers.IO) {
        // A null response and a null recipes field both end up as an empty list.
        recipesApi.recipeFavourites?.recipes ?: emptyList()
    }

    override suspend fun personalisation(): UserPersonalization = withContext(Dispatchers.IO) {
        userApi.userPersonalization
    }

    override suspend fun gettingStarted(): GettingStartedList = withContext(Dispatchers.IO) {
        listsApi.gettingStartedList
    }

    override suspend fun recipesGroups(): RecipeGroupingTypes = withContext(Dispatchers.IO) {
        recipesApi.recipeUtilityTypes
    }

    override suspend fun recipesGrouping(
        group: String?,
        includeTags: List<String>,
        excludeTags: List<String>?,
        resultsPerPage: Int,
        includeIncompleteRecipes: Boolean
    ): RecipeGrouping = withContext(Dispatchers.IO) {
        // Arguments are positional, and the four nulls leave those client parameters unset. Tags
        // are joined with ", " and then every space is removed, so ["keto", "low fat"] becomes
        // "keto,lowfat". A null excludeTags is passed on as null.
        recipesApi.recipesByGroup(
            resultsPerPage,
            includeIncompleteRecipes,
            null,
            null,
            null,
            null,
            includeTags.joinToString().replace(" ", ""),
            excludeTags?.joinToString()?.replace(" ", ""),
            group
        )
    }

    override suspend fun toggleFavourite(recipeId: Int): RecipeFavouriteMessage = withContext(Dispatchers.IO) {
        // The request body carries only the recipe id, and the server's message is returned as is.
        val req = RecipeFavourite()
        req.recipeId = recipeId
        recipesApi.postRecipeFavorite(req)
    }
}
