/*
 * Runs the login flow as soon as it is created: credentials are read from the saved state, sent
 * for authentication, and the returned tokens are stored in the keystore and default preferences.
 * A successful login then leads to a user fetch, a paid check and an onboarding status fetch, each
 * started by the previous step's success. Each network call runs on Dispatchers.IO and is wrapped
 * in a Resource, and the result is handled back in viewModelScope. The flow ends by posting
 * exactly one of the error, paymentRequired, onBoardingRequired or success events. Every failure
 * also raises the stored login tries counter.
 */
package com.brivovio.lowcarb.ui.loginactivity

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.brivovio.lowcarb.KeystoreUtility
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.utilities.isPaid
import com.brivovio.lowcarb.wearable.PhoneMessageSender
import io.swagger.client.ApiInvoker
import io.swagger.client.api.AuthenticationApi
import io.swagger.client.api.OnboardingStatusApi
import io.swagger.client.api.UserApi
import io.swagger.client.model.AccessTokenResponse
import io.swagger.client.model.AuthenticationModelChildApp
import io.swagger.client.model.OnboardingStatus
import io.swagger.client.model.UserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LoginProcessingViewModelImpl(
    val app: Application,
    val savedState: SavedStateHandle
) :
    LoginProcessingViewModel(app) {

    /**
     * Set in the first init block, which runs before the second. Authentication started from the
     * second init reads this field.
     */
    private val repository: LoginProcessingRepository


    /**
     * The four events are created on first access and are fed with postValue from the coroutines
     * below.
     */
    override val error: MutableSingleLiveEvent<Int> by lazy { MutableSingleLiveEvent() }

    override val paymentRequired: MutableSingleLiveEvent<UserModel> by lazy { MutableSingleLiveEvent() }

    override val onBoardingRequired: MutableSingleLiveEvent<Pair<UserModel, Int>> by lazy { MutableSingleLiveEvent() }

    override val success: MutableSingleLiveEvent<ModelUser> by lazy { MutableSingleLiveEvent() }

    init {
        val authenticationApi =
            AuthenticationApi()
        val usersApi = UserApi()
        val onboardingStatusApi = OnboardingStatusApi()
        repository =
            LoginProcessingRepositoryImpl(
                authenticationApi,
                usersApi,
                onboardingStatusApi
            )
    }

    /**
     * Starts authentication during construction. If no "remember" entry was saved, rememberMe
     * defaults to true.
     */
    init {
        val authenticationModelChildApp = AuthenticationModelChildApp()
        authenticationModelChildApp.email = savedState["username"]
        authenticationModelChildApp.password = savedState["pasword"]
        authenticationModelChildApp.rememberMe = savedState.get<Boolean>("remember") ?: true
        authenticationModelChildApp.appId = 1
        authenticate(authenticationModelChildApp)
    }

    /**
     * Any exception from the repository becomes Resource.Error, so every authentication failure is
     * reported as incorrect credentials, whatever its cause.
     */
    private fun authenticate(credentials: AuthenticationModelChildApp) {
        viewModelScope.launch {
            val response = CoroutineScope(Dispatchers.IO).async {
                try {
                    Resource.Success(repository.authenticate(credentials))
                } catch (e: Exception) {
                    Resource.Error(e.toString(), null)
                }
            }.await()
            when (response) {
                is Resource.Success -> setupWithAccessToken(response.nonNullData)
                else -> showError(R.string.credential_incorrect)
            }
        }
    }

    /**
     * Runs only after setupWithAccessToken has set the bearer key on ApiInvoker, so this request
     * is sent with the new token. A failure posts login_error.
     */
    private fun fetchUserModel() {
        viewModelScope.launch {
            val response = CoroutineScope(Dispatchers.IO).async {
                try {
                    Resource.Success(repository.user())
                } catch (e: Exception) {
                    Resource.Error(e.toString(), null)
                }
            }.await()
            when (response) {
                is Resource.Success -> userFetchSuccess(response.nonNullData)
                else -> showError(R.string.login_error)
            }
        }
    }

    /**
     * The user is passed through so the onboarding result can be paired with it.
     */
    private fun fetchUserOnBoardingProgress(
        user: UserModel
    ) {
        viewModelScope.launch {
            val response = CoroutineScope(Dispatchers.IO).async {
                try {
                    Resource.Success(repository.onboarding())
                } catch (e: Exception) {
                    Resource.Error(e.toString(), null)
                }
            }.await()

            when (response) {
                is Resource.Success -> processOnBoardingStatus(user, response.nonNullData)
                else -> {
                    showError(R.string.login_error)
                }
            }
        }
    }

    /**
     * Checks the flags in order and keeps the first one that is false. For example, about true and
     * location false gives step 2. Steps 1 and 4 are never chosen here. Only when every flag is
     * true is the token stored and success posted.
     */
    private fun processOnBoardingStatus(
        user: UserModel,
        status: OnboardingStatus
    ) {
        // -1 means every onboarding step is done; otherwise the first step still to complete
        var startStep = -1
        if (!status.about) {
            startStep = 0
        } else if (!status.location) {
            startStep = 2
        } else if (!status.goals) {
            startStep = 3
        } else if (!status.personalise) {
            startStep = 5
        }
        if (startStep > -1) {
            onBoardingRequired.postValue(user to startStep)
        } else {
            val sharedPref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)
            val editor: SharedPreferences.Editor = sharedPref.edit()
            KeystoreUtility.putTokenValue(
                app,
                user.token.accessToken
            )
            // The count stops at 11. A stored 10 becomes 11, and a stored 11 is left as it is.
            var launchCount = sharedPref.getInt("launch_no", 0)
            if (launchCount < 11) {
                editor.putInt("launch_no", ++launchCount)
            }
            // launch_date is written only once, on the first completed login, because the value is
            // 0 until it has been set.
            val firstlaunch = sharedPref.getLong("launch_date", 0)
            if (firstlaunch == 0L) {
                editor.putLong("launch_date", System.currentTimeMillis())
            }
            editor.apply()

            success.postValue(ModelUser.from(user))
        }
    }


    /**
     * Sets the prefix and key on the shared ApiInvoker instance, so every later API call uses this
     * token. That is why fetchUserModel is called only at the end.
     */
    private fun setupWithAccessToken(token: AccessTokenResponse) {
        ApiInvoker.getInstance().setApiKeyPrefix(bearerKey)
        ApiInvoker.getInstance().setApiKey(token.accessToken)
        KeystoreUtility.putTokenValue(
            app,
            token.accessToken
        )
        KeystoreUtility.put(
            app,
            reglockKey,
            unlockKey
        )
        KeystoreUtility.put(app, refreshKey, token.refreshToken)
        val sharedPref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)
        val editor: SharedPreferences.Editor = sharedPref.edit()
        // Expiry is stored as now in milliseconds plus expiresIn times 60 seconds in milliseconds,
        // e.g. expiresIn "30" gives now + 1800000. Integer.valueOf throws if expiresIn is not numeric.
        editor.putString(
            tokenExpiryKey,
            (System.currentTimeMillis() + (Integer.valueOf(token.expiresIn) * 60 * 1000L)).toString()
        )
        editor.apply()
        // apply queues the write, and commit then writes synchronously, so the expiry is on disk
        // before the user fetch starts.
        editor.commit()
        fetchUserModel()
    }


    /**
     * The counter is stored as a string in the LoginAttempts preferences. A missing value counts
     * as "8", so the first failure stores "9". A non-numeric stored value makes toInt throw.
     */
    private fun showError(errorValue: Int) {
        val prefs: SharedPreferences =
            app.getSharedPreferences(loginAttemptsKey, Context.MODE_PRIVATE)
        var triesInt = prefs.getString(triesKey, "8")?.toInt() ?: 8
        val triesString = (++triesInt).toString()
        prefs.edit().putString(triesKey, triesString).apply()
        error.postValue(errorValue)
    }


    /**
     * Keys for the LoginAttempts preferences, the keystore entries, the default preferences and
     * the API key prefix.
     */
    companion object {
        private const val loginAttemptsKey: String = "LoginAttempts"
        private const val triesKey: String = "Tries"
        private const val unlockKey = "unlock"
        private const val reglockKey = "reglock"
        private const val refreshKey = "refresh"
        private const val tokenExpiryKey = "tokenExpiry"
        private const val bearerKey = "Bearer"
        private const val launchNoKey = "launch_no"
        private const val launchDateKey = "launch_date"
    }

    /**
     * Sends the access token to the wearable and resets the tries counter to "0". The next step
     * depends on whether isPaid accepts the access token: a paid user goes on to onboarding, any
     * other user gets paymentRequired.
     */
    private fun userFetchSuccess(user: UserModel) {
        PhoneMessageSender().sendUserToken(app, user.token.accessToken)
        val prefs: SharedPreferences =
            app.getSharedPreferences(
                loginAttemptsKey,
                Context.MODE_PRIVATE
            )
        val e = prefs.edit()
        e.putString(triesKey, "0").apply()
        val paid = user.token.accessToken.isPaid()
        when {
            paid -> {
                fetchUserOnBoardingProgress(user)
            }
            !paid -> {
                paymentRequired.postValue(user)
            }
        }
    }
}
