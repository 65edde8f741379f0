/*
 * Copies daily Google Fit step totals into the tracking API. The constructor subscribes to step
 * recording. On success, lastStepRecordDateChecker asks the server for its newest step record and
 * turns that record's age into a day count. readDataStep then reads that many days of one-day
 * buckets from the Fit History API, and printData hands each data set to dumpDataSet, which fills
 * the static holder map and calls getStepsData. getStepsData checks holder against two server
 * queries and calls saveSteps, which posts each date at most once per instance on its own
 * background task.
 */
package com.brivovio.lowcarb.plugins.googlefit;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;

import io.swagger.client.ApiException;
import io.swagger.client.api.GraphsApi;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.ActivityStepsDetail;
import io.swagger.client.model.ActivityStepsModel;
import io.swagger.client.model.GraphModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.joda.time.DateTime;

/**
 * Reads step totals from Google Fit and posts them to the tracking API. Building an instance
 * starts the whole chain: subscribe, check the last server record, read Fit history, then post.
 */
public class GFitStepsReporter {

    /**
     * Used to build both the Fit recording client and the Fit history client, so it must stay
     * valid for as long as callbacks from this reporter can still run.
     */
    public Context context;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds.
     */
    private static final long ONE_DAY_IN_MILLIS = 86400000;
    public static final String TAG = "StepCounter";

    private int step;
    /**
     * Milliseconds of the newest server record, parsed as GMT; 0 until lastStepRecordDateChecker
     * has read a record.
     */
    private long date = 0;
    /**
     * Starts at 1, and lastStepRecordDateChecker overwrites it before every read it starts.
     */
    private int days_requested = 1;

    /**
     * Static, so every instance shares one map. Keys are local "yyyy-MM-dd HH:mm:ss" timestamps,
     * so a repeated timestamp overwrites its value while keeping its first position. readDataStep
     * clears it before each read.
     */
    private static final LinkedHashMap<String, String> holder = new LinkedHashMap<>();
    /**
     * Per instance, unlike holder. A date is added before its post task starts, so a post that
     * fails still keeps this instance from posting that date again.
     */
    private final Set<String> posted_dates = new HashSet<>();
    /**
     * Receives the graph labels on each successful graph query and is never cleared in this class,
     * so it grows with every run.
     */
    private List<String> step_date_list;

    public GFitStepsReporter(Context context) {
        this.context = context;
        step_date_list = new ArrayList<String>();
        // The constructor returns at once; every later step runs from asynchronous callbacks
        // started here.
        subscribeStep(context);
    }


    /**
     * Runs once per data set, and holder is cleared only in readDataStep, so each call still holds
     * the entries of earlier buckets; getStepsData offers them again and saveSteps skips the dates
     * it already posted. start and end are reduced to local "yyyy-MM-dd" days for the server
     * queries.
     */
    private void dumpDataSet(DataSet dataSet, long start, long end) {

        for (DataPoint dp : dataSet.getDataPoints()) {
            for (com.google.android.gms.fitness.data.Field field : dp.getDataType().getFields()) {
                // Every field of a point is written under the same start-time key, so for a point
                // with several fields only the last field's value stays.
                holder.put(millisToDateTimeConverterFull(String.valueOf(dp.getStartTime(TimeUnit.MILLISECONDS))), dp.getValue(field).toString());
            }
        }
        getStepsData(holder, millisToDateTimeConverter(String.valueOf(start)), millisToDateTimeConverter(String.valueOf(end)));
    }

    private void getStepsData(LinkedHashMap<String, String> holder, String start, String end) {
        // Requests page 1 with up to 10 step records; only the first record's date is used below.
        new TrackingDetailViewsApi().getActivityStepsDetail(1, 10,
                (ActivityStepsDetail response) -> {
                    List<String> date_list = new ArrayList<String>();
                    // With no server record at all, every held entry is posted.
                    if (response.getData().isEmpty()) {
                        for (Map.Entry<String, String> entry : holder.entrySet()) {
                            this.saveSteps(entry.getKey(), entry.getValue());
                        }
                    } else {
                        for (ActivityStepsModel m : response.getData()) {
                            date_list.add(m.getDateCreated());
                        }
                        try {
                            // Both sides are parsed as GMT midnight of their date part. If the
                            // newest server day is earlier than the read's first day, every held
                            // entry is posted; otherwise this callback posts nothing.
                            if (dateToMillisConverter(date_list.get(0).split(" ")[0]) < dateToMillisConverter(start))
                                for (Map.Entry<String, String> entry : holder.entrySet()) {
                                    this.saveSteps(entry.getKey(), entry.getValue());
                                }

                        } catch (ParseException ignored) {
                        }
                    }

                },
                ignored -> {
                });

        // Runs independently of the detail request above. Its success callback also posts every
        // held entry whose day the graph lacks or shows with another count; saveSteps posts each
        // entry at most once.
        new GraphsApi().getActivitySteps(start, end,
                (GraphModel response) -> {
                    try {  //save steps to api
                        if (response.getData().isEmpty()) {
                            for (Map.Entry<String, String> entry : holder.entrySet()) {
                                this.saveSteps(entry.getKey(), entry.getValue());
                            }
                        }
                        for (String date_string : response.getLabels()) {
                            step_date_list.add(date_string);
                        }
                        for (Map.Entry<String, String> entry : holder.entrySet()) {
                            // A day the server already holds with the same count is not posted again.
                            int index = response.getLabels().indexOf(entry.getKey());
                            if (index < 0 || response.getData().get(0).get(index) != Float.parseFloat(entry.getValue()))
                                this.saveSteps(entry.getKey(), entry.getValue());
                        }
                    } catch (Exception ignored) {

                    }

                },
                ignored -> {
                });


    }


    /**
     * The days argument and the calendar are not used in building the request. With a range from
     * local midnight three days ago to now, the result holds up to four daily buckets: three full
     * days plus today so far.
     */
    public static DataReadRequest queryFitnessData(long dateOfSubscribe, long readUntil, int days) {
        Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);

        return new DataReadRequest.Builder()
                // Aggregate the step count deltas.
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                // Analogous to a "Group By" in SQL, defines how data should be aggregated: one
                // total per day.
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(dateOfSubscribe, readUntil, TimeUnit.MILLISECONDS)
                .build();
    }


    /**
     * Starts the Fit read on an AsyncTask, so the date parsing and the history request do not run
     * on the calling thread.
     */
    private void readDataStep(int days) {

        class ReadStepNewThread extends AsyncTask<Void, Void, Void> {
            @Override
            public Void doInBackground(Void... voids) {
                // Clears the map before each read, so entries from an earlier run of any instance
                // are not offered again.
                holder.clear();
                DateTime now = new DateTime();
                long till = now.getMillis();
                long dateFromThen = 0;
                try {
                    // Local midnight of the local date that was `days` days ago, so that each
                    // one-day bucket is one of the user's days. On a parse failure the range
                    // starts at 0, the epoch.
                    dateFromThen = new SimpleDateFormat("yyyy-MM-dd").parse(millisToDateTimeConverter(String.valueOf(now.minusDays(days).getMillis()))).getTime();
                } catch (ParseException e) {
                }
                // The history read is asynchronous; the task returns as soon as it has started the
                // read.
                updateAndReadData(dateFromThen, till, days);
                return null;
            }
        }
        new ReadStepNewThread().execute();

    }

    /**
     * The success listener passes the same start and end on to printData. Listeners added without
     * an executor run on the main thread. A failed read ends the run.
     */
    private Task<DataReadResponse> readHistoryData(long dateOfSubscribe, long readUntil, int days) {
        // Begin by creating the query.
        DataReadRequest readRequest = queryFitnessData(dateOfSubscribe, readUntil, days);

        // Invoke the History API to fetch the data with the query.
        return Fitness.getHistoryClient(this.context,
                GoogleSignIn.getAccountForExtension(this.context, GFitManager.options()))
                .readData(readRequest)
                .addOnSuccessListener(response -> printData(response, dateOfSubscribe, readUntil))
                .addOnFailureListener(
                        e -> {
                            // Do nothing.
                        });
    }


    private void updateAndReadData(long dateOfDateSubscribe, long Now, int days) {
        readHistoryData(dateOfDateSubscribe, Now, days);
    }

    /**
     * Parses as GMT, while the millisTo… converters format in the device's default zone, so a
     * string produced by them comes back shifted by the zone offset.
     */
    public long dateTimeToMillisConverter(String date_create) throws ParseException {
        String date_string = date_create;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date mDate = sdf.parse(date_string);
        return mDate.getTime();

    }

    /**
     * Date-only form of dateTimeToMillisConverter, also in GMT, giving midnight GMT of that day.
     */
    public long dateToMillisConverter(String date_create) throws ParseException {
        String date_string = date_create;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date mDate = sdf.parse(date_string);
        return mDate.getTime();

    }


    /**
     * Fetches only the newest record. Any missing part of the response, and a failed request,
     * leads to a 7-day read. A date that cannot be parsed leads to no read at all.
     */
    public void lastStepRecordDateChecker() {
        new TrackingDetailViewsApi().getActivityStepsDetail(1, 1,
                (ActivityStepsDetail response) -> {

                    try {
                        if (response ==null){
                            days_requested = 7;
                            this.readDataStep(Math.abs(days_requested));
                        }else if (response.getData()!=null){
                            if (!response.getData().isEmpty()){
                                if (response.getData().get(0)!=null){
                                    if(response.getData().get(0).getDateCreated()!=null){
                                        if (response.getData().get(0).getSteps()!=null){
                                            if (!response.getData().isEmpty()) {
                                                // Parses the count through its string form, so a
                                                // count shown as a decimal would throw
                                                // NumberFormatException instead of ParseException.
                                                step = Integer.parseInt(response.getData().get(0).getSteps().toString());
                                                date = dateTimeToMillisConverter(response.getData().get(0).getDateCreated());
                                                // Age in whole days, truncated. For example,
                                                // 302,400,000 ms (3.5 days) gives 3, and an age
                                                // under one day gives 0, which is raised to 1.
                                                // Math.round on an int changes nothing.
                                                days_requested = millisToDayConverter(System.currentTimeMillis() - date) <= 0 ? 1 : Math.round(millisToDayConverter(System.currentTimeMillis() - date));
                                                this.readDataStep(Math.abs(days_requested));
                                            } else {
                                                days_requested = 7;
                                                this.readDataStep(Math.abs(days_requested));
                                            }
                                        }else {
                                            days_requested = 7;
                                            this.readDataStep(Math.abs(days_requested));
                                        }
                                    }else {
                                        days_requested = 7;
                                        this.readDataStep(Math.abs(days_requested));
                                    }

                                }else {
                                    days_requested = 7;
                                    this.readDataStep(Math.abs(days_requested));
                                }

                            }else{
                                days_requested = 7;
                                this.readDataStep(Math.abs(days_requested));
                            }

                        }else{
                            days_requested = 7;
                            this.readDataStep(Math.abs(days_requested));
                        }
                    } catch (ParseException error) {

                    }




                },
                error -> {
                    days_requested = 7;                                     //if network error
                    this.readDataStep(Math.abs(days_requested));

                });

    }


    /**
     * Formats in the SimpleDateFormat's default zone; the ICU calendar only supplies the Date. The
     * input is milliseconds as a decimal string, and anything else throws NumberFormatException.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public String millisToDateTimeConverter(String datemillis) {
        long milliSeconds = Long.parseLong(datemillis);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        android.icu.util.Calendar calendar = android.icu.util.Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Same as millisToDateTimeConverter, but keeps the time of day. The result is the key format
     * used in holder.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public String millisToDateTimeConverterFull(String datemillis) {
        long milliSeconds = Long.parseLong(datemillis);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        android.icu.util.Calendar calendar = android.icu.util.Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Integer division truncates: 129,600,000 ms (1.5 days) gives 1. A negative span gives 0 or a
     * negative count. The long goes through a string into an int, so a quotient beyond int range
     * throws.
     */
    public int millisToDayConverter(long datemillis) {
        return Integer.parseInt(String.valueOf(datemillis / ONE_DAY_IN_MILLIS));
    }

    /**
     * Collects the step data of the query result and passes it on for saving.
     *
     * @param dataReadResponse The response from the query above.
     */

    public void printData(DataReadResponse dataReadResponse, long start, long end) {
        // If the DataReadRequest object specified aggregated data, dataReadResponse will be returned
        // as buckets containing DataSets, instead of just DataSets.
        if (dataReadResponse.getBuckets().size() > 0) {
            // Each aggregated bucket covers one day; every data set in it goes through dumpDataSet
            // separately.
            for (Bucket bucket : dataReadResponse.getBuckets()) {
                List<DataSet> dataSets = bucket.getDataSets();
                for (DataSet dataSet : dataSets) {
                    dumpDataSet(dataSet, start, end);
                }
            }
        } else if (dataReadResponse.getDataSets().size() > 0) {
            for (DataSet dataSet : dataReadResponse.getDataSets()) {
                dumpDataSet(dataSet, start, end);
            }
        }
    }

    /**
     * Posts one day's count on a new AsyncTask; the caller does not wait for the post or learn its
     * result.
     */
    public void saveSteps(String date, String steps) {
        // A null date or count, or a date this reporter already posted, posts nothing.
        if (date != null && steps != null && posted_dates.add(date)) {

            class SaveStepsThread extends AsyncTask<Void, Void, Void> {
                @Override
                public Void doInBackground(Void... voids) {
                    ActivityStepsModel stepsModel = new ActivityStepsModel();
                    // A count of -1 is not posted, but its date stays in posted_dates.
                    if (Integer.parseInt(steps) != -1) {
                        stepsModel.setSteps(Integer.parseInt(steps));
                        stepsModel.setDevice("GoogleFit");
                        // The full "yyyy-MM-dd HH:mm:ss" key from holder is sent as the date.
                        stepsModel.setDate(date);
                        try {
                            new TrackingInputsApi().postActivityStepsTracking(stepsModel);
                        } catch (TimeoutException | ExecutionException | InterruptedException | ApiException ignored) {
                        }
                    }
                    return null;
                }
            }
            new SaveStepsThread().execute();

        }
    }

    /**
     * Subscribes to the cumulative step type, while the history read asks for step deltas.
     */
    public void subscribeStep(Context context) {

        // To create a subscription, invoke the Recording API. As soon as the subscription is
        // active, fitness data will start recording.
        Fitness.getRecordingClient(context,
                GoogleSignIn.getAccountForExtension(context, GFitManager.options()))
                .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addOnCompleteListener(task -> {
                    // Only a successful subscription starts the server check and the read. On
                    // failure nothing further runs, because the failure listener does nothing.
                    if (task.isSuccessful()) {
                        lastStepRecordDateChecker();
                    }
                })
                .addOnFailureListener(
                        e -> {
                        });
    }

}
