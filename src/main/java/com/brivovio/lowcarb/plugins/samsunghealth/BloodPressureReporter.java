/*
 * Keeps a caller informed of blood pressure readings from the Samsung Health data store over a
 * window of days sized from the latest entry the tracking API returns. start stores the callback,
 * registers a change observer on the store and asks the API for its latest record. The API's
 * answer sets days_requested and calls readBloodPressure. That method submits an asynchronous read
 * whose results arrive in mListener as "systolic/diastolic" strings keyed by creation time, which
 * mListener passes on to the callback. Store change events repeat the read with the last stored
 * days_requested.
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
import io.swagger.client.model.BloodPressureDetail;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.TimeZone;

public class BloodPressureReporter {
    /**
     * 24 * 60 * 60 * 1000 milliseconds, used both to size read windows and to convert elapsed time
     * into days.
     */
    private static final long ONE_DAY_IN_MILLIS = 86400000;

    private final HealthDataStore mStore;
    /**
     * Null until start runs; mListener drops results while it is unset.
     */
    private bloodPressureObserver mBloodPressureObserver;
    private TrackingDetailViewsApi viewsApi;
    /**
     * Holds the latest API record's diastolic value; it only decides whether a read is issued.
     */
    private float blood_pressure;
    /**
     * Shared by the API callback, the change observer and mListener. It starts at 1, and the
     * callback receives whatever value it holds when a read completes.
     */
    private int days_requested = 1;
    private long date = 0; // the date of the latest record

    /**
     * Listener for blood pressure read results
     */
    private final HealthResultHolder.ResultListener<HealthDataResolver.ReadResult> mListener =
            new HealthResultHolder.ResultListener<HealthDataResolver.ReadResult>() {
                @Override
                public void onResult(HealthDataResolver.ReadResult result) {
                    float systolic, diastolic;
                    // Values are kept as text; for example systolic 120 and diastolic 80 are
                    // stored as "120.0/80.0" because float concatenation adds ".0". Records
                    // sharing a create_time string keep only the later pair.
                    LinkedHashMap<String,String> mBloodPressureRecordsMap = new LinkedHashMap<>();
                    try {
                        for (HealthData data : result) {
                            systolic = data.getFloat("systolic");
                            diastolic = data.getFloat("diastolic");
                            mBloodPressureRecordsMap.put(data.getString("create_time"),systolic+"/"+diastolic);
                        }
                    } finally {
                        // Closing in finally releases the result even if a property read throws;
                        // in that case the callback is skipped.
                        result.close();
                    }

                    if (mBloodPressureObserver != null) {
                        mBloodPressureObserver.onChanged(mBloodPressureRecordsMap, days_requested);
                    }
                }
            };

    /**
     * Observer for blood pressure data changes
     */
    private final HealthDataObserver mObserver = new HealthDataObserver(null) {
        // Re-read the blood pressure records when a change event is received
        @Override
        public void onChange(String dataTypeName) {
            Log.d("SimpleHealth", "Observer receives a data changed event");
            // Uses the stored days_requested, so the window matches the last API check without
            // calling the API again.
            readBloodPressure(days_requested);
        }
    };

    public BloodPressureReporter(HealthDataStore store) {
        mStore = store;
    }

    /**
     * Gets the start time of today in UTC
     */
    private long getStartTimeOfToday() {
        // Midnight of the current UTC date, independent of the device's time zone.
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        return today.getTimeInMillis();
    }

    /**
     * Reads the blood pressure records of the given number of days
     */
    private void readBloodPressure(int days){

        HealthDataResolver resolver = new HealthDataResolver(mStore, null);

        long timeStartTimeOfToday = getStartTimeOfToday();
        // Example: days = 2 starts one day before today's UTC midnight, and the end below is start
        // + 3 days, two days after today's midnight. For days = 7 the start is six days back.
        long previousDaysDate = timeStartTimeOfToday - (days - 1) * ONE_DAY_IN_MILLIS;

        // Time range starts (days - 1) days before today and spans (days + 1) days
        HealthDataResolver.ReadRequest request = new HealthDataResolver.ReadRequest.Builder()
                .setDataType(HealthConstants.BloodPressure.HEALTH_DATA_TYPE)
                .setProperties(new String[] {HealthConstants.BloodPressure.SYSTOLIC,HealthConstants.BloodPressure.DIASTOLIC,HealthConstants.BloodPressure.CREATE_TIME})
                .setLocalTimeRange(HealthConstants.BloodPressure.START_TIME, HealthConstants.BloodPressure.TIME_OFFSET,
                        previousDaysDate, previousDaysDate + (days+1) * ONE_DAY_IN_MILLIS)
                .build();
        try {
            // Returns right away; mListener receives the records once the store answers, and a
            // failure to submit is only logged.
            resolver.read(request).setResultListener(mListener);
        } catch (Exception e) {
            Log.e("SimpleHealth", "Getting step count fails.", e);
        }
    }


    public long dateTimeToMillisConverter(String datetimeForConversion) throws ParseException {
        // The text is read as UTC, e.g. "1970-01-01 01:00:00" gives 3600000; text in any other
        // layout throws ParseException.
        DateFormat httpDatetimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        httpDatetimeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        long timeInMillis = httpDatetimeFormat.parse(datetimeForConversion).getTime();
        return timeInMillis;
    }

    /**
     * Checks the last record date for blood pressure records.
     */
    public void lastBloodPressureRecordDateChecker() {
        // viewsApi is assigned in start, so this method has to follow start. Only the first
        // returned record is used.
        viewsApi.getbloodPressureTrackingDetail(1, 1, new Response.Listener<BloodPressureDetail>() {
            @Override
            public void onResponse(BloodPressureDetail response) {
                if(!response.getData().isEmpty()){
                    // The diastolic value is truncated to an int and then widened to float for the
                    // zero test below.
                    blood_pressure = response.getData().get(0).getDiastolic().intValue();
                    try {
                        // A latest record with diastolic 0 causes no read, and days_requested
                        // keeps its previous value.
                        if(blood_pressure != 0.0F){
                            date = dateTimeToMillisConverter(response.getData().get(0).getDateCreated());
                            // If at most one day has passed the window is 1; otherwise the gap is
                            // rounded up, e.g. 50 hours (180000000 ms) is about 2.08 days and
                            // gives 3.
                            days_requested = System.currentTimeMillis() - date <= ONE_DAY_IN_MILLIS ? 1 : millisToDaysConverter(System.currentTimeMillis() - date);
                            readBloodPressure(Math.abs(days_requested));
                        }
                    } catch (ParseException e) {
                        // A date that cannot be parsed skips the read, so the callback waits for a
                        // store change event.
                        e.printStackTrace();
                    }

                } else {
                    days_requested = 7; //not tracked blood pressure yet
                    readBloodPressure(days_requested);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Request failures are only printed, and no read is triggered from here.
                error.printStackTrace();
            }
        });
    }

    /**
     * Converts Milliseconds to Days
     */
    public int millisToDaysConverter(Long milliseconds){
        // Divides by the day length as a double and rounds up with Math.ceil, so any partial day
        // counts as a full one.
        return (int) Float.parseFloat(String.valueOf(Math.ceil(milliseconds.longValue() / (double) ONE_DAY_IN_MILLIS)));
    }

    public void start(bloodPressureObserver observer) {
        mBloodPressureObserver = observer;
        // Registered before the API request, so changes during that request are read with the
        // default window of 1.
        HealthDataObserver.addObserver(mStore, HealthConstants.BloodPressure.HEALTH_DATA_TYPE, mObserver);
        viewsApi = new TrackingDetailViewsApi();
        lastBloodPressureRecordDateChecker();
    }

    /**
     * A callback listener to receive the read blood pressure records
     */
    public interface bloodPressureObserver {
        /**
         * Receives "systolic/diastolic" strings keyed by create_time, plus the day count current
         * when the read finished.
         */
        public void onChanged(LinkedHashMap<String,String> mBloodPressureRecordsMap, int days_requested);
    }
}
