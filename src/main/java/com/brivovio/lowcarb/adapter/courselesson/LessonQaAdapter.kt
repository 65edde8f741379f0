/*
 * Lists discussion questions, one questions_row per GetDiscussionsQuestionsSuccessQuestions. Each
 * row shows an avatar, a name, the HTML question text, like and reply counts and a relative date.
 * The position-aware bind first defers to the base class and then stripes rows by index. Taps on
 * the name or avatar go to Callback.onUserClick, while a tap anywhere else on the row goes to
 * onQuestionClick.
 */
package com.brivovio.lowcarb.adapter.courselesson

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.brivovio.lowcarb.LowCarbApp
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.circleImageView.CircleImageView
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder
import com.squareup.picasso.Picasso

import io.swagger.client.model.GetDiscussionsQuestionsSuccessQuestions

class LessonQaAdapter(private val callback: Callback) : BaseAdapter<GetDiscussionsQuestionsSuccessQuestions,
        LessonQaAdapter.ViewHolder>() {

    override fun onCreateViewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(view)
    }

    override fun layoutId(viewType: Int): Int = R.layout.questions_row

    inner class ViewHolder(val view: View) : BaseViewHolder<GetDiscussionsQuestionsSuccessQuestions>(view) {

        private val imageView: CircleImageView
            get() = view.findViewById(R.id.user_image)

        private val rootView: LinearLayout
            get() = view.findViewById(R.id.root_view)

        private val tvUserName: TextView
            get() = view.findViewById(R.id.tv_user_name)

        private val tvQuestion: TextView
            get() = view.findViewById(R.id.tv_question)

        private val tvLikeCount: TextView
            get() = view.findViewById(R.id.tv_heart_count)

        private val tvReplyCount: TextView
            get() = view.findViewById(R.id.tv_reply_count)

        private val tvDate: TextView
            get() = view.findViewById(R.id.tv_date)

        override fun bind(item: GetDiscussionsQuestionsSuccessQuestions, position: Int) {
            super.bind(item, position)

            // Alternate row background colours
            val isEven = position % 2 == 0
            // Position 0 and other even rows get white, and odd rows such as 1 and 3 get
            // list_item_odd_color.
            rootView.setBackgroundColor(
                ContextCompat.getColor(
                    rootView.context, when (isEven) {
                        true -> R.color.white
                        false -> R.color.list_item_odd_color
                    }
                )
            )
        }

        override fun bind(item: GetDiscussionsQuestionsSuccessQuestions) {
            // Picasso shows avatar_default when loading profileLarge fails.
            Picasso.get().load(item.profileLarge).error(R.drawable.avatar_default).into(imageView)
            tvUserName.text = item.displayName
            // Legacy mode parses the question's HTML markup into styled text instead of showing
            // the tags.
            tvQuestion.text = HtmlCompat.fromHtml(item.question, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // A missing like count is shown as 0.
            tvLikeCount.text = (item.likes ?: 0).toString()
            tvReplyCount.text = item.replies.toString()
            // LowCarbApp.lastseen turns the timestamp into the date text shown here.
            tvDate.text = LowCarbApp.lastseen(rootView.context, item.timestamp)
            // The name and the avatar share the same action, passing displayName and url.
            tvUserName.setOnClickListener { callback.onUserClick(item.displayName, item.url) }
            imageView.setOnClickListener { callback.onUserClick(item.displayName, item.url) }
            rootView.setOnClickListener {
                callback.onQuestionClick(item)
            }
        }
    }

    /**
     * Each method is invoked only from a click listener set in bind.
     */
    interface Callback {

        fun onQuestionClick(question: GetDiscussionsQuestionsSuccessQuestions)

        fun onUserClick(name: String, url: String)
    }
}
