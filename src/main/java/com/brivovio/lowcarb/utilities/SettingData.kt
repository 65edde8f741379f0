package com.brivovio.lowcarb.utilities

import android.content.Context
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.model.Setting

/**
 * The default order of the tracking cards, every card shown. Ids are TrackingCardAdapter's card
 * types (WEIGHT = 1 ... ACTIVITY = 11).
 */
class SettingData(private val context: Context) {

    fun addSettings(): ArrayList<Setting> {
        val cards = listOf(
            R.string.weight to "Weight",
            R.string.nutrition to "Nutrition",
            R.string.mood to "Mood",
            R.string.blood_glucose to "Blood Glucose",
            R.string.medication to "Medication",
            R.string.sleep to "Sleep",
            R.string.blood_pressure to "Blood Pressure",
            R.string.cholesterol to "Cholesterol",
            R.string.insulin to "Insulin",
            R.string.ketones to "Ketones",
            R.string.activity to "Activity"
        )
        return ArrayList(cards.mapIndexed { index, (title, english) ->
            Setting(index + 1, context.getString(title), english, true)
        })
    }
}
