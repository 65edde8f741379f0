/*
 * Signs the current user out and returns the app to ActivityAppFace. logOutUser first resets
 * shared static state that dashboard and lesson code read: the reload flag, the lesson lists, the
 * current user model and the check-in status. It then blanks stored tokens and question markers
 * through KeystoreUtility and removes the integration preferences. Last, it closes notification
 * channels, signs out of Firebase and the Facebook LoginManager, and starts the entry screen with
 * an "isLogout" extra. Nothing happens when the context is null.
 */
package com.brivovio.lowcarb.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.preference.PreferenceManager;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.notifications.MyHandler;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.loginactivity.ActivityAppFace;
import com.brivovio.lowcarb.util.LessonsLoader;

import java.util.ArrayList;
import java.util.Locale;

public class Logout
{
    /**
     * Keystore keys for the beginning and end question values, both overwritten with empty strings
     * on logout.
     */
    private final String ENDQUESTION = "endq";
    private final String BEGINNINGQUESTION = "begq";
    public Context context;
    /**
     * Preference keys for health integrations. They are public static and not final, so logout
     * removes whatever key each one holds at that moment.
     */
    public static String PREFERENCE_S_HEALTH = "sHealth";
    public static String PREFERENCE_FITBIT = "fitbit_token";
    public static String PREFERENCE_GOOGLEFIT = "googlefit_client";
    public static String PREFERENCE_INT_SETTINGS = "integrations_setting";

    /**
     * The context serves for resources, preferences, keystore writes and starting the next
     * activity.
     */
    public Logout(Context context)
    {
        this.context = context;
    }

    public void logOutUser()
    {
        if (context != null)
        {
            LowCarbApp.dashboardReloaded = false;

            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            // Both the JVM default locale and the resource configuration go back to
            // LowCarbApp.deviceLocale, so later string lookups, including those on the login
            // screen, use that locale.
            Locale.setDefault(LowCarbApp.deviceLocale);
            configuration.setLocale(LowCarbApp.deviceLocale);
            resources.updateConfiguration(configuration, context.getResources().getDisplayMetrics());

            // The lists are replaced with fresh empty lists rather than null, so code that reads
            // these statics after logout finds no lessons instead of failing.
            LessonsLoader.lessonList = new ArrayList<>();
            LessonsLoader.justForYouList = new ArrayList<>();

            DashboardMainActivity.modelUser = null;
            LessonsLoader.checkInStatus = null;

            // The editor is taken here, but the preference removals below take effect only once it
            // is applied.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            // Token values are overwritten with empty strings, not deleted, so readers get ""
            // instead of a missing entry.
            new KeystoreUtility().putToken(context,"");
            KeystoreUtility.put(context,"refresh", "");
            KeystoreUtility.put(context,"tokenExpiry", "");

            KeystoreUtility.put(context,"registrationID", "");
            KeystoreUtility.put(context,"FCMtoken", "");
            // Unlike the other keys, "reglock" is set to "lock" rather than blanked.
            KeystoreUtility.put(context,"reglock", "lock");
            KeystoreUtility.put(context,BEGINNINGQUESTION, "");
            KeystoreUtility.put(context,ENDQUESTION, "");
            editor.remove(PREFERENCE_S_HEALTH);
            editor.remove(PREFERENCE_FITBIT);
            editor.remove(PREFERENCE_GOOGLEFIT);
            editor.remove(PREFERENCE_INT_SETTINGS);

            editor.remove("setUsername");
            editor.apply();
            editor.commit();
            //stop notification channels
            MyHandler.closeChannel(context);
            MyHandler.closeChannel(context);


            if (FirebaseAuth.getInstance() != null)
            {
                FirebaseAuth.getInstance().signOut();
            }
            if (LoginManager.getInstance() != null)
            {
                LoginManager.getInstance().logOut();
            }

            Intent intent = new Intent(context, ActivityAppFace.class);
            // Clears the existing activities so Back does not return to screens of the signed-out
            // user. CLEAR_TASK works only with NEW_TASK, which a non-activity context needs too.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The extra lets ActivityAppFace tell that it was opened by a logout.
            intent.putExtra("isLogout", true);
            context.startActivity(intent);
        }
    }

}
