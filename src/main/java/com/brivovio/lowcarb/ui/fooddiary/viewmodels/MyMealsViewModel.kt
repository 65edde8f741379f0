/*
 * Declares what a meals screen can ask for and observe: three actions that start work, plus one
 * list and two single-shot events that deliver the results of adding a meal to the plate and
 * deleting one.
 */
package com.brivovio.lowcarb.ui.fooddiary.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.brivovio.lowcarb.livedata.SingleLiveEvent

import io.swagger.client.model.FoodMealAllSuccess
import io.swagger.client.model.FoodMealRemoveSuccess
import io.swagger.client.model.GetFoodsInMealPlateSuccess

abstract class MyMealsViewModel : ViewModel() {
    abstract fun addToPlate(mealId: Int)
    abstract fun delete(meal: FoodMealAllSuccess)
    abstract fun fetchFavourites()

    abstract val items: LiveData<List<FoodMealAllSuccess>>
    abstract val plateEvent: SingleLiveEvent<GetFoodsInMealPlateSuccess>
    /**
     * The second element is the meal that the delete was asked for, and the first element may be
     * null.
     */
    abstract val deleteEvent: SingleLiveEvent<Pair<FoodMealRemoveSuccess?, FoodMealAllSuccess>>
}
