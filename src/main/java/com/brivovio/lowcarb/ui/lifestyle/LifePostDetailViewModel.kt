/*
 * Declares the contract for a life-post detail screen's view model. The screen reports taps and
 * comment edits through the action methods. It observes LiveData for the post content, comments,
 * user, favourite state and loading. Results that happen once go through SingleLiveEvent fields:
 * navigation targets, media URLs, and the outcomes of creating, updating, deleting or liking a
 * comment.
 */
package com.brivovio.lowcarb.ui.lifestyle

import android.app.Application

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.brivovio.lowcarb.livedata.SingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.ui.lifestyle.model.CommentType

import io.swagger.client.model.LifePostCommentsSuccessComments
import io.swagger.client.model.LifePostCommentsSuccessUser
import io.swagger.client.model.WordPressPostModel

abstract class LifePostDetailViewModel(application: Application) : AndroidViewModel(application)  {

    //VIEW ACTIONS
    abstract fun onArticleClick(item: WordPressPostModel)
    /**
     * Takes the full comment object. The only like-related output declared here is
     * onLikeCommentFailed, which carries no payload.
     */
    abstract fun onLikeToggleClick(comment: LifePostCommentsSuccessComments)
    abstract fun onUserCommentClick(comment: LifePostCommentsSuccessComments)
    abstract fun onCommentCreate(comment: String)
    /**
     * Unlike onCommentCreate, an update needs the existing comment's id along with its new text.
     */
    abstract fun onCommentUpdate(comment: String, commentId: Int)
    abstract fun onFavouriteToggleClick()
    abstract fun onCommentTypeClick(type: CommentType)
    abstract fun onCommentDeleteClick(comment: LifePostCommentsSuccessComments)


    //VIEW BINDINGS
    abstract val onContentValue: LiveData<String>//details
    abstract val onTitleValue: LiveData<String>
    abstract val onRecommendedValue: LiveData<List<WordPressPostModel>>
    abstract val onCommentsValue: LiveData<List<LifePostCommentsSuccessComments>>
    abstract val onUserValue: LiveData<ModelUser>
    abstract val onPostDetailsValue: LiveData<WordPressPostModel>
    abstract val onCommentsCountValue: LiveData<Int>
    abstract val onPostFavouriteValue: LiveData<Boolean>
    abstract val onCommentProcessingValue: LiveData<Boolean>
    abstract val onPostFavouriteCountValue: LiveData<Int>
    abstract val onLoading: LiveData<Boolean>
    /**
     * From here down, members use SingleLiveEvent instead of LiveData, which keeps one-off events
     * apart from the state values above.
     */
    abstract val onImageUrlLoad: SingleLiveEvent<String>
    abstract val onVideoUrlLoad: SingleLiveEvent<String>
    /**
     * The user half of the pair is nullable, so whoever handles this event or onUserCommentEvent
     * must cope with a missing user.
     */
    abstract val onArticleEvent: SingleLiveEvent<Pair<ModelUser?, WordPressPostModel>>
    abstract val onUserCommentEvent: SingleLiveEvent<Pair<ModelUser?, LifePostCommentsSuccessUser>>
    abstract val onCreateCommentFailed: SingleLiveEvent<Int>
    abstract val onCreateCommentSuccess: SingleLiveEvent<Int>
    abstract val onCommentUpdated: SingleLiveEvent<LifePostCommentsSuccessComments>
    abstract val onCommentDeleted: SingleLiveEvent<LifePostCommentsSuccessComments>
    /**
     * Typed as Void, so the event carries no data and only signals that a like toggle failed.
     */
    abstract val onLikeCommentFailed: SingleLiveEvent<Void>
    abstract val onCommentTypeUpdated: SingleLiveEvent<CommentType>
}
