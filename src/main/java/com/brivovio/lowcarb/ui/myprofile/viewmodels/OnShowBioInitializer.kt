/*
 * Each call creates a new MutableSharedFlow of Unit, carrying events without any payload.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import kotlinx.coroutines.flow.MutableSharedFlow

val OnShowBioInitializer = { MutableSharedFlow<Unit>() }
