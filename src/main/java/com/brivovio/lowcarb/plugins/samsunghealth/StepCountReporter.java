/*
 * Counts today's steps from Samsung Health and pushes the total to a single StepCountObserver.
 * start stores the observer, registers a change observer for the step-count type and does a first
 * read. Every later change to that data type triggers another read of the same local day, and each
 * read sums the "count" property of all its records before calling the observer from the result
 * listener.
 */
package com.brivovio.lowcarb.plugins.samsunghealth;

import android.util.Log;

import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataObserver;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthResultHolder;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Reads today's step count from Samsung Health (the sum of today's step records) and reports it
 * to the observer, once on start and again whenever the step data changes.
 */
public class StepCountReporter {
    private static final String STEP_COUNT = "com.samsung.health.step_count";
    /**
     * 24 × 60 × 60 × 1000, the length of the read window that starts at local midnight.
     */
    private static final long ONE_DAY_IN_MILLIS = 86400000L;
    private final HealthDataStore mStore;
    private StepCountObserver mStepCountObserver;

    public StepCountReporter(HealthDataStore store) {
        mStore = store;
    }

    public void start(StepCountObserver listener) {
        mStepCountObserver = listener;
        // Removing before adding keeps a second call to start from registering the same observer
        // twice, which would run two reads for each change.
        HealthDataObserver.removeObserver(mStore, mObserver);
        HealthDataObserver.addObserver(mStore, STEP_COUNT, mObserver);
        readTodayStepCount();
    }

    private void readTodayStepCount() {
        HealthDataResolver resolver = new HealthDataResolver(mStore, null);
        long startTime = getStartTimeOfToday();
        // The range is matched against each record's start_time shifted by its time_offset, so the
        // window covers the local calendar day rather than a UTC day.
        HealthDataResolver.ReadRequest request = new HealthDataResolver.ReadRequest.Builder()
                .setDataType(STEP_COUNT)
                .setProperties(new String[] {"count"})
                .setLocalTimeRange("start_time", "time_offset", startTime, startTime + ONE_DAY_IN_MILLIS)
                .build();
        try {
            resolver.read(request).setResultListener(mListener);
        } catch (Exception e) {
            Log.e("SimpleHealth", "Getting step count fails.", e);
        }
    }

    /**
     * Copies the local year, month and day onto a GMT calendar set to midnight. The resulting
     * millis are midnight as read in local time fields, which is the form the start_time plus
     * time_offset range expects; the local zone's offset is not subtracted.
     */
    private long getStartTimeOfToday() {
        Calendar local = Calendar.getInstance();
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        today.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    private final HealthResultHolder.ResultListener<HealthDataResolver.ReadResult> mListener = result -> {
        int count = 0;
        try {
            for (HealthData data : result) {
                count += (int) data.getLong("count");
            }
        } finally {
            // Closed in finally so the result is released even if reading a record throws; in that
            // case the exception propagates and the observer is not called.
            result.close();
        }
        if (mStepCountObserver != null) {
            mStepCountObserver.onChanged(count);
        }
    };

    private final HealthDataObserver mObserver = new HealthDataObserver(null) {
        @Override
        public void onChange(String dataTypeName) {
            readTodayStepCount();
        }
    };

    public interface StepCountObserver {
        void onChanged(int count);
    }
}
