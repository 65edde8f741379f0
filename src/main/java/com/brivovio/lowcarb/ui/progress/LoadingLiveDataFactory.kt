/*
 * Function-object singleton returning a new MutableLiveData<Boolean>, initially unset, each time
 * it is invoked.
 */
package com.brivovio.lowcarb.ui.progress

import androidx.lifecycle.MutableLiveData

private object LoadingLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
