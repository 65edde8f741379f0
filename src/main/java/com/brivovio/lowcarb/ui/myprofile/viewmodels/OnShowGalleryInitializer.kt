/*
 * Each call creates a separate MutableSharedFlow of ModelUser; emit suspends until every active
 * collector receives it.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import com.brivovio.lowcarb.model.ModelUser

import kotlinx.coroutines.flow.MutableSharedFlow

val OnShowGalleryInitializer = { MutableSharedFlow<ModelUser>() }
