/*
 * Declares the contract for a recipe list screen's view model. It extends AndroidViewModel, so
 * each implementation receives the Application. Four handlers take user input, and four one-shot
 * events and three LiveData values carry results back.
 */
package com.brivovio.lowcarb.ui.recipe.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.brivovio.lowcarb.livedata.SingleLiveEvent

import io.swagger.client.model.RecipeItem

abstract class RecipeListViewModel(application: Application) : AndroidViewModel(application) {
    abstract fun onFavouriteClick(item: RecipeItem)
    abstract fun onClick(item: RecipeItem)
    abstract fun onBackClick()
    abstract fun onSearchClick()

    /**
     * Unit-typed events only signal that something happened, while RecipeItem-typed ones carry the
     * affected recipe.
     */
    abstract val onBackAction: SingleLiveEvent<Unit>
    abstract val onSearchAction: SingleLiveEvent<Unit>
    abstract val onRecipeShow: SingleLiveEvent<RecipeItem>
    abstract val onRecipeItemUpdated: SingleLiveEvent<RecipeItem>

    abstract val itemsValues: LiveData<List<RecipeItem>>
    abstract val titleValue: LiveData<String>
    abstract val isLoading: LiveData<Boolean>
}
