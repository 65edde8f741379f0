package com.brivovio.lowcarb.notifications;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Firebase messaging service. Only token refresh has its own handling here.
 */
public class MyInstanceIDService extends FirebaseMessagingService {

    private static final String TAG = "app.example.fcmtutorial.MyInstanceIDService";

    //region onMessageReceived
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Incoming messages get only the default handling.
        super.onMessageReceived(remoteMessage);
    }
    //endregion

    //region onNewToken
    @Override
    public void onNewToken(@NonNull String refreshedToken) {
        super.onNewToken(refreshedToken);
        Log.d(TAG, "Refreshing FCM Registration Token");

        // Re-runs hub registration for every new token. The Handler is bound to the main
        // Looper, since the calling thread may have none.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(MyInstanceIDService.this, RegistrationIntentService.class);
                startService(intent);
            }
        });

    }
    //endregion

}
