/*
 * Declares the contract for a recipe home screen's view model. Three no-result click handlers sit
 * beside three one-shot events, typed by recipe group, recipe item and user. Five LiveData values
 * hold loading, error, user name, recipe groups and time-of-day state for the screen to observe.
 */
package com.brivovio.lowcarb.ui.recipe.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.brivovio.lowcarb.livedata.SingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.ui.recipe.model.TimeOfDay

import io.swagger.client.model.RecipeGroup
import io.swagger.client.model.RecipeItem

abstract class RecipeHomeViewModel : ViewModel() {
    abstract fun onGroupClicked(group: RecipeGroup)
    abstract fun onFavouriteClick()
    abstract fun onInspireClick()

    /**
     * SingleLiveEvent fields carry one-time signals, while the LiveData fields below hold state
     * that observers read again.
     */
    abstract val onGroupOpen: SingleLiveEvent<RecipeGroup>
    abstract val onInspireOpen: SingleLiveEvent<RecipeItem>
    abstract val onFavouriteOpen: SingleLiveEvent<ModelUser>

    abstract val errorObtain: LiveData<Boolean>
    abstract val isLoading: LiveData<Boolean>
    abstract val userName: LiveData<String>
    abstract val dataObtain: LiveData<List<RecipeGroup>>
    abstract val dayTime: LiveData<TimeOfDay>

    /**
     * Plain string constants; code that matches against these values breaks if a value changes.
     */
    companion object {
        const val whereKey = "whereTo"
        const val inspireMeKey = "inspire_me"
        const val faveKey = "fave"
        const val categoryKey = "category"
        const val idKey = "id"
        const val userModelKey = "modelUser"
    }
}
