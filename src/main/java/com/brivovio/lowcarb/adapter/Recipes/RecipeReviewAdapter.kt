/*
 * Binds one recipe review per row: author name and avatar, review text, star rating and up to
 * three attached photos. layoutId names the row layout, and onCreateViewHolder wraps the inflated
 * view in a LifeViewHolder whose bind fills it from a RecipeReviewItem. Photo and menu taps go to
 * the Callback along with the tapped view, so the caller decides how to show the image or the
 * review's options.
 */
package com.brivovio.lowcarb.adapter.Recipes

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.circleImageView.CircleImageView
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder
import com.squareup.picasso.Picasso

import io.swagger.client.model.RecipeReviewItem

class RecipeReviewAdapter(private val currentUserId: Int?,
                          private val isModerator : Boolean,
                          private val callback: Callback) : BaseAdapter<RecipeReviewItem, RecipeReviewAdapter.LifeViewHolder>() {

    interface Callback {
        fun onImageClick(view : View, image : String)
        fun onMenuClick(view : View, item : RecipeReviewItem)
    }

    override fun layoutId(viewType: Int) = R.layout.recipe_card_review

    override fun onCreateViewHolder(view: View, viewType: Int) = LifeViewHolder(view)

    inner class LifeViewHolder(val view: View) : BaseViewHolder<RecipeReviewItem>(view) {
        // Each of these properties calls findViewById on every access instead of caching the view.
        private val userImageView: CircleImageView
            get() = view.findViewById(R.id.user_image)

        private val ratingBar: RatingBar
            get() = view.findViewById(R.id.ratingBar)


        private val firstImageView: ImageView
            get() = view.findViewById(R.id.image1)

        private val userRatingTextView: TextView
            get() = view.findViewById(R.id.rating_user)

        private val ratingTextView: TextView
            get() = view.findViewById(R.id.rating_text)

        private val thirdImageView: ImageView
            get() = view.findViewById(R.id.image3)

        private val secondImageView: ImageView
            get() = view.findViewById(R.id.image2)

        private val menuImageView: ImageView
            get() = view.findViewById(R.id.menuImageView)

        override fun bind(item: RecipeReviewItem) {
            userRatingTextView.text = item.user.displayName
            ratingTextView.text = item.review
            // Reset to GONE first because holders are reused. Without it, a menu shown on the
            // current user's review would stay visible on someone else's row.
            menuImageView.visibility = View.GONE
            // The menu is shown only on the viewer's own review or to a moderator.
            if(item.userId == currentUserId || isModerator){
                menuImageView.visibility = View.VISIBLE
            }
            menuImageView.setOnClickListener {
                callback.onMenuClick(it, item)
            }
            // Falls back to the default avatar when the thumbnail fails to load.
            Picasso.get().load(item.user.profileThumb).error(R.drawable.avatar_default).into(userImageView)

            // remove images initially
            val imageViews = arrayOf(firstImageView, secondImageView, thirdImageView);
            // All three slots are hidden first, so a row reused from a review with more photos
            // shows none of the old ones.
            for (i in 0..2) {
                imageViews[i].visibility = View.GONE
            }

            if (item.images != null && item.images.isNotEmpty()) {
                // Caps the count at the three slots. For example, 5 images give length 3, while 2
                // images show image1 and image2 and leave image3 hidden.
                val length = minOf(item.images.size, imageViews.size)
                for (i in 0 until length) {
                    imageViews[i].visibility = View.VISIBLE
                    Picasso.get().load(item.images[i]).into(imageViews[i])
                }
            }
            ratingBar.rating = item.rating.rating.toFloat()

            // Each listener reads the photo at its own slot index. Slots without a photo stay GONE
            // and so cannot receive taps.
            firstImageView.setOnClickListener{
                callback.onImageClick(it, item.images[0])
            }

            secondImageView.setOnClickListener{
                callback.onImageClick(it, item.images[1])
            }

            thirdImageView.setOnClickListener{
                callback.onImageClick(it, item.images[2])
            }
        }

    }
}
