/*
 * Removes the given comment through the repository and returns the deletion response wrapped as a
 * success.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.utilities.value

import io.swagger.client.model.LifeDeletePostCommentSuccess
import io.swagger.client.model.LifePostCommentsSuccessComments

internal suspend fun LifePostDetailViewModelImpl.deleteComment(comment: LifePostCommentsSuccessComments): Resource<LifeDeletePostCommentSuccess>{
    return try {
        val deleted = repository.delete(comment)
        Resource.Success(deleted)
    }
    catch (ex: Exception) {
        // Any exception thrown by the call becomes an exception result built from value(), so
        // callers only need to branch on the result type.
        Resource.Exception(ex.value())
    }
}
