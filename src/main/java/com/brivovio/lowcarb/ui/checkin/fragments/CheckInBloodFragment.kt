/*
 * Lets the user pick an HbA1c value with one number picker, as a step of a check-in flow whose
 * view model belongs to the parent fragment. onCreateView binds the views, then onViewCreated
 * attaches listeners and starts observing the settings. Each settings update sets the unit title,
 * range and value. Picker changes and the next and not-sure buttons are passed to the view model.
 */
package com.brivovio.lowcarb.ui.checkin.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseFragment
import com.brivovio.lowcarb.ui.checkin.viewmodels.CheckInParentViewModel
import com.brivovio.lowcarb.ui.checkin.viewmodels.CheckInParentViewModelImpl

class CheckInBloodFragment : BaseFragment() {

    /**
     * The owner is requireParentFragment(), so this fragment must be hosted as a child fragment,
     * or the lookup throws IllegalStateException.
     */
    private val viewModel: CheckInParentViewModel by viewModels<CheckInParentViewModelImpl>(
        ownerProducer = { requireParentFragment() }
    )

    // Single Layout
    private lateinit var singleNumberPicker: NumberPicker
    private lateinit var notSureLinearLayout: LinearLayout
    private lateinit var nextLinearLayout: LinearLayout
    private lateinit var singleUnitMeasure: LinearLayout
    private lateinit var weightUnitSingleTextView: TextView

    /**
     * Runs from onCreateView, before setupViews and observe read these lateinit fields.
     */
    private fun bindViews(view: View) {
        singleNumberPicker = view.findViewById(R.id.np_single)
        notSureLinearLayout = view.findViewById(R.id.not_sure_btn)
        singleUnitMeasure = view.findViewById(R.id.single_unit_measure)
        weightUnitSingleTextView = view.findViewById(R.id.weight_unit_single)
        nextLinearLayout = view.findViewById(R.id.next_btn)
    }

    private fun observe() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and the latest
        // value is delivered again when it is recreated.
        viewModel.hba1cSettingsValue.observe(viewLifecycleOwner) { value ->
            weightUnitSingleTextView.setText(value.titleRes)
            // The range is set before the value because NumberPicker clamps value to
            // minValue..maxValue.
            singleNumberPicker.minValue = value.range.first
            // For example, a range of (4, 14) with value 20 shows 14 selected.
            singleNumberPicker.maxValue = value.range.second
            singleNumberPicker.value = value.value
            singleUnitMeasure.visibility = View.VISIBLE
        }
    }

    private fun setupViews() {

        // Single Layout
        singleNumberPicker.setOnValueChangedListener { _, _, newVal ->
            viewModel.updateHba1c(newVal)
        }
        nextLinearLayout.setOnClickListener {
            viewModel.next()
        }
        notSureLinearLayout.setOnClickListener {
            viewModel.previous()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_check_in_blood, container, false).apply {
        // Binding here fills every field before onViewCreated runs.
        bindViews(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observe()
    }

}
