/*
 * Shows the recipe home screen: a greeting built from the user's name and time of day, a vertical
 * list of recipe groups, and controls for inspiration, favourites, search and back. Clicks are
 * forwarded to the view model, and the fragment reacts to the view model's LiveData by updating
 * text, the loading overlay and the list, or by navigating. The view model is obtained in
 * onCreate, views are bound in onCreateView, and observers and click listeners are attached in
 * onViewCreated, so each step relies on the one before.
 */
package com.brivovio.lowcarb.ui.recipe

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.adapter.Recipes.RecipeCategoryAdapter
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.ui.base.BaseFragment
import com.brivovio.lowcarb.ui.recipe.model.TimeOfDay
import com.brivovio.lowcarb.ui.recipe.viewmodel.RecipeHomeViewModel
import com.brivovio.lowcarb.ui.recipe.viewmodel.RecipeHomeViewModelImpl

import io.swagger.client.model.RecipeGroup

/**
 * Bundle keys for the optional navigation arguments; a key is absent from the bundle when its
 * value was passed as null.
 */
private const val whereToKey = "whereTo"
private const val idKey = "id"

class RecipeHomeFragment : BaseFragment() {



    companion object {
        /**
         * Stores the user as JSON under "modelUser", while whereGo and id are written only when
         * non-null, so a reader must treat a missing key as null.
         */
        fun instance(user: ModelUser, whereGo: String?, id: String?): RecipeHomeFragment {
            val fragment = RecipeHomeFragment()
            val bundle = Bundle()
            bundle.putString("modelUser", Gson().toJson(user))
            whereGo?.let { bundle.putString(whereToKey, it) }
            id?.let { bundle.putString(idKey, it) }
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var nameTextView: TextView
    private lateinit var timeTextView: TextView
    private lateinit var searchImageView: ImageView
    private lateinit var backImageView: ImageView
    private lateinit var inspireFrameLayout: FrameLayout
    private lateinit var inspireButton: Button
    private lateinit var favouriteButton: Button
    private lateinit var favouriteFrameLayout: FrameLayout
    private lateinit var progessRelativeLayout: RelativeLayout

    private lateinit var viewModel: RecipeHomeViewModel


    /**
     * The adapter is built when the fragment is constructed, before viewModel is assigned; the
     * callback reads viewModel only on a click, so a click before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private val adapter = RecipeCategoryAdapter(object : RecipeCategoryAdapter.Callback {
        override fun onGroupClicked(item: RecipeGroup) {
           viewModel.onGroupClicked(item)
        }

    })





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model survives configuration changes; it must
        // exist before observe() and any adapter click.
        viewModel = ViewModelProvider(this)[RecipeHomeViewModelImpl::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_recipe_home, container, false)
        // Binds the lateinit view fields here, because observe() and setup() in onViewCreated use
        // them.
        setupViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // attached afresh when it is recreated, avoiding duplicates.
        observe()
        setup()
    }


    private fun observe() {

        viewModel.userName.observe(viewLifecycleOwner, {name ->
            nameTextView.text = name

        })

        viewModel.dayTime.observe(viewLifecycleOwner, {dayTime ->
            val string = when(dayTime) {
                TimeOfDay.morning -> {
                    R.string.morning
                }
                TimeOfDay.evening -> {
                    R.string.evening
                } else -> {R.string.afternoon}
            }

            // The chosen period string is inserted into the good_time_of_day format, for example
            // morning gives that template filled with the morning text.
            val greeting = String.format(getString(R.string.good_time_of_day), getString(string))
            timeTextView.text = greeting

        })

        viewModel.onFavouriteOpen.observe(viewLifecycleOwner, { user ->

            val activity: FragmentActivity = activity ?: return@observe
            val transaction = activity.supportFragmentManager.beginTransaction()

            val fragment: Fragment = RecipeListFragment.instance("fave", null)


            // Adding to the back stack lets Back return to this screen after the replace.
            transaction.addToBackStack(null)

            transaction.replace(
                R.id.frame,
                fragment
            )
            transaction.commit()
        }
        )
        viewModel.isLoading.observe(viewLifecycleOwner, {
            // GONE removes the overlay from layout instead of only hiding it.
            progessRelativeLayout.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }


        })
        viewModel.dataObtain.observe(viewLifecycleOwner, {data ->
            adapter.setRecipeList(data)
        })
        viewModel.onInspireOpen.observe(viewLifecycleOwner, { item ->
            activity?.startActivity(RecipeDetailActivity.instance(activity, item))
        }

        )
        // Only a RecipeHomeActivity host switches to the group; any other host ignores the event.
        viewModel.onGroupOpen.observe(viewLifecycleOwner, { group ->
            when (activity) {
                is RecipeHomeActivity -> {
                    (activity as? RecipeHomeActivity)?.switchFrag(group)
                }

            }
        }
        )
    }

    private fun setup() {
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter

        searchImageView.setOnClickListener {
            val activity: FragmentActivity = activity ?: return@setOnClickListener

            val i = Intent(activity, RecipeSearchActivity::class.java)
            activity.startActivity(i)

            // Must follow startActivity to apply the slide animation to that transition.
            activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
        backImageView.setOnClickListener {

           (activity as? RecipeHomeActivity)?.onBackPressed()


        }
        // The frame and the button both trigger the same inspire action; the favourite pair below
        // does the same.
        inspireFrameLayout.setOnClickListener {
            viewModel.onInspireClick()

        }
        inspireButton.setOnClickListener {
            viewModel.onInspireClick()

        }
        favouriteButton.setOnClickListener {
            viewModel.onFavouriteClick()
        }

        favouriteFrameLayout.setOnClickListener {
            viewModel.onFavouriteClick()
        }

    }

    /**
     * Each id must exist in fragment_recipe_home, otherwise findViewById returns null and the
     * non-null assignment throws.
     */
    private fun setupViews(view: View) {
        nameTextView = view.findViewById(R.id.name)
        timeTextView = view.findViewById(R.id.day_time_text)
        searchImageView = view.findViewById(R.id.search_btn)
        backImageView = view.findViewById(R.id.back_btn)
        recyclerView = view.findViewById(R.id.homeRecyclerView)
        inspireFrameLayout = view.findViewById(R.id.inspireButton)
        inspireButton = view.findViewById(R.id.inspire_button)
        favouriteButton = view.findViewById(R.id.fave_btn_2)
        favouriteFrameLayout = view.findViewById(R.id.favoritesButton2)
        progessRelativeLayout = view.findViewById(R.id.progress)
    }
}
