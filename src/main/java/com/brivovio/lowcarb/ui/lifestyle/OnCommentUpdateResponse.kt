/*
 * Asks the view model's repository to update a comment's content and wraps the Boolean result in
 * Resource.Success. Any Exception thrown by that call is returned as Resource.Exception instead of
 * propagating to the caller.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.utilities.value

internal suspend fun onCommentUpdateResponse(impl: LifePostDetailViewModelImpl, postId: Int, commentId: Int, content: String): Resource<Boolean> {
    return try {
        Resource.Success(impl.repository.update(postId, commentId, content))
    } catch (e: Exception) {
        Resource.Exception(e.value())
    }
}
