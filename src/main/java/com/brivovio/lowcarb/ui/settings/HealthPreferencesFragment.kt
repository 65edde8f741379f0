/*
 * Shows and edits a user's nutrition settings: the chosen dietary program, allergies, and liked
 * and disliked foods. User actions go to the view model, and its LiveData events come back here to
 * navigate, show popups or refill the lists. onCreate gets the view model and onCreateView binds
 * the views. onViewCreated then wires the listeners and only after that subscribes the observers,
 * so the adapters and spinner exist before any value arrives. Picks from the food search screen
 * come back through onActivityResult, become UserFavouriteFoods and go to the view model, chosen
 * by request code.
 */
package com.brivovio.lowcarb.ui.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.adapter.FoodDislikeAdapter
import com.brivovio.lowcarb.adapter.FoodLikeAdapter
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.ui.base.BaseFragment
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity
import com.brivovio.lowcarb.ui.loginactivity.PreferenceAlergiesFragment
import com.brivovio.lowcarb.ui.loginactivity.SearchActivity
import com.brivovio.lowcarb.ui.settings.new_settings.SettingsFragment
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager
import io.swagger.client.JsonUtil
import io.swagger.client.model.FoodSearchSuccessFoods
import io.swagger.client.model.GettingStartedList
import io.swagger.client.model.GettingStartedListDietryPreferences
import io.swagger.client.model.UserFavouriteFoods

class HealthPreferencesFragment : BaseFragment() {

    private lateinit var viewModel: HealthPreferencesViewModel

    /**
     * Built when the fragment is constructed; each row tap opens the remove menu for that liked
     * item, anchored on the tapped view.
     */
    private var likeAdapter = FoodLikeAdapter(object : FoodLikeAdapter.Callback {
        override fun onClick(item: UserFavouriteFoods, view: View) {
            showFavouritePopup(item, view)
        }
    })
    private var dislikeAdapter = FoodDislikeAdapter(object : FoodDislikeAdapter.Callback {
        override fun onClick(item: UserFavouriteFoods, view: View) {
            showDislikePopup(item, view)
        }

    })

    private lateinit var subframeLayout: FrameLayout
    private lateinit var dislikeRecyclerView: RecyclerView
    private lateinit var likeRecyclerView: RecyclerView
    private lateinit var allergiesTextView: TextView
    private lateinit var nutritionSpinner: Spinner
    private lateinit var addAllergyButton: Button
    private lateinit var nutritionImageView: ImageView
    private lateinit var addLikedFoodsButton: Button
    private lateinit var addDislikedFoodsButton: Button

    /**
     * Lazy because requireContext() throws before the fragment is attached; it is first touched in
     * setup(), after the view exists. The adapter shows each item's toString(), which is why items
     * are wrapped in PreferencesWrapper.
     */
    private val programsAdapter: ArrayAdapter<PreferencesWrapper> by lazy {
        ArrayAdapter<PreferencesWrapper>(requireContext(), android.R.layout.simple_spinner_dropdown_item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so it outlives configuration changes but not the fragment's
        // removal.
        viewModel = ViewModelProvider(this).get(HealthPreferencesViewModelImpl::class.java)
    }

    /**
     * Uses viewLifecycleOwner, so the observers are dropped when the view is destroyed and are not
     * stacked again when the view is recreated. It must run after onCreateView.
     */
    private fun observe() {
        viewModel.onSettingsOpen.observe(
            viewLifecycleOwner,
            { this.showSettings(it) })
        viewModel.onAllergyOpen.observe(
            viewLifecycleOwner,
            { this.showAddAllergy(it.first, it.second, it.third) })
        viewModel.onAddLikedFoodsOpen.observe(
            viewLifecycleOwner,
            { this.showAddLikedFoods() })
        viewModel.onAddDislikedFoodsOpen.observe(
            viewLifecycleOwner,
            { this.showAddDislikedFoods() })
        viewModel.onInfoOpen.observe(
            viewLifecycleOwner,
            { this.showApproachInfo() })
        viewModel.allergiesObtains.observe(
            viewLifecycleOwner,
            { list -> this.setupAllergies(list) })
        viewModel.programsObtain.observe(
            viewLifecycleOwner,
            { pair -> this.setupPrograms(pair.first, pair.second) })
        // The event carries a string resource id, not text.
        viewModel.onErrorObtain.observe(
            viewLifecycleOwner,
            { resId -> Toast.makeText(requireContext(), getString(resId), Toast.LENGTH_LONG).show() })
        viewModel.likedObtain.observe(
            viewLifecycleOwner,
            { likeAdapter.setItems(it) })
        viewModel.dislikedObtain.observe(
            viewLifecycleOwner,
            { dislikeAdapter.setItems(it) }
        )
    }

    private fun setup() {
        setupToolbar()
        nutritionSpinner.adapter = programsAdapter
        nutritionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            // This can also fire after the programmatic setSelection in setupPrograms, so the view
            // model may be told about the preselected program as well. A missing item makes it
            // return without calling the view model.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val program = programsAdapter.getItem(position)?.item ?: return
                viewModel.onDiaryPreferencesSelected(program)
            }
        }

        // The frame's foreground acts as a dimming overlay: alpha 0 hides it, and showApproachInfo
        // raises it to 200 of 255.
        subframeLayout.foreground.alpha = 0

        dislikeRecyclerView.layoutManager = NpaLinearLayoutManager(context)
        dislikeRecyclerView.adapter = dislikeAdapter

        likeRecyclerView.layoutManager = NpaLinearLayoutManager(context)
        likeRecyclerView.adapter = likeAdapter

        addAllergyButton.setOnClickListener { viewModel.onAddAllergyClick() }
        nutritionImageView.setOnClickListener { viewModel.onInfoClick() }
        addLikedFoodsButton.setOnClickListener { viewModel.onAddLikedFoodsClick() }
        addDislikedFoodsButton.setOnClickListener { viewModel.onAddDislikedFoodsClick() }
    }

    private fun setupAllergies(list: List<Int>) {
        // Each Int is a string resource id, and the names are joined with ", ". An empty list
        // clears the text.
        allergiesTextView.text = list.joinToString { getString(it) }
    }

    private fun setupPrograms(
        preferences: List<GettingStartedListDietryPreferences>,
        selected: GettingStartedListDietryPreferences
    ) {
        // The index is looked up by equality in the incoming list before the adapter is refilled.
        // The wrappers keep the same order, so the index still matches. For example, with [A, B,
        // C] and B selected, the index is 1 and the spinner shows B.
        val selectedIndex = preferences.indexOf(selected)
        programsAdapter.clear()
        programsAdapter.addAll(preferences.map { PreferencesWrapper(it) }.toList())
        nutritionSpinner.setSelection(selectedIndex)
    }

    private fun setupToolbar() {
        // The host must be DashboardMainActivity; if the fragment is detached, the toolbar is left
        // untouched.
        val activity = this.activity as DashboardMainActivity? ?: return
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // The toolbar's own title is blanked so that only the separate toolbar_title view shows
        // the screen name.
        toolbar.title = ""
        activity.toolbar_title.text = getString(R.string.nutrition_preferences)
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setHomeButtonEnabled(true)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow goes through the view model, which emits onSettingsOpen, which in turn
        // leads to showSettings.
        toolbar.setNavigationOnClickListener {
            viewModel.onSettingsClick()
        }
    }

    private fun setupViews(view: View) {
        subframeLayout = view.findViewById(R.id.frame_layout)
        dislikeRecyclerView = view.findViewById(R.id.dislike_recycler)
        likeRecyclerView = view.findViewById(R.id.like_recycler)
        allergiesTextView = view.findViewById(R.id.allergies_text)
        nutritionSpinner = view.findViewById(R.id.nutrition_spinner)
        addAllergyButton = view.findViewById(R.id.add_allergy)
        nutritionImageView = view.findViewById(R.id.nutrition_info_img)
        addLikedFoodsButton = view.findViewById(R.id.add_liked_foods)
        addDislikedFoodsButton = view.findViewById(R.id.add_disliked_foods)
    }

    /**
     * The arguments come from the view model's onAllergyOpen triple. The back stack entry is named
     * after this class, so back returns to this screen.
     */
    private fun showAddAllergy(
        user: ModelUser,
        ids: List<Int>,
        errors: GettingStartedList?
    ) {
        val activity = activity ?: return
        activity.supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame,
                PreferenceAlergiesFragment
                    .instance(
                        true, errors, user, ids
                    )
            )
            .addToBackStack(HealthPreferencesFragment::class.java.name)
            .commit()
    }

    /**
     * The request code is what onActivityResult uses to send the returned foods to the disliked
     * list rather than the liked one.
     */
    private fun showAddDislikedFoods() {
        startActivityForResult(
            SearchActivity.intent(
                context,
                "disliked",
                3
            ), requestDislikeRequestCode
        )
    }

    private fun showAddLikedFoods() {
        startActivityForResult(
            SearchActivity.intent(
                context,
                "liked",
                3
            ), requestLikeRequestCode
        )
    }

    @SuppressLint("InflateParams")
    private fun showApproachInfo() {
        subframeLayout.foreground.alpha = 200
        // There is no parent because the layout lives in a PopupWindow, which is why the inflate
        // lint warning is suppressed.
        val layout = layoutInflater.inflate(R.layout.nutrition_info, null)
        val popupWindow = PopupWindow(
            layout,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A focusable popup takes input, and the back key can dismiss it.
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(null)
        popupWindow.animationStyle = -20
        // The popup is centred over this fragment's root view.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
        popupWindow.isOutsideTouchable = false
        val continueButton = layout.findViewById<Button>(R.id.continue_btn)

        // This resets the dimming however the popup closes, including by the back key. The
        // continue button resets it too before dismissing, which is harmless.
        popupWindow.setOnDismissListener {
            subframeLayout.foreground.alpha = 0
        }
        continueButton.setOnClickListener {
            subframeLayout.foreground.alpha = 0
            popupWindow.dismiss()
        }
    }

    /**
     * Only the delete item is handled: it removes the food from the disliked list and returns true
     * to consume the click. Any other item returns false.
     */
    private fun showDislikePopup(favourite: UserFavouriteFoods, rootView: View) {
        val menu = PopupMenu(requireContext(), rootView)
        menu.menuInflater.inflate(R.menu.menu_like_dislike, menu.menu)
        menu.setOnMenuItemClickListener {
            if (it.itemId == R.id.delete) {
                viewModel.onRemoveDislikedValue(favourite)
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
        menu.show()
    }

    /**
     * Uses the same menu resource as the disliked popup; only the view model call differs.
     */
    private fun showFavouritePopup(favourite: UserFavouriteFoods, rootView: View) {
        val menu = PopupMenu(requireContext(), rootView)
        menu.menuInflater.inflate(R.menu.menu_like_dislike, menu.menu)
        menu.setOnMenuItemClickListener {
            if (it.itemId == R.id.delete) {
                viewModel.onRemoveLikedValue(favourite)
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
        menu.show()
    }

    /**
     * Replaces the shared frame container with settings for this user. The back stack entry has no
     * name, so back returns here.
     */
    private fun showSettings(user: ModelUser) {
        val activity = activity ?: return
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.replace(R.id.frame, SettingsFragment.instance(user))
        fragmentTransaction.commit()
    }

    /**
     * resultCode is not checked. The method returns early if there is no "data" string extra or if
     * deserializing gives null. Each returned food becomes a UserFavouriteFoods with its id
     * converted by toInt() and its name copied; two returned foods give a list of two. A code that
     * matches neither constant builds the list but sends it nowhere.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = data?.extras?.getString("data") ?: return
        val foods: List<FoodSearchSuccessFoods> = JsonUtil.deserializeToList(result, FoodSearchSuccessFoods::class.java) ?: return
        val list = ArrayList<UserFavouriteFoods>(foods.size)
        foods.forEach {
            val addFood = UserFavouriteFoods()
            addFood.foodId = it.foodId.toInt()
            addFood.foodName = it.foodName
            list.add(addFood)
        }
        when (requestCode) {
            requestDislikeRequestCode -> viewModel.onResultDislikedValue(list)
            requestLikeRequestCode -> viewModel.onResultLikedValue(
                list
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.health_preferences_fragment, container, false)
        // The views are bound here so the lateinit fields are set before setup() runs in
        // onViewCreated.
        setupViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup comes before observe so the adapters are attached before the first LiveData values
        // are delivered.
        setup()
        observe()
    }

    /**
     * Lets the ArrayAdapter show the program name while keeping the full object for selection. As
     * a data class, it compares by the wrapped item.
     */
    data class PreferencesWrapper(val item: GettingStartedListDietryPreferences) {
        override fun toString(): String {
            return item.name
        }
    }

    companion object {

        /**
         * These are the request codes for the two SearchActivity launches; onActivityResult tells
         * them apart by these values.
         */
        private const val requestDislikeRequestCode = 2
        private const val requestLikeRequestCode = 1
    }
}
