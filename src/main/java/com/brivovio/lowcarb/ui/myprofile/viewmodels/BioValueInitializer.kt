/*
 * Each call returns a new shared flow with no replay, so a collector that starts late misses
 * earlier values.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import kotlinx.coroutines.flow.MutableSharedFlow

internal object BioValueInitializer : () -> MutableSharedFlow<String> {
    override fun invoke(): MutableSharedFlow<String> = MutableSharedFlow()
}
