/*
 * Describes a device by name and serial number, with a mutable connected flag, and prints itself
 * using localized labels. The constructor reads the application context from
 * LowCarbApp.getInstance, so a Device can only be created once that instance exists.
 */
package com.brivovio.lowcarb.model;

import android.content.Context;

import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;

public class Device {

    private final LowCarbApp app;
    private final Context context;
    private final String device_name;
    private final String serial_no;
    /**
     * The only mutable field; the name and serial number stay fixed after construction.
     */
    private boolean connected;

    public Device(String device_name, String serial_no, boolean connected) {

        app = LowCarbApp.getInstance();
        context = app.getApplicationContext();
        this.device_name = device_name;
        this.serial_no = serial_no;
        this.connected = connected;
    }

    public String getDevice_name() {
        return device_name;
    }
    public String getSerial_no() {
        return serial_no;
    }
    public boolean isConnected() {
        return connected;
    }
    public void setConnected(boolean connected){
        this.connected = connected;
    }
    /**
     * Builds a multi-line block: "class Device {", then one line each for name, serial number and
     * connected, each prefixed by a string-resource label, then "}".
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("class Device {");
        buf.append("\n");
        buf.append(context.getString(R.string.padded_device_name)).append(device_name).append("\n");
        buf.append(context.getString(R.string.padded_serial_no)).append(serial_no).append("\n");
        buf.append(context.getString(R.string.padded_connected)).append(connected).append("\n");
        buf.append("}");
        buf.append("\n");
        return buf.toString();
    }
}
