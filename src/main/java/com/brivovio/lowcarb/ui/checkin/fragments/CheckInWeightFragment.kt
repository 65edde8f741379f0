/*
 * Shows the weight step of the check-in flow, using a view model it shares with the parent
 * fragment. onCreateView inflates the layout and binds the views. onViewCreated then attaches
 * listeners that push picker and button input into the view model, and starts observing its
 * LiveData. Each weight-settings emission shows either one picker (kg or lbs) or a
 * stones-and-pounds pair, sets the picker ranges and then the values. The diabetic flag only shows
 * or hides the spot view.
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
import com.brivovio.lowcarb.ui.checkin.model.AppWeightValue
import com.brivovio.lowcarb.ui.checkin.viewmodels.CheckInParentViewModel
import com.brivovio.lowcarb.ui.checkin.viewmodels.CheckInParentViewModelImpl

class CheckInWeightFragment : BaseFragment() {
    // Shared with the parent check-in fragment
    private val viewModel: CheckInParentViewModel by viewModels<CheckInParentViewModelImpl>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * All these fields are set in bindViews, so any use before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var singleNumberPicker: NumberPicker
    private lateinit var stonesNumberPicker: NumberPicker
    private lateinit var poundsNumberPicker: NumberPicker
    private lateinit var weightUnitSingleTextView: TextView
    private lateinit var singleUnitMeasureLayout: LinearLayout
    private lateinit var doubleUnitMeasureLayout: LinearLayout
    private lateinit var nextLinearLayout: LinearLayout
    private lateinit var spotView: View

    private fun bindViews(view: View) {
        singleNumberPicker = view.findViewById(R.id.np_single)
        stonesNumberPicker = view.findViewById(R.id.no_stones)
        poundsNumberPicker = view.findViewById(R.id.no_pounds)
        weightUnitSingleTextView = view.findViewById(R.id.weight_unit_single)
        singleUnitMeasureLayout = view.findViewById(R.id.single_unit_measure)
        doubleUnitMeasureLayout = view.findViewById(R.id.double_unit_measure)
        nextLinearLayout = view.findViewById(R.id.next_btn)
        spotView = view.findViewById(R.id.spot)
    }

    private fun observe() {
        viewModel.isDiabetic.observe(viewLifecycleOwner) { isDiabetic ->
            spotView.visibility = when (isDiabetic) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
        // Because the owner is viewLifecycleOwner, these observers are dropped when the view is
        // destroyed and re-added on the next onViewCreated.
        viewModel.weightSettingsValue.observe(viewLifecycleOwner) { weightSettingsValue ->
            when (weightSettingsValue.unit) {
                AppWeightValue.kg, AppWeightValue.lbs -> {
                    weightSettingsValue.titleRes?.let {
                        weightUnitSingleTextView.setText(it)
                    }
                    // NumberPicker clamps its value to the current min and max, so the range is
                    // set before the value; with an old range of 30..150, setting 200 first would
                    // leave 150.
                    singleNumberPicker.apply {
                        minValue = weightSettingsValue.rangeFirst.first
                        maxValue = weightSettingsValue.rangeFirst.second
                    }
                    // The single-unit mode reads only the first element of the value pair.
                    singleNumberPicker.value = weightSettingsValue.value.first
                    doubleUnitMeasureLayout.visibility = View.GONE
                    singleUnitMeasureLayout.visibility = View.VISIBLE
                }

                AppWeightValue.stLbs -> {
                    stonesNumberPicker.apply {
                        minValue = weightSettingsValue.rangeFirst.first
                        maxValue = weightSettingsValue.rangeFirst.second
                    }
                    // If there is no second range, the pounds picker keeps whatever range it had
                    // before.
                    weightSettingsValue.rangeSecond?.let { range ->
                        poundsNumberPicker.apply {
                            minValue = range.first
                            maxValue = range.second
                        }
                    }
                    singleUnitMeasureLayout.visibility = View.GONE
                    doubleUnitMeasureLayout.visibility = View.VISIBLE
                    stonesNumberPicker.value = weightSettingsValue.value.first
                    // A null second value leaves the pounds picker on its previous value.
                    weightSettingsValue.value.second?.let { poundsNumberPicker.value = it }
                }

                else -> {}
            }
        }
    }

    private fun setupViews() {
        // This listener fires on user changes, not on the programmatic value sets in observe, so
        // restoring values does not echo back into the view model.
        singleNumberPicker.setOnValueChangedListener { _, _, newVal ->
            viewModel.updateSingleWeightValue(newVal)
        }
        stonesNumberPicker.setOnValueChangedListener { _, _, newVal ->
            viewModel.updateStones(newVal)
        }
        poundsNumberPicker.setOnValueChangedListener { _, _, newVal ->
            viewModel.updatePounds(newVal)
        }
        nextLinearLayout.setOnClickListener {
            viewModel.next()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_check_in, container, false)
        bindViews(view)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set up before observing, but their order does not matter here because the
        // observers only set values programmatically.
        setupViews()
        observe()
    }
}
