/*
 * Holds one blood pressure reading decoded from meter frames: systolic, diastolic, MAP and pulse
 * values, four flags, an IHB value and two user values. The two constructors differ in which flags
 * they take from the caller and where the second user value comes from. All fields are set only in
 * a constructor and have no setters.
 */
package com.velveria.pclinklibrary.meter.record;

import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;

import java.util.Date;
import java.util.List;

public class BloodPressureRecord extends AbstractRecord
{

    private Date    mMeasureTime;
    private PCLinkLibraryEnum.User    mUser;
    /**
     * A second user value. The first constructor copies the user into it, while the second takes
     * it as its own argument.
     */
    private PCLinkLibraryEnum.User    mUserNum;


    private int     mSystolicValue;
    private int     mDiastolicValue;
    private int     mMapValue;
    private int     mPulseValue;

    private boolean mArrhy;
    private boolean mTransmitted;
    private boolean mAvg;
    private boolean mEve;

    private PCLinkLibraryEnum.IHB     mIHB;

    /**
     * Takes every flag from the caller and stores the one user argument in both mUser and
     * mUserNum, so getUser and getUserNum return the same value.
     */
    public BloodPressureRecord(List<int[]> rawRxCmdListRx, Date MeasureTime, PCLinkLibraryEnum.User user, int SystolicValue, int DiastolicValue, int MapValue, int PulseValue, boolean arrhy,
            boolean transmittedFlag, boolean avgFlag, boolean eveFlag, PCLinkLibraryEnum.IHB ihb)
    {
        super(rawRxCmdListRx);
        mMeasureTime    = MeasureTime;
        mUser           = user;

        mSystolicValue  = SystolicValue;
        mDiastolicValue = DiastolicValue;
        mMapValue       = MapValue;
        mPulseValue     = PulseValue;

        mArrhy          = arrhy;
        mTransmitted    = transmittedFlag;
        mAvg            = avgFlag;
        mEve            = eveFlag;

        mIHB            = ihb;
        mUserNum        = user;
    }

    /**
     * Takes only the average flag. The arrhythmia flag is always true, the transmitted and eve
     * flags are always false, and userNum is kept apart from user.
     */
    public BloodPressureRecord(List<int[]> rawRxCmdListRx, Date measureTime, PCLinkLibraryEnum.User user, int SystolicValue, int DiastolicValue, int MapValue, int PulseValue, boolean bpmAvg, PCLinkLibraryEnum.IHB ihb, PCLinkLibraryEnum.User userNum)
    {
        super(rawRxCmdListRx);

        mMeasureTime    = measureTime;
        mUser           = user;


        mSystolicValue  = SystolicValue;
        mDiastolicValue = DiastolicValue;
        mMapValue       = MapValue;
        mPulseValue     = PulseValue;

        // These three values are fixed by this constructor and do not depend on any argument.
        mArrhy          = true;
        mTransmitted    = false;
        mAvg            = bpmAvg;
        mEve            = false;

        mIHB            = ihb;
        mUserNum        = userNum;
    }


    public int getDiastolicValue()
    {
        return mDiastolicValue;
    }

    public PCLinkLibraryEnum.IHB getIHB()
    {
        return mIHB;
    }

    public int getMapValue()
    {
        return mMapValue;
    }

    public Date getMeasureTime()
    {
        return mMeasureTime;
    }

    public int getPulseValue()
    {
        return mPulseValue;
    }

    public int getSystolicValue()
    {
        return mSystolicValue;
    }

    public PCLinkLibraryEnum.User getUser()
    {
        return mUser;
    }

    public PCLinkLibraryEnum.User getUserNum()
    {
        return mUserNum;
    }

    public boolean isArrhy()
    {
        return mArrhy;
    }

    public boolean isAvg()
    {
        return mAvg;
    }

    public boolean isEve()
    {
        return mEve;
    }

    public boolean isTransmitted()
    {
        return mTransmitted;
    }

}
