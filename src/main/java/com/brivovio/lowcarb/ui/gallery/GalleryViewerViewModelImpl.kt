/*
 * Drives a pager over image URLs read from the saved state and keeps one current index. The
 * enablement flags, the current URL and the index-with-count pair are all mapped from that single
 * index state flow, which starts at 0. Navigation moves the index within bounds, while close and
 * delete only emit one-off events.
 */
package com.brivovio.lowcarb.ui.gallery

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GalleryViewerViewModelImpl(
    val app: Application,
    val savedState: SavedStateHandle
) : GalleryViewerViewModel(app) {

    companion object {
        private const val itemsKey = "items"
        private const val indexKey = "index"
    }

    /**
     * An absent saved list gives an empty list.
     */
    private val items = savedState.get<ArrayList<String>>(itemsKey) ?: ArrayList()
    override val onClose by lazy { MutableSharedFlow<Unit>() }
    override val onDelete by lazy { MutableSharedFlow<Int>() }

    private val currentIndex by lazy { MutableStateFlow(0) }
    override val isPreviousEnabled: Flow<Boolean> = currentIndex.map { it > 0 }
    override val isNextEnabled: Flow<Boolean> = currentIndex.map { it < items.size - 1 }
    override val imageUrl: Flow<String> = currentIndex.map { items[it] }
    override val imageValue: Flow<Pair<Int, Int>> = currentIndex.map { it to items.size }

    init {
        // Restore the position from the saved state, if any.
        (savedState.get<Int>(indexKey))?.let {
            viewModelScope.launch {
                currentIndex.emit(it)
            }
        }
    }

    private fun updateIndex(indexDelta: Int) {
        viewModelScope.launch {
            // A state flow always holds a value, so firstOrNull returns at once.
            val nextIndex = (currentIndex.firstOrNull() ?: return@launch) + indexDelta
            // With 3 items at index 2, next yields 3, which fails this check, so the index stays
            // at 2.
            if (nextIndex in 0 until items.size) {
                currentIndex.emit(nextIndex)
            }
        }
    }

    override fun close() {
        viewModelScope.launch {
            onClose.emit(Unit)
        }
    }

    override fun delete() {
        viewModelScope.launch {
            val index = currentIndex.firstOrNull() ?: return@launch
            // Only the index is emitted; the item stays in this class's list.
            onDelete.emit(index)
        }
    }

    override fun next() {
        updateIndex(1)
    }

    override fun previous() {
        updateIndex(-1)
    }
}
