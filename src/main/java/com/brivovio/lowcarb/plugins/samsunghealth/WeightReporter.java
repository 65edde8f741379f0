/*
 * Reads weight records from the Samsung Health data store and passes them to a WeightObserver as a
 * map from each record's create_time to its weight. start registers a store change observer and
 * asks the tracking API for the newest weight entry; the age of that entry sets days_requested,
 * which sizes the window that readWeight asks for. The read result arrives in mListener, which
 * builds the map and notifies the observer, and each store change reruns readWeight with the same
 * days_requested. start must run before lastWeightRecordDateChecker, since it creates viewsApi.
 */
package com.brivovio.lowcarb.plugins.samsunghealth;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataObserver;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthResultHolder;

import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.model.WeightDetail;
import io.swagger.client.model.WeightTrackingModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.TimeZone;

public class WeightReporter {
    private static final long ONE_DAY_IN_MILLIS = 86400000L;
    private final HealthDataStore mStore;
    private TrackingDetailViewsApi viewsApi;
    private float weight;
    /**
     * Window size in days: 1 until the server check sets it to 1, to the whole days since the
     * newest entry, or to 7; change events and the error path reuse it unchanged.
     */
    private int days_requested = 1;
    private long date = 0;
    private WeightObserver mWeightObserver;

    public WeightReporter(HealthDataStore store) {
        mStore = store;
    }

    /**
     * Returns midnight of the current GMT day in epoch milliseconds; readWeight places its window
     * relative to this value.
     */
    private long getStartTimeOfToday() {
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        return today.getTimeInMillis();
    }

    /**
     * Collects create_time to weight pairs in result order and closes the result. With no catch
     * here, an exception while reading propagates after the close and the observer is not called;
     * an empty result still reaches the observer.
     */
    private final HealthResultHolder.ResultListener<HealthDataResolver.ReadResult> mListener = result -> {
        LinkedHashMap<String, Float> arrayData = new LinkedHashMap<>();
        try {
            for (HealthData data : result) {
                // A repeated create_time overwrites the earlier weight but keeps its first
                // position in the map.
                arrayData.put(data.getString("create_time"),
                data.getFloat("weight"));
            }
        } finally {
            result.close();

        }
        if(mWeightObserver != null){
            mWeightObserver.onChanged(arrayData, Math.abs(days_requested));
        }

    };

    /**
     * Runs on any change to weight data in the store and reads again with the current
     * days_requested.
     */
    private final HealthDataObserver mObserver = new HealthDataObserver(null) {
        @Override
        public void onChange(String dataTypeName) {
            Log.d("SimpleHealth", "Observer receives a data changed event");
            readWeight(days_requested);
        }
    };

    /**
     * Asks for weight and create_time, filtering on start_time and time_offset, from (days - 1)
     * days before GMT midnight for days + 1 days, with the result going to mListener. For days = 1
     * that covers today and tomorrow.
     */
    private void readWeight(int days) {
        HealthDataResolver resolver = new HealthDataResolver(mStore, null);

        // Range starts (days - 1) days before today and spans (days + 1) days
        long startTime = getStartTimeOfToday() - ((days - 1) * ONE_DAY_IN_MILLIS) ;
        HealthDataResolver.ReadRequest request = new HealthDataResolver.ReadRequest.Builder()
                .setDataType("com.samsung.health.weight")
                .setProperties(new String[] {"weight",
                        "create_time" })
                .setLocalTimeRange("start_time", "time_offset",
                        startTime , startTime + ((days + 1) * ONE_DAY_IN_MILLIS))
                .build();
        try {
            resolver.read(request).setResultListener(mListener);
        } catch (Exception e) {
            Log.e("SimpleHealth", "Getting step count fails.", e);
        }

    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss text as GMT into epoch milliseconds, throwing ParseException on
     * text that does not match.
     */
    public long dateTimeToMillisConverter(String input) throws ParseException {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.parse(input).getTime();
    }


    /**
     * Looks at the first weight entry from the tracking API; a zero kg value stops the check
     * without a read or an observer call.
     */
    public void lastWeightRecordDateChecker() {
        viewsApi.getWeightTrackingDetail(1, 1, new Response.Listener<WeightDetail>() {
            @Override
            public void onResponse(WeightDetail response) {
                if (!response.getData().isEmpty()) {
                    weight = response.getData().get(0).getKg();

                    try {
                        if(weight != 0) {
                            date = dateTimeToMillisConverter(response.getData().get(0).getDateCreated());
                            long diff = System.currentTimeMillis() - date;
                            if (diff <= ONE_DAY_IN_MILLIS) {
                                days_requested = 1;
                            } else {
                                int daysElapsed = millisToDaysConverter(System.currentTimeMillis() - date);
                                days_requested = daysElapsed;
                            }
                            // No extra day is added here: an entry 30 hours old gives
                            // days_requested 1, so the read covers today and tomorrow from GMT
                            // midnight.
                            readWeight(Math.abs(days_requested));
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else {
                    // With no server entries, a fixed seven-day window is read.
                    days_requested = 7;
                    readWeight(days_requested);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // A network error still triggers a read, using the last days_requested (1 if no
                // check has succeeded yet).
                readWeight(Math.abs(days_requested));
            }
        });
    }

    /**
     * The long division truncates before Math.ceil runs, so 216,000,000 ms, two and a half days,
     * gives 2.
     */
    public int millisToDaysConverter(Long diff) {
        float daysDiff = Float.parseFloat(String.valueOf(Math.ceil(diff / (24 * 60 * 60 * 1000))));

        return (int) daysDiff;
    }

    /**
     * Removing mObserver before adding it keeps repeated calls from registering it twice; viewsApi
     * is created before the server check that uses it.
     */
    public void start(WeightObserver weightObserver){
        mWeightObserver = weightObserver;
        HealthDataObserver.removeObserver(mStore, mObserver);
        HealthDataObserver.addObserver(mStore, "com.samsung.health.weight", mObserver);
        viewsApi = new TrackingDetailViewsApi();
        lastWeightRecordDateChecker();
    }

    /**
     * Receives the create_time to weight map and the absolute value of days_requested.
     */
    public interface WeightObserver{
        void onChanged(LinkedHashMap<String, Float> step_count, int count);
    }

}
