/*
 * Shows and edits the user's general account settings: name and postal code fields, four spinners
 * for country, gender, diabetes type and ethnicity, a birth date picker, and a display name with a
 * visibility switch. onCreateView inflates the layout and binds the view fields, and onViewCreated
 * then sets up the toolbar, attaches the adapters and listeners, and subscribes to the view model,
 * so every observer finds its views and adapters ready. The view model pushes lists with a
 * preselected index, account values, the date and error or success events. The apply button reads
 * all inputs back into save, and a success event shows a toast and goes back.
 */
package com.brivovio.lowcarb.ui.settings.new_settings

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels

import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.model.CountryModel
import com.brivovio.lowcarb.model.DiabetesTypeModel
import com.brivovio.lowcarb.model.Ethnicity
import com.brivovio.lowcarb.model.GenderModel
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.ui.base.BaseFragment
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity
import com.brivovio.lowcarb.utilities.CustomProgressDialog

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class GeneralSettingsFragment : BaseFragment() {
    /**
     * Declared as the interface but built as GeneralSettingsViewModelImpl through the viewModels
     * delegate, so it is scoped to this fragment and survives configuration changes.
     */
    private val viewModel: GeneralSettingsViewModel by viewModels<GeneralSettingsViewModelImpl>()
    /**
     * Every lateinit view below is assigned in setupViews from onCreateView; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var firstNameEditText: EditText
    private lateinit var lastNameEditText: EditText
    private lateinit var diabetesTypesSpinner: Spinner
    private lateinit var countriesSpinner: Spinner
    private lateinit var genderSpinner: Spinner
    private lateinit var ethnicitySpinner: Spinner
    private lateinit var postalCodeEditText: EditText
    private lateinit var birthDateTextView: TextView
    private lateinit var userNameEditText: EditText
    private lateinit var nameVisibilitySwitch: SwitchCompat
    private lateinit var applySettingsLayout: LinearLayout
    private lateinit var errorTextView: TextView

    /**
     * Built on the first loading-state change, then reused for each later show and dismiss.
     */
    private val dialog: CustomProgressDialog by lazy {
        CustomProgressDialog(context, getString(R.string.msg_updating))
    }

    /**
     * Lazy because requireContext needs an attached fragment; created when setup assigns it to its
     * spinner. ArrayAdapter shows each item through its toString in the given TextView layout.
     */
    private val genderAdapter by lazy {
        ArrayAdapter<GenderModel>(requireContext(), R.layout.spinner_item_light_gray).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    private val countryAdapter by lazy {
        ArrayAdapter<CountryModel>(requireContext(), R.layout.spinner_item_light_gray).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    private val diabetesAdapter by lazy {
        ArrayAdapter<DiabetesTypeModel>(requireContext(), R.layout.spinner_item_light_gray).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    private val ethnicitiesAdapter by lazy {
        ArrayAdapter<Ethnicity>(requireContext(), R.layout.spinner_item_light_gray).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    private fun observe() {
        viewModel.isLoading.observe(viewLifecycleOwner, {
            if (it == true) dialog.show()
            else dialog.dismiss()
        })

        // Each value is a pair of list and index. Clearing first makes a repeated emission replace
        // the items rather than append them. With countries [A, B, C] and index 2, C is selected;
        // -1 leaves the spinner's default selection.
        viewModel.countriesValues.observe(viewLifecycleOwner, { (countries, countryPosition) ->
            countryAdapter.clear()
            countryAdapter.addAll(countries)
            if (countryPosition != -1) countriesSpinner.setSelection(countryPosition)
        })

        viewModel.genderValues.observe(viewLifecycleOwner, { (genders, genderPosition) ->
            genderAdapter.clear()
            genderAdapter.addAll(genders)
            if (genderPosition != -1) genderSpinner.setSelection(genderPosition)
        })

        viewModel.diabetesValues.observe(viewLifecycleOwner, { (diabetes, diabetesPosition) ->
            diabetesAdapter.clear()
            diabetesAdapter.addAll(diabetes)
            if (diabetesPosition != -1) diabetesTypesSpinner.setSelection(diabetesPosition)
        })

        viewModel.ethnicityValues.observe(viewLifecycleOwner, { (ethnicities, ethnicityPosition) ->
            ethnicitiesAdapter.clear()
            ethnicitiesAdapter.addAll(ethnicities)
            if (ethnicityPosition != -1) ethnicitySpinner.setSelection(ethnicityPosition)
        })

        // Fills only postcode, first name and surname; the display name, switch and date come from
        // their own LiveData.
        viewModel.accountValue.observe(viewLifecycleOwner, {
            it.run {
                postalCodeEditText.setText(this.postcodeZip)
                firstNameEditText.setText(this.firstname)
                lastNameEditText.setText(this.surname)
            }
        })

        viewModel.dateValue.observe(viewLifecycleOwner, {
            // A null date shows "-".
            birthDateTextView.text = it ?: "-"
        })

        viewModel.displayNameValue.observe(viewLifecycleOwner, {
            userNameEditText.setText(it)
        })

        viewModel.isDisplayNameVisible.observe(viewLifecycleOwner, {
            nameVisibilitySwitch.isChecked = it
        })

        // data holds year, month and day in that order; time becomes the picker's upper limit.
        viewModel.showDatePicker.observe(viewLifecycleOwner, { (data, time) ->
            showDatePickerDialog(data[0], data[1], data[2], time)
        })

        // Only errors flagged as toasts are shown. readableMessage is used when present, otherwise
        // the message string resource.
        viewModel.error.observe(viewLifecycleOwner, { errors ->
            errors.forEach { (_, error) ->
                val message = error.readableMessage ?: getString(error.message)
                if (error.isToast) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        })

        // Only reveals the error view; the next apply click hides it again.
        viewModel.errorDisplayName.observe(viewLifecycleOwner, {
            errorTextView.visibility = View.VISIBLE
        })

        // Confirms the update with a toast and then leaves the screen through onBack.
        viewModel.success.observe(viewLifecycleOwner, {
            Toast.makeText(context, getString(R.string.msg_acc_detail_update_success), Toast.LENGTH_SHORT).show()
            onBack()
        })
    }

    private fun setup() {
        applySettingsLayout.setOnClickListener {
            // Hides any earlier display-name error, so it reappears only if this save reports one.
            errorTextView.visibility = View.GONE
            val postalCode = postalCodeEditText.text.toString()
            val userName = userNameEditText.text.toString()
            val visibleUsername = nameVisibilitySwitch.isChecked
            val firstName = firstNameEditText.text.toString()
            val lastName = lastNameEditText.text.toString()
            // Each cast expects its spinner to have a selected item; with an empty adapter
            // selectedItem is null and the cast to a non-null type throws.
            val selectedGender = genderSpinner.selectedItem as GenderModel
            val selectedCountry = countriesSpinner.selectedItem as CountryModel
            val selectedDiabetes = diabetesTypesSpinner.selectedItem as DiabetesTypeModel
            val selectedEthnicity = ethnicitySpinner.selectedItem as Ethnicity
            viewModel.save(postalCode, userName, visibleUsername, firstName, lastName, selectedGender,
                    selectedCountry, selectedDiabetes, selectedEthnicity)
        }

        // The picker is opened by the view model through showDatePicker, not here, so it supplies
        // the start date and limit.
        birthDateTextView.setOnClickListener { viewModel.onDateClick() }
        // Adapters are attached before observe runs, so the first emitted lists fill adapters
        // already on their spinners.
        genderSpinner.adapter = genderAdapter
        countriesSpinner.adapter = countryAdapter
        diabetesTypesSpinner.adapter = diabetesAdapter
        ethnicitySpinner.adapter = ethnicitiesAdapter
    }

    private fun setupToolbar() {
        // Returns when no activity is attached; an attached host of another type makes the cast
        // throw.
        val mainAct = activity as DashboardMainActivity? ?: return
        val toolbar = mainAct.findViewById<Toolbar>(R.id.toolbar)
        // The built-in title is emptied so only the activity's toolbar_title view shows the screen
        // name.
        toolbar.title = ""
        mainAct.toolbar_title.setText(R.string.general_settings_title)
        mainAct.setSupportActionBar(toolbar)
        mainAct.supportActionBar?.setHomeButtonEnabled(true)
        mainAct.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBack() }
    }

    private fun setupViews(view: View) {
        firstNameEditText = view.findViewById(R.id.et_first_name)
        lastNameEditText = view.findViewById(R.id.et_surname)
        diabetesTypesSpinner = view.findViewById(R.id.diabetes_types_spinner)
        countriesSpinner = view.findViewById(R.id.country_spinner)
        genderSpinner = view.findViewById(R.id.gender_spinner)
        ethnicitySpinner = view.findViewById(R.id.ethnicity_spinner)
        postalCodeEditText = view.findViewById(R.id.et_postal_code)
        birthDateTextView = view.findViewById(R.id.birth_day)
        userNameEditText = view.findViewById(R.id.et_username)
        nameVisibilitySwitch = view.findViewById(R.id.toggle_username)
        errorTextView = view.findViewById(R.id.validation_error)
        applySettingsLayout = view.findViewById(R.id.apply_settings)
    }

    /**
     * month uses DatePickerDialog's zero-based months, and the callback hands the same convention
     * to onDateSelected. maxDate set to currentTime blocks any later date.
     */
    private fun showDatePickerDialog(startYear: Int, startMonth: Int, startDay: Int, currentTime: Long) {
        val dialog = DatePickerDialog(requireContext(), { _, year, month, day ->
                    viewModel.onDateSelected(year, month, day)
                }, startYear, startMonth, startDay)
        dialog.datePicker.maxDate = currentTime
        dialog.show()
    }

    override fun onBack() {
        // Forwards a back key to the activity's onKeyDown, so the activity's own back handling
        // closes this screen.
        activity?.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.KEYCODE_BACK, 0))
    }

    /**
     * The layout is inflated without attaching it to the container, and its views are bound at
     * once so they exist before onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_general_settings, container, false).also { setupViews(it) }

    /**
     * Order matters: setup attaches adapters and listeners before observe can deliver data into
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setup()
        observe()
    }

    companion object {
        /**
         * Key under which the user JSON is kept in the fragment's arguments.
         */
        private const val userKey = "modelUser"

        /**
         * Gson serializes the user to a JSON string; a null user becomes the text "null".
         * Arguments are kept by the framework when the fragment is recreated.
         */
        fun instance(modelUser: ModelUser?) = GeneralSettingsFragment().also {
            it.arguments = Bundle().apply { putString(userKey, Gson().toJson(modelUser)) }
        }
    }
}
