/*
 * Background task that enqueues one Fitbit weight-log GET for a date range. WeightRecordListener
 * and WeightRecordErrorListener handle the result and reach the reporter and dates through this
 * task's fields.
 */
package com.brivovio.lowcarb.plugins.fitbit;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

class WeightRecordTask extends AsyncTask<Void, Void, Void> {

    public final FWeightReporter reporter;
    public final String startDate, endDate, token;
    public final Context context;

    private static RequestQueue sharedQueue;

    /**
     * Built from the application context, so the static queue keeps no reference to an activity.
     * It is synchronized so that two tasks cannot each create a queue.
     */
    private static synchronized RequestQueue sharedQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }

    public WeightRecordTask(FWeightReporter reporter, String startDate, String endDate, Context context , String token) {
        this.reporter = reporter;
        this.startDate = startDate;
        this.endDate = endDate;
        this.context = context;
        this.token = token;
    }

    @Override
    public Void doInBackground(Void... arg0) {
        // startDate and endDate must be yyyy-MM-dd, as readWeight formats them.
        String url = FitbitManager.apiBase() + "/1/user/-/body/log/weight/date/"+startDate+"/"+endDate+".json";
        JSONObject obj = new JSONObject();
        // One request queue is shared by all tasks.
        RequestQueue queue = sharedQueue(context);
        queue.add(new WeightRecordRequest(this, Request.Method.GET, url, obj, new WeightRecordListener(this), new WeightRecordErrorListener(this)));
        return null;
    }

    @Override
    public void onPostExecute(Void param) {
        super.onPostExecute(param);
    }

}
