/*
 * Displays a profile screen with name, bio, follow counts, avatar, cover photo and an image grid,
 * and lets the user replace or delete those images and post a new bio. Views are bound in
 * onCreateView. onViewCreated then wires click listeners that forward to MyProfileViewModel and
 * starts collectors that push each view-model flow into the views. Events coming back from the
 * view model open popups, dialogs, other activities or the image picker, whose results return
 * through registered launchers to the matching upload method. Besides view references and the lazy
 * grid adapter, the only mutable state is the current upload progress dialog.
 */
package com.brivovio.lowcarb.ui.myprofile.fragments

import android.app.Activity
import android.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.ToggleButton
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.github.dhaval2404.imagepicker.ImagePicker
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.adapter.MyGalleryAdapter
import com.brivovio.lowcarb.circleImageView.CircleImageView
import com.brivovio.lowcarb.gridview.StaticGridView
import com.brivovio.lowcarb.ui.base.BaseFragment
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity
import com.brivovio.lowcarb.ui.myprofile.FollowUnfollowActivity
import com.brivovio.lowcarb.ui.myprofile.activities.GalleryActivity
import com.brivovio.lowcarb.ui.myprofile.model.ImageUploadOption
import com.brivovio.lowcarb.ui.myprofile.viewmodels.MyProfileViewModel
import com.brivovio.lowcarb.ui.myprofile.viewmodels.MyProfileViewModelImpl
import com.brivovio.lowcarb.utilities.CustomProgressDialog
import com.brivovio.lowcarb.utilities.openImageFullScreen
import com.brivovio.lowcarb.utilities.showToast
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import io.swagger.client.model.ProfileGalleryGetImagesSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MyProfileFragment : BaseFragment() {

    /**
     * View references are lateinit and assigned only in bindViews, so touching any of them before
     * onCreateView has run throws.
     */
    private lateinit var usernameTextView: TextView
    private lateinit var followingsTextView: TextView
    private lateinit var followersTextView: TextView
    private lateinit var followButton: ToggleButton
    private lateinit var bioTextView: TextView
    private lateinit var noGalleryTextView: TextView
    private lateinit var gridView: StaticGridView
    private lateinit var coverImageView: ImageView
    private lateinit var galleryTextView: TextView
    private lateinit var popupImageView: ImageView
    private lateinit var profileImageView: CircleImageView
    private lateinit var bioLayout: LinearLayout
    private lateinit var followingsCountLayout: LinearLayout
    private lateinit var followersCountLayout: LinearLayout
    private lateinit var progressLayout: LinearLayout
    /**
     * Overlay drawn over the cover photo; the cover collector shows it only after a cover image
     * loads and hides it when there is no cover.
     */
    internal lateinit var wavesImageView: ImageView

    /**
     * Built on first use, which is the adapter assignment in setupViews; requireContext throws if
     * that happens while the fragment is detached.
     */
    private val gridAdapter: MyGalleryAdapter by lazy {
        MyGalleryAdapter(
            requireContext(),
            R.layout.my_gallery_grid_item_layout,
            object : MyGalleryAdapter.Callback {
                // Passes the whole list plus the tapped position, so the view model can pick the
                // image to show from the same list the grid displays.
                override fun onClick(item: List<ProfileGalleryGetImagesSuccess>, index: Int) {
                    viewModel.onImageClick(item, index)
                }

                override fun onLongClick(
                    items: List<ProfileGalleryGetImagesSuccess>,
                    index: Int
                ) {
                    // A long press never deletes directly; it opens a confirmation dialog for the
                    // image at that position.
                    launchGalleryImageDeletion(items[index])
                }

                override fun onUploadImageClick() {
                    viewModel.onUploadImageClick()
                }
            })
    }

    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the fragment is created. There is one launcher per image target, so each
     * picker result reaches the right upload call.
     */
    internal val startForImageProfileResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            when (resultCode) {
                // On success the picked Uri goes up with a null error; data or its Uri may be
                // null. On a picker error the Uri is null and the error text is passed instead.
                // Any other result code, such as a cancel, is ignored.
                Activity.RESULT_OK -> viewModel.uploadProfilePhoto(data?.data, null)
                ImagePicker.RESULT_ERROR -> viewModel.uploadProfilePhoto(
                    null,
                    ImagePicker.getError(data)
                )
            }
        }
    /**
     * Same result handling as the profile launcher, routed to the cover upload.
     */
    internal val startForImageCoverResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            when (resultCode) {
                Activity.RESULT_OK -> viewModel.uploadCoverPhoto(data?.data, null)
                ImagePicker.RESULT_ERROR -> viewModel.uploadCoverPhoto(
                    null,
                    ImagePicker.getError(data)
                )
            }
        }
    /**
     * Same result handling again, routed to the gallery upload.
     */
    internal val startForImageGalleryResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            when (resultCode) {
                Activity.RESULT_OK -> viewModel.uploadGalleryPhoto(data?.data, null)
                ImagePicker.RESULT_ERROR -> viewModel.uploadGalleryPhoto(
                    null,
                    ImagePicker.getError(data)
                )
            }
        }
    /**
     * Launched for GalleryActivity. Only RESULT_OK triggers a refresh, so leaving that screen any
     * other way keeps the current grid.
     */
    private val startForRefreshGalleryResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.refreshGallery()
        }
    /**
     * Holds the progress dialog for an upload in progress; null when none is shown.
     */
    private var dialog: AlertDialog? = null

    /**
     * Scoped to this fragment through viewModels, created as MyProfileViewModelImpl but used only
     * through the MyProfileViewModel interface.
     */
    internal val viewModel: MyProfileViewModel by viewModels<MyProfileViewModelImpl>()

    /**
     * Must run before setupViews and observe, since both read these fields.
     */
    private fun bindViews(view: View) {
        usernameTextView = view.findViewById(R.id.username)
        followingsTextView = view.findViewById(R.id.tv_following_count)
        followersTextView = view.findViewById(R.id.tv_followers_count)
        followButton = view.findViewById(R.id.tb_follow_unfollow)
        bioTextView = view.findViewById(R.id.users_bio)
        noGalleryTextView = view.findViewById(R.id.user_no_gallery_img)
        gridView = view.findViewById(R.id.gridView)
        coverImageView = view.findViewById(R.id.image_view_cover_photo)
        galleryTextView = view.findViewById(R.id.tv_my_gallery)
        profileImageView = view.findViewById(R.id.profile_image)
        popupImageView = view.findViewById(R.id.imageView_popup)
        bioLayout = view.findViewById(R.id.bioLayout)
        progressLayout = view.findViewById(R.id.progress)
        followersCountLayout = view.findViewById(R.id.lin_lay_followers_count)
        followingsCountLayout = view.findViewById(R.id.lin_lay_following_count)
        wavesImageView = view.findViewById(R.id.waves_image_view)
    }

    /**
     * Builds an image picker intent that saves into the app cache directory, with a compress limit
     * of 1024 and results capped at 1080 by 1080. Cropping is added only when crop is true: the
     * profile and cover menu items pass true, the gallery upload event passes false.
     */
    private fun launchCameraIntent(option: ImageUploadOption, crop: Boolean) {
        ImagePicker.with(this)
            .saveDir(requireContext().cacheDir)
            .compress(1024)
            .maxResultSize(1080, 1080)
            .let { if (crop) it.crop() else it }
            .createIntent {
                // The option chooses the launcher, so the result lands in the upload method for
                // the same target.
                when (option) {
                    ImageUploadOption.profile -> startForImageProfileResult.launch(it)
                    ImageUploadOption.cover -> startForImageCoverResult.launch(it)
                    ImageUploadOption.gallery -> startForImageGalleryResult.launch(it)
                }
            }
    }

    /**
     * Only called from the profile popup menu with profile or cover. The message and the delete
     * action both follow that option, and cancel just closes the dialog.
     */
    private fun launchDeletionDialog(option: ImageUploadOption) {
        android.app.AlertDialog.Builder(context)
            .setTitle(R.string.deleting_picutre)
            .setMessage(
                when (option) {
                    ImageUploadOption.profile -> R.string.are_you_sure_you_want_to_delete_profile_picture
                    else -> R.string.are_you_sure_you_want_to_delete_cover_picture
                }
            )
            .setPositiveButton(R.string.delete) { _, _ ->
                when (option) {
                    ImageUploadOption.profile -> viewModel.deleteProfilePhoto()
                    ImageUploadOption.cover -> viewModel.deleteCoverPhoto()
                    else -> {}
                }
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
            .show()
    }

    /**
     * Deletion waits for the positive button. The image id is narrowed to Int before it goes to
     * the view model.
     */
    internal fun launchGalleryImageDeletion(image: ProfileGalleryGetImagesSuccess) {
        AlertDialog.Builder(context)
            .setTitle(R.string.deleting_picutre)
            .setMessage(R.string.are_you_sure_you_want_to_delete_gallery_picture)
            .setPositiveButton(R.string.delete) { _, _ ->
                viewModel.deleteGalleryImage(image.imageId.toInt())
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
            .show()
    }

    /**
     * Every collector runs in viewLifecycleOwner's scope, so all of them stop when the view is
     * destroyed and start again on the next onViewCreated. That is why this is called from
     * onViewCreated rather than onCreate.
     */
    private fun observe() {
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        viewModel.isLoading
            .onEach {
                // The progress layout is fully removed from layout (GONE) while nothing is
                // loading.
                progressLayout.visibility = if (it) View.VISIBLE else View.GONE
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)

        viewModel.nameValue
            .onEach { usernameTextView.text = it }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
        viewModel.displayNameValue
            .onEach { galleryTextView.text = it }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
        viewModel.bioValue
            .onEach { bioTextView.text = it }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
        viewModel.followingCountValue
            .onEach { followingsTextView.text = it.toString() }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
        viewModel.followersCountValue
            .onEach { followersTextView.text = it.toString() }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
        viewModel.avatarValue
            .onEach {
                // A null avatar shows the default drawable. Otherwise the image is loaded, shrunk
                // to fit 300 by 300 if larger but never enlarged, and the default is used if
                // loading fails.
                if (it == null) {
                    Picasso.get().load(R.drawable.avatar_default).into(profileImageView)
                } else {
                    Picasso.get().load(it).error(R.drawable.avatar_default).resize(300, 300)
                        .onlyScaleDown().into(profileImageView)
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
        viewModel.coverPhotoValue
            .onEach {
                // With no cover the bundled wave background is shown and the separate waves
                // overlay is hidden, so the waves do not appear twice.
                if (it == null) {
                    coverImageView.setImageResource(R.drawable.bg_with_waves)
                    wavesImageView.visibility = View.GONE
                } else {
                    Picasso.get().load(it).error(R.drawable.background_material)
                        .resize(800, 800)
                        .onlyScaleDown()
                        .into(coverImageView, object : Callback {
                            // The overlay appears only once the remote cover has loaded. On error
                            // the fallback drawable is shown and the overlay keeps whatever
                            // visibility it had.
                            override fun onSuccess() {
                                wavesImageView.visibility = View.VISIBLE
                            }

                            override fun onError(e: Exception?) {}

                        })
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
        viewModel.photosValue
            .onEach {
                // Clearing before adding makes the grid match the latest emitted list exactly,
                // instead of appending to old items.
                gridAdapter.clear()
                gridAdapter.addAll(it)
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
        viewModel.onShowImage
            .onEach { childFragmentManager.openImageFullScreen(it.first, it.second) }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
        // When the fragment is not attached to an activity, the follower event is dropped without
        // opening anything.
        viewModel.onShowFollowers
            .onEach { user ->
                activity?.let { startActivity(FollowUnfollowActivity.instance(it, user)) }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
        // The emitted value is ignored; each event opens the picker for a gallery upload without
        // cropping.
        viewModel.onShowUploadImage
            .onEach { launchCameraIntent(ImageUploadOption.gallery, false) }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
        viewModel.onShowBio
            .onEach { showBioPopup(bioLayout) }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
        viewModel.onShowError
            .onEach { context.showToast(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
        // GalleryActivity is started through the refresh launcher, so a RESULT_OK on return
        // reloads the grid.
        viewModel.onShowGallery
            .onEach {
                activity?.let { activity ->
                    startForRefreshGalleryResult.launch(
                        GalleryActivity.instance(
                            activity,
                            it,
                            getString(R.string.text_my)
                        )
                    )
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
        viewModel.onShowProfile
            .onEach { showPopup(popupImageView, it) }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
        // A null value means no upload is running. Any earlier dialog is dismissed first, so at
        // most one progress dialog is open, and each non-null value replaces it with a new one
        // showing that value.
        viewModel.isUploading
            .onEach {
                dialog?.dismiss()
                dialog = if (it == null) null else {
                    CustomProgressDialog(
                        context,
                        it
                    ).also { it.show() }
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)

        // The full-screen gallery viewer asks for deletion of the shown image
        childFragmentManager.setFragmentResultListener(
            "GalleryViewer.key",
            viewLifecycleOwner
        ) { _, data ->
            gridAdapter.getFixedItem(
                data.getInt(
                    "GalleryViewer.value"
                )
            ).also { image -> viewModel.deleteGalleryImage(image.imageId.toInt()) }
        }
    }

    /**
     * Does nothing unless the host is DashboardMainActivity. In that case the activity toolbar
     * gets an up arrow and no title, and the arrow goes to the menu.
     */
    private fun setupToolbar() {
        val dashboardActivity = activity as? DashboardMainActivity ?: return
        dashboardActivity.setSupportActionBar(dashboardActivity.toolbar)
        dashboardActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dashboardActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        dashboardActivity.toolbar.setNavigationOnClickListener { dashboardActivity.goToMenu() }
    }

    private fun setupViews() {
        profileImageView.setOnClickListener { viewModel.onShowProfileClick() }
        popupImageView.setOnClickListener { viewModel.onShowProfileClick() }
        followersCountLayout.setOnClickListener { viewModel.onFollowsClick() }
        followingsCountLayout.setOnClickListener { viewModel.onFollowsClick() }
        bioLayout.setOnClickListener { viewModel.onBioClick() }
        galleryTextView.setOnClickListener { viewModel.onGalleryClick() }


        // Posting defers the calculation until the grid has been laid out and has a real width.
        // For example, a width of 900 with 3 columns gives 300 per column.
        gridView.post { gridView.columnWidth = gridView.width / gridView.numColumns }
        gridView.adapter = gridAdapter
        // The empty-gallery label and the follow toggle are hidden on this screen.
        noGalleryTextView.visibility = View.GONE
        followButton.visibility = View.GONE
    }

    /**
     * Opens a full-screen popup centred over v with cancel and post actions. Both actions close
     * it, and only post sends the text.
     */
    private fun showBioPopup(v: View) {
        val popupView = layoutInflater.inflate(R.layout.bio_popup, null)
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val bioCancel: TextView = popupView.findViewById(R.id.bio_cancel)
        val bioPost: TextView = popupView.findViewById(R.id.bio_post)
        val bioText: TextView = popupView.findViewById(R.id.bioText)

        bioPost.setOnClickListener {
            // The text is sent before the popup is dismissed. The view model turns away an empty
            // field with a message.
            viewModel.postBio(bioText.text.toString())
            popupWindow.dismiss()
        }

        bioCancel.setOnClickListener { popupWindow.dismiss() }
        // Focusable lets the text field take keyboard input and lets back dismiss the popup.
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(null)
        popupWindow.animationStyle = -20

        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0)
        popupWindow.isOutsideTouchable = false
    }

    /**
     * Shows the edit menu anchored to v. The delete items are visible only for the targets listed
     * in options, for example a list holding only profile hides the cover delete item.
     */
    private fun showPopup(v: View, options: List<ImageUploadOption>) {
        val popup = PopupMenu(ContextThemeWrapper(activity, R.style.PopupMenu), v)
        // Forces the popup menu to show the item icons
        try {
            // Reads PopupMenu's private popup helper by reflection and turns on its icon display.
            // Any exception is swallowed, and the menu is then shown without icons.
            val field = PopupMenu::class.java.getDeclaredField("mPopup")
            field.isAccessible = true
            val menuPopupHelper = field[popup]
            menuPopupHelper.javaClass.getDeclaredMethod(
                "setForceShowIcon",
                Boolean::class.javaPrimitiveType
            ).invoke(menuPopupHelper, true)
        } catch (e: Exception) {
        }
        popup.menuInflater.inflate(R.menu.popup_myprofile, popup.menu)
        // Delete entries are hidden unless the view model reports that target in options, so the
        // deletion dialog is only reachable for those targets.
        popup.menu.findItem(R.id.menu_delete_profile).isVisible =
            ImageUploadOption.profile in options
        popup.menu.findItem(R.id.menu_delete_slider).isVisible =
            ImageUploadOption.cover in options
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_delete_profile -> launchDeletionDialog(ImageUploadOption.profile)
                R.id.menu_delete_slider -> launchDeletionDialog(ImageUploadOption.cover)
                // Profile and cover edits ask the picker to crop, unlike the gallery upload.
                R.id.menu_edit_pic -> launchCameraIntent(ImageUploadOption.profile, true)
                R.id.menu_edit_slider_pic -> launchCameraIntent(ImageUploadOption.cover, true)
                else -> return@setOnMenuItemClickListener false
            }
            // Returning true marks the item as handled; unknown ids return false above so the menu
            // can handle them.
            return@setOnMenuItemClickListener true
        }
        popup.show()
    }

    /**
     * Only inflates the layout and binds views. Listeners and collectors are attached later in
     * onViewCreated, once the view lifecycle exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.activity_user_profile_new, container, false)
        bindViews(view)
        return view
    }

    override fun onDestroyView() {
        // The upload collector ends with the view, so its dialog is closed here.
        dialog?.dismiss()
        // Clearing the reference means no dialog from the old view is dismissed or reused by a
        // later one.
        dialog = null
        super.onDestroyView()
    }

    /**
     * Order matters: views get their listeners and adapter before the collectors start pushing
     * data into them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupToolbar()
        observe()
    }
}
