/*
 * Backs a recipe list screen that shows either the user's favourites or one recipe group, chosen
 * from the SavedStateHandle arguments at construction. The init block sets the loading flag and
 * title, then starts one repository fetch in viewModelScope, running the call on the IO dispatcher
 * and awaiting it. Once the fetch finishes, isLoading is cleared; only a success posts items, and
 * an exception yields Resource.Error with nothing posted. Clicks become events for the view, and
 * favourite toggling goes through setFavouriteCallback, whose updated item returns via
 * onRecipeItemUpdated.
 */
package com.brivovio.lowcarb.ui.recipe.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.ui.recipe.helpers.setFavouriteCallback
import com.brivovio.lowcarb.ui.recipe.repository.RecipesRepository
import com.brivovio.lowcarb.ui.recipe.repository.RecipesRepositoryImpl
import io.swagger.client.api.ListsApi
import io.swagger.client.api.RecipesApi
import io.swagger.client.api.UserApi
import io.swagger.client.model.RecipeGroup
import io.swagger.client.model.RecipeGrouping
import io.swagger.client.model.RecipeItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RecipeListViewModelImpl(
    val app: Application,
    val savedState: SavedStateHandle
) :
    RecipeListViewModel(app) {
    /**
     * When the "source" argument equals faveKey the screen lists favourites; otherwise
     * "recipeList" is read as a RecipeGroup serialised to JSON.
     */
    companion object {
        const val faveKey = "fave"
        private const val sourceKey = "source"
        private const val recipeListKey = "recipeList"
    }

    /**
     * Each instance builds its own repository with new API clients.
     */
    private val repository: RecipesRepository = RecipesRepositoryImpl(
        UserApi(),
        ListsApi(),
        RecipesApi()
    )

    override fun onBackClick() {
        onBackAction.call()
    }

    override fun onClick(item: RecipeItem) {
        onRecipeShow.postValue(item)
    }

    override fun onFavouriteClick(item: RecipeItem) {
        setFavouriteCallback(viewModelScope, item) {
            onRecipeItemUpdated.postValue(it)
        }
    }

    override fun onSearchClick() {
        onSearchAction.call()
    }

    override val onRecipeShow: MutableSingleLiveEvent<RecipeItem> by lazy { MutableSingleLiveEvent() }
    override val onBackAction: MutableSingleLiveEvent<Unit> by lazy { MutableSingleLiveEvent() }
    override val onSearchAction: MutableSingleLiveEvent<Unit> by lazy { MutableSingleLiveEvent() }
    override val onRecipeItemUpdated: MutableSingleLiveEvent<RecipeItem> by lazy { MutableSingleLiveEvent() }

    override val titleValue: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    override val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    override val itemsValues: MutableLiveData<List<RecipeItem>> by lazy {
        MutableLiveData<List<RecipeItem>>()
    }


    /**
     * This block must stay below the lazy property declarations, because Kotlin initialises
     * delegates in source order and an earlier read of isLoading or titleValue would find the
     * delegate not yet set.
     */
    init {
        isLoading.postValue(true)
        val isFavourites = savedState.get<String>(sourceKey) == faveKey
        if (isFavourites) {
            titleValue.postValue(app.getString(R.string.my_favourites))
            this.fetchFavourites()
        } else if (!isFavourites) {
            // A missing argument yields a null group, and setupGroup then returns without setting
            // a title or fetching.
            val recipeListGroup = (savedState.get<String>(recipeListKey)?.let { data ->
                val gson = Gson()
                gson.fromJson(data, RecipeGroup::class.java)
            })
            setupGroup(recipeListGroup)

        }
    }


    private fun fetchFavourites() {
        viewModelScope.launch {
            // Await suspends the view model coroutine while the call runs on Dispatchers.IO;
            // postValue makes the LiveData writes valid from any thread.
            val deferredResult: Deferred<Resource<List<RecipeItem>>> =
                CoroutineScope(Dispatchers.IO).async {
                    try {
                        Resource.Success(repository.favourites())
                    } catch (e: Exception) {
                        Resource.Error(e.toString(), null)
                    }
                }
            val result: Resource<List<RecipeItem>> = deferredResult.await()
            isLoading.postValue(false)
            if (result is Resource.Success) {
                val data = result.nonNullData

                // Each item is flagged favourite locally because the list came from the favourites
                // call.
                data.forEach {
                    it.favorite = true
                }
                itemsValues.postValue(data)
            }
        }

    }

    private fun setupGroup(group: RecipeGroup?) {
        if (group == null) {
            return
        }
        titleValue.postValue(group.grouping)
        viewModelScope.launch {
            val deferredResult: Deferred<Resource<RecipeGrouping>> =
                CoroutineScope(Dispatchers.IO).async {
                    try {
                        // Asks only for the group's own grouping name, passing 15 and true as the
                        // fourth and fifth arguments.
                        Resource.Success(
                            repository.recipesGrouping(null, listOf(group.grouping), null, 15, true)
                        )
                    } catch (e: Exception) {
                        Resource.Error(e.toString(), null)
                    }
                }
            val result: Resource<RecipeGrouping> = deferredResult.await()
            isLoading.postValue(false)
            if (result is Resource.Success) {
                val data = result.nonNullData

                // Only the first group's recipes are shown; a null or empty group list, or null
                // recipes in the first group, ends the coroutine without posting items.
                val recipeItems = data.recipes?.firstOrNull()?.recipes ?: return@launch
                itemsValues.postValue(recipeItems)
            }
        }
    }


}
