/*
 * Asks the view model's repository to create a comment on the given post and wraps the returned
 * flag in a success result.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.utilities.value

internal suspend fun LifePostDetailViewModelImpl.createComment(postId: Int, comment: String): Resource<Boolean>{
    return try {
        val created = repository.create(postId, comment)
        Resource.Success(created)
    }
    catch (ex: Exception) {
        // An exception from the repository is converted by value() into a failure result, so it
        // does not propagate to the caller.
        Resource.Exception(ex.value())
    }
}
