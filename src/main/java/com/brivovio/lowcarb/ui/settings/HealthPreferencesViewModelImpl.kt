/*
 * Backs a health-preferences settings screen. On creation it loads the user's personalisation and
 * the getting-started reference lists together, and loads the liked and disliked food lists
 * separately, then publishes each through LiveData for the view. Food-list edits are posted at
 * once and sent to the repository, then re-fetched on success or rolled back on failure, while a
 * diet program change is posted only after the server accepts it. The cached fields are what the
 * click and edit handlers read, so the handlers that need them do nothing until the matching fetch
 * has filled them.
 */
package com.brivovio.lowcarb.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.utilities.safeLet
import io.swagger.client.api.ListsApi
import io.swagger.client.api.UserApi
import io.swagger.client.model.GettingStartedList
import io.swagger.client.model.GettingStartedListDietryPreferences
import io.swagger.client.model.UserFavouriteFoods
import io.swagger.client.model.UserPersonalization
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HealthPreferencesViewModelImpl(val savedState: SavedStateHandle) : HealthPreferencesViewModel() {
    private var gettingStarted: GettingStartedList? = null
    private var userPersonalization: UserPersonalization? = null
    private var userDiaryPreferences: GettingStartedListDietryPreferences? = null
    private var likedValues: List<UserFavouriteFoods>? = null
    private var dislikedValues: List<UserFavouriteFoods>? = null

    /**
     * Parsed once at construction from the JSON string saved under "modelUser", so that key must
     * be present before this view model is built; the same instance is passed to every navigation
     * event.
     */
    private val user: ModelUser = Gson().fromJson(savedState.get<String>("modelUser"), ModelUser::class.java)

    /**
     * First holds every diet program from the reference list, second the one shown as selected.
     */
    override val programsObtain: MutableLiveData<Pair<List<GettingStartedListDietryPreferences>, GettingStartedListDietryPreferences>> by lazy {
        MutableLiveData<Pair<List<GettingStartedListDietryPreferences>, GettingStartedListDietryPreferences>>()
    }

    /**
     * Holds string resource ids, not allergy ids; setupAllergies converts between them.
     */
    override val allergiesObtains: MutableLiveData<List<Int>> by lazy { MutableLiveData<List<Int>>() }
    override val onErrorObtain: MutableSingleLiveEvent<Int> by lazy { MutableSingleLiveEvent<Int>() }
    override val likedObtain: MutableLiveData<List<UserFavouriteFoods>> by lazy { MutableLiveData<List<UserFavouriteFoods>>() }
    override val dislikedObtain: MutableLiveData<List<UserFavouriteFoods>> by lazy { MutableLiveData<List<UserFavouriteFoods>>() }
    override val onSettingsOpen: MutableSingleLiveEvent<ModelUser> by lazy { MutableSingleLiveEvent<ModelUser>() }
    override val onAllergyOpen: MutableSingleLiveEvent<Triple<ModelUser, List<Int>, GettingStartedList>> by lazy { MutableSingleLiveEvent<Triple<ModelUser, List<Int>, GettingStartedList>>() }
    override val onAddLikedFoodsOpen: MutableSingleLiveEvent<Void> by lazy { MutableSingleLiveEvent<Void>() }
    override val onAddDislikedFoodsOpen: MutableSingleLiveEvent<Void> by lazy { MutableSingleLiveEvent<Void>() }
    override val onInfoOpen: MutableSingleLiveEvent<Void> by lazy { MutableSingleLiveEvent<Void>() }

    val repository: HealthPreferencesRepository = HealthPreferencesRepositoryImpl(UserApi(), ListsApi())

    /**
     * Translates the allergy ids stored in the personalisation into display strings;
     * setupAllergies drops any id missing here.
     */
    private val allergiesMap = mapOf(
            1 to R.string.dairy,
            2 to R.string.gluten,
            3 to R.string.celery,
            4 to R.string.yeast,
            5 to R.string.shellfish,
            6 to R.string.alcohol,
            7 to R.string.peanuts,
            8 to R.string.lupin,
            9 to R.string.soybeans,
            10 to R.string.fish,
            11 to R.string.eggs,
            12 to R.string.mustard,
            13 to R.string.sulphites,
            14 to R.string.none
    )

    /**
     * The three loads run independently and may finish in any order; each one posts only its own
     * LiveData.
     */
    init {
        this.fetch()
        this.fetchLikedFoods()
        this.fetchDislikedFoods()
    }

    /**
     * Both requests start before either is awaited, so they run concurrently on IO. If the
     * personalisation call throws, that exception leaves this method; a null getting-started
     * result makes the non-null assertion throw, and fetch catches either one as an Error.
     */
    private suspend fun data(): Pair<GettingStartedList, UserPersonalization> {
        return withContext(Dispatchers.IO) {
            val personalisationRequest = async { repository.personalisation() }
            val referencesListRequest = async { repository.gettingStarted() }
            val personalisation = personalisationRequest.await()
            referencesListRequest.await()!! to personalisation
        }
    }

    private fun fetchDislikedFoods() {
        this.viewModelScope.launch {
            // A failed load is dropped silently: the LiveData keeps its old value and
            // dislikedValues stays null on a first failure, which keeps the remove and add
            // handlers inert.
            val result = CoroutineScope(Dispatchers.IO).async {
                try {
                    Resource.Success(repository.dislikedFoods())
                } catch (exception: Exception) {
                    Resource.Error<List<UserFavouriteFoods>>(exception.toString())
                }
            }.await()
            if (result is Resource.Success) {
                this@HealthPreferencesViewModelImpl.dislikedValues = result.nonNullData!!
                dislikedObtain.postValue(result.nonNullData!!)
            }
        }
    }

    /**
     * Same flow as fetchDislikedFoods, for the liked list and likedValues.
     */
    private fun fetchLikedFoods() {
        this.viewModelScope.launch {
            val result = CoroutineScope(Dispatchers.IO).async {
                try {
                    Resource.Success(repository.likedFoods())
                } catch (exception: Exception) {
                    Resource.Error<List<UserFavouriteFoods>>(exception.toString())
                }
            }.await()
            if (result is Resource.Success) {
                this@HealthPreferencesViewModelImpl.likedValues = result.nonNullData!!
                likedObtain.postValue(result.nonNullData!!)
            }
        }
    }

    private fun fetch() {
        this.viewModelScope.launch {
            // On failure nothing is posted and a new coroutine repeats the whole paired load, so
            // allergies and programs appear only after both requests succeed in the same round.
            val result = CoroutineScope(Dispatchers.IO).async {
                try {
                    Resource.Success(data())
                } catch (exception: Exception) {
                    Resource.Error<Pair<GettingStartedList, UserPersonalization>>(exception.toString())
                }
            }.await()
            if (result is Resource.Success) {
                fetchSuccess(result.nonNullData!!.first, result.nonNullData!!.second)
            } else {
                // Retry until the data has loaded
                fetch()
            }
        }
    }

    /**
     * The caches are filled before anything is posted, so handlers triggered by the posted values
     * already see them.
     */
    private fun fetchSuccess(referencesList: GettingStartedList, personalization: UserPersonalization) {
        userPersonalization = personalization
        gettingStarted = referencesList
        setupAllergies(personalization)
        setupPrograms(referencesList, personalization)
    }

    /**
     * Posts the new list straight away, before the server confirms it. On success, a re-fetch
     * replaces both the list and dislikedValues with the server copy. On failure, the list held
     * before this edit is put back and posted again. dislikedValues is set to values here, so
     * later edits build on this one.
     */
    private fun onUpdateDislikedValues(values: List<UserFavouriteFoods>) {
        val previous = dislikedValues
        dislikedValues = values
        dislikedObtain.postValue(values)
        viewModelScope.launch {
            val result = CoroutineScope(Dispatchers.IO).async {
                try {
                    repository.updateDislikedFoods(values)
                    Resource.Success(Unit)
                } catch (exception: Exception) {
                    Resource.Error<Unit>(exception.toString())
                }
            }.await()
            if (result is Resource.Success) {
                this@HealthPreferencesViewModelImpl.fetchDislikedFoods()
            } else {
                dislikedValues = previous
                // previous is non-null when reached from the remove or add handlers, since they
                // return early on a null list.
                dislikedValues?.let {
                    dislikedObtain.postValue(it)
                }
                onErrorObtain.postValue(R.string.setting_update_failed)
            }
        }
    }

    /**
     * Same flow as the disliked list: the new list is shown at once, a re-fetch follows success,
     * and the list held before the edit comes back on failure.
     */
    private fun onUpdateLikedValues(values: List<UserFavouriteFoods>) {
        val previous = likedValues
        likedValues = values
        likedObtain.postValue(values)
        viewModelScope.launch {
            val result = CoroutineScope(Dispatchers.IO).async {
                try {
                    repository.updateLikedFoods(values)
                    Resource.Success(Unit)
                } catch (exception: Exception) {
                    Resource.Error<Unit>(exception.toString())
                }
            }.await()
            if (result is Resource.Success) {
                this@HealthPreferencesViewModelImpl.fetchLikedFoods()
            } else {
                likedValues = previous
                likedValues?.let {
                    likedObtain.postValue(it)
                }
                onErrorObtain.postValue(R.string.setting_update_failed)
            }
        }
    }

    /**
     * Rebuilds the program pair from the cached personalisation, whose dietryPreferenceId has just
     * been restored by the caller.
     */
    private fun refreshProgram() {
        safeLet(gettingStarted, userPersonalization) { value, personalization ->
            setupPrograms(value, personalization)
        }
    }

    private fun setupAllergies(personalization: UserPersonalization) {
        // Example: allergies [1, 7, 99] post [R.string.dairy, R.string.peanuts]; 99 has no entry
        // and mapNotNull skips it.
        allergiesObtains.postValue(personalization.allergies.mapNotNull {
            allergiesMap[it]
        })
    }

    private fun setupPrograms(value: GettingStartedList, personalization: UserPersonalization) {
        // Picks the program whose id matches the personalisation, else the first program. With
        // programs of id 3 and 5 and a saved id of 9, program 3 is selected; an empty program list
        // makes first() throw.
        userDiaryPreferences = value.dietryPreferences.find {
            personalization.dietryPreferenceId == it.dietryPreferenceId
        } ?: value.dietryPreferences.first()
        programsObtain.postValue(value.dietryPreferences to userDiaryPreferences!!)
    }

    override fun onAddAllergyClick() {
        // Does nothing until the reference list has loaded; the user's current allergies fall back
        // to an empty list.
        gettingStarted?.let {
            onAllergyOpen.postValue(Triple(user, userPersonalization?.allergies
                    ?: emptyList(), it))
        }
    }

    override fun onAddDislikedFoodsClick() {
        this.onAddDislikedFoodsOpen.call()
    }

    override fun onAddLikedFoodsClick() {
        this.onAddLikedFoodsOpen.call()
    }

    /**
     * The equality check skips a request when the current program is chosen again.
     */
    override fun onDiaryPreferencesSelected(preferences: GettingStartedListDietryPreferences) {
        if (userDiaryPreferences == preferences) return
        userPersonalization?.let {
            val oldValue: Int? = it.dietryPreferenceId
            // The cached personalisation is changed in place before the request, so the updated id
            // is what gets sent, and oldValue allows the change to be reverted.
            it.dietryPreferenceId = preferences.dietryPreferenceId
            viewModelScope.launch {
                val result = CoroutineScope(Dispatchers.IO).async {
                    try {
                        Resource.Success(repository.updatePersonalisation(it))
                    } catch (exception: Exception) {
                        Resource.Error<UserPersonalization>(exception.toString())
                    }
                }.await()
                if (result is Resource.Success) {
                    // The server's copy replaces the cached object, and the program pair is posted
                    // only now, so the view's selection follows the confirmed state.
                    userPersonalization = result.nonNullData
                    userDiaryPreferences = preferences
                    gettingStarted?.let { list -> programsObtain.postValue(list.dietryPreferences to preferences) }
                } else {
                    onErrorObtain.postValue(R.string.setting_update_failed)
                    // Reverting the in-place edit and re-posting via refreshProgram sends the view
                    // back to the previous selection.
                    it.dietryPreferenceId = oldValue
                    refreshProgram()
                }
            }
        }
    }

    override fun onInfoClick() {
        onInfoOpen.call()
    }

    /**
     * Works on a copy of the current list, and does nothing if nothing has loaded yet.
     * remove() drops only the first equal entry.
     */
    override fun onRemoveDislikedValue(value: UserFavouriteFoods) {
        val list = mutableListOf<UserFavouriteFoods>()
        list.addAll(dislikedValues ?: return)
        list.remove(value)
        onUpdateDislikedValues(list)
    }

    /**
     * Mirror of onRemoveDislikedValue for the liked list; removing B from [A, B, B] sends [A, B].
     */
    override fun onRemoveLikedValue(value: UserFavouriteFoods) {
        val list = mutableListOf<UserFavouriteFoods>()
        list.addAll(likedValues ?: return)
        list.remove(value)
        onUpdateLikedValues(list)
    }

    /**
     * New values come first, then the ones already fetched. Entries are not de-duplicated here.
     * Does nothing if the list has not loaded yet.
     */
    override fun onResultDislikedValue(values: List<UserFavouriteFoods>) {
        val list = mutableListOf<UserFavouriteFoods>()
        list.addAll(values)
        list.addAll(dislikedValues ?: return)
        onUpdateDislikedValues(list)
    }

    /**
     * Mirror of onResultDislikedValue; adding [X] to a liked list of [A, X] sends [X, A, X].
     */
    override fun onResultLikedValue(values: List<UserFavouriteFoods>) {
        val list = mutableListOf<UserFavouriteFoods>()
        list.addAll(values)
        list.addAll(likedValues ?: return)
        onUpdateLikedValues(list)
    }

    override fun onSettingsClick() {
        // Sends the user parsed at construction; nothing in this class replaces it.
        this.onSettingsOpen.postValue(user)
    }
}
