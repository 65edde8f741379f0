package com.brivovio.lowcarb.utilities

import com.brivovio.lowcarb.R

/**
 * The page layouts of the dashboard's lesson card pager.
 */
enum class DashBoardLessonPagerEnum(val layoutResId: Int) {
    LESSON(R.layout.pager_dashboard_lesson)
}
