/*
 * Copies blood pressure readings from Google Fit into the backend. The constructor subscribes to
 * blood pressure recording. When the subscription succeeds, lastBloodPressureRecordDateChecker
 * looks at the backend's first stored entry to choose how many days back to read.
 * readBloodPressure then reads that window from the Fit history on a background thread into the
 * static holder map, which maps a "yyyy-MM-dd HH:mm:ss" timestamp to a "sys/dias" value.
 * getBloodPressureData compares the holder with two backend views and hands entries to
 * saveBloodPressure, and posted_dates stops the same timestamp from being posted twice by one
 * instance. The holder is static, so every instance shares it and each read clears it.
 */
package com.brivovio.lowcarb.plugins.googlefit;

import android.content.Context;
import android.icu.util.Calendar;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.android.volley.VolleyError;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.HealthDataTypes;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brivovio.lowcarb.LowCarbApp;

import io.swagger.client.api.GraphsApi;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.BloodPressureDetail;
import io.swagger.client.model.BloodPressureTrackingModel;
import io.swagger.client.model.GraphModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class GFitBloodPressureReporter {

    public GoogleApiClient apiClient;
    private TrackingDetailViewsApi viewsApi;
    private TrackingInputsApi mInputsApi;
    public String status;
    public static final String TAG = "WeightCounter";
    private LowCarbApp instance;
    private List<String> bp_date_list;
    private List<List<Float>> bp_list;
    /**
     * Shared by every instance and cleared at the start of each read, so only the latest read's
     * points are kept. Insertion order follows the order of the Fit data points.
     */
    private static final LinkedHashMap<String, String> holder = new LinkedHashMap<String, String>();
    /**
     * Timestamps already handed to saveBloodPressure by this instance. Both backend callbacks in
     * getBloodPressureData rely on it.
     */
    private final Set<String> posted_dates = new HashSet<>();
    private long date = 0;
    /**
     * Number of days back to read. It is 1 when the last backend entry is at most a day old, 7
     * when the backend has no entries, and otherwise the whole number of days elapsed.
     */
    private int days_requested = 1;
    private String sys;
    private String dias;
    private float blood_pressure;
    private static final long ONE_DAY_IN_MILLIS = 86400000;

    /**
     * subscribeBloodPressure runs last, so the API objects and lists already exist when its
     * completion callback starts the read chain.
     */
    public GFitBloodPressureReporter(Context context) {
        this.apiClient = apiClient;
        viewsApi = new TrackingDetailViewsApi();
        mInputsApi = new TrackingInputsApi();
        instance = LowCarbApp.getInstance();
        bp_date_list = new ArrayList<>();
        bp_list = new ArrayList<>();
        subscribeBloodPressure(context);
    }

    /**
     * Parses a full backend timestamp as GMT. It throws ParseException when the text does not
     * match the pattern.
     */
    public long dateTimeToMillisConverter(String date) throws ParseException {
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat2.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat2.parse(date).getTime();
    }

    /**
     * Parses only the date part as GMT midnight. Both compared dates go through it, so their order
     * is what counts.
     */
    public long dateToMillisConverter(String date) throws ParseException {
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat2.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat2.parse(date).getTime();
    }

    public void lastBloodPressureRecordDateChecker(){

        viewsApi.getbloodPressureTrackingDetail(1,1,new com.android.volley.Response.Listener<BloodPressureDetail>() {
            @Override
            public void onResponse(BloodPressureDetail response) {
                // A non-empty result uses its first element. A diastolic value of 0 stops the
                // chain here, and nothing is read.
                if(!response.getData().isEmpty()) {
                    blood_pressure = response.getData().get(0).getDiastolic();
                    try{
                        if (blood_pressure != 0){
                            date = dateTimeToMillisConverter(response.getData().get(0).getDateCreated());
                            // Elapsed time of one day or less reads 1 day. Anything longer is
                            // truncated to whole days, for example 3.5 days (302400000 ms) reads 3
                            // days.
                            days_requested = System.currentTimeMillis()-date <= ONE_DAY_IN_MILLIS ? 1 : millisToDayConverter(System.currentTimeMillis()-date);
                            readBloodPressure(Math.abs(days_requested));
                        }
                    }
                    catch (ParseException e){
                        e.printStackTrace();
                    }
                }else {
                    // With no backend entries, the last 7 days are imported.
                    days_requested = 7;
                    readBloodPressure(Math.abs(days_requested));
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
    }


    /**
     * Integer division drops the part of a day, for example 190000000 ms gives 2.
     */
    public int millisToDayConverter(long millis){
        String days = String.valueOf(millis / ONE_DAY_IN_MILLIS);
        return Integer.parseInt(days);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public String millisToDateTimeConverter(String millis) {
        long date = Long.parseLong(millis);
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return formatter.format(calendar.getTime());
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public String millisToDateTimeConverterFull(String millis) {
        long date = Long.parseLong(millis);
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return formatter.format(calendar.getTime());
    }

    /**
     * The two backend calls below run independently, and each one may post entries from the
     * tracker; saveBloodPressure posts each entry at most once.
     */
    private void getBloodPressureData(final LinkedHashMap<String, String> bp_history_tracker, String last_date_gfit, String today_date){
        List<String> backend_bloodpressure_dates = new ArrayList<>();

        viewsApi.getbloodPressureTrackingDetail(1, 10, new com.android.volley.Response.Listener<BloodPressureDetail>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onResponse(BloodPressureDetail response) {
                // An empty backend list means nothing has been imported yet, so every reading from
                // the tracker is posted.
                if(response.getData().isEmpty()){
                    for (Map.Entry<String, String> entry : bp_history_tracker.entrySet()) {
                        saveBloodPressure(entry.getKey(), entry.getValue());
                    }
                }else {
                    for (int i=0; i < response.getData().size(); i++){
                        backend_bloodpressure_dates.add(response.getData().get(i).getDateCreated());

                    }
                    try {

                        // Compares the date part of the backend's first entry with the window
                        // start. If it is earlier, every reading from the tracker is posted, and
                        // posted_dates drops those the other callback has already sent.
                        if(dateToMillisConverter(backend_bloodpressure_dates.get(0).split(" ")[0]) < dateToMillisConverter(last_date_gfit)) {
                            for (Map.Entry<String, String> entry : bp_history_tracker.entrySet()) {
                                saveBloodPressure(entry.getKey(), entry.getValue());
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        GraphsApi graphsApi = new GraphsApi();

        // Second check: asks for the backend's graph over the same window and posts only tracker
        // entries whose timestamp is not among the graph labels.
        graphsApi.getBloodPressureGraph(last_date_gfit, today_date, null, new com.android.volley.Response.Listener<GraphModel>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onResponse(GraphModel response) {
                try {
                    if(response.getData().isEmpty()){
                        for (Map.Entry<String, String> entry : bp_history_tracker.entrySet()) {
                            saveBloodPressure(entry.getKey(), entry.getValue());
                        }
                        return;
                    }
                    bp_list = response.getData();
                    for (int j = 0; j < response.getLabels().size(); j++){
                        // bp_date_list is an instance field that is never cleared, so labels from
                        // earlier calls on this instance still count as present.
                        bp_date_list.add(response.getLabels().get(j));
                    }

                    for (Map.Entry<String, String> entry : bp_history_tracker.entrySet()) {
                        if(!bp_date_list.contains(entry.getKey())) {
                            saveBloodPressure(entry.getKey(), entry.getValue());
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }


    /**
     * days sets the start of the window as that many days before now, and the window ends at the
     * current time.
     */
    public void readBloodPressure(final int days) {

        class readDataBP extends AsyncTask<Void, Void, String> {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public String doInBackground(Void... voids) {

                // The holder is static, so points from an earlier read would otherwise be posted
                // again.
                holder.clear();
                DateTime now = new DateTime();
                long today = now.getMillis();
                DateTime startDate = now.minusDays(days);
                long startTimeMilliSecond = startDate.getMillis();

                DataReadRequest readRequestBP = new DataReadRequest.Builder()
                        .read(HealthDataTypes.TYPE_BLOOD_PRESSURE)
                        .setTimeRange(startTimeMilliSecond, today, TimeUnit.MILLISECONDS)
                        .build();

                //  Wait for the request to complete
                DataReadResult dataReadResultBP = Fitness.HistoryApi.readData(apiClient, readRequestBP).await(1000, TimeUnit.MILLISECONDS);

                if (dataReadResultBP.getDataSets().size() > 0) {
                    // field counter runs per data point: first field is systolic, second diastolic
                    for (DataSet dataSet : dataReadResultBP.getDataSets()) {
                        for (DataPoint dp : dataSet.getDataPoints()) {
                            // sys and dias are fields that keep their values from one point to the
                            // next. For the first field, the put can pair the new systolic value
                            // with the previous diastolic one, but the put for the second field
                            // then overwrites that same timestamp key with the correct pair.
                            int k = 1;
                            for (Field field : dp.getDataType().getFields()) {
                                // Keeps the text before the first '.', so "120.0" becomes "120".
                                if(k == 1) sys = dp.getValue(field).toString().split("\\.")[0];
                                if(k == 2) dias = dp.getValue(field).toString().split("\\.")[0];
                                if(sys == null || dias == null){
                                }else {
                                    holder.put(millisToDateTimeConverterFull(String.valueOf(dp.getTimestamp(TimeUnit.MILLISECONDS))), sys + "/" + dias);
                                }
                                k++;
                            }
                        }
                    }
                }
                // Runs on the background thread once all points are collected, and passes the
                // window as date-only strings.
                getBloodPressureData(holder, millisToDateTimeConverter(String.valueOf(startTimeMilliSecond)), millisToDateTimeConverter(String.valueOf(today)));

                return status;
            }


            @Override
            public void onPostExecute(String result) {
            }
        }
        readDataBP getWeightEntries = new readDataBP();
        getWeightEntries.execute();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void saveBloodPressure(String date, String values){
        if (!posted_dates.add(date)) {
            return;
        }
        mInputsApi = new TrackingInputsApi();
        BloodPressureTrackingModel bloodPressureTrackingModel = new BloodPressureTrackingModel();

        // values must have the form "sys/dias". Each part is parsed as a float and then cast to
        // int, for example "120/80" gives 120 and 80.
        float systolic = Float.parseFloat(values.split("/")[0]);
        float diastolic = Float.parseFloat(values.split("/")[1]);
        // A reading with either value at 0 is not posted.
        if (systolic != 0 && diastolic != 0){
            bloodPressureTrackingModel.setSystolic((int)systolic);
            bloodPressureTrackingModel.setDiastolic((int)diastolic);
            bloodPressureTrackingModel.setDate(date);

            mInputsApi.postBloodPressureTracking(bloodPressureTrackingModel, new com.android.volley.Response.Listener<BloodPressureTrackingModel>() {
                @Override
                public void onResponse(BloodPressureTrackingModel response) {
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            });
        }
    }


    public void subscribeBloodPressure(Context context) {
        // Subscribes with the last signed-in account. Only a successful subscription starts the
        // backend check and the Fit read. A failure is logged under TAG.
        Fitness.getRecordingClient(context, GoogleSignIn.getLastSignedInAccount(context))
                .subscribe(HealthDataTypes.TYPE_BLOOD_PRESSURE)
                .addOnCompleteListener(
                        new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                if (task.isSuccessful()) {
                                    lastBloodPressureRecordDateChecker();
                                } else {
                                    Log.w(TAG, "There was a problem subscribing.", task.getException());
                                }
                            }
                        });
    }


}
