/*
 * Keeps a caller informed of blood glucose readings from the Samsung Health data store over a
 * window of days sized from the latest glucose entry the tracking API returns. start stores the
 * callback, registers a change observer on the store and asks the API for its latest record. The
 * API's answer sets days_requested and triggers readBloodGlucose. Each read completes
 * asynchronously in mListener, which collects glucose values keyed by creation time and passes
 * them, with days_requested, to the callback. Later store changes re-run the read with whatever
 * days_requested then holds.
 */
package com.brivovio.lowcarb.plugins.samsunghealth;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.samsung.android.sdk.healthdata.HealthConstants;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataObserver;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthResultHolder;

import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.model.BloodGlucoseDetail;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.TimeZone;

public class BloodGlucoseReporter {
    /**
     * 24 * 60 * 60 * 1000 milliseconds, used both to size read windows and to turn elapsed time
     * into whole days.
     */
    private static final long ONE_DAY_IN_MILLIS = 86400000;

    private final HealthDataStore mStore;
    private BloodGlucoseObserver mBloodGlucoseObserver;
    private TrackingDetailViewsApi viewsApi;
    private float glucose;
    /**
     * Shared by the API callback, the change observer and mListener. It starts at 1, is
     * overwritten by lastBloodGlucoseRecordDateChecker, and the callback receives whatever value
     * it holds when results arrive.
     */
    private int days_requested = 1;
    /**
     * Creation time of the latest API record in epoch milliseconds; it stays 0 until a record has
     * been parsed.
     */
    private long date = 0;

    /**
     * Listener for blood glucose read results
     */
    private final HealthResultHolder.ResultListener<HealthDataResolver.ReadResult> mListener =
            new HealthResultHolder.ResultListener<HealthDataResolver.ReadResult>() {
                @Override
                public void onResult(HealthDataResolver.ReadResult result) {
                    Float glucoseConcentration = Float.valueOf(0);
                    // A LinkedHashMap keeps records in the order the result yields them; two
                    // records with the same create_time string collapse into one entry that holds
                    // the later value.
                    LinkedHashMap<String,Float> mBloodGlucoseRecordsMap = new LinkedHashMap<>();
                    try {
                        for (HealthData data : result) {
                            glucoseConcentration = data.getFloat("glucose");
                            mBloodGlucoseRecordsMap.put(data.getString("create_time"),glucoseConcentration);
                        }
                    } finally {
                        // Closing in finally releases the result even if reading a property
                        // throws; in that case the callback below is not reached.
                        result.close();
                    }

                    // The callback is null until start sets it, so results that arrive earlier are
                    // dropped.
                    if (mBloodGlucoseObserver != null) {
                        mBloodGlucoseObserver.onChanged(mBloodGlucoseRecordsMap, days_requested);
                    }
                }
            };

    /**
     * Observer for blood glucose data changes
     */
    private final HealthDataObserver mObserver = new HealthDataObserver(null) {
        // Re-read the blood glucose records when a change event is received
        @Override
        public void onChange(String dataTypeName) {
            Log.d("SimpleHealth", "Observer receives a data changed event");
            // A change event re-reads with the current days_requested and does not query the API
            // again.
            readBloodGlucose(days_requested);
        }
    };

    public BloodGlucoseReporter(HealthDataStore store) {
        mStore = store;
    }

    /**
     * Gets the start time of today in UTC
     */
    private long getStartTimeOfToday() {
        // Midnight is taken on the current UTC date, not on the device's local date.
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        return today.getTimeInMillis();
    }

    /**
     * Reads the blood glucose records of the given number of days
     */
    private void readBloodGlucose(int days){

        HealthDataResolver resolver = new HealthDataResolver(mStore, null);

        long timeStartTimeOfToday = getStartTimeOfToday();
        // Example: days = 3 puts the start two days before today's UTC midnight, and the end below
        // is start + 4 days, two days after today's midnight. For days = 1 the window covers today
        // and tomorrow.
        long previousDaysDate = timeStartTimeOfToday - (days - 1) * ONE_DAY_IN_MILLIS;

        // Time range starts (days - 1) days before today and spans (days + 1) days
        HealthDataResolver.ReadRequest request = new HealthDataResolver.ReadRequest.Builder()
                .setDataType(HealthConstants.BloodGlucose.HEALTH_DATA_TYPE)
                .setProperties(new String[] {HealthConstants.BloodGlucose.GLUCOSE,HealthConstants.BloodGlucose.CREATE_TIME})
                .setLocalTimeRange(HealthConstants.BloodGlucose.START_TIME, HealthConstants.BloodGlucose.TIME_OFFSET,
                        previousDaysDate, previousDaysDate+(days+1)*ONE_DAY_IN_MILLIS)
                .build();
        try {
            // The read is asynchronous and its results reach mListener later; a failure to submit
            // the request is only logged.
            resolver.read(request).setResultListener(mListener);
        } catch (Exception e) {
            Log.e("SimpleHealth", "Getting step count fails.", e);
        }
    }

    public long dateTimeToMillisConverter(String datetimeForConversion) throws ParseException {
        // Parses "yyyy-MM-dd HH:mm:ss" as UTC, so "1970-01-02 00:00:00" gives 86400000; a
        // non-matching string throws ParseException.
        DateFormat httpDatetimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        httpDatetimeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        long timeInMillis = httpDatetimeFormat.parse(datetimeForConversion).getTime();
        return timeInMillis;
    }

    /**
     * Checks the last record date for blood glucose records.
     */
    public void lastBloodGlucoseRecordDateChecker() {
        // viewsApi is created in start, so this method must not run before start. Only the first
        // element of the returned data is examined.
        viewsApi.getBloodGlucoseTrackingDetail(1, 1, new Response.Listener<BloodGlucoseDetail>() {
            @Override
            public void onResponse(BloodGlucoseDetail response) {
                if(!response.getData().isEmpty()){
                    glucose = response.getData().get(0).getBloodGlucoseMmoll();
                    try {
                        // A zero glucose value on the latest record skips the read entirely and
                        // leaves days_requested unchanged.
                        if(glucose != 0.0F){
                            date = dateTimeToMillisConverter(response.getData().get(0).getDateCreated());
                            // A record no more than one day old gives a one-day window. Otherwise
                            // the elapsed time is rounded up to whole days, so 36 hours (129600000
                            // ms) gives 2.
                            days_requested = System.currentTimeMillis() - date <= ONE_DAY_IN_MILLIS ? 1 : millisToDaysConverter(System.currentTimeMillis() - date);
                            readBloodGlucose(Math.abs(days_requested));
                        }
                    } catch (ParseException e) {
                        // An unparsable date leaves date and days_requested unchanged, and no read
                        // is issued.
                        e.printStackTrace();
                    }

                } else {
                    days_requested = 7; //no blood glucose tracked yet
                    readBloodGlucose(days_requested);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only printed and no read follows, so the callback is next reached on
                // a store change event.
                error.printStackTrace();
            }
        });
    }

    /**
     * Converts Milliseconds to Days
     */
    public int millisToDaysConverter(Long milliseconds){
        // Math.ceil rounds partial days up before the cast, so 90000000 ms (about 1.04 days)
        // becomes 2.
        return (int) Float.parseFloat(String.valueOf(Math.ceil(milliseconds.longValue() / (double) ONE_DAY_IN_MILLIS)));
    }

    public void start(BloodGlucoseObserver observer) {
        mBloodGlucoseObserver = observer;
        // The observer is registered before the API call, so store changes made while that call is
        // pending trigger a read with the default one-day window.
        HealthDataObserver.addObserver(mStore, HealthConstants.BloodGlucose.HEALTH_DATA_TYPE, mObserver);
        viewsApi = new TrackingDetailViewsApi();
        lastBloodGlucoseRecordDateChecker();
    }

    /**
     * A callback listener to receive the read blood glucose records
     */
    public interface BloodGlucoseObserver {
        /**
         * Receives glucose values keyed by their create_time string, plus the day count that was
         * current when the result arrived.
         */
        public void onChanged(LinkedHashMap<String,Float> mBloodGlucoseRecordsMap, int days_requested);
    }
}
