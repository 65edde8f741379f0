package com.brivovio.lowcarb;

import io.swagger.client.api.AuthenticationApi;

/**
 * Ends the session on the server. The screens that log out clear the local state and open the
 * welcome screen themselves (ui.Logout does that local part), so this only tells the backend.
 */
public class Logout {

    /**
     * Runs on a worker thread, because the request blocks; a failure (for example no network)
     * leaves the local logout to go on regardless.
     */
    public void logoutUser() {
        new Thread(() -> {
            try {
                new AuthenticationApi().logoutUser();
            } catch (Exception ignored) {
            }
        }).start();
    }
}
