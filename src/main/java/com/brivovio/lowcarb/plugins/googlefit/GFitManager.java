/*
 * Connects Google Fit and starts the Fit reporters chosen in the stored integrations setting.
 * googleSignin first asks for activity recognition permission on API 29 and above. It then signs
 * in if the body and activity read scopes are missing. Otherwise it marks Google Fit as connected,
 * updates the integrations string, shows a snackbar and calls clientConnect. clientConnect reads
 * digits after the '.' in that string and builds a reporter for each digit that is '2'. Each
 * reporter's constructor starts its own subscription and import.
 */
package com.brivovio.lowcarb.plugins.googlefit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.material.snackbar.Snackbar;

import java.util.regex.Pattern;

public class GFitManager extends AppCompatActivity {

    public static String PREFERENCE_GOOGLEFIT = "googlefit_client";
    public static String PREFERENCE_INT_SETTINGS = "integrations_setting";
    /**
     * Passed to startActivityForResult, so the launching activity's result handler sees the
     * sign-in result under this code.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Request code for the activity recognition permission prompt, which arrives in the activity's
     * permission result callback.
     */
    private static final int RC_ACTIVITY_SIGN_IN = 9002;
    private String int_settings;

    /**
     * Read access to weight and cumulative step count. client() uses these options to build the
     * client that disconnectClinet revokes.
     */
    public static FitnessOptions options() {
        return FitnessOptions.builder()
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, FitnessOptions.ACCESS_READ)
                .build();
    }

    /**
     * Asks for email plus the body and activity read scopes. The result returns to
     * context_activity, not to this object.
     */
    private void signIn(Context context, Activity context_activity){
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Fitness.SCOPE_BODY_READ)
                .requestScopes(Fitness.SCOPE_ACTIVITY_READ)
                .build();
        GoogleSignInClient client = GoogleSignIn.getClient(context, signInOptions);
        Intent signInIntent = client.getSignInIntent();
        context_activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    public GoogleSignInClient client(Context context){
        GoogleSignInOptionsExtension fitnessOptions = GFitManager.options();
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder().addExtension(fitnessOptions).build();
        GoogleSignInClient mClient = GoogleSignIn.getClient(context, signInOptions);
        return mClient;
    }

    /**
     * Reads the part after the first '.': the characters at index 0, 2 and 4 choose steps, blood
     * pressure and weight. For example "FTF.20202" starts all three, and "FTF.00000" starts none.
     * A missing or empty setting does nothing.
     */
    public void clientConnect(Context context){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        if(!sharedPref.contains(PREFERENCE_INT_SETTINGS) || sharedPref.getString(PREFERENCE_INT_SETTINGS, "").equals("")){

        }else{
            int_settings = sharedPref.getString(PREFERENCE_INT_SETTINGS, "");
            try {
                // The reporters are not kept. Each constructor starts its own work. A string with
                // no '.' or fewer than five characters after it throws here, and the empty catch
                // ends the method, so reporters already built keep running.
                if (int_settings.split(Pattern.quote("."))[1].substring(0, 1).equals("2")) {
                    GFitStepsReporter stepReporter = new GFitStepsReporter(context);
                }
                if (int_settings.split(Pattern.quote("."))[1].substring(2, 3).equals("2")) {
                    GFitBloodPressureReporter bloodPressureReporter = new GFitBloodPressureReporter(context);
                }
                if (int_settings.split(Pattern.quote("."))[1].substring(4, 5).equals("2")) {
                    GFitWeightReporter weightReporter = new GFitWeightReporter(context);
                }
            }catch (Exception e){}
        }
    }

    /**
     * Revokes access granted to a client built with the same fitness options.
     */
    public void disconnectClinet(Context context){
        GoogleSignInClient currentClient = client(context);
        currentClient.revokeAccess();
    }

    public void googleSignin(Activity gfitonLoadActivity, Context context, View view){

        // On API levels below 29 the permission check is skipped. When the permission is
        // requested, the method returns without signing in, so googleSignin has to be called again
        // after the user answers.
        if (ContextCompat.checkSelfPermission(gfitonLoadActivity, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= 29) {
            ActivityCompat.requestPermissions(gfitonLoadActivity, new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, RC_ACTIVITY_SIGN_IN);
        }

        else {
            // Sign-in is shown only when the last account lacks either scope. Otherwise the
            // connection is recorded straight away.
            if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), Fitness.SCOPE_BODY_READ, Fitness.SCOPE_ACTIVITY_READ)){
                signIn(context, gfitonLoadActivity);
            } else {

                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean(PREFERENCE_GOOGLEFIT, true);
                editor.commit();

                // A missing or empty setting is replaced with the default "FTF.00000". An existing
                // one gets 'T' at index 1, for example "TFF.00000" becomes "TTF.00000". commit
                // writes synchronously, so clientConnect below reads the updated string.
                if(!sharedPref.contains(PREFERENCE_INT_SETTINGS)){
                    int_settings = "FTF.00000";
                    editor.putString(PREFERENCE_INT_SETTINGS, int_settings);
                    editor.commit();
                }else {
                    if (!sharedPref.getString(PREFERENCE_INT_SETTINGS, "").equals("")){
                        int_settings = sharedPref.getString(PREFERENCE_INT_SETTINGS, "");
                        StringBuilder sb = new StringBuilder(int_settings);
                        sb.setCharAt(1, 'T');
                        int_settings = sb.toString();
                        editor.putString(PREFERENCE_INT_SETTINGS, int_settings);
                        editor.commit();
                    }else {
                        int_settings = "FTF.00000";
                        editor.putString(PREFERENCE_INT_SETTINGS, int_settings);
                        editor.commit();
                    }
                }
                // Snackbar.make needs a non-null view.
                Snackbar.make(view, "Google Fit Successfully connected!", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();

                clientConnect(context);
            }
        }
    }
}
