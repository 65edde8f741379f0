/*
 * Declares the suspending operations for one post: loading it by permalink, listing recommended
 * posts, setting and checking a favourite, and reading, creating, editing, deleting and liking its
 * comments. Every result type is nullable, so callers must handle a null from any call.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.ui.lifestyle.model.CommentType

import io.swagger.client.model.LifeDeletePostCommentSuccess
import io.swagger.client.model.LifePostCommentsSuccessComments
import io.swagger.client.model.WordPressPostModel

interface LifePostRepository {
    suspend fun lifePost(permalink: String): WordPressPostModel?

    suspend fun recommended(): List<WordPressPostModel>?

    suspend fun favourite(postId: Int): Boolean?
    suspend fun isFavourite(postId: Int): Boolean?

    suspend fun comments(postId: Int, type: CommentType): List<LifePostCommentsSuccessComments>?
    suspend fun delete(comment: LifePostCommentsSuccessComments): LifeDeletePostCommentSuccess?
    suspend fun create(postId: Int, comment: String): Boolean?
    suspend fun update(postId: Int, commentId: Int, comment: String): Boolean?
    suspend fun like(comment: LifePostCommentsSuccessComments): Boolean?
}
