/*
 * The view model behind the user's own profile screen. It shows a user restored from saved state
 * at once, then loads the current user, their profile details and their photo gallery in that
 * order and publishes each piece on a flow the screen collects. Clicks arrive as method calls and
 * leave as one-shot events on shared flows. Uploads, deletions and bio edits report progress
 * through isUploading and their outcome as a message on onShowError. Network calls run in async
 * blocks on Dispatchers.IO, are awaited inside viewModelScope, and are mostly delegated to helper
 * functions that receive this view model.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.ui.myprofile.model.ImageUploadOption
import com.brivovio.lowcarb.ui.myprofile.repository.ProfileSettingsRepository
import com.brivovio.lowcarb.ui.myprofile.repository.ProfileSettingsRepositoryImpl
import com.brivovio.lowcarb.utilities.copy
import com.brivovio.lowcarb.utilities.tempFile
import com.brivovio.lowcarb.utilities.toBase64
import io.swagger.client.api.ProfileApi
import io.swagger.client.api.UserApi
import io.swagger.client.model.ProfileGalleryGetImagesSuccess
import io.swagger.client.model.ProfileGetSuccess
import io.swagger.client.model.UserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class MyProfileViewModelImpl(
    val app: Application,
    savedState: SavedStateHandle
) : MyProfileViewModel(app) {

    /**
     * Built here with fresh UserApi and ProfileApi instances. It is internal so that response can
     * hand it to uploadResponse.
     */
    internal val repository: ProfileSettingsRepository = ProfileSettingsRepositoryImpl(
        userApi = UserApi(),
        profileApi = ProfileApi()
    )

    val savedState: SavedStateHandle = savedState
    /**
     * Most of these shared flows have no replay, so a value emitted while nothing is collecting is
     * dropped. Only isLoading, nameValue, displayNameValue and the MutableStateFlow fields below
     * keep their latest value for late collectors.
     */
    override val isLoading: MutableSharedFlow<Boolean> by lazy { MutableSharedFlow(replay = 1) }
    override val onShowFollowers:MutableSharedFlow<ModelUser> by lazy { MutableSharedFlow() }
    override val onShowProfile:MutableSharedFlow<List<ImageUploadOption>> by lazy { MutableSharedFlow() }
    override val onShowGallery:MutableSharedFlow<ModelUser> by lazy { MutableSharedFlow() }
    override val onShowUploadImage:MutableSharedFlow<Unit> by lazy { MutableSharedFlow() }
    override val onShowImage by lazy { MutableSharedFlow<Pair<List<String>,Int>>() }
    override val onShowBio:MutableSharedFlow<Unit> by lazy { MutableSharedFlow() }
    override val nameValue: MutableSharedFlow<String> by lazy { MutableSharedFlow(replay = 1) }
    override val displayNameValue: MutableSharedFlow<String> by lazy { MutableSharedFlow(replay = 1) }
    override val bioValue: MutableSharedFlow<String> by lazy { MutableSharedFlow() }
    override val photosValue: MutableStateFlow<List<ProfileGalleryGetImagesSuccess>> by lazy { MutableStateFlow(listOf()) }
    override val avatarValue: MutableStateFlow<String?> by lazy { MutableStateFlow(null) }
    override val coverPhotoValue: MutableStateFlow<String?> by lazy { MutableStateFlow(null) }
    override val followingCountValue:MutableSharedFlow<Int> by lazy { MutableSharedFlow() }
    override val followersCountValue:MutableSharedFlow<Int> by lazy { MutableSharedFlow() }
    override val onShowError: MutableSharedFlow<String> by lazy { MutableSharedFlow() }
    /**
     * Starts as the JSON copy stored under userKey and is replaced when fetchUser succeeds. The
     * click handlers and refreshGallery return early while it is null.
     */
    private var user: ModelUser? = null
    override val isUploading: MutableSharedFlow<String?> by lazy { MutableSharedFlow() }

    init {
        // Restoring first lets setupUserName show the name before the network answers. If the key
        // is absent, user stays null until the fetch completes.
        user = savedState.get<String>(userKey)?.let { Gson().fromJson(it, ModelUser::class.java) }
        user?.let { setupUserName(it) }
        // Runs even when a user was restored, so the cached copy is always checked against the
        // server.
        fetchUser()
    }

    override fun deleteCoverPhoto() = deletePhoto(option = ImageUploadOption.cover)
    override fun deleteProfilePhoto() = deletePhoto(option = ImageUploadOption.profile)

    override fun deleteGalleryImage(id: Int) {
        viewModelScope.launch {
            isUploading.emit(app.getString(R.string.deleting_gallery_picture))
            // The call runs on the IO dispatcher. The launch suspends at await, so the result is
            // handled back on viewModelScope's context.
            val response = CoroutineScope(Dispatchers.IO).async {
                deleteGalleryImageResponse(this@MyProfileViewModelImpl,id)
            }.await()
            // The progress text is cleared before the result is checked, so it disappears on
            // success and on failure alike.
            isUploading.emit(null)
            when (response) {
                is Resource.Success -> {
                    onShowError.emit(app.getString(R.string.successfully_deleted))
                    // Reloads the photos so that photosValue no longer holds the deleted image.
                    refreshGallery()
                }
                is Resource.Exception -> {
                    // An exception without its own message falls back to the login_error string.
                    val errorMessage: String = response.message ?: app.getString(R.string.login_error)
                    onShowError.emit(errorMessage)
                }
                else -> {}
            }
        }
    }

    override fun uploadProfilePhoto(uri: Uri?, error: String?) =
        uploadPhoto(uri, error, ImageUploadOption.profile)

    override fun uploadCoverPhoto(uri: Uri?, error: String?) =
        uploadPhoto(uri, error, ImageUploadOption.cover)

    override fun uploadGalleryPhoto(uri: Uri?, error: String?) =
        uploadPhoto(uri, error, ImageUploadOption.gallery)

    override fun postBio(content: String) {
        viewModelScope.launch {
            postBio(content, this@MyProfileViewModelImpl)
        }
    }

    override fun refreshGallery() {
        // With no user, or no userId, this returns without fetching anything. The userId is
        // converted with toInt before the request.
        fetchGallery(user?.userId?.toInt() ?: return)
    }

    override fun onBioClick() {
        viewModelScope.launch {
            onShowBio.emit(Unit)
        }
    }

    override fun onGalleryClick() {
        viewModelScope.launch {
            val currentUser = user ?: return@launch
            // Only open the gallery when it has at least one photo
            photosValue.firstOrNull()?.takeUnless { it.isEmpty() } ?: return@launch
            // On a StateFlow, firstOrNull returns the current value at once. The check therefore
            // sees the list from the latest fetchGallery, and the initial empty list blocks the
            // event.
            onShowGallery.emit(currentUser)
        }
    }

    override fun onFollowsClick() {
        // Returns before launching, so no event is emitted while the user is unknown.
        val currentUser = user ?: return
        viewModelScope.launch {
            onShowFollowers.emit(currentUser)
        }
    }
    override fun onShowProfileClick(){
        viewModelScope.launch {
            val uploadOptions = mutableListOf<ImageUploadOption>()
            // Only images that exist become options. With an avatar and no cover the list is
            // [profile], and with neither an empty list is still emitted.
            avatarValue.firstOrNull()?.let { uploadOptions.add(ImageUploadOption.profile) }
            coverPhotoValue.firstOrNull()?.let { uploadOptions.add(ImageUploadOption.cover) }
            onShowProfile.emit(uploadOptions)
        }
    }
    override fun onUploadImageClick(){
        viewModelScope.launch {
            onShowUploadImage.emit(Unit)
        }
    }

    override fun onImageClick(items: List<ProfileGalleryGetImagesSuccess>, index: Int) {
        viewModelScope.launch {
            // The index keeps its meaning because map preserves order: index 2 in items is the
            // third URL.
            val imageUris = items.map { it.imageUrl }
            onShowImage.emit(imageUris to index)
        }
    }

    // region internal

    // Profile and cover images are sent as Base64, gallery images as a temporary file copy
    internal fun value(uri: Uri,option: ImageUploadOption):ProfileUploadValue?
    {
        // Profile and cover return null when Base64 conversion gives null. Gallery always returns
        // a FileValue pointing at the first element of the pair from tempFile, after the image has
        // been copied there.
        return when(option){
            ImageUploadOption.profile,ImageUploadOption.cover -> uri.toBase64(app)?.let { ProfileUploadValue.Base64Value(data = it) }
            ImageUploadOption.gallery -> {
                val tempFile = app.tempFile()
                val contentResolver = app.contentResolver
                uri.copy(contentResolver, tempFile.first)
                ProfileUploadValue.FileValue(tempFile.first)
            }
        }
    }

    /**
     * Returns the deferred without awaiting it, so the caller chooses when to suspend for the
     * upload result.
     */
    internal fun response(option: ImageUploadOption, uploadValue: ProfileUploadValue): Deferred<Resource<String>> =
        CoroutineScope(Dispatchers.IO).async {
            uploadResponse(option,repository,uploadValue)
        }

    /**
     * bioValue is updated only on success, so the bio on screen stays unchanged until the server
     * accepts the new text.
     */
    internal fun sendBio(content: String) {
        viewModelScope.launch {
            val response = CoroutineScope(Dispatchers.IO).async {
                updateBioResponse(content)
            }.await()
            when (response) {
                is Resource.Success -> {
                    onShowError.emit(app.getString(R.string.successfully_updated))
                    bioValue.emit(content)
                }
                is Resource.Exception -> {
                    val errorMessage: String = response.message ?: app.getString(R.string.login_error)
                    onShowError.emit(errorMessage)
                }
                else -> {}
            }
        }
    }
    //endregion

    //region private
    private fun fetchUser() {
        viewModelScope.launch {
            // Set to true before the request. It is set back to false only inside fetchProfile.
            isLoading.emit(true)
            val response = CoroutineScope(Dispatchers.IO).async<Resource<UserModel>> {
                fetchUserResponse(this@MyProfileViewModelImpl)
            }.await()
            when (response) {
                is Resource.Success -> {
                    // If ModelUser.from returns null, user becomes null and the later profile and
                    // gallery fetches are skipped.
                    user = ModelUser.from(response.nonNullData)?.also { setupUserName(it) }
                }
                else -> {}
            }
            // This reads user whatever the fetch result was. When the fetch fails, a restored user
            // still drives the profile and gallery requests.
            user?.profileUrl?.url?.let { fetchProfile(it) }
            user?.userId?.let { fetchGallery(it.toInt()) }
        }
    }

    private fun fetchProfile(url: String) {
        viewModelScope.launch {
            val deferred = CoroutineScope(Dispatchers.IO).async {
                fetchProfileResponse(this@MyProfileViewModelImpl,url)
            }
            // Emitted right after the request starts and before it is awaited, so the loading flag
            // turns off while the profile is still in flight.
            isLoading.emit(false)
            val response = deferred.await()
            when (response) {
                is Resource.Success -> {
                    setupProfile(profile = response.nonNullData)
                }
                else -> {}
            }
        }
    }

    private fun fetchGallery(userId: Int) {
        viewModelScope.launch {
            val response = CoroutineScope(Dispatchers.IO).async<Resource<List<ProfileGalleryGetImagesSuccess>>> {
                fetchGalleryResponse(this@MyProfileViewModelImpl,userId)
            }.await()
            when (response) {
                is Resource.Success -> {
                    // Replaces the whole list. onGalleryClick and other collectors then see the
                    // new photos.
                    photosValue.emit(response.nonNullData)
                }
                else -> {}
            }
        }
    }



    private fun uploadPhoto(uri: Uri?, error: String?, option: ImageUploadOption) {
        viewModelScope.launch {
            uploadPhotoCoroutine(error,uri,this@MyProfileViewModelImpl,option)
        }
    }

    private fun setupUserName(modelUser: ModelUser) {
        viewModelScope.launch {
            // For firstname "Ann" and surname "Lee", the name is "Ann Lee". The display name is
            // the first name followed directly by the s_progress_pics string, with no separator
            // added by the code.
            nameValue.emit("${modelUser.firstname} ${modelUser.surname}")
            displayNameValue.emit(
                "${modelUser.firstname}${app.getString(R.string.s_progress_pics)}"
            )
        }
    }

    private fun setupProfile(profile: ProfileGetSuccess) {
        viewModelScope.launch {
            // A missing or blank bio shows the write_something_here placeholder instead. Missing
            // follower and following counts become 0.
            bioValue.emit(
                profile.information?.basic?.bio?.takeUnless { it.isBlank() }
                    ?: app.getString(R.string.write_something_here)
            )
            followersCountValue.emit(profile.information?.basic?.followers?: 0)
            followingCountValue.emit(profile.information?.basic?.following?: 0)
            // An empty image string is emitted as null, so a null avatarValue always means there
            // is no avatar to show or delete.
            profile.information?.basic?.profileImage.let { avatarValue.emit(it.takeUnless { it.isNullOrEmpty() }) }
            // The cover is emitted only when it is non-empty, so an earlier cover value stays in
            // place when the server returns none.
            profile.information?.basic?.coverPhoto.let {
                if (!it.isNullOrEmpty()) {
                    coverPhotoValue.emit(it)
                }
            }
        }
    }
    private fun deletePhoto(option: ImageUploadOption) {
        viewModelScope.launch {
            // Every option other than profile, gallery included, shows the deleting_cover_picture
            // text.
            isUploading.emit(
                app.getString(
                    when (option) {
                        ImageUploadOption.profile -> R.string.deleting_profile_picture
                        else -> R.string.deleting_cover_picture
                    }
                )
            )
            // Calls the private overload below, which does the deletion on IO.
            val response = deletionResponse(option).await()
            isUploading.emit(null)
            when (response) {
                is Resource.Success -> {
                    onShowError.emit(app.getString(R.string.successfully_deleted))
                }
                is Resource.Exception -> {
                    val errorMessage: String = response.message ?: app.getString(R.string.login_error)
                    onShowError.emit(errorMessage)
                    return@launch
                }
                else -> return@launch
            }
            // Local images are cleared only after a successful response, since both failure
            // branches return first. Gallery deletions go through deleteGalleryImage instead.
            when (option) {
                ImageUploadOption.profile -> avatarValue.emit(null)
                ImageUploadOption.cover -> coverPhotoValue.emit(null)
                ImageUploadOption.gallery -> {}
            }
        }
    }

    /**
     * Wraps the two-argument deletionResponse helper in an IO async block, passing this view
     * model.
     */
    private fun deletionResponse(option: ImageUploadOption) =
        CoroutineScope(Dispatchers.IO).async {
            deletionResponse(option,this@MyProfileViewModelImpl)
        }

    //endregion

    companion object {
        /**
         * Key in SavedStateHandle under which the user is stored as Gson JSON.
         */
        private const val userKey = "modelUser"
    }
}
