/*
 * Renders course lesson cards from GetLessonsListSuccess items and reports a tapped card to the
 * LessonAdapterCallback. Binding sets the localised week title, the lesson title and the image. It
 * then applies the lock state from the item's status, and last the bonus or personalised tag. The
 * order matters because the tag step can hide the lock overlay that the status step showed, so a
 * bonus lesson never shows a lock.
 */
package com.brivovio.lowcarb.adapter.courselesson

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder

import io.swagger.client.model.GetLessonsListSuccess
import io.swagger.client.model.GetLessonsListSuccessStatus

class LessonAdapter(val callback: LessonAdapterCallback) :
    BaseAdapter<GetLessonsListSuccess, LessonAdapter.ViewHolder>() {

    override fun onCreateViewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(view)
    }

    override fun layoutId(viewType: Int): Int = R.layout.card_lesson

    inner class ViewHolder(val view: View) :
        BaseViewHolder<GetLessonsListSuccess>(view) {

        private val titleTextView: TextView
            get() = view.findViewById(R.id.tv_title)

        private val subtitleTextView: TextView
            get() = view.findViewById(R.id.tv_sub_title)

        private val typeTextView: TextView
            get() = view.findViewById(R.id.tv_type)

        private val actionLayout: LinearLayout
            get() = view.findViewById(R.id.layout_action)

        private val lockLayout: RelativeLayout
            get() = view.findViewById(R.id.lock_layout)

        private val lockTextView: TextView
            get() = view.findViewById(R.id.lock_text)

        private val lessonImageView: ImageView
            get() = view.findViewById(R.id.image_view_lesson_image)

        override fun bind(item: GetLessonsListSuccess) {
            view.setOnClickListener {
                callback.onClick(item)
            }
            // Only the literal word Week is swapped for the lesson_week_count string, so a
            // weekName of Week 3 keeps its number and gains the localised label. Names without
            // Week pass through unchanged.
            titleTextView.text = item.weekName.replace("Week",
                itemView.context.getString(R.string.lesson_week_count))
            subtitleTextView.text = item.title
            // 0x33 is 51 out of 255, so the action strip's background is drawn at about 20 percent
            // opacity.
            actionLayout.background.alpha = 0x33
            // With no status, the lock overlay is left as it was.
            item.status?.let {
                setupStatus(it)
            }
            Glide.with(lessonImageView).load(item.imageUrl).into(lessonImageView)
            setupPersonalisation(item.hasPersonalization)
        }

        /**
         * null marks a bonus lesson, true a personalised one; false hides the tag.
         */
        private fun setupPersonalisation(hasPersonalisation: Boolean?) {
            typeTextView.visibility = View.VISIBLE
            when (hasPersonalisation) {
                null -> {
                    typeTextView.text = itemView.context.getString(R.string.dashboard_lesson_cardview_adapter_bonus)
                    lockLayout.visibility = View.GONE
                    typeTextView.setBackgroundResource(R.drawable.bonus_bg)
                }
                true -> {
                    typeTextView.text = itemView.context.getString(R.string.dashboard_lesson_cardview_adapter_personalised)
                    typeTextView.setBackgroundResource(R.drawable.personalised_bg)
                }
                else -> {
                    typeTextView.visibility = View.GONE
                }
            }
        }

        private fun setupStatus(status: GetLessonsListSuccessStatus) {
            // locked is nullable, so a null value falls to the empty branch and changes nothing.
            when (status.locked) {
                true -> {
                    lockLayout.visibility = View.VISIBLE
                    // Without a remaining count, the overlay is hidden again and the method
                    // returns before setting any text.
                    val remaining = status.remaining ?: return lockLayout.run {
                        visibility = View.GONE
                    }
                    // With remaining 3, this reads 3, two spaces, then the day_s string.
                    lockTextView.text = "$remaining  ${itemView.context.getString(R.string.day_s)}"
                }
                false -> {
                    lockLayout.visibility = View.GONE
                }
                else -> {
                }
            }
        }
    }
}
