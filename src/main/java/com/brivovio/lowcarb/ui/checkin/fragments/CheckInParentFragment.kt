/*
 * Runs a multi-step check-in in one fragment by swapping a child fragment for each step the view
 * model reports. Each check-in state pairs a step with a direction flag, and each emission
 * replaces the child in the container. The toolbar's up arrow and the back handler both ask the
 * view model for the previous step. A loading flag shows or hides an overlay, and a finish event
 * opens the dashboard menu. Views must be bound in onCreateView before the observers start in
 * onViewCreated, because the loading observer writes to the lateinit overlay.
 */
package com.brivovio.lowcarb.ui.checkin.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseFragment
import com.brivovio.lowcarb.ui.checkin.model.CheckInState
import com.brivovio.lowcarb.ui.checkin.viewmodels.CheckInParentViewModel
import com.brivovio.lowcarb.ui.checkin.viewmodels.CheckInParentViewModelImpl
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity

class CheckInParentFragment : BaseFragment() {
    private val viewModel: CheckInParentViewModel by viewModels<CheckInParentViewModelImpl>()

    private lateinit var loadingView: FrameLayout
    private lateinit var containerView: FrameLayout

    private fun bindViews(view: View) {
        with(view) {
            loadingView = findViewById(R.id.layout_loading)
            containerView = findViewById(R.id.container)
        }
    }

    /**
     * True slides the new step in from the right, false slides it in from the left, and null
     * applies no custom animation. commitNow performs the replacement at once instead of queuing
     * it.
     */
    private fun changeView(state: CheckInState, forwarding: Boolean?) {
        val fragment = fragment(state)
        childFragmentManager
            .beginTransaction()
            .apply {
                if (forwarding == true)
                    setCustomAnimations(R.anim.right_in_check, R.anim.right_out_check)
                else if (forwarding == false)
                    setCustomAnimations(R.anim.left_in_check, R.anim.left_out_check)
            }
            .replace(R.id.container, fragment)
            .commitNow()
    }

    /**
     * A fresh fragment is built on every call. The when has no else, so a new CheckInState value
     * will not compile until it gets a branch here.
     */
    private fun fragment(state: CheckInState) = when (state) {
        CheckInState.Weight -> CheckInWeightFragment()
        CheckInState.Blood -> CheckInBloodFragment()
        CheckInState.Goal -> CheckInGoalFragment()
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun observe() {
        viewModel.loading.observe(
            viewLifecycleOwner,
            {
                loadingView.visibility = when (it) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }
        )
        viewModel.finishEvent.observe(
            viewLifecycleOwner,
            {
                (activity as? DashboardMainActivity)?.openMenu()
            }
        )
        viewModel.checkInStateValue.observe(
            viewLifecycleOwner,
            {
                changeView(it.first, it.second)
            }
        )
    }

    private fun setupToolbar() {
        // This returns early only when the fragment is detached. A host that is not an
        // AppCompatActivity makes the cast throw.
        val activity = activity as AppCompatActivity? ?: return
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ""
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setHomeButtonEnabled(true)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener {
            viewModel.previous()
        }
    }

    override fun onBack() {
        super.onBack()
        viewModel.previous()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_check_in_parent, container, false)
        bindViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
        setupToolbar()
    }
}
