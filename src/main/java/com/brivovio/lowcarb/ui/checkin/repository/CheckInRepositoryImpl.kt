/*
 * Wraps the generated check-in, lists, settings, tracking and user API clients behind
 * CheckInRepository, moving each blocking call onto Dispatchers.IO so callers can suspend from the
 * main thread. The three write methods (weight, HbA1c, goals) catch any Exception and report the
 * outcome as a Boolean. The read methods return the model directly and let exceptions reach the
 * caller.
 */
package com.brivovio.lowcarb.ui.checkin.repository

import io.swagger.client.api.CheckInApi
import io.swagger.client.api.ListsApi
import io.swagger.client.api.SettingsApi
import io.swagger.client.api.TrackingDetailViewsApi
import io.swagger.client.api.UserApi
import io.swagger.client.model.AllSettings
import io.swagger.client.model.CheckInStatus
import io.swagger.client.model.GetPreferenceTypes
import io.swagger.client.model.Hba1cTrackingModel
import io.swagger.client.model.UserGoals
import io.swagger.client.model.UserGoalsCollection
import io.swagger.client.model.WeightTrackingModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckInRepositoryImpl(
    private val checkingApi: CheckInApi,
    private val listsApi: ListsApi,
    private val settingsApi: SettingsApi,
    private val trackingApi: TrackingDetailViewsApi,
    private val userApi: UserApi
) : CheckInRepository {
    /**
     * Returns true only if the post returns without throwing; any Exception, including network
     * failure, becomes false and its detail is dropped.
     */
    override suspend fun checkIn(model: WeightTrackingModel): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                checkingApi.postWeightCheckin(model)
                true

            } catch (e: Exception) {
                false
            }
        }

    }

    override suspend fun checkIn(model: Hba1cTrackingModel): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                checkingApi.postHba1cCheckIn(model)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Goals are saved through userApi's put call rather than the check-in API, with the same
     * true/false mapping.
     */
    override suspend fun checkIn(goals: UserGoals): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                userApi.putUserGoals(goals)
                true
            } catch (exc: Exception) {
                false
            }
        }
    }

    override suspend fun bloodCheckInValue(): Hba1cTrackingModel {
        return withContext(Dispatchers.IO) {
            // Returns the first element of data; first() throws NoSuchElementException when the
            // list is empty, and nothing here catches it.
            return@withContext trackingApi.getHba1cTrackingDetail(1,1).data.first()
        }
    }

    override suspend fun goalCheckInValue(): UserGoalsCollection {
        return withContext(Dispatchers.IO) {
            return@withContext userApi.getUserGoals()
        }
    }

    override suspend fun preferences(): GetPreferenceTypes {
        return withContext(Dispatchers.IO) {
            return@withContext listsApi.getPreferenceTypeIds()

        }
    }

    override suspend fun settings(): AllSettings {
        return withContext(Dispatchers.IO) {
            return@withContext settingsApi.getAllSettings()
        }
    }

    override suspend fun status(): CheckInStatus {
        return withContext(Dispatchers.IO) {
            return@withContext checkingApi.getCheckInStatus()
        }
    }

    override suspend fun weightCheckInValue(): WeightTrackingModel {
        return withContext(Dispatchers.IO) {
            // Same shape as the HbA1c read, so an empty data list throws to the caller instead of
            // returning a default.
            return@withContext trackingApi.getWeightTrackingDetail(1, 1).data.first()
        }
    }
}
