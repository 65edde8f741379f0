/*
 * Shows a vertical list of recipes with a title, back and search buttons, a progress indicator and
 * an empty-list panel. The fragment forwards clicks to the view model and reacts to the view
 * model's observable values by opening the recipe detail, popping the back stack, starting search,
 * refreshing rows and toggling visibility. Views are bound in onCreateView, then onViewCreated
 * wires the list and listeners before subscribing, so every observer finds its views already set.
 * The creation arguments carry a source string and the recipe group serialized as JSON.
 */
package com.brivovio.lowcarb.ui.recipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.adapter.Recipes.RecipeViewListAdapter
import com.brivovio.lowcarb.ui.base.BaseFragment
import com.brivovio.lowcarb.ui.recipe.viewmodel.RecipeListViewModel
import com.brivovio.lowcarb.ui.recipe.viewmodel.RecipeListViewModelImpl
import io.swagger.client.model.RecipeGroup
import io.swagger.client.model.RecipeItem

class RecipeListFragment  : BaseFragment() {
    companion object {
        private const val sourceKey = "source"
        private const val recipeListKey = "recipeList"
        const val faveKey = "fave"

        /**
         * Stores the group as a Gson JSON string, so a null group becomes the text "null" rather
         * than a missing key.
         */
        fun instance(source: String?, recipe: RecipeGroup?): Fragment {
            val fragment = RecipeListFragment()
            val bundle = Bundle()
            bundle.putString(sourceKey, source)
            bundle.putString(recipeListKey, Gson().toJson(recipe))
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var backImageView: ImageView
    private lateinit var nameTextView: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchImageView: ImageView
    private lateinit var progressBar: ProgressBar
    private lateinit var emptyFavouritesView : LinearLayout

    /**
     * Scoped to this fragment by viewModels, so it survives configuration changes; it is typed as
     * the interface but created as the Impl class.
     */
    internal val viewModel: RecipeListViewModel by viewModels<RecipeListViewModelImpl>()

    /**
     * Built lazily with an empty list on first use in setupViews; its callback sends row and
     * favourite taps to the view model, which decides what happens next.
     */
    private val adapter: RecipeViewListAdapter by lazy {
        RecipeViewListAdapter(listOf(), object : RecipeViewListAdapter.Callback {

            override fun onRecipeClick(item: RecipeItem) {
                viewModel.onClick(item)
            }

            override fun onRecipeFavouriteClick(item: RecipeItem) {
               viewModel.onFavouriteClick(item)
            }
        })
    }

    private fun bindViews(view: View) {
        backImageView = view.findViewById(R.id.back_btn)
        searchImageView = view.findViewById(R.id.search_btn)
        nameTextView = view.findViewById(R.id.name)
        recyclerView = view.findViewById(R.id.homeRecyclerView)
        progressBar = view.findViewById(R.id.progress)
        emptyFavouritesView = view.findViewById(R.id.no_fave)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it detaches when the view is destroyed and
     * is not added twice when the view is recreated.
     */
    private fun observe() {
        viewModel.onRecipeShow.observe(viewLifecycleOwner) {
            // When the fragment has no context, the safe call skips the launch and the detail
            // screen does not open.
            context?.startActivity(RecipeDetailActivity.instance(activity ,it))
        }
        viewModel.onRecipeItemUpdated.observe(viewLifecycleOwner) {
            adapter.refresh(it)
        }
        viewModel.onBackAction.observe(viewLifecycleOwner){
            activity?.supportFragmentManager?.popBackStack()
        }
        viewModel.onSearchAction.observe(viewLifecycleOwner){
            // Returns early when no activity is attached, which also skips the transition
            // animation.
            val activity = activity ?: return@observe
            activity.startActivity(RecipeSearchActivity.instance(activity))
            activity.overridePendingTransition(R.anim.right_in, R.anim.right_out)
        }
        viewModel.titleValue.observe(viewLifecycleOwner) {
              nameTextView.text = it
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            progressBar.visibility = when (it) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        // The empty panel shows only for a list of zero items and hides otherwise; the adapter is
        // refreshed in both cases.
        viewModel.itemsValues.observe(viewLifecycleOwner) {
                emptyFavouritesView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
               adapter.refresh(it)
        }
    }

    private fun setupViews(){
        recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter

        backImageView.setOnClickListener{
            viewModel.onBackClick()
        }

        searchImageView.setOnClickListener{
            viewModel.onSearchClick()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attachToRoot because the fragment manager attaches the returned view to
        // the container itself.
        val view = inflater.inflate(R.layout.fragment_recipe_list, container, false)

        bindViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observe()
    }

}
