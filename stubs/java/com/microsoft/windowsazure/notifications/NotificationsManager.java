// Stand-in for Azure Notification Hubs (com.microsoft.windowsazure.notifications): remembers which
// handler class takes incoming pushes. No push service is reached, so none arrive from outside.
package com.microsoft.windowsazure.notifications;

import android.content.Context;

public final class NotificationsManager {
    private static Class<? extends NotificationsHandler> handlerClass;

    private NotificationsManager() {
    }

    public static void handleNotifications(Context context, String senderId,
                                           Class<? extends NotificationsHandler> notificationsHandlerClass) {
        handlerClass = notificationsHandlerClass;
    }
}
