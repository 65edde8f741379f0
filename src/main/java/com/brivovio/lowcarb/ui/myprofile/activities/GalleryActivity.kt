/*
 * Shows a user's gallery images in a three-column grid and lets the user delete them, either by
 * long-pressing a cell or from a full-screen viewer. onCreate binds the views, sets up the toolbar
 * and grid, then calls observe. observe connects the view model's flows to the UI: the title,
 * opening an image full screen, error toasts, adapter refreshes, a progress dialog and the paged
 * image data. Deletions go through the view model by image id. finish hands RESULT_OK back to the
 * caller only when the view model reports a change.
 */
package com.brivovio.lowcarb.ui.myprofile.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.adapter.GalleryAdapter
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.ui.base.BaseActivity
import com.brivovio.lowcarb.ui.myprofile.viewmodels.GalleryViewModelImpl
import com.brivovio.lowcarb.utilities.CustomProgressDialog
import com.brivovio.lowcarb.utilities.GridSpacingItemDecoration
import com.brivovio.lowcarb.utilities.dpToPx
import com.brivovio.lowcarb.utilities.openImageFullScreen
import com.brivovio.lowcarb.utilities.showToast
import io.swagger.client.model.ProfileGalleryGetImagesSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GalleryActivity : BaseActivity() {

    /**
     * Progress dialog currently shown for isUploading; it is replaced or cleared on each emission
     * and dismissed in onDestroy.
     */
    private var dialog: AlertDialog? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var toolbar: Toolbar
    private val viewModel: GalleryViewModelImpl by viewModels()

    /**
     * Created on first access in setupViews. A tap passes the whole item list plus the index to
     * the view model, and a long press only opens the delete confirmation.
     */
    private val adapter by lazy {
        GalleryAdapter(object : GalleryAdapter.Callback {
            override fun onClick(items: List<ProfileGalleryGetImagesSuccess>, index: Int) {
                viewModel.onImageClick(items, index)
            }

            override fun onLongClick(item: ProfileGalleryGetImagesSuccess) {
                launchGalleryImageDeletion(item)
            }
        })
    }

    private fun bindViews() {
        toolbar = findViewById(R.id.toolbar)
        recyclerView = findViewById(R.id.recyclerView)
    }

    /**
     * Nothing is deleted unless the positive button is pressed; cancel just closes the dialog.
     */
    internal fun launchGalleryImageDeletion(image: ProfileGalleryGetImagesSuccess) {
        AlertDialog.Builder(this)
            .setTitle(R.string.deleting_picutre)
            .setMessage(R.string.are_you_sure_you_want_to_delete_gallery_picture)
            .setPositiveButton(R.string.delete) { _, _ ->
                viewModel.deleteGalleryImage(image.imageId.toInt())
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
            .show()
    }

    private fun observe() {
        viewModel.nameValue
            .onEach {
                supportActionBar?.title =
                    getString(R.string.title_gallery_value, it)
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)

        viewModel.onShowImage
            .onEach {
                supportFragmentManager.openImageFullScreen(it.first, it.second)
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)

        viewModel.onShowError
            .onEach {
                showToast(it)
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)

        viewModel.onRefresh
            .onEach {
                adapter.refresh()
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)

        // The old dialog is always dismissed first, so at most one is open. A non-null value opens
        // a new dialog built from that value, and null leaves none.
        viewModel.isUploading
            .onEach {
                dialog?.dismiss()
                dialog = if (it != null) {
                    CustomProgressDialog(this, it).apply { show() }
                } else {
                    null
                }
            }.flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)

        // collectLatest stops handling an older emission as soon as a newer one arrives, so the
        // adapter only works on the latest data.
        lifecycleScope.launch {
            viewModel.images()
                .collectLatest {
                    adapter.submitData(it)
                }
        }

        // The viewer returns the position of the image to delete. It is looked up in the adapter's
        // current snapshot, so the position must point at an item that is still loaded, or the
        // list access throws.
        supportFragmentManager.setFragmentResultListener("GalleryViewer.key", this) { _, data ->
            val index = data.getInt("GalleryViewer.value")
            val success = adapter.snapshot().items[index]
            viewModel.deleteGalleryImage(success.imageId.toInt())
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    private fun setupViews() {
        // The column count here must match the span count given to GridSpacingItemDecoration, or
        // the spacing will not line up with the columns.
        recyclerView.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                dpToPx(20),
                false
            )
        )
        recyclerView.adapter = adapter
    }

    /**
     * Back and the toolbar's home button both route through here, so the result is set whichever
     * way the screen is closed.
     */
    override fun finish() {
        if (viewModel.hasAnyChange())
            setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * bindViews must run before setupToolbar and setupViews, because both read its lateinit
     * fields. observe runs last, after the adapter is attached to the grid.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        bindViews()
        setupToolbar()
        setupViews()
        observe()
    }

    /**
     * Home closes the screen, but the result of super is still returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Dismissing here keeps a progress dialog from outliving the activity's window.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    companion object {
        private const val userKey = "modelUser"
        private const val nameKey = "name"
        /**
         * The user is stored as Gson JSON under "modelUser", and a null user becomes the JSON text
         * "null". The name goes in through a Bundle under "name".
         */
        fun instance(context: Context, user: ModelUser?, name: String?): Intent {
            val intent = Intent(context, GalleryActivity::class.java)
            intent.putExtra(userKey, Gson().toJson(user))
            val b = Bundle()
            b.putString(nameKey, name)
            intent.putExtras(b)
            return intent
        }
    }
}
