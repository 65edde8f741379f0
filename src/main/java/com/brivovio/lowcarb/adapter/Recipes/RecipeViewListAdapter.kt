/*
 * Lists recipes as rows with a title, photo, star score, suitability labels and a favourite
 * toggle. The adapter keeps its own list, which refresh(list) replaces wholesale and
 * refresh(recipe) patches one row at a time. Row, photo and favourite taps go to the Callback. A
 * favourite tap flips the stored recipe's flag first, so the callback receives the item already in
 * its new state.
 */
package com.brivovio.lowcarb.adapter.Recipes

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.ToggleButton

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brivovio.lowcarb.R

import io.swagger.client.model.RecipeItem

class RecipeViewListAdapter(recipes: List<RecipeItem>, val callback: Callback) :
    RecyclerView.Adapter<RecipeViewListAdapter.ViewHolder>() {

    interface Callback {
        fun onRecipeFavouriteClick(item: RecipeItem)
        fun onRecipeClick(item: RecipeItem)
    }

    /**
     * Filled from the constructor argument and afterwards changed only by the two refresh methods.
     */
    private val items = mutableListOf<RecipeItem>()

    init {
        items.addAll(recipes)
    }

    /**
     * Suppresses the lint warning for the full redraw that follows a wholesale replacement.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh(recipes: List<RecipeItem>) {
        items.clear()
        items.addAll(recipes)
        notifyDataSetChanged()
    }

    /**
     * For example, a recipe with id 5 stored at index 2 with favorite false, passed in with
     * favorite true, replaces index 2 and redraws only that row. An unknown id or an unchanged
     * favourite value returns without doing anything. Because a tap flips the flag on the stored
     * object itself, a later refresh that carries that same value counts as no change.
     */
    fun refresh(recipe: RecipeItem) {
        // only update the row when its favourite state differs
        val index = items.indexOfFirst { it.id == recipe.id }
        if (index == -1 || items[index].favorite == recipe.favorite) {
            // no changes, skip
            return
        }
        items[index] = recipe
        notifyItemChanged(index)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setup(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recipe_list_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val containerLayout: LinearLayout
            get() = view.findViewById(R.id.container)

        private val faveButton: ToggleButton
            get() = view.findViewById(R.id.fave_btn)

        private val imageView: ImageView
            get() = view.findViewById(R.id.image)

        private val ratingBar: RatingBar
            get() = view.findViewById(R.id.ratingBar)

        private val suitabilityTextView: TextView
            get() = view.findViewById(R.id.suitablity_txt)

        private val recipeNameTextView: TextView
            get() = view.findViewById(R.id.recipe_name)

        fun setup(recipe: RecipeItem) {
            recipeNameTextView.text = recipe.title

            // Glide shows the placeholder drawable if the large photo fails to load.
            Glide.with(imageView.context).load(recipe.photoLargeUri)
                .error(R.drawable.recipe_image_placeholder).into(imageView)

            ratingBar.rating = recipe.rating.ratingScore.toFloat()
            faveButton.isChecked = recipe.favorite
            // joinToString uses its default comma-and-space separator.
            suitabilityTextView.text = recipe.getSuitabilities().joinToString()

            containerLayout.setOnClickListener {
                callback.onRecipeClick(recipe)
            }

            imageView.setOnClickListener {
                callback.onRecipeClick(recipe)
            }

            faveButton.setOnClickListener {
                // This changes the same instance held in items, so the list has the new state
                // before the callback runs.
                recipe.favorite = !recipe.favorite
                callback.onRecipeFavouriteClick(recipe)
            }
        }
    }
}
