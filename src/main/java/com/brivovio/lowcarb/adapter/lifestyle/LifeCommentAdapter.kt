/*
 * Shows a post's comments, plus optional loading rows, in one list by wrapping each entry in the
 * sealed Data type. getItemViewType maps Data.Loading to loadingKey and everything else to
 * itemKey, and onCreateViewHolder and layoutId use that key to pick the holder and layout.
 * setupItems wraps API comments, while update and delete find a row by commentId and notify only
 * that position. Taps on edit, delete, avatar, name and like are forwarded to Callback, and
 * appUserId decides whether edit and delete are shown.
 */
package com.brivovio.lowcarb.adapter.lifestyle

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.circleImageView.CircleImageView
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder
import com.brivovio.lowcarb.utilities.relativeTimeSpan
import io.swagger.client.model.LifePostCommentsSuccessComments

class LifeCommentAdapter(private val callback: Callback) :
    BaseAdapter<LifeCommentAdapter.Data, LifeCommentAdapter.CommentsBaseViewHolder>() {

    /**
     * Setting it rebinds every row, because setup works out the visibility of edit and delete from
     * this value.
     */
    var appUserId: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(view: View, viewType: Int): CommentsBaseViewHolder {
        return if (viewType == loadingKey) {
            LoadingViewHolder(view)
        } else {
            ItemViewHolder(view)
        }
    }

    companion object {
        /**
         * These keys are only compared with each other and with the result of getItemViewType, so
         * they just need to differ.
         */
        private const val loadingKey = 1
        private const val itemKey = 2
    }

    interface Callback {
        fun onEdit(item: LifePostCommentsSuccessComments)
        fun onDelete(item: LifePostCommentsSuccessComments)
        fun onLikeToggle(item: LifePostCommentsSuccessComments)
        fun onImage(item: LifePostCommentsSuccessComments)
    }

    inner class LoadingViewHolder(val view: View) : CommentsBaseViewHolder(view) {

        private val progressBar: ProgressBar = view.findViewById(R.id.progressBar1)

        /**
         * The loading row carries no data and only switches its spinner to indeterminate mode.
         */
        override fun bind(item: Data) {
            progressBar.isIndeterminate = true
        }
    }


    inner class ItemViewHolder(val view: View) : CommentsBaseViewHolder(view) {
        private val rootLinearLayout: LinearLayout = view.findViewById(R.id.root_view)
        private val userNameTextView: TextView = view.findViewById(R.id.tv_user_name)
        private val dateTextView: TextView = view.findViewById(R.id.tv_date)
        private val questionTextView: TextView = view.findViewById(R.id.tv_question)
        private val countTextView: TextView = view.findViewById(R.id.tv_like_count)
        private val likeToggleButton: ToggleButton = view.findViewById(R.id.tb_like)
        private val imageView: CircleImageView = view.findViewById(R.id.user_image)

        private val editImageView: ImageView = view.findViewById(R.id.image_view_edit)
        private val deleteImageView: ImageView = view.findViewById(R.id.image_view_delete)

        override fun bind(item: Data) {
            // The background is set on every bind, so any color a recycled row held before is
            // replaced.
            rootLinearLayout.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.white
                )
            )
            // The cast relies on getItemViewType, which sends Data.Loading rows to
            // LoadingViewHolder, so this holder only gets Data.Item.
            setup((item as Data.Item).comment)
        }

        @SuppressLint("SetTextI18n")
        private fun setup(item: LifePostCommentsSuccessComments) {

            // Every listener is replaced on each bind so that it captures the comment shown now,
            // not one from an earlier position.
            editImageView.setOnClickListener {
                callback.onEdit(item)
            }

            deleteImageView.setOnClickListener {
                callback.onDelete(item)
            }

            imageView.setOnClickListener {
                callback.onImage(item)
            }

            // The avatar and the user name both lead to the same onImage callback.
            userNameTextView.setOnClickListener {
                callback.onImage(item)
            }

            likeToggleButton.setOnClickListener {
                callback.onLikeToggle(item)
            }

            userNameTextView.text = item.user.displayName
            dateTextView.text = item.date.relativeTimeSpan()
            questionTextView.text = item.comment

            // A null totalLikes is shown as 0, followed by the text_likes string.
            countTextView.text = "${item.totalLikes ?: 0} ${view.context.getString(R.string.text_likes)}"
            likeToggleButton.isChecked = item.likes.liked

            // Only the comment's author may edit or delete it
            val visible = item.user.userId == appUserId
            // With appUserId null, edit and delete stay visible only where the comment's userId
            // compares equal to null.
            editImageView.visibility = if (visible) View.VISIBLE else View.GONE
            deleteImageView.visibility = if (visible) View.VISIBLE else View.GONE

            Glide.with(imageView)
                .load(item.user.profileLarge)
                .error(R.drawable.ic_avatar_placeholder_small)
                .into(imageView)
        }
    }

    sealed class Data {
        data class Item(val comment: LifePostCommentsSuccessComments) : Data()
        object Loading : Data()
    }

    abstract class CommentsBaseViewHolder(view: View) : BaseViewHolder<Data>(view)

    fun delete(item: LifePostCommentsSuccessComments) {
        /**
         * Loading rows never match, because the safe cast gives null. If ids repeat, only the
         * first match is removed.
         */
        val index = getItems().indexOfFirst { (it as? Data.Item)?.comment?.commentId == item.commentId }
        /**
         * For an unknown id nothing is removed and nothing is notified.
         */
        if (index == -1) return
        getItems().removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is Data.Loading) {
            loadingKey
        } else {
            itemKey
        }
    }

    fun update(item: LifePostCommentsSuccessComments) {
        val index = getItems().indexOfFirst { (it as? Data.Item)?.comment?.commentId == item.commentId }
        if (index == -1) return
        // The wrapper is replaced in place, so the row keeps its position and only that index is
        // rebound.
        getItems()[index] = Data.Item(item)
        notifyItemChanged(index)
    }

    override fun layoutId(viewType: Int): Int {
        return if (viewType == loadingKey) {
            R.layout.layout_loading_item
        } else {
            R.layout.life_comment_row
        }
    }


    fun setupItems(items: List<LifePostCommentsSuccessComments>) {
        // Every comment becomes a Data.Item, so the list built here contains no loading row.
        setItems(items.map { Data.Item(it) })
    }

}
