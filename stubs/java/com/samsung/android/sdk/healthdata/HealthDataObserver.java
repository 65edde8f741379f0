// Stand-in for the Samsung Health SDK (com.samsung.android.sdk.healthdata): told when records of
// a data type are added to the store.
package com.samsung.android.sdk.healthdata;

import android.os.Handler;

public abstract class HealthDataObserver {
    private final Handler handler;

    public HealthDataObserver(Handler handler) {
        this.handler = handler;
    }

    public abstract void onChange(String dataTypeName);

    public static void addObserver(HealthDataStore store, String dataTypeName, HealthDataObserver observer) {
        store.addObserver(dataTypeName, observer);
    }

    public static void removeObserver(HealthDataStore store, HealthDataObserver observer) {
        store.removeObserver(observer);
    }

    void notifyChange(String dataTypeName) {
        if (handler != null) handler.post(() -> onChange(dataTypeName));
        else onChange(dataTypeName);
    }
}
