// Stand-in for Azure Notification Hubs (com.microsoft.windowsazure.messaging): registers a push
// token with its tags. No hub is reached; each registration gets a new local id.
package com.microsoft.windowsazure.messaging;

import android.content.Context;

import java.util.UUID;

public class NotificationHub {
    private final String hubName;

    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
        this.hubName = notificationHubPath;
    }

    public Registration register(String pnsHandle, String... tags) throws Exception {
        if (pnsHandle == null || pnsHandle.isEmpty()) {
            throw new IllegalArgumentException("pnsHandle");
        }
        return new Registration(hubName + "-" + UUID.randomUUID());
    }
}
