/*
 * Reacts to data items from the wearable according to their path. A token request is answered by
 * reading the API key from the shared ApiInvoker authentication map and sending it back through
 * PhoneMessageSender. A message with a post id wakes the screen, reports the post as opened, and
 * starts the post detail activity. Both switches run in order on every call, so a token request
 * whose map also carries a post_id opens the article as well.
 */
package com.brivovio.lowcarb.wearable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.wearable.DataMap;
import com.brivovio.lowcarb.ui.lifestyle.LifePostDetailActivity;

import io.swagger.client.ApiInvoker;
import io.swagger.client.auth.ApiKeyAuth;
import io.swagger.client.auth.Authentication;

public class PhoneDataMessagesHandler {

    private String TAG = "PhoneDataMessagesHandler";

    /**
     * path is the data item's encoded URI path and dataMap holds its fields; a path matching
     * neither case does nothing.
     */
    public void handleDataMessage(Context context, String path, DataMap dataMap) {
        Log.d(TAG, "handleDataMessage: path = " + path);
        switch (path) {
            case "/client_token_request":
                // Send the current token
                Authentication authentication = ApiInvoker.getInstance()
                        .getAuthentications().get("api_key");
                // The cast expects the "api_key" entry to be an ApiKeyAuth; no token is sent when
                // that entry is absent or its key is empty.
                if (authentication != null) {
                    String currentToken = ((ApiKeyAuth) authentication).getApiKey();
                    if (!TextUtils.isEmpty(currentToken)) {
                        PhoneMessageSender messageSender = new PhoneMessageSender();
                        messageSender.sendUserToken(context, currentToken);
                    }
                }
        }
        switch (path) {
            case "/client_token_request":
            case "/client_lifestyle_article":
                // -1 marks a missing post_id and skips the whole block below; a missing slug or
                // title becomes an empty string.
                int post_id = dataMap.getInt("post_id", -1);
                String post_slug = dataMap.getString("post_slug", "");
                String post_title = dataMap.getString("post_title", "");
                if (post_id != -1) {
                    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                    PowerManager.WakeLock wl = null;
                    if (powerManager != null) {
                        wl = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                                        PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                                        PowerManager.ON_AFTER_RELEASE,
                                TAG);
                    }
                    if (wl != null) {
                        // The timed acquire makes the lock lapse by itself after 10 × 60 × 1000 =
                        // 600000 ms, since nothing here releases it.
                        wl.acquire(10 * 60 * 1000L /*10 minutes*/);
                    }

                    Intent viewIntent = new Intent(context, LifePostDetailActivity.class);
                    // NEW_TASK is needed because the context passed in by PhoneListenerService is
                    // a service, not an activity.
                    viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putInt("post_id", post_id);
                    bundle.putString("permalink", post_slug);
                    bundle.putString("title", post_title);
                    viewIntent.putExtras(bundle);

                    PhoneMessageSender messageSender = new PhoneMessageSender();
                    // The opened status goes to the wearable before the activity is started.
                    messageSender.sendLifestyleOpenedStatus(context);

                    context.startActivity(viewIntent);
                }
                break;
        }
    }
}
