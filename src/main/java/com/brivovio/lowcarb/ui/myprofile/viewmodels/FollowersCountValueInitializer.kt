/*
 * Each call returns a new integer shared flow with no replay, so earlier values are lost to late
 * collectors.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import kotlinx.coroutines.flow.MutableSharedFlow

internal object FollowersCountValueInitializer : () -> MutableSharedFlow<Int> {
    override fun invoke(): MutableSharedFlow<Int> = MutableSharedFlow()
}
