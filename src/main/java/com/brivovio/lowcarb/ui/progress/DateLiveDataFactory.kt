/*
 * Function-object singleton that hands out a new, valueless MutableLiveData<String> on each
 * invoke.
 */
package com.brivovio.lowcarb.ui.progress

import androidx.lifecycle.MutableLiveData

private object DateLiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke() = MutableLiveData<String>()
}
