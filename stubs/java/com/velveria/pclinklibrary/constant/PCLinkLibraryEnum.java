/* Stand-in for the meter link library (PC-Link, a device library that cannot be had): plain code that lets the app run. */
package com.velveria.pclinklibrary.constant;

public class PCLinkLibraryEnum {
    public enum User { CurrentUser, User1, User2, User3, User4, AllUser }
    public enum MeterUsers { SingleUserTypeZero, SingleUserTypeOne, TwoUsers, FourUsers }
    public enum BloodGlucoseType { General, AC, PC, QC }
    public enum GenderType { Female, Male }
    public enum IHB { None, Normal, Arrhythmia }
    public enum CmdType { WakeUpMeter, ProjectCode }
    public enum ABPMWriteType { Alarm, ResetTime }
}
