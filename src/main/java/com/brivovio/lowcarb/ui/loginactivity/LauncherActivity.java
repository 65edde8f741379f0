/*
 * Startup screen that decides where a launched user goes. onCreate starts watching for an app
 * update; when one is reported the update client takes over, otherwise process checks the login
 * and remember state. It then either routes with the user passed in the intent or waits for a
 * token refresh and loads the user from the server. A loaded user goes to the payment screen when
 * unpaid with no stored payload, to TabStepper when onboarding is incomplete, or to the dashboard.
 * The fields modelUser, ready and refreshJob carry state between these asynchronous callbacks.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.PreferenceManager;

import com.facebook.login.LoginManager;
import com.github.fcannizzaro.materialstepper.style.TabStepper;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.Logout;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.notifications.MyHandler;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.payment.PaymentAdActivityNew;
import com.brivovio.lowcarb.update.AppUpdateClient;
import com.brivovio.lowcarb.update.AppUpdateClientImpl;
import com.brivovio.lowcarb.util.LessonsLoader;
import com.brivovio.lowcarb.wearable.PhoneMessageSender;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.OnboardingStatusApi;
import io.swagger.client.api.UserApi;
import io.swagger.client.model.UserModelToken;

import java.util.ArrayList;
import java.util.Locale;

import kotlinx.coroutines.Job;

public class LauncherActivity extends BaseActivity {

    /**
     * Preference keys for health-integration settings; logOut removes each of them, so the next
     * session starts without them.
     */
    public static String PREFERENCE_S_HEALTH = "sHealth";
    public static String PREFERENCE_FITBIT = "fitbit_token";
    public static String PREFERENCE_GOOGLEFIT = "googlefit_client";
    public static String PREFERENCE_INT_SETTINGS = "integrations_setting";


    /**
     * Intent extra key under which a ModelUser travels as Gson JSON, both into this activity (see
     * intent) and out to every screen it opens.
     */
    private static final String userKey = "modelUser";
    private final LowCarbApp instance = LowCarbApp.getInstance();
    /**
     * Starts as an empty model rather than null, because fetchUserModel reads its token before
     * anything has replaced it.
     */
    private ModelUser modelUser = new ModelUser();
    /**
     * Set only when all four onboarding parts are complete; newActivity does nothing while it is
     * false.
     */
    private boolean ready = false;
    private AppUpdateClient appUpdateClient;
    /**
     * Handle of the token-refresh watch started in process; the refresh callback cancels it and
     * clears the field so the user is fetched once.
     */
    private Job refreshJob;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        appUpdateClient = new AppUpdateClientImpl(this.getApplication());
        // Routing waits for the update check, so nothing in onCreate navigates by itself.
        observe();
    }

    public LowCarbApp getInstance() {
        return this.instance;
    }

    @Override
    public void onPause() {
        super.onPause();
        tokenGuard();
    }

    private void observe() {
        LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(this);
        // The callback receives whether an update is needed; returning null stands in for the Unit
        // result the Kotlin callback type expects.
        appUpdateClient.observe(coroutineScope, update -> {
            processUpdate(update);
            return null;
        });
    }

    private void processUpdate(Boolean update) {
        // True hands control to the update client and skips all routing here; false continues with
        // the login checks.
        if (update) {
            this.appUpdateClient.update(this);
        } else {
            process();
        }
    }

    private void process() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sp.edit();
        // Without a logged-in token there is no session to restore, so the user is logged out at
        // once.
        if (!LowCarbApp.tokenManager.isLogged()) {
            logOut();
            return;
        }
        // A stored "remembered" value of "false" also forces logout, while a missing entry lets
        // startup continue.
        if (KeystoreUtility.get(getApplicationContext(), "remembered") != null) {
            if (KeystoreUtility.get(getApplicationContext(), "remembered").equals("false")) {
                logOut();
                return;
            }
        }

        // On any launch after "reglock" has been set to "unlock", the expiry and initial_reg_token
        // flag are reset. The flag check below then always takes the refresh branch.
        if (KeystoreUtility.get(getApplicationContext(), "reglock") != null) {
            if (KeystoreUtility.get(getApplicationContext(), "reglock").equals("unlock")) {
                editor.putString("tokenExpiry", "0");
                editor.putBoolean("initial_reg_token", false);
                editor.apply();
                editor.commit();
            }
        }

        // Set on every pass, so only the very first launch can reach doTheRest. For example, a
        // first launch with initial_reg_token true routes with the intent's user, and the next
        // launch refreshes the token instead.
        KeystoreUtility.put(getApplicationContext(), "reglock", "unlock");
        if (sp.getBoolean("initial_reg_token", false)) {
            doTheRest();
        } else {
            editor.putString("tokenExpiry", "0");
            editor.putBoolean("initial_reg_token", false);
            editor.apply();
            editor.commit();
            // The lambda runs when a refreshed token value arrives. It cancels and nulls its own
            // job before fetching, so a later emission finds refreshJob null and does not fetch
            // the user a second time.
            this.refreshJob = LowCarbApp.tokenManager.watchRefreshedValue(
                LifecycleOwnerKt.getLifecycleScope(this),
                () -> {
                    var refreshJob = this.refreshJob;
                    if (refreshJob != null) {
                        refreshJob.cancel(null);
                        this.refreshJob = null;
                        fetchUserModel();
                    }
                    return null;
                });
        }
        tokenGuard();
    }

    /**
     * Clears the session from memory and storage, then restarts at ActivityAppFace. It is called
     * when the token or remember checks fail in process.
     */
    public void logOut() {
        Logout logout = new Logout();
        logout.logoutUser();

        LowCarbApp.dashboardReloaded = false;
        Resources currentResources = getResources();
        Configuration configuration = currentResources.getConfiguration();
        // The device locale is restored both as the JVM default and in this activity's resource
        // configuration.
        Locale.setDefault(LowCarbApp.deviceLocale);
        configuration.setLocale(LowCarbApp.deviceLocale);
        currentResources.updateConfiguration(configuration,
                getResources().getDisplayMetrics());
        // These static caches are shared with other screens; emptying or nulling them keeps the
        // next login from seeing this user's lessons, check-in status or dashboard user.
        LessonsLoader.lessonList = new ArrayList<>();
        LessonsLoader.justForYouList = new ArrayList<>();
        DashboardMainActivity.modelUser = null;
        LessonsLoader.checkInStatus = null;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sp.edit();
        // Tokens and stored ids are overwritten with empty strings rather than removed from the
        // keystore.
        KeystoreUtility.putTokenValue(getApplicationContext(), "");
        KeystoreUtility.put(getApplicationContext(), "refresh", "");
        editor.putString("tokenExpiry", "");

        KeystoreUtility.put(getApplicationContext(), "registrationID", "");
        KeystoreUtility.put(getApplicationContext(), "FCMtoken", "");

        KeystoreUtility.put(getApplicationContext(), "begq", "");
        KeystoreUtility.put(getApplicationContext(), "endq", "");

        editor.remove(PREFERENCE_S_HEALTH);
        editor.remove(PREFERENCE_FITBIT);
        editor.remove(PREFERENCE_GOOGLEFIT);
        editor.remove(PREFERENCE_INT_SETTINGS);
        editor.remove("setUsername");
        editor.apply();
        editor.commit();


        MyHandler.closeChannel(this);
        FirebaseAuth.getInstance().signOut();
        if (LoginManager.getInstance() != null) {
            LoginManager.getInstance().logOut();
        }
        Intent intent = new Intent(getApplicationContext(), ActivityAppFace.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The isLogout extra is set to true here and in both 401 handlers below.
        intent.putExtra("isLogout", true);
        startActivity(intent);
        finish();
    }


    /**
     * Routes using the user passed in the intent. With no user it returns to ActivityAppFace, and
     * with an unknown paid state it fetches the user from the server. An unpaid user with no
     * stored payload goes to payment, and a paid user goes on to the onboarding check. Any
     * exception is swallowed, and the activity stays on screen.
     */
    private void doTheRest() {
        try {
            String modelUserJson = this.getIntent().getStringExtra(userKey);
            // Gson returns null for a null JSON string, so a missing extra lands in the no-user
            // branch below.
            modelUser = new Gson().fromJson(modelUserJson, ModelUser.class);

            if (modelUser == null) {
                Intent intent = new Intent(getApplicationContext(), ActivityAppFace.class);
                startActivity(intent);
                finish();
            } else {
                if (modelUser.getPaid() == null) {
                    fetchUserModel();
                } else {
                    String payload = instance.getPreferenceString("payload");
                    // An unpaid user with a non-empty payload matches neither branch, so no screen
                    // is opened from here.
                    if (!modelUser.getPaid()) {
                        if (payload == null || payload.isEmpty()) {
                            // The access token is forwarded through PhoneMessageSender before the
                            // payment screen opens.
                            new PhoneMessageSender().sendUserToken(this, modelUser.getToken().getAccessToken());
                            Intent v = new Intent(LauncherActivity.this, PaymentAdActivityNew.class);
                            v.putExtra(userKey, new Gson().toJson(modelUser));
                            startActivity(v);
                            finish();
                        }
                    } else {
                        checkUserRegistrationCompleted();
                    }
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Opens the dashboard as a new, cleared task carrying the user as JSON, but only after
     * checkUserRegistrationCompleted has set ready.
     */
    private void newActivity(ModelUser user) {

        if (ready) {
            Intent i = new Intent(getApplicationContext(), DashboardMainActivity.class);
            i.putExtra(userKey, new Gson().toJson(user));
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        }
    }

    /**
     * Asks the server for onboarding status. If all four parts are done it sets ready and reloads
     * the full user; otherwise it opens TabStepper at the step to resume.
     */
    private void checkUserRegistrationCompleted() {
        new PhoneMessageSender().sendUserToken(this, modelUser.getToken().getAccessToken());
        OnboardingStatusApi onboardingApi = new OnboardingStatusApi();
        onboardingApi.getOnboardingStatus(
                onboardingStatus -> {
                    // A null status opens nothing, so the launcher stays showing.
                    if (onboardingStatus != null) {
                        if (onboardingStatus.getAbout()
                                && onboardingStatus.getLocation()
                                && onboardingStatus.getGoals()
                                && onboardingStatus.getPersonalise()) {
                            ready = true;
                            fetchModel();
                        } else {
                            Intent v = new Intent(getApplicationContext(), TabStepper.class);
                            v.putExtra(userKey, new Gson().toJson(modelUser));
                            v.putExtra("partial_register", true);
                            // The first unfinished step among location, goals and personalise
                            // picks index 2, 3 or 5, and an unfinished about overrides the result
                            // to 0. For example, with about and location done but goals not, the
                            // index is 3.
                            int index = 0;
                            if (!onboardingStatus.getLocation()) {
                                index = 2;
                            } else if (!onboardingStatus.getGoals()) {
                                index = 3;
                            } else if (!onboardingStatus.getPersonalise()) {
                                index = 5;
                            }
                            if (!onboardingStatus.getAbout()) {
                                index = 0;
                            }
                            v.putExtra("current_index", index);
                            startActivity(v);
                            finish();
                        }
                    }
                },
                error -> {
                    // A 401 shows the auth-failure message and restarts at ActivityAppFace marked
                    // as a logout. Any other status, or no response at all, only shows a toast and
                    // leaves this screen open.
                    if (error.networkResponse != null) {
                        if(error.networkResponse.statusCode == 401){
                            Toast.makeText(this,
                                R.string.msg_auth_fail,
                                Toast.LENGTH_SHORT).show();
                            finish();
                            Intent i = new Intent(getApplicationContext(), ActivityAppFace.class);
                            i.putExtra(userKey, new Gson().toJson(modelUser));
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.putExtra("isLogout",true);
                            startActivity(i);
                        } else {
                            Toast.makeText(this,
                                R.string.msg_cannot_connect,
                                Toast.LENGTH_SHORT).show();
                        }
                    } else{
                        Toast.makeText(this,
                            R.string.msg_cannot_connect,
                            Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Reloads the user once onboarding is known to be complete and hands it to newActivity; a
     * conversion or network failure only shows a toast.
     */
    private void fetchModel() {
        UserApi userApi = new UserApi();
        userApi.getUser(userModel -> {
            try {
                this.modelUser = ModelUser.from(userModel);
                newActivity(this.modelUser);
            } catch (Exception ignored) {
                Toast.makeText(this,
                    R.string.msg_cannot_connect,
                    Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            Toast.makeText(this,
                R.string.msg_cannot_connect,
                Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Loads the user from the server, reading the access token from the keystore when the model
     * has none, as on the refresh path where the intent's user was never read. It then caches the
     * raw response and routes the same way as doTheRest.
     */
    private void fetchUserModel() {
        UserApi userApi = new UserApi();
        if (modelUser.getToken() == null) {
            String token = KeystoreUtility.getTokenValue(getApplicationContext());
            UserModelToken value = new UserModelToken();
            value.setAccessToken(token);
            modelUser.setToken(value);
        }
        new PhoneMessageSender().sendUserToken(this, modelUser.getToken().getAccessToken());
        userApi.getUser(authenticateUserModel -> {
                    // Unlike doTheRest, the paid decision here uses the server's model, and the
                    // raw response is stored as "user_model" before any navigation.
                    modelUser = ModelUser.from(authenticateUserModel);
                    instance.putPreference("user_model",
                            JsonUtil.serialize(authenticateUserModel));
                    String payload = instance.getPreferenceString("payload");
                    if (!authenticateUserModel.getPaid()) {
                        if (payload == null || payload.isEmpty()) {
                            new PhoneMessageSender().sendUserToken(this, modelUser.getToken().getAccessToken());
                            Intent v = new Intent(LauncherActivity.this, PaymentAdActivityNew.class);
                            v.putExtra(userKey, new Gson().toJson(modelUser));
                            startActivity(v);
                            finish();
                        }
                    } else {
                        checkUserRegistrationCompleted();
                    }
                },
                error -> {
                    // The error handling matches checkUserRegistrationCompleted: 401 restarts at
                    // ActivityAppFace, and any other failure only shows a toast.
                    if (error.networkResponse != null) {
                        if(error.networkResponse.statusCode == 401){
                            Toast.makeText(this,
                                R.string.msg_auth_fail,
                                Toast.LENGTH_SHORT).show();
                            finish();
                            Intent i = new Intent(getApplicationContext(), ActivityAppFace.class);
                            i.putExtra(userKey, new Gson().toJson(modelUser));
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.putExtra("isLogout",true);
                            startActivity(i);
                        } else {
                            Toast.makeText(this,
                                R.string.msg_cannot_connect,
                                Toast.LENGTH_SHORT).show();
                        }
                    } else{
                        Toast.makeText(this,
                            R.string.msg_cannot_connect,
                            Toast.LENGTH_SHORT).show();
                    }

                });
    }

    /**
     * Builds the intent this activity expects; doTheRest reads the user back from the userKey
     * extra, so callers pass it through here.
     */
    public static Intent intent(Context context, ModelUser modelUser) {
        Intent intent = new Intent(context, LauncherActivity.class);
        intent.putExtra(userKey, new Gson().toJson(modelUser));
        return intent;
    }
}
