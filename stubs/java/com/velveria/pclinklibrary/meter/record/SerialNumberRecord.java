/* Stand-in for the meter link library (PC-Link, a device library that cannot be had): plain code that lets the app run. */
package com.velveria.pclinklibrary.meter.record;

import java.util.List;

public class SerialNumberRecord extends AbstractRecord {
    private final String mSerialNumber;

    public SerialNumberRecord(List<int[]> rawRxCmdList, String serialNumber) {
        super(rawRxCmdList);
        mSerialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }
}
