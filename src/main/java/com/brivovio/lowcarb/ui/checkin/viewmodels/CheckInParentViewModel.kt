/*
 * Defines the contract that check-in screens share through one parent view model. next and
 * previous move between steps, and the update functions take integer inputs for goal, HbA1c and
 * weight. Results come back as read-only LiveData, alongside loading and diabetic flags, the
 * check-in state and a finish event.
 */
package com.brivovio.lowcarb.ui.checkin.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.brivovio.lowcarb.livedata.SingleLiveEvent
import com.brivovio.lowcarb.ui.checkin.model.CheckInGoalSettingsValue
import com.brivovio.lowcarb.ui.checkin.model.CheckInHbA1cSettingsValue
import com.brivovio.lowcarb.ui.checkin.model.CheckInState
import com.brivovio.lowcarb.ui.checkin.model.CheckInWeightSettingsValue

abstract class CheckInParentViewModel(application: Application) : AndroidViewModel(application) {

    abstract fun next()

    abstract fun previous()

    abstract val goalsSettingsValue: LiveData<CheckInGoalSettingsValue>

    abstract fun updateGoal(value: Int)

    abstract val hba1cSettingsValue: LiveData<CheckInHbA1cSettingsValue>

    abstract fun updateHba1c(value: Int)

    abstract val weightSettingsValue: LiveData<CheckInWeightSettingsValue>

    abstract fun updateStones(value: Int)

    abstract fun updatePounds(value: Int)

    abstract fun updateSingleWeightValue(value: Int)

    /**
     * The second element of the pair is nullable, so observers must handle a state that carries no
     * Boolean.
     */
    abstract val checkInStateValue: LiveData<Pair<CheckInState, Boolean?>>

    abstract val isDiabetic: LiveData<Boolean>

    abstract val loading: LiveData<Boolean>

    abstract val finishEvent: SingleLiveEvent<Unit>

}
