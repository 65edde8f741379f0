/*
 * Drives one check-in step where the user sets a goal level on a seek bar, shown as "N/10", and
 * moves back or forward through the flow. Views are bound in onCreateView, then listeners and
 * observers are attached in onViewCreated. Dragging the seek bar sends the level to the shared
 * view model through updateGoal. The view model's goalsSettingsValue feeds the level back into the
 * seek bar and goal text, and isDiabetic shows or hides the spot view.
 */
package com.brivovio.lowcarb.ui.checkin.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseFragment
import com.brivovio.lowcarb.ui.checkin.viewmodels.CheckInParentViewModel
import com.brivovio.lowcarb.ui.checkin.viewmodels.CheckInParentViewModelImpl

class CheckInGoalFragment : BaseFragment() {
    private lateinit var goalTextView: TextView
    private lateinit var nextLinearLayout: LinearLayout
    private lateinit var notSureLinearLayout: LinearLayout
    private lateinit var progressTextView: TextView
    private lateinit var seekBar: SeekBar
    private lateinit var spotView: View


    // Shared with the parent fragment so all check-in steps use the same view model
    private val viewModel: CheckInParentViewModel by viewModels<CheckInParentViewModelImpl>( { requireParentFragment() })


    /**
     * Fills the lateinit view fields; it must run before setupViews and observe, which would throw
     * on uninitialized fields otherwise.
     */
    private fun bindViews(view: View){
        goalTextView = view.findViewById(R.id.goal_txt)
        seekBar = view.findViewById(R.id.seekbar_carb)
        progressTextView = view.findViewById(R.id.progress_text)
        nextLinearLayout = view.findViewById(R.id.next_btn)
        notSureLinearLayout = view.findViewById(R.id.not_sure_btn)
        spotView = view.findViewById(R.id.spot)
    }

    /**
     * Both observers use viewLifecycleOwner, so they stop with the view and are registered again
     * each time onViewCreated runs.
     */
    private fun observe(){
        viewModel.isDiabetic.observe(viewLifecycleOwner) { diabetic ->
            spotView.visibility = when (diabetic) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        viewModel.goalsSettingsValue.observe(viewLifecycleOwner) { goalsSettingsValue ->
                seekBar.progress = goalsSettingsValue.percent
                progressTextView.text = "${goalsSettingsValue.percent}/10"
                // The percent is stored in tenths, so multiplying by 10 makes the percentage: percent
                // 7 shows "7/10" and "70%".
                goalTextView.text = String.format(getString(R.string.check_in_goal_text), goalsSettingsValue.goals,
                                                      "${goalsSettingsValue.percent * 10}%", 3)
        }
    }

    private fun setupViews(){
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so progress set by the goal observer also reaches
            // updateGoal, not only user drags.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                progressTextView.text = "$progress/10"
                viewModel.updateGoal(progress);
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // "Not sure" steps back through previous, while the next button advances.
        notSureLinearLayout.setOnClickListener { viewModel.previous() }
        nextLinearLayout.setOnClickListener { viewModel.next() }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_check_in_goal, container, false)
        bindViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners come first, so the first goal value written to the seek bar already passes
        // through onProgressChanged.
        setupViews()
        observe()

    }

}
