/*
 * Represents a validation outcome: not applied, passed, or failed with a message resource,
 * optional text and a toast flag.
 */
package com.brivovio.lowcarb.ui.progress.model

sealed class Validation {
    object Unused: Validation()
    data class Failed(
        val message: Int,
        val param: String? = null,
        val isToast: Boolean = false,
        val readableMessage: String? = null
    ): Validation()
    object Success: Validation()
}
