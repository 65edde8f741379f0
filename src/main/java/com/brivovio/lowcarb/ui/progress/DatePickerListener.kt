/*
 * Forwards the year, month and day that a date picker reports to the activity's view model.
 */
package com.brivovio.lowcarb.ui.progress

internal class DatePickerListener(val activity: AddProgressActivity): (Int, Int, Int) -> Unit {

    override fun invoke(year: Int, month: Int, day: Int) {
        activity.viewModel.updateDate(year, month, day)
    }
}
