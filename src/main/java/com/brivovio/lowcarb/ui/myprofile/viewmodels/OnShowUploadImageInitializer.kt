/*
 * Each call creates a new MutableSharedFlow of Unit; late collectors miss earlier emissions.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import kotlinx.coroutines.flow.MutableSharedFlow

val OnShowUploadImageInitializer = { MutableSharedFlow<Unit>() }
