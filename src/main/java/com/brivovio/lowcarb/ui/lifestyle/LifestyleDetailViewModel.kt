/*
 * Declares what a lifestyle detail screen observes: a post list, a loading flag, a title, the like
 * state and SingleLiveEvent navigation signals. It also declares the user actions that drive them,
 * and implementations supply the state.
 */
package com.brivovio.lowcarb.ui.lifestyle

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.brivovio.lowcarb.livedata.SingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser
import io.swagger.client.model.WordPressPostModel

abstract class LifestyleDetailViewModel : ViewModel() {
    abstract val items: LiveData<List<WordPressPostModel>>
    abstract val isLiked: SingleLiveEvent<Boolean>
    abstract val isLoading: LiveData<Boolean>
    /**
     * Back navigation carries the user together with an optional string, and the short details
     * event may emit null.
     */
    abstract val onBack: SingleLiveEvent<Pair<ModelUser, String?>>
    abstract val onDetails: SingleLiveEvent<Pair<ModelUser, WordPressPostModel>>
    abstract val onDetailsShort: SingleLiveEvent<WordPressPostModel?>
    abstract val titleValue: LiveData<String?>
    abstract fun loadMore()
    abstract fun onBackClick()
    abstract fun onDetailsClick(model: WordPressPostModel)
    abstract fun onDetailsLike(model: WordPressPostModel)
    abstract fun showDetails(model: WordPressPostModel)
}
