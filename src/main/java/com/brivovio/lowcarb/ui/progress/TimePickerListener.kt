/*
 * Forwards the hours and minutes that a time picker reports to the activity's view model.
 */
package com.brivovio.lowcarb.ui.progress

internal class TimePickerListener(val activity: AddProgressActivity): (Int, Int) -> Unit {

    override fun invoke(hours: Int, minutes: Int) {
        activity.viewModel.updateTime(hours, minutes)
    }
}
