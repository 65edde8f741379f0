/* Stand-in for the meter link library (PC-Link, a device library that cannot be had): plain code that lets the app run. */
package com.velveria.pclinklibrary.meter.record;

import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;

public class ABPMConfig {
    public final int mmHgAlarm;
    public final int secondAlarm;
    public final int hourResetTime;
    public final PCLinkLibraryEnum.ABPMWriteType type;

    public ABPMConfig(int mmHgAlarm, int secondAlarm, int hourResetTime, PCLinkLibraryEnum.ABPMWriteType type) {
        this.mmHgAlarm = mmHgAlarm;
        this.secondAlarm = secondAlarm;
        this.hourResetTime = hourResetTime;
        this.type = type;
    }
}
