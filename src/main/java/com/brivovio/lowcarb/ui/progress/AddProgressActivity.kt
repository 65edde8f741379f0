/*
 * Lets the user record one progress entry across collapsible sections: date and time, photos,
 * weight and height, blood glucose, mood, sleep, medication, activity, blood pressure,
 * cholesterol, insulin and ketones. onCreate inflates the layout, gets the view model, binds every
 * view in setupViews, wires listeners in setup and then registers observers in observe. That order
 * matters because setup and observe touch lateinit views that only setupViews assigns. The save
 * button reads every field and spinner and passes the values to viewModel.save. The view model
 * answers through observed values: validation errors marked on the matching fields, general
 * errors, or success, which closes the screen. Saving and photo upload share one progress dialog,
 * and the date and time pickers open in popups when the view model signals it.
 */
package com.brivovio.lowcarb.ui.progress

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.adapter.ProgressGalleryAdapter
import com.brivovio.lowcarb.gridview.SectionedGridAdapter
import com.brivovio.lowcarb.gridview.StaticGridView
import com.brivovio.lowcarb.MenuHidingEditText
import com.brivovio.lowcarb.ui.base.BasePhotoPickerActivity
import com.brivovio.lowcarb.ui.progress.model.DataType
import com.brivovio.lowcarb.ui.progress.model.MedicationSpinnerItem
import com.brivovio.lowcarb.utilities.CustomProgressDialog
import com.brivovio.lowcarb.utilities.dpToPx
import com.brivovio.lowcarb.utilities.floatValue
import com.brivovio.lowcarb.utilities.intValue
import com.brivovio.lowcarb.utilities.safeLet
import com.brivovio.lowcarb.utilities.scrollToInvalidInputView
import java.io.File

/**
 * The upload button calls launch(), and a picked file comes back through the filePicked override,
 * which starts the upload. The view model is created as AddProgressViewModelImpl, but it is held
 * through the AddProgressViewModel type.
 */
class AddProgressActivity : BasePhotoPickerActivity() {
    /**
     * These strings are compared with the values emitted by weightUnit and heightUnit, so they
     * must match those values exactly. cmValue and ftInValue select the height labels, and the
     * other three select the weight labels. A value that matches none of them leaves the labels as
     * the layout set them.
     */
    companion object {
        private const val cmValue = "cm"
        private const val ftInValue = "ft-in"
        private const val kgValue = "kg"
        private const val lbsValue = "lbs"
        private const val stlbsValue = "st-lbs"
    }

    /**
     * All view fields are lateinit and are assigned in setupViews. Reading one before setupViews
     * runs throws UninitializedPropertyAccessException, so any new use must come after that call
     * in onCreate.
     */
    private lateinit var medicationSpinner: Spinner
    private lateinit var medicationsLayout: LinearLayout
    private lateinit var medicationsEmptyLayout: LinearLayout
    private lateinit var saveButton: Button
    private lateinit var activitySpinner: Spinner
    private lateinit var bloodSnackCheckBox: AppCompatCheckBox
    private lateinit var bloodMenstruationCheckBox: AppCompatCheckBox
    private lateinit var bloodWorkCheckBox: AppCompatCheckBox
    private lateinit var bloodBeforeDinnerCheckBox: AppCompatCheckBox
    private lateinit var bloodAfterBreakfastCheckBox: AppCompatCheckBox
    private lateinit var bloodAfterLunchCheckBox: AppCompatCheckBox
    private lateinit var bloodAfterDinnerCheckBox: AppCompatCheckBox
    private lateinit var bloodBeforeLunchCheckBox: AppCompatCheckBox
    private lateinit var bloodBeforeBreakfastCheckBox: AppCompatCheckBox
    private lateinit var bloodActivityCheckBox: AppCompatCheckBox
    private lateinit var bloodDrivingCheckBox: AppCompatCheckBox
    private lateinit var bloodCorrectionCheckBox: AppCompatCheckBox
    private lateinit var timeHeaderLayout: RelativeLayout
    private lateinit var timeMoreLayout: LinearLayout
    private lateinit var timeTextView: TextView
    private lateinit var dateTextView: TextView
    private lateinit var photosHeaderLayout: RelativeLayout
    private lateinit var photosMoreLayout: LinearLayout
    private lateinit var photosGridView: StaticGridView
    private lateinit var photosUploadButton: Button
    private lateinit var weightHeaderLayout: RelativeLayout
    private lateinit var weightMoreLayout: LinearLayout
    private lateinit var weightWaistTextView: TextView
    private lateinit var weightHipTextView: TextView
    private lateinit var weightSecondEditText: MenuHidingEditText
    private lateinit var weightFirstEditText: MenuHidingEditText
    private lateinit var weightWaistEditText: MenuHidingEditText
    private lateinit var weightHipEditText: MenuHidingEditText
    private lateinit var weightHeightFirstEditText: MenuHidingEditText
    private lateinit var weightHeightFirstTextView: TextView
    private lateinit var weightHeightSecondEditText: MenuHidingEditText
    private lateinit var weightHeightSecondTextView: TextView
    private lateinit var weightMeasureFirstTextView: TextView
    private lateinit var weightMeasureSecondTextView: TextView
    private lateinit var bloodHeaderLayout: RelativeLayout
    private lateinit var bloodMoreLayout: LinearLayout
    private lateinit var bloodLevelTextView: TextView
    private lateinit var bloodLevelEditText: MenuHidingEditText
    private lateinit var bloodHba1cTextView: TextView
    private lateinit var bloodHba1cEditText: MenuHidingEditText
    private lateinit var moodHeaderLayout: RelativeLayout
    private lateinit var moodRecyclerView: RecyclerView
    private lateinit var sleepHeaderLayout: RelativeLayout
    private lateinit var sleepMoreLayout: LinearLayout
    private lateinit var sleepSeekBar: SeekBar
    private lateinit var sleepHoursEditText: MenuHidingEditText
    private lateinit var sleepSeekValueTextView: TextView
    private lateinit var sleepUnitsTextView: TextView
    private lateinit var medicationsHeaderLayout: RelativeLayout
    private lateinit var medicationsMoreLayout: FrameLayout
    private lateinit var medicationUnitTextView: TextView
    private lateinit var medicationDosageEditText: MenuHidingEditText
    private lateinit var activityHeaderLayout: RelativeLayout
    private lateinit var activityMoreLayout: LinearLayout
    private lateinit var activityTimeEditText: MenuHidingEditText
    private lateinit var activitySpentTimeTextView: TextView
    private lateinit var bloodPressureImageView: ImageView
    private lateinit var bloodPressureHeaderLayout: RelativeLayout
    private lateinit var bloodPressureMoreLayout: LinearLayout
    private lateinit var bloodPressureSystolicEditText: MenuHidingEditText
    private lateinit var bloodPressureDiastolicEditText: MenuHidingEditText
    private lateinit var bloodPressurePulseEditText: MenuHidingEditText
    private lateinit var bloodPressureSystolicTextView: TextView
    private lateinit var bloodPressureDiastolicTextView: TextView
    private lateinit var bloodPressurePulseTextView: TextView
    private lateinit var cholesterolHeaderLayout: RelativeLayout
    private lateinit var cholesterolMoreLayout: LinearLayout
    private lateinit var cholesterolTotalTextView: TextView
    private lateinit var cholesterolHdlTextView: TextView
    private lateinit var cholesterolTriglyceridesTextView: TextView
    private lateinit var cholesterolLdlTextView: TextView
    private lateinit var cholesterolTotalEditText: MenuHidingEditText
    private lateinit var cholesterolHdlEditText: MenuHidingEditText
    private lateinit var cholesterolTriglyceridesEditText: MenuHidingEditText
    private lateinit var cholesterolLdlEditText: MenuHidingEditText
    private lateinit var insulinHeaderLayout: RelativeLayout
    private lateinit var insulinMoreLayout: LinearLayout
    private lateinit var insulinSpinner: Spinner
    private lateinit var insulinEditText: MenuHidingEditText
    private lateinit var insulinUnitTextView: TextView
    private lateinit var ketonesHeaderLayout: RelativeLayout
    private lateinit var ketonesMoreLayout: LinearLayout
    private lateinit var ketonesEditText: MenuHidingEditText
    private lateinit var ketonesMeasureTextView: TextView
    private lateinit var toolbarTitleTextView: TextView
    private lateinit var timeImageView: ImageView
    private lateinit var photosImageView: ImageView
    private lateinit var weightImageView: ImageView
    private lateinit var bloodImageView: ImageView
    private lateinit var moodImageView: ImageView
    private lateinit var sleepImageView: ImageView
    private lateinit var medicationsImageView: ImageView
    private lateinit var activityImageView: ImageView
    private lateinit var cholesterolImageView: ImageView
    private lateinit var insulinImageView: ImageView
    private lateinit var ketonesImageView: ImageView
    private lateinit var scrollView: NestedScrollView
    private lateinit var loadingView: FrameLayout
    /**
     * Assigned in onCreate before setup and observe run, because both methods read it straight
     * away.
     */
    lateinit var viewModel: AddProgressViewModel

    /**
     * Lazy so that the checkboxes are read only after setupViews has assigned them. It is first
     * evaluated on a save click. On save, each checked box's tag is turned into an Int glucose
     * tag, and the result keeps the order of this list.
     */
    private val bloodCheckBoxes by lazy {
        listOf(
            bloodBeforeBreakfastCheckBox,
            bloodAfterBreakfastCheckBox,
            bloodBeforeLunchCheckBox,
            bloodAfterLunchCheckBox,
            bloodBeforeDinnerCheckBox,
            bloodAfterDinnerCheckBox,
            bloodSnackCheckBox,
            bloodMenstruationCheckBox,
            bloodActivityCheckBox,
            bloodWorkCheckBox,
            bloodCorrectionCheckBox,
            bloodDrivingCheckBox
        )
    }

    //region Adapters
    private val photosAdapter by lazy {
        // Shows the uploaded photos in photosGridView. Its contents are replaced wholesale each
        // time the photos observer fires.
        ProgressGalleryAdapter(this)
    }
    private val insulinAdapter by lazy {
        // The spinner position is sent as insulinType, so the order of this list defines the
        // codes: 0 is basal, 1 is bolus and 2 is correction. Reordering these entries changes what
        // gets saved.
        ArrayAdapter(
            this, android.R.layout.simple_spinner_item, listOf(
                getString(R.string.basal),
                getString(R.string.bolus),
                getString(R.string.correction)
            )
        )
    }
    /**
     * Starts empty and is filled by the medications observer. Each entry wraps a medication, and
     * the wrapped item is what save sends and what supplies the unit label.
     */
    private val medicationsAdapter by lazy {
        ArrayAdapter<MedicationSpinnerItem>(this, android.R.layout.simple_spinner_dropdown_item)
    }
    /**
     * Starts empty and is filled by the activities observer. The selected string is sent as
     * activityType.
     */
    private val activityAdapter by lazy {
        ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item)
    }
    private val moodsAdapter by lazy {
        // Supplies the mood grid. Its view types decide the span sizes in setup, and its
        // selectedItems are read on save.
        SectionedGridAdapter()
    }
    //endregion

    private val dialog by lazy {
        // Lazy because it needs the activity context and a string resource. It is shown by the
        // saving observer and by filePicked.
        CustomProgressDialog(this, getString(R.string.msg_saving))
    }

    /**
     * Every observer is bound to this activity as the lifecycle owner, so callbacks stop when the
     * activity is destroyed. All UI reactions to the view model's state go through here.
     */
    private fun observe() {
        with(viewModel) {
            // Taps on the date and time text are only forwarded to the view model in setup. The
            // pickers open only when these events fire.
            onDateOpen.observe(this@AddProgressActivity) { showDatePicker() }
            onTimeOpen.observe(this@AddProgressActivity) { showTimePicker() }
            time.observe(this@AddProgressActivity) { timeTextView.text = it }
            date.observe(this@AddProgressActivity) { dateTextView.text = it }
            // Clearing first means the grid always mirrors the latest list and never appends to an
            // old one.
            photos.observe(this@AddProgressActivity) {
                photosAdapter.clear()
                photosAdapter.addAll(it)
            }
            // Dismissing here keeps the shared dialog from staying up after a failed save or
            // upload.
            error.observe(this@AddProgressActivity) {
                dialog.dismiss()
                Toast.makeText(
                    this@AddProgressActivity, it, Toast.LENGTH_SHORT
                ).show()
            }
            photoSuccessUpload.observe(this@AddProgressActivity) {
                Toast.makeText(
                    this@AddProgressActivity, R.string.gallery_image_upload_success,
                    Toast.LENGTH_SHORT
                ).show()
                dialog.dismiss()
            }
            // Each entry's message resource is formatted with its param when one exists. For
            // example, a param of 300 becomes getString(message, 300), and without a param the
            // plain string is used.
            errorValidation.observe(this@AddProgressActivity) { validationResults ->
                val validation = validationResults.entries.map {
                    it to (it.value.param?.let { param ->
                        getString(it.value.message, param)
                    } ?: getString(it.value.message))
                }
                // Errors of the toast kind win: only the first one is shown, and no field is
                // marked or scrolled to on that pass.
                val toastList = validation.filter { it.first.value.isToast }
                if (toastList.isNotEmpty()) {
                    Toast.makeText(this@AddProgressActivity, toastList.first().second, Toast.LENGTH_SHORT).show()
                    return@observe
                }
                // Maps each remaining error to its field: the edit text, its unit label and the
                // message, plus the section body and header icon that hold them.
                val validationNotToast = validation.filter { !it.first.value.isToast }
                // Data types with no field listed here map to null and are dropped by
                // filterNotNull.
                val viewsToSetupError = validationNotToast.map {
                    val message = it.second
                    when (it.first.key) {
                        DataType.BloodPressureDiastolic -> Triple(bloodPressureDiastolicEditText, bloodPressureDiastolicTextView, message) to (bloodPressureMoreLayout to bloodPressureImageView)
                        DataType.BloodPressureSystolic -> Triple(bloodPressureSystolicEditText, bloodPressureSystolicTextView, message) to (bloodPressureMoreLayout to bloodPressureImageView)
                        DataType.BloodPressurePulse -> Triple(bloodPressurePulseEditText, bloodPressurePulseTextView, message) to (bloodPressureMoreLayout to bloodPressureImageView)
                        DataType.BloodLevel -> Triple(bloodLevelEditText, bloodLevelTextView, message) to (bloodMoreLayout to bloodImageView)
                        DataType.BloodHba1c -> Triple(bloodHba1cEditText, bloodHba1cTextView, message) to (bloodMoreLayout to bloodImageView)
                        DataType.WeightFirst -> Triple(weightFirstEditText, weightMeasureFirstTextView, message) to (weightMoreLayout to weightImageView)
                        DataType.WeightSecond -> Triple(weightSecondEditText, weightMeasureSecondTextView, message) to (weightMoreLayout to weightImageView)
                        DataType.HeightFirst -> Triple(weightHeightFirstEditText, weightHeightFirstTextView, message) to (weightMoreLayout to weightImageView)
                        DataType.HeightSecond -> Triple(weightHeightSecondEditText, weightHeightSecondTextView, message) to (weightMoreLayout to weightImageView)
                        DataType.Sleep -> Triple(sleepHoursEditText, sleepUnitsTextView, message) to (sleepMoreLayout to sleepImageView)
                        DataType.Ketones -> Triple(ketonesEditText, ketonesMeasureTextView, message) to (ketonesMoreLayout to ketonesImageView)
                        DataType.Insulin -> Triple(insulinEditText, insulinUnitTextView, message) to (insulinMoreLayout to insulinImageView)
                        DataType.Activity -> Triple(activityTimeEditText, activitySpentTimeTextView, message) to (activityMoreLayout to activityImageView)
                        else -> return@map null
                    }
                }.filterNotNull().toMutableList()
                // A section body is expanded only when it is GONE. Calling toggle on an open
                // section would close it and hide the error.
                viewsToSetupError.forEach {
                    val editTextViews = it.first
                    val editText = editTextViews.first
                    val textView = editTextViews.second
                    val message = editTextViews.third
                    val layouts = it.second
                    if (layouts.first.visibility == View.GONE) {
                        toggle(layouts.first, layouts.second)
                    }
                    // Sets the error icon and shifts the unit label so the two do not overlap.
                    setError(editText, textView, message)
                }
                // Scrolls to the edit text of the first mapped error. Which error comes first
                // follows the iteration order of the validation map.
                scrollView.scrollToInvalidInputView(viewsToSetupError.first().first.first)
            }
            // After a successful save, the toast is shown, the shared dialog is closed and the
            // screen finishes.
            progressSuccessUpload.observe(this@AddProgressActivity) {
                Toast.makeText(
                    this@AddProgressActivity,
                    getString(R.string.msg_save_success),
                    Toast.LENGTH_SHORT
                ).show()
                dialog.dismiss()
                finish()
            }
            // The same dialog is shared by saving and photo upload. It is closed by the error
            // observer, by the photo success observer or by the save success observer.
            saving.observe(this@AddProgressActivity) { dialog.show() }
            // One unit string labels blood glucose, all four cholesterol values and ketones, so a
            // single change updates six labels.
            bloodUnit.observe(this@AddProgressActivity) {
                bloodLevelTextView.text = it
                cholesterolTotalTextView.text = it
                cholesterolHdlTextView.text = it
                cholesterolTriglyceridesTextView.text = it
                cholesterolLdlTextView.text = it
                ketonesMeasureTextView.text = it
            }
            // HbA1c has its own unit, separate from the one used for glucose and cholesterol.
            sugarUnit.observe(this@AddProgressActivity) { bloodHba1cTextView.text = it }
            waistUnit.observe(this@AddProgressActivity) {
                // Waist and hip always share the same unit.
                weightWaistTextView.setText(it)
                weightHipTextView.setText(it)
            }
            // For kg or lbs, the second input is made INVISIBLE so it keeps its space, its label
            // is made GONE, and the first label shows the unit itself. For example, "kg" gives one
            // field labelled "kg". For st-lbs, both fields are labelled stone and pounds.
            weightUnit.observe(this@AddProgressActivity) {
                when (it) {
                    lbsValue, kgValue -> {
                        weightSecondEditText.visibility = View.INVISIBLE
                        weightMeasureFirstTextView.text = it
                        weightMeasureSecondTextView.visibility = View.GONE
                    }
                    stlbsValue -> {
                        weightMeasureFirstTextView.text =
                            getString(R.string.stone_measurement_abbreviation)
                        weightMeasureSecondTextView.text =
                            getString(R.string.pounds_measurement_abbreviation)
                    }
                }
            }
            // For cm, only the first height field is used, and the second stays INVISIBLE to keep
            // the row's layout. For ft-in, the two fields take feet and inches labels.
            heightUnit.observe(this@AddProgressActivity) {
                if (it == cmValue) {
                    weightHeightFirstTextView.setText(R.string.centimeters_measurement_abbreviation)
                    weightHeightSecondEditText.visibility = View.INVISIBLE
                } else if (it == ftInValue) {
                    weightHeightFirstTextView.setText(R.string.hint_feet_small)
                    weightHeightSecondTextView.setText(R.string.hint_inch_small)
                }
            }
            medications.observe(this@AddProgressActivity) {
                // Exactly one of the list and the empty-state layouts is visible, chosen by
                // whether the list is empty.
                medicationsLayout.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                medicationsEmptyLayout.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                // Items are added to what the adapter already holds, and the first entry is then
                // selected so its unit label shows.
                medicationsAdapter.addAll(it.map { MedicationSpinnerItem(it) })
                medicationSpinner.setSelection(0)
            }
            activities.observe(this@AddProgressActivity) {
                // Selecting position 0 gives save a defined activity as soon as entries exist.
                activityAdapter.addAll(it)
                activitySpinner.setSelection(0)
            }
            moods.observe(this@AddProgressActivity) {
                moodsAdapter.setItems(it)
            }
            loading.observe(this@AddProgressActivity) {
                // Comparing with true makes a null value hide the loading overlay.
                loadingView.visibility = if (it == true) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Passing null clears the edit text's error and removes the label padding. Passing a message
     * sets the error and adds 16 dp of right padding.
     */
    private fun setError(editText: MenuHidingEditText, textView: TextView, error: String?) {
        editText.error = error
        // Shift the unit label so it does not overlap the error icon
        textView.setPadding(
            0, 0,
            if (error != null) dpToPx(16) else 0, 0
        )

    }


    /**
     * Wires the toolbar, the section toggles, the pickers, the adapters and the save action. It
     * must run after setupViews, because it reads the lateinit views.
     */
    private fun setup() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbarTitleTextView.setText(R.string.add_progress)
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Each header shows or hides its own section body and switches the header's plus or minus
        // icon.
        timeHeaderLayout.setOnClickListener { toggle(timeMoreLayout, timeImageView) }
        photosHeaderLayout.setOnClickListener { toggle(photosMoreLayout, photosImageView) }
        weightHeaderLayout.setOnClickListener { toggle(weightMoreLayout, weightImageView) }
        bloodHeaderLayout.setOnClickListener { toggle(bloodMoreLayout, bloodImageView) }
        moodHeaderLayout.setOnClickListener { toggle(moodRecyclerView, moodImageView) }

        sleepHeaderLayout.setOnClickListener { toggle(sleepMoreLayout, sleepImageView) }
        medicationsHeaderLayout.setOnClickListener {
            toggle(
                medicationsMoreLayout,
                medicationsImageView
            )
        }
        activityHeaderLayout.setOnClickListener { toggle(activityMoreLayout, activityImageView) }
        bloodPressureHeaderLayout.setOnClickListener {
            toggle(
                bloodPressureMoreLayout,
                bloodPressureImageView
            )
        }
        cholesterolHeaderLayout.setOnClickListener {
            toggle(
                cholesterolMoreLayout,
                cholesterolImageView
            )
        }
        insulinHeaderLayout.setOnClickListener { toggle(insulinMoreLayout, insulinImageView) }
        ketonesHeaderLayout.setOnClickListener { toggle(ketonesMoreLayout, ketonesImageView) }
        // These taps are forwarded to the view model. The popups open later, when onTimeOpen or
        // onDateOpen fires in observe.
        timeTextView.setOnClickListener { viewModel.onTimeClick() }
        dateTextView.setOnClickListener { viewModel.onDateClick() }
        // The grid's current width is split evenly across its columns. For example, 900 px over 3
        // columns gives 300 px per column.
        photosGridView.columnWidth = photosGridView.width / photosGridView.numColumns
        photosGridView.adapter = photosAdapter
        // Starts photo picking. The chosen file returns through filePicked.
        photosUploadButton.setOnClickListener { launch() }
        sleepSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar, progress: Int,
                fromUser: Boolean
            ) {
                // Shows the sleep quality as a fraction of 10. For example, a progress of 7
                // displays "7/10".
                sleepSeekValueTextView.text = "$progress/10"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        insulinSpinner.adapter = insulinAdapter
        medicationSpinner.adapter = medicationsAdapter
        activitySpinner.adapter = activityAdapter
        // Keeps the unit label in step with the chosen medication. A null item at that position
        // leaves the label unchanged.
        medicationSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int,
                id: Long
            ) {
                val medication = medicationsAdapter.getItem(position)
                medication ?: return
                medicationUnitTextView.text = medication.item.unitLabel
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        // Each watched field clears its own error and label padding as soon as its text changes,
        // so a stale error does not remain after the user edits.
        setupTextWatcher(activityTimeEditText, activitySpentTimeTextView)
        setupTextWatcher(ketonesEditText, ketonesMeasureTextView)
        setupTextWatcher(insulinEditText, insulinUnitTextView)
        setupTextWatcher(sleepHoursEditText, sleepUnitsTextView)
        setupTextWatcher(bloodPressureSystolicEditText, bloodPressureSystolicTextView)
        setupTextWatcher(bloodPressureDiastolicEditText, bloodPressureDiastolicTextView)
        setupTextWatcher(bloodPressurePulseEditText, bloodPressurePulseTextView)
        setupTextWatcher(bloodLevelEditText, bloodLevelTextView)
        setupTextWatcher(bloodHba1cEditText, bloodHba1cTextView)
        setupTextWatcher(weightFirstEditText, weightMeasureFirstTextView)
        setupTextWatcher(weightSecondEditText, weightMeasureSecondTextView)
        setupTextWatcher(weightHeightFirstEditText, weightHeightFirstTextView)
        setupTextWatcher(weightHeightSecondEditText, weightHeightSecondTextView)
        moodRecyclerView.setHasFixedSize(true)
        // Uses a five-column grid. Header items span all 5 columns and take a full row, while each
        // mood takes 1 column, so five moods fit per row.
        val layoutManager = GridLayoutManager(this, 5)
        // Section headers span the whole row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (moodsAdapter.getItemViewType(position)) {
                    SectionedGridAdapter.viewTypeHeader -> 5
                    else -> 1
                }
            }
        }
        moodRecyclerView.layoutManager = layoutManager
        moodRecyclerView.adapter = moodsAdapter
        saveButton.setOnClickListener {
            // A spinner with no selection reports INVALID_POSITION. That case, or an empty
            // adapter, sends null instead of calling getItem.
            val selectedMedicationPosition = medicationSpinner.selectedItemPosition
            val selectedMedication = if (
                selectedMedicationPosition == AdapterView.INVALID_POSITION || medicationsAdapter.isEmpty
            ) {
                null
            } else {
                medicationsAdapter.getItem(selectedMedicationPosition)?.item
            }
            val selectedActivityPosition = activitySpinner.selectedItemPosition
            val selectedActivity = if (
                selectedActivityPosition == AdapterView.INVALID_POSITION || activityAdapter.isEmpty
            ) {
                null
            } else {
                activityAdapter.getItem(selectedActivityPosition)
            }
            // Text fields are turned into numbers with floatValue or intValue, and sleep quality
            // is the seek bar's progress. For blood glucose tags, only checked boxes count: a tag
            // that is not a String becomes null and is dropped, and toInt throws on a String tag
            // that is not a number. The mood list is copied from the adapter's current selection.
            viewModel.save(
                sleepHours = sleepHoursEditText.text.floatValue(),
                sleepQuality = sleepSeekBar.progress,
                ketonesValue = ketonesEditText.text.floatValue(),
                insulinValue = insulinEditText.text.floatValue(),
                insulinType = insulinSpinner.selectedItemPosition,
                medicationDosage = medicationDosageEditText.text.floatValue(),
                medicationValue = selectedMedication,
                activityTime = activityTimeEditText.text.intValue(),
                activityType = selectedActivity,
                moodsValue = moodsAdapter.selectedItems.toList().map { it.item },
                cholesterolTotal = cholesterolTotalEditText.text.floatValue(),
                cholesterolTriglyceride = cholesterolTriglyceridesEditText.text.floatValue(),
                cholesterolHdl = cholesterolHdlEditText.text.floatValue(),
                cholesterolLdl = cholesterolLdlEditText.text.floatValue(),
                bloodPressureSystolic = bloodPressureSystolicEditText.text.intValue(),
                bloodPressureDiastolic = bloodPressureDiastolicEditText.text.intValue(),
                bloodPressurePulse = bloodPressurePulseEditText.text.intValue(),
                bloodGlucoseTags = bloodCheckBoxes.filter { it.isChecked }
                    .map { it.tag }.map { it as? String }.mapNotNull { it?.toInt() },
                bloodLevel = bloodLevelEditText.text.floatValue(),
                bloodHba1c = bloodHba1cEditText.text.floatValue(),
                weightFirst = weightFirstEditText.text.floatValue(),
                weightSecond = weightSecondEditText.text.floatValue(),
                weightWaist = weightWaistEditText.text.floatValue(),
                weightHip = weightHipEditText.text.floatValue(),
                heightFirst = weightHeightFirstEditText.text.floatValue(),
                heightSecond = weightHeightSecondEditText.text.floatValue()
            )
        }
    }

    /**
     * The watcher reacts only in onTextChanged. The before and after callbacks are left empty.
     */
    private fun setupTextWatcher(editText: MenuHidingEditText, textView: TextView) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setError(editText, textView, null)
            }
        })
    }

    /**
     * Binds every lateinit view by id. It has to run after setContentView, because the ids are
     * resolved against the layout that call inflates.
     */
    private fun setupViews() {
        timeHeaderLayout = findViewById(R.id.tr_datetime)
        timeImageView = findViewById(R.id.tr_datetime_image)
        timeMoreLayout = findViewById(R.id.datetime_more)
        timeTextView = findViewById(R.id.time_picker_txt)
        dateTextView = findViewById(R.id.date_picker_txt)
        photosHeaderLayout = findViewById(R.id.tr_photo)
        photosImageView = findViewById(R.id.tr_photos_image)
        photosMoreLayout = findViewById(R.id.photo_more)
        photosGridView = findViewById(R.id.gridView_addprogress)
        photosUploadButton = findViewById(R.id.upload_image_button)
        weightHeaderLayout = findViewById(R.id.tr_weight)
        weightImageView = findViewById(R.id.tr_btn_add_weight)
        weightMoreLayout = findViewById(R.id.weight_more)
        weightWaistTextView = findViewById(R.id.tv_waist_measure)
        weightHipTextView = findViewById(R.id.tv_hip_measure)
        weightMeasureFirstTextView = findViewById(R.id.mesure1)
        weightMeasureSecondTextView = findViewById(R.id.mesure2)
        weightSecondEditText = findViewById(R.id.et_unit_2)
        weightFirstEditText = findViewById(R.id.et_unit_1)
        weightWaistEditText = findViewById(R.id.et_waist_size)
        weightHipEditText = findViewById(R.id.et_hip_size)
        weightHeightFirstTextView = findViewById(R.id.height_first_text_view)
        weightHeightSecondTextView = findViewById(R.id.height_second_text_view)
        weightHeightFirstEditText = findViewById(R.id.height_first_edit_text)
        weightHeightSecondEditText = findViewById(R.id.height_second_edit_text)
        bloodHeaderLayout = findViewById(R.id.tr_bg)
        bloodImageView = findViewById(R.id.tr_btn_add_bg)
        bloodMoreLayout = findViewById(R.id.bg_more)
        bloodBeforeBreakfastCheckBox = findViewById(R.id.before_breakfast_1)
        bloodAfterBreakfastCheckBox = findViewById(R.id.after_breakfast_2)
        bloodBeforeLunchCheckBox = findViewById(R.id.before_lunch_3)
        bloodAfterLunchCheckBox = findViewById(R.id.after_lunch_4)
        bloodBeforeDinnerCheckBox = findViewById(R.id.before_dinner_5)
        bloodAfterDinnerCheckBox = findViewById(R.id.after_dinner_6)
        bloodSnackCheckBox = findViewById(R.id.snack_10)
        bloodMenstruationCheckBox = findViewById(R.id.menstruation_11)
        bloodActivityCheckBox = findViewById(R.id.activity_14)
        bloodWorkCheckBox = findViewById(R.id.work_18)
        bloodCorrectionCheckBox = findViewById(R.id.correction_19)
        bloodDrivingCheckBox = findViewById(R.id.driving_20)
        bloodLevelTextView = findViewById(R.id.tv_measure_sugar)
        bloodLevelEditText = findViewById(R.id.et_blood_glucose)
        bloodHba1cTextView = findViewById(R.id.tv_measure_hba)
        bloodHba1cEditText = findViewById(R.id.et_hba)
        moodHeaderLayout = findViewById(R.id.tr_mood)
        moodImageView = findViewById(R.id.tr_btn_add_mood)
        moodRecyclerView = findViewById(R.id.recyclerView_moods)
        sleepHeaderLayout = findViewById(R.id.tr_sleep)
        sleepImageView = findViewById(R.id.tr_btn_add_sleep)
        sleepMoreLayout = findViewById(R.id.sleep_more)
        sleepSeekBar = findViewById(R.id.seekbar_sleep)
        sleepHoursEditText = findViewById(R.id.txt_sleep_hr)
        sleepSeekValueTextView = findViewById(R.id.tv_sleep_seek_value)
        sleepUnitsTextView = findViewById(R.id.sleep_units_text_view)
        medicationsHeaderLayout = findViewById(R.id.tr_medication)
        medicationsImageView = findViewById(R.id.tr_btn_add_medication)
        medicationsMoreLayout = findViewById(R.id.medication_more)
        medicationsLayout = findViewById(R.id.medicationsLayout)
        medicationsEmptyLayout = findViewById(R.id.medicationsEmptyLayout)
        medicationSpinner = findViewById(R.id.spinner_medication)
        medicationUnitTextView = findViewById(R.id.tv_unit)
        medicationDosageEditText = findViewById(R.id.et_dosage)
        activityHeaderLayout = findViewById(R.id.tr_activity)
        activityImageView = findViewById(R.id.tr_btn_add_activity)
        activityMoreLayout = findViewById(R.id.activity_more)
        activitySpinner = findViewById(R.id.spinner_activitys)
        activityTimeEditText = findViewById(R.id.et_time_spent)
        activitySpentTimeTextView = findViewById(R.id.et_time_spent_label)
        bloodPressureHeaderLayout = findViewById(R.id.tr_bp)
        bloodPressureImageView = findViewById(R.id.tr_btn_add_bp)
        bloodPressureMoreLayout = findViewById(R.id.bp_more)
        bloodPressureSystolicEditText = findViewById(R.id.et_systolic)
        bloodPressureDiastolicEditText = findViewById(R.id.et_diastolic)
        bloodPressurePulseEditText = findViewById(R.id.et_pulse)
        bloodPressureSystolicTextView = findViewById(R.id.systolic_unit_text_view)
        bloodPressureDiastolicTextView = findViewById(R.id.diastolic_unit_text_view)
        bloodPressurePulseTextView = findViewById(R.id.pulse_unit_text_view)
        cholesterolHeaderLayout = findViewById(R.id.tr_cholesterol)
        cholesterolImageView = findViewById(R.id.tr_btn_add_cholesterol)
        cholesterolMoreLayout = findViewById(R.id.cholesterol_more)
        cholesterolTotalTextView = findViewById(R.id.tv_measure_total)
        cholesterolHdlTextView = findViewById(R.id.tv_measure_hdl)
        cholesterolTriglyceridesTextView = findViewById(R.id.tv_measure_triglycerides)
        cholesterolLdlTextView = findViewById(R.id.tv_measure_ldl)
        cholesterolTotalEditText = findViewById(R.id.et_total)
        cholesterolHdlEditText = findViewById(R.id.et_hdl)
        cholesterolTriglyceridesEditText = findViewById(R.id.et_triglycerides)
        cholesterolLdlEditText = findViewById(R.id.et_ldl)
        insulinHeaderLayout = findViewById(R.id.tr_insulin)
        insulinImageView = findViewById(R.id.tr_btn_add_insulin)
        insulinMoreLayout = findViewById(R.id.insulin_more)
        insulinSpinner = findViewById(R.id.insulin_spinner)
        insulinEditText = findViewById(R.id.et_units)
        insulinUnitTextView = findViewById(R.id.insulin_units_tv)
        ketonesHeaderLayout = findViewById(R.id.tr_ketons)
        ketonesImageView = findViewById(R.id.tr_btn_add_ketones)
        ketonesMoreLayout = findViewById(R.id.ketones_more)
        ketonesEditText = findViewById(R.id.et_units_kentones)
        ketonesMeasureTextView = findViewById(R.id.tv_measure)
        scrollView = findViewById(R.id.scroll_view)
        saveButton = findViewById(R.id.saveButton)
        toolbarTitleTextView = findViewById(R.id.toolbar_title)
        loadingView = findViewById(R.id.layout_loading)
    }


    /**
     * Opens a full-screen, focusable popup with a date picker, anchored to the date text.
     */
    private fun showDatePicker() {
        val inflater = layoutInflater
        val customView = inflater.inflate(R.layout.date_picker_popup, null)

        // Initialize a new instance of popup window
        val mPopupWindow = PopupWindow(
            customView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        val datePicker = customView.findViewById<DatePicker>(R.id.date_picker_fasting)
        val closeButton = customView.findViewById<Button>(R.id.fasting_date_picker_save_btn)
        // Setting the maximum to the current time stops future dates from being picked.
        datePicker.maxDate = System.currentTimeMillis()
        // These start as null and are set only when the user changes the date. They keep the last
        // value from the change listener, and the month follows DatePicker's zero-based numbering.
        var year: Int? = null
        var month: Int? = null
        var day: Int? = null
        datePicker.setOnDateChangedListener { _, y, m, d ->
            year = y
            month = m
            day = d
        }
        mPopupWindow.isFocusable = true
        mPopupWindow.setBackgroundDrawable(null)
        mPopupWindow.animationStyle = -20
        mPopupWindow.showAtLocation(dateTextView, Gravity.CENTER, 0, 0)

        mPopupWindow.isOutsideTouchable = false


        // Set a click listener for the popup window close button
        closeButton.setOnClickListener {
            // updateDate is called only when all three values are set. Closing without touching
            // the picker sends nothing and leaves the date as it was.
            safeLet(year, month, day) { y, m, d ->
                viewModel.updateDate(y, m, d)
            }
            // Dismiss the popup window
            mPopupWindow.dismiss()
        }


    }

    /**
     * Opens a full-screen, focusable popup with a time picker in 24-hour mode, anchored to the
     * time text. Hours arrive as 0 to 23.
     */
    private fun showTimePicker() {
        val inflater = layoutInflater
        val customView = inflater.inflate(R.layout.time_picker_popup, null)

        // Initialize a new instance of popup window
        val mPopupWindow = PopupWindow(
            customView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        val timePicker = customView.findViewById<TimePicker>(R.id.time_picker_fasting)
        val closeButton = customView.findViewById<Button>(R.id.fasting_time_picker_save_btn)
        timePicker.setIs24HourView(true)
        // These start as null and are filled only by the change listener, so the time is sent only
        // after the user moves the picker.
        var hours: Int? = null
        var minutes: Int? = null
        timePicker.setOnTimeChangedListener { _, h, min ->
            hours = h
            minutes = min
        }
        mPopupWindow.isFocusable = true
        mPopupWindow.setBackgroundDrawable(null)
        mPopupWindow.animationStyle = -20
        mPopupWindow.showAtLocation(timeTextView, Gravity.CENTER, 0, 0)

        mPopupWindow.isOutsideTouchable = false


        // Set a click listener for the popup window close button
        closeButton.setOnClickListener {
            // updateTime runs only when both hours and minutes are set. Closing without a change
            // just dismisses the popup.
            safeLet(hours, minutes) { h, min ->
                viewModel.updateTime(h, min)
            }
            // Dismiss the popup window
            mPopupWindow.dismiss()
        }


    }


    /**
     * Anything other than VISIBLE, including INVISIBLE, counts as closed and becomes VISIBLE. An
     * open section becomes GONE. The icon becomes the minus when the section opens and the plus
     * when it closes.
     */
    private fun toggle(view: View, statusImageView: ImageView) {
        val visibility = view.visibility == View.VISIBLE
        val newVisibility = !visibility
        statusImageView.setImageResource(
            if (newVisibility) R.drawable.ic_baseline_remove_circle_outline_24 else R.drawable.ic_baseline_add_circle_outline_24
        )
        view.visibility = if (newVisibility) View.VISIBLE else View.GONE
    }

    /**
     * The dialog is shown before the upload starts. It is closed by the photoSuccessUpload or
     * error observer.
     */
    override fun filePicked(file: File) {
        dialog.show()
        viewModel.uploadImage(file)
    }

    /**
     * The order is required: the layout must exist before setupViews, and the view model and views
     * must exist before setup and observe use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            R.layout.activity_add_progress_new
        )
        viewModel = ViewModelProvider(this)[AddProgressViewModelImpl::class.java]
        setupViews()
        setup()
        observe()
    }

    /**
     * The toolbar's up arrow finishes this screen without saving. The call still goes on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
