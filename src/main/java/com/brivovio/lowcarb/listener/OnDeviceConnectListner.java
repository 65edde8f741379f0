/*
 * Callback that delivers an AbstractMeter together with its AndroidBluetoothConnection when a
 * device connects.
 */
package com.brivovio.lowcarb.listener;

import com.velveria.pclinklibrary.connection.AndroidBluetoothConnection;
import com.velveria.pclinklibrary.meter.AbstractMeter;

public interface OnDeviceConnectListner {

    public void onDeviceConnect(AbstractMeter meter, AndroidBluetoothConnection bluetoothConnection);
}
