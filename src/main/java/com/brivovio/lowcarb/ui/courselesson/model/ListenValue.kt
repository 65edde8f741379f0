/*
 * Marks the listen option as visible or hidden; neither state carries data.
 */
package com.brivovio.lowcarb.ui.courselesson.model

sealed class ListenValue {
    object Hidden : ListenValue()
    object Visible : ListenValue()
}
