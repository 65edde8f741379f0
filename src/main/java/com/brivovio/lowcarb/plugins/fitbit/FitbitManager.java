/*
 * Checks whether the saved Fitbit token is still active and passes the answer to the
 * connected-services settings screen. initialiser reads the stored token, and authChecker posts it
 * to the API's OAuth2 introspection endpoint from an AsyncTask. The response or the failure
 * reaches start, which hands true or false to a new MyConnectedServicesSettingFragment.
 */
package com.brivovio.lowcarb.plugins.fitbit;

import android.content.Context;

import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.brivovio.lowcarb.ui.settings.MyConnectedServicesSettingFragment;
import com.brivovio.lowcarb.ui.settings.PluginsSettingFragment;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class FitbitManager {

    /** The Fitbit web API's address: the setting lowcarb.fitbit_api, default R.string.fitbit_api. */
    public static String apiBase() {
        return LowCarbApp.getInstance().setting("lowcarb.fitbit_api", R.string.fitbit_api);
    }

    public TokenValidator tokenValidator;
    public PluginsSettingFragment pluginsSettingFragment;
    public static String PREFERENCE_FITBIT = "fitbit_token"; // the user token is the part after the "*"


   /**
    * Each call builds its own request queue, and doInBackground only enqueues, so the reply
    * arrives later through the listeners. Any error response counts as inactive, while a reply
    * that lacks "active" reports nothing.
    */
   public void authChecker(String token, final Context context){

        pluginsSettingFragment = new PluginsSettingFragment();
        class getRec extends AsyncTask<Void, Void, Void> {
            @Override
            public Void doInBackground(Void... arg0) {

                RequestQueue queue = Volley.newRequestQueue(context);
                String url =FitbitManager.apiBase() + "/1.1/oauth2/introspect";

                JsonObjectRequest getRequest = new JsonObjectRequest(Request.Method.POST, url, null,
                        response -> {
                            try {
                                Boolean success_call = response.getBoolean("active");
                                start(success_call,context);

                            } catch (JSONException ignored) {
                            }
                        }, error -> start(false,context)
                ){
                    @Override
                    public byte[] getBody() {
                        // The token is sent form-encoded as token=...; a null token leaves the
                        // body empty.
                        byte[] body = null;
                        try {
                            if(token!=null){
                                body = ("token="+token).getBytes("utf-8");
                            }
                        } catch (UnsupportedEncodingException ignored) {
                        }
                        return body;
                    }

                    @Override
                    public String getBodyContentType() {
                        return "application/x-www-form-urlencoded";
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        // The same token both authorizes the call and is the token being checked.
                        params.put("Authorization", "Bearer " + token);
                        return params;
                    }
                };

                queue.add(getRequest);

                return null;
            }
        }

        getRec  getRec = new getRec();
        getRec.execute();
    }

    public void initialiser(final Context context){
        tokenValidator = new TokenValidator();
        SharedPreferences fitbit = PreferenceManager.getDefaultSharedPreferences(context);
        // Runs only when a non-empty token is stored. The value must contain "*", because the
        // token is the part after it.
        if (fitbit.contains(PREFERENCE_FITBIT) && !fitbit.getString(PREFERENCE_FITBIT, "").equals("")) {
            String new_token = fitbit.getString(PREFERENCE_FITBIT, "").split("\\*")[1];
            authChecker(new_token,context);
        }
    }


    public void start(Boolean action, Context context) { // passes whether the token is active to the settings screen
        MyConnectedServicesSettingFragment myConnectedServicesSettingFragment = new MyConnectedServicesSettingFragment();
            myConnectedServicesSettingFragment.caller(action,context);

    }

}
