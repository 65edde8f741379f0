/*
 * Shows recipe groups as a vertical list whose rows each hold a group name, a "view all" link and
 * a horizontal RecyclerView of that group's recipes. setRecipeList swaps in a new list of groups
 * and redraws. Each bound holder gets a fresh RecipeCategoryCardAdapter for its recipes and passes
 * "view all" taps to the Callback.
 */
package com.brivovio.lowcarb.adapter.Recipes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivovio.lowcarb.R

import io.swagger.client.model.RecipeGroup

class RecipeCategoryAdapter(val callback: Callback) : RecyclerView.Adapter<RecipeCategoryAdapter.LifeViewHolder>() {

    /**
     * Owned by the adapter. Only setRecipeList changes it, so the caller's list object is never
     * kept.
     */
    private val recipeList: ArrayList<RecipeGroup> = ArrayList<RecipeGroup>()

    override fun onBindViewHolder(viewHolder: LifeViewHolder, position: Int) {
        viewHolder.setup(recipeList[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LifeViewHolder {
        val v = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.recipe_category, viewGroup, false)
        return LifeViewHolder(v)
    }

    override fun getItemCount(): Int {
        return recipeList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type, so RecyclerView never reuses a
        // holder made for one position at another.
        return position
    }

    fun setRecipeList(items: List<RecipeGroup>) {
        recipeList.clear()
        recipeList.addAll(items)
        notifyDataSetChanged()
    }

    interface Callback {
        fun onGroupClicked(item: RecipeGroup)
    }

    inner class LifeViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val nameTextView: TextView = v.findViewById(R.id.category_name)
        private val viewAllTextView: TextView = v.findViewById(R.id.view_all)
        private val recyclerView: RecyclerView = v.findViewById(R.id.recycler)

        init {
            recyclerView.layoutManager = LinearLayoutManager(v.context, LinearLayoutManager.HORIZONTAL, false)
            // Keeps the inner horizontal list out of nested scrolling with the outer list.
            recyclerView.isNestedScrollingEnabled = false
        }

        fun setup(group: RecipeGroup) {
            nameTextView.text = group.grouping

            // A new card adapter is made on every bind, so no recipes from a previously bound
            // group remain in the row.
            val adapter = RecipeCategoryCardAdapter(group.recipes, recyclerView.context, recyclerView)
            recyclerView.adapter = adapter

            viewAllTextView.setOnClickListener {
                callback.onGroupClicked(group)
            }
        }
    }
}
