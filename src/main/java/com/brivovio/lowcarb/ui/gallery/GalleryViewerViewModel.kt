/*
 * Declares the contract for a gallery viewer's view model. The screen calls the action methods and
 * collects the flows for the current image, its position, the navigation button states and the
 * close or delete signals.
 */
package com.brivovio.lowcarb.ui.gallery

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import kotlinx.coroutines.flow.Flow

abstract class GalleryViewerViewModel(application: Application) : AndroidViewModel(application) {

    //VIEW ACTIONS
    abstract fun close()
    abstract fun delete()
    abstract fun next()
    abstract fun previous()


    //VIEW BINDINGS
    abstract val imageUrl: Flow<String>
    abstract val imageValue: Flow<Pair<Int, Int>>//index,total
    abstract val isPreviousEnabled: Flow<Boolean>
    abstract val isNextEnabled: Flow<Boolean>
    abstract val onClose: Flow<Unit>
    abstract val onDelete: Flow<Int>//photo index

}
