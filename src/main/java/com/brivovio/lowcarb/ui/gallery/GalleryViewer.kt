/*
 * Shows a list of image URLs one at a time in a full-screen dialog, with zoom, arrows, an "n of m"
 * label and a delete button. Clicks are forwarded to the view model, and its flows drive every
 * change on screen. Views are bound in onCreateView before onViewCreated wires the listeners and
 * starts collecting, so the lateinit fields are set before any listener or collector touches them.
 * Confirming a delete posts the image index as a fragment result and then closes the dialog
 * through the view model.
 */
package com.brivovio.lowcarb.ui.gallery

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.ortiz.touchview.TouchImageView
import com.brivovio.lowcarb.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GalleryViewer : DialogFragment() {
    /**
     * Declared as the interface type but built from GalleryViewerViewModelImpl, so this fragment
     * uses only the interface's flows and actions.
     */
    private val viewModel: GalleryViewerViewModel by viewModels<GalleryViewerViewModelImpl>()
    /**
     * These lateinit views are assigned in bindViews; reading one before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var closeImageView: ImageView
    private lateinit var deleteImageView: ImageView
    private lateinit var imageView: TouchImageView
    private lateinit var currentTextView: TextView
    private lateinit var nextImageView: ImageView
    private lateinit var previousImageView: ImageView

    companion object {
        private const val itemsKey = "items"
        private const val indexKey = "index"
        const val tag = "GalleryViewer.TAG"
        const val resultKey = "GalleryViewer.key"
        const val resultKeyValue = "GalleryViewer.value"

        /**
         * Stores the list and start index in the arguments bundle rather than in fields, so they
         * survive the fragment being recreated; index defaults to the first item.
         */
        fun instance(items: java.util.ArrayList<String>, index: Int = 0) : GalleryViewer {
            return GalleryViewer().apply {
                arguments = Bundle().apply {
                    putStringArrayList(itemsKey, items)
                    putInt(indexKey, index)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_gallery_viewer, container, false)
        bindViews(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs once the dialog exists, stretching its window to fill the screen and clearing the
        // default background so the layout's own background shows.
        dialog?.apply {
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observe()
    }

    private fun bindViews(view: View) {
        imageView = view.findViewById(R.id.imageView)
        closeImageView = view.findViewById(R.id.closeImageView)
        deleteImageView = view.findViewById(R.id.deleteImageView)
        nextImageView = view.findViewById(R.id.rightImageView)
        previousImageView = view.findViewById(R.id.leftImageView)
        currentTextView = view.findViewById(R.id.currentTextView)
    }

    private fun setupViews() {
        closeImageView.setOnClickListener {
            viewModel.close()
        }
        deleteImageView.setOnClickListener {
            viewModel.delete()
        }
        nextImageView.setOnClickListener {
            viewModel.next()
        }
        previousImageView.setOnClickListener {
            viewModel.previous()
        }
    }

    /**
     * Every collector runs in the fragment's lifecycleScope and stops when that scope is
     * cancelled.
     */
    private fun observe() {
        viewModel.isNextEnabled
            .onEach {
                // Arrow state is shown only by tint; the click listeners stay attached in both
                // states.
                nextImageView.setColorFilter(ContextCompat.getColor(requireContext(), if (it) R.color.color_arrow_active else R.color.color_arrow_inactive))
            }
            .flowOn(Dispatchers.Main).launchIn(lifecycleScope)
        viewModel.isPreviousEnabled
            .onEach {
                previousImageView.setColorFilter(ContextCompat.getColor(requireContext(), if (it) R.color.color_arrow_active else R.color.color_arrow_inactive))
            }
            .flowOn(Dispatchers.Main).launchIn(lifecycleScope)

        viewModel.imageUrl
            .onEach {
                // Resets zoom so a newly loaded image does not inherit the previous image's zoom
                // level.
                imageView.setZoom(1.0f)
                Glide.with(imageView)
                    .load(it)
                    .into(imageView)
            }
            .flowOn(Dispatchers.Main).launchIn(lifecycleScope)
        viewModel.imageValue
            .onEach {
                // The pair holds a zero-based position and the total, so (2, 5) is formatted with
                // 3 and 5; the string is parsed as HTML for its markup.
                currentTextView.text = HtmlCompat.fromHtml(
                    getString(R.string.image_of_value, it.first + 1, it.second),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
            .flowOn(Dispatchers.Main).launchIn(lifecycleScope)
        viewModel.onClose
            .onEach { dismiss() }
            .flowOn(Dispatchers.Main).launchIn(lifecycleScope)
        viewModel.onDelete
            .onEach {
                // The emitted value is the index of the image to delete, passed unchanged into the
                // confirmation dialog.
                launchGalleryImageDeletion(it)
            }
            .flowOn(Dispatchers.Main).launchIn(lifecycleScope)
    }

    /**
     * Cancelling only closes this alert. Confirming sends the index under resultKeyValue to
     * whoever listens on resultKey, then asks the view model to close, which reaches dismiss
     * through onClose.
     */
    private fun launchGalleryImageDeletion(index: Int) {
        AlertDialog.Builder(context)
            .setTitle(R.string.deleting_picutre)
            .setMessage(R.string.are_you_sure_you_want_to_delete_gallery_picture)
            .setPositiveButton(R.string.delete) { _, _ ->
                val result = Bundle().apply {
                    putInt(resultKeyValue, index)
                }
                setFragmentResult(resultKey, result)
                viewModel.close()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
            }
            .create()
            .show()
    }
}
