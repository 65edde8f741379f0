/*
 * Enumerates three choices, profile, cover and gallery.
 */
package com.brivovio.lowcarb.ui.myprofile.model

enum class ImageUploadOption {
    profile, cover, gallery
}
