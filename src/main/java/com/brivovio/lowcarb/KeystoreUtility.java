package com.brivovio.lowcarb;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Stores the session's key/values (access token, refresh token, locks) in the app's default
 * preferences, so the values the token manager reads from there (such as "tokenExpiry") are the
 * ones cleared here.
 */
public class KeystoreUtility {
    private static final String TOKEN_KEY = "token";

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns the stored value, or null when nothing was stored under the key.
     */
    public static String get(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void put(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).commit();
    }

    public static String getTokenValue(Context context) {
        return get(context, TOKEN_KEY);
    }

    public static void putTokenValue(Context context, String token) {
        put(context, TOKEN_KEY, token);
    }

    public String getToken(Context context) {
        return getTokenValue(context);
    }

    public void putToken(Context context, String token) {
        putTokenValue(context, token);
    }
}
