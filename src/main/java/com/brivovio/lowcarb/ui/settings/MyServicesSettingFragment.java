/*
 * Shows which health service feeds each of five tracked metrics and lets the user reassign them,
 * keeping that state in one string in the default SharedPreferences. onCreateView binds the views
 * and calls intUIUpdate, which reconciles the string with the stored FitBit token and Google Fit
 * flag, starts an asynchronous FitBit token check and labels each metric from its code. The FitBit
 * check, run by authChecker, reports to fitbitActivator, which may reveal the FitBit row and set
 * anyAppEnabled. Only once anyAppEnabled is true do the dropdown clicks open the selection popup,
 * whose Save writes one code into the string and reruns intUIUpdate.
 */
package com.brivovio.lowcarb.ui.settings;

import com.brivovio.lowcarb.plugins.fitbit.FitbitManager;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.settings.new_settings.SettingsFragment;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment behind the connected-services settings screen; its views are injected by ButterKnife in
 * onCreateView, so every bound field is null until then.
 */
public class MyServicesSettingFragment extends Fragment {

    @BindView(R.id.linear_layout)
    LinearLayout linear_layout;
    /**
     * Its foreground drawable acts as a dimming scrim: alpha 200 while the selection popup is
     * open, 0 otherwise.
     */
    @BindView(R.id.layout_connection)
    FrameLayout layout_connection;
    /**
     * Parsed from the "modelUser" argument and serialized again when navigating back to
     * SettingsFragment.
     */
    private ModelUser modelUser;

    @BindView(R.id.s_health_connect)
    LinearLayout s_health_connect;
    @BindView(R.id.fitbit_connect)
    LinearLayout fitbit_connect;
    @BindView(R.id.google_fit_connect)
    LinearLayout google_fit_connect;
    /**
     * Opens MyConnectedServicesSettingFragment when tapped.
     */
    @BindView(R.id.connect_add_int)
    View connect_add_int;
    /**
     * Hint shown while no service is usable; hidden whenever a service row is revealed.
     */
    @BindView(R.id.connect_text)
    LinearLayout connect_text;

    @BindView(R.id.activity_connected_device)
    TextView activity_connected_device;
    @BindView(R.id.blood_glucose_connected_device)
    TextView blood_glucose_connected_device;
    @BindView(R.id.blood_pressure_connected_device)
    TextView blood_pressure_connected_device;
    @BindView(R.id.sleep_connected_device)
    TextView sleep_connected_device;
    @BindView(R.id.weight_connected_device)
    TextView weight_connected_device;
    @BindView(R.id.activity_dropdown)
    ImageView activity_dropdown;

    /**
     * Created only by the delayed runnable in showLoadingDialog, so it may still be null when a
     * dismiss runs; every dismiss checks for that.
     */
    private ProgressDialog dialog;
    /**
     * Set false when loading starts and true by either Volley callback; the delayed runnable
     * checks it so a response within 100 ms means no dialog appears.
     */
    private boolean loadingDone;
    /**
     * Static, so all instances share one queue, created on first use by authChecker.
     */
    private static RequestQueue requestQueue;

    /**
     * Keys into the default SharedPreferences.
     */
    public static String PREFERENCE_INT_SETTINGS = "integrations_setting";
    /**
     * Its value is split on '*': the part before it is a code, where "disabled" means
     * disconnected, and the part after it is the access token sent for checking.
     */
    public static String PREFERENCE_FITBIT = "fitbit_token";
    /**
     * Stored as a boolean, read with getBoolean.
     */
    public static String PREFERENCE_GOOGLEFIT = "googlefit_client";
    // App flags ("T"/"F") before the '.', per-metric service codes after it (0 none, 1 FitBit, 2 Google Fit)
    private String intSettings;

    /**
     * Only ever set to TRUE here, when a service row is revealed; onClick refuses to open the
     * popup until then.
     */
    private Boolean anyAppEnabled = Boolean.FALSE;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called from the Volley callbacks with the token check result; when the token is active and
     * the FitBit flag is 'T', reveals the FitBit row and enables the dropdowns. A false result
     * changes nothing here.
     */
    private void fitbitActivator(Boolean isActive) {
        // The response can arrive after the fragment has detached, when getContext is null and
        // preferences can't be read.
        if (getContext() == null) {
            return;
        }
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        if (!pref.contains(PREFERENCE_INT_SETTINGS) || pref.getString(PREFERENCE_INT_SETTINGS, "").equals("")) {
            return;
        }
        // Reread rather than trusting the field, since intUIUpdate may have rewritten the stored
        // string while the request was in flight.
        intSettings = pref.getString(PREFERENCE_INT_SETTINGS, "");
        try {
            if (isActive) {
                // First character of the flags part is the FitBit flag; an empty flags part throws
                // here and the catch swallows it, leaving the UI unchanged.
                String fitbitEnabled = intSettings.split(Pattern.quote("."))[0].substring(0, 1);
                if (fitbitEnabled.equals("T")) {
                    anyAppEnabled = Boolean.TRUE;
                    connect_text.setVisibility(View.INVISIBLE);
                    fitbit_connect.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reconciles the settings string with the current FitBit and Google Fit state, persisting any
     * codes it clears, then labels the five metrics from it.
     */
    private void intUIUpdate() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = pref.edit();

        // Without a settings string nothing is updated, so the labels keep their layout text.
        if (!pref.contains(PREFERENCE_INT_SETTINGS) || pref.getString(PREFERENCE_INT_SETTINGS, "").equals("")) {
            return;
        }
        intSettings = pref.getString(PREFERENCE_INT_SETTINGS, "");
        try {
            if (pref.contains(PREFERENCE_FITBIT) && !pref.getString(PREFERENCE_FITBIT, "").equals("")) {
                String token = pref.getString(PREFERENCE_FITBIT, "");
                // Splits the stored value into its code and its access token.
                String[] tokens = token.split("\\*");
                String fitbitCode = tokens[0];
                if (fitbitCode.equals("disabled")) {
                    connect_text.setVisibility(View.VISIBLE);
                    // The flags before the '.' are letters, so only the per-metric digits change:
                    // a metric part "12102" becomes "02002", dropping every FitBit assignment and
                    // keeping the rest.
                    intSettings = intSettings.replaceAll("1", "0");
                    editor.putString(PREFERENCE_INT_SETTINGS, intSettings);
                    editor.commit();
                } else {
                    // The dialog is scheduled before the asynchronous check; the check's callbacks
                    // mark loading done and dismiss it.
                    showLoadingDialog();
                    // Sends the part after '*'; a value without '*' throws
                    // ArrayIndexOutOfBoundsException, and the outer catch then skips the Google
                    // Fit and label steps below.
                    authChecker(pref.getString(PREFERENCE_FITBIT, "").split("\\*")[1], getContext());
                }
            }

            if (pref.contains(PREFERENCE_GOOGLEFIT)) {
                if (pref.getBoolean(PREFERENCE_GOOGLEFIT, false)) {
                    // Google Fit counts as usable only when the preference is true and a signed-in
                    // Google account is still present.
                    GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(getContext());
                    if (acct != null) {
                        // Second character of the flags part is the Google Fit flag.
                        String googleFitEnabled = intSettings.split(Pattern.quote("."))[0].substring(1, 2);
                        if (googleFitEnabled.equals("T")) {
                            anyAppEnabled = Boolean.TRUE;
                            connect_text.setVisibility(View.INVISIBLE);
                            google_fit_connect.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Account is gone: the Google Fit flag at index 1 becomes 'F', then every
                        // '2' becomes '0'; the second commit stores both changes.
                        StringBuilder temp = new StringBuilder(intSettings);
                        temp.setCharAt(1, 'F');
                        intSettings = temp.toString();
                        editor.putString(PREFERENCE_INT_SETTINGS, intSettings);
                        editor.commit();
                        intSettings = intSettings.replaceAll("2", "0");
                        editor.putString(PREFERENCE_INT_SETTINGS, intSettings);
                        editor.commit();
                    }
                } else {
                    // Preference is false: Google Fit assignments are dropped and the hint is
                    // shown again.
                    connect_text.setVisibility(View.VISIBLE);
                    intSettings = intSettings.replaceAll("2", "0");
                    editor.putString(PREFERENCE_INT_SETTINGS, intSettings);
                    editor.commit();
                }
            }


            // Each block reads one character of the part after '.': index 0 activity, 1 blood
            // glucose, 2 blood pressure, 3 sleep, 4 weight. A character other than 0, 1 or 2
            // leaves its label unchanged; a part shorter than five characters throws and the
            // remaining labels are skipped.
            if (intSettings.split(Pattern.quote("."))[1].substring(0, 1).equals("1")) {
                activity_connected_device.setText("FitBit");
                activity_connected_device.setTextColor(getResources().getColor(R.color.azure));
            } else if (intSettings.split(Pattern.quote("."))[1].substring(0, 1).equals("2")) {
                activity_connected_device.setText("Google Fit");
                activity_connected_device.setTextColor(getResources().getColor(R.color.azure));
            } else if (intSettings.split(Pattern.quote("."))[1].substring(0, 1).equals("0")) {
                activity_connected_device.setText("No services connected");
                activity_connected_device.setTextColor(getResources().getColor(R.color.black));
            }

            if (intSettings.split(Pattern.quote("."))[1].substring(1, 2).equals("1")) {
                blood_glucose_connected_device.setText("FitBit");
                blood_glucose_connected_device.setTextColor(getResources().getColor(R.color.azure));
            } else if (intSettings.split(Pattern.quote("."))[1].substring(1, 2).equals("2")) {
                blood_glucose_connected_device.setText("Google Fit");
                blood_glucose_connected_device.setTextColor(getResources().getColor(R.color.azure));
            } else if (intSettings.split(Pattern.quote("."))[1].substring(1, 2).equals("0")) {
                blood_glucose_connected_device.setText("No services connected");
                blood_glucose_connected_device.setTextColor(getResources().getColor(R.color.black));
            }

            if (intSettings.split(Pattern.quote("."))[1].substring(2, 3).equals("1")) {
                blood_pressure_connected_device.setText("FitBit");
                blood_pressure_connected_device.setTextColor(getResources().getColor(R.color.azure));
            } else if (intSettings.split(Pattern.quote("."))[1].substring(2, 3).equals("2")) {
                blood_pressure_connected_device.setText("Google Fit");
                blood_pressure_connected_device.setTextColor(getResources().getColor(R.color.azure));
            } else if (intSettings.split(Pattern.quote("."))[1].substring(2, 3).equals("0")) {
                blood_pressure_connected_device.setText("No services connected");
                blood_pressure_connected_device.setTextColor(getResources().getColor(R.color.black));
            }

            if (intSettings.split(Pattern.quote("."))[1].substring(3, 4).equals("1")) {
                sleep_connected_device.setText("FitBit");
                sleep_connected_device.setTextColor(getResources().getColor(R.color.azure));
            } else if (intSettings.split(Pattern.quote("."))[1].substring(3, 4).equals("2")) {
                sleep_connected_device.setText("Google Fit");
                sleep_connected_device.setTextColor(getResources().getColor(R.color.azure));
            } else if (intSettings.split(Pattern.quote("."))[1].substring(3, 4).equals("0")) {
                sleep_connected_device.setText("No services connected");
                sleep_connected_device.setTextColor(getResources().getColor(R.color.black));
            }

            if (intSettings.split(Pattern.quote("."))[1].substring(4, 5).equals("1")) {
                weight_connected_device.setText("FitBit");
                weight_connected_device.setTextColor(getResources().getColor(R.color.azure));
            } else if (intSettings.split(Pattern.quote("."))[1].substring(4, 5).equals("2")) {
                weight_connected_device.setText("Google Fit");
                weight_connected_device.setTextColor(getResources().getColor(R.color.azure));
            } else if (intSettings.split(Pattern.quote("."))[1].substring(4, 5).equals("0")) {
                weight_connected_device.setText("No services connected");
                weight_connected_device.setTextColor(getResources().getColor(R.color.black));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Checks a FitBit access token by POSTing it to the introspection endpoint from a background
     * task and passes the "active" result to fitbitActivator; context is used only for its
     * application context when creating the queue.
     */
    public void authChecker(String token, Context context) {

        if (getActivity().getApplicationContext() == null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            return;
        }

        // Local AsyncTask whose background step only builds and queues the request; Volley does
        // the network work on its own threads.
        class IntrospectTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                // Each of these three checks dismisses any dialog and gives up before a request is
                // built, since the queue needs a context.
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

                // Built from the application context, so the shared static queue holds no
                // reference to this fragment's activity.
                if (requestQueue == null) {
                    requestQueue = Volley.newRequestQueue(context.getApplicationContext());
                }
                RequestQueue queue = requestQueue;

                // The JSON body argument is null because getBody below supplies a form-encoded
                // body instead.
                JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, FitbitManager.apiBase() + "/1.1/oauth2/introspect", null,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // Marked done before dismissing so the pending runnable in
                                // showLoadingDialog won't show a dialog after the result arrived.
                                loadingDone = true;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                try {
                                    // A missing or non-boolean "active" field throws JSONException
                                    // and is treated as an inactive token.
                                    Boolean isActive = response.getBoolean("active");
                                    fitbitActivator(isActive);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    fitbitActivator(false);
                                }
                                System.out.println("Successfully retrieved: " + response);
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any network or HTTP error is treated the same as an inactive token.
                        loadingDone = true;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        fitbitActivator(false);
                        Log.e("Rest Response", error.toString());
                    }
                }) {
                    @Override
                    public byte[] getBody() {
                        // Body is "token=" followed by the token; a null token gives a null body.
                        try {
                            String requestBody = null;
                            if (token != null) {
                                requestBody = "token=" + token;
                                return requestBody.getBytes("utf-8");
                            }
                        } catch (UnsupportedEncodingException uee) {
                        }
                        return null;
                    }

                    @Override
                    public String getBodyContentType() {
                        // Overrides the JSON content type of JsonObjectRequest so the body is read
                        // as form data.
                        return "application/x-www-form-urlencoded";
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        // The same token both authorizes the request and is the token being
                        // inspected.
                        String authToken = "Bearer " + token;
                        params.put("Authorization", authToken);
                        return params;
                    }
                };
                // A queue from Volley.newRequestQueue delivers the listener callbacks on the main
                // thread, so they can touch views.
                queue.add(objectRequest);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs as soon as the request is queued, not when it completes, so it only
                // dismisses a dialog that was already showing.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }

        IntrospectTask introspectTask = new IntrospectTask();
        introspectTask.execute();
    }

    /**
     * Schedules the loading dialog instead of showing it at once, so a quick response never
     * flashes it.
     */
    public void showLoadingDialog() {
        loadingDone = false;
        // Handler() uses the calling thread's looper, the main thread here; the runnable fires
        // after 100 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the dialog if the fragment detached or a callback already set loadingDone.
                if (getContext() == null || loadingDone) {
                    return;
                }
                dialog = ProgressDialog.show(getContext(), "",
                        "Loading. Please wait...", true);
                dialog.show();
            }
        }, 100);
    }

    /**
     * Maps each metric's dropdown to that metric's character index in the settings string and
     * opens the selection popup for it.
     */
    @OnClick({R.id.weight_dropdown, R.id.sleep_dropdown, R.id.blood_pressure_dropdown, R.id.blood_glucose_dropdown, R.id.activity_dropdown})
    public void onClick(View view) {
        // anyAppEnabled is only true after a FitBit or Google Fit row was revealed, so with no
        // service the user gets a toast instead.
        if (anyAppEnabled) {
            switch (view.getId()) {
                case R.id.activity_dropdown:
                    integrationSettingsInitialiser(view, 4);
                    break;
                case R.id.blood_glucose_dropdown:
                    integrationSettingsInitialiser(view, 5);
                    break;
                case R.id.blood_pressure_dropdown:
                    integrationSettingsInitialiser(view, 6);
                    break;
                case R.id.sleep_dropdown:
                    integrationSettingsInitialiser(view, 7);
                    break;
                case R.id.weight_dropdown:
                    integrationSettingsInitialiser(view, 8);
                    break;
            }
        } else {
            Toast.makeText(getContext(), "Please connect to a health app first using the + button!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens a centred popup for choosing the service of the metric whose code sits at absolute
     * index value in the settings string. Since value 4 is activity, which intUIUpdate reads as
     * the first character after '.', the mapping holds only when the '.' is at index 3.
     */
    public void integrationSettingsInitialiser(View view, int value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = pref.edit();

        // Dims the screen behind the popup; the dismiss listener sets the alpha back to 0.
        layout_connection.getForeground().setAlpha(200);


        LayoutInflater layoutInflater = getLayoutInflater();
        View popupView = layoutInflater.inflate(R.layout.fragment_my_services_popup_selection, null);
        final PopupWindow popup = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        Button save_btn = (Button) popupView.findViewById(R.id.popup_save_btn);
        Button cancel_btn = (Button) popupView.findViewById(R.id.popup_cancel_btn);

        final RadioButton samsungRadio = (RadioButton) popupView.findViewById(R.id.popup_samsung_health_radio_btn);
        final RadioButton fitbitRadio = (RadioButton) popupView.findViewById(R.id.popup_fitbit_radio_btn);
        final RadioButton googleFitRadio = (RadioButton) popupView.findViewById(R.id.popup_google_fit_radio_btn);
        final RadioButton noneRadio = (RadioButton) popupView.findViewById(R.id.popup_none_radio_btn);


        // Disables the radio of each app whose flag is 'F'; with no settings string both stay
        // enabled, but Save then returns without writing.
        if (pref.contains(PREFERENCE_INT_SETTINGS) && !pref.getString(PREFERENCE_INT_SETTINGS, "").equals("")) {

            intSettings = pref.getString(PREFERENCE_INT_SETTINGS, "");
            String fitbitEnabled = intSettings.split(Pattern.quote("."))[0].substring(0, 1);
            if (fitbitEnabled.equals("F")) {
                fitbitRadio.setEnabled(false);
            }

            String googleFitEnabled = intSettings.split(Pattern.quote("."))[0].substring(1, 2);
            if (googleFitEnabled.equals("F")) {
                googleFitRadio.setEnabled(false);
            }
        }

        // Blood glucose (5) and blood pressure (6) can't be assigned to FitBit or Google Fit, and
        // sleep (7) can't use Google Fit; the Samsung radio is never disabled.
        if(value==5){
            googleFitRadio.setEnabled(false);
            fitbitRadio.setEnabled(false);
        }
        if(value==6){
            googleFitRadio.setEnabled(false);
            fitbitRadio.setEnabled(false);
        }
        if(value==7){
            googleFitRadio.setEnabled(false);
        }

        // Rereads the stored string on every click, writes '1', '2' or '0' at index value,
        // commits, closes the popup and refreshes the labels; for example, Google Fit with value 4
        // makes the activity label read "Google Fit". With Samsung or nothing checked nothing is
        // written and the popup stays open.
        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fitbitRadio.isChecked()) {
                    if (!pref.contains(PREFERENCE_INT_SETTINGS) || pref.getString(PREFERENCE_INT_SETTINGS, "").equals("")) {
                        return;
                    }
                    intSettings = pref.getString(PREFERENCE_INT_SETTINGS, "");
                    try {
                        StringBuilder temp = new StringBuilder(intSettings);
                        // A string shorter than value + 1 throws StringIndexOutOfBoundsException;
                        // it is caught and the popup stays open.
                        temp.setCharAt(value, '1');
                        editor.putString(PREFERENCE_INT_SETTINGS, temp.toString());
                        editor.commit();
                        popup.dismiss();
                        intUIUpdate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (googleFitRadio.isChecked()) {
                    if (!pref.contains(PREFERENCE_INT_SETTINGS) || pref.getString(PREFERENCE_INT_SETTINGS, "").equals("")) {
                        return;
                    }
                    intSettings = pref.getString(PREFERENCE_INT_SETTINGS, "");
                    try {
                        StringBuilder temp = new StringBuilder(intSettings);
                        temp.setCharAt(value, '2');
                        editor.putString(PREFERENCE_INT_SETTINGS, temp.toString());
                        editor.commit();
                        popup.dismiss();
                        intUIUpdate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (noneRadio.isChecked()) {
                    if (!pref.contains(PREFERENCE_INT_SETTINGS) || pref.getString(PREFERENCE_INT_SETTINGS, "").equals("")) {
                        return;
                    }
                    intSettings = pref.getString(PREFERENCE_INT_SETTINGS, "");
                    try {
                        StringBuilder temp = new StringBuilder(intSettings);
                        temp.setCharAt(value, '0');
                        editor.putString(PREFERENCE_INT_SETTINGS, temp.toString());
                        editor.commit();
                        popup.dismiss();
                        intUIUpdate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // Each radio's listener unchecks the other three, so at most one choice is checked at a
        // time.
        samsungRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fitbitRadio.setChecked(false);
                googleFitRadio.setChecked(false);
                noneRadio.setChecked(false);
            }
        });
        fitbitRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                samsungRadio.setChecked(false);
                googleFitRadio.setChecked(false);
                noneRadio.setChecked(false);
            }
        });
        googleFitRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                samsungRadio.setChecked(false);
                fitbitRadio.setChecked(false);
                noneRadio.setChecked(false);
            }
        });
        noneRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fitbitRadio.setChecked(false);
                googleFitRadio.setChecked(false);
                samsungRadio.setChecked(false);
            }
        });
        // Set before showAtLocation so the popup takes focus for this showing.
        popup.setFocusable(true);
        popup.setBackgroundDrawable(null);
        popup.setAnimationStyle(-20);
        popup.showAtLocation(view, Gravity.CENTER, 0, 0);
        popup.setOutsideTouchable(false);
        // Runs for every dismissal, by Save or Cancel, and clears the dimming.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layout_connection.getForeground().setAlpha(0);
            }
        });
    }

    /**
     * Inflates and binds the layout, reads the user model, sets up the host toolbar and the
     * add-service button, then fills in the current integration state.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_services, container, false);
        // Must come before any bound field is used below.
        ButterKnife.bind(this, view);
        int height = view.getHeight();
        linear_layout.setMinimumHeight(height);
        layout_connection.getForeground().setAlpha(0);
        // Expects the "modelUser" argument holding ModelUser as JSON; missing arguments throw
        // here.
        String modelString = getArguments().getString("modelUser");
        modelUser = new Gson().fromJson(modelString, ModelUser.class);
        // The cast requires the fragment to be hosted by DashboardMainActivity.
        DashboardMainActivity activity = (DashboardMainActivity) getActivity();
        TextView toolbar_title=activity.findViewById(R.id.toolbar_title);
        toolbar_title.setText(R.string.title_connected_services);
        Toolbar toolbar= (Toolbar) activity.findViewById(R.id.toolbar);
        // The built-in title is cleared so only the toolbar_title view shows text.
        toolbar.setTitle("");
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Up navigation pushes a new SettingsFragment with the serialized user and a back
                // stack entry, rather than popping this fragment.
                FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                Fragment fragment = new SettingsFragment();
                Bundle data=new Bundle();
                data.putString("modelUser",new Gson().toJson(modelUser));
                fragment.setArguments(data);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.replace(R.id.frame,fragment);
                fragmentTransaction.commit();
            }
        });
        // The add button replaces this screen with MyConnectedServicesSettingFragment, keeping it
        // on the back stack.
        connect_add_int.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyConnectedServicesSettingFragment myConnectedServicesSettingFragment=new MyConnectedServicesSettingFragment();
                FragmentManager manager=getActivity().getSupportFragmentManager();
                FragmentTransaction transaction=manager.beginTransaction();
                transaction.replace(R.id.frame,myConnectedServicesSettingFragment).addToBackStack(null).commit();
            }
        });

        // Called last because it reads and updates the views bound above.
        intUIUpdate();
        return view;
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
