/*
 * Asks the repository whether the post with this id is a favourite. Failures come back as an
 * exception result rather than being thrown.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.utilities.value

internal suspend fun LifePostDetailViewModelImpl.fetchPostFavourite(
    postId: Int
): Resource<Boolean> {
    return try {
        val isFavourite = repository.isFavourite(postId)
        Resource.Success(isFavourite)
    } catch (ex: Exception) {
        Resource.Exception(ex.value())
    }
}
