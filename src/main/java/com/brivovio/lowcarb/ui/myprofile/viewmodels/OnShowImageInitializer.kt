/*
 * Each call creates a new MutableSharedFlow of pairs holding a string list and an Int.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import kotlinx.coroutines.flow.MutableSharedFlow

val OnShowImageInitializer = { MutableSharedFlow<Pair<List<String>,Int>>() }
