/*
 * Settings screen with two switches that connect or disconnect the Samsung Health and Fitbit
 * plugins, and at most one of them may be on at a time. onCreateView binds the views. If a Fitbit
 * token is stored, it shows a progress dialog and starts authChecker, which posts the token to an
 * introspect endpoint. The reply sets fitbit_token_still_valid and re-runs issHealthEnabled.
 * issHealthEnabled also runs on every onResume: it sets both switches from SharedPreferences and
 * then installs the click listeners through listenerSetup. onPause and onDestroy disconnect the
 * health data store; onDestroy also stops the request queue and unbinds the custom tab service.
 */
package com.brivovio.lowcarb.ui.settings;

import com.brivovio.lowcarb.plugins.fitbit.FitbitManager;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.plugins.fitbit.FSleepReporter;
import com.brivovio.lowcarb.plugins.fitbit.FStepsReporter;
import com.brivovio.lowcarb.plugins.fitbit.FWeightReporter;
import com.brivovio.lowcarb.plugins.fitbit.TokenValidator;
import com.brivovio.lowcarb.plugins.samsunghealth.SHealthManager;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.samsung.android.sdk.healthdata.HealthDataStore;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginsSettingFragment extends Fragment {

    private DashboardMainActivity activity;
    private TextView title;
    /**
     * Created by showProgressDialog only after a 100 ms delay, so it can still be null when a
     * dismiss in authChecker runs; every dismiss is guarded for that reason.
     */
    private ProgressDialog dialog;
    private RequestQueue requestQueue;
    /**
     * Holds the service binding made when the fitbit switch opens the sign-in tab, so a later
     * click can release it before binding again and onDestroy can release it for good.
     */
    private CustomTabsServiceConnection customTabsConnection;

    /**
     * Key of a boolean preference; issHealthEnabled stores false when the key is missing.
     */
    public static String PREFERENCE_S_HEALTH = "sHealth";
    /**
     * Key of a string preference made of parts split on '*': part 0 is checked for "disabled",
     * part 1 is sent as the token, and an empty string means nothing stored.
     */
    public static String PREFERENCE_FITBIT = "fitbit_token";
    private PluginsSettingFragment pluginsSettingFragment;
    public SHealthManager mSHealthManager;
    @BindView(R.id.toggle_shealth_connection)
    SwitchCompat togglesamsung;
    @BindView(R.id.toggle_fitbit_connection)
    SwitchCompat togglefitbit;

    @BindView(R.id.linear_layout_setting_s_health)
    RelativeLayout linear_layout_setting_s_health;

    /**
     * Starts false and is set from the introspect reply or by UIFeedback; issHealthEnabled turns
     * the fitbit switch on only while this is true.
     */
    public boolean fitbit_token_still_valid;

    public String fitbitLoginUrl = "https://www.fitbit.com/login/transferpage?disableThirdPartyLogin=true&redirect=%2Foauth2%2Fauthorize%3F";
    // starts with "3D" so that it completes the encoded '=' after "client_id%"
    public String fitbitClientId = "3DYOUR_FITBIT_CLIENT_ID";
    public String tokenExpiresIn = "7776000000";
    public String redirectUri = "lowcarbb%253A%252F%252Fexestive";
    public String responseType = "token";
    public String scope = "profile%2Bheartrate%2Bactivity%2Bnutrition%2Bsettings%2Bweight%2Bsleep%26state";
    /**
     * The whole authorize query is percent-encoded inside the redirect parameter, so separators
     * appear as %26 and '=' as %3D. redirectUri and scope sit one level deeper and are encoded
     * twice, as in %253A.
     */
    public String f_url = fitbitLoginUrl + "client_id%" + fitbitClientId
            + "%26expires_in%3D"
            + tokenExpiresIn
            + "%26redirect_uri%3D"
            + redirectUri
            + "%26response_type%3D"
            + responseType
            + "%26scope%3D" + scope;

    /**
     * Used by the fitbit switch instead of a new sign-in when a token is stored and the last check
     * found it valid.
     */
    public TokenValidator tokenValidator = new TokenValidator();

    /**
     * Applies a token check result: success marks the token valid and shows a confirmation, while
     * failure clears the flag, unchecks the fitbit switch found inside the given view and shows an
     * error snackbar.
     */
    public void UIFeedback(Boolean result, Context context, View view) {

        if (result) {
            fitbit_token_still_valid = true;
            Snackbar.make(view, "FitBit Successfully connected!", Snackbar.LENGTH_LONG).setAction("Action", null).show();
        } else {
            fitbit_token_still_valid = false;
            SwitchCompat toggleButton = view.findViewById(R.id.toggle_fitbit_connection);
            toggleButton.setChecked(false);
            Snackbar.make(view, "Error occured! Please try again!", Snackbar.LENGTH_LONG).setAction("Action", null).show();
        }
    }

    /**
     * On a true result creates the weight, sleep and steps reporters and attaches each to the
     * context, the first two also to the host activity; on false it only shows a toast asking for
     * re-activation.
     */
    public void caller(Boolean result, Context context) {
        if (result) {
            FWeightReporter weightReporter = new FWeightReporter();
            FSleepReporter sleepReporter = new FSleepReporter();
            FStepsReporter stepsReporter = new FStepsReporter();
            weightReporter.attach(context, getActivity());
            sleepReporter.attach(context, getActivity());
            stepsReporter.attach(context);
        } else {
            Toast.makeText(context, "Fitbit Expired, Please activate your Fitbit plugin again!", Toast.LENGTH_LONG).show();
        }
    }

    public void showProgressDialog() {
        // The Handler is bound to the calling thread's looper, so when this is called from
        // onCreateView the dialog is created on the main thread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the dialog if the fragment was detached during the delay.
                if (getActivity() != null) {
                    dialog = ProgressDialog.show(getActivity(), "",
                            "Loading. Please wait...", true);
                    dialog.show();
                }
            }
        }, 100);
    }

    /**
     * Sets the switches from preferences and seeds missing keys, storing false for sHealth and an
     * empty string for the token. It then reinstalls the listeners, which replace the previous
     * ones, so repeated runs from onResume and from each introspect reply do not stack.
     */
    public void issHealthEnabled() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = prefs.edit();
        //take care of setting's ui
        if (prefs.contains(PREFERENCE_S_HEALTH)) {
            boolean enabled = prefs.getBoolean(PREFERENCE_S_HEALTH, true);
            if (enabled) {
                togglesamsung.setChecked(true);
            } else {
                togglesamsung.setChecked(false);
            }
        } else {
            editor.putBoolean(PREFERENCE_S_HEALTH, false);
            editor.commit();
        }
        if (prefs.contains(PREFERENCE_FITBIT) && !prefs.getString(PREFERENCE_FITBIT, "").equals(null)) {
            // A value without '*' splits into one element: "" gives [""] and falls through to the
            // validity check, while "disabled*abc" gives ["disabled","abc"] and turns the switch
            // off.
            if (prefs.getString(PREFERENCE_FITBIT, "").split("\\*")[0].equals("disabled")) {
                togglefitbit.setChecked(false);
            } else {
                // Whether the switch shows as on depends on the last introspect result, not on the
                // stored value alone.
                if (fitbit_token_still_valid) {
                    togglefitbit.setChecked(true);
                } else {
                    togglefitbit.setChecked(false);
                }
            }
        } else {
            editor.putString(PREFERENCE_FITBIT, "");
            editor.commit();
        }
        listenerSetup();
    }


    /**
     * The Volley request runs on its own threads, so doInBackground only queues it. onPostExecute
     * therefore dismisses the dialog right after queueing, usually before the reply arrives, and
     * the reply handlers dismiss it again.
     */
    private void authChecker(String authToken) {

        if (getActivity().getApplicationContext() == null) {
            if (this.dialog != null) {
                dialog.dismiss();
            }
            return;
        }

        class getRec extends AsyncTask<Void, Void, Void> {


            @Override
            protected Void doInBackground(Void... voids) {

                // These guards return early once the fragment is detached, because building the
                // queue needs a context; each guard closes any open dialog first.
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


                // One request queue is shared by all checks and stopped when the fragment is destroyed.
                if (requestQueue == null) {
                    requestQueue = Volley.newRequestQueue(getContext());
                }
                RequestQueue queue = requestQueue;
                String url = FitbitManager.apiBase() + "/1.1/oauth2/introspect";
                JsonObjectRequest jsObjRequest = new JsonObjectRequest
                        (Request.Method.POST, url, null, new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {
                                // response
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                try {
                                    // getBoolean throws JSONException when "active" is missing or
                                    // not a boolean, which leaves the flag unchanged and skips the
                                    // switch refresh.
                                    Boolean active = response.getBoolean("active");
                                    fitbit_token_still_valid = active;

                                    // Refreshes the switches now that the flag reflects the
                                    // server's answer.
                                    issHealthEnabled();

                                } catch (JSONException e) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    e.printStackTrace();
                                }
                                System.out.println("Successfully retrieved: " + response);

                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // error
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                Log.e("Rest Response", error.toString());
                            }
                        }
                ) {
                    @Override
                    public byte[] getBody() {
                        try {
                            // The body is "token=<authToken>" in UTF-8, and a null token sends no
                            // body; the same token also goes into the bearer header below.
                            return authToken == null ? null : ("token=" + authToken).getBytes("utf-8");
                        } catch (UnsupportedEncodingException uee) {
                            return null;
                        }
                    }

                    @Override
                    public String getBodyContentType() {
                        // Matches the form-encoded body built in getBody.
                        return "application/x-www-form-urlencoded";
                    }


                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("Authorization", "Bearer " + authToken);
                        return params;
                    }

                };

                // Volley delivers onResponse and onErrorResponse on the main thread, which is why
                // they can touch the dialog and switches directly.
                queue.add(jsObjRequest);
                return null;
            }


            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

        }

        getRec rec = new getRec();
        rec.execute();

    }


    /**
     * setOnClickListener replaces any earlier listener on the same switch, so calling this from
     * every issHealthEnabled run keeps exactly one listener per switch.
     */
    public void listenerSetup() {

        // connects or disconnects Samsung Health when its toggle is clicked
        togglesamsung.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The switch has already flipped when onClick runs, so isChecked gives the state
                // the user just chose.
                if (togglesamsung.isChecked()) {

                    // toggleButtonChecker counts the new state; if both switches are now on, this
                    // one is turned back off and an alert explains why.
                    if (toggleButtonChecker()) {
                        pluginsSettingFragment = new PluginsSettingFragment();
                        mSHealthManager.initialise(getContext(), getActivity(), "plugins", pluginsSettingFragment);
                        togglesamsung.setChecked(true);
                    } else {
                        togglesamsung.setChecked(false);
                        new AlertDialog.Builder(getContext())
                                .setTitle(android.R.string.dialog_alert_title)
                                .setMessage(getString(R.string.integration_both_enabled_alert))
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    }

                } else {
                    // Disconnecting the manager and storing false keeps the next issHealthEnabled
                    // run from turning the switch back on.
                    mSHealthManager.disconnectsHealth();
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean(PREFERENCE_S_HEALTH, false);
                    editor.commit();
                    togglesamsung.setChecked(false);
                    Snackbar.make(linear_layout_setting_s_health, "Samsung Health disconnected!", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                }
            }
        });

        togglefitbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
                SharedPreferences.Editor editor = prefs.edit();

                if (togglefitbit.isChecked()) {
                    if (toggleButtonChecker()) {
                        // A new sign-in is needed when the last check did not confirm the token or
                        // nothing is stored. Otherwise the whole stored value is handed to
                        // TokenValidator along with the root view for UIFeedback.
                        if (!fitbit_token_still_valid || prefs.getString(PREFERENCE_FITBIT, "").equals("")) {
                            CustomTabsServiceConnection connection = new CustomTabsServiceConnection() {
                                @Override
                                public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
                                    CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                                    intentBuilder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.azure));

                                    CustomTabsIntent customTabsIntent = intentBuilder.build();
                                    customTabsIntent.intent.setPackage("com.android.chrome");
                                    customTabsClient.warmup(0L);
                                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    customTabsIntent.launchUrl(getContext(), Uri.parse(f_url));
                                }

                                @Override
                                public void onServiceDisconnected(ComponentName componentName) {

                                }
                            };
                            // create fitbit connect
                            if (customTabsConnection != null) {
                                getContext().unbindService(customTabsConnection);
                                customTabsConnection = null;
                            }
                            // The connection is kept only when binding succeeded, so that only a
                            // live binding is ever unbound.
                            if (CustomTabsClient.bindCustomTabsService(getContext(), "com.android.chrome", connection)) {
                                customTabsConnection = connection;
                            }

                        } else {
                            tokenValidator.authChecker(prefs.getString(PREFERENCE_FITBIT, ""), getContext(), getView());
                        }
                    } else {
                        togglefitbit.setChecked(false);
                        new AlertDialog.Builder(getContext())
                                .setTitle(android.R.string.dialog_alert_title)
                                .setMessage(getString(R.string.integration_both_enabled_alert))
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    }

                } else {

                    // Turning off keeps the token and swaps only the state text: "enabled*abc"
                    // becomes "disabled*abc", which issHealthEnabled then reads as off.
                    // String.replace changes every occurrence.
                    String oldString = prefs.getString(PREFERENCE_FITBIT, "");
                    String newString = oldString.replace("enabled", "disabled");
                    editor.putString(PREFERENCE_FITBIT, newString);
                    editor.commit();
                    togglefitbit.setChecked(false);
                    Snackbar.make(linear_layout_setting_s_health, "FitBit disconnected!", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                }
            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_shealth_setting, container, false);
        // Fills the three @BindView fields; the listeners and issHealthEnabled depend on them, so
        // this must come before any switch is touched.
        ButterKnife.bind(this, v);

        // onPause and onDestroy read mStore from this instance, so it has to exist before either
        // can run.
        mSHealthManager = new SHealthManager();
        activity = (DashboardMainActivity) getActivity();
        title = ((DashboardMainActivity) getActivity()).findViewById(R.id.toolbar_title);
        title.setText(R.string.general_plugins_title);

        //show dialog
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        if (prefs.contains(PREFERENCE_FITBIT)) {
            // A stored empty string means no token, so no dialog is shown and no check is made.
            if (!prefs.getString(PREFERENCE_FITBIT, "").equals("")) {
                showProgressDialog();
                // Part 1 after splitting on '*' is the token, so "enabled*abc" sends "abc".
                String token = prefs.getString(PREFERENCE_FITBIT, "").split("\\*")[1];
                authChecker(token);
            }
        }

        return v;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the health data store connection whenever the screen leaves the foreground.
        HealthDataStore mStore = mSHealthManager.mStore;
        if (mStore != null) {
            mStore.disconnectService();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HealthDataStore mStore = mSHealthManager.mStore;
        if (mStore != null) {
            mStore.disconnectService();
        }
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        // getContext() is null once the fragment is detached, and unbinding is skipped then.
        if (customTabsConnection != null && getContext() != null) {
            getContext().unbindService(customTabsConnection);
            customTabsConnection = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resyncs the switches each time the screen returns, for example after the sign-in tab
        // closes.
        issHealthEnabled();
    }

    /**
     * Counts the checked switches and returns true for zero or one, false when both are on.
     * Callers run it after the clicked switch has flipped, so the count already includes the new
     * choice.
     */
    public Boolean toggleButtonChecker() {
        int i = 0;
        if (togglesamsung.isChecked()) {
            i += 1;
        }
        if (togglefitbit.isChecked()) {
            i += 1;
        }
        // no more than one of fitbit or samsung may be enabled
        if (i <= 1) {
            return true;
        } else {
            return false;
        }
    }

}
