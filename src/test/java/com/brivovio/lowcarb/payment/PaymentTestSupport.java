package com.brivovio.lowcarb.payment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.android.volley.VolleyError;
import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.model.ModelUser;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import io.swagger.client.ApiInvoker;
import io.swagger.client.api.AuthenticationApi;
import io.swagger.client.api.RegistrationApi;
import io.swagger.client.api.UserApi;
import io.swagger.client.model.AccessTokenResponse;
import io.swagger.client.model.AuthenticationModelChildApp;
import io.swagger.client.model.InitialRegistrationModelChildApp;
import io.swagger.client.model.UserModel;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The backend stand-in for the payment tests, and signed-in users as the start screens hand them on. */
final class PaymentTestSupport {
    static BackendServer server;

    private PaymentTestSupport() {
    }

    /** Starts the stand-in once and points the app at it (read by LowCarbApp when it is created). */
    static void startBackend() {
        if (server == null) {
            server = BackendServer.start();
        }
        System.setProperty("lowcarb.base_path", server.basePath());
    }

    /** Registers and signs in an account, stores its session, and returns the user as the app builds it. */
    static ModelUser signIn(String email) throws Exception {
        String password = Base64.encodeToString("long password 1".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        InitialRegistrationModelChildApp model = new InitialRegistrationModelChildApp();
        model.setFirstname("Ann");
        model.setSurname("Tester");
        model.setEmail(email);
        model.setDob("1980-05-20");
        model.setPassword(password);
        model.setAppId(1);
        AtomicReference<Object> got = new AtomicReference<>();
        new RegistrationApi().initialRegistrationChildApp(model, got::set, got::set);
        idleUntil(() -> got.get() != null);
        if (got.get() instanceof VolleyError) {
            throw new AssertionError("registration failed", (VolleyError) got.get());
        }
        AuthenticationModelChildApp credentials = new AuthenticationModelChildApp();
        credentials.setEmail(email);
        credentials.setPassword(password);
        credentials.setRememberMe(true);
        credentials.setAppId(1);
        AccessTokenResponse token = new AuthenticationApi().authenticateUserChildApp(credentials);
        Context app = RuntimeEnvironment.getApplication();
        KeystoreUtility.putTokenValue(app, token.getAccessToken());
        KeystoreUtility.put(app, "refresh", token.getRefreshToken());
        ApiInvoker.getInstance().setApiKeyPrefix("Bearer");
        ApiInvoker.getInstance().setApiKey(token.getAccessToken());
        UserModel user = new UserApi().getUser();
        return ModelUser.from(user);
    }

    /** Only test code makes an account paid. */
    static void makePaid(int userId) {
        server.store.user(userId).addProperty("paid", true);
    }

    /** A screen's start intent with the user as the app passes it (Gson JSON under "modelUser"). */
    static Intent withUser(Class<? extends Activity> screen, ModelUser user) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("modelUser", new Gson().toJson(user));
    }

    /** Runs the main looper (where Volley, AsyncTask results and coroutines deliver) until the condition holds or 15 s pass. */
    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen the app starts from this one, waiting for it while the main looper runs. */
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
