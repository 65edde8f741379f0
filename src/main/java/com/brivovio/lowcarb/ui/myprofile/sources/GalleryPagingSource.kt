/*
 * Feeds Paging with a user's gallery images by requesting numbered pages from
 * ProfileGalleryRepository, starting at page 1. Each load returns its items with neighbouring page
 * keys. A load that throws becomes LoadResult.Error, so Paging can report it and retry.
 */
package com.brivovio.lowcarb.ui.myprofile.sources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.brivovio.lowcarb.ui.myprofile.repository.ProfileGalleryRepository
import io.swagger.client.model.ProfileGalleryGetImagesSuccess

class GalleryPagingSource(private val userId: Int, private val repository: ProfileGalleryRepository) :
    PagingSource<Int, ProfileGalleryGetImagesSuccess>() {

    // Size used for every request of this source, taken from its first load.
    private var requestSize: Int? = null

    /**
     * Picks the page nearest the anchor: its prevKey plus one, else its nextKey minus one. For
     * example, prevKey 2 gives page 3.
     */
    override fun getRefreshKey(state: PagingState<Int, ProfileGalleryGetImagesSuccess>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProfileGalleryGetImagesSuccess> {
        return try {
            val page = params.key ?: 1
            // Paging's first loadSize is usually larger than later ones. Fixing the size keeps
            // page numbers mapped to the same item offsets.
            val size = requestSize ?: params.loadSize.also { requestSize = it }
            val gallery = repository.images(userId, page, size)

            LoadResult.Page(
                data = gallery,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (gallery.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
