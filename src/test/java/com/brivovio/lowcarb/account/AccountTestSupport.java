package com.brivovio.lowcarb.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import androidx.preference.PreferenceManager;

import com.android.volley.VolleyError;
import com.brivovio.lowcarb.KeystoreUtility;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.BackendServer;
import io.swagger.client.ApiInvoker;
import io.swagger.client.api.AuthenticationApi;
import io.swagger.client.api.RegistrationApi;
import io.swagger.client.model.AccessTokenResponse;
import io.swagger.client.model.AuthenticationModelChildApp;
import io.swagger.client.model.InitialRegistrationModelChildApp;
import io.swagger.client.model.UserModel;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The backend stand-in for the account tests, and accounts in the states the start and login screens route on. */
final class AccountTestSupport {
    static BackendServer server;

    private AccountTestSupport() {
    }

    /** Starts the stand-in once and points the app at it (read by LowCarbApp when it is created). */
    static void startBackend() {
        if (server == null) {
            server = BackendServer.start();
        }
        System.setProperty("lowcarb.base_path", server.basePath());
    }

    static UserModel register(String email, String password) {
        InitialRegistrationModelChildApp model = new InitialRegistrationModelChildApp();
        model.setFirstname("Ann");
        model.setSurname("Tester");
        model.setEmail(email);
        model.setDob("1980-05-20");
        model.setPassword(base64(password));
        model.setAppId(1);
        AtomicReference<Object> got = new AtomicReference<>();
        new RegistrationApi().initialRegistrationChildApp(model, got::set, got::set);
        idleUntil(() -> got.get() != null);
        if (got.get() instanceof VolleyError) {
            throw new AssertionError("registration failed", (VolleyError) got.get());
        }
        return (UserModel) got.get();
    }

    static AccessTokenResponse login(String email, String password) throws Exception {
        AuthenticationModelChildApp credentials = new AuthenticationModelChildApp();
        credentials.setEmail(email);
        credentials.setPassword(base64(password));
        credentials.setRememberMe(true);
        credentials.setAppId(1);
        return new AuthenticationApi().authenticateUserChildApp(credentials);
    }

    /** Only test code makes an account paid. */
    static void makePaid(int userId) {
        server.store.user(userId).addProperty("paid", true);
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
        ApiInvoker.getInstance().setApiKeyPrefix("Bearer");
        ApiInvoker.getInstance().setApiKey(token.getAccessToken());
    }

    static String base64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    /** Runs the main looper (where Volley and the coroutines deliver) until the condition holds or 15 s pass. */
    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets frames (layout) run too
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen the app starts, waiting for it while the main looper runs. */
    static Intent nextStarted(Activity from) {
        AtomicReference<Intent> next = new AtomicReference<>();
        idleUntil(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            next.set(intent);
            return intent != null;
        });
        return next.get();
    }

    static String screen(Intent intent) {
        return intent == null ? "none" : intent.getComponent().getShortClassName();
    }
}
