/*
 * Holds one blood glucose reading decoded from meter frames. The constructor takes the time, user,
 * transmitted flag, glucose value, code number, two type values and the ambient value. The six
 * extra analytes (HCT, HB, ketone, lactate, UA, CHOL) start at zero and change only through their
 * setters.
 */
package com.velveria.pclinklibrary.meter.record;

import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;

import java.util.Date;
import java.util.List;

public class BloodGlucoseRecord extends AbstractRecord
{
    /**
     * Set once in the constructor, with no setter.
     */
    private boolean mTransmitted;

    private Date   mMeasureTime;
    private PCLinkLibraryEnum.User   mUser;
    private int    mGlucoseValue;
    private int    mCodeNo;
    private int    mAmbientValue;

    /**
     * HCT and HB are zeroed in the constructor and have setters, so callers that never call them
     * read 0.0.
     */
    private double mHCT;
    private double mHB;

    private double mKetone;
    private double mLactate;
    private double mUA;
    private double mCHOL;

    private PCLinkLibraryEnum.BloodGlucoseType mType;
    /**
     * A second type value, stored and returned as given, with no check against mType.
     */
    private PCLinkLibraryEnum.BloodGlucoseType mType2;

    public BloodGlucoseRecord(List<int[]>rawRxCmdListRx, Date MeasureTime, PCLinkLibraryEnum.User user, boolean transmittedFlag, int GlucoseValue, int codeNum, PCLinkLibraryEnum.BloodGlucoseType type, PCLinkLibraryEnum.BloodGlucoseType type2, int ambientValue)
    {
        super(rawRxCmdListRx);

        mMeasureTime  = MeasureTime;
        mUser         = user;
        mTransmitted  = transmittedFlag;
        mGlucoseValue = GlucoseValue;

        // Zeroed here rather than taken as arguments, so a caller must use the setters to fill
        // them after construction.
        mHCT   = 0;
        mHB    = 0;

        mKetone   = 0;
        mLactate  = 0;
        mUA       = 0;
        mCHOL     = 0;

        mCodeNo = codeNum;

        mType  = type;
        mType2 = type2;

        mAmbientValue = ambientValue;

    }

    public int getAmbientValue()
    {
        return mAmbientValue;
    }

    public double getCHOL()
    {
        return mCHOL;
    }

    public int getCodeNo()
    {
        return mCodeNo;
    }

    public int getGlucoseValue()
    {
        return mGlucoseValue;
    }

    public double getHB()
    {
        return mHB;
    }

    public double getHCT()
    {
        return mHCT;
    }

    public double getKetone()
    {
        return mKetone;
    }

    public double getLactate()
    {
        return mLactate;
    }

    public Date getMeasureTime()
    {
        return mMeasureTime;
    }

    public PCLinkLibraryEnum.BloodGlucoseType getType()
    {
        return mType;
    }

    public PCLinkLibraryEnum.BloodGlucoseType getType2()
    {
        return mType2;
    }

    public double getUA()
    {
        return mUA;
    }

    public PCLinkLibraryEnum.User getUser()
    {
        return mUser;
    }

    /**
     * Returns the same int as getGlucoseValue, widened to double.
     */
    public double getValue()
    {
        return mGlucoseValue;
    }

    public boolean isTransmitted()
    {
        return mTransmitted;
    }

    public void setCHOL(double cholParam)
    {
        mCHOL = cholParam;
    }

    public void setHB(double hbParam)
    {
        mHB = hbParam;
    }

    public void setHCT(double hctParam)
    {
        mHCT = hctParam;
    }

    public void setKetone(double ketoneParam)
    {
        mKetone = ketoneParam;
    }

    public void setLactate(double lactateParam)
    {
        mLactate = lactateParam;
    }

    public void setUA(double uaParam)
    {
        mUA = uaParam;
    }

    /**
     * Takes an int, so this one call changes what both getGlucoseValue and getValue return.
     */
    public void setValue(int value)
    {
        mGlucoseValue = value;
    }
}
