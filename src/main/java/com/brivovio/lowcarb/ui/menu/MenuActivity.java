/*
 * Shows a side-menu screen for the signed-in user and sends each menu choice to another screen.
 * onCreate binds the views, installs the navigation listener and fills the header from the static
 * DashboardMainActivity.modelUser. It then starts async profile and insurance-provider requests
 * whose callbacks load images with Picasso. Menu items, the close button and the profile header
 * each start a new activity carrying this activity's own "modelUser" extra string plus a fragment
 * name, then finish this one. logOut resets shared static state, stored tokens and preferences,
 * signs out of Firebase and Facebook, restores the device locale and returns to the login screen
 * in a cleared task.
 */
package com.brivovio.lowcarb.ui.menu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.facebook.login.LoginManager;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.Logout;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.circleImageView.CircleImageView;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.notifications.MyHandler;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.FoodDiaryActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.loginactivity.ActivityAppFace;
import com.brivovio.lowcarb.ui.recipe.RecipeHomeActivity;
import com.brivovio.lowcarb.util.HideStatusBar;
import com.brivovio.lowcarb.util.LessonsLoader;
import com.squareup.picasso.Picasso;

import io.swagger.client.ApiException;
import io.swagger.client.api.NotificationsApi;
import io.swagger.client.api.ProfileApi;
import io.swagger.client.api.ProvidersApi;
import io.swagger.client.model.GetProviderModel;
import io.swagger.client.model.NotificationToken;
import io.swagger.client.model.ProfileGetSuccess;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class MenuActivity extends BaseActivity{


    /**
     * ButterKnife fills these bound fields in onCreate; they are null before bind and again after
     * the binding's unbind.
     */
    @BindView(R.id.diabetes_type)
    TextView diabetesType;

    @BindView(R.id.name)
    TextView name;



    @BindView(R.id.profile_image)
    CircleImageView profileImage;

    @BindView(R.id.profile)
    LinearLayout profile;

    /**
     * Keys removed from the default shared preferences during logOut; they are public, static and
     * not final.
     */
    public static String PREFERENCE_FITBIT = "fitbit_token";
    public static String PREFERENCE_GOOGLEFIT  = "googlefit_client";
    public static String PREFERENCE_S_HEALTH  = "sHealth";
    public static String PREFERENCE_INT_SETTINGS = "integrations_setting";

    /**
     * Written only by the success callback of getUserProfile, so it stays null until that request
     * succeeds.
     */
    private ProfileGetSuccess profileGetSuccess;
    private static final String userKey = "modelUser";
    private static final String fragmentKey = "fragment";

    public ModelUser currentUser;

    public static final String menuValue = "menu";

    /**
     * Serializes the user to JSON with Gson under "modelUser" and puts the fragment name under
     * "fragment". onCreate reads neither extra: the user comes from the static
     * DashboardMainActivity.modelUser, and the navigation handlers forward the "modelUser" string
     * unchanged.
     */
    public static Intent instance(Context context, ModelUser user, String fragName) {
        Intent intent = new Intent(context, MenuActivity.class);
        intent.putExtra(userKey, new Gson().toJson(user));
        intent.putExtra(fragmentKey, fragName);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // Must run before anything touches name, diabetesType, profileImage or profile, which stay
        // null until bound.
        ButterKnife.bind(this);
        HideStatusBar.HideStatus(this);
        setMenuListener();

        // Uses the shared static user, not the intent extra; after logOut it is null, so the
        // header is blanked and both profile requests are skipped.
        currentUser = DashboardMainActivity.modelUser;

        if (currentUser != null) {
            name.setText(String.format("%s %s", currentUser.getFirstname(), currentUser.getSurname()));
            diabetesType.setText(currentUser.getDiabetesType().getDiabetesType());
        } else {
            name.setText("");
            diabetesType.setText("");
        }
        // Each call only starts an async request and returns, and nothing here depends on the
        // order in which their callbacks arrive.
        getUserProfile();
        setFollowerData();
        getInsuranceImage();
    }

    /**
     * Looked up with findViewById in getInsuranceImage instead of being bound by ButterKnife.
     */
    private ImageView insuranceImageView;

    private GetProviderModel provider;

    /**
     * Requests the user's insurance provider. On success with a non-empty logo URL, Picasso loads
     * the logo into the image view. On a Volley error the view is hidden. A null provider or an
     * empty logo leaves the view visible with whatever the layout shows.
     */
    private void getInsuranceImage() {
        insuranceImageView = findViewById(R.id.insurance_image);
        ProvidersApi api = new ProvidersApi();

        api.getUserProvider(
            (GetProviderModel provider) -> {
                // Stores the result in the field, which the lambda parameter of the same name
                // shadows.
                this.provider = provider;
                if (provider != null) {
                    String logoUrl = provider.getLogo();
                    if (logoUrl != null && !logoUrl.isEmpty()) {
                        Picasso.get()
                            .load(logoUrl)
                            .into(insuranceImageView);
                    }
                }
            },
            (VolleyError error) -> {
                insuranceImageView.setVisibility(View.GONE);
            }
        );
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Null when no fragment occupies the R.id.frame container.
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.frame);

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back leaves for the dashboard home only when no fragment is shown. In both cases
                // Back returns false without reaching super.onKeyDown.
                if (null == frag) {
                    Intent intent = new Intent(getApplicationContext(), DashboardMainActivity.class);
                    // Forwards the raw JSON string this screen received, so the dashboard gets the
                    // same user.
                    intent.putExtra("modelUser", getIntent().getExtras().getString("modelUser"));
                    intent.putExtra("fragment", "home");
                    // Tags the launch with source "menu", as the navigation listener also does;
                    // onClick does not set this tag.
                    intent.putExtra("source", menuValue);
                    startActivity(intent);
                    finish();
                }
                return false;
        }

        return super.onKeyDown(keyCode, event);
    }



    /**
     * Fetches the profile from the user's profile URL. On success, Picasso loads the picture with
     * fit() so it scales to the view, falling back to avatar_default if the load fails. Request
     * errors are ignored and leave the layout's image in place.
     */
    private void getUserProfile() {
        if (currentUser != null) {
            ProfileApi api = new ProfileApi();
            String url = this.currentUser.getProfileUrl().getUrl();

            api.getProfileByProfileUrl(url,
                profileSuccess -> {
                    profileGetSuccess = profileSuccess;
                    String imgUrl = profileSuccess.getInformation().getBasic().getProfileImage();
                    if (imgUrl != null && !imgUrl.isEmpty()) {
                        Picasso.get()
                            .load(imgUrl)
                            .fit()
                            .error(R.drawable.avatar_default)
                            .into(profileImage);
                    }
                },
                profileError -> {
                }
            );
        }
    }

    /**
     * Maps each navigation item to a fragment name and opens it, except logout, which runs logOut
     * instead.
     */
    private void setMenuListener() {
        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(item -> {
            item.setChecked(!item.isChecked());
            if (item.getItemId() == R.id.logout) {
                logOut();
            } else {
                String fragment;
                switch (item.getItemId()) {
                    case R.id.profile:
                        fragment = "profile";
                        break;
                    case R.id.check_in:
                        fragment = "check_in";
                        break;
                    case R.id.health_tracking:
                        fragment = "tracking";
                        break;
                    case R.id.lessons:
                        fragment = "lessons";
                        break;
                    case R.id.community:
                        fragment = "community";
                        break;
                    case R.id.food_diary:
                        fragment = "food diary";
                        break;
                    case R.id.lifestyle:
                        fragment = "lifestyle";
                        break;
                    case R.id.resources:
                        fragment = "resources";
                        break;
                    case R.id.about:
                        fragment = "about";
                        break;
                    case R.id.recipe:
                        fragment = "recipe";
                        break;
                    case R.id.settings:
                        fragment = "settings";
                        break;
                    // Any item id not listed, including future menu entries, falls back to "home".
                    default:
                        fragment = "home";
                }
                Intent intent;
                // For example, "food diary" opens FoodDiaryActivity, and "recipe" replaces the
                // dashboard intent with RecipeHomeActivity. Every other name opens
                // DashboardMainActivity with that name as its "fragment" extra.
                if (fragment.equals("food diary")) {
                    intent = new Intent(getApplicationContext(), FoodDiaryActivity.class);
                } else {
                    intent = new Intent(getApplicationContext(), DashboardMainActivity.class);
                }
                if (fragment.equals("recipe")) {
                    intent = new Intent(getApplicationContext(), RecipeHomeActivity.class);
                }
                intent.putExtra("modelUser", getIntent().getExtras().getString("modelUser"));
                intent.putExtra("fragment", fragment);
                intent.putExtra("source", menuValue);
                startActivity(intent);
                // The transition override must follow startActivity. Recipe uses the right-side
                // animations and every other destination uses the left-side ones.
                if (fragment.equals("recipe")) {
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                } else {
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                }
                // Finishing removes the menu from the task, so Back in the destination does not
                // return here.
                finish();
            }
            // Returning true reports the selection as handled for logout and navigation alike.
            return true;
        });
    }

    private void setFollowerData() {
        if (currentUser != null) {
            ProfileApi api = new ProfileApi();
            String url = this.currentUser.getProfileUrl().getUrl();

            api.getProfileByProfileUrl(url,
                profileSuccess -> {
                },
                profileError -> {
                }
            );
        }
    }

    //********************************************************************** LOG OUT *********************************************************
    public void logOut() {
        Logout logout = new Logout();
        logout.logoutUser();

        // Reset together with the other static state below so nothing from this session carries
        // into the next sign-in.
        LowCarbApp.dashboardReloaded = false;

        //set language back default
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        // Restores the locale saved in LowCarbApp.deviceLocale, both as the JVM default and in the
        // resource configuration, so later screens use the device language again.
        Locale deviceLocale = LowCarbApp.deviceLocale;

        Locale.setDefault(deviceLocale);
        config.setLocale(deviceLocale);

        resources.updateConfiguration(config, getResources().getDisplayMetrics());
        // Replaces the static lesson caches with empty lists and clears the static user and
        // check-in status.
        LessonsLoader.lessonList = new ArrayList();
        LessonsLoader.justForYouList = new ArrayList<>();
        DashboardMainActivity.modelUser = null;
        LessonsLoader.checkInStatus = null;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();

        KeystoreUtility keystoreUtility = new KeystoreUtility();
        // Stored credentials and identifiers are overwritten with empty strings rather than
        // removed.
        keystoreUtility.putToken(getApplicationContext(), "");
        KeystoreUtility.put(getApplicationContext(), "refresh", "");
        clearToken();
        KeystoreUtility.put(getApplicationContext(), "registrationID", "");
        KeystoreUtility.put(getApplicationContext(), "FCMtoken", "");

        KeystoreUtility.put(getApplicationContext(), "activesession", "");
        KeystoreUtility.put(getApplicationContext(), "begq", "");
        KeystoreUtility.put(getApplicationContext(), "endq", "");

        MyHandler.closeChannel(this);
// firebase signout
        FirebaseAuth.getInstance().signOut();


 // facebook logout

        if(LoginManager.getInstance()!= null) {
            LoginManager.getInstance().logOut();
        }


        // These removals take effect only once the editor is applied below.
        editor.remove(PREFERENCE_S_HEALTH);
        editor.remove(PREFERENCE_FITBIT);
        editor.remove(PREFERENCE_GOOGLEFIT);
        editor.remove(PREFERENCE_INT_SETTINGS);
        editor.remove("setUsername");

        editor.apply();
        editor.commit();


        MyHandler.closeChannel(this);
        Intent intent = new Intent(getApplicationContext(), ActivityAppFace.class);
        // CLEAR_TASK together with NEW_TASK empties the task, so the login screen becomes its only
        // activity and Back cannot reach signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("isLogout", true);
        startActivity(intent);
        finish();

        // Runs after the login screen is started and finish() is called. It fetches the current
        // messaging token, stops if that task failed, posts a non-null token through
        // sendRegistrationToServer, and sends an unsubscribe request for platform "android". Both
        // server responses are ignored.
        NotificationsApi api = new NotificationsApi();

        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    return;
                }
                String token = task.getResult();
                if (token != null) {
                    sendRegistrationToServer(token);
                }
                api.unsubscribeNotification("android", token,
                    response -> {
                    },
                    error -> {
                    }
                );
            });
    }

    /**
     * Posts the token with an empty platform string; the result is only logged at debug level.
     */
    private void sendRegistrationToServer(String token) {
        final NotificationsApi notificationsApi = new NotificationsApi();
        final NotificationToken notificationToken = new NotificationToken();

        notificationToken.setToken(token);
        notificationToken.setPlatform("");

        notificationsApi.postNotificationToken(notificationToken,
                response -> {
                    Log.d("MenuActivity", "Token: updated");
                },
                error -> {
                    Log.d("MenuActivity", "Token: NOT update  ");
                });
    }

    /**
     * Every checked exception the call declares is caught and discarded, so the caller gets no
     * sign of failure; runtime exceptions still propagate.
     */
    public void sendRegistrationToServerTest(String token) {
        try {
            final NotificationsApi notificationsApi = new NotificationsApi();


            notificationsApi.postNotificationTokenTest(token);

        }     catch ( TimeoutException e) {
            // ignore
        } catch ( ApiException e) {
            // ignore

        } catch ( ExecutionException e) {
            // ignore

        } catch ( InterruptedException e) {
            // ignore

        }
    }
    //*********************************************************************** CLICK EVENTS *****************************************************
    @OnClick({R.id.close_btn , R.id.profile})
    public void onClick(View v) {

        // Both close_btn and the profile header lead to the dashboard; only the profile header
        // adds fragment "profile". Neither path sets "source".
        Intent intent = new Intent(getApplicationContext(), DashboardMainActivity.class);
        if(v.getId() == R.id.profile) {
            intent.putExtra("fragment", "profile");
        }
        intent.putExtra("modelUser", getIntent().getExtras().getString("modelUser"));
        startActivity(intent);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        // The transition override follows startActivity, and finish removes the menu from the
        // task.
        finish();

    }

    //********************************************************************** BACK BUTTON *********************************************************
    @Override
    public void onBackPressed() {
    }

}
