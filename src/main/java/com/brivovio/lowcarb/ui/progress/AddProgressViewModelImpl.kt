/*
 * Backs the add-progress form. On creation it restores the user from saved state, fills the
 * activity, medication and mood lists from the app's cached data, and loads unit preferences and
 * settings from the server. Those units are stored by setup in lateinit fields, and save depends
 * on them. save runs one validator per measurement group, gathers every failure keyed by DataType,
 * and builds a single AddProgress whose sections share one timestamp taken from the shared
 * calendar. It then posts either the whole error map or the upload result as a one-shot event. The
 * date and time pickers change that same calendar, so a save uses whatever the user last picked.
 */
package com.brivovio.lowcarb.ui.progress

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.brivovio.lowcarb.Constants
import com.brivovio.lowcarb.LowCarbApp
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.ui.progress.model.DataType
import com.brivovio.lowcarb.ui.progress.model.MoodRecyclerItem
import com.brivovio.lowcarb.ui.progress.model.Validation
import com.brivovio.lowcarb.utilities.iso
import com.brivovio.lowcarb.utilities.nowDateString
import com.brivovio.lowcarb.utilities.nowTimeString
import io.swagger.client.api.AddProgressApi
import io.swagger.client.api.ListsApi
import io.swagger.client.api.ProfileApi
import io.swagger.client.api.SettingsApi
import io.swagger.client.api.TrackingInputsApi
import io.swagger.client.model.ActivityTrackingModel
import io.swagger.client.model.AddProgress
import io.swagger.client.model.AllSettings
import io.swagger.client.model.BgTagModel
import io.swagger.client.model.BloodGlucoseTrackingModel
import io.swagger.client.model.BloodPressureTrackingModel
import io.swagger.client.model.CholesterolTrackingModel
import io.swagger.client.model.GetPreferenceTypes
import io.swagger.client.model.GetPreferenceTypesBloodGlucose
import io.swagger.client.model.GetPreferenceTypesHba1c
import io.swagger.client.model.GetPreferenceTypesHeight
import io.swagger.client.model.GetPreferenceTypesWaist
import io.swagger.client.model.GetPreferenceTypesWeight
import io.swagger.client.model.InsulinTrackingModel
import io.swagger.client.model.KetonesTrackingModel
import io.swagger.client.model.ListBloodGlucoseTag
import io.swagger.client.model.ListMood
import io.swagger.client.model.ListMoods
import io.swagger.client.model.MedicationTrackingModel
import io.swagger.client.model.MoodTrackingModel
import io.swagger.client.model.ProfileGalleryGetImagesSuccess
import io.swagger.client.model.SettingsUpdateUnitsModel
import io.swagger.client.model.SleepTrackingModel
import io.swagger.client.model.WeightTrackingModel
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AddProgressViewModelImpl(val app: Application, val savedState: SavedStateHandle) : AddProgressViewModel(app) {

    /**
     * Each LiveData is created lazily on first access; values are posted with postValue, so they
     * may be set from any thread.
     */
    override val loading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val time: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val date: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val photos: MutableLiveData<List<ProfileGalleryGetImagesSuccess>> by lazy { MutableLiveData<List<ProfileGalleryGetImagesSuccess>>() }
    /**
     * Carries a string resource id for a message, such as msg_save_failed or
     * gallery_image_upload_failed.
     */
    override val error: MutableSingleLiveEvent<Int> by lazy { MutableSingleLiveEvent<Int>() }
    override val saving: MutableSingleLiveEvent<Void> by lazy { MutableSingleLiveEvent<Void>() }
    override val photoSuccessUpload: MutableSingleLiveEvent<Void> by lazy { MutableSingleLiveEvent<Void>() }
    /**
     * Receives every validation failure from one save call in a single map, so the form can flag
     * all bad fields at once.
     */
    override val errorValidation: MutableSingleLiveEvent<Map<DataType, Validation.Failed>> by lazy { MutableSingleLiveEvent<Map<DataType, Validation.Failed>>() }
    override val progressSuccessUpload: MutableSingleLiveEvent<Void> by lazy { MutableSingleLiveEvent<Void>() }
    override val medications: MutableLiveData<List<MedicationTrackingModel>> by lazy { MutableLiveData<List<MedicationTrackingModel>>() }
    override val activities: MutableLiveData<List<String>> by lazy { MutableLiveData<List<String>>() }
    override val moods: MutableLiveData<List<MoodRecyclerItem>> by lazy { MutableLiveData<List<MoodRecyclerItem>>() }
    override val bloodUnit: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val sugarUnit: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val weightUnit: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Holds a string resource id from translateMeasure, not the unit text itself; 0 when the waist
     * measure is neither "in" nor "cm".
     */
    override val waistUnit: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    override val heightUnit: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val onTimeOpen: MutableSingleLiveEvent<Void> by lazy { MutableSingleLiveEvent<Void>() }
    override val onDateOpen: MutableSingleLiveEvent<Void> by lazy { MutableSingleLiveEvent<Void>() }

    /**
     * Starts at the current moment and is changed only by updateDate and updateTime; refreshDate,
     * refreshTime and save all read it.
     */
    private val calendar = Calendar.getInstance()
    /**
     * These five fields are assigned together in setup and stay unassigned if preferences or
     * settings fail to load.
     */
    private lateinit var preferenceTypesBloodGlucose: GetPreferenceTypesBloodGlucose
    private lateinit var preferenceTypesHba1c: GetPreferenceTypesHba1c
    private lateinit var preferenceTypesWeight: GetPreferenceTypesWeight
    private lateinit var preferenceTypesWaist: GetPreferenceTypesWaist
    private lateinit var preferenceTypesHeight: GetPreferenceTypesHeight

    /**
     * Built directly from fresh API client instances rather than passed in.
     */
    internal val repository: AddProgressRepository = AddProgressRepositoryImpl(ProfileApi(), AddProgressApi(), TrackingInputsApi(), ListsApi(), SettingsApi())
    /**
     * Keeps uploaded images newest first; the same list instance is posted again after each
     * upload.
     */
    private val photosValues = arrayListOf<ProfileGalleryGetImagesSuccess>()
    private val bloodTags: List<ListBloodGlucoseTag>
    private var user: ModelUser?

    companion object {

        // Saved-state key whose value is a ModelUser serialized as JSON.
        private const val userKey = "modelUser"
    }

    init {
        // The user arrives as a JSON string and is parsed with Gson; with no entry, user stays
        // null and calculateCalories returns 0.
        val user = savedState.get<String>(userKey)
        this.user = if (user != null) Gson().fromJson(user, ModelUser::class.java) else null
        // The cast also smart-casts app for the following lines; with no cached tags, none can be
        // attached to a blood glucose entry.
        this.bloodTags = (app as LowCarbApp).tags ?: emptyList()
        val unitSetting = app.unitSetting

        fetchPreferences(app, unitSetting)
        fetchActivities(app.activities)
        setupMedications(app.myMedications)
        setupMoods(app.moods)

        // Posts the starting date and time so the pickers show the current moment before any
        // change.
        refreshTime()
        refreshDate()
    }

    /**
     * Returns 0 with no user, with null or zero minutes, or with a null activity. Otherwise it
     * divides the user's bmr by 24, multiplies by a fixed factor for the upper-cased activity name
     * (0 for unknown names), multiplies by hours and truncates. Example: bmr 1800 gives 75;
     * "Running" for 30 minutes gives 75 × 7.5 × 0.5 = 281.25, returned as 281.
     */
    private fun calculateCalories(activities: String?, minutes: Int?): Int {
        user ?: return 0
        if (minutes != null) {
            // BigDecimal.divide with a RoundingMode keeps the bmr's own scale, so a whole-number
            // bmr of 1750 yields 73 rather than 72.9.
            val caloriesPerDayResting = user!!.stats.bmr
                .divide(BigDecimal(24.0), RoundingMode.HALF_UP)
                .toDouble()

            return when {
                activities != null && minutes != 0 -> {
                    val hours = minutes.toDouble() / 60
                    val activity = activities.toUpperCase(Locale.getDefault())

                    when (activity) {
                        "RUNNING" -> caloriesPerDayResting * 7.5
                        "SPORTS" -> caloriesPerDayResting * 5.1
                        "CROSS_TRAINER" -> caloriesPerDayResting * 4.0
                        "BODY_WEIGHT_STRENGTH_TRAINING" -> caloriesPerDayResting * 5.5
                        "GYM_ROWING" -> caloriesPerDayResting * 6.2
                        "STAIR_WALKING" -> caloriesPerDayResting * 5.0
                        "TAI_CHI" -> caloriesPerDayResting * 4.4
                        "GYM_CYCLING" -> caloriesPerDayResting * 4.0
                        "GYM_WEIGHTS" -> caloriesPerDayResting * 5.0
                        "HOUSEWORK" -> caloriesPerDayResting * 3.8
                        "GYM_TREADMILL" -> caloriesPerDayResting * 8.0
                        "GARDENING" -> caloriesPerDayResting * 3.8
                        "DECORATING" -> caloriesPerDayResting * 3.8
                        "SEX" -> caloriesPerDayResting * 2.5
                        "YOGA" -> caloriesPerDayResting * 4.8
                        "PILATES" -> caloriesPerDayResting * 4.9
                        "GENERAL" -> caloriesPerDayResting * 4.1
                        "SWIMMING" -> caloriesPerDayResting * 6.8
                        "AEROBICS" -> caloriesPerDayResting * 6.0
                        "WALKING" -> caloriesPerDayResting * 3.8
                        "CYCLING" -> caloriesPerDayResting * 4.5
                        else -> 0.0
                    }.times(hours)
                        .toInt()
                }
                else -> 0
            }
        }
        return 0
    }

    /**
     * A non-empty cached list is used without any network call. Otherwise the list is fetched on
     * the IO dispatcher, and a non-success result leaves activities unposted.
     */
    private fun fetchActivities(items: List<String>?) {
        val list = items ?: emptyList()
        if (list.isNotEmpty()) {
            setupActivities(list)
            return
        }
        viewModelScope.launch {
            val response = CoroutineScope(Dispatchers.IO).async { fetchActivitiesResponse() }.await()
            if (response is Resource.Success) {
                setupActivities(response.nonNullData)
            }
        }
    }

    /**
     * Loading is set to true before the coroutine starts and false after both requests end,
     * whether or not they succeed. preferences and settings run one after the other, and setup
     * runs only if both returned a value.
     */
    private fun fetchPreferences(app: LowCarbApp, unitSetting: SettingsUpdateUnitsModel) {
        loading.postValue(true)
        viewModelScope.launch {
            val preferenceTypes = preferences()
            val settings = settings()
            if (preferenceTypes != null && settings != null) {
                setup(preferenceTypes, settings, unitSetting)
            }
            loading.postValue(false)
        }
    }

    /**
     * Turns any exception from the repository into null, which fetchPreferences treats as a load
     * failure.
     */
    internal suspend fun preferences(): GetPreferenceTypes? =
        try {
            repository.preferences()
        } catch (e: Exception) {
            null
        }

    /**
     * Formats the shared calendar, so it reflects the last updateDate call.
     */
    private fun refreshDate() = date.postValue(calendar.time.nowDateString())

    private fun refreshTime() = time.postValue(calendar.time.nowTimeString())

    /**
     * Fires the activity upload and ignores its result; save calls it in addition to sending the
     * activity inside the full progress model.
     */
    private fun saveActivitySilently(model: ActivityTrackingModel) {
        viewModelScope.launch {
            CoroutineScope(Dispatchers.IO).async { saveActivityResponse(model) }.await()
        }
    }

    /**
     * Like preferences, any exception becomes null, and setup is then skipped.
     */
    internal suspend fun settings(): AllSettings? =
        try {
            repository.settings()
        } catch (e: Exception) {
            null
        }

    internal fun setup(preferenceTypes: GetPreferenceTypes, settings: AllSettings, unitSetting: SettingsUpdateUnitsModel) {
        // Every unit falls back to the app's local unit setting when the server returns no units.
        preferenceTypesBloodGlucose = preferenceTypes.bloodGlucose[(settings.units?.bloodGlucose ?: unitSetting.bloodGlucose) - 1]
        // Unit ids are 1-based positions in each preference list, so id 1 selects element 0; each
        // id must lie within its list.
        preferenceTypesHba1c = preferenceTypes.hba1c[(settings.units?.hba1c ?: unitSetting.hba1c) - 1]
        val height = settings.units?.height ?: unitSetting.height
        val weight = settings.units?.weight ?: unitSetting.weight
        val waist = settings.units?.waist ?: unitSetting.waist
        // Example: a weight unit id of 2 picks preferenceTypes.weight[1], whose measure then
        // decides the kg, lbs or stone branch in validateWeight and save.
        preferenceTypesWeight = preferenceTypes.weight[weight - 1]
        preferenceTypesWaist = preferenceTypes.waist[waist - 1]
        preferenceTypesHeight = preferenceTypes.height[height - 1]
        bloodUnit.postValue(preferenceTypesBloodGlucose.unit)
        sugarUnit.postValue(preferenceTypesHba1c.unit)
        weightUnit.postValue(preferenceTypesWeight.measure)
        // Waist is posted as a string resource id via translateMeasure, while weight and height
        // are posted as their raw measure strings.
        waistUnit.postValue(translateMeasure(preferenceTypesWaist.measure))
        heightUnit.postValue(preferenceTypesHeight.measure)
    }

    /**
     * Turns names such as "GYM_ROWING" into "Gym rowing" for display by lower-casing, replacing
     * underscores with spaces and capitalizing the first letter.
     */
    private fun setupActivities(items: List<String>) {
        activities.postValue(items.map { activity ->
            activity
                .toLowerCase(Locale.getDefault())
                .replace("_", " ")
                .capitalize()
        })
    }

    private fun setupMedications(items: List<MedicationTrackingModel>?) {
        if (items != null) {
            // Only medications marked active are offered; with a null list nothing is posted and
            // medications keeps its previous value.
            medications.postValue(items.filter { it.active })
        }
    }

    /**
     * Builds a flat list for one recycler with a header row before each group, always in the order
     * mood, health, energy. A null group is left out with its header; a null ListMoods posts
     * nothing.
     */
    private fun setupMoods(items: ListMoods?) {
        items ?: return
        val list = arrayListOf<MoodRecyclerItem>()
        items.mood?.run {
            list.add(MoodRecyclerItem.MoodRecyclerItemHeader(R.string.label_mood))
            list.addAll(map { MoodRecyclerItem.MoodRecyclerItemRow(it) })
        }
        items.health?.run {
            list.add(MoodRecyclerItem.MoodRecyclerItemHeader(R.string.label_health))
            list.addAll(map { MoodRecyclerItem.MoodRecyclerItemRow(it) })
        }
        items.energy?.run {
            list.add(MoodRecyclerItem.MoodRecyclerItemHeader(R.string.label_energy))
            list.addAll(map { MoodRecyclerItem.MoodRecyclerItemRow(it) })
        }
        moods.postValue(list)
    }

    /**
     * Maps a waist measure to its abbreviation resource; any other value, including null, gives 0.
     */
    private fun translateMeasure(measure: String?): Int = when (measure) {
        "in" -> R.string.inches_measurement_abbreviation
        "cm" -> R.string.centimeters_measurement_abbreviation
        else -> 0
    }

    /**
     * Branch order matters: null minutes means the section is unused even with no type, but a type
     * is required before zero minutes counts as unused. Example: minutes 0 and type null fail with
     * please_select_an_activity. Minutes 45 with a type pass only if 45 lies within
     * Constants.ACTIVITY[0]..[1].
     */
    private fun validateActivities(minutes: Int?, type: String?): Validation = when {
        minutes == null -> Validation.Unused
        type == null -> Validation.Failed(R.string.please_select_an_activity, null, true, null)
        minutes == 0 -> Validation.Unused
        minutes.toDouble() < Constants.ACTIVITY[0] || minutes.toDouble() > Constants.ACTIVITY[1] -> Validation.Failed(R.string.valid_input_text)
        else -> Validation.Success
    }

    private fun validateBloodGlucose(level: Float?, hba1c: Float?, levelUnit: String, hba1cUnit: String): List<Pair<DataType?, Validation>> =
        when {
            // The group counts as used if either value is present; a missing level is then checked
            // as 0, which is within range.
            level != null || hba1c != null -> {
                val floatLevel = level ?: 0.0f
                arrayListOf<Pair<DataType?, Validation>>().apply {
                    // Limits depend on the glucose unit: 0 to 30 for "mmol/L", and 0 to 540 for
                    // any other unit.
                    if (levelUnit == "mmol/L") {
                        when {
                            floatLevel < 0.0 -> add(DataType.BloodLevel to Validation.Failed(R.string.msg_validation_greater_than, "0.0"))
                            floatLevel > 30.0 -> add(DataType.BloodLevel to Validation.Failed(R.string.msg_validation_less_than, "30.0"))
                        }
                    } else {
                        when {
                            floatLevel < 0.0 -> add(DataType.BloodLevel to Validation.Failed(R.string.msg_validation_greater_than, "0.0"))
                            floatLevel > 540.0 -> add(DataType.BloodLevel to Validation.Failed(R.string.msg_validation_less_than, "540.0"))
                        }
                    }
                    val floatHba1c = hba1c ?: 0.0f
                    // An HbA1c of 0 or absent is skipped. Otherwise "mmol/mol" allows up to 300
                    // and any other unit up to 30, with no lower bound.
                    if (floatHba1c != 0.0f) {
                        if (hba1cUnit == "mmol/mol") {
                            if (floatHba1c > 300.0) {
                                add(DataType.BloodHba1c to Validation.Failed(R.string.msg_validation_less_than, "300.0"))
                            }
                        } else if (floatHba1c > 30.0) {
                            add(DataType.BloodHba1c to Validation.Failed(R.string.msg_validation_less_than, "30.0"))
                        }
                    }
                }
            }
            else -> listOf(null to Validation.Unused)
        }.run { if (isEmpty()) listOf(null to Validation.Success) else this }

    private fun validateBloodPressure(systolic: Int?, diastolic: Int?, pulse: Int?): List<Pair<DataType?, Validation>> {
        return when {
            // Each field entered on its own turns the whole group on, and missing values count as
            // 0. Entering only a pulse of 70 therefore adds systolic and diastolic "greater than
            // 30.0" failures.
            systolic != null || diastolic != null || pulse != null -> {
                val valueSystolic = systolic ?: 0
                val valueDiastolic = diastolic ?: 0
                val valuePulse = pulse ?: 0
                arrayListOf<Pair<DataType?, Validation>>().apply {
                    when {
                        valueSystolic < 30.0 -> add(DataType.BloodPressureSystolic to Validation.Failed(R.string.msg_validation_greater_than, "30.0"))
                    }
                    when {
                        valueSystolic > 300.0 -> add(DataType.BloodPressureSystolic to Validation.Failed(R.string.msg_validation_less_than, "300.0"))
                    }
                    when {
                        valueDiastolic < 30.0 -> add(DataType.BloodPressureDiastolic to Validation.Failed(R.string.msg_validation_greater_than, "30.0"))
                    }
                    when {
                        valueDiastolic > 300.0 -> add(DataType.BloodPressureDiastolic to Validation.Failed(R.string.msg_validation_less_than, "300.0"))
                    }
                    when {
                        // Flags the pair rather than one field when systolic is below diastolic;
                        // 120 over 80 with no pulse passes every check.
                        valueSystolic < valueDiastolic -> add(DataType.BloodPressure to Validation.Failed(R.string.systolic_need_higher, null, true, null))
                    }
                    when {
                        // Pulse has only an upper bound, so a missing pulse (0) never fails.
                        valuePulse > 220.0 -> add(DataType.BloodPressurePulse to Validation.Failed(R.string.msg_validation_less_than, "220.0"))
                    }
                }
            }
            else -> listOf(null to Validation.Unused)
        }.run { if (isEmpty()) listOf(null to Validation.Success) else this }
    }

    /**
     * Only the total decides whether cholesterol is sent; the other three values are optional.
     */
    private fun validateCholesterol(cholesterol: Float?): Validation = if (cholesterol != null) Validation.Success else Validation.Unused

    /**
     * The amount is checked before the type, so an amount over 250 reports the amount even when no
     * type is chosen. A type of -1 fails with the select-type message.
     */
    private fun validateInsulin(insulin: Float?, insulinType: Int?): Validation = when {
        insulin == null || insulinType == null -> Validation.Unused
        insulin == 0.0f -> Validation.Unused
        insulin > 250.0 -> Validation.Failed(R.string.msg_validation_less_than, "250.0")
        insulinType == -1 -> Validation.Failed(R.string.select_insulin_type, null, true, null)
        else -> Validation.Success
    }

    /**
     * The unit is the blood glucose unit that save passes in: "mmol/L" allows up to 3.5, and
     * anything else up to 63.0 mg/dL.
     */
    private fun validateKetones(ketones: Float?, unit: String?): Validation =
        when {
            ketones == null -> Validation.Unused
            ketones == 0.0f -> Validation.Unused
            unit == "mmol/L" -> when {
                ketones > 3.5 -> Validation.Failed(R.string.msg_validation_less_than, "3.5 mmol/L")
                else -> Validation.Success
            }
            ketones > 63.0 -> Validation.Failed(R.string.msg_validation_less_than, "63.0 mg/dL")
            else -> Validation.Success
        }

    /**
     * Never fails: a missing dosage, a zero dosage or no selected medication all just leave the
     * section out.
     */
    private fun validateMedication(medicationDosage: Float?, medication: MedicationTrackingModel?): Validation = when {
        medicationDosage == null -> Validation.Unused
        medicationDosage == 0.0f -> Validation.Unused
        medication == null -> Validation.Unused
        else -> Validation.Success
    }

    private fun validateMoods(items: List<ListMood>): Validation =
        if (items.isEmpty()) Validation.Unused else Validation.Success

    /**
     * Zero or absent hours leave sleep out; only values above 24 fail.
     */
    private fun validateSleep(hours: Float?): Validation = when {
        hours == null -> Validation.Unused
        hours == 0.0f -> Validation.Unused
        hours > 24.0 -> Validation.Failed(R.string.msg_validation_less_than, "24.0")
        else -> Validation.Success
    }

    private fun validateWeight(
        first: Float?, second: Float?, weightUnit: String, firstHeight: Float?, secondHeight: Float?, heightUnit: String
    ): List<Pair<DataType?, Validation>> {
        // The group turns on if any weight or height field is present, and a missing first weight
        // is then checked as 0 against the lower bound of its unit range.
        return when {
            first != null || second != null || firstHeight != null || secondHeight != null -> {
                val weight = first ?: 0.0f
                val pounds = second ?: 0.0f
                arrayListOf<Pair<DataType?, Validation>>().apply {
                    when (weightUnit) {
                        "kg" -> when {
                            weight.toDouble() < Constants.KG[0] -> add(DataType.WeightFirst to Validation.Failed(R.string.msg_validation_greater_than, Constants.KG[0].toString()))
                            weight.toDouble() > Constants.KG[1] -> add(DataType.WeightFirst to Validation.Failed(R.string.msg_validation_less_than, Constants.KG[1].toString()))
                        }
                        "lbs" -> when {
                            weight.toDouble() < Constants.POUNDS[0] -> add(DataType.WeightFirst to Validation.Failed(R.string.msg_validation_greater_than, Constants.POUNDS[0].toString()))
                            weight.toDouble() > Constants.POUNDS[1] -> add(DataType.WeightFirst to Validation.Failed(R.string.msg_validation_less_than, Constants.POUNDS[1].toString()))
                        }
                        else -> {
                            when {
                                weight.toDouble() < Constants.STONE[0] -> add(DataType.WeightFirst to Validation.Failed(R.string.msg_validation_greater_than, Constants.STONE[0].toString()))
                                weight.toDouble() > Constants.STONE[1] -> add(DataType.WeightFirst to Validation.Failed(R.string.msg_validation_less_than, Constants.STONE[1].toString()))
                            }
                            when {
                                pounds.toDouble() > Constants.POUND[1] -> add(DataType.WeightSecond to Validation.Failed(R.string.msg_validation_less_than, Constants.POUND[1].toString()))
                            }
                        }
                    }
                    // Height is checked only when a height value was entered, so weight alone
                    // never produces height failures.
                    if (firstHeight != null || secondHeight != null) {
                        val height = firstHeight ?: 0.0f
                        val inches = secondHeight ?: 0.0f
                        when (heightUnit) {
                            "cm" -> when {
                                height.toDouble() < Constants.CM[0] ->
                                    add(DataType.HeightFirst to Validation.Failed(R.string.msg_validation_greater_than, Constants.CM[0].toString()))
                                height.toDouble() > Constants.CM[1] ->
                                    add(DataType.HeightFirst to Validation.Failed(R.string.msg_validation_less_than, Constants.CM[1].toString()))
                            }
                            else -> {
                                when {
                                    height.toDouble() < Constants.FT[0] ->
                                        add(DataType.HeightFirst to Validation.Failed(R.string.msg_validation_greater_than, Constants.FT[0].toString()))
                                    height.toDouble() > Constants.FT[1] ->
                                        add(DataType.HeightFirst to Validation.Failed(R.string.msg_validation_less_than, Constants.FT[1].toString()))
                                }
                                when {
                                    inches.toDouble() > Constants.INCHES[1] ->
                                        add(DataType.HeightSecond to Validation.Failed(R.string.msg_validation_less_than, Constants.INCHES[1].toString()))
                                }
                            }
                        }
                    }
                }
            }
            else -> listOf(null to Validation.Unused)
        }.run { if (isEmpty()) listOf(null to Validation.Success) else this }
    }

    /**
     * Only emits the one-shot event; the screen opens the picker and reports the choice through
     * updateDate.
     */
    override fun onDateClick() {
        onDateOpen.call()
    }

    override fun onTimeClick() {
        onTimeOpen.call()
    }

    /**
     * Arguments left null, zero or empty make their sections Unused, so those sections are left
     * out of the request rather than sent empty.
     */
    override fun save(
        sleepHours: Float?,
        sleepQuality: Int?,
        ketonesValue: Float?,
        insulinValue: Float?,
        insulinType: Int?,
        medicationDosage: Float?,
        medicationValue: MedicationTrackingModel?,
        activityTime: Int?,
        activityType: String?,
        moodsValue: List<ListMood>,
        cholesterolTotal: Float?,
        cholesterolTriglyceride: Float?,
        cholesterolHdl: Float?,
        cholesterolLdl: Float?,
        bloodPressureSystolic: Int?,
        bloodPressureDiastolic: Int?,
        bloodPressurePulse: Int?,
        bloodGlucoseTags: List<Int>,
        bloodLevel: Float?,
        bloodHba1c: Float?,
        weightFirst: Float?,
        weightSecond: Float?,
        weightWaist: Float?,
        weightHip: Float?,
        heightFirst: Float?,
        heightSecond: Float?
    ) {
        val model = AddProgress()
        val errors = linkedMapOf<DataType, Validation.Failed>()
        // These fields are assigned only in setup, which runs after preferences and settings have
        // both loaded. Without them, save reports a failure and sends nothing.
        if (!::preferenceTypesHeight.isInitialized) {
            error.postValue(R.string.msg_save_failed)
            return
        }
        // These measures pick the validation ranges and decide which unit-specific fields of each
        // tracking model are filled.
        val weightUnit = preferenceTypesWeight.measure
        val heightUnit = preferenceTypesHeight.measure
        val waistUnit = preferenceTypesWaist.measure
        val bloodUnit = preferenceTypesBloodGlucose.unit
        val weightValidation = validateWeight(weightFirst, weightSecond, weightUnit, heightFirst, heightSecond, heightUnit)
        // One timestamp from the shared calendar is used as the date of every section in this
        // save.
        val dateChildLong = calendar.time.iso()

        when {
            // Failures are keyed by DataType, with the group's DataType passed along; later groups
            // keep adding to the same map, so every failure is shown together.
            !weightValidation.isSuccess -> errors.putAll(weightValidation.failedValues(DataType.Weight))
            weightValidation.isSuccess -> {
                model.weight = WeightTrackingModel().apply {
                    date = dateChildLong
                    when (weightUnit) {
                        "kg" -> kg = weightFirst
                        "lbs" -> lbs = weightFirst
                        else -> {
                            stones = weightFirst
                            pounds = weightSecond
                        }
                    }
                    // Waist and hip follow the waist unit, separately from the weight unit, and
                    // are sent even when not validated.
                    when (waistUnit) {
                        "cm" -> {
                            waistCm = weightWaist
                            hipCm = weightHip
                        }
                        else -> {
                            waistIn = weightWaist
                            hipIn = weightHip
                        }
                    }
                    when (heightUnit) {
                        "cm" -> heightCm = heightFirst
                        else -> {
                            heightFt = heightFirst
                            heightIn = heightSecond
                        }
                    }
                }
            }
        }
        val bgValidation = validateBloodGlucose(bloodLevel, bloodHba1c, bloodUnit, preferenceTypesHba1c.unit)
        when {
            !bgValidation.isSuccess -> errors.putAll(bgValidation.failedValues(DataType.BloodGlucose))
            bgValidation.isSuccess -> {
                model.bloodGlucose = BloodGlucoseTrackingModel().apply {
                    date = dateChildLong
                    // Only cached tags whose ids were selected are attached; a selected id not in
                    // the cache is dropped.
                    tags = bloodTags.filter { bloodGlucoseTags.contains(it.tagId) }.map {
                        BgTagModel().apply {
                            tagId = it.tagId
                            tag = it.tag
                        }
                    }
                    when (bloodUnit) {
                        "mmol/L" -> bloodGlucoseMmoll = bloodLevel
                        else -> bloodGlucoseMgdl = bloodLevel
                    }
                    when (preferenceTypesHba1c.unit) {
                        "mmol/mol" -> hba1cMmolMol = bloodHba1c
                        else -> hba1cPercent = bloodHba1c
                    }
                }
            }
        }
        // Moods are sent only as their ids, and only when at least one was selected.
        if (validateMoods(moodsValue) is Validation.Success) {
            model.mood = MoodTrackingModel().apply {
                date = dateChildLong
                moods = moodsValue.map { it.moodId }
            }
        }
        val sleepValidation = validateSleep(sleepHours)
        when {
            sleepValidation is Validation.Failed -> errors[DataType.Sleep] = sleepValidation
            sleepValidation is Validation.Success -> {
                model.sleep = SleepTrackingModel().apply {
                    date = dateChildLong
                    hours = sleepHours
                    // Quality is sent as given, even if null, whenever hours pass validation.
                    quality = sleepQuality
                }
            }
        }
        val medicationValidation = validateMedication(medicationDosage, medicationValue)
        when {
            medicationValidation is Validation.Failed -> errors[DataType.Medication] = medicationValidation
            medicationValidation is Validation.Success -> {
                // apply changes the selected medication object itself, writing the dosage and date
                // onto it before it is attached.
                model.medication = medicationValue?.apply {
                    dosage = medicationDosage
                    date = dateChildLong
                }
            }
        }
        val activitiesValidation = validateActivities(activityTime, activityType)
        when {
            activitiesValidation is Validation.Failed -> errors[DataType.Activity] = activitiesValidation
            activitiesValidation is Validation.Success -> {
                model.activity = ActivityTrackingModel().apply {
                    // The type is upper-cased with Locale.ROOT for the request, while
                    // calculateCalories receives the type exactly as passed in.
                    type = activityType?.toUpperCase(Locale.ROOT)
                    minutes = activityTime
                    caloriesBurnt = calculateCalories(activityType, activityTime)
                    date = dateChildLong
                }
            }
        }
        val bloodPressureValidation = validateBloodPressure(bloodPressureSystolic, bloodPressureDiastolic, bloodPressurePulse)
        when {
            !bloodPressureValidation.isSuccess -> errors.putAll(bloodPressureValidation.failedValues(DataType.BloodPressure))
            bloodPressureValidation.isSuccess -> {
                model.bloodPressure = BloodPressureTrackingModel().apply {
                    date = dateChildLong
                    systolic = bloodPressureSystolic
                    diastolic = bloodPressureDiastolic
                    pulse = bloodPressurePulse
                }
            }
        }
        if (validateCholesterol(cholesterolTotal) is Validation.Success) {
            // Missing HDL, LDL or triglyceride values are sent as 0; the cholesterol units follow
            // the blood glucose unit.
            val hdl = cholesterolHdl ?: 0.0f
            val ldl = cholesterolLdl ?: 0.0f
            val triglyceride = cholesterolTriglyceride ?: 0.0f
            model.cholesterol = CholesterolTrackingModel().apply {
                date = dateChildLong
                when (bloodUnit) {
                    "mmol/L" -> {
                        totalMmoll = cholesterolTotal
                        triglyceridesMmoll = triglyceride
                        ldlMmoll = ldl
                        hdlMmoll = hdl
                    }
                    else -> {
                        totalMgdl = cholesterolTotal
                        triglyceridesMgdl = triglyceride
                        ldlMgdl = ldl
                        hdlMgdl = hdl
                    }
                }
            }
        }
        val insulinValidation = validateInsulin(insulinValue, insulinType)
        when {
            insulinValidation is Validation.Failed -> errors[DataType.Insulin] = insulinValidation
            insulinValidation is Validation.Success -> {
                model.insulin = InsulinTrackingModel().apply {
                    // The selected type is sent one higher, so type 0 becomes 1; null stays null.
                    type = if (insulinType != null) insulinType + 1 else null
                    units = insulinValue
                    date = dateChildLong
                }
            }
        }
        val ketonesValidation = validateKetones(ketonesValue, bloodUnit)
        when {
            ketonesValidation is Validation.Failed -> errors[DataType.Ketones] = ketonesValidation
            ketonesValidation is Validation.Success -> {
                model.ketones = KetonesTrackingModel().apply {
                    date = dateChildLong
                    when (bloodUnit) {
                        "mmol/L" -> mmoll = ketonesValue
                        else -> mgdl = ketonesValue
                    }
                }
            }
        }
        when {
            // With any failure nothing is uploaded, including the sections that passed.
            errors.isNotEmpty() -> errorValidation.postValue(errors)
            else -> {
                // Fires the saving event before the requests start; the activity is also uploaded
                // on its own, and that result is not awaited here.
                saving.call()
                model.activity?.run { saveActivitySilently(this) }
                viewModelScope.launch {
                    val response = CoroutineScope(Dispatchers.IO).async { saveProgressResponse(model) }.await()
                    // Success or failure is read from the boolean payload: true fires
                    // progressSuccessUpload and false posts msg_save_failed.
                    when (response.nonNullData) {
                        true -> progressSuccessUpload.call()
                        false -> error.postValue(R.string.msg_save_failed)
                    }
                }
            }
        }
    }

    /**
     * Month follows Calendar's zero-based numbering, so 0 is January; the time of day is left
     * unchanged.
     */
    override fun updateDate(year: Int, month: Int, day: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        refreshDate()
    }

    /**
     * Seconds are reset to 0 so the saved timestamp matches the minute shown; the date is left
     * unchanged.
     */
    override fun updateTime(hours: Int, minutes: Int) {
        calendar.apply {
            set(Calendar.SECOND, 0)
            set(Calendar.HOUR_OF_DAY, hours)
            set(Calendar.MINUTE, minutes)
        }
        refreshTime()
    }

    /**
     * A successful upload is inserted at position 0 so the newest photo shows first. Any other
     * result posts gallery_image_upload_failed and leaves the list unchanged.
     */
    override fun uploadImage(file: File) {
        viewModelScope.launch {
            val response = CoroutineScope(Dispatchers.IO).async { uploadImageResponse(file) }.await()
            if (response is Resource.Success) {
                photoSuccessUpload.call()
                photosValues.add(0, response.nonNullData)
                photos.postValue(photosValues)
            } else {
                error.postValue(R.string.gallery_image_upload_failed)
            }
        }
    }
}
