package com.brivovio.lowcarb.utilities

import com.brivovio.lowcarb.R

/**
 * The pages of the blood glucose card's pager: each page's title and layout.
 */
enum class BloodPagerEnum(val titleResId: Int, val layoutResId: Int) {
    BLOOD_GLUCOSE(R.string.blood_glucose, R.layout.pager_blood_glucose)
}
