/*
 * Builds the recipe home screen from navigation arguments held in saved state. On construction it
 * decodes the user from JSON, posts the greeting name and the time-of-day bucket, then loads
 * recipe groups. Loading runs three repository calls in parallel and combines the user's
 * personalisation with the reference lists to request a grouping. It then posts either the
 * non-empty groups or an error flag. When the data arrives, the "whereTo" argument can open a
 * random recipe or a group by position. A "fave" value opens favourites at once, whatever the load
 * result.
 */
package com.brivovio.lowcarb.ui.recipe.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.ui.recipe.model.TimeOfDay
import com.brivovio.lowcarb.ui.recipe.repository.RecipesRepository
import com.brivovio.lowcarb.ui.recipe.repository.RecipesRepositoryImpl
import com.brivovio.lowcarb.utilities.safeLet
import io.swagger.client.api.ListsApi
import io.swagger.client.api.RecipesApi
import io.swagger.client.api.UserApi
import io.swagger.client.model.RecipeGroup
import io.swagger.client.model.RecipeGrouping
import io.swagger.client.model.RecipeItem
import java.util.Calendar
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecipeHomeViewModelImpl(val savedState: SavedStateHandle) : RecipeHomeViewModel() {

    override val userName: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    override val dayTime: MutableLiveData<TimeOfDay> by lazy {
        MutableLiveData<TimeOfDay>()
    }

    override val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    override val dataObtain: MutableLiveData<List<RecipeGroup>> by lazy {
        MutableLiveData<List<RecipeGroup>>()
    }

    override val errorObtain: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    override val onFavouriteOpen: MutableSingleLiveEvent<ModelUser> by lazy {
        MutableSingleLiveEvent<ModelUser>()
    }

    override val onInspireOpen: MutableSingleLiveEvent<RecipeItem> by lazy {
        MutableSingleLiveEvent<RecipeItem>()
    }

    override val onGroupOpen: MutableSingleLiveEvent<RecipeGroup> by lazy {
        MutableSingleLiveEvent<RecipeGroup>()
    }

    internal val repository: RecipesRepository = RecipesRepositoryImpl(
            UserApi(),
            ListsApi(),
            RecipesApi()
    )

    private val userString = savedState.get<String>("modelUser")
    private val whereValue = savedState.get<String>("whereTo")
    private val idString = savedState.get<String>("id")
    /**
     * A non-numeric "id" argument makes toInt throw during construction.
     */
    private val idValue = idString?.toInt()

    /**
     * The user is decoded once and reused for the greeting and for every favourites event.
     */
    private val user: ModelUser = Gson().fromJson(userString, ModelUser::class.java)

    /**
     * Stays null until a fetch succeeds, so onInspireClick does nothing before then.
     */
    private var recipesGroups: List<RecipeGroup>? = null

    init {
        if (whereValue == "fave") {
            onFavouriteOpen.postValue(user)
        }
        // setup runs first and only posts values; fetch returns at once and finishes
        // asynchronously.
        setup()
        fetch()
    }

    private fun fetch() {
        // The flag is set before launching and cleared in both the success and error branches.
        isLoading.postValue(true)
        viewModelScope.launch {
            // Catching here turns any exception from the three requests into Resource.Error, so
            // failures reach the else branch instead of escaping the coroutine.
            val response = CoroutineScope(Dispatchers.IO).async {
                try {
                    val response = recipesGroups()
                    Resource.Success(response)
                } catch (e: Exception) {
                    Resource.Error(e.toString(), null)
                }
            }.await()
            if (response is Resource.Success) {
                successFetch(response.nonNullData as RecipeGrouping)
            } else {
                // report the failure when the grouping does not load
                isLoading.postValue(false)
                errorObtain.postValue(true)
            }
        }
    }

    internal suspend fun recipesGroups(): RecipeGrouping {
        return withContext(Dispatchers.IO) {
            // All three requests start before any await, so they run concurrently; if one throws,
            // withContext rethrows and fetch reports an error.
            val recipesGroupsRequest = async {
                repository.recipesGroups().categories.map {
                    it.label
                }
            }

            val personalisationRequest = async {
                repository.personalisation()
            }

            val referencesListRequest = async {
                repository.gettingStarted()
            }

            val personalization = personalisationRequest.await()
            val referencesList = referencesListRequest.await()
            val list = recipesGroupsRequest.await()
            val dietryPreferenceId = personalization.dietryPreferenceId

            val references = referencesList.allergies
            val userAllergyIds = personalization.allergies

            // Keeps only the reference allergies whose ids the user chose. For example, user ids
            // [2,5] against references 1, 2 and 5 give the names of 2 and 5; unknown ids are
            // dropped.
            val chosenAllergies = references.filter { userAllergyIds.contains(it.allergyId) }
            val allergies = chosenAllergies.map { it.name }

            repository.recipesGrouping(
                    dietaryType = referencesList.dietryPreferences.filter {
                        // Preference id 1 is never sent. It, or an id with no matching entry,
                        // yields a null dietaryType; otherwise the matching preference's name is
                        // passed.
                        it.dietryPreferenceId == dietryPreferenceId && dietryPreferenceId != 1
                    }.firstOrNull()?.name,
                    categories = list,
                    suitabilities = allergies
            )
        }

    }

    override fun onFavouriteClick() {
        onFavouriteOpen.postValue(user)
    }

    private fun setup() {
        setupUserName()
        setupDayTime()
    }

    private fun setupDayTime() {
        val cal = Calendar.getInstance()
        val hourOfDay = cal.get(Calendar.HOUR_OF_DAY)
        // Hours 0–11 give morning, 12–16 afternoon and 17–23 evening; for example 16 gives
        // afternoon and 17 gives evening.
        val timeOfDay = when {
            hourOfDay < 12 -> {
                TimeOfDay.morning
            }
            hourOfDay >= 17 -> {
                TimeOfDay.evening
            }
            else -> {
                TimeOfDay.afternoon
            }
        }
        dayTime.postValue(timeOfDay)

    }

    private fun setupUserName() {
        userName.postValue(user.firstname)
    }

    private fun successFetch(groups: RecipeGrouping) {
        // Dropping empty groups means the random item pick in onInspireClick always has at least
        // one recipe to index.
        this.recipesGroups = groups.recipes.filter { it.recipes.isNotEmpty() }
        isLoading.postValue(false)
        dataObtain.postValue(recipesGroups)
        when (whereValue) {
            "inspire_me" -> {
                onInspireClick()
            }
            "category" -> {
                // The id is a position in the filtered list, not the full response. With two
                // non-empty groups, id 1 opens the second and id 2 opens nothing.
                safeLet(idValue, recipesGroups) { idvalue, recipes ->
                    if (recipes.size > idvalue) {
                        onGroupClicked(recipes[idvalue])
                    }
                }

            }
        }
    }

    override fun onGroupClicked(group: RecipeGroup) {
        onGroupOpen.postValue(group)
    }

    override fun onInspireClick() {
        this.recipesGroups?.let { recipes ->
            if (recipes.isNotEmpty()) {
                // The group is picked uniformly first, then an item within it, so recipes in small
                // groups are chosen more often than those in large groups.
                val group = recipes[Random().nextInt(recipes.size)]
                val item = group.recipes[Random().nextInt(group.recipes.size)]
                onInspireOpen.postValue(item)
            }
        }
    }
}
