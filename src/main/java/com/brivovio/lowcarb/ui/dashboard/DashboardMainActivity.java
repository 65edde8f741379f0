/*
 * Hosts the app's main screen: a toolbar, a bottom navigation bar and one frame whose content
 * fragment is swapped by tab taps, launch extras and back-key handling. onCreate loads the user
 * into the static modelUser, checks account status, starts background fetches and notification
 * registration, and then commits the first fragment chosen from the intent extras. Every fragment
 * switch passes the user to the new fragment as Gson JSON under "modelUser". A back-stack listener
 * records shown fragments in frg, and onKeyDown reads that stack to step back. Other screens reach
 * this instance and the user through the static activity and modelUser fields.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.brivovio.lowcarb.CrashlyticsSettings;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.listener.NotifiactionCountUpdateListner;
import com.brivovio.lowcarb.listener.OnDeviceConnectListner;
import com.brivovio.lowcarb.listener.OnNutritionCardAddClick;
import com.brivovio.lowcarb.listener.ProfilePictureChangeListner;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.notifications.MyHandler;
import com.brivovio.lowcarb.notifications.RegistrationIntentService;
import com.brivovio.lowcarb.plugins.googlefit.GFitManager;
import com.brivovio.lowcarb.ui.Logout;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.base.BaseFragment;
import com.brivovio.lowcarb.ui.carddetailactivity.FoodDiaryActivity;
import com.brivovio.lowcarb.ui.checkin.fragments.CheckInParentFragment;
import com.brivovio.lowcarb.ui.courselesson.CourseLessonFragment;
import com.brivovio.lowcarb.ui.device.MyDeviceFragment;
import com.brivovio.lowcarb.ui.discussion.QuestionsFragment;
import com.brivovio.lowcarb.ui.downloads.DownloadFragment;
import com.brivovio.lowcarb.ui.help.AboutFragment;
import com.brivovio.lowcarb.ui.help.FAQDetailFragment;
import com.brivovio.lowcarb.ui.help.FAQFragment;
import com.brivovio.lowcarb.ui.help.FAQListFragment;
import com.brivovio.lowcarb.ui.help.TermsFragment;
import com.brivovio.lowcarb.ui.lifestyle.LifestyleFragmentDetail;
import com.brivovio.lowcarb.ui.lifestyle.NewLifeStyleFragment;
import com.brivovio.lowcarb.ui.loginactivity.PreferenceAlergiesFragment;
import com.brivovio.lowcarb.ui.menu.MenuActivity;
import com.brivovio.lowcarb.ui.myprofile.fragments.MyProfileFragment;
import com.brivovio.lowcarb.ui.settings.HealthPreferencesFragment;
import com.brivovio.lowcarb.ui.settings.MyServicesSettingFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.DashboardSettingsFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.GeneralSettingsFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.MedicationSettingsFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.NotificationsSettingsFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.PrivacySettingsFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.SecuritySettingsFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.SettingsFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.UnitsSettingsFragment;
import com.brivovio.lowcarb.ui.subscription.SubscriptionManagementFragment;
import com.brivovio.lowcarb.ui.tracking.TrackingFragment;
import com.brivovio.lowcarb.util.HideStatusBar;
import com.brivovio.lowcarb.util.LessonsLoader;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.velveria.pclinklibrary.connection.AndroidBluetoothConnection;
import com.velveria.pclinklibrary.meter.AbstractMeter;

import io.swagger.client.ApiException;
import io.swagger.client.api.ContactApi;
import io.swagger.client.api.FaqsApi;
import io.swagger.client.api.SubscriptionApi;
import io.swagger.client.api.UserApi;
import io.swagger.client.model.ContactModel;
import io.swagger.client.model.Faq;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.SubscriptionResponse;
import io.swagger.client.model.UserModel;

import java.util.Stack;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Activity for the main screen. Most listener callbacks from the implemented interfaces have empty
 * bodies. Navigation state is split between the FragmentManager back stack, the frg stack and the
 * source string, and the code below updates each of them separately.
 */
public class DashboardMainActivity extends BaseActivity implements ProfilePictureChangeListner , LocationListener , NotifiactionCountUpdateListner, OnNutritionCardAddClick, OnDeviceConnectListner {


    /**
     * Bound by ButterKnife.bind in onCreate. It stays null until then, so no bound view may be
     * used before that call.
     */
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.navigation)
    public BottomNavigationView navigation;

    /**
     * Frame whose foreground drawable works as a dimming scrim. onCreate sets its alpha to 0, and
     * ratePrompt raises it to 200 while the popup is open.
     */
    @BindView(R.id.home_scrim)
    public FrameLayout frameLayout;

    /**
     * User shared by the whole process. onCreate fills it from the intent only when it is still
     * null, so a user that is already set takes precedence over the JSON in a later intent.
     */
    public static ModelUser modelUser;

    /**
     * Intent extra key under which the user is passed as Gson JSON. It is written by instance and
     * getUserModel and read back in onCreate.
     */
    private static final String userKey = "modelUser";

    /**
     * Static reference to the most recently created or resumed-from-result instance. getFAQCat,
     * onKeyDown and the settings back branch start fragment transactions through it.
     */
    public static DashboardMainActivity activity;

    /**
     * A FragmentTransaction can be committed only once, so this is replaced before each batch that
     * uses it.
     */
    private FragmentTransaction transaction;

    public static double latitude;
    public static double longitude;

    /**
     * Public static flag. It is not read or written anywhere in this class.
     */
    public static boolean isLocationPermissionAllow = false;

    /**
     * Request code handled in onActivityResult as a successful Google Fit sign-in.
     */
    private static final int RC_SIGN_IN = 9001;

    /**
     * Permission request code. onRequestPermissionsResult answers it by starting the Google Fit
     * sign-in again.
     */
    private static final int RC_ACTIVITY_SIGN_IN = 9002;

    /**
     * Token cut out of the Fitbit redirect URI in onCreate and stored in preferences with the
     * prefix "enabled*".
     */
    public String fitbit_token;

    // SharePref variable //
    static public String PREFERENCE_FITBIT = "fitbit_token";

    /**
     * Preference key for a short status string. The Fitbit path sets character 0 to 'T' and the
     * Google Fit path sets character 1 to 'T'. If the key is missing or empty, each path writes
     * its own default string instead.
     */
    static public String PREFERENCE_INT_SETTINGS = "integrations_setting";

    /**
     * Last value read from or written to the PREFERENCE_INT_SETTINGS preference.
     */
    private String int_settings;

    //progress dialog
    private CustomProgressDialog dialog;

    private final String TAG = "DashboardMainActivity";

    /*choose your own request code to identify later*/
    private final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * The LocationListener callbacks here are empty, so location updates change no state in this
     * class.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {


    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Tag for the area currently shown. It is set by the launch extra "fragment", by tab selection
     * through setSource, and by a new community thread. checkAvivaUser forwards it as the "source"
     * extra.
     */
    private String source = null;
    /**
     * Guard read by switchController. In this class it is only ever set back to false.
     */
    private boolean loading = false;
    // fragments shown in the frame, in the order they were added to the back stack
    private Stack<Fragment> frg = new Stack<>();


    /**
     * Builds the launch intent for this activity, carrying the user as JSON under userKey so that
     * onCreate can restore it when the static modelUser is null.
     */
    public static Intent instance(Context context, ModelUser user) {
        Intent intent = new Intent(context, DashboardMainActivity.class);
        intent.putExtra(userKey, new Gson().toJson(user));
        return intent;
    }

    /**
     * Returns true only when Play Services reports SUCCESS. A user-resolvable problem shows the
     * platform's error dialog. Any other problem shows a toast and finishes the activity. Both
     * failure branches return false, so registerWithNotificationHubs skips registration.
     */
    private boolean checkPlayServices() {

        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode))
                apiAvailability.getErrorDialog(this, resultCode,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            else {
                Log.i(TAG, "This device is not supported by Google Play Services.");
                ToastNotify("This device is not supported by Google Play Services.");
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Fetches the user from the server through Volley and copies the returned fields onto the
     * existing static modelUser object. It then starts this activity again with the refreshed user
     * JSON and no transition animation. A null body or a network error leaves everything
     * unchanged.
     */
    private void getUserModel() {
        UserApi userApi = new UserApi();
        userApi.getUser(new Response.Listener<UserModel>() {
            @Override
            public void onResponse(UserModel userModel) {
                // Process the json
                if (userModel != null) {
                    //user model
                    modelUser.setCountry(userModel.getCountry());
                    modelUser.setCoverPhoto(userModel.getCoverPhoto());
                    modelUser.setDateJoined(userModel.getDateJoined());
                    modelUser.setDiabetesType(userModel.getDiabetesType());
                    modelUser.setDiagnosisYear(userModel.getDiagnosisYear());
                    modelUser.setDisplayName(userModel.getDisplayName());
                    modelUser.setAcceptedDisplayName(userModel.getAcceptedDisplayName());
                    modelUser.setDob(userModel.getDob());
                    modelUser.setEmail(userModel.getEmail());
                    modelUser.setFirstname(userModel.getFirstname());
                    modelUser.setGender(userModel.getGender());
                    modelUser.setLanguage(userModel.getLanguage());
                    modelUser.setPaid(userModel.getPaid());
                    modelUser.setProfileThumb(userModel.getProfileThumb());
                    modelUser.setProfileUrl(userModel.getProfileUrl());
                    modelUser.setProgramCompletion(userModel.getProgramCompletion());
                    modelUser.setStats(userModel.getStats());
                    modelUser.setSurname(userModel.getSurname());
                    modelUser.setTakesMedication(userModel.getTakesMedication());
                    modelUser.setTestsBlood(userModel.getTestsBlood());
                    modelUser.setToken(userModel.getToken());
                    modelUser.setUserId(userModel.getUserId());
                    modelUser.setAvivaEligible(userModel.getAvivaEligible());

                    modelUser.setWasAvivaEligible(userModel.getWasAvivaEligible());
                    modelUser.setWasAvivaEligible(userModel.getWasAvivaEligible());
                    modelUser.setIsVoucherRedeemed(userModel.getIsVoucherRedeemed());
                    modelUser.setAvivaLogo(userModel.getAvivaLogo());
                    modelUser.setAvivaPoc(userModel.getAvivaPoc());
                    modelUser.setPreAvivaEligible(userModel.getPreAvivaEligible());

                    // Restarts the dashboard so that the screen is rebuilt from the refreshed
                    // user. onCreate will keep the static modelUser it finds rather than the JSON
                    // in this intent.
                    Intent intent = new Intent(getApplicationContext(), DashboardMainActivity.class);
                    intent.putExtra(userKey, new Gson().toJson(modelUser));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                }
            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

    }





    /**
     * Back handling based on the fragment in the frame. The dashboard asks before leaving. The
     * three tab fragments go straight to the dashboard without adding a back-stack entry.
     * Menu-level pages open MenuActivity. Settings subpages return to SettingsFragment. Any other
     * fragment falls through with no action.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame);

        if (fragment instanceof DashboardMainFragment) {
            exitTheApp();
        } else if (fragment instanceof TrackingFragment || fragment instanceof QuestionsFragment || fragment instanceof NewLifeStyleFragment) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment2 = new DashboardMainFragment();
            fragmentTransaction.replace(R.id.frame, fragment2);
            fragmentTransaction.commit();
        } else if (fragment instanceof DownloadFragment || fragment instanceof MyProfileFragment
                || fragment instanceof FAQFragment || fragment instanceof SettingsFragment
                || fragment instanceof CourseLessonFragment){
            // Opens the menu screen on top of this one with a slide animation. Unlike goToMenu,
            // this path does not finish this activity.
            Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
            intent.putExtra("modelUser", new Gson().toJson(modelUser));
            startActivity(intent);
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        } else if (fragment instanceof GeneralSettingsFragment || fragment instanceof SecuritySettingsFragment ||
                fragment instanceof UnitsSettingsFragment || fragment instanceof PrivacySettingsFragment ||
                fragment instanceof NotificationsSettingsFragment || fragment instanceof DashboardSettingsFragment ||
                fragment instanceof MedicationSettingsFragment || fragment instanceof MyDeviceFragment ||
                fragment instanceof MyServicesSettingFragment || fragment instanceof HealthPreferencesFragment) {
            // Goes through the static activity rather than this instance. Both refer to the same
            // object once onCreate has run.
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            Fragment fragment2 = new SettingsFragment();
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            String userJson = gson.toJson(modelUser);
            bundle.putString("modelUser", userJson);
            fragment2.setArguments(bundle);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.replace(R.id.frame, fragment2);
            fragmentTransaction.commit();

        }

    }


    /**
     * Records "rate_submitted" before leaving, so the flag is set even when no store app is
     * installed. It then opens the store page for this package through a market: URI. If nothing
     * handles that URI, a toast is shown.
     */
    private void launchMarket() {


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Store the updated preference
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("rate_submitted", true);
        editor.apply();
        editor.commit();

        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Order matters. The user must be loaded before the email and paid checks. setContentView must
     * run before ButterKnife.bind and any bound view. The transaction must be set before the
     * deep-link branches commit.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything below reads getIntent() from the intent that created this instance.
        super.onCreate(savedInstanceState);

        //Integration setup from fitbit
        Uri fitbit_data = getIntent().getData();
        // Redirect data is present only when the activity was opened from a URI, here handled as
        // the Fitbit authorization callback. Whatever the outcome, getUserModel runs afterwards.
        if (fitbit_data != null) {
            if(!fitbit_data.toString().contains("error")) {
                // Keeps the text before the first '?' or '&', then takes the part after its first
                // '='. For example, "x#token=abc&y=1" becomes "x#token=abc", which yields "abc".
                fitbit_token = fitbit_data.toString().split("[?&]")[0].split("[=]")[1];
                // Store Token for Fitbit

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(PREFERENCE_FITBIT, "enabled*" + fitbit_token);
                editor.commit();

                // One-second timer whose only work is in onFinish. The settings update and the
                // success snackbar are therefore delayed by about a second after the token is
                // stored.
                new CountDownTimer(1000, 1000){


                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {

                        SharedPreferences prefs_settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor2 = prefs_settings.edit();
                        if(prefs_settings.contains(PREFERENCE_INT_SETTINGS)) {
                            if(!prefs_settings.getString(PREFERENCE_INT_SETTINGS,"").equals("")) {

                                int_settings = prefs_settings.getString(PREFERENCE_INT_SETTINGS, "");

                                StringBuilder tempString = new StringBuilder(int_settings);
                                // Replaces only the first character and leaves the rest of the
                                // stored string as it is. For example, "FTF.00000" becomes
                                // "TTF.00000".
                                tempString.setCharAt(0, 'T');
                                editor2.putString(PREFERENCE_INT_SETTINGS, tempString.toString());
                                editor2.commit();

                            }else {
                                editor2.putString(PREFERENCE_INT_SETTINGS, "TFF.00000");
                                editor2.commit();
                            }
                        }else{
                            editor2.putString(PREFERENCE_INT_SETTINGS, "TFF.00000");
                            editor2.commit();
                        }

                        Snackbar.make(findViewById(android.R.id.content), "Fitbit Successfully connected!", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();

                    }
                }.start();




            }else {
                Snackbar.make(findViewById(android.R.id.content), "Access denied! Try again.", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }

            getUserModel();

        }


        Gson gson = new Gson();
        String user = getIntent().getStringExtra(userKey);
        // An existing static user wins over the intent's JSON. If both are missing, modelUser
        // stays null and the user-dependent checks below are skipped.
        if (modelUser == null) {
            modelUser = gson.fromJson(user, ModelUser.class);
        }

        //Crashlytics
        if (modelUser != null && modelUser.getUserId() != null) {
            new CrashlyticsSettings(modelUser.getUserId());
        }

        if (modelUser != null) {
            // SecureTheApp is applied for every email except those containing one of the two
            // listed substrings. A user with a null email would throw here.
            if(!modelUser.getEmail().contains("@diabetes") && !modelUser.getEmail().contains("@ddm")){
                new SecureTheApp().setSecure(this);
            }

            // A paid flag that is false or null logs the user out. Only an explicit true keeps the
            // session.
            if (modelUser.getPaid() != null) {
                if (!modelUser.getPaid()) {
                    new Logout(getApplicationContext()).logOutUser();
                }
            } else {
                new Logout(getApplicationContext()).logOutUser();
            }
        }


        // Starts the subscription request before the layout is set. The result is handled later on
        // a callback, so the views normally exist by the time checkAvivaUser runs.
        checkUserAvivaEligibility();



        setContentView(R.layout.activity_dashboard);

        FirebaseAnalytics.getInstance(this);
        HideStatusBar.ChangeStatus(this);
        ButterKnife.bind(this);
        // Starts with the scrim fully transparent. ratePrompt raises it while its popup is
        // visible.
        frameLayout.getForeground().setAlpha(0);

        // From here on, code elsewhere that uses the static activity field reaches this instance.
        DashboardMainActivity.activity = this;

        // Each of these calls asks the application object to load shared data. This activity does
        // not wait for any of them.
        LowCarbApp.getInstance().fetchActivities();

        LowCarbApp.getInstance().fetchMoodList();

        LowCarbApp.getInstance().fetchAllSetting();

        LowCarbApp.getInstance().fetchUnitSettings();

        LowCarbApp.getInstance().fetchPreferenceList();

        LowCarbApp.getInstance().fetchGettingStartedList();

        LowCarbApp.getInstance().fetchCheckIn();

        //device
        LowCarbApp.getInstance().fetchDeviceCategory();

        LowCarbApp.getInstance().fetchFAQCategories();

        LessonsLoader.checkInNeeded();

        registerWithNotificationHubs();
        MyHandler.createChannelAndHandleNotifications(getApplicationContext());


        // Pushes the fragment now in the frame onto frg unless it is null or already present.
        // Popping entries therefore never removes anything from frg. onKeyDown reads frg to choose
        // which fragment to restore.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame);
            if (frg == null) return;
            if (fragment == null) return;
            if (frg.size() != 0) if (frg.contains(fragment)) return;

            frg.push(fragment);
        });

        // Handles bottom-navigation taps. Tapping the tab already selected returns false, so
        // nothing changes. The "more" item is the exception and always opens the menu.
        BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

            @SuppressLint("NewApi")
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                // Switch Controller implementation //
                switchController();
                // Returning false from this listener tells BottomNavigationView not to show the
                // item as selected.
                if (navigation.getSelectedItemId() == item.getItemId() && item.getItemId() != R.id.more) return false;

                if (getSupportActionBar() != null)
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);

                // Opening the menu through goToMenu also finishes this activity, so the dashboard
                // is rebuilt the next time it is opened.
                if (item.getItemId() == R.id.more){
                    DashboardMainActivity.this.goToMenu();
                    return true;
                }


                // A new transaction is needed for each tap, because a FragmentTransaction can be
                // committed only once.
                transaction = getSupportFragmentManager().beginTransaction();
                // Removes the top back-stack entry. Because the replace below adds its own entry,
                // tapping between tabs keeps the back stack from growing.
                getSupportFragmentManager().popBackStack();

                Fragment mFragment;

                switch (item.getItemId()) {
                    case R.id.home:
                        DashboardMainActivity.this.toolbar_title.setText(R.string.home);
                        DashboardMainActivity.this.toolbar.setBackgroundResource(R.drawable.hero_title_azure);
                        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        mFragment = new DashboardMainFragment();
                        // Records which area is shown so that checkAvivaUser can pass it on. The
                        // home tab stores null and the default case stores an empty string.
                        setSource(DashboardMainActivity.this, null);

                        break;

                    case R.id.downloads:

                        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        toolbar.setVisibility(View.VISIBLE);
                        toolbar_title.setText(R.string.social);
                        mFragment = new QuestionsFragment();
                        setSource(DashboardMainActivity.this, "resources");

                        break;

                    case R.id.faqs:

                        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        toolbar.setVisibility(View.VISIBLE);
                        toolbar_title.setText(R.string.lifestyle);
                        mFragment = new NewLifeStyleFragment();
                        setSource(DashboardMainActivity.this, "faqs");

                        break;

                    case R.id.lessons:

                        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        toolbar.setVisibility(View.VISIBLE);
                        toolbar_title.setText(R.string.health_tracking);
                        mFragment = new TrackingFragment();
                        setSource(DashboardMainActivity.this, "tracking");

                        break;

                    default:

                        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        toolbar.setVisibility(View.VISIBLE);
                        mFragment = new DashboardMainFragment();
                        setSource(DashboardMainActivity.this, "");
                        break;



                }

             /*  --------------- BackStack State Implementation ---------------- */


                Bundle bundle = new Bundle();
                // Every tab fragment receives the current static user as JSON under "modelUser".
                Gson gson = new Gson();
                String userJson = gson.toJson(DashboardMainActivity.modelUser);
                bundle.putString("modelUser", userJson);
                mFragment.setArguments(bundle);
                transaction.replace(R.id.frame, mFragment);
                transaction.addToBackStack(null);
                transaction.commit();


               return true;
            }
        };

        // By defaualt

        Fragment fragment = new Fragment();



        // The deep-link branches below commit this single transaction, and at most one of them
        // runs.
        transaction = getSupportFragmentManager().beginTransaction();
        //Fragment manager


        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // "fragment" picks the start screen, and "idd" carries a numeric id used by the "faqid"
        // and "resources" cases. The "notf-*" extras pick a section opened from a notification,
        // and "week" is passed to the chosen fragment.
        source = getIntent().getStringExtra("fragment");
        String l_id = getIntent().getStringExtra("idd");
        String lstyle = getIntent().getStringExtra("notf-ls");
        String comm = getIntent().getStringExtra("notf-cm");
        String educ = getIntent().getStringExtra("notf-ed");
        String set = getIntent().getStringExtra("notf-st");
        String week = getIntent().getStringExtra("week");

        // Cleared only by the "food diary" case, so that nothing is committed into the frame when
        // another activity is launched instead.
        boolean set_menu = true;
        if(source != null) {


            // Each case sets the title and selects a bottom-navigation item by index: 0 for home,
            // 1 for tracking, 2 for community, 3 for lifestyle, and 4 for the pages that belong
            // under the menu.
            switch (source) {
                case "menu":
                    goToMenu();
                    break;
                case "tracking":
                    toolbar_title.setText(R.string.health_tracking);
                    fragment = new TrackingFragment();
                    setNavigationBarMenu(1);
                    break;
                case "community":
                    toolbar_title.setText(R.string.social);
                    fragment = new QuestionsFragment();
                    setNavigationBarMenu(2);

                    break;
                case "faqid":
                    // An id of "0" skips the FAQ lookup. A missing "idd" extra throws here, and a
                    // non-numeric one throws in Integer.parseInt.
                    if(!l_id.equals("0"))
                        getFAQCat(Integer.parseInt(l_id));

                    break;
                case "lifestyle":
                    toolbar_title.setText(R.string.lifestyle);
                    fragment = new NewLifeStyleFragment();
                    setNavigationBarMenu(3);

                    break;
                case "home":
                    toolbar_title.setText(R.string.home);
                    fragment = new DashboardMainFragment();
                    setNavigationBarMenu(0);
                    break;
                case "about":
                    toolbar_title.setText(R.string.faqs);
                    fragment = new FAQFragment();
                    setNavigationBarMenu(4);

                    break;
                case "settings":
                    toolbar_title.setText(R.string.settings);
                    fragment = new SettingsFragment();
                    setNavigationBarMenu(4);

                    break;
                case "profile":
                    toolbar_title.setText(R.string.my_profile);
                    fragment = new MyProfileFragment();
                    setNavigationBarMenu(4);

                    break;
                case "check_in":
                    toolbar_title.setText(R.string.settings);
                    fragment = new CheckInParentFragment();
                    setNavigationBarMenu(4);
                    break;
                case "lessons":
                    toolbar_title.setText(R.string.lessons);
                    fragment = new CourseLessonFragment();
                    setNavigationBarMenu(4);
                    break;
                case "food diary":
                    Intent foodDiaryIt = new Intent(this, FoodDiaryActivity.class);
                    foodDiaryIt.putExtra("modelUser", gson.toJson(modelUser));
                    startActivity(foodDiaryIt);
                    setNavigationBarMenu(1);
                    set_menu = false;
                    break;
                case "resources":

                    toolbar_title.setText(R.string.downloads);


                    // The id is passed only when "idd" is present. Integer.parseInt throws for
                    // text that is not a whole number.
                    fragment = DownloadFragment.Companion.instance(l_id != null ? Integer.parseInt(l_id) : null);
                    setNavigationBarMenu(4);
                    break;
                default:
                    fragment = new DashboardMainFragment();
                    setNavigationBarMenu(0);
                    break;
            }
        } else {

            // Without a "fragment" extra the dashboard is shown. When a "source" extra is present,
            // the "pos" extra is copied into its arguments.
            fragment = new DashboardMainFragment();
            Bundle bundle = new Bundle();
            if(getIntent().getStringExtra("source") != null){
                String pos = getIntent().getStringExtra("pos");
                bundle.putString("pos",pos);
                fragment.setArguments(bundle);
            }

        }

        // Notification extras are checked in a fixed order: lifestyle, then community, then
        // education, then settings. Only the first one present is used, and it replaces whatever
        // the source switch chose.
        if(lstyle != null){

            Bundle bundle = new Bundle();
            bundle.putString("modelUser", gson.toJson(modelUser));
            // Known values are passed through unchanged as "whereTo". Any other value leaves
            // "whereTo" unset.
            if(lstyle.equals("recent")){
                bundle.putString("whereTo","recent");
            }else if(lstyle.equals("recommended")){
                bundle.putString("whereTo","recommended");
            }else if(lstyle.equals("category")){
                bundle.putString("whereTo","category");
            }else if(lstyle.equals("article")){
                bundle.putString("whereTo","article");
            }else if(lstyle.equals("favourites")){
                bundle.putString("whereTo","favourites");
            }

            toolbar_title.setText(R.string.lifestyle);
            Fragment frag = new NewLifeStyleFragment();
            setNavigationBarMenu(3);
            frag.setArguments(bundle);

            transaction.addToBackStack(null);
            transaction.replace(R.id.frame, frag);
            transaction.commit();


        }else if(comm != null){

            Bundle bundle = new Bundle();
            bundle.putString("modelUser", gson.toJson(modelUser));
            // Community keys map to sort modes. "recent" and "new" both map to MOST_RECENT, and
            // "post" maps to the user's own questions.
            if(comm.equals("recent")){
                bundle.putString("whereTo","MOST_RECENT");
            }else if(comm.equals("trending")){
                bundle.putString("whereTo","MOST_TRENDING");
            }else if(comm.equals("useful")){
                bundle.putString("whereTo","MOST_USEFUL");
            }else if(comm.equals("new")){
                bundle.putString("whereTo","MOST_RECENT");
            }else if(comm.equals("post")){
                bundle.putString("whereTo","MY_QUESTIONS");
            }

            toolbar_title.setText(R.string.social);
            Fragment frag = new QuestionsFragment();
            setNavigationBarMenu(2);
            frag.setArguments(bundle);


            transaction.addToBackStack(null);
            transaction.replace(R.id.frame, frag);
            transaction.commit();



        }else if(educ != null){


        }else if(set != null){

            Bundle bundle = new Bundle();
            bundle.putString("modelUser", gson.toJson(modelUser));
            if(set.equals("general")){
                bundle.putString("whereTo","general");
            }else if(set.equals("device")){
                bundle.putString("whereTo","device");
            }else if(set.equals("services")){
                bundle.putString("whereTo","services");
            }

            toolbar_title.setText(R.string.settings);
            Fragment frag = new SettingsFragment();
            setNavigationBarMenu(4);
            frag.setArguments(bundle);

            transaction.addToBackStack(null);
            transaction.replace(R.id.frame, frag);
            transaction.commit();


        }else if(set_menu){
            // The fragment chosen by the source switch above, or the dashboard. "id" is an int, as
            // DownloadFragment reads it.
            Bundle bundle = new Bundle();
            bundle.putString("modelUser", gson.toJson(modelUser));
            if (l_id != null) bundle.putInt("id", Integer.parseInt(l_id));
            bundle.putString("week", week);
            fragment.setArguments(bundle);
            transaction.addToBackStack(null);
            transaction.replace(R.id.frame, fragment);
            transaction.commit();
        }


    }


    /**
     * Shows a centred rating popup with the screen dimmed behind it. Ratings of 3 or below show
     * the feedback form, and higher ratings show the store option. The whole setup is inside a try
     * block whose catch does nothing, so a failure here leaves no popup and no error.
     */
    private void ratePrompt(View view) {

        // A finishing or destroyed activity cannot host a popup, so the method returns first.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        try {

            frameLayout.getForeground().setAlpha(200);

            View popupView = getLayoutInflater().inflate(R.layout.rate_prompt, null);

            final PopupWindow popupWindow = new PopupWindow(
                    popupView,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            final RatingBar rate_prompt_rating = popupView.findViewById(R.id.rate_prompt_rating);
            final LinearLayout three_and_below = popupView.findViewById(R.id.three_and_below);
            final LinearLayout above_three = popupView.findViewById(R.id.above_three);
            final LinearLayout sent_successfully = popupView.findViewById(R.id.sent_successfully);
            final LinearLayout rating_general = popupView.findViewById(R.id.rating_general);
            final LinearLayout tnx_feedback = popupView.findViewById(R.id.tnx_feedback);

            final EditText feedback_text = popupView.findViewById(R.id.feedback_text);
            final ImageView rating_close_btn = popupView.findViewById(R.id.rating_close_btn);
            final ProgressBar rating_progressbar = popupView.findViewById(R.id.rating_progressbar);

            final Button send_feedback = popupView.findViewById(R.id.send_feedback);
            final Button continue_to_home = popupView.findViewById(R.id.continue_to_home);
            final Button rate_on_play_store = popupView.findViewById(R.id.rate_on_play_store);
            final Button no_tnx = popupView.findViewById(R.id.no_tnx);

            rate_prompt_rating.setOnRatingBarChangeListener((ratingBar, v, b) -> {
                // The rating is a float, so for example 3.0 shows the feedback panel and 3.5 shows
                // the store panel.
                if(v<= 3){
                    three_and_below.setVisibility(View.VISIBLE);
                    above_three.setVisibility(View.GONE);
                }else{
                    three_and_below.setVisibility(View.GONE);
                    above_three.setVisibility(View.VISIBLE);
                }
            });



            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.setAnimationStyle(-20);
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            popupWindow.setOutsideTouchable(false);

            // Every way of closing the popup goes through dismiss, so the scrim is always cleared
            // here.
            popupWindow.setOnDismissListener(() -> frameLayout.getForeground().setAlpha(0));

            rating_close_btn.setOnClickListener(view1 -> popupWindow.dismiss());

            // Sends the typed feedback with the platform "APP". The progress bar stays visible
            // until a response or an error arrives.
            send_feedback.setOnClickListener(view1 -> {
                rating_progressbar.setVisibility(View.VISIBLE);
                ContactApi contactApi = new ContactApi();
                ContactModel body = new ContactModel();

                body.setMessage(feedback_text.getText().toString());
                body.setPlatform("APP");


                contactApi.postContactEnquiry(body, new com.android.volley.Response.Listener<ResponseSuccess>() {
                    @Override
                    public void onResponse(ResponseSuccess result) {

                        // Only a response whose error flag is false marks the rating as submitted
                        // and switches to the thank-you panels. A response with the flag set
                        // changes nothing on screen.
                        if(!result.geterror()){
                            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            // Store the updated preference
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putBoolean("rate_submitted", true);
                            editor.apply();
                            editor.commit();

                            rating_progressbar.setVisibility(View.GONE);
                            sent_successfully.setVisibility(View.VISIBLE);
                            tnx_feedback.setVisibility(View.VISIBLE);
                            rating_general.setVisibility(View.GONE);
                            three_and_below.setVisibility(View.GONE);
                            above_three.setVisibility(View.GONE);
                        }

                    }
                }, new com.android.volley.Response.ErrorListener() {
                    // On a network error the progress bar is hidden, a toast is shown and the
                    // popup is closed.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        rating_progressbar.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(),"An error occured! Try again later.",Toast.LENGTH_LONG).show();
                        popupWindow.dismiss();
                    }
                });

            });

            // Closes the popup first, which clears the scrim through the dismiss listener, and
            // then opens the store.
            rate_on_play_store.setOnClickListener(view1 -> {
                popupWindow.dismiss();
                launchMarket();
            });

            no_tnx.setOnClickListener(view1 -> popupWindow.dismiss());

            continue_to_home.setOnClickListener(view1 -> popupWindow.dismiss());

        }catch (Exception e){

        }

    }

    /**
     * Returns at once while loading is true. Otherwise it schedules loading to be reset to false
     * after 100 ms. It does not block the navigation change that follows it.
     */
    private void switchController() {
        if(loading) {
            return;
        }

        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(() -> loading = false, 100);
    }

    /**
     * Static setter so that callers holding only an activity reference can update its private
     * source.
     */
    public static void setSource(DashboardMainActivity dma, String source) {
        dma.source = source;
    }


    /**
     * Posts the toast to the UI thread, so it may be called from a background thread.
     */
    public void ToastNotify(final String notificationMessage) {
        runOnUiThread(() -> Toast.makeText(DashboardMainActivity.this, notificationMessage, Toast.LENGTH_LONG).show());
    }

    /**
     * Skipped while the activity is finishing, because the dialog could not be shown then. Each
     * call creates a new dialog and stores it in the dialog field.
     */
    public void showDialog(){
        if(isFinishing()){
            return;
        }
        dialog = new CustomProgressDialog(this,getString(R.string.sending));
        dialog.show();
    }


    /**
     * Safe to call when no dialog exists. onPause and onStop also dismiss the dialog and clear the
     * field.
     */
    public void hideDialog(){

        if(dialog != null){
            dialog.dismiss();
        }

    }


    /**
     * Request code for the screen that creates a new community thread. Its result opens the
     * community list.
     */
    private static final int NEWCOMMUNITYTHREAD = 1368;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the static reference in case another instance replaced it meanwhile.
        activity = this;
        // Results that are cancelled or failed are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {

            FragmentTransaction fragmentTransaction;
            Bundle bundle;
            Gson gson;

            switch (requestCode) {
                case RC_SIGN_IN:

                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor editor = prefs.edit();
                    if(prefs.contains(PREFERENCE_INT_SETTINGS)) {
                        if(!prefs.getString(PREFERENCE_INT_SETTINGS,"").equals("")) {

                            int_settings = prefs.getString(PREFERENCE_INT_SETTINGS, "");

                            StringBuilder tempString = new StringBuilder(int_settings);
                            // Sets only the second character, the one this Google Fit path owns.
                            // The string must be at least two characters long, or setCharAt
                            // throws.
                            tempString.setCharAt(1, 'T');
                            editor.putString(PREFERENCE_INT_SETTINGS, tempString.toString());
                            editor.commit();

                        }else {
                            int_settings = "FTF.00000";
                            editor.putString(PREFERENCE_INT_SETTINGS, "FTF.00000");
                            editor.commit();
                        }
                    }else{
                        int_settings = "FTF.00000";
                        editor.putString(PREFERENCE_INT_SETTINGS, "FTF.00000");
                        editor.commit();
                    }

                    Snackbar.make(findViewById(android.R.id.content), "Google Fit Successfully connected!", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();

                    GFitManager gFitManager = new GFitManager();

                    // Continues the Google Fit sign-in flow in GFitManager, passing the root
                    // content view.
                    gFitManager.googleSignin(this,getApplicationContext(),findViewById(android.R.id.content));
                    break;
                case NEWCOMMUNITYTHREAD:
                    fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    bundle = new Bundle();
                    gson = new Gson();

                    // Selects item 2 directly and then again through setNavigationBarMenu. Both
                    // set the same item.
                    navigation.getMenu().getItem(2).setChecked(true);
                    toolbar_title.setText(R.string.social_caps);
                    Fragment frag = new QuestionsFragment();
                    // Marks the area as community, matching what the tab listener stores for this
                    // fragment.
                    source = "community";
                    bundle.putString("modelUser", gson.toJson(modelUser));
                    frag.setArguments(bundle);

                    setNavigationBarMenu(2);

                    fragmentTransaction.replace(R.id.frame, frag);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                    break;
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code is handled, and the Google Fit sign-in starts again without
        // reading grantResults.
        if( requestCode == RC_ACTIVITY_SIGN_IN) {
            GFitManager gFitManager = new GFitManager();

            gFitManager.googleSignin(this,this,findViewById(android.R.id.content));
        }
    }

    /**
     * Handles the back key itself and returns false without calling super. All other keys go to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame);
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }

        if (fragment instanceof DashboardMainFragment) {
            exitTheApp();
        } else if (fragment instanceof TrackingFragment || fragment instanceof QuestionsFragment
                || fragment instanceof NewLifeStyleFragment || fragment instanceof CourseLessonFragment) {
            // Steps back through frg. For example, with frg = [A, B, C], pop gives [A, B],
            // previous is B, and the second pop gives [A]; B is then shown again. With a single
            // entry, the first pop empties frg and the dashboard is shown instead.
            if (frg != null && frg.size() >= 1) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentManager.popBackStack();
                frg.pop();

                // nothing left to go back to: show the dashboard
                if (frg.size() - 1 < 0) {
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.replace(R.id.frame, new DashboardMainFragment());
                    fragmentTransaction.commit();
                    return false;
                }

                Fragment previous = frg.get(frg.size() - 1);
                if (frg.size() >= 1) {
                    frg.pop();
                }
                Bundle bundle = new Bundle();
                bundle.putString("modelUser", new Gson().toJson(modelUser));
                // The restored fragment gets fresh arguments holding the current user.
                previous.setArguments(bundle);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.replace(R.id.frame, previous);
                fragmentTransaction.commit();
            }
        } else if (fragment instanceof DownloadFragment || fragment instanceof MyProfileFragment
                || fragment instanceof FAQFragment || fragment instanceof SettingsFragment) {
            // Menu-level pages go back to MenuActivity and keep this activity.
            openMenu();
        } else if (fragment instanceof GeneralSettingsFragment || fragment instanceof SecuritySettingsFragment ||
                fragment instanceof UnitsSettingsFragment || fragment instanceof PrivacySettingsFragment ||
                fragment instanceof NotificationsSettingsFragment || fragment instanceof DashboardSettingsFragment ||
                fragment instanceof MedicationSettingsFragment || fragment instanceof MyDeviceFragment ||
                fragment instanceof MyServicesSettingFragment || fragment instanceof HealthPreferencesFragment ||
                fragment instanceof SubscriptionManagementFragment) {
            // Settings subpages, including subscription management, return to the main settings
            // page and add a back-stack entry.
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            Fragment fragment2 = new SettingsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("modelUser", new Gson().toJson(modelUser));
            fragment2.setArguments(bundle);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.replace(R.id.frame, fragment2);
            fragmentTransaction.commit();
        } else if (fragment instanceof AboutFragment) {
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            Fragment fragment2 = new FAQFragment();
            Bundle bundle = new Bundle();
            bundle.putString("modelUser", new Gson().toJson(modelUser));
            fragment2.setArguments(bundle);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.replace(R.id.frame, fragment2);
            fragmentTransaction.commit();
        } else if (fragment instanceof TermsFragment) {
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            Fragment fragment2 = new AboutFragment();
            Bundle bundle = new Bundle();
            bundle.putString("modelUser", new Gson().toJson(modelUser));
            fragment2.setArguments(bundle);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.replace(R.id.frame, fragment2);
            fragmentTransaction.commit();
        } else if (fragment instanceof FAQDetailFragment) {
            // FAQ detail and list pages simply pop the FAQ entry that was added before them.
            activity.getSupportFragmentManager().popBackStack();
        } else if (fragment instanceof FAQListFragment) {
            activity.getSupportFragmentManager().popBackStack();
        } else if (fragment instanceof PreferenceAlergiesFragment) {
            ((PreferenceAlergiesFragment) fragment).onDashboardBackPressed();
        } else if (fragment instanceof LifestyleFragmentDetail) {
            ((LifestyleFragmentDetail) fragment).onBackClick();
        } else if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onBack();
        } else {
            // Any other fragment pops the top back-stack entry at once.
            getSupportFragmentManager().popBackStackImmediate();
        }
        return false;
    }

    /**
     * Asks for confirmation. "Yes" calls moveTaskToBack(true), which sends the task to the
     * background without finishing this activity. "No" just closes the dialog.
     */
    private void exitTheApp() {
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    //Yes button clicked
                    moveTaskToBack(true);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    break;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    /**
     * Loads one FAQ by id on a background thread and opens FAQDetailFragment with it as JSON under
     * "cat". If the request fails, the errors are printed and null is returned, so nothing is
     * opened.
     */
    private void getFAQCat(int index){


        try{

            // Local AsyncTask that captures index. Its onPostExecute runs on the UI thread, where
            // the fragment transaction must be made.
            class getGroupings extends AsyncTask<Void, Void, Faq> {

                @Override
                public Faq doInBackground(Void... voids) {

                    try {


                        FaqsApi apiInstance = new FaqsApi();
                        return apiInstance.getFaqById(index);

                    } catch (ApiException e) {
                        System.out.println("error code: " + e.getCode());
                        System.out.println("error put msg: " + e.getResponseBody());
                        System.out.println("headers: " + e.getResponseHeaders());
                        e.printStackTrace();
                    }catch (InterruptedException e) {
                        e.printStackTrace();
                    }catch (ExecutionException e) {
                        e.printStackTrace();
                    }catch (TimeoutException e) {
                        e.printStackTrace();
                    }

                    return null;
                }


                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                public void onPostExecute(Faq faq) {
                    super.onPostExecute(faq);
                    if(faq != null){

                        // Uses the static activity reference, so the transaction goes to whichever
                        // instance was stored there last.
                        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                        Fragment fr = new FAQDetailFragment();
                        Bundle bundle = new Bundle();
                        Gson gson = new Gson();
                        String faqJson = gson.toJson(faq);
                        bundle.putString("cat", faqJson);
                        fr.setArguments(bundle);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.replace(R.id.frame, fr);
                        fragmentTransaction.commit();
                    }
                }
            }
            getGroupings gg = new getGroupings();
            gg.execute();

        }catch (Exception e){

        }


    }

    @Override
    public void onLocationChanged(Location location) {
    }


    /**
     * Opens MenuActivity with the user and finishes this activity.
     */
    public void goToMenu(){

        Intent intent = new Intent(this.getApplicationContext(), MenuActivity.class);
        intent.putExtra("modelUser", new Gson().toJson(modelUser));
        startActivity(intent);
        DashboardMainActivity.this.finish();
    }

    /**
     * Opens MenuActivity with a slide-in animation and keeps this activity on the back stack.
     */
    public void openMenu(){

        Intent intent = new Intent(this.getApplicationContext(), MenuActivity.class);
        intent.putExtra("modelUser", new Gson().toJson(modelUser));
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @SuppressLint("NewApi")
    @Override
    public void onAddClick() {

    }

    /**
     * Requests the user's subscription. Both the success and the error callbacks call
     * runAvivaCheck, so the eligibility check runs whatever the outcome, and the response body is
     * not read.
     */
    public void checkUserAvivaEligibility(){


        class getRec extends AsyncTask<Void, Void, Void> {

            @Override
            public Void doInBackground(Void... voids) {

                // The request only queues work, so doInBackground returns at once. Its callbacks
                // come later through Volley's listeners.
                SubscriptionApi apis = new SubscriptionApi();
                apis.userSubscription(new com.android.volley.Response.Listener<SubscriptionResponse>() {
                    @Override
                    public void onResponse(SubscriptionResponse response) {
                        runAvivaCheck(DashboardMainActivity.this);
                    }
                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        runAvivaCheck(DashboardMainActivity.this);

                    }
                });
                return null;
            }


            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        getRec gg = new getRec();
        gg.execute();

    }

    /**
     * Decides, from the static user's flags, whether to open a subscription screen. Unpaid users
     * who are pre-eligible see the expired screen if they were eligible before, and the voucher
     * screen otherwise. With paid unset, only pre-eligible and not-eligible users see the voucher
     * screen. Paid users see nothing.
     */
    private void checkAvivaUser(){
        if (modelUser == null) return;
        // Takes a snapshot of the field so that every started screen receives the same source
        // value.
        String source = this.source;
        if(modelUser.getPaid() != null) {
            if(!modelUser.getPaid() && modelUser.getPreAvivaEligible() != null && modelUser.getPreAvivaEligible()){
                if(modelUser.getWasAvivaEligible()) {
                    Intent intent = new Intent(getApplicationContext(), AvivaSubsExpiredActivity.class);
                    intent.putExtra("modelUser", new Gson().toJson(modelUser));
                    intent.putExtra("voucher", "false");
                    intent.putExtra("subscriptionInfo", "");
                    intent.putExtra("source", source);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(getApplicationContext(), InsuranceSubsVoucher.class);
                    intent.putExtra("modelUser", new Gson().toJson(modelUser));
                    intent.putExtra("voucher", "true");
                    intent.putExtra("subscriptionInfo", "");
                    intent.putExtra("source", source);
                    startActivity(intent);
                }

            }
        }else{
            if(modelUser.getPreAvivaEligible() != null && modelUser.getPreAvivaEligible() && modelUser.getAvivaEligible() != null && !modelUser.getAvivaEligible()){
                Intent intent = new Intent(getApplicationContext(), InsuranceSubsVoucher.class);
                intent.putExtra("modelUser", new Gson().toJson(modelUser));
                intent.putExtra("voucher", "true");
                intent.putExtra("subscriptionInfo", "");
                intent.putExtra("source", source);
                startActivity(intent);

            }
        }
    }



    /**
     * Static entry point that lets the subscription callbacks call the private check on a given
     * instance.
     */
    public static void runAvivaCheck(DashboardMainActivity dma){
        dma.checkAvivaUser();

    }

    /**
     * The index is a position in the menu, not an item id, so it must be less than the number of
     * menu items, or getItem throws.
     */
    public void setNavigationBarMenu(int id){
        navigation.getMenu().getItem(id).setChecked(true);
    }

    /**
     * Registers for push notifications only when checkPlayServices passes. The service start is
     * posted to a Handler, so it runs after the current message, here after onCreate returns.
     */
    public void registerWithNotificationHubs()
    {

        if (checkPlayServices()){
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Start IntentService to register this application.
                        Intent intent = new Intent(DashboardMainActivity.this, RegistrationIntentService.class);
                        startService(intent);
                    } catch (Exception e) {
                        // A failed service start is only logged, and the dashboard keeps running
                        // without notification registration.
                        Log.i(TAG, "registerWithNotificationHubs: " + e);
                    }
                }
            });
        }
    }

    /**
     * Dismisses and drops any progress dialog when the activity stops, so no dialog stays attached
     * to a hidden window.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(dialog != null) {
            dialog.dismiss();
            dialog=null;
        }

    }

    /**
     * Does the same on pause, because onPause can run without onStop following.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(dialog != null) {
            dialog.dismiss();
            dialog=null;
        }
    }

    /**
     * The notification count, profile picture and device callbacks have empty bodies, so these
     * events change nothing here.
     */
    @Override
    public void onUpdateNotificationCount(String count) {

    }

    @Override
    public void onProfilePictureChange() {

    }

    @Override
    public void onDeviceConnect(AbstractMeter meter, AndroidBluetoothConnection m_bluetooth) {
    }

    /**
     * Has an empty body, so calling it does nothing.
     */
    public void userRatingPromptChecker() {

    }
}
