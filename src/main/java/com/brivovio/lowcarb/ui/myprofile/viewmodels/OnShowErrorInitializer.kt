/*
 * Each call creates a new MutableSharedFlow of String; values emitted while nothing collects are
 * dropped.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import kotlinx.coroutines.flow.MutableSharedFlow

val OnShowErrorInitializer = { MutableSharedFlow<String>() }
