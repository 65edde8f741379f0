/*
 * Records, per meal type, the time a meal was marked done as a millisecond timestamp in the app's
 * default shared preferences under that type's key. has reports whether any time was ever stored
 * for a type, and time reads it back, returning 0 when none exists.
 */
package com.brivovio.lowcarb.utilities

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

class FoodSharedPreferences(val context: Context)  {
    enum class FoodType(val key: String, val value: Int) {
        Breakfast("blayout", 1),
        Lunch("llayout", 2),
        Dinner("dlayout", 3),
        Snack("slayout", 4);

        companion object {
            /**
             * Maps a stored number back to its meal type; a number no type uses, such as 5, makes
             * first throw NoSuchElementException.
             */
            fun value(value: Int): FoodType {
                return FoodType.values().first { it.value == value }
            }
        }
    }

    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun has(type: FoodType): Boolean {
        return sharedPreferences.contains(type.key)
    }

    fun done(type: FoodType) {
        setChecked(type, System.currentTimeMillis())
    }

    fun setChecked(type: FoodType, value: Long) {
        val pre = sharedPreferences.edit().putLong(type.key, value)
        pre.commit()
        pre.apply()
    }

    fun time(type: FoodType): Long {
        return sharedPreferences.getLong(type.key,0)
    }
}
