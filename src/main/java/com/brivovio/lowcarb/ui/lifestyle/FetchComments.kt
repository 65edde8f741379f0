/*
 * Loads the comments of one post for the chosen comment type from the repository and wraps the
 * list in a success result.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.ui.lifestyle.model.CommentType
import com.brivovio.lowcarb.utilities.value

import io.swagger.client.model.LifePostCommentsSuccessComments

internal suspend fun LifePostDetailViewModelImpl.fetchComments(
    postId: Int,
    commentType: CommentType
): Resource<List<LifePostCommentsSuccessComments>> {
    return try {
        // The comment type is forwarded unchanged, so filtering by type happens in the repository.
        // A thrown exception turns into an exception result.
        val comments = repository.comments(postId, commentType)
        Resource.Success(comments)
    } catch (ex: Exception) {
        Resource.Exception(ex.value())
    }
}
