/*
 * Wraps the LifeApi client for post pages: loading a post by permalink, its favourite flag,
 * recommended posts and comments, plus favouriting a post and liking, deleting, creating or
 * updating comments. Every method runs its API call inside withContext(Dispatchers.IO), so callers
 * may use it from the main thread. Most methods return a single field of the response, while
 * delete returns the whole response.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.ui.lifestyle.model.CommentType
import io.swagger.client.api.LifeApi
import io.swagger.client.model.LifeCreatePostCommentModel
import io.swagger.client.model.LifeDeletePostCommentModel
import io.swagger.client.model.LifeDeletePostCommentSuccess
import io.swagger.client.model.LifePostCommentLikeModel
import io.swagger.client.model.LifePostCommentsSuccessComments
import io.swagger.client.model.LifePostFavouriteModel
import io.swagger.client.model.LifeUpdatePostCommentModel
import io.swagger.client.model.WordPressPostModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LifePostRepositoryImpl(
    private val lifeApi: LifeApi
) : LifePostRepository {

    override suspend fun lifePost(permalink: String): WordPressPostModel = withContext(Dispatchers.IO) {
        // The string "full" is always sent here, so callers cannot choose a different form.
        lifeApi.getLifePostPermalink(permalink, "full")
    }

    override suspend fun isFavourite(postId: Int): Boolean = withContext(Dispatchers.IO) {
        lifeApi.getLifePostFavourited(postId).favourited
    }

    override suspend fun recommended(): List<WordPressPostModel> = withContext(Dispatchers.IO) {
        // The arguments are fixed, so callers cannot page or resize this list.
        lifeApi.getLifePosts(1, 3, "small")
    }

    override suspend fun comments(postId: Int, commentType: CommentType): List<LifePostCommentsSuccessComments> = withContext(Dispatchers.IO) {
        // commentType picks the server-side value through apiValue, and only the comments field of
        // the response is returned.
        lifeApi.getLifePostCommentsById(postId, 1, 10, commentType.apiValue).comments
    }

    override suspend fun favourite(postId: Int): Boolean = withContext(Dispatchers.IO) {
        lifeApi.lifePostFavourite(LifePostFavouriteModel().apply {
            // The this prefix is required because the postId parameter shadows the model property.
            this.postId = postId
        }).favStatus
    }

    /**
     * The post and comment ids are copied from the given comment object.
     */
    override suspend fun like(comments: LifePostCommentsSuccessComments): Boolean = withContext(Dispatchers.IO) {
        lifeApi.lifePostCommentLike(LifePostCommentLikeModel().apply {
            postId = comments.postId
            commentId = comments.commentId
        }).rows.status
    }

    override suspend fun delete(comments: LifePostCommentsSuccessComments): LifeDeletePostCommentSuccess = withContext(Dispatchers.IO) {
        lifeApi.lifePostCommentDelete(LifeDeletePostCommentModel().apply {
            postId = comments.postId
            commentId = comments.commentId
            // level is always 0 for deletes, as it is for creates and updates.
            level = 0
        })
    }

    override suspend fun create(postId: Int, comment: String): Boolean = withContext(Dispatchers.IO) {
        lifeApi.lifePostCommentCreate(LifeCreatePostCommentModel().apply {
            this.comment = comment
            this.postId = postId
            level = 0
        }).complete
    }

    override suspend fun update(postId: Int, commentId: Int, comment: String): Boolean = withContext(Dispatchers.IO) {
        lifeApi.lifePostCommentUpdate(LifeUpdatePostCommentModel().apply {
            this.comment = comment
            this.postId = postId
            this.commentId = commentId
            level = 0
            // index is also fixed at 0; only the comment text and the two ids vary.
            index = 0
        }).complete
    }
}
