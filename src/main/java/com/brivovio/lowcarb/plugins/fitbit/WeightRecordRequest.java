/*
 * Request that WeightRecordTask uses for the Fitbit weight log. It adds the task's token as a
 * Bearer authorization header and declares a form content type.
 */
package com.brivovio.lowcarb.plugins.fitbit;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class WeightRecordRequest extends JsonObjectRequest {
    public final WeightRecordTask task;

    public WeightRecordRequest(WeightRecordTask task, int method, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.task = task;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        // Built from task.token on each call, so the task must carry the bare token, not the
        // stored "prefix*token" value.
        params.put("Authorization", "Bearer " + task.token);
        return params;
    }
}
