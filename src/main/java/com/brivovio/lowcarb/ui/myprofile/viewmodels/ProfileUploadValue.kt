package com.brivovio.lowcarb.ui.myprofile.viewmodels

import java.io.File

/**
 * Represents the prepared data for a photo upload — either a [File]
 * or a [Base64Value] string.
 */
internal sealed class ProfileUploadValue {
    /**
     * Data classes, so two values are equal when they hold equal contents.
     */
    data class FileValue(val file: File) : ProfileUploadValue()
    data class Base64Value(val data: String) : ProfileUploadValue()
}
