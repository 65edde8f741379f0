/*
 * Registers the device with Azure Notification Hubs using the current FCM token. onHandleIntent
 * requests the token asynchronously, and its completion listener passes it to doTheRest, which
 * runs the hub call in an AsyncTask off the main thread. A registration happens only when no
 * registration ID is stored yet or the stored token differs from the new one. The resulting ID and
 * token are then saved to default SharedPreferences, so a repeat with the same token skips the
 * network. Tags come from NotificationSettings.beta and the user held in
 * DashboardMainActivity.modelUser.
 */
package com.brivovio.lowcarb.notifications;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.microsoft.windowsazure.messaging.NotificationHub;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";

    /**
     * Filled by the background task on each run from NotificationSettings.beta.
     */
    private String beta;

    /**
     * Filled by the background task from DashboardMainActivity.modelUser as it stands at that
     * moment; null leads to an untagged registration.
     */
    private ModelUser modelUser;

    public RegistrationIntentService() {
        super(TAG);
    }

    /**
     * Returns as soon as the listener is attached; the rest of the work happens when the token
     * task completes.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        try {
                            // getResult throws RuntimeExecutionException when the token request
                            // failed; that is swallowed, as is a null token, so no registration is
                            // attempted.
                            String refreshedToken = task.getResult();
                            if (refreshedToken != null) {
                                doTheRest(refreshedToken);
                            }
                        }
                        catch (RuntimeExecutionException ignored) {
                        }
                    }
                });
    }

    private void doTheRest(String FCM) {
        // Declared locally so doInBackground can read the captured token FCM.
        class RegistrationTokenTask extends AsyncTask<Void, Void, Void> {

            @Override
            public Void doInBackground(Void... params) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String token = FCM;
                beta = NotificationSettings.beta;
                modelUser = DashboardMainActivity.modelUser;


                try {
                    Log.d(TAG, "FCM Registration Token received");
                    String oldToken = sharedPreferences.getString("FCMtoken", "");
                    String registrationID = sharedPreferences.getString("registrationID", null);
                    // No stored registration ID means this device has not completed a registration
                    // yet.
                    if (registrationID == null) {
                        NotificationHub hub = new NotificationHub(NotificationSettings.HubName,
                                NotificationSettings.HubListenConnectionString, getApplicationContext());
                        String regID = null;
                        // Tag choice has three cases: a user whose lowercased email contains
                        // "@example" gets "internal", beta and the userid_, countryid_ and
                        // genderid_ tags; another user gets the same without "internal"; no user
                        // registers the token with no tags.
                        String userEmail = modelUser != null? modelUser.getEmail().toLowerCase() : null;
                        String isInternal = userEmail != null ?
                                userEmail.contains("@example")? "internal" : null : null;
                        if (isInternal != null) {
                            regID = hub.register(token, isInternal, beta,  "userid_"+ modelUser.getUserId().toString(), "countryid_"+ modelUser.getCountry().getCountryId().toString(),
                                    "genderid_"+ modelUser.getGender().getGenderId()).getRegistrationId();
                        }
                        else {

                            regID = userEmail != null? hub.register(token, beta, "userid_"+ modelUser.getUserId().toString(),"countryid_"+ modelUser.getCountry().getCountryId().toString(),
                                    "genderid_"+ modelUser.getGender().getGenderId()).getRegistrationId() : hub.register(token).getRegistrationId();

                        }

                        // Saved only after register returns; if it throws, nothing is stored and
                        // the next run tries again.
                        sharedPreferences.edit().putString("registrationID", regID).apply();
                        sharedPreferences.edit().putString("FCMtoken", token).apply();
                    }
                    else if (!oldToken.equals(token)) {
                        // Same tag rules as the first-registration branch; the new registration ID
                        // replaces the stored one.
                        NotificationHub hub = new NotificationHub(NotificationSettings.HubName,
                                NotificationSettings.HubListenConnectionString, getApplicationContext());
                        Log.d(TAG, "NH Registration refreshing with new token");
                        String regID = null;
                        String userEmail = modelUser != null? modelUser.getEmail().toLowerCase() : null;

                        String isInternal = userEmail != null ?
                                userEmail.contains("@example")? "internal" : null : null;
                        if (isInternal != null) {
                            regID = hub.register(token, isInternal, beta, "userid_"+ modelUser.getUserId().toString(), "countryid_"+ modelUser.getCountry().getCountryId().toString(),
                                    "genderid_"+ modelUser.getGender().getGenderId()).getRegistrationId();
                        }
                        else {

                            regID = userEmail != null? hub.register(token, beta,"userid_"+ modelUser.getUserId().toString(), "countryid_"+ modelUser.getCountry().getCountryId().toString(),
                                    "genderid_"+ modelUser.getGender().getGenderId()).getRegistrationId() : hub.register(token).getRegistrationId();

                        }

                        sharedPreferences.edit().putString("registrationID", regID).apply();
                        sharedPreferences.edit().putString("FCMtoken", token).apply();
                    }
                } catch (Exception e) {
                    // Any failure, including from the hub, is logged and the stored ID and token
                    // stay as they were.
                    Log.e(TAG, "Failed to complete registration", e);
                }
                return null;
            }
        }
        RegistrationTokenTask task = new RegistrationTokenTask();
            // execute uses AsyncTask's default serial executor, so overlapping token refreshes run
            // one after another.
            task.execute();
    }
}
