/* Stand-in for the meter link library (PC-Link, a device library that cannot be had): plain code that lets the app run. */
package com.velveria.pclinklibrary.util;

import android.bluetooth.BluetoothAdapter;

import com.velveria.pclinklibrary.interfaces.BleUtilsListener;

/** BLE scanning stand-in: no radio here, so a scan finds nothing and reports nothing. */
public class BleUtilsV21 extends BaseBleUtils {
    private boolean mScanning;

    public BleUtilsV21(BluetoothAdapter btAdapter, BleUtilsListener handler) {
        super(btAdapter, handler);
    }

    public void initScanner() {
        mScanning = false;
    }

    public void scanLeDevice(boolean enable) {
        mScanning = enable && mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }

    public boolean isScanning() {
        return mScanning;
    }
}
