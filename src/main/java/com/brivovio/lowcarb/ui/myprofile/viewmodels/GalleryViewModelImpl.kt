/*
 * Backs a profile gallery screen: a user restored from saved state as JSON selects which gallery
 * is paged, and deletes run on the IO dispatcher through the repository. Screen events go out
 * through shared flows with no replay, so only collectors active at the moment of emission receive
 * them. A successful delete sets a flag the screen can read through hasAnyChange and emits a
 * refresh signal.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.ui.myprofile.repository.ProfileGalleryRepository
import com.brivovio.lowcarb.ui.myprofile.repository.ProfileGalleryRepositoryImpl
import com.brivovio.lowcarb.ui.myprofile.sources.GalleryPagingSource
import com.brivovio.lowcarb.utilities.value
import io.swagger.client.api.ProfileApi
import io.swagger.client.model.ProfileGalleryGetImagesSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class GalleryViewModelImpl(
    val app: Application,
    val savedState: SavedStateHandle,
) : GalleryViewModel(app) {
    /**
     * Set only after a successful delete and never cleared, so hasAnyChange stays true for the
     * rest of this ViewModel's life.
     */
    private var isAnyChange: Boolean = false

    companion object {
        private const val nameKey = "name"
        private const val userKey = "modelUser"
    }

    override val nameValue by lazy { MutableStateFlow("") }

    override val onRefresh: MutableSharedFlow<Unit> by lazy {
        MutableSharedFlow(replay = 0)
    }
    override val onShowError: MutableSharedFlow<String> by lazy {
        MutableSharedFlow(replay = 0)
    }
    override val onShowImage: MutableSharedFlow<Pair<List<String>, Int>> by lazy {
        MutableSharedFlow(replay = 0)
    }
    override val isUploading: MutableSharedFlow<String?> by lazy { MutableSharedFlow() }

    private var user: ModelUser? = null

    internal val repository: ProfileGalleryRepository = ProfileGalleryRepositoryImpl(ProfileApi())

    init {
        // The user is stored as a JSON string; if the key is absent, user stays null and images()
        // returns an empty flow.
        savedState.get<String>(userKey).let {
            user = if (it != null) {
                Gson().fromJson(
                    it,
                    ModelUser::class.java,
                )
            } else {
                null
            }
        }
        savedState.get<String>(nameKey)?.let {
            setupUserName(it)
        }
    }

    private fun setupUserName(name: String) {
        // The name goes into a state flow, so a collector that subscribes later still gets it,
        // unlike the shared flows above.
        viewModelScope.launch { nameValue.emit(name) }
    }

    override fun deleteGalleryImage(imageId: Int) {
        viewModelScope.launch {
            // A non-null text shows progress; the null emitted after the call clears it on both
            // success and failure.
            isUploading.emit(app.getString(R.string.deleting_gallery_picture))
            // The repository call runs on the IO dispatcher, and any Exception it throws becomes a
            // Resource.Exception, so the launched coroutine gets a result instead of failing.
            val response = CoroutineScope(Dispatchers.IO).async {
                try {
                    Resource.Success(
                        repository.deleteGalleryPicture(imageId),
                    )
                } catch (e: Exception) {
                    Resource.Exception(e.value())
                }
            }.await()
            isUploading.emit(null)
            when (response) {
                is Resource.Success -> {
                    isAnyChange = true
                    onShowError.emit(app.getString(R.string.successfully_deleted))
                    onRefresh.emit(Unit)
                }
                is Resource.Exception -> {
                    // Falls back to a string resource when the exception carries no message.
                    onShowError.emit(response.message ?: app.getString(R.string.login_error))
                }
                else -> {}
            }
        }
    }

    override fun hasAnyChange() = isAnyChange

    /**
     * With a user, each call builds a new Pager of 10-item pages without placeholders for userId
     * converted with toInt; cachedIn shares the loaded pages within viewModelScope.
     */
    override fun images(): Flow<PagingData<ProfileGalleryGetImagesSuccess>> = user?.let { userValue ->
        Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
        ) { GalleryPagingSource(userValue.userId.toInt(), repository) }.flow.cachedIn(viewModelScope)
    } ?: emptyFlow()

    override fun onImageClick(items: List<ProfileGalleryGetImagesSuccess>, position: Int) {
        // Sends every image URL plus the tapped index, e.g. tapping the third of five items emits
        // five URLs with position 2.
        viewModelScope.launch { onShowImage.emit(items.map { it.imageUrl } to position) }
    }
}
