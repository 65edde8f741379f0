/*
 * Loads pages of WordPress posts for one list kind (recent, category, favourite or recommended),
 * chosen by the type entry in the saved state, and appends each page to items. Init reads the user
 * and list parameters from the SavedStateHandle, then starts the first fetch; loadMore asks for
 * later pages. The isFetching flag is shared by fetch and loadMore: each fetch sets it, and only
 * an error or a non-empty, non-recommended page clears it, so an empty page ends paging for good.
 * Like and like-status requests each cancel their own earlier job, and both report through
 * isLiked.
 */
package com.brivovio.lowcarb.ui.lifestyle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity
import io.swagger.client.api.LifeApi
import io.swagger.client.model.WordPressPostModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LifestyleDetailViewModelImpl(
    val savedState: SavedStateHandle
) : LifestyleDetailViewModel() {

    /**
     * categoryKey is both the saved-state key for the term id and, like favouriteKey,
     * recommendedKey and recentKey, a value of the type entry that selects the branch in fetch.
     */
    companion object {
        private const val userKey: String = "modelUser"
        private const val fromKey: String = "from"
        private const val typeKey = "type"
        private const val categoryKey: String = "cat"
        private const val categoryNameKey: String = "cat_name"
        private const val favouriteKey: String = "fave"
        private const val recommendedKey: String = "recc"
        private const val recentKey: String = "recent"
    }

    private var favouriteDetailsJob: Job? = null
    private var likeDetailsJob: Job? = null
    override val items: MutableLiveData<List<WordPressPostModel>> by lazy { MutableLiveData() }
    override val onBack: MutableSingleLiveEvent<Pair<ModelUser, String?>> by lazy { MutableSingleLiveEvent() }
    override val onDetails: MutableSingleLiveEvent<Pair<ModelUser, WordPressPostModel>> by lazy { MutableSingleLiveEvent() }
    override val onDetailsShort: MutableSingleLiveEvent<WordPressPostModel?> by lazy { MutableSingleLiveEvent() }
    override val isLiked: MutableSingleLiveEvent<Boolean> by lazy { MutableSingleLiveEvent() }
    override val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    override val titleValue: MutableLiveData<String?> by lazy { MutableLiveData() }

    private var fromValue: String? = null
    internal var termId: Int? = null
    internal var categoryName: String? = null
    /**
     * Starts at 1 and grows only after a successful fetch, so a failed page is requested again on
     * the next loadMore.
     */
    private var currentFetchPage: Int = 1
    internal var user: ModelUser? = null
    internal val repository: LifestyleDetailRepository = LifestyleDetailRepositoryImpl(LifeApi())
    private var type: String? = null
    private var isFetching: Boolean = false

    init {
        // The user arrives as JSON; when the entry is absent, the static user held by
        // DashboardMainActivity is used instead.
        val userJsonString: String? = savedState.get(userKey)
        this.user = userJsonString?.let { Gson().fromJson(it, ModelUser::class.java) }
            ?: DashboardMainActivity.modelUser
        this.fromValue = savedState.get(fromKey)
        this.termId = savedState.get(categoryKey)
        this.categoryName = savedState.get(categoryNameKey)
        this.type = savedState.get(typeKey)
        fetch(type, currentFetchPage)
    }

    private fun fetch(type: String?, page: Int) {
        isFetching = true
        isLoading.postValue(true)

        viewModelScope.launch {
            // The repository call runs on the IO dispatcher, and any exception becomes
            // Resource.Error, so a failed request never ends the launched coroutine early.
            val resultDeferred = CoroutineScope(Dispatchers.IO).async {
                try {
                    Resource.Success(
                        repository.let {
                            when (type) {
                                recentKey -> it.recent(page)
                                // The category name, if present, is posted as the title as a side
                                // effect; without a term id the page is empty, which stops paging.
                                categoryKey -> categoryName?.let { titleValue.postValue(it) }
                                    .run { termId?.let { id -> it.category(id, page) } ?: listOf() }

                                // userId is converted with toInt, so a non-numeric id throws and
                                // takes the error branch.
                                favouriteKey -> user?.let { user ->
                                    it.favourite(user.userId.toInt(), page)
                                } ?: listOf()

                                recommendedKey -> it.recommended()
                                else -> listOf()
                            }
                        }
                    )
                } catch (e: Exception) {
                    Resource.Error(e.toString())
                }
            }
            val result = resultDeferred.await()
            if (result is Resource.Success) {
                currentFetchPage++
                isLoading.postValue(false)

                val totalResults = ArrayList<WordPressPostModel>()

                val nonNullData = result.nonNullData

                // Earlier pages come first, then the new page, e.g. 10 loaded posts plus a 10-post
                // page give a list of 20.
                items.value?.let { totalResults.addAll(it) }

                totalResults.addAll(nonNullData)

                items.postValue(totalResults)

                // Paging stops on an empty page and for recommended posts, which are not paged
                if (nonNullData.isNotEmpty() && type != recommendedKey) {
                    isFetching = false
                }
            } else {
                // isFetching is cleared on error so that loadMore can retry the same page number.
                isLoading.postValue(false)
                isFetching = false
            }
        }
    }

    override fun loadMore() {
        // Does nothing while a fetch is running or after paging has ended.
        if (isFetching.not()) fetch(type, currentFetchPage)
    }

    override fun onBackClick() {
        // No back event is sent when there is no user.
        user.let {
            it?.let { user ->
                onBack.postValue(Pair(user, fromValue))
            }
        }
    }

    override fun onDetailsClick(model: WordPressPostModel) {
        user.let {
            it?.let { user ->
                onDetails.postValue(Pair(user, model))
            }
        }
    }

    override fun onDetailsLike(model: WordPressPostModel) {
        // Only the newest like request may post; a failed call posts false.
        likeDetailsJob?.cancel()
        likeDetailsJob = viewModelScope.launch {
            val isLikedApi = CoroutineScope(Dispatchers.IO).async {
                try {
                    repository.like(model.postId.toInt())
                } catch (e: Exception) {
                    false
                }
            }.await()

            isLiked.postValue(isLikedApi)
        }
    }

    override fun showDetails(model: WordPressPostModel) {
        favouriteDetailsJob?.cancel()
        // The post is shown at once, before its liked state is known.
        onDetailsShort.postValue(model)
        favouriteDetailsJob = viewModelScope.launch {
            val isLikedApi = CoroutineScope(Dispatchers.IO).async {
                try {
                    repository.isLiked(model.postId.toInt())
                } catch (e: Exception) {
                    false
                }
            }.await()
            isLiked.postValue(isLikedApi)
        }
    }
}
