/*
 * Declares the read-only LiveData the bonus module screen observes (toolbar name, image, video
 * URL, loading flag and bonus content), which a subclass must supply.
 */
package com.brivovio.lowcarb.ui.courselesson

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import io.swagger.client.model.BonusModule

abstract class BonusModuleViewModel(application: Application) : AndroidViewModel(application) {

    abstract val nameValue: LiveData<String>

    abstract val imageValue: LiveData<String>

    abstract val videoValue: LiveData<String>

    abstract val isLoading: LiveData<Boolean>

    abstract val bonusValue: LiveData<BonusModule>
}
