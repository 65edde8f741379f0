/*
 * Fetches a post by its slug through the repository and returns it as a success. On any exception
 * it returns an exception result built from value().
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.utilities.value

import io.swagger.client.model.WordPressPostModel

internal suspend fun LifePostDetailViewModelImpl.fetchPostDetails(
    slug: String
): Resource<WordPressPostModel> {
    return try {
        val post = repository.lifePost(slug)
        Resource.Success(post)
    } catch (ex: Exception) {
        Resource.Exception(ex.value())
    }
}
