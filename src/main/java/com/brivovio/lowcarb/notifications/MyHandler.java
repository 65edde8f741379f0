/*
 * Turns push messages delivered through the Azure Notification Hubs handler into a single system
 * notification. The static createChannelAndHandleNotifications creates a high-importance channel
 * (API 26+) and registers this class with NotificationsManager, which then calls onReceive for
 * each message. onReceive saves the context in the shared field, parses the bundle's "data" and
 * "payload" strings, and passes title, body and routing extras to sendNotification, which relies
 * on that saved context. Every notification uses one fixed ID, so each new one replaces the last.
 * closeChannel deletes the channel.
 */
package com.brivovio.lowcarb.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.microsoft.windowsazure.notifications.NotificationsHandler;
import com.microsoft.windowsazure.notifications.NotificationsManager;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.util.NotificationHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class MyHandler extends NotificationsHandler{
    private NotificationManager mNotificationManager;
    public Context context;

    //region createChannelAndHandleNotifications
    @RequiresApi(api = Build.VERSION_CODES.O)
    public  static void createChannelAndHandleNotifications(Context cc) {
        // The ID must match the one the builder uses in sendNotification, because on API 26+ a
        // notification posted to a channel that does not exist is not shown.
        NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(NOTIFICATION_CHANNEL_DESCRIPTION);
        channel.setShowBadge(true);
        cc.getSystemService(NotificationManager.class).createNotificationChannel(channel);

        // From here on, incoming messages are routed to onReceive of a MyHandler instance.
        NotificationsManager.handleNotifications(cc,
                "",
                MyHandler.class);
    }
    //endregion

    //region closeChannel
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void closeChannel(Context cc){
        if(cc == null) return;
        cc.getSystemService(NotificationManager.class)
                .deleteNotificationChannel(NOTIFICATION_CHANNEL_ID);
    }
    //endregion

    public static final int NOTIFICATION_ID = 1;
    /**
     * Shared by creation, deletion and the builder; renaming it leaves a channel made under the
     * old ID that closeChannel can no longer delete.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "nh-demo-channel-id";
    public static final String NOTIFICATION_CHANNEL_NAME = "Notification Hubs Demo Channel";
    public static final String NOTIFICATION_CHANNEL_DESCRIPTION = "Notification Hubs Demo Channel";


    //region sendNotification
    private void sendNotification(String title, String body, String type, String subType, String id) {
        // The extras tell NotificationHandler what to open when the notification is tapped;
        // CLEAR_TOP removes activities above an existing instance of it.
        Intent intent = new Intent(context, NotificationHandler.class);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("id", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification reuses one
        // PendingIntent, whose extras are overwritten with the latest type, subType and id.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Null title or body fall back to fixed text; setPriority affects devices before API 26,
        // where channels do not exist.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setContentTitle(title == null? "Low Carb Program" : title)
                        .setContentText(body == null ? "You've got a notification!" : body)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                        .setAutoCancel(true);


        mBuilder.setContentIntent(contentIntent);
        // With the fixed NOTIFICATION_ID of 1, a second message replaces the first instead of
        // stacking.
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }
    //endregion

    @Override
    public void onReceive(Context context, Bundle bundle) {
        // Must be set before sendNotification runs, since that method reads this field rather than
        // taking a parameter.
        this.context = context;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String dataP = bundle.getString("data");
        String payload = bundle.getString("payload");
        try {
            if (payload != null) {
                // Both a non-empty payload and a "data" string are required; a payload of "" or a
                // missing "data" shows nothing.
                if (!payload.isEmpty() && dataP != null) {
                    JSONObject pJson = new JSONObject(dataP);
                    String pTitle = pJson.getString("title");
                    String pBody = pJson.getString("body");
                    // The payload's "data" field is itself a JSON-encoded string, so it is parsed
                    // a second time to reach type, subType and id.
                    JSONObject json = new JSONObject(payload);
                    JSONObject data = new JSONObject(json.getString("data"));

                    // getString throws JSONException for a missing key, so a message without type,
                    // subType or id ends in the catch below with no notification.
                    String type = data.getString("type");
                    String subType = data.getString("subType");
                    String id = data.getString("id");
                    sendNotification(pTitle, pBody, type, subType, id);
                }
            }
        } catch (JSONException e) {
            // Parse failures are only logged; the message is dropped.
            e.printStackTrace();
        }

    }

}
