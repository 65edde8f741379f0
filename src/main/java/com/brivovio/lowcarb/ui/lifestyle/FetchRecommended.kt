/*
 * Loads the recommended posts from the repository, which takes no arguments, and wraps the list as
 * a success. Any exception becomes an exception result.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.utilities.value

import io.swagger.client.model.WordPressPostModel

internal suspend fun LifePostDetailViewModelImpl.fetchRecommended(): Resource<List<WordPressPostModel>> {
    return try {
        val recommended = repository.recommended()
        Resource.Success(recommended)
    } catch (ex: Exception) {
        Resource.Exception(ex.value())
    }
}
