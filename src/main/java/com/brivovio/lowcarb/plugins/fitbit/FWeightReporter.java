/*
 * Copies Fitbit body-weight log entries into the app's own weight tracking. attach builds the API
 * clients and starts a chain of network callbacks. lastWeightRecordDateChecker reads the newest
 * tracked weight to size a day range, and readWeight launches a WeightRecordTask for that range.
 * WeightRecordListener then fills weightsByDate and calls back into getWeightData, which loads
 * recent tracked records into checker_weight. getWeightData either posts every Fitbit entry
 * through saveWeight or hands off to compare_weight, which updates entries whose key is among the
 * weight graph's labels and posts the rest. Each step starts inside the previous step's response,
 * so the callbacks fix the order.
 */
package com.brivovio.lowcarb.plugins.fitbit;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivovio.lowcarb.LowCarbApp;

import io.swagger.client.api.GraphsApi;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.GraphModel;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.SettingsUpdateUnitsModel;
import io.swagger.client.model.WeightDetail;
import io.swagger.client.model.WeightTrackingModel;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class FWeightReporter {
    /**
     * Keys are a Fitbit entry's date and time joined by a space, and values are its weight. The
     * code here only adds to the map, so weights from earlier syncs stay in it.
     */
    public LinkedHashMap<String, Double> weightsByDate = new LinkedHashMap<>(); // to hold all data we take from fitbit
    private static final long ONE_DAY_IN_MILLIS = 86400000;
    /**
     * Maps a tracked record's creation date-time to "progressId*trackingId", the form updateWeight
     * splits back into two ids. It matches Fitbit keys only on exact string equality.
     */
    private LinkedHashMap<String, String> checker_weight = new LinkedHashMap<>(); // to hold all data we take from our database
    /**
     * Creation dates in the order the records arrived; getWeightData only compares element 0, the
     * first one ever added.
     */
    private ArrayList checker_date = new ArrayList();
    /**
     * Days of Fitbit history to request: 1 when the newest record is under a day old, 2 when there
     * is no record.
     */
    private int days_requested = 1;
    /**
     * Creation time of the newest tracked weight in epoch milliseconds, parsed as GMT.
     */
    private long date = 0;
    /**
     * Newest tracked weight in kg; a zero value stops the sync before any Fitbit request.
     */
    private float weight;
    /**
     * weight_date_list collects graph labels across calls and is never cleared. weight_list ends
     * up holding the last data series of the latest graph response.
     */
    private List weight_date_list, weight_list;
    private TrackingInputsApi mInputsApi;
    private TrackingDetailViewsApi viewsApi;
    public static String PREFERENCE_FITBIT = "fitbit_token"; // the user token is the part after the "*"
    private Context context_weight;
    private Activity activity_weight;
    /**
     * Weight unit name set in getWeightData; compare_weight only acts when it is "lbs", "kg" or
     * "st & lbs".
     */
    private String mesure_weight_unit;
    private LowCarbApp instance;

    /**
     * Must run before the other methods, because it sets the context, API clients and lists the
     * callbacks use. It then starts the sync at once.
     */
    public void attach(Context context, Activity activity) {
        context_weight = context;
        activity_weight = activity;
        viewsApi = new TrackingDetailViewsApi();
        mInputsApi = new TrackingInputsApi();
        instance = LowCarbApp.getInstance();
        weight_date_list = new ArrayList();
        weight_list = new ArrayList();
        lastWeightRecordDateChecker();
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" as GMT; a string in any other shape throws ParseException.
     */
    public long dateTimeToMillisConverter(String date) throws ParseException {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date1 = formatter.parse(date);
        return date1.getTime();
    }

    /**
     * Returns midnight GMT of a "yyyy-MM-dd" day, so two dates compare by day alone.
     */
    public long dateToMillisConverter(String date) throws ParseException {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date1 = formatter.parse(date);
        return date1.getTime();
    }

    /**
     * Only the first item of the detail response is read. If it was created 3.5 days ago,
     * 302400000 ms divide down to 3 days; a span under one day gives 0, which becomes 1.
     */
    public void lastWeightRecordDateChecker() {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context_weight);
        viewsApi.getWeightTrackingDetail(1, 1,
                new Response.Listener<WeightDetail>() {
                    @Override
                    public void onResponse(WeightDetail response) {
                        if (!response.getData().isEmpty()) {
                            weight = response.getData().get(0).getKg();
                            try {
                                // A zero weight ends the chain here without any Fitbit request.
                                if (weight != 0) {
                                    date = dateTimeToMillisConverter(response.getData().get(0).getDateCreated());
                                    days_requested = (millisToDayConverter(System.currentTimeMillis() - date) <= 0) ? 1 : Math.round(millisToDayConverter(System.currentTimeMillis() - date));
                                    // The stored value has the form "prefix*token" and only the
                                    // part after the "*" is sent. A value without "*" throws here.
                                    readWeight(preferences.getString(PREFERENCE_FITBIT, "").split("\\*")[1], context_weight, Math.abs(days_requested));
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // With no tracked weight yet, two days of Fitbit history are fetched.
                            days_requested = 2;
                            readWeight(preferences.getString(PREFERENCE_FITBIT, "").split("\\*")[1], context_weight, days_requested);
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
     * Formats in the device's default time zone, unlike the GMT parsers above. It produces the
     * yyyy-MM-dd form that the Fitbit weight URL uses.
     */
    public String millisToDateTimeConverter(String millisecond) {
        long Date = Long.parseLong(millisecond);
        String pattern = "yyyy-MM-dd";
        DateFormat formatter = new SimpleDateFormat(pattern);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(Date);
        return formatter.format(calendar2.getTime());
    }


    /**
     * Same as the converter above, but keeps the time of day.
     */
    public String millisToDateTimeConverterFull(String millisecond) {
        long Date = Long.parseLong(millisecond);
        String pattern = "yyyy-MM-dd HH:mm:ss";
        DateFormat formatter = new SimpleDateFormat(pattern);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(Date);
        return formatter.format(calendar2.getTime());
    }

    /**
     * Integer division truncates, so 47 hours gives 1 and a negative span gives zero or a negative
     * count.
     */
    public int millisToDayConverter(long millisecond) {
        String day = String.valueOf(millisecond / ONE_DAY_IN_MILLIS);
        return Integer.parseInt(day);
    }

    private void readWeight(String user_token, Context context, int days) {

        if (days >= 29) { // caps the requested range at 29 days
            days = 29;
        }

        // Long.valueOf keeps the product in long arithmetic. With days 3, the range starts three
        // days before now, and both ends are later formatted as yyyy-MM-dd.
        String synced_date = String.valueOf(System.currentTimeMillis() - (Long.valueOf(days) * 24 * 60 * 60 * 1000));
        String today = String.valueOf(System.currentTimeMillis());
        // The task only enqueues the Fitbit request; the sync continues later in
        // WeightRecordListener.
        new WeightRecordTask(this,millisToDateTimeConverter(synced_date), millisToDateTimeConverter(today), context, user_token).execute();
    }

    /**
     * Posts one Fitbit entry as a new tracked weight with kg, lbs, stones and pounds filled in. A
     * kg of 0 posts nothing, and a null kg throws on unboxing.
     */
    public void saveWeight(String date, Double kg) {
        mInputsApi = new TrackingInputsApi();
        WeightTrackingModel weightTrackingModel = new WeightTrackingModel();
        if (kg != 0) {
            float lbs, stone, pound;
            double lbs2 = kg * 2.20462262;
            // Rounds to one decimal with US symbols so the decimal mark is a dot that parseFloat
            // accepts. For example, 80 kg is 176.37 lbs, which is stored as 176.4.
            lbs = Float.parseFloat(new DecimalFormat("##.0", DecimalFormatSymbols.getInstance(Locale.US)).format(lbs2));
            double stonef = kg / 6.35029;
            long totalPounds = Math.round(stonef * 14);
            // The stone and pound values come from kg / 6.35029 as whole pounds. For 80 kg,
            // 12.598 stones is 176 pounds, so stones is 12 and pounds is 8.
            stone = totalPounds / 14;
            pound = totalPounds % 14;
            // The double kg becomes a float by way of its decimal string.
            weightTrackingModel.setKg(Float.valueOf(String.valueOf(kg)));
            weightTrackingModel.setLbs(lbs);
            weightTrackingModel.setStones(stone);
            weightTrackingModel.setPounds(pound);
            // date is the Fitbit key, a date and a time joined by a space.
            weightTrackingModel.setDate(date);
            mInputsApi.postWeightTracking(weightTrackingModel, new Response.Listener<WeightTrackingModel>() {
                @Override
                public void onResponse(WeightTrackingModel response) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            });
        }
    }


    /**
     * Works like saveWeight but puts an existing record. ids must be "progressId*trackingId" as
     * stored in checker_weight, and a missing "*" or a non-numeric part throws.
     */
    public void updateWeight(String date, Double kg, String ids) {
        mInputsApi = new TrackingInputsApi();
        WeightTrackingModel weightTrackingModel1 = new WeightTrackingModel();
        if (kg != 0) {
            float lbs, stone, pound;
            double lbs2 = kg * 2.20462262;
            lbs = Float.parseFloat(new DecimalFormat("##.0", DecimalFormatSymbols.getInstance(Locale.US)).format(lbs2));
            double stonef = kg / 6.35029;
            // 80 kg / 6.35029 = 12.598 stones, which is 176 whole pounds.
            long totalPounds = Math.round(stonef * 14);
            // stone holds the whole stones (12) and pound the remaining pounds (8).
            stone = totalPounds / 14;
            pound = totalPounds % 14;
            weightTrackingModel1.setKg(Float.valueOf(String.valueOf(kg)));
            weightTrackingModel1.setLbs(lbs);
            weightTrackingModel1.setStones(stone);
            weightTrackingModel1.setPounds(pound);
            weightTrackingModel1.setProgressId(Integer.valueOf(ids.split("\\*")[0]));
            weightTrackingModel1.setTrackingId(Integer.valueOf(ids.split("\\*")[1]));
            weightTrackingModel1.setDate(date);
            mInputsApi.putWeightTracking(weightTrackingModel1, new Response.Listener<ResponseSuccess>() {
                @Override
                public void onResponse(ResponseSuccess response) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            });
        }
    }

    /**
     * Fetches the weight graph for since..until and decides for each Fitbit entry. A key found
     * among the graph labels updates every tracked record with the same creation key, and any
     * other key is posted as new. An empty graph posts all entries. The three unit branches run
     * the same steps, so with any other unit nothing is sent. A null unit throws into the catch
     * below, which ends the loop.
     */
    private void compare_weight(final LinkedHashMap<String, Double> weights, final String since, final String until) {
        GraphsApi graphsApi = new GraphsApi();
        graphsApi.getWeightGraph(since, until, null,
                new Response.Listener<GraphModel>() {
                    @Override
                    public void onResponse(GraphModel response) {
                        try {
                            if (response.getData().isEmpty()) {
                                for (Map.Entry<String, Double> stringDoubleEntry : weights.entrySet()) {
                                    saveWeight(stringDoubleEntry.getKey(), stringDoubleEntry.getValue());
                                }
                                return;
                            }

                            // Labels pile up across calls because the list is never cleared, so a
                            // label from an earlier sync also counts as a match.
                            for (String item: response.getLabels()) {
                                weight_date_list.add(item);
                            }

                            // Only the last series is kept, and weight_list plays no part in
                            // choosing between update and save.
                            for (List item: response.getData()) {
                               weight_list = item;
                            }

                            for (Map.Entry<String, Double> stringDoubleEntry : weights.entrySet()) {
                                if(mesure_weight_unit.equals("lbs"))
                                {
                                    // A matching label with no equal key in checker_weight sends
                                    // nothing.
                                    if (weight_date_list.contains(stringDoubleEntry.getKey())) {
                                        for (Map.Entry<String, String> stringStringEntry : checker_weight.entrySet()) {
                                            if (stringStringEntry.getKey().equals(stringDoubleEntry.getKey())) {
                                                updateWeight(stringDoubleEntry.getKey(), stringDoubleEntry.getValue(), stringStringEntry.getValue());
                                            }
                                        }
                                    } else {
                                        saveWeight(stringDoubleEntry.getKey(), stringDoubleEntry.getValue());
                                    }
                                }
                                else if(mesure_weight_unit.equals("kg"))
                                {
                                    for (List item: response.getData()) {
                                        weight_list = item;
                                    }

                                    if (weight_date_list.contains(stringDoubleEntry.getKey())) {
                                        for (Map.Entry<String, String> stringStringEntry : checker_weight.entrySet()) {
                                            if (stringStringEntry.getKey().equals(stringDoubleEntry.getKey())) {
                                                updateWeight(stringDoubleEntry.getKey(), stringDoubleEntry.getValue(), stringStringEntry.getValue());
                                            }
                                        }
                                    } else {
                                        saveWeight(stringDoubleEntry.getKey(), stringDoubleEntry.getValue());
                                    }
                                }
                                else if(mesure_weight_unit.equals("st & lbs"))
                                {
                                    for (List item: response.getData()) {
                                        weight_list = item;
                                    }

                                    if (weight_date_list.contains(stringDoubleEntry.getKey())) {
                                        for (Map.Entry<String, String> stringStringEntry : checker_weight.entrySet()) {
                                            if (stringStringEntry.getKey().equals(stringDoubleEntry.getKey())) {
                                                updateWeight(stringDoubleEntry.getKey(), stringDoubleEntry.getValue(), stringStringEntry.getValue());
                                            }
                                        }
                                    } else {
                                        saveWeight(stringDoubleEntry.getKey(), stringDoubleEntry.getValue());
                                    }
                                }
                            }
                        }catch (Exception e){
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
     * Resolves the user's weight unit and fetches recent tracked weights. It records their
     * creation keys and ids, then saves every Fitbit entry or hands them to compare_weight.
     */
    private void getWeightData(final LinkedHashMap<String, Double> weights, final String since, final String until) {
        try{
            if(instance.getPreferenceTypes()!=null){
                SettingsUpdateUnitsModel unitsModel = instance.getAllSetting().getUnits();
                // The stored unit setting is 1-based, hence the -1 index into the list of weight
                // types. Any failure here leaves the previous unit in place.
                mesure_weight_unit = instance.getPreferenceTypes().getWeight().get(unitsModel.getWeight() - 1).getUnit();
            }
        }catch (Exception e){

        }
        viewsApi.getWeightTrackingDetail(1, 10,
                new Response.Listener<WeightDetail>() {
                    @Override
                    public void onResponse(WeightDetail response) {
                        // With no tracked weights at all, every Fitbit entry counts as new.
                        if (response.getData().isEmpty()) {
                            for (Map.Entry<String, Double> stringDoubleEntry : weights.entrySet()) {
                                saveWeight(stringDoubleEntry.getKey(), stringDoubleEntry.getValue());
                            }
                        } else {
                            for (WeightTrackingModel item : response.getData()) {
                                // A repeated creation date-time overwrites the earlier ids, while
                                // checker_date still gets a duplicate.
                                checker_weight.put(item.getDateCreated(), item.getProgressId() + "*" + item.getTrackingId());
                                checker_date.add(item.getDateCreated());
                            }
                            try {
                                // Compares only the date part, as midnight GMT. If that entry is
                                // older than since, all Fitbit weights are saved and no
                                // comparison runs.
                                if (dateToMillisConverter(checker_date.get(0).toString().split(" ")[0]) < dateToMillisConverter(since)) {

                                    for (Map.Entry<String, Double> stringDoubleEntry : weights.entrySet()) {
                                        saveWeight(stringDoubleEntry.getKey(), stringDoubleEntry.getValue());

                                    }
                                } else {
                                    compare_weight(weights, since, until);
                                }

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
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
     * A static forwarder lets WeightRecordListener in this package reach the private getWeightData.
     */
    public static void invokeGetWeightData(FWeightReporter obj, LinkedHashMap<String, Double> weights, String since, String until) {
        obj.getWeightData(weights,since,until);
    }
}
