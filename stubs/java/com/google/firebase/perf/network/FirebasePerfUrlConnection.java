// Stand-in for firebase-perf (com.google.firebase.perf.network): hands the connection back
// unwrapped, without timing it.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
