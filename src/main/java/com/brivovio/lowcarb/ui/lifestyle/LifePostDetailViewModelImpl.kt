/*
 * Backs a single lifestyle post screen: it restores the user, title, post id and permalink from
 * the saved state, then loads the post, recommended posts and the favourite state, and exposes
 * each result through LiveData or single-shot events for the view. Each request follows the same
 * shape: a coroutine in viewModelScope awaits work run on the IO dispatcher and posts the outcome
 * only when it is a Resource.Success, so most failures leave earlier values in place. Comments
 * load only once a comment type is chosen or a comment is created or edited, and those paths clear
 * the list first. After changes that alter counts, a silent post-details refresh updates the
 * favourite and comment counters without re-rendering the content.
 */
package com.brivovio.lowcarb.ui.lifestyle

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.ui.lifestyle.model.CommentType
import com.brivovio.lowcarb.util.ParsingUtils
import io.swagger.client.api.LifeApi
import io.swagger.client.model.LifePostCommentsSuccessComments
import io.swagger.client.model.LifePostCommentsSuccessUser
import io.swagger.client.model.WordPressPostModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.brivovio.lowcarb.ui.lifestyle.fetchRecommended as fetchRecommendedResponse

class LifePostDetailViewModelImpl(val app: Application, val savedState: SavedStateHandle) : LifePostDetailViewModel(app) {

    internal val repository: LifePostRepository = LifePostRepositoryImpl(LifeApi())
    /**
     * Holds the latest comment load so that a newer one can cancel it; otherwise an older, slower
     * response could overwrite the list for a newly chosen type.
     */
    private var commentsJob: Job? = null
    private var user: ModelUser? = null
    private var permalink: String? = null
    private var postId: Int? = null
    /**
     * Stays null until the first successful post-details load, so a failed favourite toggle before
     * then falls back to false.
     */
    private var postModel: WordPressPostModel? = null
    /**
     * Remembered so that the reload after deleting a comment keeps the order the user picked.
     */
    private var currentCommentType: CommentType = CommentType.MostRecent

    override val onLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val onUserValue: MutableLiveData<ModelUser> by lazy { MutableLiveData<ModelUser>() }
    override val onTitleValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val onPostDetailsValue: MutableLiveData<WordPressPostModel> by lazy { MutableLiveData<WordPressPostModel>() }
    override val onRecommendedValue: MutableLiveData<List<WordPressPostModel>> by lazy { MutableLiveData<List<WordPressPostModel>>() }
    override val onPostFavouriteValue: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val onPostFavouriteCountValue: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    override val onCommentsValue: MutableLiveData<List<LifePostCommentsSuccessComments>> by lazy { MutableLiveData<List<LifePostCommentsSuccessComments>>() }
    override val onCommentsCountValue: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    override val onContentValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val onCommentProcessingValue: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val onLikeCommentFailed: MutableSingleLiveEvent<Void> by lazy { MutableSingleLiveEvent<Void>() }
    override val onCommentUpdated: MutableSingleLiveEvent<LifePostCommentsSuccessComments> by lazy { MutableSingleLiveEvent<LifePostCommentsSuccessComments>() }
    override val onCommentDeleted: MutableSingleLiveEvent<LifePostCommentsSuccessComments> by lazy { MutableSingleLiveEvent<LifePostCommentsSuccessComments>() }
    override val onUserCommentEvent: MutableSingleLiveEvent<Pair<ModelUser?, LifePostCommentsSuccessUser>> by lazy { MutableSingleLiveEvent<Pair<ModelUser?, LifePostCommentsSuccessUser>>() }
    override val onArticleEvent: MutableSingleLiveEvent<Pair<ModelUser?, WordPressPostModel>> by lazy { MutableSingleLiveEvent<Pair<ModelUser?, WordPressPostModel>>() }
    override val onCreateCommentFailed: MutableSingleLiveEvent<Int> by lazy { MutableSingleLiveEvent<Int>() }
    override val onCreateCommentSuccess: MutableSingleLiveEvent<Int> by lazy { MutableSingleLiveEvent<Int>() }
    override val onCommentTypeUpdated: MutableSingleLiveEvent<CommentType> by lazy { MutableSingleLiveEvent<CommentType>() }
    override val onVideoUrlLoad: MutableSingleLiveEvent<String> by lazy { MutableSingleLiveEvent<String>() }
    override val onImageUrlLoad: MutableSingleLiveEvent<String> by lazy { MutableSingleLiveEvent<String>() }

    /**
     * Keys read from the saved state once, in init.
     */
    companion object {
        private const val userKey = "modelUser"
        private const val titleKey = "title"
        private const val postIdKey = "post_id"
        private const val permalinkKey = "permalink"
        private const val videoKey = "video"
    }

    init {
        // The user arrives as a JSON string; if the key is absent nothing is posted and user stays
        // null, which is then passed as is in the click events.
        savedState.get<String>(userKey)?.let {
            Gson().fromJson(it, ModelUser::class.java)
        }?.let {
            onUserValue.postValue(it)
            user = it
        }
        savedState.get<String>(titleKey)?.let {
            onTitleValue.postValue(it)
        }
        // These gate different requests: without a permalink no post details load, and without a
        // postId favourites and comments are never requested; recommended posts load regardless.
        postId = savedState.get(postIdKey)
        permalink = savedState.get(permalinkKey)
        // Each fetch starts its own coroutine, so their results can arrive in any order.
        fetchPostDetails()
        fetchRecommended()
        fetchPostFavourite()
    }

    override fun onFavouriteToggleClick() {
        postId?.let {
            viewModelScope.launch {
                // onFavouriteToggleResponse gets this view model and the post id; only the
                // Resource it returns is inspected here.
                val response = CoroutineScope(Dispatchers.IO).async {
                    onFavouriteToggleResponse(this@LifePostDetailViewModelImpl, it)
                }.await()
                if (response is Resource.Success) {
                    updatePostFavouriteValue(response.nonNullData)
                } else {
                    // On failure the toggle is pushed back to the last known state from postModel,
                    // which updatePostFavouriteValue keeps current, or to false when no details
                    // have loaded yet.
                    onPostFavouriteValue.postValue(postModel?.postFavourited ?: false)
                }
            }
        }
    }

    override fun onUserCommentClick(comment: LifePostCommentsSuccessComments) {
        onUserCommentEvent.postValue(Pair(user, comment.user))
    }

    override fun onCommentTypeClick(type: CommentType) {
        setCurrentCommentType(type)
    }

    override fun onArticleClick(item: WordPressPostModel) {
        onArticleEvent.postValue(Pair(user, item))
    }

    override fun onLikeToggleClick(comment: LifePostCommentsSuccessComments) {
        viewModelScope.launch {
            // This two-argument call resolves to a separate function taking the comment and this
            // view model, not back to this override.
            onLikeToggleClick(comment, this@LifePostDetailViewModelImpl)
        }
    }

    override fun onCommentCreate(comment: String) {
        postId?.let {
            // Only an empty string is rejected, so a comment of spaces passes; the return leaves
            // onCommentCreate itself because let is inline.
            if (comment.isEmpty()) {
                onCreateCommentFailed.postValue(R.string.enter_comment)
                return
            }
            // Raised before launching and lowered after either outcome, so the view can block
            // input while the request runs.
            onCommentProcessingValue.postValue(true)
            viewModelScope.launch {
                val response = CoroutineScope(Dispatchers.IO).async {
                    createComment(it, comment)
                }.await()
                if (response is Resource.Success) {
                    onCreateCommentSuccess.postValue(R.string.post_comment_success)

                    fetchPostDetails(true) // need to update count in post details

                    //need to request comments again to update the data
                    setCurrentCommentType(CommentType.MostRecent)
                    // Lets the view move its type selector back to MostRecent to match the freshly
                    // reset list.
                    onCommentTypeUpdated.postValue(currentCommentType)
                } else {
                    onCreateCommentFailed.postValue(R.string.comment_post_failed)
                }
                onCommentProcessingValue.postValue(false)
            }
        }
    }

    /**
     * Mirrors onCommentCreate, with the same empty check and processing flag, but sends the
     * commentId with the text and reports edit-specific messages.
     */
    override fun onCommentUpdate(comment: String, commentId: Int) {
        postId?.let {
            if (comment.isEmpty()) {
                onCreateCommentFailed.postValue(R.string.enter_comment)
                return
            }
            onCommentProcessingValue.postValue(true)
            viewModelScope.launch {
                val response = CoroutineScope(Dispatchers.IO).async {
                    onCommentUpdateResponse(this@LifePostDetailViewModelImpl, it, commentId, comment)
                }.await()
                if (response is Resource.Success) {
                    onCreateCommentSuccess.postValue(R.string.post_comment_edit_success)

                    fetchPostDetails(true) // need to update count in post details

                    //need to request comments again to update the data
                    setCurrentCommentType(CommentType.MostRecent)
                    onCommentTypeUpdated.postValue(currentCommentType)
                } else {
                    onCreateCommentFailed.postValue(R.string.comment_update_failed)
                }
                onCommentProcessingValue.postValue(false)
            }
        }
    }

    override fun onCommentDeleteClick(comment: LifePostCommentsSuccessComments) {
        viewModelScope.launch {
            val responseCoroutine = CoroutineScope(Dispatchers.IO).async {
                deleteComment(comment)
            }.await()
            // On success the list is reloaded with the current type without clearing it, so the
            // remaining comments stay visible until the new list arrives; a failure reuses the
            // like-failure event.
            if (responseCoroutine is Resource.Success) {
                onCommentDeleted.postValue(comment)
                fetchComments(currentCommentType)
                fetchPostDetails(true)
            } else {
                onLikeCommentFailed.call()
            }
            // Posted after the success or failure event, whether or not the delete succeeded.
            onCommentUpdated.postValue(comment)
        }
    }

    /**
     * Yields null when there is no postId. Inside the async block, the call with the post id and
     * type resolves to a separate request function, not to this one.
     */
    private fun fetchComments(type: CommentType, requestNew: Boolean = false) = postId?.let {
        commentsJob?.cancel()
        // With requestNew false, as after a delete, loading is not raised here but is still
        // lowered when the request ends.
        if (requestNew) {
            onLoading.postValue(true)
            onCommentsValue.postValue(emptyList()) // need to clear out existing comments here so they aren't rendered in the ui
        }
        commentsJob = viewModelScope.launch {
            val response = CoroutineScope(Dispatchers.IO).async {
                fetchComments(it, type)
            }.await()
            // A failed load leaves the list unchanged, which after a requestNew reset means it
            // stays empty.
            if (response is Resource.Success) {
                onCommentsValue.postValue(response.nonNullData)
            }
            onLoading.postValue(false)
        }
    }

    /**
     * isSilent skips posting the post, its content and its media, so only the favourite state and
     * counters update; postModel is replaced either way.
     */
    private fun fetchPostDetails(isSilent: Boolean = false) = permalink?.let {
        viewModelScope.launch {
            val response = CoroutineScope(Dispatchers.IO).async {
                // The call with the permalink string resolves to a separate request function, not
                // to this Boolean-taking method.
                fetchPostDetails(it)
            }.await()
            if (response is Resource.Success) {
                val post = response.nonNullData
                if (!isSilent) {
                    onPostDetailsValue.postValue(post)
                    processContent(post)
                    processVideo(post)
                }
                //fetch favourite count and comment count
                onPostFavouriteValue.postValue(post.postFavourited)
                onPostFavouriteCountValue.postValue(post.postFavourites)
                onCommentsCountValue.postValue(post.postComments)
                postModel = post
            }
        }
    }

    private fun fetchPostFavourite() = postId?.let {
        viewModelScope.launch {
            val response = CoroutineScope(Dispatchers.IO).async {
                fetchPostFavourite(it)
            }.await()
            if (response is Resource.Success) {
                updatePostFavouriteValue(response.nonNullData)
            }
        }
    }

    private fun fetchRecommended() = viewModelScope.launch {
        val response = CoroutineScope(Dispatchers.IO).async {
            fetchRecommendedResponse()
        }.await()
        if (response is Resource.Success) {
            // Keeps up to three posts in random order: from ten results, three random ones; from
            // two, both, shuffled.
            response.nonNullData.shuffled().take(3).let {
                onRecommendedValue.postValue(it)
            }
        }
    }

    private fun processContent(post: WordPressPostModel) {
        // The stylesheet link is prefixed, and the post body is wrapped in a full HTML document
        // with the same stylesheet before ParsingUtils handles it; only the page of its result is
        // appended.
        var content = "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" /> "
        content += ParsingUtils.getVimeosVideoLinksList("<HTML><HEAD><LINK " +
                "href=\"style.css\" type=\"text/css\" rel=\"stylesheet\"/>" +
                "</HEAD><body>" + post.postContent + "</body></HTML>").page

        onContentValue.postValue(content)
    }

    private fun processVideo(post: WordPressPostModel) {
        // Matches "video" ignoring case; a video post with no video URL falls back to its image,
        // so each non-silent load sends exactly one media event.
        if (post.postFormat.equals("video", true)) {
            val videoUrl = post.postVideo
            if (videoUrl == null) {
                onImageUrlLoad.postValue(post.postImage)
            } else {
                onVideoUrlLoad.postValue(videoUrl)
            }
        } else {
            onImageUrlLoad.postValue(post.postImage)
        }
    }

    /**
     * Every call clears the list and shows loading before requesting, even when the type has not
     * changed.
     */
    private fun setCurrentCommentType(value: CommentType) {
        currentCommentType = value
        fetchComments(value, true)
    }

    private fun updatePostFavouriteValue(isFavourite: Boolean) {
        // Keeps postModel in step so that a later failed toggle restores this value; the silent
        // refresh that follows picks up the new favourite count from the server.
        postModel?.postFavourited = isFavourite // also update the object to be used in failure cases
        onPostFavouriteValue.postValue(isFavourite)
        fetchPostDetails(true)
    }
}
