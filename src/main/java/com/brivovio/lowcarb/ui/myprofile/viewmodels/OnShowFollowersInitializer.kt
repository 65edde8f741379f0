/*
 * Each call creates a new MutableSharedFlow of ModelUser, with no replay for late collectors.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import com.brivovio.lowcarb.model.ModelUser

import kotlinx.coroutines.flow.MutableSharedFlow

val OnShowFollowersInitializer = { MutableSharedFlow<ModelUser>() }
