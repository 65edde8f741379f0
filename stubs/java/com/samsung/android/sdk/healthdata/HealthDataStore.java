// Stand-in for the Samsung Health SDK (com.samsung.android.sdk.healthdata): the connection to the
// health data store. It connects at once; the records it holds are those a run put into it
// (HealthDataResolver.insert) and none otherwise.
package com.samsung.android.sdk.healthdata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthDataStore {
    public interface ConnectionListener {
        void onConnected();
        void onConnectionFailed(HealthConnectionErrorResult error);
        void onDisconnected();
    }

    /** Records by data type name, shared by every store of the run. */
    static final Map<String, List<HealthData>> RECORDS = new HashMap<>();

    private final ConnectionListener listener;
    private final Map<String, List<HealthDataObserver>> observers = new HashMap<>();
    private boolean connected;

    public HealthDataStore(Context context, ConnectionListener listener) {
        this.listener = listener;
    }

    /** Connects and tells the listener on the main thread. */
    public void connectService() {
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = true;
            if (listener != null) listener.onConnected();
        });
    }

    public void disconnectService() {
        boolean was = connected;
        connected = false;
        synchronized (observers) {
            observers.clear();
        }
        if (was && listener != null) listener.onDisconnected();
    }

    boolean isConnected() { return connected; }

    void addObserver(String dataTypeName, HealthDataObserver observer) {
        synchronized (observers) {
            observers.computeIfAbsent(dataTypeName, k -> new ArrayList<>()).add(observer);
        }
    }

    void removeObserver(HealthDataObserver observer) {
        synchronized (observers) {
            for (List<HealthDataObserver> list : observers.values()) list.remove(observer);
        }
    }

    void notifyChange(String dataTypeName) {
        List<HealthDataObserver> toTell;
        synchronized (observers) {
            toTell = new ArrayList<>(observers.getOrDefault(dataTypeName, new ArrayList<>()));
        }
        for (HealthDataObserver o : toTell) o.notifyChange(dataTypeName);
    }
}
