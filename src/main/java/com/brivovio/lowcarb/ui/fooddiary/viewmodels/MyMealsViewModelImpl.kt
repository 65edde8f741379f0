/*
 * Backs the meals screen with a repository built over FoodDiaryApi, running each repository call
 * in an IO-dispatched async block started from viewModelScope. Exceptions from the repository are
 * caught and wrapped as Resource.Error, and successes are wrapped as Resource.Success. The awaited
 * result is then posted to one of three LiveData streams. Construction calls fetchFavourites, so
 * the list begins loading as soon as the view model exists.
 */
package com.brivovio.lowcarb.ui.fooddiary.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.ui.fooddiary.repository.MyMealsRepository
import com.brivovio.lowcarb.ui.fooddiary.repository.MyMealsRepositoryImpl

import io.swagger.client.api.FoodDiaryApi
import io.swagger.client.model.FoodMealAllSuccess
import io.swagger.client.model.FoodMealRemoveSuccess
import io.swagger.client.model.GetFoodsInMealPlateSuccess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MyMealsViewModelImpl : MyMealsViewModel() {
    private val repository: MyMealsRepository = MyMealsRepositoryImpl(FoodDiaryApi())

    override val items: MutableLiveData<List<FoodMealAllSuccess>> by lazy { MutableLiveData() }
    override val plateEvent: MutableSingleLiveEvent<GetFoodsInMealPlateSuccess> by lazy { MutableSingleLiveEvent() }
    override val deleteEvent: MutableSingleLiveEvent<Pair<FoodMealRemoveSuccess?, FoodMealAllSuccess>> by lazy { MutableSingleLiveEvent() }

    override fun addToPlate(mealId: Int) {
        viewModelScope.launch {
            // The async runs in a new IO scope rather than in viewModelScope, and the launching
            // coroutine waits for it through await.
            val request = CoroutineScope(Dispatchers.IO).async {
                return@async try {
                    Resource.Success(repository.favourite(mealId))
                } catch (e: Exception) {
                    Resource.Error(e.toString(), null)
                }
            }

            val response = request.await()
            // A failure posts nothing, so an observer hears only of successful additions.
            if (response is Resource.Success) {
                plateEvent.postValue(response.nonNullData)
            }
        }
    }

    override fun delete(meal: FoodMealAllSuccess) {
        viewModelScope.launch {
            val request = CoroutineScope(Dispatchers.IO).async {
                return@async try {
                    Resource.Success(repository.delete(meal.mealId.toInt()))
                } catch (e: Exception) {
                    Resource.Error(e.toString(), null)
                }
            }

            // This is posted after success and failure alike. Pairing the result with the meal
            // tells the observer which item it belongs to, and the first element is whatever data
            // the Resource carries.
            deleteEvent.postValue(request.await().data to meal)
        }
    }

    override fun fetchFavourites() {
        viewModelScope.launch {
            val request = CoroutineScope(Dispatchers.IO).async {
                return@async try {
                    Resource.Success(repository.favourities())
                } catch (e: Exception) {
                    Resource.Error(e.toString(), null)
                }
            }

            // On failure nothing is posted, so any earlier items stay in place.
            val response = request.await()
            if (response is Resource.Success) {
                // Null data becomes an empty list, so a successful fetch never posts null.
                items.postValue(response.data.orEmpty())
            }
        }
    }

    init {
        fetchFavourites()
    }
}
