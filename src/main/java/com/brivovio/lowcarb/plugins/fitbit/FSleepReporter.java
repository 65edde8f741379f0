/*
 * Copies sleep records from the Fitbit web API into the app's backend. attach must be called
 * first: it creates the API clients and lists, then calls lastSleepRecordDateChecker. That method
 * asks the backend for the latest stored sleep record and works out how many days back to read.
 * readSleep then fetches Fitbit's sleep log over that range and fills sleepRecords with values of
 * the form hours.hundredthsAefficiency. getSleepData compares these records with backend data, and
 * saveSleep posts each record that is chosen. All calls are asynchronous Volley requests, so each
 * step runs from the previous step's callback.
 */
package com.brivovio.lowcarb.plugins.fitbit;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.brivovio.lowcarb.LowCarbApp;

import io.swagger.client.api.GraphsApi;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.GraphModel;
import io.swagger.client.model.SleepDetail;
import io.swagger.client.model.SleepTrackingModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class FSleepReporter {
    /**
     * Preference key for the stored Fitbit value; callers split it on '*' and use the part at
     * index 1 as the bearer token, so the stored value must contain a '*'.
     */
    public static String PREFERENCE_FITBIT = "fitbit_token";
    /**
     * 1440 minutes times 60,000 ms gives 86,400,000 ms.
     */
    private static final long ONE_DAY_IN_MILLIS = 1440 * 60000L;
    private Context context_sleep;
    private Activity activity_sleep;

    private TrackingDetailViewsApi viewsApi;
    private LowCarbApp instance;
    private TrackingInputsApi mInputsApi;
    private int days_requested = 1;
    private String mesure_sleep_unit;
    private List<String> sleep_date_list;
    private List<Float> sleep_list;
    /**
     * Millis of the latest backend sleep record, set and possibly shifted by
     * lastSleepRecordDateChecker.
     */
    private long date = 0;
    /**
     * Keyed by Fitbit end time as yyyy-MM-dd HH:mm:ss. LinkedHashMap keeps the order of the Fitbit
     * response, and the map is never cleared, so repeated reads add to it.
     */
    public LinkedHashMap<String, String> sleepRecords = new LinkedHashMap<>();
    private final Set<String> postedDates = new HashSet<>();
    private float sleep;

    /**
     * Runs two independent backend requests over the same records: a detail listing and a graph
     * over sDate to eDate. Each callback may call saveSleep on its own, which posts each record
     * at most once.
     */
    private void getSleepData(LinkedHashMap<String, String> sleepRecords, String startDate, String endDate) {
        final LinkedHashMap<String, String> records = sleepRecords;
        final String sDate = startDate;
        final String eDate = endDate;

        final List<String> dateList = new ArrayList<>();

        // With no backend data at all, the else branch posts every Fitbit record.
        viewsApi.getSleepTrackingDetail(1, 10, new Response.Listener<SleepDetail>() {
            @Override
            public void onResponse(SleepDetail response) {
                if(!response.getData().isEmpty()) {
                    for (SleepTrackingModel model : response.getData()) {
                        dateList.add(model.getDateCreated());
                    }

                    try {
                        // Only the date part before the first space is compared, with both sides
                        // parsed as GMT midnight; if the first backend record is older than the
                        // range start, every record is posted.
                        if(dateToMillisConverter(dateList.get(0).split(" ")[0]) < dateToMillisConverter(sDate))
                            for (Map.Entry<String, String> entry : records.entrySet()) {
                                saveSleep(entry.getKey(), entry.getValue());
                            }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    for (Map.Entry<String, String> entry : records.entrySet()) {
                        saveSleep(entry.getKey(), entry.getValue());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

            }
        });


        GraphsApi graphApi = new GraphsApi();
        graphApi.getSleepGraph(sDate, eDate, null, new Response.Listener<GraphModel>() {
            @Override
            public void onResponse(GraphModel response) {
                try {
                    if (response.getData().isEmpty()) {
                        for (Map.Entry<String, String> entry : records.entrySet()) {
                            saveSleep(entry.getKey(), entry.getValue());
                        }
                    }
                    // The first data series is taken as the values, and the labels are collected
                    // into sleep_date_list so they can be matched against the record keys.
                    sleep_list = response.getData().get(0);
                    for (String items : response.getLabels()) {
                        sleep_date_list.add(items);
                    }

                    for (Map.Entry<String, String> entry : records.entrySet()) {
                        if (sleep_date_list.contains(entry.getKey())) {
                            int index = sleep_date_list.indexOf(entry.getKey());
                            if (sleep_list.get(index) != Math.round(Float.parseFloat(entry.getValue().split("A")[0]) * 10) / 10f) {
                                saveSleep(entry.getKey(), entry.getValue());
                            }
                        } else {
                            // A record whose key is not among the graph labels is posted.
                            saveSleep(entry.getKey(), entry.getValue());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });


    }

    /**
     * Builds the date range for the Fitbit request, then sends the request from an AsyncTask.
     */
    private void readSleep(String token, Context context, int days) {
        final FSleepReporter reporter = this;
        final String accessToken = token;
        final Context appContext = context;

        // Fitbit sleep range is limited to at most 29 days back
        final int days_query = days >= 29 ? 29 : days;
        // Example: days = 40 is capped to 29, so the start is 29 × 86,400,000 ms before now. Both
        // dates are formatted as yyyy-MM-dd in the device time zone.
        long sinceMillis = System.currentTimeMillis() - Long.valueOf(days_query) * 24 * 60 * 60 * 1000;
        String startDate = millisToDateTimeConverter(String.valueOf(sinceMillis));
        final String endDate = millisToDateTimeConverter(String.valueOf(System.currentTimeMillis()));
        final String sDate = startDate;
        final String eDate = endDate;
        // The background task only builds and queues the Volley request; the response listeners
        // below are called by Volley once the request completes.
        class getRec extends AsyncTask<Void, Void, Void> {
            public getRec() {
            }

            @Override
            public Void doInBackground(Void... voids) {
                String SLEEP_DATE_URL = FitbitManager.apiBase() + "/1.2/user/-/sleep/date/" + sDate + "/" + eDate + ".json";

                final RequestQueue queue = Volley.newRequestQueue(appContext);
                JSONObject params = new JSONObject();
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, SLEEP_DATE_URL, params,

                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                queue.stop();
                                JSONObject jsonItem;
                                try {
                                    JSONArray sleepRecordsList = response.getJSONArray("sleep");
                                    for (int x = 0; x < sleepRecordsList.length(); x++) {
                                        jsonItem = sleepRecordsList.getJSONObject(x);
                                        // Fitbit's endTime has its 'T' turned into a space and the
                                        // fraction after '.' dropped, so keys match the backend's
                                        // yyyy-MM-dd HH:mm:ss form.
                                        String sDate = jsonItem.getString("endTime");
                                        sDate = sDate.replace("T", " ");
                                        sDate = sDate.split("\\.")[0];
                                        // Integer division and remainder: 485 minutesAsleep gives
                                        // "8" and 5 minutes, written as "08" hundredths of an hour,
                                        // so with efficiency 93 the stored value is "8.08A93".
                                        String sleepHours = String.valueOf(Math.round(Integer.parseInt(jsonItem.getString("minutesAsleep")) / 60));
                                        String sleepMinutes = String.format(Locale.US, "%02d", Integer.parseInt(jsonItem.getString("minutesAsleep")) % 60 * 100 / 60);
                                        String sleepEfficiency = jsonItem.getString("efficiency");

                                        // value format: <hours>.<hundredths of an hour>A<efficiency>
                                        sleepRecords.put(sDate, sleepHours + "." + sleepMinutes + "A" + sleepEfficiency);
                                    }
                                    // Outside the loop, sDate again means the range start, because
                                    // the loop's sDate exists only within each pass.
                                    reporter.getSleepData(sleepRecords, sDate, eDate);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        queue.stop();
                        Log.e("Rest Response", error.toString());
                    }
                }) {
                    @Override
                    public String getBodyContentType() {
                        return "application/x-www-form-urlencoded";
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("Authorization", "Bearer " + accessToken);
                        return headers;
                    }
                };
                queue.add(request);


                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);

            }
        }
        getRec task = new getRec();
        task.execute();
    }

    public void attach(Context appContext, Activity activity) {
        context_sleep = appContext;
        activity_sleep = activity;
        viewsApi = new TrackingDetailViewsApi();
        mInputsApi = new TrackingInputsApi();
        instance = LowCarbApp.getInstance();


        sleep_date_list = new ArrayList<>();
        sleep_list = new ArrayList<>();

        this.lastSleepRecordDateChecker();

    }


    /**
     * Parses as GMT, so the result does not depend on the device time zone.
     */
    public long dateTimeToMillisConverter(String dateTime) throws ParseException {
        DateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        java.util.Date date = f.parse(dateTime);
        return date.getTime();
    }

    public long dateToMillisConverter(String dateTime) throws ParseException {
        DateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        java.util.Date date = f.parse(dateTime);
        return date.getTime();
    }

    /**
     * Uses the newest backend record to decide how far back readSleep goes. Example: a record 10
     * days old gives diff 90, so date is unchanged and 10 days are requested. A record 120 days
     * old gives diff -20, so date moves 20 days later, about 100 days are requested, and readSleep
     * caps this at 29.
     */
    public void lastSleepRecordDateChecker() {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context_sleep);
        viewsApi.getSleepTrackingDetail(1, 1, new Response.Listener<SleepDetail>() {
            @Override
            public void onResponse(SleepDetail response) {
                if (!response.getData().isEmpty()) {
                    sleep = response.getData().get(0).getHours();
                    try {
                        date = dateTimeToMillisConverter(response.getData().get(0).getDateCreated());

                        long diff = 100 - millisToDayConverter(System.currentTimeMillis() - date);
                        if (diff <= 0) {
                            date = date - (diff * ONE_DAY_IN_MILLIS);
                        }
                        // diff is 0 only when the record is exactly 100 days old; date is then
                        // not shifted and a single day is requested.
                        days_requested = Math.abs(diff) <= 0 ? 1 : Math.round(millisToDayConverter(System.currentTimeMillis() - date));
                        String token = mPrefs.getString(PREFERENCE_FITBIT, "").split("\\*")[1];
                        readSleep(token, context_sleep, Math.abs(days_requested));
                    } catch (ParseException pe) {
                        pe.printStackTrace();
                    }
                } else {
                    // No sleep record stored yet: request the last seven days
                    days_requested = 7;
                    String token = mPrefs.getString(PREFERENCE_FITBIT, "").split("\\*")[1];
                    readSleep(token, context_sleep, Math.abs(days_requested));


                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Formats in the device's default time zone, while the parsing converters above use GMT.
     */
    public String millisToDateTimeConverter(String milli) {
        long elapsed = Long.parseLong(milli);
        DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(elapsed);
        return dateFormatter.format(calendar.getTime());
    }

    public String millisToDateTimeConverterFull(String milli) {
        long elapsed = Long.parseLong(milli);
        DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(elapsed);
        return dateFormatter.format(calendar.getTime());
    }

    /**
     * Integer division truncates: 3.5 days' worth of millis gives 3.
     */
    public int millisToDayConverter(long milli) {
        return Integer.parseInt(String.valueOf(milli / ONE_DAY_IN_MILLIS));
    }

    /**
     * Example "8.5A93": the part before 'A' gives 8.5 hours, formatted with one decimal. Quality
     * is 93 / 10 = 9, because the division is done on ints before rounding. A value of zero hours
     * posts nothing.
     */
    public void saveSleep(String date, String sleep) {
        if (!postedDates.add(date)) {
            return;
        }
        float slpHours = Float.parseFloat(sleep.split("A")[0]);

        // Locale.US makes the decimal separator '.', so Float.parseFloat can read the formatted
        // text back on any device locale.
        DecimalFormat df = new DecimalFormat("##.0", DecimalFormatSymbols.getInstance(Locale.US));
        slpHours = Float.parseFloat(df.format(slpHours));

        int quality = Math.round(Integer.parseInt(sleep.split("A")[1]) / 10); //map 100 to 10
        // Keys from readSleep already use a space, so this only changes callers that pass ISO text
        // with a 'T'.
        date = date.replace("T", " ");

        mInputsApi = new TrackingInputsApi();
        SleepTrackingModel sleepTrackingModel = new SleepTrackingModel();
        if (slpHours != 0) {
            sleepTrackingModel.setHours(slpHours);
            sleepTrackingModel.setQuality(quality);
            sleepTrackingModel.setDate(date);
            mInputsApi.postSleepTracking(sleepTrackingModel, new Response.Listener<SleepTrackingModel>() {
                @Override
                public void onResponse(SleepTrackingModel response) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            });
        }
    }
}
