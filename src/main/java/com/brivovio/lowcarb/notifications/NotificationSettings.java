/*
 * Static values read during hub registration: the hub name, its listen connection string, and the
 * "beta" tag.
 */
package com.brivovio.lowcarb.notifications;

public class NotificationSettings {
    public static String beta = "beta";
    public static String HubListenConnectionString =
            "Endpoint=sb://hub-namespace.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=YOUR_SHARED_ACCESS_KEY";
    public static String HubName = "YOUR_HUB_NAME";
}
