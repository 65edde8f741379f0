/* Stand-in for the meter link library (PC-Link, a device library that cannot be had): plain code that lets the app run. */
package com.velveria.pclinklibrary.connection;

import android.bluetooth.BluetoothGatt;

import java.util.function.Function;

/**
 * Bluetooth link to a meter. There is no radio here: a meter is present only once a run attaches one
 * (a function answering each command frame with the meter's reply frame, null for silence).
 */
public class AndroidBluetoothConnection extends AbstractConnection {
    private static BluetoothGatt sGatt;
    private Function<int[], int[]> mMeter;
    private int[] mLastReply;

    public AndroidBluetoothConnection() {
        setRetryTimes(3);
        mKNVData = new java.util.ArrayList<>();
    }

    public static BluetoothGatt getBluetoothGatt() {
        return sGatt;
    }

    public void attach(Function<int[], int[]> meter) {
        mMeter = meter;
    }

    public boolean isConnected() {
        return mMeter != null;
    }

    @Override
    public void send(int[] data) {
        mLastReply = mMeter == null ? null : mMeter.apply(data);
    }

    @Override
    public int[] receive(int expLen) {
        int[] reply = mLastReply;
        mLastReply = null;
        return reply != null && reply.length == expLen ? reply : null;
    }

    @Override
    public int[] receive2(int expLen) {
        return receive(expLen);
    }
}
