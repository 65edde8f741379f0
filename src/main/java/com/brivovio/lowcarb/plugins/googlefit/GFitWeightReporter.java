/*
 * Copies body-weight readings from Google Fit into the app's weight tracking service. Construction
 * subscribes the last signed-in account to Fit weight recording. On success it fetches the newest
 * tracked weight, turns its age into a day count, and reads that many days of Fit history on a
 * background task into the shared holder map, keyed by local "yyyy-MM-dd HH:mm:ss" timestamps.
 * getWeightData then checks the server's recent entries and weight graph for that window and
 * passes readings to saveWeight, which posts each in kg, lbs and stones plus pounds. posted_dates
 * stops one instance from posting a timestamp twice.
 */
package com.brivovio.lowcarb.plugins.googlefit;

import android.content.Context;
import android.icu.util.Calendar;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.brivovio.lowcarb.LowCarbApp;

import io.swagger.client.api.GraphsApi;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.GraphModel;
import io.swagger.client.model.SettingsUpdateUnitsModel;
import io.swagger.client.model.WeightDetail;
import io.swagger.client.model.WeightTrackingModel;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

public class GFitWeightReporter {

    public static final String TAG = "WeightCounter";
    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms; used to turn the age of the newest tracked record into
     * whole days.
     */
    private static final long ONE_DAY_IN_MILLIS = (1000*60*60*24);
    /**
     * Kilograms of the newest tracked record; a value of 0 stops the Fit read in
     * lastWeightRecordDateChecker.
     */
    private float weight;
    /**
     * Creation time of the newest tracked record in epoch millis, parsed as GMT.
     */
    private long date = 0;
    /**
     * Length of the Fit read window in days; 7 whenever the newest tracked record is missing or
     * incomplete, and at least 1 otherwise.
     */
    private int days_requested = 1;
    public String result;

    public LinkedHashMap<String, Double> weightRecords = new LinkedHashMap<>();
    /**
     * Static, so every instance shares it; each Fit read clears it before filling it, then passes
     * it to getWeightData.
     */
    private static final LinkedHashMap<String, Double> holder = new LinkedHashMap<>();
    /**
     * Timestamps already handed to a post by this instance; Set.add returning false is the
     * duplicate test in saveWeight.
     */
    private final Set<String> posted_dates = new HashSet<>();

    /**
     * Unit label from the user's preferences, set in getWeightData; if the lookup throws, it keeps
     * its previous value.
     */
    private String mesure_weight_unit;

    /**
     * Graph labels, appended on every graph response and never cleared, so labels from earlier
     * windows still count as already present.
     */
    private List<String> weight_date_list;
    /**
     * Replaced by the last data series of each graph response.
     */
    private List<Float> weight_list;
    private TrackingDetailViewsApi  viewsApi;
    private TrackingInputsApi mInputsApi;
    private Context mContext;
    private LowCarbApp instance;


    /**
     * Subscribing at the end means constructing the object starts the whole sync; the context is
     * kept for the Fit client used on the background thread.
     */
    public GFitWeightReporter(Context context) {
        this.mContext = context;
        mInputsApi = new TrackingInputsApi();
        viewsApi = new TrackingDetailViewsApi();
        instance = LowCarbApp.getInstance();
        weight_date_list = new ArrayList<>();
        weight_list = new ArrayList<>();


        subscribeWeight(context);
    }

    /**
     * Takes Fit readings keyed by timestamp and a window given as two "yyyy-MM-dd" strings, and
     * sends two independent server requests whose callbacks each pick readings to post. The
     * callbacks can run in either order and may both post the same timestamp, which saveWeight
     * drops as a duplicate.
     */
    private void getWeightData(final LinkedHashMap<String, Double> records , String startTime, String endTime){

        try {
            if(instance.getPreferenceTypes() != null){
                SettingsUpdateUnitsModel prefs =  instance.getAllSetting().getUnits();
                // The stored weight setting is 1-based, so a setting of 2 picks the second weight
                // preference type.
                mesure_weight_unit = instance.getPreferenceTypes().getWeight().get(prefs.getWeight().intValue() - 1).getUnit();
            }
        } catch (Exception E){

        }



        // Asks for the first page of up to 10 tracked weights; only the first entry is used below.
        viewsApi.getWeightTrackingDetail(1, 10, new Response.Listener<WeightDetail>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onResponse(WeightDetail response) {

                List<String > dates_list = new ArrayList<>();


                // With no tracked weights on the server, every Fit reading in the window is
                // posted.
                if (response.getData().isEmpty()){
                    for (Map.Entry<String, Double> entry : records.entrySet()) {
                        saveWeight(entry.getKey(), entry.getValue());
                    }
                } else {
                    for (WeightTrackingModel item : response.getData()){
                        dates_list.add(item.getDateCreated());
                    }

                    try {
                        // Keeps only the date part before the space of the first entry and parses
                        // it as midnight GMT, so it compares by day with the window start.
                        long dt1 = dateToMillisConverter(dates_list.get(0).split(" ")[0]);
                        long dt2 = dateToMillisConverter(startTime);
                        // When the newest tracked day falls before the window start, none of the
                        // window's readings can already be on the server, so all of them are
                        // posted.
                        if(dt1 < dt2){
                            for (Map.Entry<String, Double> entry : records.entrySet()) {
                                saveWeight(entry.getKey(), entry.getValue());
                            }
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

        GraphsApi api = new GraphsApi();
        api.getWeightGraph(startTime, endTime, null, new Response.Listener<GraphModel>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onResponse(GraphModel response) {
                try {
                    // An empty graph posts every reading, and processing continues; the label
                    // checks below then find those timestamps already in posted_dates.
                    if (response.getData().isEmpty()){
                        for (Map.Entry<String, Double> entry : records.entrySet()) {
                            saveWeight(entry.getKey(), entry.getValue());
                        }
                    }

                    for (String item : response.getLabels()){
                        weight_date_list.add(item);
                    }

                    for (List<Float> data : response.getData()){
                        weight_list = data;
                    }

                    // A reading is skipped only when its key equals a graph label exactly, so
                    // labels must use the same "yyyy-MM-dd HH:mm:ss" form; a unit other than the
                    // three handled posts nothing here.
                    for (Map.Entry<String, Double> entry : records.entrySet()) {

                        if(mesure_weight_unit.equals("lbs")){
                            if (weight_date_list.contains(entry.getKey())) {

                            } else {
                                saveWeight(entry.getKey(), entry.getValue());
                            }

                        } else if(mesure_weight_unit.equals("kg")){

                            for (List<Float> data : response.getData()){
                                weight_list = data;
                            }

                            if (weight_date_list.contains(entry.getKey())) {

                            } else {
                                saveWeight(entry.getKey(), entry.getValue());
                            }

                        } else if (mesure_weight_unit.equals("st & lbs")) {

                            for (List<Float> data : response.getData()){
                                weight_list = data;

                            }
                            // keys are already formatted as "yyyy-MM-dd HH:mm:ss"
                            if (weight_date_list.contains(entry.getKey())) {

                            } else {

                                saveWeight(entry.getKey(), entry.getValue());
                            }

                        }

                    }
                } catch (Exception E){
                    E.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" as GMT, whatever the device time zone.
     */
    public long dateTimeToMillisConverter (String dateTimeString) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date d = f.parse(dateTimeString);
        return d.getTime();
    }

    /**
     * Same as above for a bare date, which yields midnight GMT of that day.
     */
    public long dateToMillisConverter (String dateTimeString) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date d = f.parse(dateTimeString);
        return d.getTime();
    }

    /**
     * Requests one entry on the first page, which this code treats as the newest tracked weight,
     * and starts a Fit read sized by that entry's age.
     */
    public void lastWeightRecordDateChecker(){
        Integer per_page = 1;
        Integer page = 1;

        viewsApi.getWeightTrackingDetail(page, per_page, new Response.Listener<WeightDetail>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onResponse(WeightDetail response) {

                try {

                    // Each missing piece of the response falls back to a 7-day read.
                    if(response == null){

                        days_requested = 7;
                        readDataWeight(Math.abs(days_requested));

                    } else if(response.getData() == null) {

                        days_requested = 7;
                        readDataWeight(Math.abs(days_requested));

                    } else if(response.getData().isEmpty()){

                        days_requested = 7;
                        readDataWeight(Math.abs(days_requested));

                    } else if(response.getData().get(0) == null){

                        days_requested = 7;
                        readDataWeight(Math.abs(days_requested));

                    } else if(response.getData().get(0).getDateCreated() == null){

                        days_requested = 7;
                        readDataWeight(Math.abs(days_requested));

                    } else if(response.getData().get(0).getKg() == null){

                        days_requested = 7;
                        readDataWeight(Math.abs(days_requested));


                    } else if(!response.getData().isEmpty()) {
                        weight = response.getData().get(0).getKg();

                        // A newest weight of 0 starts no read at all.
                        if (weight != 0) {
                            date = dateTimeToMillisConverter(response.getData().get(0).getDateCreated());
                            long day_no = System.currentTimeMillis() - date;
                            int convertedFloat = millisToDayConverter(day_no);
                            // Example: a record 3 days 5 hours old gives 277,200,000 ms, which
                            // truncates to 3 days; one 10 hours old gives 0, raised to 1; a record
                            // dated ahead of the device clock gives a negative count, also raised
                            // to 1.
                            days_requested = convertedFloat <= 0 ? 1 : Math.round(millisToDayConverter(System.currentTimeMillis() - date));
                            readDataWeight(Math.abs(days_requested));
                        }
                    } else {
                        days_requested = 7;
                        readDataWeight(Math.abs(days_requested));
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }



            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                // A failed request also falls back to a 7-day read.
                days_requested = 7;
                readDataWeight(Math.abs(days_requested));

            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public String millisToDateTimeConverter(String millisString){
        long millisLong = Long.parseLong(millisString);
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millisLong);
        return format.format(cal.getTime());
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public String millisToDateTimeConverterFull(String millisString){
        long millisLong = Long.parseLong(millisString);
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millisLong);
        return format.format(cal.getTime());
    }


    public int millisToDayConverter (long millis){
        // Integer division truncates toward zero; a quotient beyond int range makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(String.valueOf(millis / ONE_DAY_IN_MILLIS));

    }

    /**
     * Runs the Fit history read on an AsyncTask because Tasks.await blocks, which is not allowed
     * on the main thread.
     */
    public void readDataWeight(final int days_requested) {


        class readDataWeight extends AsyncTask<Void, Void, String> {

            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public String doInBackground(Void... params) {

                holder.clear();

                DateTime now = new DateTime();
                long endTime = now.getMillis();
                // The window ends now and starts days_requested whole days earlier, measured from
                // the current instant rather than from midnight.
                DateTime dateTime = now.minusDays(days_requested);
                long startTime = dateTime.getMillis();

                FitnessOptions fitnessOptions =
                        FitnessOptions.builder()
                                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
                                .build();

                // Account scoped for read access to weight data, as the history client requires.
                GoogleSignInAccount account =
                        GoogleSignIn.getAccountForExtension(mContext, fitnessOptions);

                Task<DataReadResponse> response =
                        Fitness.getHistoryClient(mContext, account)
                        .readData(
                                new DataReadRequest.Builder()
                                        .read(DataType.TYPE_WEIGHT)
                                        .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                                        .build());

                DataReadResponse readDataResult = null;
                try {
                    // Blocks until Fit answers; on failure the result stays null and the method
                    // returns without calling getWeightData.
                    readDataResult = Tasks.await(response);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (readDataResult == null) {
                    return result;
                }

                //Used for non-aggregated data
                DataSet dataSet = readDataResult.getDataSet(DataType.TYPE_WEIGHT);
                if (dataSet.getDataPoints().size() > 0) {
                    for (DataPoint dp : dataSet.getDataPoints()) {
                        for (com.google.android.gms.fitness.data.Field field : dp.getDataType().getFields()) {
                            // Keys have one-second resolution, so readings within the same second
                            // overwrite each other; the value is parsed from its string form.
                            holder.put(millisToDateTimeConverterFull(String.valueOf(dp.getTimestamp(TimeUnit.MILLISECONDS))), Double.parseDouble(dp.getValue(field).toString()));
                        }

                    }

                }

                // Hands over only the local dates of the window ends; the server callbacks compare
                // by day or by exact label.
                getWeightData(holder, millisToDateTimeConverter(String.valueOf(startTime)), millisToDateTimeConverter(String.valueOf(endTime)));

                return result;
            }
            /**
             * Nothing happens after the task; all work is done through the server callbacks.
             */
            @Override
            public void onPostExecute(String s) {
            }
        }

        readDataWeight qq = new readDataWeight();
        qq.execute();

    }


    /**
     * Posts one reading unless this instance has already seen its timestamp. The timestamp is
     * recorded before the zero check, so a zero reading still blocks a later reading with the same
     * key.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void saveWeight(final String date,  final Double value) {
        if (!posted_dates.add(date)) {
            return;
        }

        class SaveWeightThread extends AsyncTask<Void, Void, Void> {

            @Override
            public Void doInBackground(Void ...params) {
                // Each post makes a new API client and replaces the shared field.
                mInputsApi = new TrackingInputsApi();

                WeightTrackingModel newWeightEvent = new WeightTrackingModel();

                if(value != 0){
                    // Kilograms to pounds: 80 kg gives 176.3698 lb, formatted to "176.4".
                    double pounds = value * 2.20462262;
                    // Locale.US forces a dot separator so Float.parseFloat can read the formatted
                    // text under any device locale.
                    DecimalFormat formatter = new DecimalFormat("##.0", DecimalFormatSymbols.getInstance(Locale.US));
                    float one_decimal_pounds = Float.parseFloat(formatter.format(pounds));

                    // 80 kg / 6.35029 = 12.598 stones, stored as 12 stones (setStones) and the
                    // remaining 8.4 pounds (setPounds).
                    double stone = value / 6.35029;
                    DecimalFormat formatter1 = new DecimalFormat("##.0", DecimalFormatSymbols.getInstance(Locale.US));
                    float one_decimal_stone = Float.parseFloat(formatter1.format(stone));
                    // Stones come from the rounded pounds: 176.4 / 14 = 12.6, floored to 12.
                    float before_dot = (float) Math.floor(one_decimal_pounds / 14);
                    // Remainder rounded to one decimal: 176.4 - 168 = 8.4 lb.
                    float after_dot = Math.round((one_decimal_pounds - before_dot * 14) * 10) / 10f;

                    // Converting through the string form turns the double into a float.
                    newWeightEvent.setKg(Float.valueOf(String.valueOf(value)));
                    newWeightEvent.setLbs(one_decimal_pounds);
                    newWeightEvent.setStones(before_dot);
                    newWeightEvent.setPounds(after_dot);

                    newWeightEvent.setDate(date);

                    // Success is ignored and errors are printed with no retry; the timestamp stays
                    // in posted_dates, so this instance does not post it again.
                    mInputsApi.postWeightTracking(newWeightEvent, new Response.Listener<WeightTrackingModel>() {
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

                return null;
            }
        }

        SaveWeightThread b = new SaveWeightThread();
        b.execute();
    }

    /**
     * Starts Fit's background recording of weight for the last signed-in account; only a
     * successful subscription goes on to the server check and Fit read, and a failure is just
     * logged.
     */
    public void subscribeWeight(Context context) {
        Fitness.getRecordingClient(context, GoogleSignIn.getLastSignedInAccount(context))
                .subscribe(DataType.TYPE_WEIGHT)
                .addOnCompleteListener(
                        new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                if (task.isSuccessful()) {
                                    lastWeightRecordDateChecker();
                                } else {
                                    Log.w(TAG, "There was a problem subscribing.", task.getException());
                                }
                            }
                        });
    }
}
