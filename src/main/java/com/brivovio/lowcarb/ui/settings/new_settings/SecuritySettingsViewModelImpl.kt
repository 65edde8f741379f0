/*
 * Backs a screen for changing the account email and password. The constructor reads a JSON-encoded
 * user from the SavedStateHandle and, if one is there, prefills emailValue. Each update method
 * first checks its input locally. If a check fails, it posts the failures to error and returns
 * without touching isLoading or the repository. Otherwise it sets isLoading, runs the repository
 * call on the IO dispatcher, clears isLoading and then posts a success event or an error map keyed
 * by field.
 */
package com.brivovio.lowcarb.ui.settings.new_settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.ui.progress.model.DataType
import com.brivovio.lowcarb.ui.progress.model.Validation
import com.brivovio.lowcarb.utilities.isEmailValid
import com.brivovio.lowcarb.utilities.value

import io.swagger.client.api.AccountApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SecuritySettingsViewModelImpl(val savedState: SavedStateHandle) :
    SecuritySettingsViewModel() {

    companion object {
        /**
         * Key under which the user is stored as a JSON string; it is read only once, during
         * construction.
         */
        private const val userKey = "modelUser"
    }

    override val emailValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val error: MutableSingleLiveEvent<Map<DataType, Validation.Failed>> by lazy { MutableSingleLiveEvent<Map<DataType, Validation.Failed>>() }
    override val successEmail: MutableSingleLiveEvent<Int> by lazy { MutableSingleLiveEvent<Int>() }
    override val successPassword: MutableSingleLiveEvent<String> by lazy { MutableSingleLiveEvent<String>() }
    override val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Built here with a new AccountApi, so every instance of this view model gets its own
     * repository.
     */
    internal val repository: SecuritySettingsRepository = SecuritySettingsRepositoryImpl(AccountApi())
    private var user: ModelUser? = null

    init {
        // If the key is absent, user stays null and emailValue is never given a starting value.
        user = savedState.get<String>(userKey)?.let { Gson().fromJson(it, ModelUser::class.java) }
        user?.let {
            emailValue.postValue(it.email)
        }
    }

    override fun updateEmail(value: String) {
        val email = value
        // An invalid email posts a single Email failure and returns before isLoading changes, so
        // no request is made.
        if (!email.isEmailValid()) {
            error.postValue(
                mapOf(
                    DataType.Email to Validation.Failed(
                        message = R.string.enter_valid_email,
                    )
                )
            )
            return
        }
        isLoading.postValue(true)
        viewModelScope.launch {
            // Any Exception thrown by the repository becomes Resource.Exception inside the async
            // block, so the await below does not rethrow it.
            val response = async(Dispatchers.IO) {
                try {
                    Resource.Success(repository.updateEmail(email))
                } catch (e: Exception) {
                    Resource.Exception(e.value())
                }
            }
            val resource = response.await()
            // Loading is cleared before the outcome is posted, on both success and failure.
            isLoading.postValue(false)
            when (resource) {
                is Resource.Success -> {
                    successEmail.postValue(R.string.email_updated)
                }
                is Resource.Exception -> {
                    error.postValue(
                        mapOf(
                            DataType.Email to Validation.Failed(
                                message = R.string.could_not_update_email,
                                isToast = true,
                                readableMessage = resource.message
                            )
                        )
                    )
                }
                else -> {}
            }
        }
    }

    override fun updatePassword(oldValue: String, newValue: String) {
        // Both length checks run before returning, so the two fields can be flagged together; for
        // example, a 5-character old password and an 8-character new one yield two entries.
        val errorMessage = mutableMapOf<DataType, Validation.Failed>()
        if (oldValue.length < 6) {
            errorMessage[DataType.Password] =
                Validation.Failed(message = R.string.password_minimum_length_6)
        }
        if (newValue.length < 10) {
            errorMessage[DataType.PasswordNew] =
                Validation.Failed(message = R.string.password_minimum_length_10)
        }
        if (errorMessage.isNotEmpty()) {
            error.postValue(errorMessage)
            return
        }

        isLoading.postValue(true)
        viewModelScope.launch {
            val response = async(Dispatchers.IO) {
                try {
                    val result = repository.updatePassword(oldValue, newValue)
                    // The server may answer successfully while flagging an error in the body
                    if (result.geterror() == true) {
                        // Only an explicit true counts as a failure here; a null flag falls
                        // through to Success.
                        return@async Resource.Exception(result.message)
                    }
                    return@async Resource.Success(result)
                } catch (e: Exception) {
                    return@async Resource.Exception(e.value())
                }
            }
            val resource = response.await()
            // Keeps the loading state for one more second after the response arrives, whatever the
            // outcome.
            delay(1000)
            isLoading.postValue(false)
            when (resource) {
                is Resource.Success -> {
                    // Unlike successEmail, which carries a string resource, this posts the message
                    // text from the response body.
                    successPassword.postValue(resource.nonNullData.message)
                }
                is Resource.Exception -> {
                    // Server and network failures are reported under the Password key and shown as
                    // a toast, with the readable message taken from the exception or the response
                    // body.
                    error.postValue(
                        mapOf(
                            DataType.Password to Validation.Failed(
                                message = R.string.could_not_update_password,
                                isToast = true,
                                readableMessage = resource.message
                            )
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
