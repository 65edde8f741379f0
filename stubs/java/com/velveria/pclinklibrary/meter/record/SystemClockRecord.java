/* Stand-in for the meter link library (PC-Link, a device library that cannot be had): plain code that lets the app run. */
package com.velveria.pclinklibrary.meter.record;

import java.util.List;

public class SystemClockRecord extends AbstractRecord {
    private final java.util.Date mDate;

    public SystemClockRecord(List<int[]> rawRxCmdList, java.util.Date date) {
        super(rawRxCmdList);
        mDate = date;
    }

    public java.util.Date getSystemClock() {
        return mDate;
    }
}
