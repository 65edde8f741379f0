/* Stand-in for the meter link library (PC-Link, a device library that cannot be had): plain code that lets the app run. */
package com.velveria.pclinklibrary.interfaces;

import android.bluetooth.BluetoothDevice;

public interface BleUtilsListener {
    void onScanned(BluetoothDevice device, int rssi);

    void onLost(BluetoothDevice device);
}
