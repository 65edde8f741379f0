// Stand-in for the com.github.dhaval2404 ImagePicker library: builds the system's pick-image
// intent. The system picker hands back the chosen image's Uri as it is, so the size, compression,
// crop and folder settings are accepted and not applied.
package com.github.dhaval2404.imagepicker

import android.content.Intent
import androidx.fragment.app.Fragment
import java.io.File

class ImagePicker {
    companion object {
        /** Result code of a failed pick; the picker's error text is in the result's extras. */
        const val RESULT_ERROR = 64
        private const val EXTRA_ERROR = "extra.error"

        fun with(fragment: Fragment): Builder = Builder()

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error"
    }

    class Builder internal constructor() {
        @Suppress("UNUSED_PARAMETER")
        fun saveDir(file: File): Builder = this

        @Suppress("UNUSED_PARAMETER")
        fun compress(maxSize: Int): Builder = this

        @Suppress("UNUSED_PARAMETER")
        fun maxResultSize(width: Int, height: Int): Builder = this

        fun crop(): Builder = this

        fun createIntent(onResult: (Intent) -> Unit) {
            onResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE))
        }
    }
}
