/*
 * Turns the Fitbit weight-log response into weightsByDate entries on the reporter held by the
 * task, then starts the comparison with tracked weights using the task's start and end dates.
 */
package com.brivovio.lowcarb.plugins.fitbit;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WeightRecordListener implements Response.Listener<JSONObject> {
    public final WeightRecordTask task;

    public WeightRecordListener(WeightRecordTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // Each item of the "weight" array becomes one entry keyed "date time", so two logs
            // with the same date and time keep only the later one. A missing field throws
            // JSONException, which stops the loop and skips the comparison.
            JSONArray jsonArray = response.getJSONArray("weight");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject data = jsonArray.getJSONObject(i);
                String date = data.getString("date");
                String time = data.getString("time");
                Double weight = data.getDouble("weight");
                task.reporter.weightsByDate.put(date + " " + time, weight);
            }
            // compare the Fitbit weights with the recently tracked ones
            FWeightReporter.invokeGetWeightData(task.reporter, task.reporter.weightsByDate,task.startDate, task.endDate);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
