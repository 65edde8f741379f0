/*
 * Calls the repository's favourite for a post and wraps its Boolean result in Resource.Success.
 * Any thrown Exception is returned as Resource.Exception rather than rethrown.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.utilities.value

internal suspend fun onFavouriteToggleResponse(impl: LifePostDetailViewModelImpl, postId: Int): Resource<Boolean> {
    return try {
        Resource.Success(impl.repository.favourite(postId))
    } catch (e: Exception) {
        Resource.Exception(e.value())
    }
}
