/* Stand-in for the meter link library (PC-Link, a device library that cannot be had): plain code that lets the app run. */
package com.velveria.pclinklibrary.meter.record;

import java.util.List;

public class MaskOrFirmwareVersionWithDateRecord extends AbstractRecord {
    private final String mVersion;

    public MaskOrFirmwareVersionWithDateRecord(List<int[]> rawRxCmdList, String version) {
        super(rawRxCmdList);
        mVersion = version;
    }

    public String getVersion() {
        return mVersion;
    }
}
