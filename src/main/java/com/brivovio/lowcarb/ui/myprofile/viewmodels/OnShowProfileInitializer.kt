/*
 * Each call creates a new MutableSharedFlow that emits lists of ImageUploadOption, with no replay.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import com.brivovio.lowcarb.ui.myprofile.model.ImageUploadOption

import kotlinx.coroutines.flow.MutableSharedFlow

val OnShowProfileInitializer = { MutableSharedFlow<List<ImageUploadOption>>() }
