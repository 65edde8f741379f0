/*
 * Declares the suspending data source for the check-in flow: reads of the goal, HbA1c and weight
 * values, status, settings and preference types, plus checkIn calls that each submit one record
 * and return a Boolean.
 */
package com.brivovio.lowcarb.ui.checkin.repository

import io.swagger.client.model.AllSettings
import io.swagger.client.model.CheckInStatus
import io.swagger.client.model.GetPreferenceTypes
import io.swagger.client.model.Hba1cTrackingModel
import io.swagger.client.model.UserGoals
import io.swagger.client.model.UserGoalsCollection
import io.swagger.client.model.WeightTrackingModel

interface CheckInRepository {
    suspend fun goalCheckInValue(): UserGoalsCollection

    suspend fun bloodCheckInValue(): Hba1cTrackingModel

    suspend fun weightCheckInValue(): WeightTrackingModel

    suspend fun status(): CheckInStatus

    suspend fun settings(): AllSettings

    suspend fun preferences(): GetPreferenceTypes

    /**
     * The three checkIn overloads are told apart only by argument type, chosen at compile time.
     */
    suspend fun checkIn(model: Hba1cTrackingModel): Boolean

    suspend fun checkIn(model: WeightTrackingModel): Boolean

    suspend fun checkIn(goal: UserGoals): Boolean

}
