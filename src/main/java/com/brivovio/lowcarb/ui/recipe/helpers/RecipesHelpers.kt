/*
 * Flips a recipe's favourite state through the recipes repository on the IO dispatcher. It then
 * copies the returned state onto the recipe and passes the recipe to the caller's callback on the
 * launching scope.
 */
package com.brivovio.lowcarb.ui.recipe.helpers

import androidx.lifecycle.lifecycleScope
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.ui.recipe.RecipeSearchActivity
import com.brivovio.lowcarb.ui.recipe.repository.RecipesRepositoryImpl
import io.swagger.client.api.ListsApi
import io.swagger.client.api.RecipesApi
import io.swagger.client.api.UserApi
import io.swagger.client.model.RecipeFavouriteMessage
import io.swagger.client.model.RecipeItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Uses the activity's lifecycleScope, so the launched coroutine is cancelled along with that
 * lifecycle.
 */
fun RecipeSearchActivity.setFavouriteCallback(recipe: RecipeItem, callback: (RecipeItem) -> Unit) =
    setFavouriteCallback(lifecycleScope, recipe, callback)

fun setFavouriteCallback(scope: CoroutineScope, recipe: RecipeItem, callback: (RecipeItem) -> Unit) {
    // Each call builds a new repository with new API clients, so no state is shared between
    // toggles.
    val repository = RecipesRepositoryImpl(UserApi(), ListsApi(), RecipesApi())
    scope.launch {
        // Toggle on the IO dispatcher; any failure becomes a Resource.Error
        val response = CoroutineScope(Dispatchers.IO).async<Resource<RecipeFavouriteMessage>> {
            try {
                Resource.Success(repository.toggleFavourite(recipe.id.toInt()))
            } catch (e: Exception) {
                Resource.Error(e.toString(), null)
            }
        }.await()
        // On failure the recipe keeps its old favourite value, yet the callback below still runs.
        if (response is Resource.Success) {
            recipe.favorite = response.nonNullData.isFavorite
        }
        callback(recipe)
    }
}
