/*
 * Sends a like toggle for a comment to the repository on the IO dispatcher and waits for the
 * result. On success the comment's like count and liked flag are changed in place; otherwise the
 * like-failed event fires. The comment is posted to onCommentUpdated in both cases.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.utilities.value

import io.swagger.client.model.LifeCreatePostCommentSuccessRowCommentLikes
import io.swagger.client.model.LifePostCommentsSuccessComments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun onLikeToggleClick(comments: LifePostCommentsSuccessComments, impl: LifePostDetailViewModelImpl) {
    val response =
        CoroutineScope(Dispatchers.IO).async<Resource<Boolean>> {
            try {
                Resource.Success(impl.repository.like(comments))
            } catch (e: Exception) {
                Resource.Exception(e.value())
            }
        }.await()
    if (response is Resource.Success) {
        // true means the comment is now liked, false means the like was removed
        comments.totalLikes = when (response.nonNullData) {
            true -> (comments.totalLikes ?: 0) + 1
            // A null count is read as 1 here, so unliking gives 0 rather than -1.
            false -> (comments.totalLikes ?: 1) - 1
        }
        comments.likes = LifeCreatePostCommentSuccessRowCommentLikes().also {
            it.liked = response.nonNullData
        }
    } else {
        impl.onLikeCommentFailed.call()
    }
    impl.onCommentUpdated.postValue(comments)
}
