/*
 * Checks for an app update, exposes its availability as a callback or flow, launches the update
 * and reacts to its result.
 */
package com.brivovio.lowcarb.update

import android.app.Activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface AppUpdateClient {

    fun observe(scope: CoroutineScope, callback: (Boolean) -> Unit)
    fun observeUpdateStatus(): Flow<Boolean>

    fun update(activity: Activity)

    fun verify(requestCode: Int, resultCode: Int)
}
