/*
 * Maps HbA1c API keys to units; value() throws NoSuchElementException when no key matches.
 */
package com.brivovio.lowcarb.ui.checkin.model

enum class AppHbA1CValue(val apiKey: String) {
    mmolMol("mmol-mol"),
    percentage("percentage");

    companion object {
        fun value(apiKey: String): AppHbA1CValue = values().first { it.apiKey == apiKey }
    }
}
