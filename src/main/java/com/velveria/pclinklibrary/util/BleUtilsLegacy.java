/*
 * Drives a scan through the API 18 LeScanCallback and feeds each result into postOnScanResult.
 * scanLeDevice(true) starts the scan together with a new checker thread and its handler.
 * scanLeDevice(false) stops the scan and asks the checker to stop.
 */
package com.velveria.pclinklibrary.util;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import com.velveria.pclinklibrary.interfaces.BleUtilsListener;

@TargetApi(18)
public class BleUtilsLegacy extends BaseBleUtils
{
    /**
     * Called for each advertisement received. The scan record bytes are not used, only the device
     * and RSSI.
     */
    private BluetoothAdapter.LeScanCallback mScanCallback = new BluetoothAdapter.LeScanCallback()
    {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord)
        {
            postOnScanResult(device, rssi);
        }
    };

    public BleUtilsLegacy(BluetoothAdapter btAdapter, BleUtilsListener handler)
    {
        super(btAdapter, handler);
    }

    @SuppressWarnings("deprecation")
    public void scanLeDevice(boolean enable)
    {
        // With no adapter, or Bluetooth off, both enable and disable return without changing the
        // scan or the checker.
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled())
            return;

        if (enable)
        {
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {

                }
            }, SCAN_PERIOD);
            // Repeated enables start nothing new while a checker runs. One told to stop stays set
            // until its MSG_STOP is handled, so an enable before then starts a new scan and checker.
            if (mCheckDevThread == null || mCheckDevThread.stop)
            {
                mBluetoothAdapter.startLeScan(mScanCallback);
                mCheckDevThread = new checkDevThread();
                // The handler is bound to the Looper of the thread calling scanLeDevice, so lost
                // devices are removed and reported on that thread.
                mCheckDevHandler = new checkDevHandler();
                mCheckDevThread.start();
            }
        }
        else
        {
            mBluetoothAdapter.stopLeScan(mScanCallback);
            if (mCheckDevThread != null)
            {
                // The scan stops at once, but the checker ends only after its current sleep. Until
                // its MSG_STOP is handled, the thread and handler references stay set.
                mCheckDevThread.stop1();
            }
        }

    }
}
