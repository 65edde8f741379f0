/*
 * Runs a multi-step check-in that records weight, HbA1c for diabetic users, and a goal evaluation.
 * When the view model is built, it loads the check-in status, earlier readings, goals, preference
 * types and settings in the background. setup then resolves the user's units, fills the private
 * values and posts LiveData for the UI. The UI moves between steps with next and previous, and
 * edits values through the update methods, which rewrite the private fields and repost the current
 * settings objects. From the goal step, next sends all readings to the repository and fires
 * finishEvent.
 */
package com.brivovio.lowcarb.ui.checkin.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brivovio.lowcarb.Constants
import com.brivovio.lowcarb.LowCarbApp
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.ui.checkin.model.AppHbA1CValue
import com.brivovio.lowcarb.ui.checkin.model.AppWeightValue
import com.brivovio.lowcarb.ui.checkin.model.CheckInGoalSettingsValue
import com.brivovio.lowcarb.ui.checkin.model.CheckInHbA1cSettingsValue
import com.brivovio.lowcarb.ui.checkin.model.CheckInState
import com.brivovio.lowcarb.ui.checkin.model.CheckInWeightSettingsValue
import com.brivovio.lowcarb.ui.checkin.repository.CheckInRepository
import com.brivovio.lowcarb.ui.checkin.repository.CheckInRepositoryImpl
import io.swagger.client.api.CheckInApi
import io.swagger.client.api.ListsApi
import io.swagger.client.api.SettingsApi
import io.swagger.client.api.TrackingDetailViewsApi
import io.swagger.client.api.UserApi
import io.swagger.client.model.AllSettings
import io.swagger.client.model.CheckInStatus
import io.swagger.client.model.GetPreferenceTypes
import io.swagger.client.model.Hba1cTrackingModel
import io.swagger.client.model.SettingsUpdateUnitsModel
import io.swagger.client.model.UserGoals
import io.swagger.client.model.UserGoalsCollection
import io.swagger.client.model.WeightTrackingModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class CheckInParentViewModelImpl(
    val app: Application,
    val savedState: SavedStateHandle
) : CheckInParentViewModel(app) {

    private val repository: CheckInRepository =
        CheckInRepositoryImpl(CheckInApi(), ListsApi(), SettingsApi(), TrackingDetailViewsApi(), UserApi())

    /**
     * The current step. Only setup, next and previous change it, and each change is posted to
     * checkInStateValue.
     */
    private var state: CheckInState = CheckInState.Weight

    override val loading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val isDiabetic: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val weightSettingsValue: MutableLiveData<CheckInWeightSettingsValue> by lazy { MutableLiveData<CheckInWeightSettingsValue>() }
    override val hba1cSettingsValue: MutableLiveData<CheckInHbA1cSettingsValue> by lazy { MutableLiveData<CheckInHbA1cSettingsValue>() }
    override val goalsSettingsValue: MutableLiveData<CheckInGoalSettingsValue> by lazy { MutableLiveData<CheckInGoalSettingsValue>() }
    /**
     * Holds the step and a direction flag: null after setup, true when moving forward, false when
     * moving back.
     */
    override val checkInStateValue: MutableLiveData<Pair<CheckInState, Boolean?>> by lazy { MutableLiveData<Pair<CheckInState, Boolean?>>() }
    override val finishEvent: MutableSingleLiveEvent<Unit> by lazy { MutableSingleLiveEvent<Unit>() }

    /**
     * Set only in setup, from the resolved units. Every setup*Value method and checkIn reads them,
     * so they must not run before setup has assigned them.
     */
    private lateinit var typesWeight: AppWeightValue
    private lateinit var typesHba1C: AppHbA1CValue

    /**
     * Whole-unit values edited by the UI. For stones and pounds, first holds stones and second
     * holds pounds; for other units, second is null after setup.
     */
    private var weightValue: Pair<Int, Int?> = Pair(0, 0)
    private var hba1cValue: Int = 0
    private var goalValue: Int = 0

    /**
     * Kept so checkIn can send back the goal ids and the first goal's text loaded in fetch.
     */
    private var userGoalsValue: UserGoalsCollection? = null

    /**
     * The cast throws if the application is not a LowCarbApp. Loading starts as soon as the view
     * model is created.
     */
    init {
        with(app as LowCarbApp) {
            fetch(this, unitSetting)
        }
    }

    /**
     * Each reader turns any exception into null, so fetch continues with whatever loaded. fetch
     * retries null preferences and settings.
     */
    private suspend fun preferences(): GetPreferenceTypes? = try {
        repository.preferences()
    } catch (_: Exception) {
        null
    }

    private suspend fun settings(): AllSettings? = try {
        repository.settings()
    } catch (_: Exception) {
        null
    }

    private suspend fun status(): CheckInStatus? = try {
        repository.status()
    } catch (_: Exception) {
        null
    }

    private suspend fun weightReading(): WeightTrackingModel? = try {
        repository.weightCheckInValue()
    } catch (_: Exception) {
        null
    }

    private suspend fun bloodReading(): Hba1cTrackingModel? = try {
        repository.bloodCheckInValue()
    } catch (_: Exception) {
        null
    }

    private suspend fun goalsReading(): UserGoalsCollection? = try {
        repository.goalCheckInValue()
    } catch (_: Exception) {
        null
    }

    /**
     * Called only from fetch, after preference types and settings are both non-null.
     */
    private fun setup(
        preferenceTypes: GetPreferenceTypes,
        settings: AllSettings,
        unitSettingContext: SettingsUpdateUnitsModel?,
        isDiabetic: Boolean,
        weightCheckInValue: WeightTrackingModel?,
        hba1CheckInValue: Hba1cTrackingModel?,
        goals: UserGoalsCollection?,
    ) {
        // Saved settings take priority over the app's unit setting. If neither has a unit, setup
        // returns before posting anything, and the unit types stay unassigned.
        val weightSetting = settings.units?.weight ?: unitSettingContext?.weight ?: return
        val hba1Setting = settings.units?.hba1c ?: unitSettingContext?.hba1c ?: return
        // Unit settings are 1-based, so a weight setting of 2 picks preferenceTypes.weight[1].
        val weightType = preferenceTypes.weight[weightSetting - 1]
        val hba1cType = preferenceTypes.hba1c[hba1Setting - 1]
        typesWeight = AppWeightValue.value(weightType.measure)
        typesHba1C = AppHbA1CValue.value(hba1cType.measure)

        // These calls must follow the unit assignments above, because each one reads typesWeight
        // or typesHba1C.
        setupWeightValue(weightCheckInValue)
        setupHba1cValue(hba1CheckInValue)
        setupGoalsValue(goals)

        this.isDiabetic.postValue(isDiabetic)

        // Every completed load restarts the flow at the weight step, with no direction.
        state = CheckInState.Weight
        checkInStateValue.postValue(Pair(state, null))
    }

    /**
     * Returns without posting if the goals failed to load, which leaves goalsSettingsValue empty.
     */
    private fun setupGoalsValue(goals: UserGoalsCollection?) {
        goals ?: return
        val goal = goals.evaluation
        setGoalValue(goal)
        // Goal texts are joined, so goals "A" and "B" give "A, B". A null list gives an empty
        // string.
        val goalString = goals.goals?.joinToString(separator = ", ") { goals -> goals.goal } ?: ""
        goalsSettingsValue.postValue(CheckInGoalSettingsValue(goalString, goalValue))
    }

    private fun setGoalValue(value: Int) {
        goalValue = value
        // Reposts only if goalsSettingsValue already holds a value. During setup it is usually
        // still empty, because postValue applies later on the main thread, so setupGoalsValue
        // posts the full object itself.
        goalsSettingsValue.value?.let {
            goalsSettingsValue.postValue(CheckInGoalSettingsValue(it.goals, value))
        }
    }

    private fun setupHba1cValue(hba1CheckInValue: Hba1cTrackingModel?) {
        // Takes the reading in the chosen unit and rounds it, so 6.4 percent becomes 6. A missing
        // reading becomes 0.
        val value = when (typesHba1C) {
            AppHbA1CValue.mmolMol -> hba1CheckInValue?.mmolMol
            AppHbA1CValue.percentage -> hba1CheckInValue?.percent
        } ?: 0f
        setHba1cValue(value.roundToInt())
        // The range passed to the UI: 10 to 300 for mmol/mol, 4 to 30 for percent.
        val range = when (typesHba1C) {
            AppHbA1CValue.mmolMol -> Pair(10, 300)
            AppHbA1CValue.percentage -> Pair(4, 30)
        }
        val title = when (typesHba1C) {
            AppHbA1CValue.mmolMol -> R.string.mmoll
            AppHbA1CValue.percentage -> R.string.percent_with_symbol
        }
        hba1cSettingsValue.postValue(CheckInHbA1cSettingsValue(typesHba1C, hba1cValue, range, title))
    }

    private fun setHba1cValue(value: Int) {
        hba1cValue = value
        hba1cSettingsValue.value?.let {
            hba1cSettingsValue.postValue(CheckInHbA1cSettingsValue(it.unit, hba1cValue, it.range, it.titleRes))
        }
    }

    private fun setupWeightValue(weightCheckInValue: WeightTrackingModel?) {
        val range = when (typesWeight) {
            AppWeightValue.lbs -> Constants.POUNDS
            AppWeightValue.kg -> Constants.KG
            AppWeightValue.stLbs -> Constants.STONE
        }
        // Only the first two entries of the Constants array are used, as the minimum and the
        // maximum.
        val defaultRange = Pair(range[0], range[1])
        val value = when (typesWeight) {
            AppWeightValue.lbs -> Pair(weightCheckInValue?.lbs, null)
            AppWeightValue.kg -> Pair(weightCheckInValue?.kg, null)
            AppWeightValue.stLbs -> Pair(weightCheckInValue?.stones, weightCheckInValue?.pounds)
        }
        // A missing main reading falls back to the range minimum. 72.6 kg becomes 73. The second
        // part stays null unless the unit is stones and pounds.
        setWeightValue(Pair(value.first?.roundToInt() ?: defaultRange.first, value.second?.roundToInt()))
        // Only stones and pounds gets a second range, and it gets no title.
        val poundRange = when (typesWeight) {
            AppWeightValue.stLbs -> Pair(Constants.POUND[0], Constants.POUND[1])
            else -> null
        }
        val title = when (typesWeight) {
            AppWeightValue.lbs -> R.string.pounds
            AppWeightValue.kg -> R.string.kilograms
            AppWeightValue.stLbs -> null
        }
        weightSettingsValue.postValue(CheckInWeightSettingsValue(typesWeight, weightValue, defaultRange, poundRange, title))
    }

    /**
     * Like setGoalValue, this reposts only when a settings object already exists, keeping its
     * unit, ranges and title.
     */
    private fun setWeightValue(value: Pair<Int, Int?>) {
        weightValue = value
        weightSettingsValue.value?.let {
            weightSettingsValue.postValue(CheckInWeightSettingsValue(it.unit, weightValue, it.rangeFirst, it.rangeSecond, it.titleRes))
        }
    }

    /**
     * From the weight step, non-diabetic users skip the blood step. A true flag marks a forward
     * move.
     */
    override fun next() {
        when (state) {
            CheckInState.Weight -> {
                state = if (isDiabetic.value == true) CheckInState.Blood else CheckInState.Goal
                checkInStateValue.postValue(Pair(state, true))
            }
            CheckInState.Blood -> {
                state = CheckInState.Goal
                checkInStateValue.postValue(Pair(state, true))
            }
            CheckInState.Goal -> checkIn()
        }
    }

    private fun checkIn() {
        // Requests run in order: weight first, then HbA1c only for diabetic users, then goals.
        // Unlike the readers, these calls are not wrapped in try/catch.
        viewModelScope.launch {
            val weightModelCheckIn = WeightTrackingModel().apply {
                when (typesWeight) {
                    AppWeightValue.kg -> kg = weightValue.first!!.toFloat()
                    AppWeightValue.lbs -> lbs = weightValue.first!!.toFloat()
                    AppWeightValue.stLbs -> {
                        stones = weightValue.first!!.toFloat()
                        pounds = weightValue.second?.toFloat() ?: 0f
                    }
                }
                // The date is set only when the application is a LowCarbApp, using its calendar
                // instance.
                if (app is LowCarbApp) {
                    date = app.getFormatDateStringFromDate(app.calendarInstance.time)
                }
            }
            repository.checkIn(weightModelCheckIn)
            if (isDiabetic.value == true) {
                val hb1Model = Hba1cTrackingModel().apply {
                    when (typesHba1C) {
                        AppHbA1CValue.mmolMol -> mmolMol = hba1cValue.toFloat()
                        AppHbA1CValue.percentage -> percent = hba1cValue.toFloat()
                    }
                }
                repository.checkIn(hb1Model)
            }
            val goalModelCheckIn = UserGoals().apply {
                goalRelationId = 1
                goalEvaluation = goalValue
                // goalId and goalText come from the first loaded goal, while goals carries every
                // loaded id. If no goals loaded, all three are null.
                goalId = userGoalsValue?.goals?.firstOrNull()?.goalId
                goalText = userGoalsValue?.goals?.firstOrNull()?.goal
                goals = userGoalsValue?.goals?.map { it.goalId }
            }
            repository.checkIn(goalModelCheckIn)
        }

        // This runs right after launch returns, so the finish event fires before the requests
        // above complete.
        finishEvent.call()
    }


    /**
     * Mirrors next with a false flag. The goal step goes back to blood only for diabetic users,
     * and the weight step ends the flow.
     */
    override fun previous() {
        when (state) {
            CheckInState.Weight -> finishEvent.call()
            CheckInState.Blood -> {
                state = CheckInState.Weight
                checkInStateValue.postValue(Pair(state, false))
            }
            CheckInState.Goal -> {
                state = if (isDiabetic.value == true) CheckInState.Blood else CheckInState.Weight
                checkInStateValue.postValue(Pair(state, false))
            }
        }
    }

    override fun updateGoal(value: Int) = setGoalValue(value)

    /**
     * The four reads run one after another, and each yields null on failure. The app's unit
     * setting is passed through to setup as a fallback.
     */
    private fun fetch(app: LowCarbApp, unitSetting: SettingsUpdateUnitsModel?) {
        // Set loading, then launch work
        loading.postValue(true)
        viewModelScope.launch {
            val statusValue = status()
            val weightCheckInValue = weightReading()
            val hba1CheckInValue = bloodReading()
            userGoalsValue = goalsReading()

            // Cached values from the application are used first; only missing ones are fetched.
            var preferenceTypes = app.preferenceTypes
            var allSetting = app.allSetting

            // Retries once a second until a response arrives, with no limit on attempts, so both
            // setup and clearing loading wait on these loops.
            while (preferenceTypes == null) {
                delay(1_000)
                preferenceTypes = preferences()
            }

            while (allSetting == null) {
                delay(1_000)
                allSetting = settings()
            }

            setup(
                preferenceTypes,
                allSetting,
                unitSetting,
                statusValue?.isDiabetic ?: false,
                weightCheckInValue,
                hba1CheckInValue,
                userGoalsValue
            )
            // Not reached if the coroutine is cancelled while polling, which viewModelScope does
            // when the view model is cleared.
            loading.postValue(false)
        }
    }

    override fun updateHba1c(value: Int) = setHba1cValue(value)

    /**
     * For kilograms or pounds alone; clears the second part.
     */
    override fun updateSingleWeightValue(value: Int) = setWeightValue(Pair(value, null))

    /**
     * Stones and pounds each keep the other part, so updating stones from (11, 4) to 12 gives (12,
     * 4).
     */
    override fun updateStones(value: Int) = setWeightValue(Pair(value, weightValue.second))

    override fun updatePounds(value: Int) = setWeightValue(Pair(weightValue.first, value))
}
