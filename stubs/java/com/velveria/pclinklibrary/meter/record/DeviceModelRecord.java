/* Stand-in for the meter link library (PC-Link, a device library that cannot be had): plain code that lets the app run. */
package com.velveria.pclinklibrary.meter.record;

import java.util.List;

public class DeviceModelRecord extends AbstractRecord {
    private final String mModel;

    public DeviceModelRecord(List<int[]> rawRxCmdList, String model) {
        super(rawRxCmdList);
        mModel = model;
    }

    public String getModel() {
        return mModel;
    }
}
