// Stand-in for Azure Notification Hubs (com.microsoft.windowsazure.notifications): the app's
// handler of incoming pushes extends this and overrides onReceive.
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

public class NotificationsHandler {
    public void onReceive(Context context, Bundle bundle) {
    }
}
