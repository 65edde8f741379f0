/*
 * Declares session token operations: clearing, login check, validation, and observing refresh
 * events as a flow or scoped callback.
 */
package com.brivovio.lowcarb.token

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

interface TokenManager {
    fun clear()

    fun isLogged(): Boolean

    fun refreshedValue(): Flow<Unit>

    fun validate()

    fun watchRefreshedValue(scope: CoroutineScope, callback: () -> Unit): Job
}
