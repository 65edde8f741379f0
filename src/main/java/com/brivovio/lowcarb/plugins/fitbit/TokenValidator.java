/*
 * Checks a stored Fitbit token with the introspection endpoint and records the outcome in shared
 * preferences. authChecker starts an AsyncTask whose only job is to enqueue a Volley request on
 * one shared queue; the real work happens in the response callback. When the response reports
 * "active", the callback rewrites the Fitbit preference with an "enabled*" prefix, puts 'T' in the
 * first character of the integrations setting string, and calls settingsFragment.UIFeedback(true,
 * view). An inactive token or a network error gives UIFeedback(false, view), but only when a view
 * was passed in.
 */
package com.brivovio.lowcarb.plugins.fitbit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;
import com.brivovio.lowcarb.ui.settings.MyConnectedServicesSettingFragment;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class TokenValidator {

    /**
     * Set from the response's "active" flag. It stays null until a response has been parsed.
     */
    public Boolean fitbit_token_still_valid;
    private String int_settings;
    public MyConnectedServicesSettingFragment settingsFragment;
    public static String PREFERENCE_FITBIT = "fitbit_token";
    public static String PREFERENCE_INT_SETTINGS = "integrations_setting";
    private static RequestQueue sRequestQueue;

    /**
     * Creates one queue per process on first use. The method is synchronized so two threads
     * calling it at the same time cannot both build a queue. It is built on the application
     * context, so the cached queue does not keep an Activity alive.
     */
    private static synchronized RequestQueue requestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    /**
     * Every part of the request reads token.split("\\*")[1], so the token must contain a '*'. The
     * segment after the first '*' is the value that gets sent, for example "x*abc" sends "abc".
     */
    public void authChecker(String token, Context context, View view){
        settingsFragment = new MyConnectedServicesSettingFragment();
        // doInBackground only builds the request and adds it to the queue, then returns. Volley
        // runs the network call on its own threads and delivers the response and error callbacks
        // separately.
        class getRec  extends AsyncTask<Void, Void, Void>
        {
            @Override
            public Void doInBackground(Void... voids) {
                RequestQueue mRequestQueue = requestQueue(context);
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, FitbitManager.apiBase() + "/1.1/oauth2/introspect", null,
                        response -> {
                            try {
                                fitbit_token_still_valid = response.getBoolean("active");
                                if(fitbit_token_still_valid){
                                    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
                                    SharedPreferences.Editor editor = sharedPref.edit();
                                    // Keeps the token segment and replaces the prefix, for example
                                    // "x*abc" is stored as "enabled*abc". commit writes
                                    // synchronously, so later reads see the new value at once.
                                    editor.putString(PREFERENCE_FITBIT, "enabled*" + token.split("\\*")[1]);
                                    editor.commit();

                                    // A missing or empty integrations string is left as it is.
                                    // Only an existing string has its first character replaced,
                                    // for example "FTF.00000" becomes "TTF.00000".
                                    if(!sharedPref.contains(PREFERENCE_INT_SETTINGS) || sharedPref.getString(PREFERENCE_INT_SETTINGS, "").equals("")){

                                    }else {
                                        int_settings = sharedPref.getString(PREFERENCE_INT_SETTINGS, "");
                                        StringBuilder sb = new StringBuilder(int_settings);
                                        sb.setCharAt(0, 'T');
                                        String int_settings_updated = sb.toString();
                                        editor.putString(PREFERENCE_INT_SETTINGS, int_settings_updated);
                                        editor.commit();
                                    }

                                    if(view != null){
                                        settingsFragment.UIFeedback(true, view);
                                    }else if (view != null) {
                                        Snackbar.make(view, "FitBit successfully connected!", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }else {
                                    if(view != null) {
                                        settingsFragment.UIFeedback(false, view);
                                    }
                                }
                            } catch (JSONException e) {

                            }

                        }, error -> { if (view != null) settingsFragment.UIFeedback(false, view); }) {
                    @Override
                    public String getBodyContentType() {
                        return "application/x-www-form-urlencoded";
                    }

                    @Override
                    public byte[] getBody() {
                        // A null token leaves the body null, so the POST goes out without a form
                        // body.
                        byte[] body = null;
                        try {
                            if (token != null) {
                                // Builds a form-encoded body "token=<segment>" in UTF-8, with the
                                // segment inserted exactly as it is.
                                body = ("token="+token.split("\\*")[1]).getBytes("utf-8");
                            }
                        } catch (UnsupportedEncodingException e) {
                            body = null;
                        }
                        return body;
                    }
                    @Override
                    public Map<String, String> getHeaders()  {
                        Map<String, String>  params = new HashMap<>();
                        // Sends the same token segment as a Bearer credential alongside the body
                        // parameter.
                        params.put("Authorization", "Bearer "+token.split("\\*")[1]);
                        return params;
                    }
                };
                mRequestQueue.add(request);
                return null;
            }
        }

        getRec task = new getRec ();
        task.execute();
    }
}
