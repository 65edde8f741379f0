/*
 * Reports the height recorded in Samsung Health for the device's current date. start stores the
 * callback, re-registers a change observer on the store and reads at once. Each read completes
 * asynchronously in mListener, which passes a single height to the callback, and every later
 * height change in the store repeats the same one-day read.
 */
package com.brivovio.lowcarb.plugins.samsunghealth;

import android.util.Log;

import com.samsung.android.sdk.healthdata.HealthConstants;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataObserver;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthResultHolder;

import java.util.Calendar;
import java.util.TimeZone;

public class HeightReporter {

    private static final long ONE_DAY_IN_MILLIS = 86400000;

    private final HealthDataStore mStore;
    /**
     * Null until start; results that arrive before then are not delivered.
     */
    private HeightObserver mHeightObserver;

    /**
     * A callback listener to receive a reported height
     */
    public interface HeightObserver {
        public void onChanged(float height);
    }

    /**
     * Listener for height read results
     */
    private final HealthResultHolder.ResultListener<HealthDataResolver.ReadResult> mListener =
            new HealthResultHolder.ResultListener<HealthDataResolver.ReadResult>() {
        @Override
        public void onResult(HealthDataResolver.ReadResult result) {
            // Each record overwrites height, so the callback gets the last record the result
            // yields, or 0 when there are none.
            float height = 0;
            try {
                for (HealthData data : result) {
                    height = data.getFloat("height");
                }
            } finally {
                // Closing in finally frees the result even when reading a property throws; in that
                // case the callback is skipped.
                result.close();
            }

            if (mHeightObserver != null) {
                mHeightObserver.onChanged(height);
            }
        }
    };

    /**
     * Observer for height data changes
     */
    private final HealthDataObserver mObserver = new HealthDataObserver(null) {
        // Re-read the height when a change event is received
        @Override
        public void onChange(String dataTypeName) {
            Log.d("SimpleHealth", "Observer receives a data changed event");
            // A store change re-reads today's range in full rather than applying the changed
            // record.
            readHeight();
        }
    };

    public HeightReporter(HealthDataStore store) {
        mStore = store;
    }

    /**
     * Gets the start time of today's local date in UTC
     */
    private long getStartTimeOfToday() {
        Calendar local = Calendar.getInstance();
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // Takes year, month and day from the default time zone and sets them on a UTC calendar,
        // giving UTC midnight of the local date. If the local date is the 5th while UTC is already
        // on the 6th, the result is midnight UTC of the 5th.
        today.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        return today.getTimeInMillis();
    }

    /**
     * Reads today's height on demand
     */
    private void readHeight(){

        HealthDataResolver resolver = new HealthDataResolver(mStore, null);

        // The request below spans exactly one day from this start.
        long timeStartTimeOfToday = getStartTimeOfToday();

        // Set time range from start time of today to the start of tomorrow
        HealthDataResolver.ReadRequest request = new HealthDataResolver.ReadRequest.Builder()
                .setDataType(HealthConstants.Height.HEALTH_DATA_TYPE)
                .setProperties(new String[] {HealthConstants.Height.HEIGHT,HealthConstants.Height.CREATE_TIME})
                .setLocalTimeRange(HealthConstants.Height.START_TIME, HealthConstants.Height.TIME_OFFSET,
                        timeStartTimeOfToday, timeStartTimeOfToday + 1 * ONE_DAY_IN_MILLIS)
                .build();

        try {
            // Asynchronous: mListener receives the records later, and a failure to submit is only
            // logged.
            resolver.read(request).setResultListener(mListener);
        } catch (Exception e) {
            Log.e("Exception", "Getting step count fails.", e);
        }
    }

    public void start(HeightObserver observer) {
        mHeightObserver = observer;
        // Removing first keeps repeated start calls from registering mObserver twice, which would
        // double the reads on each change.
        HealthDataObserver.removeObserver(mStore, mObserver);
        HealthDataObserver.addObserver(mStore, HealthConstants.Height.HEALTH_DATA_TYPE, mObserver);

        // Observer registered above; read today's height now
        readHeight();
    }

}
