/*
 * Asks the Play in-app update manager for update info at construction and on each check call. It
 * publishes true to a shared flow when an immediate update can start or a developer-triggered
 * update is in progress, and false otherwise. Observers collect that flow on a scope they supply.
 * update starts the immediate flow with the info cached by a successful check, and verify turns a
 * canceled or failed result into false.
 */
package com.brivovio.lowcarb.update

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Application

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AppUpdateClientImpl(val application: Application) : AppUpdateClient {

    /**
     * Assigned only in the success listener, so calling update before a successful check throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appUpdateInfo: AppUpdateInfo
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(application)
    /**
     * Each new collector gets up to 100 past statuses replayed, so late observers still see
     * earlier results. When the buffer is full the oldest value is dropped, so emit never
     * suspends.
     */
    private val channelUpdate = MutableSharedFlow<Boolean>(
        replay = 100,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        check()
    }

    private fun setValue(updateAvailable: Boolean) {
        // Emits from a new IO coroutine, so the Play task listeners return without waiting on
        // collectors.
        CoroutineScope(Dispatchers.IO).launch { channelUpdate.emit(updateAvailable) }
    }

    override fun observe(scope: CoroutineScope, callback: (Boolean) -> Unit) {
        // flowOn acts on the onEach above it, so callback runs on the main thread whatever
        // dispatcher scope uses.
        observeUpdateStatus().onEach { callback(it) }.flowOn(Dispatchers.Main).launchIn(scope)
    }

    override fun observeUpdateStatus(): Flow<Boolean> {
        return channelUpdate.filterNotNull()
    }

    fun check() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { info ->
            val updateAvailability = info.updateAvailability()
            // UPDATE_AVAILABLE with IMMEDIATE allowed gives true. If IMMEDIATE is not allowed, the
            // result is false.
            val canUpdate = (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE) && info.isUpdateTypeAllowed(
                AppUpdateType.IMMEDIATE
            )
            val canUpdateIsInProgress =
                (updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)

            appUpdateInfo = info
            setValue(canUpdate || canUpdateIsInProgress)
        }
        appUpdateInfoTask.addOnFailureListener {
            setValue(false)
        }
    }

    override fun update(activity: Activity) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,
            activity,
            inAppUpdate
        )
    }

    /**
     * Only results carrying the inAppUpdate request code are handled. Cancel or failure publishes
     * false, and any other result code leaves the status unchanged.
     */
    override fun verify(requestCode: Int, resultCode: Int) {

        when (requestCode) {
            inAppUpdate -> when (resultCode) {
                RESULT_CANCELED -> {
                    setValue(false)
                }
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    setValue(false)
                }
            }
        }
    }

    companion object {
        /**
         * The request code passed to startUpdateFlowForResult and matched in verify.
         */
        const val inAppUpdate = 3003
    }
}
