/*
 * Abstract contract that the login-processing screen observes. It exposes four event streams: an
 * error message resource, a user who must pay, a user who needs onboarding paired with an index,
 * and a successful login.
 */
package com.brivovio.lowcarb.ui.loginactivity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.brivovio.lowcarb.livedata.SingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser
import io.swagger.client.model.UserModel

abstract class LoginProcessingViewModel(application: Application) : AndroidViewModel(application) {
    abstract val error: SingleLiveEvent<Int>
    abstract val paymentRequired: SingleLiveEvent<UserModel>
    abstract val success: SingleLiveEvent<ModelUser>
    abstract val onBoardingRequired: SingleLiveEvent<Pair<UserModel, Int>>
}
