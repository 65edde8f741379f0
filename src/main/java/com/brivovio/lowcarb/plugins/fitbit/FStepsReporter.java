/*
 * Syncs daily step counts from the Fitbit web API into the app's tracking backend. attach stores
 * the Context, creates fresh lists and calls lastSleepRecordDateChecker, which asks the backend
 * for its newest steps record to decide how many past days to fetch. readSleep fetches that range
 * from Fitbit with Volley inside an AsyncTask, stores non-zero daily counts in stepsByDate and
 * passes them to getSleepData. getSleepData compares them with what the backend holds and posts
 * missing or differing days through saveSteps. The failure callbacks do nothing, so a failed
 * request produces no posts and no error.
 */
package com.brivovio.lowcarb.plugins.fitbit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import io.swagger.client.api.GraphsApi;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.ActivityStepsModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FStepsReporter {


    /**
     * Set from the dateCreated of the backend's newest record; read only to compute daysRequested.
     */
    private long lastRecordMillis = 0;
    private Context context;
    private List<Float> sleepList;
    private List<String> sleepDateList;
    /**
     * Days to fetch, before readSleep's 29-day cap; set to 7 when the backend has no records,
     * otherwise at least 1.
     */
    private int daysRequested = 1;
    /**
     * Keyed by Fitbit's date string, in response order; never cleared, so entries from earlier
     * reads on this instance stay and are offered again by getSleepData.
     */
    public LinkedHashMap<String, String> stepsByDate = new LinkedHashMap<>();

    /**
     * SharedPreferences key whose value holds the bearer token as the part after the first '*'.
     */
    public static String PREFERENCE_FITBIT = "fitbit_token";
    private static final long ONE_DAY_IN_MILLIS = 86400000L;

    /**
     * Starts two independent requests; each callback may post entries from stepsByDate, but a
     * date is posted at most once across both.
     */
    private void getSleepData(LinkedHashMap<String, String> stepsByDate, String startDate, String endDate) {
        // Filled with dateCreated values from the first page of backend records; only the first
        // entry is used.
        List<String> stepOnServerDate = new ArrayList<>();
        // Set.add returns false for a date already present, which is how each date is posted at
        // most once; synchronized so the two callbacks can share it.
        Set<String> postedDates = Collections.synchronizedSet(new HashSet<>());

        new TrackingDetailViewsApi().getActivityStepsDetail(1, 10,
                activityStepsDetail -> {
                    // An empty backend history means nothing can duplicate, so every collected
                    // date is posted.
                    if (activityStepsDetail.getData().isEmpty()) {
                        for (Map.Entry<String,String> entry : stepsByDate.entrySet()) {
                            if (postedDates.add(entry.getKey())) saveSteps(entry.getKey(), entry.getValue());
                        }
                    } else {
                        for (ActivityStepsModel activityStepsModel : activityStepsDetail.getData()) {
                            stepOnServerDate.add(activityStepsModel.getDateCreated());
                        }
                        try {
                            String date = stepOnServerDate.get(0).split(" ")[0];
                            long dateInMillis = dateToMillisConverter(date);
                            long calculatedDateInMillis = dateToMillisConverter(startDate);
                            // Both dates are parsed in GMT at midnight; if the first backend
                            // record is older than the fetch start, none of the fetched days can
                            // be on the server yet.
                            if (dateInMillis < calculatedDateInMillis) {
                                for (Map.Entry<String,String> entry : stepsByDate.entrySet()) {
                                    if (postedDates.add(entry.getKey())) saveSteps(entry.getKey(), entry.getValue());
                                }
                            }
                        } catch (ParseException ignore) {
                        }
                    }
                }, throwable -> {
                });

        new GraphsApi().getActivitySteps(startDate, endDate, graphModel -> {
            try {
                if (graphModel.getData().isEmpty()) {
                    for (Map.Entry<String,String> entry : stepsByDate.entrySet()) {
                        if (postedDates.add(entry.getKey())) saveSteps(entry.getKey(), entry.getValue());
                    }
                }
                // When data is empty, get(0) throws, the catch below ends the callback, and only
                // the loop above has posted.
                sleepList = graphModel.getData().get(0);
                //add data from server
                for (String value : graphModel.getLabels()) {
                    // sleepDateList is never cleared, so labels pile up across calls. Only the
                    // date part is kept, to match the "yyyy-MM-dd" keys of stepsByDate.
                    sleepDateList.add(value.split(" ")[0]);
                }
                for (Map.Entry<String,String> entry : stepsByDate.entrySet()) {
                    if (sleepDateList.contains(entry.getKey())) {
                        int index = sleepDateList.indexOf(entry.getKey());
                        // Posts only when the backend's graph value for that date differs from
                        // Fitbit's count; equal values are skipped as already synced.
                        if (!sleepList.get(index).equals(Float.valueOf(entry.getValue()))) {
                            if (postedDates.add(entry.getKey())) saveSteps(entry.getKey(), entry.getValue());
                        }
                    } else {
                        // A date absent from the graph labels is not on the backend, so it is
                        // posted.
                        if (postedDates.add(entry.getKey())) saveSteps(entry.getKey(), entry.getValue());
                    }
                }
            } catch (Exception ignore) {
            }
        }, throwable -> {
        });
    }

    private void readSleep(final String token, Context context, int pastDays) {

        // Requests are capped at 29 days back.
        if (pastDays > 29) {
            pastDays = 29;
        }
        // Multiplying as a long matters: 29 days is 2,505,600,000 ms, past the int range. Both
        // ends are formatted as yyyy-MM-dd in the device's default time zone.
        final String startDate = millisToDateTimeConverter(String.valueOf(
                System.currentTimeMillis() - Long.valueOf(pastDays) * 24 * 60 * 60 * 1000));
        final String endDate = millisToDateTimeConverter(String.valueOf(System.currentTimeMillis()));
        class getRec extends AsyncTask<Void, Void, Void> {

            @Override
            public Void doInBackground(Void... voids) {
                // Fitbit returns one activities-steps entry per day from startDate to endDate
                // inclusive.
                String URL = FitbitManager.apiBase() + "/1.2/user/-/activities/steps/date/" + startDate + "/" + endDate + ".json";

                JSONObject jsonBody = new JSONObject();

                // A new queue per request; it is stopped in both the response and the error
                // callback.
                RequestQueue mRequestQueue = Volley.newRequestQueue(context);

                JsonObjectRequest mStringRequest = new JsonObjectRequest(Request.Method.GET, URL, jsonBody, response -> {
                    mRequestQueue.stop();


                    try {
                        JSONArray activities = response.getJSONArray("activities-steps");

                        for (int i = 0; i < activities.length(); i++) {
                            JSONObject activity = activities.getJSONObject(i);
                            String date = activity.getString("dateTime");
                            String value = activity.getString("value");

                            //get data into map
                            if (Integer.parseInt(value) != 0) {
                                stepsByDate.put(date, value);
                            }
                        }
                        // Runs only after the whole array is parsed; a JSONException skips it.
                        getSleepData(stepsByDate, startDate, endDate);

                    } catch (JSONException e) {
                    }


                }, error -> {
                    mRequestQueue.stop();
                }) {
                    @Override
                    public String getBodyContentType() {
                        return "application/x-www-form-urlencoded";
                    }


                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        // The token passed down from lastSleepRecordDateChecker is sent as a
                        // Bearer credential.
                        params.put("Authorization", "Bearer " + token);
                        return params;
                    }

                };

                mRequestQueue.add(mStringRequest);

                return null;
            }

        }

        // doInBackground only enqueues the request; Volley runs the response callbacks later.
        getRec rec = new getRec();
        rec.execute();

    }

    /**
     * Must be called before any other work, since the lists and context used by the callbacks are
     * set here.
     */
    public void attach(Context attachContext) {
        context = attachContext;
        sleepDateList = new ArrayList<>();
        sleepList = new ArrayList<>();

        lastSleepRecordDateChecker();
    }


    /**
     * Expects "yyyy-MM-dd HH:mm:ss" read as GMT, the form of the backend's dateCreated.
     */
    public long dateTimeToMillisConverter(String datetime) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.parse(datetime).getTime();
    }

    public long dateToMillisConverter(String datetime) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.parse(datetime).getTime();
    }


    /**
     * Fetches a single backend record (page 1, size 1), taken as the newest, to find when steps
     * were last recorded.
     */
    public void lastSleepRecordDateChecker() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        new TrackingDetailViewsApi().getActivityStepsDetail(1, 1,
                activityStepsDetail -> {
                    if (activityStepsDetail.getData().isEmpty()) {
                        // no records - get last week!
                        daysRequested = 7;
                        // The stored preference is split on '*' and its second part is used as the
                        // token.
                        readSleep(sharedPreferences.getString(PREFERENCE_FITBIT, "").split("\\*")[1], context, Math.abs(daysRequested));

                    } else {
                        try {
                            // Example: a record 3.5 days old gives 302,400,000 ms, which
                            // millisToDayConverter turns into 3 days; anything under one day gives
                            // 0, which becomes 1.
                            lastRecordMillis = dateTimeToMillisConverter(activityStepsDetail.getData().get(0).getDateCreated());

                            //get number of days from last record to today
                            daysRequested = millisToDayConverter(System.currentTimeMillis() - lastRecordMillis) <= 0 ? 1 : Math.round(millisToDayConverter(System.currentTimeMillis() - lastRecordMillis));
                            readSleep(sharedPreferences.getString(PREFERENCE_FITBIT, "").split("\\*")[1], context, Math.abs(daysRequested));
                        } catch (ParseException ignore) {

                        }
                    }
                }, throwable -> {
                });


    }

    /**
     * Takes epoch millis as a string and returns the calendar date in the device's default zone.
     */
    public String millisToDateTimeConverter(String timeInMillis) {
        // Convert String to long.
        long timestamp = Long.parseLong(timeInMillis);

        // Create a DateFormatter object for displaying date in a specified format.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        // Create a calendar object to calculate date based on timestamp.
        Calendar calendar = Calendar.getInstance();

        // Use the specified time string to set date and time.
        calendar.setTimeInMillis(timestamp);

        return formatter.format(calendar.getTime());
    }

    public int millisToDayConverter(long timeInMillis) {
        // Integer division truncates toward zero, so 129,600,000 ms (36 hours) gives 1.
        return Integer.parseInt(String.valueOf(timeInMillis / ONE_DAY_IN_MILLIS));
    }

    /**
     * Fire-and-forget: the value must parse as an int, and the result and any failure are ignored.
     */
    public void saveSteps(String date, String value) {
        ActivityStepsModel activityStepsModel = new ActivityStepsModel();
        activityStepsModel.setSteps(Integer.parseInt(value));
        activityStepsModel.setDate(date);
        new TrackingInputsApi().postActivityStepsTracking(activityStepsModel, stringObjectRequest -> {
        }, throwable -> {
        });
    }
}
