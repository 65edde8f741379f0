/*
 * Declares the view model contract for the general settings screen. The view observes option
 * lists, current field values, loading state and one-shot events, and sends the edited form back
 * through save. Country, diabetes type, ethnicity and gender each arrive as a list with a selected
 * position, but save takes the chosen model objects rather than positions. The date is not a save
 * argument: onDateClick asks for a picker through showDatePicker, and the view reports the pick
 * with onDateSelected.
 */
package com.brivovio.lowcarb.ui.settings.new_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.brivovio.lowcarb.livedata.SingleLiveEvent
import com.brivovio.lowcarb.model.CountryModel
import com.brivovio.lowcarb.model.DiabetesTypeModel
import com.brivovio.lowcarb.model.Ethnicity
import com.brivovio.lowcarb.model.GenderModel
import com.brivovio.lowcarb.ui.progress.model.DataType
import com.brivovio.lowcarb.ui.progress.model.Validation
import io.swagger.client.model.Account

abstract class GeneralSettingsViewModel : ViewModel() {
    /**
     * Failures are keyed by DataType so the view can flag each field on its own.
     */
    abstract val error: SingleLiveEvent<Map<DataType, Validation.Failed>>
    abstract val errorDisplayName: SingleLiveEvent<Unit>
    abstract val success: SingleLiveEvent<Unit>
    abstract val isLoading: LiveData<Boolean>
    /**
     * Each options value pairs the full list with the selected position (-1 for none).
     */
    abstract val countriesValues: LiveData<Pair<List<CountryModel>, Int>>
    abstract val diabetesValues: LiveData<Pair<List<DiabetesTypeModel>, Int>>
    abstract val ethnicityValues: LiveData<Pair<List<Ethnicity>, Int>>
    abstract val genderValues: LiveData<Pair<List<GenderModel>, Int>>
    abstract val dateValue: LiveData<String>
    abstract val displayNameValue: LiveData<String?>
    abstract val accountValue: LiveData<Account>
    abstract val isDisplayNameVisible: LiveData<Boolean>
    abstract val showDatePicker: SingleLiveEvent<Pair<List<Int>, Long>>
    abstract fun save(
        postalCode: String,
        userName: String,
        isUserNameVisible: Boolean,
        firstName: String,
        lastName: String,
        genderValue: GenderModel,
        country: CountryModel,
        diabetesTypeValue: DiabetesTypeModel,
        ethnicityValue: Ethnicity,
    )

    abstract fun onDateClick()
    abstract fun onDateSelected(year: Int, month: Int, day: Int)
}
