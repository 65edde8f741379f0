/*
 * Tells the user restored from the modelUser extra that an insurance plan grants them the program
 * free until a given date, then shows a warning popup before moving on. onCreate keeps source,
 * internal and voucher as raw strings, and the popup's confirm button forwards them with the
 * re-serialised user. The voucher extra picks the next screen. The continue button dims the
 * frame's foreground, and dismissing the popup clears it. Sign-out tears down all session state
 * and replaces the task with ActivityAppFace.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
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
import com.brivovio.lowcarb.circleImageView.CircleImageView;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.notifications.MyHandler;
import com.brivovio.lowcarb.plugins.googlefit.GFitManager;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.loginactivity.ActivityAppFace;
import com.brivovio.lowcarb.util.LessonsLoader;
import com.brivovio.lowcarb.util.SecureTheApp;

import java.util.ArrayList;
import java.util.Locale;

public class InsuranceSubsCheckerActivity extends BaseActivity  {
    /**
     * Filled from the intent extras in onCreate and forwarded to whichever screen the warning
     * popup opens; voucher holds the string that selects that screen.
     */
    public ModelUser user;
    public String voucher;
    public String internal;
    public String source;
    /**
     * These are the same strings as the keystore keys that logOut blanks, but logOut writes the
     * literals rather than these constants.
     */
    private final String ENDQUESTION = "endq";
    private final String BEGINNINGQUESTION = "begq";
    @BindView(R.id.subs_plan_date)
    TextView subs_plan_date;
    @BindView(R.id.name_placeholder)
    TextView name_placeholder;
    @BindView(R.id.aviva_logo_holder)
    CircleImageView aviva_logo_holder;
    @BindView(R.id.aviva_logo)
    CircleImageView aviva_logo;
    @BindView(R.id.continue_with_eligible_voucher_btn)
    Button continue_with_eligible_voucher_btn;
    @BindView(R.id.subsframe)
    FrameLayout subsframe;
    @BindView(R.id.signout_btn)
    TextView signout_btn;


    /**
     * These are keys in the default SharedPreferences that logOut removes. They are static but not
     * final, so other code can reassign them.
     */
    public static String PREFERENCE_S_HEALTH = "sHealth";
    public static String PREFERENCE_FITBIT = "fitbit_token";
    public static String PREFERENCE_GOOGLEFIT = "googlefit_client";
    public static String PREFERENCE_INT_SETTINGS = "integrations_setting";



    /**
     * ButterKnife.bind must follow setContentView because it looks the annotated ids up in the
     * inflated layout, and every later step uses the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_main);
        ButterKnife.bind(this);
        Gson gson = new Gson();
        Intent intent = getIntent();
        SecureTheApp secureTheApp = new SecureTheApp();
        secureTheApp.setSecure(this);

        // Alpha 0 makes the frame's foreground overlay invisible. The continue button raises it to
        // 200 of 255 to dim the screen behind the popup, and any popup dismissal sets it back to
        // 0.
        subsframe.getForeground().setAlpha(0);
        String userStr = intent.getStringExtra("modelUser");
        source = intent.getStringExtra("source");
        internal = intent.getStringExtra("internal");
        // The modelUser extra must hold a ModelUser JSON object. Gson gives null for a missing
        // extra, and the first-name check below needs a non-null user.
        user = gson.fromJson(userStr, ModelUser.class);
        voucher = intent.getStringExtra("voucher");



        // With no first name, both texts keep their layout defaults, and the date view stays
        // visible even when plan info exists.
        if (user.getFirstname() != null) {
            name_placeholder.setText(HtmlCompat.fromHtml(user.getFirstname() + ", you have been selected by Northbridge Insurance to access the Low Carb Program <b> free of charge </b> until:", 0));
            if(user.getAvivaPoc() != null){
                // Only the part of the plan's end value before the first space is shown, so a
                // value "A B" displays as "A". With no plan info the date view is removed from the
                // layout (GONE), not just hidden.
                subs_plan_date.setText(user.getAvivaPoc().getTo().split(" ")[0]);
            } else {
                subs_plan_date.setVisibility(View.GONE);
            }
        }

        signout_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                logOut();
            }
        });

        // The overlay is dimmed before the popup is built so it is already dark when the popup
        // appears. The content root serves as the anchor for centring.
        continue_with_eligible_voucher_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subsframe.getForeground().setAlpha(200);
                igniteWarningMessage(findViewById(android.R.id.content));
            }
        });





    }

    /**
     * Back is swallowed, so this screen is left only through the continue or sign-out buttons.
     */
    @Override
    public void onBackPressed() {
        //do nothing
    }

    /**
     * Each call inflates subscription_warning into a new wrap-content popup centred over v. The
     * window is not stored, so each tap creates another one.
     */
    public void igniteWarningMessage(View v) {
        LayoutInflater inflater = (LayoutInflater) getLayoutInflater();
        View popupView = inflater.inflate(R.layout.subscription_warning, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        Button i_understand_btn = (Button) popupView.findViewById(R.id.i_understand_btn);

        // Any dismissal, whether by the confirm button or otherwise, clears the dim overlay set by
        // the continue button.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                subsframe.getForeground().setAlpha(0);
            }
        });

        i_understand_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Only the exact string "true" routes to the voucher entry screen; any other
                // non-null value routes to SubsInstructionActivity. This activity is not finished,
                // so it stays below the next screen.
                if(voucher.equals("true")){
                    Intent intent = new Intent(getApplicationContext(), InsuranceSubsVoucher.class);
                    Gson gson = new Gson();
                    String userStr = gson.toJson(user);
                    intent.putExtra("modelUser", userStr);
                    intent.putExtra("source", source);
                    intent.putExtra("internal", internal);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), SubsInstructionActivity.class);
                    Gson gson = new Gson();
                    String userStr = gson.toJson(user);
                    intent.putExtra("modelUser", userStr);
                    intent.putExtra("source", source);
                    intent.putExtra("internal", internal);
                    startActivity(intent);
                }
            }
        });

        // A focusable popup receives key and input-method events while shown. A null background
        // leaves only the inflated layout visible.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setAnimationStyle(-20);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

        popupWindow.setOutsideTouchable(false);


    }

    /**
     * Ends the session in a fixed order: first in-memory app state is reset, then stored tokens
     * and preferences are wiped, then notification channels are closed. After that, the Firebase
     * and Facebook sign-outs run before the task is replaced.
     */
    public void logOut() {
        Logout logout = new Logout();
        logout.logoutUser();
        LowCarbApp.dashboardReloaded = false;
        new GFitManager().disconnectClinet(getApplicationContext());
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        // Restores the locale saved in LowCarbApp as both the JVM default and the resource
        // configuration, so later screens resolve resources against it.
        Locale currentLocale = LowCarbApp.deviceLocale;
        Locale.setDefault(currentLocale);
        conf.setLocale(currentLocale);
        res.updateConfiguration(conf, getResources().getDisplayMetrics());
        // Static caches are replaced with empty lists or nulled, so the next login starts with no
        // lessons, check-in status or cached dashboard user.
        LessonsLoader.lessonList = new ArrayList<>();
        LessonsLoader.justForYouList = new ArrayList<>();
        DashboardMainActivity.modelUser = null;
        LessonsLoader.checkInStatus = null;

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        KeystoreUtility keystoreUtility = new KeystoreUtility();
        // Keystore entries are overwritten with empty values rather than removed.
        clearToken();
        keystoreUtility.put(getApplicationContext(), "registrationID", "");
        keystoreUtility.put(getApplicationContext(), "FCMtoken", "");
        keystoreUtility.put(getApplicationContext(), "begq", "");
        keystoreUtility.put(getApplicationContext(), "endq", "");


        // Removes each integration setting and the saved username. apply writes in the background,
        // then commit writes the same edits synchronously on this thread.
        editor.remove(PREFERENCE_S_HEALTH);
        editor.remove(PREFERENCE_FITBIT);
        editor.remove(PREFERENCE_GOOGLEFIT);
        editor.remove(PREFERENCE_INT_SETTINGS);
        editor.remove("setUsername");
        editor.apply();
        editor.commit();
        MyHandler.closeChannel(this);
        MyHandler.closeChannel(this);

        //Signing-out firebase user
        if (FirebaseAuth.getInstance() != null)
            FirebaseAuth.getInstance().signOut();
        if (LoginManager.getInstance() != null)
            LoginManager.getInstance().logOut();

        Intent intent = new Intent(getApplicationContext(), ActivityAppFace.class);
        // CLEAR_TASK with NEW_TASK drops every activity in the current task, so back cannot return
        // to this or earlier signed-in screens; isLogout=true is passed to the destination.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("isLogout", true);
        startActivity(intent);
        finish();
    }
}
