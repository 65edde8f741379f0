package com.brivovio.lowcarb.account;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.brivovio.lowcarb.AppTestSupport;
import com.brivovio.lowcarb.KeystoreUtility;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.swagger.client.model.AccessTokenResponse;

/** The backend stand-in for the account tests, and accounts in the states the start and login screens route on. */
final class AccountTestSupport extends AppTestSupport {
    private AccountTestSupport() {
    }

    /** What the four onboarding sections save, as the stand-in keeps it. */
    static void finishOnboarding(int userId, boolean location) {
        JsonObject user = server.store.user(userId);
        user.addProperty("gender_id", 1);
        user.addProperty("diabetes_type_id", 2);
        if (location) {
            user.addProperty("country_id", 1);
        }
        JsonObject goals = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(2);
        goals.add("goals", ids);
        user.add("goals", goals);
        user.add("personalization", new JsonObject());
    }

    /** Stores a session the way the login screens do. */
    static void storeSession(Context context, AccessTokenResponse token, long expiry) {
        KeystoreUtility.putTokenValue(context, token.getAccessToken());
        KeystoreUtility.put(context, "refresh", token.getRefreshToken());
        KeystoreUtility.put(context, "reglock", "unlock");
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("tokenExpiry", String.valueOf(expiry)).commit();
        useToken(token.getAccessToken());
    }
}
