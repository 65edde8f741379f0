package com.brivovio.lowcarb.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brivovio.lowcarb.AppTestSupport;
import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.model.ModelUser;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import io.swagger.client.api.UserApi;
import io.swagger.client.model.AccessTokenResponse;

/** The backend stand-in for the payment tests, and signed-in users as the start screens hand them on. */
final class PaymentTestSupport extends AppTestSupport {
    private PaymentTestSupport() {
    }

    /** Registers and signs in an account, stores its session, and returns the user as the app builds it. */
    static ModelUser signIn(String email) throws Exception {
        register(email, "long password 1");
        AccessTokenResponse token = login(email, "long password 1");
        Context app = RuntimeEnvironment.getApplication();
        KeystoreUtility.putTokenValue(app, token.getAccessToken());
        KeystoreUtility.put(app, "refresh", token.getRefreshToken());
        useToken(token.getAccessToken());
        return ModelUser.from(new UserApi().getUser());
    }

    /** A screen's start intent with the user as the app passes it (Gson JSON under "modelUser"). */
    static Intent withUser(Class<? extends Activity> screen, ModelUser user) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("modelUser", new Gson().toJson(user));
    }
}
