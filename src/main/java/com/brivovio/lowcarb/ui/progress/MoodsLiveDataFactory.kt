/*
 * Function-object singleton that creates, on every invoke, a new MutableLiveData holding a mutable
 * list of MoodRecyclerItem.
 */
package com.brivovio.lowcarb.ui.progress

import androidx.lifecycle.MutableLiveData

import com.brivovio.lowcarb.ui.progress.model.MoodRecyclerItem

private object MoodsLiveDataFactory :
    () -> MutableLiveData<MutableList<MoodRecyclerItem>> {
    override fun invoke() = MutableLiveData<MutableList<MoodRecyclerItem>>()
}
