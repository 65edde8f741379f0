/*
 * Models downloads-screen spinner entries as a sealed hierarchy, so a when over them is
 * exhaustive; every subtype's toString returns its label, so anything that shows an entry as text
 * shows that label.
 */
package com.brivovio.lowcarb.ui.downloads

import io.swagger.client.model.GetLessonsListSuccess

sealed class DownloadSpinnerValue(open val value: String) {
    data class DownloadSpinnerResourcesValue(override val value: String) :
        DownloadSpinnerValue(value) {
        override fun toString(): String {
            return value
        }
    }

    data class DownloadSpinnerMealPlansValue(override val value: String) :
        DownloadSpinnerValue(value) {
        override fun toString(): String {
            return value
        }
    }

    /**
     * The label is taken from lesson.weekName at construction, while equality compares the whole
     * lesson.
     */
    data class DownloadSpinnerLessonValue(val lesson :  GetLessonsListSuccess) :
            DownloadSpinnerValue(lesson.weekName) {
        override fun toString(): String {
            return this.value
        }
    }
    override fun toString(): String {
        return this.value
    }


}
