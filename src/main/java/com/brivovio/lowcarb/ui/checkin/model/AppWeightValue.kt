/*
 * Maps weight API keys to units; value() throws NoSuchElementException when no key matches.
 */
package com.brivovio.lowcarb.ui.checkin.model

enum class AppWeightValue(val apiKey: String) {
    kg("kg"),
    lbs("lbs"),
    stLbs("st-lbs");

    companion object {
        fun value(apiKey: String): AppWeightValue = values().first { it.apiKey == apiKey }
    }
}
