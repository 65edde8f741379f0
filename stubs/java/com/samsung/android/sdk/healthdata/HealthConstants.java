// Stand-in for the Samsung Health SDK (com.samsung.android.sdk.healthdata): the data type names
// and property names the app reads.
package com.samsung.android.sdk.healthdata;

public final class HealthConstants {
    private HealthConstants() {
    }

    public static final class BloodPressure {
        public static final String HEALTH_DATA_TYPE = "com.samsung.health.blood_pressure";
        public static final String SYSTOLIC = "systolic";
        public static final String DIASTOLIC = "diastolic";
        public static final String START_TIME = "start_time";
        public static final String TIME_OFFSET = "time_offset";
        public static final String CREATE_TIME = "create_time";
    }

    public static final class BloodGlucose {
        public static final String HEALTH_DATA_TYPE = "com.samsung.health.blood_glucose";
        public static final String GLUCOSE = "glucose";
        public static final String START_TIME = "start_time";
        public static final String TIME_OFFSET = "time_offset";
        public static final String CREATE_TIME = "create_time";
    }

    public static final class Height {
        public static final String HEALTH_DATA_TYPE = "com.samsung.health.height";
        public static final String HEIGHT = "height";
        public static final String START_TIME = "start_time";
        public static final String TIME_OFFSET = "time_offset";
        public static final String CREATE_TIME = "create_time";
    }
}
