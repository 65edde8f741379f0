/*
 * Reads sleep sessions from the Samsung Health data store and passes them to a SleepObserver as a
 * map from each record's create_time to its length in hours. start stores the observer, registers
 * a store change observer and asks the tracking API for the newest sleep entry. The age of that
 * entry sets days_requested, which sizes the window that readSleep asks for. The read result
 * arrives in mListener, which builds the map and calls the observer, and each later store change
 * reruns readSleep with the same days_requested. start must run first, since it creates viewsApi.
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
import io.swagger.client.model.SleepDetail;
import io.swagger.client.model.SleepTrackingModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class SleepStageReporter {
    private static final long ONE_DAY_IN_MILLIS = 86400000L;
    private final HealthDataStore mStore;
    private SleepObserver mSleepObserver;
    private float sleep;
    private TrackingDetailViewsApi viewsApi;
    /**
     * Window size in days: 1 until lastSleepRecordDateChecker sets it to 1, to the whole days
     * since the newest server entry, or to 7 when the server has none; the change observer and the
     * error path reuse whatever value was set last.
     */
    private int days_requested = 1;
    private long date = 0;
    // Hours with the minutes as a fraction of an hour, e.g. 7hr 30min = 7.5
    private float actual_hours;

    public SleepStageReporter(HealthDataStore store) {
        mStore = store;
    }

    /**
     * Returns midnight of the current day in GMT, not in the device zone, as epoch milliseconds;
     * readSleep places its window relative to this value.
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
     * Turns a read result into create_time to hours pairs in result order, closes the result in
     * every case, then notifies the observer even when the map is empty. If reading a record
     * throws, the records already added are still delivered.
     */
    private final HealthResultHolder.ResultListener<HealthDataResolver.ReadResult> mListener = result -> {
        LinkedHashMap<String, Float> arrayData = new LinkedHashMap<>();
        try {
            for (HealthData data : result) {
                Long start_time = data.getLong("start_time");
                Long diff = data.getLong("end_time") - start_time;
                float hours = TimeUnit.MILLISECONDS.toHours(diff);
                // These are the minutes left over after whole hours. For 27,000,000 ms that is 450
                // minus 420, giving 30, so actual_hours becomes 7.5.
                float minutes = TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff));
                actual_hours = hours + minutes / 60.0F;

                // A repeated create_time overwrites the earlier value but keeps its first position
                // in the map.
                arrayData.put(data.getString("create_time"), actual_hours);
            }
        } catch (Exception e) {

        } finally {
            result.close();
        }
        if(mSleepObserver != null){
            // The count passed on is days_requested, not the one-day-larger value that
            // lastSleepRecordDateChecker gives to readSleep.
            mSleepObserver.onChanged(arrayData, days_requested);
        }

    };

    /**
     * Runs on any change to sleep data in the store and reads again with the current
     * days_requested, so the observer gets a fresh map after each change.
     */
    private final HealthDataObserver mObserver = new HealthDataObserver(null) {
        @Override
        public void onChange(String dataTypeName) {
            Log.d("SimpleHealth", "Observer receives a data changed event");
            readSleep(days_requested);
        }
    };

    /**
     * Reads start_time, end_time, time_offset and create_time for sleep records, with the result
     * going to mListener. For days = 3 the window runs from two days before today's GMT midnight
     * to two days after it; for days = 1 it covers today and tomorrow.
     */
    private void readSleep(int days) {
        HealthDataResolver resolver = new HealthDataResolver(mStore, null);

        // Range starts (days - 1) days before today and spans (days + 1) days
        long startTime = getStartTimeOfToday() - ((days - 1) * ONE_DAY_IN_MILLIS) ;
        HealthDataResolver.ReadRequest request = new HealthDataResolver.ReadRequest.Builder()
                .setDataType("com.samsung.health.sleep")
                .setProperties(new String[] {"start_time",
                        "end_time",
                        "time_offset",
                        "create_time" })
                .setLocalTimeRange("start_time", "time_offset",
                        startTime , startTime + ((days + 1) * ONE_DAY_IN_MILLIS))
                .build();
        try {
            resolver.read(request).setResultListener(mListener);
        } catch (Exception e) {
            // If the read cannot be started, the failure is only logged and the observer is not
            // called for this request.
            Log.e("SimpleHealth", "Getting step count fails.", e);
        }

    }

    /**
     * Parses text of the form yyyy-MM-dd HH:mm:ss as GMT and returns epoch milliseconds; text that
     * does not match throws ParseException.
     */
    public long dateTimeToMillisConverter(String input) throws ParseException {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.parse(input).getTime();
    }

    /**
     * Asks the tracking API for sleep detail and uses the first entry's hours and creation time to
     * choose how many days to read; viewsApi must already exist, which start ensures.
     */
    public void lastSleepRecordDateChecker() {
        viewsApi.getSleepTrackingDetail(1, 1, new Response.Listener<SleepDetail>() {
            @Override
            public void onResponse(SleepDetail response) {
                if (!response.getData().isEmpty()) {
                   sleep = response.getData().get(0).getHours();

                    try {
                        // An entry with zero hours ends the check here: no read is made and the
                        // observer is not notified.
                        if(sleep != 0) {
                            date = dateTimeToMillisConverter(response.getData().get(0).getDateCreated());
                            long diff = System.currentTimeMillis() - date;
                            if (diff <= ONE_DAY_IN_MILLIS) {
                                days_requested = 1;
                            } else {
                                // For an entry created 30 hours ago, 108,000,000 ms gives 1 day,
                                // so readSleep below receives 2.
                                int daysElapsed = millisToDaysConverter(System.currentTimeMillis() - date);
                                days_requested = daysElapsed;
                            }
                            readSleep(Math.abs(days_requested) + 1);
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else {
                    // With no server entries, a fixed seven-day window is read.
                    days_requested = 7;
                    readSleep(days_requested);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // A network error still triggers a read, using the last days_requested (1 if no
                // check has succeeded yet).
                readSleep(days_requested);
            }
        });
    }

    /**
     * The division is on longs, so it truncates before Math.ceil sees it: 216,000,000 ms, two and
     * a half days, gives 2. The value then passes through a string and a float before the int
     * cast.
     */
    public int millisToDaysConverter(Long diff) {
        float daysDiff = Float.parseFloat(String.valueOf(Math.ceil(diff / (24 * 60 * 60 * 1000))));

        return (int) daysDiff;
    }

    /**
     * Removing mObserver before adding it keeps repeated calls from registering it twice.
     */
    public void start(SleepObserver observer){
        mSleepObserver = observer;
        HealthDataObserver.removeObserver(mStore, mObserver);
        HealthDataObserver.addObserver(mStore, "com.samsung.health.sleep", mObserver);
        viewsApi = new TrackingDetailViewsApi();
        lastSleepRecordDateChecker();

    }

    /**
     * Receives the create_time to hours map and the days_requested value behind the read.
     */
    public interface SleepObserver{
        void onChanged(LinkedHashMap<String, Float> step_count, int count);
    }
}
