/*
 * Holds one weight-scale or body-composition reading decoded from meter frames. Two constructors
 * fill it, and mIsKnv records which one was used. With the first, the stable time is set, while
 * user, moisture content, muscle ratio and skeleton weight stay at the Java default of zero. With
 * the second, those four are set and the stable time is zero. All fields have getters only.
 */
package com.velveria.pclinklibrary.meter.record;

import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;

import java.util.Date;
import java.util.List;

public class WeightScaleRecord extends AbstractRecord
{
    private Date            mMeasureTime;

    private double          mWeight;

    private PCLinkLibraryEnum.GenderType      mGender;
    private int             mAge;
    private int             mHeight;
    private int             mCode;

    private int             mStableTime;
    private double          mBmi;
    private int             mBmr;
    private double          mBf;

    private double          mMuscleRatio;
    private double          mSkeletonWeight;

    /**
     * True only when the second constructor built the record. Callers can check it before reading
     * the fields that only that constructor fills.
     */
    private boolean         mIsKnv;


    /**
     *  Constructor for body fat scale
     */
    public WeightScaleRecord(List<int[]> rawRxCmdList, int stableTime, Date measureTime, int code, PCLinkLibraryEnum.GenderType gender, int height, double weight, int age, double bmi, int bmr, double bf)
    {
        super(rawRxCmdList);
        mStableTime  = stableTime;
        mMeasureTime = measureTime;
        mCode        = code;

        mGender      = gender;
        mHeight      = height;
        mWeight      = weight;
        mAge         = age;

        mBmi         = bmi;
        mBmr         = bmr;
        mBf          = bf;
        // mUser, mMoistureContent, mMuscleRatio and mSkeletonWeight are not assigned here, so
        // their getters return 0.
        mIsKnv = false;
    }

    /**
     * Constructor for body fat scale (Supported Knv weight scale)
     */
    public WeightScaleRecord(List<int[]> rawRxCmdList, Date measureTime, int code, PCLinkLibraryEnum.GenderType gender, int height, double weight, int age, double bmi, int bmr, double bf, int user, double moistureCon, double leanBodyMass, double skeletonWeight)
    {
        super(rawRxCmdList);

        mMeasureTime = measureTime;
        // This path takes no stable time, so the field is fixed at zero.
        mStableTime  = 0;
        mCode        = code;

        mGender      = gender;
        mHeight      = height;
        mWeight      = weight;
        mAge         = age;

        mBmi         = bmi;
        mBmr         = bmr;
        mBf          = bf;
        mUser        = user;

        mMoistureContent = moistureCon;
        // The leanBodyMass argument is stored here, so getMuscleRatio returns the value passed as
        // leanBodyMass.
        mMuscleRatio = leanBodyMass;
        mSkeletonWeight = skeletonWeight;
        mIsKnv = true;
    }

    public boolean  IsKnv()
    {
        return mIsKnv;
    }
    public int getAge()
    {
        return mAge;
    }

    public double getBf()
    {
        return mBf;
    }

    public double getBmi()
    {
        return mBmi;
    }

    public int getBmr()
    {
        return mBmr;
    }

    public int getCode()
    {
        return mCode;
    }

    public PCLinkLibraryEnum.GenderType getGender()
    {
        return mGender;
    }

    public int getHeight()
    {
        return mHeight;
    }

    public Date getMeasureTime()
    {
        return mMeasureTime;
    }

    public double getMoistureContent()
    {
        return mMoistureContent;
    }

    public double getMuscleRatio()
    {
        return mMuscleRatio;
    }

    public double getSkeletonWeight()
    {
        return mSkeletonWeight;
    }

    public int getStableTime()
    {
        return mStableTime;
    }

    public int getUser()
    {
        return mUser;
    }

    public double getWeight()
    {
        return mWeight;
    }

    /**
     * Declared after the getters but set only by the second constructor.
     */
    private int     mUser;
    private double  mMoistureContent;
}
