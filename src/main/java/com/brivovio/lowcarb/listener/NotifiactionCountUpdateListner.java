/*
 * Callback that hands a notification count to its implementer as a String.
 */
package com.brivovio.lowcarb.listener;

public interface NotifiactionCountUpdateListner {

    public void onUpdateNotificationCount(String count);
}
