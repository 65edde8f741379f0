/*
 * Defines the contract between the health-preferences screen and its logic. LiveData fields carry
 * state for the screen to render, and SingleLiveEvent fields carry one-shot navigation or error
 * signals. The abstract on... methods are the inputs the screen calls on clicks or when another
 * screen returns values.
 */
package com.brivovio.lowcarb.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.brivovio.lowcarb.livedata.SingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser
import io.swagger.client.model.GettingStartedList
import io.swagger.client.model.GettingStartedListDietryPreferences
import io.swagger.client.model.UserFavouriteFoods
import kotlin.Pair
import kotlin.Triple

abstract class HealthPreferencesViewModel : ViewModel() {

    abstract val allergiesObtains : LiveData<List<Int>>
    abstract val likedObtain : LiveData<List<UserFavouriteFoods>>
    abstract val dislikedObtain : LiveData<List<UserFavouriteFoods>>
    /**
     * The pair holds a list of preferences and one single preference of the same type that
     * onDiaryPreferencesSelected receives.
     */
    abstract val programsObtain : LiveData<Pair<List<GettingStartedListDietryPreferences>, GettingStartedListDietryPreferences>>
    /**
     * The user, an Int list of the same type as allergiesObtains, and the getting-started list
     * travel together in one event.
     */
    abstract val onAllergyOpen: SingleLiveEvent<Triple<ModelUser, List<Int>, GettingStartedList>>
    /**
     * A Void payload means these events carry no data, only the fact that they fired.
     */
    abstract val onAddLikedFoodsOpen: SingleLiveEvent<Void>
    abstract val onAddDislikedFoodsOpen: SingleLiveEvent<Void>
    abstract val onInfoOpen: SingleLiveEvent<Void>
    abstract val onErrorObtain : SingleLiveEvent<Int>
    abstract val onSettingsOpen : SingleLiveEvent<ModelUser>

    abstract fun onSettingsClick()
    abstract fun onAddAllergyClick()
    abstract fun onAddLikedFoodsClick()
    abstract fun onAddDislikedFoodsClick()
    abstract fun onInfoClick()
    /**
     * The onResult methods take a whole list, while the onRemove methods take a single item.
     */
    abstract fun onResultLikedValue(values: List<UserFavouriteFoods>)
    abstract fun onRemoveLikedValue(value: UserFavouriteFoods)
    abstract fun onResultDislikedValue(values: List<UserFavouriteFoods>)
    abstract fun onRemoveDislikedValue(value: UserFavouriteFoods)
    abstract fun onDiaryPreferencesSelected(preferences: GettingStartedListDietryPreferences)

    companion object {
        const val userModelKey = "modelUser"
    }
}
