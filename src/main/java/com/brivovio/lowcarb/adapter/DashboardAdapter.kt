/*
 * Fills a dashboard lesson card from a lesson record and forwards card taps to the caller's
 * Callback. The base adapter supplies the card_home_lesson layout and creates a LessonViewHolder
 * for each card. bind then applies its steps in a fixed order: completion bar, image, lock state,
 * and finally lesson type. Later steps may override visibilities that earlier steps set. Holders
 * are recycled, so every visibility bind depends on must be set again on each call.
 */
package com.brivovio.lowcarb.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder
import io.swagger.client.model.GetLessonsListSuccess

class DashboardAdapter(private val callback: Callback) :
    BaseAdapter<GetLessonsListSuccess, DashboardAdapter.LessonViewHolder>() {
    /**
     * Looks up its child views by id on each access, and remembers the type label's layout
     * defaults from when it was created.
     */
    inner class LessonViewHolder(val view: View) :
        BaseViewHolder<GetLessonsListSuccess>(view) {
        /**
         * Captured once, before any bind changes the label, so a recycled holder can restore the
         * layout's text for lessons that are not personalised.
         */
        private val defaultTypeText: CharSequence? = typeTextView.text
        private val defaultTypeBackground = typeTextView.background

        override fun bind(item: GetLessonsListSuccess) {
            cardView.setOnClickListener {
                callback.onLessonClick(item)
            }

            titleTextView.text = HtmlCompat.fromHtml(item.weekName, HtmlCompat.FROM_HTML_MODE_LEGACY)
            descriptionTextView.text = HtmlCompat.fromHtml(item.title, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // With a null percentage only the first bar is reset to 0; this branch leaves every
            // visibility as the previous bind set it.
            if (item.completionPercentage != null) {
                // Any fractional part is dropped.
                val completionPercentage = item.completionPercentage.toInt()
                // Picks exactly one of the three bars: 30 or 50 shows the plain bar, 51 to 99 the
                // incomplete bar, and 100 the complete bar with the complete-lesson image.
                when {
                    completionPercentage <= 50 -> {
                        progressBar.visibility = View.VISIBLE
                        incompleteProgressBar.visibility = View.GONE
                        completeProgressBar.visibility = View.GONE
                        completeLessonImageView.visibility = View.GONE
                        lockedLessonImageView.visibility = View.GONE
                        normalLessonImageView.visibility = View.VISIBLE
                        progressBar.progress = completionPercentage
                    }
                    completionPercentage < 100 -> {
                        progressBar.visibility = View.GONE
                        incompleteProgressBar.visibility = View.VISIBLE
                        completeProgressBar.visibility = View.GONE
                        completeLessonImageView.visibility = View.GONE
                        lockedLessonImageView.visibility = View.GONE
                        normalLessonImageView.visibility = View.VISIBLE
                        incompleteProgressBar.progress = completionPercentage
                    }
                    completionPercentage == 100 -> {
                        progressBar.visibility = View.GONE
                        incompleteProgressBar.visibility = View.GONE
                        completeProgressBar.visibility = View.VISIBLE
                        completeLessonImageView.visibility = View.VISIBLE
                        lockedLessonImageView.visibility = View.GONE
                        normalLessonImageView.visibility = View.GONE
                        completeProgressBar.progress = completionPercentage
                    }
                }

            } else {
                progressBar.progress = 0
            }

            // Glide binds the request to the image view, so loading a new URL into a recycled card
            // takes the place of the old request.
            Glide.with(imageView)
                .load(item.imageUrl)
                .into(imageView)

            // Reset on every bind, because the bonus branch below makes both views INVISIBLE on
            // whatever holder it last ran on.
            typeTextView.visibility = View.VISIBLE
            completionLinearLayout.visibility = View.VISIBLE

            // Runs after the percentage step, so a locked lesson shows the lock icon in place of
            // the complete or normal icon chosen there.
            if (item.status?.locked == true)
            {
                lockedLessonImageView.visibility = View.VISIBLE
                completeLessonImageView.visibility = View.GONE
                normalLessonImageView.visibility = View.GONE
            }

            // A null flag marks a bonus lesson. INVISIBLE keeps the hidden views' space in the
            // layout. It runs last, so it also hides the lock icon. A false flag restores the type
            // text and background from the layout.
            if (item.hasPersonalization == null) {
                typeTextView.setText(R.string.dashboard_lesson_cardview_adapter_bonus)
                completionLinearLayout.visibility = View.INVISIBLE
                lockedLessonImageView.visibility = View.INVISIBLE
                completeLessonImageView.visibility = View.INVISIBLE
                typeTextView.setBackgroundResource(R.drawable.bonus_bg)
            } else if (item.hasPersonalization) {
                typeTextView.setText(R.string.dashboard_lesson_cardview_adapter_personalised)
                typeTextView.setBackgroundResource(R.drawable.personalised_bg)
            } else {
                typeTextView.text = defaultTypeText
                typeTextView.background = defaultTypeBackground
            }
        }

        /**
         * Each getter calls findViewById again on every read; the views are not cached.
         */
        private val cardView: CardView
            get() = view.findViewById(R.id.card_view)
        private val titleTextView: TextView
            get() = view.findViewById(R.id.tv_title)
        private val descriptionTextView: TextView
            get() = view.findViewById(R.id.tv_desc)
        private val imageView: ImageView
            get() = view.findViewById(R.id.imageView)
        private val progressBar: ProgressBar
            get() = view.findViewById(R.id.progressBar)
        private val incompleteProgressBar: ProgressBar
            get() = view.findViewById(R.id.progressBarIncomplete)
        private val completeProgressBar: ProgressBar
            get() = view.findViewById(R.id.progressBarComplete)
        private val lockedLessonImageView: ImageView
            get() = view.findViewById(R.id.locked_lesson)
        private val completeLessonImageView: ImageView
            get() = view.findViewById(R.id.complete_lesson)
        private val normalLessonImageView: ImageView
            get() = view.findViewById(R.id.normal_lesson)
        private val typeTextView: TextView
            get() = view.findViewById(R.id.tv_type)
        private val completionLinearLayout: LinearLayout
            get() = view.findViewById(R.id.completion_id)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): LessonViewHolder =
        LessonViewHolder(view)

    override fun layoutId(viewType: Int): Int =
        R.layout.card_home_lesson

    /**
     * Implemented by the screen that shows the dashboard; it gets the full lesson record of the
     * tapped card.
     */
    interface Callback {
        fun onLessonClick(lesson: GetLessonsListSuccess)
    }
}
