package com.brivovio.lowcarb;

/**
 * Input ranges that the validators read, each as {min, max}, and the country picked during
 * registration.
 */
public class Constants {
    /** Activity duration in minutes. */
    public static final int[] ACTIVITY = {1, 1440};
    /** Medication dosage. */
    public static final double[] DOSE = {0.01, 9999};
    /** Body weight in kilograms, pounds, stones and the pounds part of stones-and-pounds. */
    public static final int[] KG = {0, 350};
    public static final int[] POUNDS = {0, 770};
    public static final int[] STONE = {0, 55};
    public static final int[] POUND = {0, 13};
    /** Height in centimetres, and in feet plus inches. */
    public static final int[] CM = {0, 272};
    public static final int[] FT = {0, 8};
    public static final int[] INCHES = {0, 11};
    /** Waist and hip in centimetres and inches. */
    public static final int[] RATIO_CM = {0, 300};
    public static final int[] RATIO_IN = {0, 120};
    /** Cholesterol in mg/dL. */
    public static final int[] TOTAL = {0, 1000};
    public static final int[] HDL = {0, 200};
    public static final int[] LDL = {0, 600};
    public static final int[] TRIGLYCERIDES = {0, 2000};
    /** Cholesterol in mmol/L. */
    public static final double[] TOTAL_MOL = {0, 26};
    public static final double[] HDL_MOL = {0, 5.2};
    public static final double[] LDL_MOL = {0, 15.5};
    public static final double[] TRIGLYCERIDES_MOL = {0, 22.6};

    /** Country id chosen on the location step; the food step reads it for the currency. */
    public static Integer CURRENT_COUNTRY_ID = 0;
}
