/*
 * Shows the screen for an ended subscription and offers four actions: claim a discounted payment,
 * email support, log out, or dismiss. The static intent() factory packs the user as JSON, a
 * "true"/"false" flag string, a subscription-info string and a source name into extras, and
 * onCreate reads them back into the public fields with the same keys. The claim handler passes the
 * user, a forced "true" voucher flag and the source on to PaymentAdDiscountedActivity. logOut
 * clears static app state, keystore entries and integration preferences, signs out of Firebase and
 * Facebook, then restarts at ActivityAppFace in a fresh task.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.Logout;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.notifications.MyHandler;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.loginactivity.ActivityAppFace;
import com.brivovio.lowcarb.ui.payment.PaymentAdDiscountedActivity;
import com.brivovio.lowcarb.util.LessonsLoader;
import com.brivovio.lowcarb.util.SecureTheApp;

import io.swagger.client.model.SubscriptionInfo;

import java.util.ArrayList;
import java.util.Locale;

public class AvivaSubsExpiredActivity extends BaseActivity {

    /**
     * Extra keys that intent() writes, onCreate reads, and the claim handler reuses for the
     * payment screen, so all three places must use the same strings.
     */
    private static final String voucherKey = "voucher";
    private static final String userKey = "modelUser";
    private static final String subscriptionInfoKey = "subscriptionInfo";
    private static final String sourceKey = "source";

    /**
     * Preference keys that logOut removes from the default shared preferences.
     */
    public static String PREFERENCE_INT_SETTINGS = "integrations_setting";
    public static String PREFERENCE_GOOGLEFIT = "googlefit_client";
    public static String PREFERENCE_FITBIT = "fitbit_token";
    public static String PREFERENCE_S_HEALTH = "sHealth";

    /**
     * These four views are null until ButterKnife.bind in onCreate fills them through the
     * generated binding class.
     */
    @BindView(R.id.claim_discount_btn)
    Button claim_discount_btn;

    @BindView(R.id.no_thanks_btn)
    Button no_thanks_btn;

    @BindView(R.id.if_you_believe_txt)
    TextView if_you_believe_txt;

    @BindView(R.id.logout_aviva_text)
    TextView logout_aviva_text;
    /**
     * Keystore keys that logOut overwrites with empty strings.
     */
    private final String ENDQUESTION = "endq";
    private final String BEGINNINGQUESTION = "begq";
    /**
     * Filled in onCreate from the launching intent; each one is null when its extra is absent.
     */
    public String source;
    public String internalExtra;
    public SubscriptionInfo subscriptionInfo;
    public ModelUser modelUser;

    /**
     * fromSettings is stored as the string "true" or "false", not as a boolean, and
     * subscriptionInfo must already be JSON, because onCreate parses it into a SubscriptionInfo.
     */
    public static Intent intent(Context context, ModelUser modelUser, boolean fromSettings, String activity, String subscriptionInfo) {
        Intent intent = new Intent(context, AvivaSubsExpiredActivity.class);
        intent.putExtra(userKey, new Gson().toJson(modelUser));
        intent.putExtra(voucherKey, fromSettings ? "true" : "false");
        intent.putExtra(subscriptionInfoKey, subscriptionInfo);
        intent.putExtra(sourceKey, activity);

        return intent;
    }

    /**
     * The local state is reset first and the login screen is started last, so ActivityAppFace
     * starts with no leftover user data, lessons or integration tokens.
     */
    public void logOut() {
            new Logout().logoutUser();
            LowCarbApp.dashboardReloaded = false;
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            // Puts back the device locale that the app stored at startup, so the logged-out
            // screens use the system language and not the previous user's.
            configuration.setLocale(LowCarbApp.deviceLocale);
            Locale.setDefault(LowCarbApp.deviceLocale);
            resources.updateConfiguration(configuration, getResources().getDisplayMetrics());
            // Replaces the shared static lists and status instead of only clearing views, so the
            // next user who logs in starts with empty lesson data.
            LessonsLoader.lessonList = new ArrayList<>();
            LessonsLoader.justForYouList = new ArrayList<>();
            DashboardMainActivity.modelUser = null;
            LessonsLoader.checkInStatus = null;
            // The editor is taken here, but none of its removals take effect until the
            // apply/commit below.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            KeystoreUtility keystoreUtility = new KeystoreUtility();
            clearToken();
            keystoreUtility.put(getApplicationContext(), "registrationID", "");
            keystoreUtility.put(getApplicationContext(), "FCMtoken", "");
            keystoreUtility.put(getApplicationContext(), BEGINNINGQUESTION, "");
            keystoreUtility.put(getApplicationContext(), ENDQUESTION, "");
            editor.remove(PREFERENCE_S_HEALTH);
            editor.remove(PREFERENCE_FITBIT);
            editor.remove(PREFERENCE_GOOGLEFIT);
            editor.remove(PREFERENCE_INT_SETTINGS);
            editor.remove("setUsername");
            editor.apply();
            editor.commit();
            MyHandler.closeChannel(AvivaSubsExpiredActivity.this);
            // Each sign-out runs only when its singleton is non-null.
            if (FirebaseAuth.getInstance() != null)
                FirebaseAuth.getInstance().signOut();
            if (LoginManager.getInstance() != null)
                LoginManager.getInstance().logOut();
            Intent intent = new Intent(getApplicationContext(), ActivityAppFace.class);
            // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so
            // the back button cannot return to screens of the logged-out session.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("isLogout", true);
            startActivity(intent);
            finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks its views up
        // in the window's decor view and throws when a required view is missing.
        setContentView(R.layout.status_aviva_ended);
        ButterKnife.bind(this);
        new SecureTheApp().setSecure(this);

        final Gson gson = new Gson();
        Intent intent = getIntent();
        // Gson returns null for a null string, so modelUser is null if the extra was not supplied.
        modelUser = gson.fromJson(intent.getStringExtra(userKey), ModelUser.class);
        String subscriptionInfoString = intent.getStringExtra(subscriptionInfoKey);
        source = intent.getStringExtra(sourceKey);
        internalExtra = intent.getStringExtra("internal");
        subscriptionInfo = new Gson().fromJson(subscriptionInfoString, SubscriptionInfo.class);

        if_you_believe_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // setData on the next line clears this type, so matching relies only on the
                // mailto: scheme.
                emailIntent.setType("message/rfc822");
                // only email apps should handle this
                emailIntent.setData(Uri.parse("mailto:"));

                // Fill up the email address
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@helpdesk.example"});

                // If no app can handle the intent, the exception is caught and shown as a short
                // toast instead of crashing the screen.
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(AvivaSubsExpiredActivity.this.getApplicationContext(),
                            "There are no email clients installed.", Toast.LENGTH_SHORT).show();

                }
            }
        });
        logout_aviva_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              logOut();
            }
        });

        // The voucher flag is always "true" here, whatever value this screen received, and the
        // user is serialized again from the parsed field.
        claim_discount_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), PaymentAdDiscountedActivity.class);
                intent.putExtra(userKey, new Gson().toJson(AvivaSubsExpiredActivity.this.modelUser));
                intent.putExtra(voucherKey, "true");
                intent.putExtra(sourceKey, AvivaSubsExpiredActivity.this.source);
                startActivity(intent);
            }
        });
        // Closes only this screen and returns to whatever activity lies under it in the back
        // stack.
        no_thanks_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
