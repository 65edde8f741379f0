/*
 * Shows a searchable list of course lessons and turns view-model events into navigation, a loading
 * spinner, error toasts and a warning popup. onCreateView inflates the layout and binds the views,
 * then onViewCreated sets up the toolbar, list, search box and observers. A tapped lesson goes to
 * the view model through select, and the view model answers through LiveData: onLessonShow or
 * onBonusShow start an activity, and onLessonWarning opens the popup. The foreground alpha of
 * subsframe acts as a dim overlay: 0 while idle, 200 while the popup is open, and back to 0 on
 * dismiss.
 */
package com.brivovio.lowcarb.ui.courselesson

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.adapter.courselesson.LessonAdapter
import com.brivovio.lowcarb.adapter.courselesson.LessonAdapterCallback
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.ui.base.BaseFragment
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager
import io.swagger.client.model.GetLessonsListSuccess
import androidx.recyclerview.widget.RecyclerView

class CourseLessonFragment : BaseFragment() {
    private lateinit var subFrameLayout: FrameLayout
    private lateinit var searchView: SearchView
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    /**
     * Built on first use, in the no-argument setupViews; the click callback only forwards the
     * item, and the view model decides whether it becomes a lesson screen, a bonus screen or a
     * warning.
     */
    private val adapter: LessonAdapter by lazy {
        LessonAdapter(object : LessonAdapterCallback {
            override fun onClick(item: GetLessonsListSuccess) {
                viewModel.select(item)
            }
        })
    }

    /**
     * The field is typed as CourseLessonViewModel, but the instance is created as
     * CourseLessonViewModelImpl and scoped to this fragment.
     */
    private val viewModel: CourseLessonViewModel by viewModels<CourseLessonViewModelImpl>()

    companion object {
        private const val userKey = "modelUser"

        // Stores the user as a Gson JSON string under userKey; a null user is serialized as the
        // JSON text "null" rather than leaving the key out.
        fun instance(user: ModelUser?): CourseLessonFragment {
            val fragment = CourseLessonFragment()
            val bundle = Bundle()
            val mGson = Gson()
            bundle.putString(userKey, mGson.toJson(user))
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Must run before the other setup methods, since they read these lateinit fields and would
     * throw if the fields were still unset.
     */
    private fun setupViews(view: View) {
        subFrameLayout = view.findViewById(R.id.subsframe)
        searchView = view.findViewById(R.id.search_view)
        recyclerView = view.findViewById(R.id.recyclerView)
        progressBar = view.findViewById(R.id.progress)
    }

    private fun setupViews() {
        recyclerView.layoutManager = NpaLinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // The list starts undimmed; showWarningMessage raises this alpha and its dismiss listener
        // resets it.
        subFrameLayout.foreground.alpha = 0;
    }

    private fun observe() {
        // Every observer is bound to viewLifecycleOwner, so updates stop once the view is
        // destroyed and do not touch views that no longer exist.
        viewModel.onLessonShow.observe(viewLifecycleOwner, { success ->
            val intent = LessonDetailActivity.intent(requireActivity(), success)
            startActivity(intent)
        })
        viewModel.onBonusShow.observe(viewLifecycleOwner, { success ->
            val intent = BonusModuleActivity.intent(requireActivity(), success)
            startActivity(intent)
        })
        viewModel.onLessonWarning.observe(viewLifecycleOwner, { response ->
            showWarningMessage(response)
        })
        viewModel.isLoading.observe(viewLifecycleOwner, { show ->
            progressBar.visibility = when (show) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        })
        viewModel.itemsValues.observe(viewLifecycleOwner, { success ->
            adapter.setItems(success)
        })
        viewModel.error.observe(viewLifecycleOwner, { error ->
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        })

    }

    private fun setupSearchView() {
        // Tint the SearchView's internal query text field
        val searchSrcTextId = searchView.context.resources
            .getIdentifier("android:id/search_src_text", null, null)
        val searchEditText = searchView.findViewById<TextView>(searchSrcTextId)
        searchEditText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(s: String): Boolean {
                // Only clearing the text resets the list; typing does not filter, and a search
                // runs only on submit. Returning false keeps SearchView's default handling.
                if (s.isEmpty()) {
                    viewModel.clearSearch()
                }
                return false
            }

            override fun onQueryTextSubmit(s: String): Boolean {
                viewModel.search(s)
                return false
            }
        })

        // Returning false lets SearchView also clear and collapse itself after the view model
        // resets the search.
        searchView.setOnCloseListener {
            viewModel.clearSearch()
            false
        }
    }

    private fun setupToolbar() {
        // If the host is not a DashboardMainActivity, the toolbar is left untouched.
        val activity = activity as? DashboardMainActivity ?: return
        activity.setSupportActionBar(activity.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)

        activity.toolbar.setNavigationOnClickListener {
            val fragmentManager = activity.supportFragmentManager
            // With more than one back-stack entry, the title is reset to the settings title before
            // back() pops this screen.
            if (fragmentManager.backStackEntryCount > 1) {
                activity.findViewById<TextView>(R.id.toolbar_title).setText(R.string.settings_title)
            }
            back()
        }
    }

    private fun showWarningMessage(response: Int) {
        // Dims the list behind the popup, on a scale where 255 is fully opaque.
        subFrameLayout.foreground.alpha = 200
        val inflater = layoutInflater
        val customView = inflater.inflate(R.layout.lessons_warning, null)
        val popupWindow = PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val btn: Button = customView.findViewById(R.id.i_understand_btn)
        val title: TextView = customView.findViewById(R.id.title)
        // The value received is the number of days, and it is formatted into the warning text.
        title.text = getString(R.string.this_lesson_will_be_open_in_days, response)
        popupWindow.setOnDismissListener {
            subFrameLayout.foreground.alpha = 0
        }
        btn.setOnClickListener {
            popupWindow.dismiss()
        }
        // A focusable popup receives input, so its button can be clicked.
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(null)
        popupWindow.animationStyle = -20
        // Centers the popup over this fragment's root view.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
        popupWindow.isOutsideTouchable = false

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_course_lesson, container, false)
        setupViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupViews()
        setupSearchView()
        observe()
    }
}
