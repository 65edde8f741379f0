/*
 * Each call yields a separate MutableSharedFlow of String, so instances never share emissions.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import kotlinx.coroutines.flow.MutableSharedFlow

val NameValueInitializer = { MutableSharedFlow<String>() }
