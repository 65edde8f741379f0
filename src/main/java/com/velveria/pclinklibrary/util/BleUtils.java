/*
 * Front for the BLE scan helpers. Each call checks the runtime type of the helper held in mUtils
 * and casts it to BleUtilsV21 or, in any other case, to BleUtilsLegacy. A helper of some third
 * type would fail that cast. Scan results and losses reach the listener through the helper, not
 * through this class.
 */
package com.velveria.pclinklibrary.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.velveria.pclinklibrary.interfaces.BleUtilsListener;

import java.util.List;

public class BleUtils
{
  private Object mUtils;
  
  public BleUtils(BluetoothAdapter btAdapter, BleUtilsListener handler)
  { 
      // The listener and adapter are passed straight to the helper, and no reference to them is
      // kept here.
      mUtils = new BleUtilsV21(btAdapter, handler);
  } 
  public void addPairedDevice(BluetoothDevice device)
  {
      if (mUtils instanceof BleUtilsV21)
      {
          ((BleUtilsV21) mUtils).addPairedDevice(device);
      }
      else
      {
          ((BleUtilsLegacy) mUtils).addPairedDevice(device);
      }
  }
  
  /**
   * The -1 is always overwritten by the helper's result, which is the first address match or -1.
   */
  public int indexOfDevices(List<BluetoothDevice> devices, BluetoothDevice device)
  {
      int idx = -1;
      if (mUtils instanceof BleUtilsV21)
      {
          idx = ((BleUtilsV21) mUtils).indexOfDevices(devices, device);
      }
      else
      {
          idx = ((BleUtilsLegacy) mUtils).indexOfDevices(devices, device);
      }
      
      return idx;
  }

  public int indexOfPaired(List<BluetoothDevice> devices, BluetoothDevice device)
  {
      int idx = -1;
      if (mUtils instanceof BleUtilsV21)
      {
          idx = ((BleUtilsV21) mUtils).indexOfPaired(devices, device);
      }
      else
      {
          idx = ((BleUtilsLegacy) mUtils).indexOfPaired(devices, device);
      }
      
      return idx;
  }
  
  
  /**
   * Forwards only to BleUtilsV21. For a BleUtilsLegacy helper this call does nothing.
   */
  public void initScanner()
  {
      if (mUtils instanceof BleUtilsV21)
      {
          ((BleUtilsV21) mUtils).initScanner();
      }

  }
  
  public void removeAllPairedDevice()
  {
      if (mUtils instanceof BleUtilsV21)
      {
          ((BleUtilsV21) mUtils).removeAllPairedDevice();
      }
      else
      {
          ((BleUtilsLegacy) mUtils).removeAllPairedDevice();
      }
  }
  
  public void removePairedDevice(BluetoothDevice device)
  {
      if (mUtils instanceof BleUtilsV21)
      {
          ((BleUtilsV21) mUtils).removePairedDevice(device);
      }
      else
      {
          ((BleUtilsLegacy) mUtils).removePairedDevice(device);
      } 
  }

  public void scanLeDevice(boolean enable)
  {
      if (mUtils instanceof BleUtilsV21)
      {
          ((BleUtilsV21) mUtils).scanLeDevice(enable);
      }
      else
      {
          ((BleUtilsLegacy) mUtils).scanLeDevice(enable);
      }
  }
}
