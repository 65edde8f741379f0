/*
 * Each call returns a new state flow that starts at null and keeps its latest value.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import kotlinx.coroutines.flow.MutableStateFlow

internal object CoverPhotoValueInitializer : () -> MutableStateFlow<String?> {
    override fun invoke(): MutableStateFlow<String?> =  MutableStateFlow(null)
}
