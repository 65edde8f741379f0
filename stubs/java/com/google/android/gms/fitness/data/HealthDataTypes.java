// Stand-in for play-services-fitness (com.google.android.gms.fitness.data): health data types;
// blood pressure's fields are systolic, then diastolic.
package com.google.android.gms.fitness.data;

public final class HealthDataTypes {
    public static final DataType TYPE_BLOOD_PRESSURE = new DataType("com.google.blood_pressure",
            new Field("blood_pressure_systolic", Field.FORMAT_FLOAT),
            new Field("blood_pressure_diastolic", Field.FORMAT_FLOAT));

    private HealthDataTypes() {
    }
}
