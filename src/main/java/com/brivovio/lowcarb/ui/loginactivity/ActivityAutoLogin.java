/*
 * Resumes a saved session at launch and sends the user to the right screen. onCreate blanks a
 * flagged registration token, sets the stored token as the Bearer key on the shared ApiInvoker,
 * and calls login, which fetches the user into modelUser. Unpaid users go to a payment screen.
 * Paid users go through the onboarding check, which either opens TabStepper at the first
 * unfinished step or sets ready and fetches the user again, so that newActivity can store tokens
 * and open the dashboard. modelUser is the state shared by every step, and it is sent as JSON in
 * each outgoing intent.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.android.volley.VolleyError;
import com.github.fcannizzaro.materialstepper.style.TabStepper;
import com.google.gson.Gson;
import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.payment.PaymentAdActivityNew;
import com.brivovio.lowcarb.ui.payment.PaymentAdDiscountedActivity;
import com.brivovio.lowcarb.util.HideStatusBar;
import com.brivovio.lowcarb.util.LessonsLoader;
import com.brivovio.lowcarb.wearable.PhoneMessageSender;

import io.swagger.client.ApiInvoker;
import io.swagger.client.api.OnboardingStatusApi;
import io.swagger.client.api.UserApi;
import io.swagger.client.model.UserModel;

import java.util.HashMap;

public class ActivityAutoLogin extends AppCompatActivity {
    public HashMap<String, String> extras;
    /*
    Set once onboarding is complete; newActivity does nothing before that
     */
    private boolean ready = false;

    /**
     * Called only from login's paid branch, so modelUser already holds the copied user when the
     * stepper intent is built from it.
     */
    private void checkUserRegistrationCompleted() {
        OnboardingStatusApi statusApi = new OnboardingStatusApi();

        // Onboarding counts as done only if all four flags are true; a null status does nothing
        // and an error closes this screen, back to the one that opened it.
        statusApi.getOnboardingStatus(onboardingStatus -> {
            if (onboardingStatus != null) {
                if (onboardingStatus.getAbout() && onboardingStatus.getLocation() && onboardingStatus.getGoals() && onboardingStatus.getPersonalise()) {

                    ready = true;
                    fetchUserModel();

                } else {
                    /*
                    OnBoarding not completed yet - Start The Tab Stepper
                    */
                    Intent intent = new Intent(getApplicationContext(), TabStepper.class);
                    // Serialises modelUser as login filled it; onUserModelLoaded has not run on
                    // this path.
                    intent.putExtra("modelUser", new Gson().toJson(modelUser));
                    intent.putExtra("partial_register", true);
                    /*
                    stepper index of the first incomplete onboarding step
                     */


                    int startIndex = 0;

                    // Example: about true, location true, goals false gives 3; about false gives 0
                    // whatever the other flags are; about and location true, goals true,
                    // personalise false gives 5.
                    if (onboardingStatus.getAbout()) {
                        if (!onboardingStatus.getLocation())
                            startIndex = 2;
                        else if (!onboardingStatus.getGoals())
                            startIndex = 3;
                        else if (!onboardingStatus.getPersonalise())
                            startIndex = 5;
                    }

                    intent.putExtra("current_index", startIndex);

                    startActivity(intent);

                    // Finishing removes this screen from the back stack, so Back from the stepper
                    // does not return to a blank processing screen.
                    finish();

                }
            }
        }, error -> {
            Toast.makeText(this, R.string.msg_cannot_connect, Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    /**
     * Second fetch of the user, made only once onboarding is confirmed; the result reaches
     * newActivity through onUserModelLoaded.
     */
    private void fetchUserModel() {
        UserApi userApi = new UserApi();
        userApi.getUser(this::onUserModelLoaded, this::onUserModelLoadFailed);
    }

    private void onUserModelLoadFailed(VolleyError error) {
        Toast.makeText(this, R.string.msg_cannot_connect, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Overwrites modelUser field by field with the fresh server copy. newActivity then proceeds
     * because ready was set before this fetch started.
     */
    private void onUserModelLoaded(UserModel user) {
        modelUser.setCountry(user.getCountry());
        modelUser.setCoverPhoto(user.getCoverPhoto());
        modelUser.setDateJoined(user.getDateJoined());
        modelUser.setDiabetesType(user.getDiabetesType());
        modelUser.setDiagnosisYear(user.getDiagnosisYear());
        modelUser.setDisplayName(user.getDisplayName());
        modelUser.setAcceptedDisplayName(user.getAcceptedDisplayName());

        modelUser.setDob(user.getDob());
        modelUser.setEmail(user.getEmail());
        modelUser.setFirstname(user.getFirstname());
        modelUser.setGender(user.getGender());
        modelUser.setLanguage(user.getLanguage());
        modelUser.setPaid(user.getPaid());
        modelUser.setProfileThumb(user.getProfileThumb());
        modelUser.setProfileUrl(user.getProfileUrl());
        modelUser.setProgramCompletion(user.getProgramCompletion());

        modelUser.setStats(user.getStats());
        modelUser.setSurname(user.getSurname());
        modelUser.setTakesMedication(user.getTakesMedication());
        modelUser.setTestsBlood(user.getTestsBlood());
        modelUser.setToken(user.getToken());
        modelUser.setUserId(user.getUserId());
        modelUser.setAvivaEligible(user.getAvivaEligible());
        modelUser.setWasAvivaEligible(user.getWasAvivaEligible());
        modelUser.setIsVoucherRedeemed(user.getIsVoucherRedeemed());
        modelUser.setAvivaLogo(user.getAvivaLogo());
        modelUser.setAvivaPoc(user.getAvivaPoc());
        modelUser.setPreAvivaEligible(user.getPreAvivaEligible());
        newActivity(modelUser);
    }

    /**
     * One ModelUser per screen, filled first by login's copy and then by onUserModelLoaded. The
     * reference never changes, but its contents are replaced by each fetch.
     */
    private final ModelUser modelUser = new ModelUser();

    /**
     * First request after onCreate set the API key. Success routes the user by payment state;
     * failure expires the stored session and falls back to ActivityAppFace.
     */
    private void login() {
        UserApi userApi = new UserApi();

        userApi.getUser(user -> {
            // The screens opened from here read the user from modelUser.
            modelUser.copy(user);
            // Written before any routing, so every success path leaves "reglock" set to "unlock".
            KeystoreUtility.put(getApplicationContext(), "reglock", "unlock");

            // The null checks keep the Boolean unboxing below from throwing.
            if ((modelUser.getPaid() != null) && (modelUser.getPreAvivaEligible() != null) && (modelUser.getAvivaEligible() != null) && (modelUser.getWasAvivaEligible() != null)) {
                // Discounted offer case. Example: paid false, preAviva true, aviva false, wasAviva
                // true opens PaymentAdDiscountedActivity. The return skips the token send and the
                // branches below.
                if (!modelUser.getPaid() && modelUser.getPreAvivaEligible() && !modelUser.getAvivaEligible() && modelUser.getWasAvivaEligible()) {
                    Intent intent1 = new Intent(getApplicationContext(), PaymentAdDiscountedActivity.class);
                    intent1.putExtra("modelUser", new Gson().toJson(modelUser));
                    intent1.putExtra("voucher", "false");
                    intent1.putExtra("source", "notreg");
                    intent1.putExtra("internal", "false");

                    startActivity(intent1);
                    finish();
                    return;
                }

            }

            PhoneMessageSender sender = new PhoneMessageSender();
            // Reached only when the discounted branch was not taken; passes the current access
            // token to PhoneMessageSender.
            sender.sendUserToken(this, user.getToken().getAccessToken());

            // A missing paid flag is routed the same way as false, to the standard payment screen.
            if (user.getPaid() == null) {
                Intent intent = new Intent(this, PaymentAdActivityNew.class);
                intent.putExtra("modelUser", new Gson().toJson(modelUser));
                startActivity(intent);
                finish();
            } else if (user.getPaid()) {
                // The onboarding request runs asynchronously, so both LessonsLoader calls start
                // before its answer arrives.
                checkUserRegistrationCompleted();

                LessonsLoader.getLessonList();
                LessonsLoader.checkInNeeded();
            } else {
                Intent intent = new Intent(this, PaymentAdActivityNew.class);
                intent.putExtra("modelUser", new Gson().toJson(modelUser));
                startActivity(intent);
                finish();
            }
        }, error -> {
            // An expiry of "0" lies before any current time in millis, so the saved session counts
            // as expired. Clearing initial_reg_token stops onCreate from blanking the token on the
            // next launch.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("tokenExpiry", "0");
            editor.putBoolean("initial_reg_token", false);
            editor.apply();
            editor.commit();
            LowCarbApp.tokenManager.validate();

            // Opens ActivityAppFace after 1500 ms; this screen is not finished on this path.
            new Handler().postDelayed(() -> {
                Intent intents = new Intent(ActivityAutoLogin.this, ActivityAppFace.class);
                startActivity(intents);

            }, 1500);
        });
    }


    /**
     * Ignores calls until ready is set. Paid users get their access token, refresh token and
     * expiry stored and go to the dashboard. Other users go to PaymentAdActivityNew with source
     * "login".
     */
    private void newActivity(final ModelUser modelUser) {
        if (ready) {
            Intent intent;

            if (modelUser.getPaid()) {
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = prefs.edit();
                KeystoreUtility.putTokenValue(getApplicationContext(), modelUser.getToken().getAccessToken());
                KeystoreUtility.put(getApplicationContext(), "refresh", modelUser.getToken().getRefreshToken());

                // expiresIn is in minutes and is added to the current millis; expiresIn 30 adds
                // 1800000.
                Long sessionDuration = modelUser.getToken().getExpiresIn().intValue() * 60000L;
                editor.putString("tokenExpiry", String.valueOf(System.currentTimeMillis() + sessionDuration));
                editor.apply();
                editor.commit();
                // Count app launches, capped at 11, and remember the first launch date
                if (prefs.getInt("launch_no", 0) < 11)
                    editor.putInt("launch_no", prefs.getInt("launch_no", 0) + 1);
                // A stored 0 means no launch date has been saved yet, so the first paid launch
                // sets it and later ones leave it alone.
                if (prefs.getLong("launch_date", 0) == 0) {
                    editor.putLong("launch_date", System.currentTimeMillis());
                }
                editor.apply();
                intent = new Intent(getApplicationContext(), DashboardMainActivity.class);
            } else {
                intent = new Intent(getApplicationContext(), PaymentAdActivityNew.class);
                intent.putExtra("source", "login");
            }

            intent.putExtra("modelUser", new Gson().toJson(modelUser));
            // CLEAR_TASK with NEW_TASK empties the existing task, so the started screen becomes
            // its only activity and Back leaves the app.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Runs before the token is read below, so a flagged registration token makes login send an
        // empty key.
        if (prefs.getBoolean("initial_reg_token", false)) {
            SharedPreferences.Editor editor = prefs.edit();
            KeystoreUtility.putTokenValue(getApplicationContext(), "");
            editor.putBoolean("initial_reg_token", false);
            editor.apply();
        }


        extras = new HashMap<>();
        setContentView(R.layout.activity_login_processing);
        HideStatusBar.HideStatus(this);
        String authToken = KeystoreUtility.getTokenValue(this.getApplicationContext());


        // Both prefix and key are set on the shared ApiInvoker before login(), so the first user
        // request carries the stored token.
        ApiInvoker.getInstance().setApiKeyPrefix("Bearer");
        ApiInvoker.getInstance().setApiKey(authToken);
        login();


    }

}
