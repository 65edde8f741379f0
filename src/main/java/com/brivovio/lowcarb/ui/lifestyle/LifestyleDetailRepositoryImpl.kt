/*
 * Fetches lifestyle posts and favourite state through the LifeApi client, running each blocking
 * call inside withContext(Dispatchers.IO) so callers can suspend from the main thread. Paged lists
 * use a fixed page size of 20. Category and recent lists request the medium image size, while
 * recommended posts request the full size.
 */
package com.brivovio.lowcarb.ui.lifestyle

import io.swagger.client.api.LifeApi
import io.swagger.client.model.LifePostFavouriteModel
import io.swagger.client.model.WordPressPostModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LifestyleDetailRepositoryImpl(
    private val lifestyleApi: LifeApi
) : LifestyleDetailRepository {

    companion object {
        private const val sizeFullKey: String = "full"
        private const val sizeMediumKey: String = "medium"
    }

    /**
     * The page comes first in the client call, then the fixed size of 20, then the category id and
     * the size key.
     */
    override suspend fun category(categoryId: Int, page: Int): List<WordPressPostModel> = withContext(Dispatchers.IO) {
        lifestyleApi.getLifeCategoryPostItems(page, 20, categoryId, sizeMediumKey)
    }

    override suspend fun favourite(userId: Int, page: Int): List<WordPressPostModel> = withContext(Dispatchers.IO) {
        lifestyleApi.getLifeUserFavourites(userId, page, 20)
    }

    override suspend fun isLiked(postId: Int): Boolean = withContext(Dispatchers.IO) {
        lifestyleApi.getLifePostFavourited(postId).favourited
    }

    override suspend fun like(postId: Int): Boolean = withContext(Dispatchers.IO) {
        // Builds a request model with only postId set and returns the favStatus that the server
        // reports back, not a value tracked locally.
        lifestyleApi.lifePostFavourite(LifePostFavouriteModel().also { it.postId = postId }).favStatus
    }

    override suspend fun recent(page: Int): List<WordPressPostModel> = withContext(Dispatchers.IO) {
        lifestyleApi.getLifePosts(page, 20, sizeMediumKey)
    }

    override suspend fun recommended(): List<WordPressPostModel> = withContext(Dispatchers.IO) {
        lifestyleApi.getLifeUserRecommendedPosts(sizeFullKey)
    }
}
