/*
 * Each call returns a new boolean shared flow with no replay, so earlier values are lost to late
 * collectors.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import kotlinx.coroutines.flow.MutableSharedFlow

internal object IsLoadingInitializer : () -> MutableSharedFlow<Boolean> {
    override fun invoke(): MutableSharedFlow<Boolean> = MutableSharedFlow()
}
