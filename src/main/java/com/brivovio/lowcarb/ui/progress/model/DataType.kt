/*
 * Lists the kinds of values the progress screens handle, from health readings to email and
 * password fields.
 */
package com.brivovio.lowcarb.ui.progress.model

enum class DataType{
    Sleep,
    Ketones,
    Insulin,
    Medication,
    Activity,
    BloodPressure,
    BloodPressureSystolic,
    BloodPressureDiastolic,
    BloodPressurePulse,
    BloodGlucose,
    BloodLevel,
    BloodHba1c,
    Weight,
    WeightFirst,
    WeightSecond,
    HeightFirst,
    HeightSecond,
    Email,
    Password,
    PasswordNew
}
