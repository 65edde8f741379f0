/*
 * Tracks devices seen in a BLE scan and reports them to a listener. New devices, and known devices
 * seen again after at least one second, go to onScanned. A background checker thread finds devices
 * not refreshed for three seconds and sends a lost message to a handler, which removes the device
 * and calls onLost. Devices registered as paired are never tracked, and a scan hit for one drops
 * it from the scanned list. The scanned list is shared by the scan callback, the checker and the
 * handler. Each one that changes it first pauses the checker and resumes it afterwards. A subclass
 * must create mCheckDevThread and mCheckDevHandler before scan results arrive.
 */
package com.velveria.pclinklibrary.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.velveria.pclinklibrary.interfaces.BleUtilsListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BaseBleUtils
{
    /**
     * One tracked entry: the device, when it was last seen, and whether a lost message is already
     * pending for it.
     */
    public class scanDevice
    {
        public BluetoothDevice device;

        public Date            date;

        public boolean         processing;
    }

    
    /**
     * Runs on the Looper of the thread that created it. A lost message pauses the checker, removes
     * the entry found by address, calls onLost with its device and then resumes the checker.
     */
    public class checkDevHandler extends Handler
    {
      @Override
      public void handleMessage(Message msg)
      {
        super.handleMessage(msg);
        switch (msg.what)
        {
          // Pausing first keeps the checker from walking the list while an entry is removed. If
          // the address is missing or no longer tracked, nothing is removed and the checker still
          // resumes.
          case MSG_LOST:
              mCheckDevThread.onPause();
            Bundle bd = msg.getData();
            String addr = bd.getString(BUNDLE_DEV_ADDRESS);
            if (!TextUtils.isEmpty(addr))
            {
                int idx = indexOfBluetoothDevices(mScanDevices, addr);
                if(idx != -1)
                {
                    if (idx < mScanDevices.size())
                    {
                        BluetoothDevice device = mScanDevices.get(idx).device;
                        mScanDevices.remove(idx);
                        mHandler.onLost(device);
                    }
                    
                }
            }
            mCheckDevThread.onResume();
            break;

          case MSG_STOP:
            // Clearing both lets scanLeDevice create a new thread and handler on the next enable.
            // A checker that an enable has already replaced clears nothing.
            if (msg.obj == mCheckDevThread)
            {
                mCheckDevThread = null;
                mCheckDevHandler = null;
            }
            break;
        }
      }
    }

    
    public class checkDevThread extends Thread
    {
        /**
         * The checker holds this lock for its whole pass over the list. Once onPause returns, no
         * pass is running and none starts until onResume.
         */
        private Object mPauseLock = new Object();

        boolean             stop;
        private boolean     mPaused;

        public void onPause()
        {
            synchronized (mPauseLock)
            {
                mPaused = true;
            }
        }


        public void onResume()
        {
            synchronized (mPauseLock)
            {
                mPaused = false;
                mPauseLock.notifyAll();
            }
        }

        @Override
        public void run()
        {
            super.run();
            while (!stop)
            {
                try
                {
                    Thread.sleep(1000L);
                    synchronized (mPauseLock)
                    {
                        while (mPaused)
                        {
                            mPauseLock.wait();
                        }
    
                        // Report devices not seen for 3 seconds or more as lost
                        Calendar nCal = Calendar.getInstance();
                        for (int i = 0; i < mScanDevices.size(); i ++)
                        {
                            scanDevice device = mScanDevices.get(i);
                            long diff = calculateDefferenceInSeconds(nCal.getTimeInMillis(), device.date.getTime());
                            // Whole seconds are used, so an entry last seen 2999 ms ago gives 2
                            // and waits for the next pass. Setting processing stops the same entry
                            // from being reported again every second.
                            if (diff >= 3 && !device.processing)
                            {
                                device.processing = true;
                                mScanDevices.set(i, device);
                                Message msg = new Message();
                                msg.what = MSG_LOST;
                                Bundle bd = new Bundle();
                                bd.putString(BUNDLE_DEV_ADDRESS, device.device.getAddress());
                                msg.setData(bd);
                                mCheckDevHandler.sendMessage(msg);
                            }
                        }
                    }
                }
                catch (InterruptedException e)
                {
                }
            }
            // Sent after the loop ends, with the thread itself as obj, so the handler clears the
            // shared references only if this thread is still the current one.
            Message msg = new Message();
            msg.what = MSG_STOP;
            msg.obj = this;
            mCheckDevHandler.sendMessage(msg);
        }

        /**
         * Sets stop and wakes a paused checker so it can exit. A running checker stops after its
         * current sleep and pass.
         */
        public void stop1()
        {
          stop = true;
          if (mPaused) onResume();
        }
    }

    private final int MSG_LOST = 0;
    
    private final int MSG_STOP = 1;
    
    /**
     * Ten seconds, in milliseconds. It is used as the delay of the Handler post in the legacy
     * scan.
     */
    protected final static long SCAN_PERIOD = 10000;
    protected BluetoothAdapter mBluetoothAdapter;
    
    protected checkDevThread mCheckDevThread;

    protected checkDevHandler mCheckDevHandler;


    private BleUtilsListener mHandler;
    private List<BluetoothDevice> mPairedDevices;
    private List<scanDevice> mScanDevices;
    private final String BUNDLE_DEV_ADDRESS = "BUNDLE_DEV_ADDRESS";
    private int indexOfBluetoothDevices(List<scanDevice> devices, BluetoothDevice device)
    {
        for (int i = 0; i < devices.size(); i++)
        {
            if (devices.get(i).device.getAddress().equals(device.getAddress()))
            {
                return i;
            }
        }

        return -1;
    }
    
    private int indexOfBluetoothDevices(List<scanDevice> devices, String address)
    {
        for (int i = 0; i < devices.size(); i++)
        {
            if (devices.get(i).device.getAddress().equals(address))
            {
                return i;
            }
        }

        return -1;
    }
    
    /**
     * The absolute difference in milliseconds divided by 1000, truncated, so 3999 ms gives 3 and
     * 999 ms gives 0.
     */
    private long calculateDefferenceInSeconds(long current, long old)
    {
        return Math.abs(old - current) / 1000;
    }
    public BaseBleUtils(BluetoothAdapter btAdapter, BleUtilsListener handler)
    {
        mBluetoothAdapter = btAdapter;
        mHandler = handler;
        mPairedDevices = new ArrayList<BluetoothDevice>();
        mScanDevices = new ArrayList<>();
    }

    /**
     * A device already in the list, as decided by List.contains, is not added again.
     */
    public void addPairedDevice(BluetoothDevice device)
    {
        if (!mPairedDevices.contains(device))
        {

            mPairedDevices.add(device);
        }
    }

    /**
     * Matches by address string, not by object, and returns the first match or -1. indexOfPaired
     * below does the same.
     */
    public int indexOfDevices(List<BluetoothDevice> devices, BluetoothDevice device)
    {
        for (int i = 0; i < devices.size(); i++)
        {
            if (devices.get(i).getAddress().equals(device.getAddress()))
            {
                return i;
            }
        }

        return -1;
    }

    public int indexOfPaired(List<BluetoothDevice> devices, BluetoothDevice device)
    {
        for (int i = 0; i < devices.size(); i++)
        {
            if (devices.get(i).getAddress().equals(device.getAddress()))
            {
                return i;
            }
        }

        return -1;
    }
    
    public void postOnScanResult(BluetoothDevice device, int rssi)
    {
        
        // No BluetoothDevice
        if(device == null || TextUtils.isEmpty(device.getAddress()))
            return;

        mCheckDevThread.onPause();
        
        // Paired
        if (indexOfDevices(mPairedDevices, device) != -1)
        {
            // Remove scanned device list
            int idx = indexOfBluetoothDevices(mScanDevices, device);
            if (idx != -1)
            {
                mScanDevices.remove(idx);
            }
            mCheckDevThread.onResume();
            return;
        }
        
        //Paired End
        
        Calendar nCal = Calendar.getInstance();
        int idx = indexOfBluetoothDevices(mScanDevices, device);
        if (idx == -1)
        {

            scanDevice nSDevice = new scanDevice();
            nSDevice.device = device;
            nSDevice.date = nCal.getTime();
            nSDevice.processing = false;
            mScanDevices.add(nSDevice);

            // Found the new device from scanner
            mHandler.onScanned(device, rssi);
        }
        else
        {
            
            scanDevice sDevice = mScanDevices.get(idx);
            long diff = calculateDefferenceInSeconds(nCal.getTimeInMillis(),sDevice.date.getTime());
            // Hits less than one whole second apart are ignored, and the timestamp is not updated.
            // Seen at 0 s, 0.6 s and 1.2 s, the 0.6 s hit gives 0 and is dropped, while the 1.2 s
            // hit gives 1 and is reported.
            if (diff < 1 ) {
                mCheckDevThread.onResume();
                return;
            }
            sDevice.date = nCal.getTime();
            // Clearing processing lets the checker report this entry as lost again later.
            sDevice.processing = false;
            mScanDevices.set(idx, sDevice);
            // Report the known device again
            mHandler.onScanned(device, rssi);
        }
        // Every path after the pause resumes the checker. A new return must do the same, or the
        // checker stays blocked.
        mCheckDevThread.onResume();
    }
    
    public void removeAllPairedDevice()
    {
        mPairedDevices.clear();
    }

    public void removePairedDevice(BluetoothDevice device)
    {
        if (mPairedDevices.contains(device))
        {
            mPairedDevices.remove(device);
        }
    }
}
