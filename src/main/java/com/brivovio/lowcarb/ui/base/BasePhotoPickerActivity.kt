/*
 * Activity base that opens a chooser of ACTION_GET_CONTENT image pickers and copies the chosen
 * content into a temporary file in the cache directory. It then passes that file to the subclass
 * through filePicked. launch creates the temp file before showing the chooser, and
 * onActivityResult makes a new one if the field was never set.
 */
package com.brivovio.lowcarb.ui.base

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.brivovio.lowcarb.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream

abstract class BasePhotoPickerActivity : BaseActivity() {

    companion object {
        private const val imageType = "image/*"
        private const val requestCode = 1003
        private const val imagePrefix = "tmp_image_file"
        private const val imageSuffix = ".png"

        private fun createIntent(title: String): Intent {
            return Intent.createChooser(
                Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(imageType), title
            )
        }
    }

    private var fileUri: Uri? = null
    private lateinit var file: File

    abstract fun filePicked(file: File)

    /**
     * createTempFile already creates the file on disk. The FileProvider authority has to match a
     * provider declared for the app, or getUriForFile throws.
     */
    private fun getTmpFileUri(): Pair<File, Uri> {
        val file = File.createTempFile(imagePrefix, imageSuffix, cacheDir)
        file.createNewFile()
        file.deleteOnExit()

        return Pair(
            file,
            FileProvider.getUriForFile(
                applicationContext,
                "uk.co.diabetes.lowcarb.provider",
                file
            )
        )
    }

    fun launch() {
        val fileAndUri = getTmpFileUri()
        file = fileAndUri.first
        fileUri = fileAndUri.second
        val title = getString(R.string.perform_action_with)
        startActivityForResult(createIntent(title), requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for this class's request code is handled; a cancel or a result without
        // a data Uri does nothing.
        if (resultCode == RESULT_OK && requestCode == Companion.requestCode) {
            data?.data?.let {
                val stream: InputStream = try {
                    contentResolver.openInputStream(it)
                } catch (e: FileNotFoundException) {
                    null
                } catch (e: SecurityException) {
                    null
                } ?: return
                // A recreated activity loses the lateinit field, so a fresh temp file is made
                // here.
                if (!this::file.isInitialized) file = getTmpFileUri().first
                // Overwrites the temp file with the picked bytes; use closes both streams even if
                // copyTo throws.
                stream.use { inputStream ->
                    FileOutputStream(this.file).use { out ->
                        inputStream.copyTo(out)
                    }
                }
                stream.close()
                filePicked(file)
            }
        }
    }
}
