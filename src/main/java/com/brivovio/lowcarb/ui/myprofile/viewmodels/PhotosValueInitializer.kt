/*
 * Each call creates a MutableStateFlow starting at an empty list, so a new collector at once
 * receives the current value.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import io.swagger.client.model.ProfileGalleryGetImagesSuccess

import kotlinx.coroutines.flow.MutableStateFlow

val PhotosValueInitializer = { MutableStateFlow<List<ProfileGalleryGetImagesSuccess>>(emptyList()) }
