/*
 * Each call returns a new MutableSharedFlow of String with no replay or buffer.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import kotlinx.coroutines.flow.MutableSharedFlow

val IsUploadingInitializer = { MutableSharedFlow<String>() }
