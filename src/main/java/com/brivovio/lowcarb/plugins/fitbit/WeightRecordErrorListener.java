/*
 * Logs a failed Fitbit weight-log request; nothing else is called, so the sync stops there.
 */
package com.brivovio.lowcarb.plugins.fitbit;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WeightRecordErrorListener implements Response.ErrorListener {
    public final WeightRecordTask task;

    public WeightRecordErrorListener(WeightRecordTask task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Rest Response", error.toString());
    }
}
