/*
 * Declares suspending post-list lookups that take a page number (a user's favourites, recent
 * posts, a category), plus recommended posts and liking a post or checking its like; all results
 * are nullable.
 */
package com.brivovio.lowcarb.ui.lifestyle

import io.swagger.client.model.WordPressPostModel

interface LifestyleDetailRepository {
    suspend fun favourite(userId: Int, page: Int): List<WordPressPostModel>?

    suspend fun recent(page: Int): List<WordPressPostModel>?

    suspend fun category(id: Int, page: Int): List<WordPressPostModel>?

    suspend fun recommended(): List<WordPressPostModel>?
    suspend fun isLiked(postId: Int): Boolean?
    suspend fun like(post: Int): Boolean?
}
