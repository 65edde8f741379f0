/*
 * Settings screen with three toggles that connect or disconnect Samsung Health, Fitbit and Google
 * Fit, keeping their state in default SharedPreferences. When a Fitbit token is stored,
 * onCreateView schedules a delayed progress dialog and posts the token to the Fitbit introspection
 * endpoint; the answer sets fitbit_token_still_valid and re-runs issHealthEnabled.
 * issHealthEnabled, also run from onResume, derives each toggle's checked state and label from
 * preferences, dismisses the dialog and then installs the click listeners through listenerSetup.
 * Those listeners write the disconnected state back to preferences, or hand connecting to the
 * Samsung Health manager, a custom tab showing the Fitbit authorisation page, or the Google Fit
 * manager.
 */
package com.brivovio.lowcarb.ui.settings;

import com.brivovio.lowcarb.plugins.fitbit.FitbitManager;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.snackbar.Snackbar;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.plugins.fitbit.FSleepReporter;
import com.brivovio.lowcarb.plugins.fitbit.FStepsReporter;
import com.brivovio.lowcarb.plugins.fitbit.FWeightReporter;
import com.brivovio.lowcarb.plugins.fitbit.TokenValidator;
import com.brivovio.lowcarb.plugins.googlefit.GFitManager;
import com.brivovio.lowcarb.plugins.samsunghealth.SHealthManager;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;

public class MyConnectedServicesSettingFragment extends Fragment {

    @BindView(R.id.toggle_shealth_connection)
    ToggleButton togglesamsung;
    @BindView(R.id.toggle_fitbit_connection)
    ToggleButton togglefitbit;
    @BindView(R.id.toggle_google_fit_connection)
    ToggleButton togglegooglefit;
    /**
     * Used as the anchor view for every disconnect Snackbar, not only the Samsung Health one.
     */
    @BindView(R.id.linear_layout_setting_s_health)
    RelativeLayout linear_layout_setting_s_health;
    /**
     * The redirect parameter carries the whole authorize query percent-encoded once, so its
     * separators appear as %26 and %3D; the redirect URI is encoded twice (%253A) because it is
     * itself a value inside that encoded query.
     */
    public String fitbitLoginUrl = "https://www.fitbit.com/login/transferpage?disableThirdPartyLogin=true&redirect=%2Foauth2%2Fauthorize%3F";
    // begins with "3D" to complete the encoded "%3D" that follows client_id
    public String fitbitClientId = "3DYOUR_FITBIT_CLIENT_ID";
    public String fitbitExpiresIn = "7776000000";
    public String fitbitRedirectUri = "lowcarbb%253A%252F%252Fexestive";
    public String fitbitResponseType = "token";
    public String fitbitScope = "profile%2Bheartrate%2Bactivity%2Bnutrition%2Bsettings%2Bweight%2Bsleep%26state";
    /**
     * Built once when the instance is created, from the fields declared above it, so changing one
     * of them later does not change the launched URL.
     */
    public String f_url = fitbitLoginUrl + "client_id%" + fitbitClientId +
            "%26expires_in%3D" + fitbitExpiresIn +
            "%26redirect_uri%3D" + fitbitRedirectUri +
            "%26response_type%3D" + fitbitResponseType +
            "%26scope%3D" + fitbitScope;
    public TokenValidator tokenValidator = new TokenValidator();
    public static String PREFERENCE_S_HEALTH = "sHealth";
    /**
     * Holds a string of the form status*token: the part before '*' is compared with "disabled",
     * and the part after it is sent for introspection.
     */
    public static String PREFERENCE_FITBIT = "fitbit_token";
    public static String PREFERENCE_GOOGLEFIT = "googlefit_client";
    /**
     * Flag string whose first segment has one T/F character per service (index 0 is cleared on
     * Fitbit disconnect, index 1 is Google Fit), followed after the first '.' by digit switches
     * read in caller, for example "TT.10011".
     */
    public static String PREFERENCE_INT_SETTINGS = "integrations_setting";
    public GoogleSignInAccount googleSignInAccount;
    public GoogleSignInClient googleSignInClient;
    public GoogleSignInOptions googleSignInOptions;
    public SHealthManager mSHealthManager;
    /**
     * Starts false and is set only by the introspection response or by UIFeedback;
     * issHealthEnabled shows Fitbit as connected only while it is true.
     */
    public boolean fitbit_token_still_valid;
    private String int_settings;
    private PluginsSettingFragment pluginsSettingFragment;
    private ProgressDialog dialog;
    /**
     * Cleared by showDialog and set when the introspection request answers, so an answer within
     * 100 ms keeps the delayed dialog from appearing.
     */
    private boolean loadingDone;
    private static final String FITBIT_INTROSPECT_URL = FitbitManager.apiBase() + "/1.1/oauth2/introspect";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_services_integrations, container, false);
        // Binding must happen before any toggle is touched; the returned Unbinder is not kept.
        ButterKnife.bind(this, view);
        // Every toggle starts as CONNECT; issHealthEnabled, run from onResume, applies the stored
        // state once the view exists.
        togglesamsung.setText("CONNECT");
        togglefitbit.setText("CONNECT");
        togglegooglefit.setText("CONNECT");
        // The cast requires the host to be DashboardMainActivity; any other host throws
        // ClassCastException.
        TextView text = ((DashboardMainActivity) MyConnectedServicesSettingFragment.this.getActivity()).findViewById(R.id.toolbar_title);
        text.setText(R.string.general_plugins_title);

        googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(getActivity(), googleSignInOptions);
        googleSignInAccount = GoogleSignIn.getLastSignedInAccount(getActivity());

        SharedPreferences pref_int = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        
        // Introspection runs only for a non-empty stored value, which must contain '*' or the [1]
        // index throws; for "enabled*abc123" the token sent is "abc123".
        if (pref_int.contains(MyConnectedServicesSettingFragment.PREFERENCE_FITBIT) && !pref_int.getString(MyConnectedServicesSettingFragment.PREFERENCE_FITBIT, "").equals("")) {
            if (getActivity().getApplicationContext() != null) {
                showDialog();
                String auth = pref_int.getString(MyConnectedServicesSettingFragment.PREFERENCE_FITBIT, "").split("\\*")[1];
                authChecker(auth);
            }
        }
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, which precedes onCreateView, onResume, onPause and onDestroy, so
        // those callbacks always find it set.
        mSHealthManager = new SHealthManager();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The Samsung Health connection is dropped whenever the fragment leaves the foreground;
        // onResume only refreshes the toggle from preferences and does not reconnect.
        mSHealthManager.disconnectsHealth();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display this runs before the introspection answer, so Fitbit reads CONNECT
        // until the response runs issHealthEnabled again.
        issHealthEnabled();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSHealthManager.disconnectsHealth();
    }

    public void showDialog() {
        // The dialog appears 100 ms later and only while the fragment is attached and the check
        // has not answered yet. Until then the dialog field keeps its previous value.
        loadingDone = false;
        new Handler().postDelayed(() -> {
            if (getContext() != null && !loadingDone) {
                dialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
                dialog.show();
            }
        }, 100);
    }

    /**
     * Applies stored preferences to the three toggles and then installs listeners; it runs from
     * onResume and after every introspection answer, so it is written to be repeatable.
     */
    public void issHealthEnabled() {
        if (getActivity().getApplicationContext() == null) {
            return;
        }
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();
        // When the preference is missing or empty, int_settings keeps whatever value it held
        // before.
        if (prefs.contains(MyConnectedServicesSettingFragment.PREFERENCE_INT_SETTINGS) && !prefs.getString(MyConnectedServicesSettingFragment.PREFERENCE_INT_SETTINGS, "").equals("")) {
            int_settings = prefs.getString(MyConnectedServicesSettingFragment.PREFERENCE_INT_SETTINGS, "");
        }

        // A missing Samsung Health key is created as false, and the toggle keeps its initial
        // CONNECT state.
        if (prefs.contains(PREFERENCE_S_HEALTH)) {
            // The default is never used, because the key was just checked to exist.
            if (prefs.getBoolean(PREFERENCE_S_HEALTH, true)) {
                togglesamsung.setChecked(true);
                togglesamsung.setText("DISCONNECT");
            } else {
                togglesamsung.setChecked(false);
                togglesamsung.setText("CONNECT");
            }
        } else {
            editor.putBoolean(PREFERENCE_S_HEALTH, false);
            editor.commit();
        }

        if (prefs.contains(PREFERENCE_FITBIT) && !prefs.getString(PREFERENCE_FITBIT, "").equals(null)) {
            // Fitbit counts as connected only when the stored status is not "disabled" and the
            // last introspection reported the token active.
            if (!prefs.getString(PREFERENCE_FITBIT, "").split("\\*")[0].equals("disabled")) {
                if (fitbit_token_still_valid) {
                    togglefitbit.setChecked(true);
                    togglefitbit.setText("DISCONNECT");
                } else {
                    togglefitbit.setChecked(false);
                    togglefitbit.setText("CONNECT");
                }
            } else {
                togglefitbit.setChecked(false);
                togglefitbit.setText("CONNECT");
            }
        } else {
            togglefitbit.setText("CONNECT");
            // A missing Fitbit key is created as an empty string, which onCreateView treats as no
            // token.
            editor.putString(PREFERENCE_FITBIT, "");
            editor.commit();
        }

        if (prefs.contains(PREFERENCE_GOOGLEFIT)) {
            if (prefs.getBoolean(PREFERENCE_GOOGLEFIT, false)) {
                if (GoogleSignIn.getLastSignedInAccount(getActivity().getApplicationContext()) != null) {
                    // The Google Fit flag is character 1 of the first segment, so "FT.1" passes;
                    // when it is not 'T', the toggle is left unchanged.
                    if (int_settings != null && int_settings.split(Pattern.quote("."))[0].substring(1, 2).equals("T")) {
                        togglegooglefit.setChecked(true);
                        togglegooglefit.setText("DISCONNECT");
                    }
                } else {
                    togglegooglefit.setChecked(false);
                    togglegooglefit.setText("CONNECT");

                    // if googlefit enabled but GoogleSignIn doesn't exist redo SharedPreferences integration_settings
                    if (int_settings != null) {
                        // Without a signed-in account the stored flag is switched off: "TT.12010"
                        // becomes "TF.12010", then every '2' in the whole string becomes '0',
                        // giving "TF.10010", which int_settings also keeps.
                        StringBuilder stringBuilder = new StringBuilder(int_settings);
                        stringBuilder.setCharAt(1, 'F');
                        int_settings = stringBuilder.toString();
                        editor.putString(PREFERENCE_INT_SETTINGS, int_settings);
                        editor.commit();
                        int_settings = int_settings.replaceAll("2", "0");
                        editor.putString(PREFERENCE_INT_SETTINGS, int_settings);
                        editor.commit();
                    }
                }
            } else {
                togglegooglefit.setChecked(false);
                togglegooglefit.setText("CONNECT");
            }
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        // now it's time to add listeners
        listenerSetup();
    }

    /**
     * A View holds one click listener, so each call replaces the previous handlers, and repeated
     * calls from issHealthEnabled do not stack them.
     */
    public void listenerSetup() {
        togglesamsung.setOnClickListener(v -> {
            // ToggleButton flips its checked state before the listener runs, so isChecked is the
            // state the user just chose.
            if (togglesamsung.isChecked()) {
                pluginsSettingFragment = new PluginsSettingFragment();
                // Connecting is delegated to SHealthManager; this listener writes the Samsung
                // Health preference only on disconnect.
                mSHealthManager.initialise(getActivity().getApplicationContext(), getActivity(), "plugins", pluginsSettingFragment);
                togglesamsung.setChecked(true);
            } else {
                mSHealthManager.disconnectsHealth();
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean(PREFERENCE_S_HEALTH, false);
                editor.commit();
                togglesamsung.setChecked(false);
                Snackbar.make(linear_layout_setting_s_health, "Samsung Health disconnected!", Snackbar.LENGTH_LONG).setAction("Action", null).show();
            }
        });

        togglefitbit.setOnClickListener(v -> {
            // connect: open the Fitbit authorisation page in a custom tab
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
            // Connecting only changes the label and opens the authorisation page; this listener
            // writes no Fitbit preference on connect.
            if (togglefitbit.isChecked()) {
                togglefitbit.setText("DISCONNECT");
                // Captured so that the service can still be unbound when the fragment has detached
                // by the time the callback runs.
                final Context appContext = getActivity().getApplicationContext();
                CustomTabsServiceConnection mCustomTabsServiceConnection = new CustomTabsServiceConnection() {
                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                    }

                    @Override
                    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient mClient) {
                        if (getActivity() != null && getActivity().getApplicationContext() != null) {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.azure));
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.intent.setPackage("com.android.chrome");
                            // get warmup for faster intent opening
                            mClient.warmup(0L);
                            // NEW_TASK is needed because the launch uses the application context
                            // rather than an activity.
                            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            customTabsIntent.launchUrl(getActivity().getApplicationContext(), Uri.parse(f_url));
                        }
                        // The connection is released after each callback, including when the
                        // fragment is detached and nothing is launched.
                        appContext.unbindService(this);
                    }
                };
                // The page opens only after this bind succeeds and its callback fires; the bind
                // targets that one browser package.
                CustomTabsClient.bindCustomTabsService(getActivity().getApplicationContext(), "com.android.chrome", mCustomTabsServiceConnection);
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                // Disconnect clears flag 0 of the settings string ("TT.1" becomes "FT.1") and
                // turns the status into "disabled" while keeping the token ("enabled*abc" becomes
                // "disabled*abc").
                if (prefs.contains(PREFERENCE_INT_SETTINGS) && !prefs.getString(PREFERENCE_INT_SETTINGS, "").equals("")) {
                    int_settings = prefs.getString(PREFERENCE_INT_SETTINGS, "");
                    StringBuilder tBuilder = new StringBuilder();
                    tBuilder.append(int_settings);
                    tBuilder.setCharAt(0, 'F');
                    editor.putString(PREFERENCE_INT_SETTINGS, tBuilder.toString());
                    editor.commit();
                }
                String fitbit = prefs.getString(PREFERENCE_FITBIT, "").replace("enabled", "disabled");
                editor.putString(PREFERENCE_FITBIT, fitbit);
                editor.commit();
                togglefitbit.setChecked(false);
                togglefitbit.setText("CONNECT");
                Snackbar.make(linear_layout_setting_s_health, "FitBit disconnected!", Snackbar.LENGTH_LONG).setAction("Action", null).show();
            }
        });

        togglegooglefit.setOnClickListener(v -> {
            if (togglegooglefit.isChecked()) {
                togglegooglefit.setText("DISCONNECT");
                togglegooglefit.setChecked(true);
                GFitManager gfm = new GFitManager();
                // Sign-in is handed to GFitManager along with the fragment's root view; the Google
                // Fit preference is not set here.
                gfm.googleSignin(getActivity(), getActivity().getApplicationContext(), this.getView());
            } else {
                GFitManager gfm = new GFitManager();
                gfm.disconnectClinet(getContext());
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
                SharedPreferences.Editor editor = prefs.edit();
                // Google Fit disconnect clears flag 1 ("TT.1" becomes "TF.1") and stores false
                // under its boolean key.
                if (prefs.contains(PREFERENCE_INT_SETTINGS) && !prefs.getString(PREFERENCE_INT_SETTINGS, "").equals("")) {
                    int_settings = prefs.getString(PREFERENCE_INT_SETTINGS, "");
                    StringBuilder tBuilder = new StringBuilder();
                    tBuilder.append(int_settings);
                    tBuilder.setCharAt(1, 'F');
                    editor.putString(PREFERENCE_INT_SETTINGS, tBuilder.toString());
                    editor.commit();
                }
                editor.putBoolean(PREFERENCE_GOOGLEFIT, false);
                editor.commit();
                togglegooglefit.setChecked(false);
                togglegooglefit.setText("CONNECT");
                Snackbar.make(linear_layout_setting_s_health, "Google Fit disconnected!", Snackbar.LENGTH_LONG).setAction("Action", null).show();
            }
        });
    }

    /**
     * The AsyncTask only builds and enqueues the Volley request; the result arrives later in the
     * response or error callback, which Volley delivers on the main thread.
     */
    private void authChecker(final String authorization) {
        if (getActivity().getApplicationContext() == null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            return;
        }
        class getRec extends AsyncTask<Void, Void, Void> {
            @Override
            public Void doInBackground(Void... params) {
                if (getActivity() == null) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return null;
                }
                if (getContext() == null) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return null;
                }
                if (getActivity().getApplicationContext() == null) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return null;
                }
                // A new queue is created for each check and is stopped in both callbacks once its
                // single request finishes.
                RequestQueue queue = Volley.newRequestQueue(MyConnectedServicesSettingFragment.this.getActivity().getApplicationContext());

                JsonObjectRequest jsObjectRequest = new JsonObjectRequest(Request.Method.POST, FITBIT_INTROSPECT_URL, null,
                        response -> {
                            // If "active" is absent, the previous validity is kept, but the
                            // toggles are still refreshed.
                            queue.stop();
                            loadingDone = true;
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            if (getActivity() == null) {
                                return;
                            }
                            try {
                                fitbit_token_still_valid = response.getBoolean("active");
                                issHealthEnabled();
                            } catch (JSONException e) {
                                issHealthEnabled();
                            }
                        }, error -> {
                    // On a network or HTTP error the validity flag is unchanged, and the toggles
                    // are refreshed from its current value.
                    queue.stop();
                    loadingDone = true;
                    if (getActivity() != null) {
                        issHealthEnabled();
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }

                ) {
                    @Override
                    public byte[] getBody() {
                        try {
                            if (authorization != null) {
                                return ("token=" + authorization).getBytes("utf-8");
                            } else {
                                return null;
                            }
                        } catch (UnsupportedEncodingException uee) {
                            return null;
                        }
                    }

                    @Override
                    public String getBodyContentType() {
                        return "application/x-www-form-urlencoded";
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("Authorization", "Bearer " + authorization);

                        return params;
                    }
                };
                queue.add(jsObjectRequest);
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }

        getRec task = new getRec();
        task.execute();
    }

    /**
     * When bool is true, starts each reporter whose switch is '1' in the segment after the first
     * '.'; for "TT.10011", steps (index 0), sleep (index 3) and weight (index 4) all start. When
     * bool is false, shows an expiry toast.
     */
    public void caller(Boolean bool, Context context) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (bool) {
            if (prefs.contains(MyConnectedServicesSettingFragment.PREFERENCE_INT_SETTINGS) && !prefs.getString(MyConnectedServicesSettingFragment.PREFERENCE_INT_SETTINGS, "").equals("")) {
                int_settings = prefs.getString(MyConnectedServicesSettingFragment.PREFERENCE_INT_SETTINGS, "");
                try {
                    // Any exception, such as a missing '.' or a segment shorter than five
                    // characters, is ignored: reporters already attached stay attached and the
                    // later checks are skipped.
                    if (int_settings.split(Pattern.quote("."))[1].substring(0, 1).equals("1")) {
                        FStepsReporter fitbitReport = new FStepsReporter();
                        fitbitReport.attach(context);
                    }
                    if (int_settings.split(Pattern.quote("."))[1].substring(3, 4).equals("1")) {
                        FSleepReporter fSleepReporter = new FSleepReporter();
                        fSleepReporter.attach(context, getActivity());
                    }
                    if (int_settings.split(Pattern.quote("."))[1].substring(4, 5).equals("1")) {
                        FWeightReporter fWeightReporter = new FWeightReporter();
                        fWeightReporter.attach(context, getActivity());
                    }
                } catch (Exception e) {
                }
            }
        } else {
            Toast.makeText(context, "Fitbit Expired, Please activate your Fitbit plugin again!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Records the outcome of a Fitbit connection attempt and shows it on the given view; the
     * toggles are not refreshed here, so the new validity appears at the next issHealthEnabled
     * call.
     */
    public void UIFeedback(Boolean success, View view) {
        if (success) {
            fitbit_token_still_valid = true;
            Snackbar.make(view, "FitBit Successfully connected!", Snackbar.LENGTH_LONG).setAction("Action", null).show();
        } else {
            fitbit_token_still_valid = false;
            Snackbar.make(view, "Error occured! Please try again!", Snackbar.LENGTH_LONG).setAction("Action", null).show();
        }
    }
}
