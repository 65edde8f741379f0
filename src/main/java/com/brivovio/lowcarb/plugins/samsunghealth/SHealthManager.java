/*
 * Links the app to the Samsung Health data store and copies the user's health readings to the web
 * app. initialise stores the context, activity and caller tag and calls attach, which reads the
 * auth token, creates the label lists and connects the store. Once connected, the listener either
 * starts the five reporters or asks for read permissions and starts them after a full grant.
 * Reporter callbacks pass daily readings to a sync method per data type, which checks the web
 * app's recent tracking history and graph labels and posts readings that look missing through the
 * save methods. A Boolean gate per type stops a second sync of that type from starting while one
 * runs; step counts skip the gates and are posted straight away with Volley.
 */
package com.brivovio.lowcarb.plugins.samsunghealth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.CompoundButton;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.widget.SwitchCompat;
import androidx.preference.PreferenceManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;
import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.settings.PluginsSettingFragment;
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;

import io.swagger.client.api.GraphsApi;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.BloodGlucoseTrackingModel;
import io.swagger.client.model.BloodPressureTrackingModel;
import io.swagger.client.model.SettingsUpdateUnitsModel;
import io.swagger.client.model.SleepTrackingModel;
import io.swagger.client.model.WeightTrackingModel;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one store connection plus the per-type gates and label lists; initialise has to run before
 * the listener, observers or saveSteps, because they read context_access, activity_access and
 * token.
 */
public class SHealthManager {
    public static final String APP_TAG = "SimpleHealth";
    /**
     * The history query asks for page 1 with 10 entries per page, but each sync compares only the
     * date of the first entry returned with the start of its date range.
     */
    private final int page = 1;
    private final int per_page = 10;
    /**
     * Busy gates, one per data type. A sync starts only while its flag is true and sets it to
     * false. The flag goes back to true when the graph lookup of the sync finishes or fails, and
     * when a post made through the matching save method completes or fails.
     */
    private Boolean weight_isFree = true;
    private Boolean bg_isFree = true;
    private Boolean bp_isFree = true;
    private Boolean sleep_isFree = true;

    /**
     * App singleton read by getWeightData for the unit settings; set in the constructor and set
     * again in initialise.
     */
    private LowCarbApp instance;
    /**
     * Bearer token read in attach through the keystore helper; saveSteps sends it in the
     * Authorization header.
     */
    private String token;
    /**
     * Graph labels in yyyy-MM-dd HH:mm:ss form, one list per type, created in attach and only
     * appended to afterwards, so labels from earlier syncs stay in them and still count as already
     * stored.
     */
    private List<String> weight_date_list, bg_date_list, bp_date_list, sleep_date_list;
    /**
     * Values of the first series of the last sleep graph; index i pairs with label i of that graph
     * response.
     */
    private List<Float> sleep_list;
    /**
     * Weight unit text taken from the user's settings in getWeightData and compared with "lbs",
     * "kg" and "st & lbs"; it keeps its last value when a later lookup fails.
     */
    private String mesure_weight_unit;

    public Activity activity_access;
    public Context context_access;
    /**
     * Tag of the screen that began the connection; only "plugins" triggers the snackbars and the
     * switch update.
     */
    public String coming_from;
    public HealthDataStore mStore;

    public static String PREFERENCE_S_HEALTH = "sHealth";

    public PluginsSettingFragment pluginsSettingFragment;

    private StepCountReporter mReporter_steps;
    private BloodPressureReporter mReporter_blood_pressure;
    private WeightReporter mReporter_weight;
    private BloodGlucoseReporter mReporter_blood_glucose;
    private SleepStageReporter mReporter_sleep;

    /**
     * The one set both checked in isPermissionAcquired and requested in requestPermission, so a
     * key added in the constructor is checked and requested alike.
     */
    private final Set<HealthPermissionManager.PermissionKey> permKey;

    /**
     * On connection to the Samsung Health data store, creates the reporters and starts them
     * if all permissions are granted, otherwise requests the permissions.
     * On connection failure, shows an error dialog.
     */
    private final HealthDataStore.ConnectionListener mConnectionListener = new HealthDataStore.ConnectionListener() {

        @Override
        public void onConnected() {
            // The reporters are created before the permission check because requestPermission's
            // result listener starts these same objects once the user grants access.
            mReporter_steps = new StepCountReporter(mStore);
            mReporter_blood_pressure = new BloodPressureReporter(mStore);
            mReporter_weight = new WeightReporter(mStore);
            mReporter_blood_glucose = new BloodGlucoseReporter(mStore);
            mReporter_sleep = new SleepStageReporter(mStore);
            // Check whether the permissions that this application needs are acquired
            if (isPermissionAcquired())
            {

                // commit writes the flag synchronously, so the observers, which read it on every
                // change, see true before any reporter starts.
                SharedPreferences sHealthPlugin = PreferenceManager.getDefaultSharedPreferences(context_access);
                SharedPreferences.Editor editor = sHealthPlugin.edit();
                editor.putBoolean(PREFERENCE_S_HEALTH, true);
                editor.commit();

                // The null check comes first because coming_from is whatever initialise received.
                if (coming_from != null) {

                    if (coming_from.equals("plugins")) {
                        Snackbar.make(activity_access.findViewById(android.R.id.content), "Samsung Health successfully connected!", Snackbar.LENGTH_LONG).setAction("Action", null).show();

                    }
                }


                // Each reporter gets its observer here; from now on readings flow into saveSteps
                // and the four sync methods.
                mReporter_steps.start(mStepCountObserver);
                mReporter_blood_pressure.start(mBloodPressureObserver);
                mReporter_weight.start(mWeightObserver);
                mReporter_blood_glucose.start(mBloodGlucoseObserver);
                mReporter_sleep.start(mSleepObserver);

            } else {

                // Request the permissions if they are not acquired
                requestPermission(context_access);

            }


        }

        @Override
        public void onConnectionFailed(HealthConnectionErrorResult error) {
            // The dialog built there may offer to resolve the failure.
            showConnectionFailureDialog(error, context_access);
        }

        @Override
        public void onDisconnected() {
        }
    };

    /**
     * For every step count data observation, save the steps to the web app
     */
    private StepCountReporter.StepCountObserver mStepCountObserver = steps -> saveSteps(steps);

    private BloodPressureReporter.bloodPressureObserver mBloodPressureObserver = new BloodPressureReporter.bloodPressureObserver() {
        @Override
        public void onChanged(LinkedHashMap<String, String> dayData, int weekDataSize) {
            // Reads the flag written after permissions were granted; while it is false or missing,
            // changes are dropped and nothing is posted. The glucose, weight and sleep observers
            // use the same check.
            SharedPreferences sHealthPlugin = PreferenceManager.getDefaultSharedPreferences(context_access);
            boolean sHealthConnected = sHealthPlugin.getBoolean(PREFERENCE_S_HEALTH, false);

            if (sHealthConnected) {
                // weekDataSize is made non-negative before it picks the span; the returned array
                // holds the start date at index 0, which the sync parses as yyyy-MM-dd, and the
                // end at index 1.
                String[] dateRange = LowCarbApp.getInstance().getDateRange(Math.abs(weekDataSize));
                getBloodPressureData(dayData, dateRange);
            }


        }
    };

    private BloodGlucoseReporter.BloodGlucoseObserver mBloodGlucoseObserver = new BloodGlucoseReporter.BloodGlucoseObserver() {
        @Override
        public void onChanged(LinkedHashMap<String, Float> dayData, int weekDataSize) {
            SharedPreferences sHealthPlugin = PreferenceManager.getDefaultSharedPreferences(context_access);
            boolean sHealthConnected = sHealthPlugin.getBoolean(PREFERENCE_S_HEALTH, false);

            if (sHealthConnected) {
                String[] dateRange = LowCarbApp.getInstance().getDateRange(Math.abs(weekDataSize));
                getBloodGlucoseData(dayData, dateRange);
            }

        }
    };

    private WeightReporter.WeightObserver mWeightObserver = new WeightReporter.WeightObserver() {
        @Override
        public void onChanged(LinkedHashMap<String, Float> dayData, int weekDataSize) {
            SharedPreferences sHealthPlugin = PreferenceManager.getDefaultSharedPreferences(context_access);
            boolean sHealthConnected = sHealthPlugin.getBoolean(PREFERENCE_S_HEALTH, false);

            if (sHealthConnected) {
                String[] dateRange = LowCarbApp.getInstance().getDateRange(Math.abs(weekDataSize));
                getWeightData(dayData, dateRange);
            }
        }

    };


    private SleepStageReporter.SleepObserver mSleepObserver = new SleepStageReporter.SleepObserver() {
        @Override
        public void onChanged(LinkedHashMap<String, Float> dayData, int weekDataSize) {
            SharedPreferences sHealthPlugin = PreferenceManager.getDefaultSharedPreferences(context_access);
            boolean sHealthConnected = sHealthPlugin.getBoolean(PREFERENCE_S_HEALTH, false);

            if (sHealthConnected) {
                String[] dateRange = LowCarbApp.getInstance().getDateRange(Math.abs(weekDataSize));
                getSleepData(dayData, dateRange);
            }

        }
    };
    /**
     * Constructor for the manager
     */
    public SHealthManager() {
        instance = LowCarbApp.getInstance();
        // The keys are built here, apart from any store, so the permission methods can use them as
        // soon as mStore exists.
        permKey = new HashSet<>();

        // Read permissions for the Samsung Health data types used by the app
        permKey.add(new HealthPermissionManager.PermissionKey("com.samsung.health.step_count", HealthPermissionManager.PermissionType.READ));
        permKey.add(new HealthPermissionManager.PermissionKey("com.samsung.health.weight", HealthPermissionManager.PermissionType.READ));
        permKey.add(new HealthPermissionManager.PermissionKey("com.samsung.health.height", HealthPermissionManager.PermissionType.READ));
        permKey.add(new HealthPermissionManager.PermissionKey("com.samsung.health.blood_pressure", HealthPermissionManager.PermissionType.READ));
        permKey.add(new HealthPermissionManager.PermissionKey("com.samsung.health.blood_glucose", HealthPermissionManager.PermissionType.READ));

        permKey.add(new HealthPermissionManager.PermissionKey("com.samsung.health.sleep_stage", HealthPermissionManager.PermissionType.READ));
        permKey.add(new HealthPermissionManager.PermissionKey("com.samsung.health.sleep", HealthPermissionManager.PermissionType.READ));

    }

    /**
     * Store the blood glucose levels from Samsung Health to the web app
     * @param dayData
     * @param dateRange
     */
    private void getBloodGlucoseData(LinkedHashMap<String, Float> dayData, String[] dateRange) {

        // A sync that finds the gate closed is dropped, not queued, so those readings wait for the
        // next reporter change.
        if (bg_isFree) {

            bg_isFree = false;
            String devide = null;
            // Readings already posted during this sync, so that each one is posted at most once.
            Set<String> postedKeys = new HashSet<>();
            TrackingDetailViewsApi api = new TrackingDetailViewsApi();

            // The history request and the graph request below are sent back to back without
            // waiting, so their callbacks may run in either order; postedKeys is shared by both,
            // which keeps a reading from being posted twice whichever runs first.
            api.getBloodGlucoseTrackingDetail(page, per_page, resp -> {

                List<String> date_list = new ArrayList<>();
                // No history at all means every reading of the day is posted. The error callback
                // of this request does nothing; the gate is reopened by the graph callbacks or by
                // a finished post.
                if (resp.getData().isEmpty()) {
                    for (Map.Entry<String, Float> entry : dayData.entrySet()) {
                        if (postedKeys.add(entry.getKey())) saveBloodGlucose(entry.getKey(), entry.getValue());
                    }
                } else {
                    for (BloodGlucoseTrackingModel model : resp.getData()) {
                        date_list.add(model.getDateCreated());
                    }

                    try {
                        // Only the date part of the first entry is compared. If it is earlier than
                        // the range start, for example a day before the range begins, all readings
                        // are posted; a parse failure skips this step quietly.
                        long firstData = dateToMillisConverter(date_list.get(0).split(" ")[0]);
                        long secondData = dateToMillisConverter(dateRange[0]);
                        if (firstData < secondData) {
                            for (Map.Entry<String, Float> entry : dayData.entrySet()) {
                                if (postedKeys.add(entry.getKey())) saveBloodGlucose(entry.getKey(), entry.getValue());
                            }
                        }
                    } catch (ParseException e) {

                    }

                }
            }, error -> {

            });

            GraphsApi graphsApi = new GraphsApi();


            // Graph of stored values over the same range; its labels tell which timestamps the web
            // app already holds.
            graphsApi.getBloodGlucoseGraph(dateRange[0], dateRange[1], devide, resp1 -> {

                try {
                    // An empty graph means nothing is stored in the range, so every reading not
                    // yet posted goes up.
                    if (resp1.getData().isEmpty()) {

                        for (Map.Entry<String, Float> entry : dayData.entrySet()) {
                            if (postedKeys.add(entry.getKey())) saveBloodGlucose(entry.getKey(), entry.getValue());
                        }

                    }

                    for (String label : resp1.getLabels()) {
                        bg_date_list.add(label);
                    }

                    for (Map.Entry<String, Float> entry : dayData.entrySet()) {

                        // Readings are keyed by epoch milliseconds, so the key is formatted to the
                        // label form first; a reading counts as stored only when a label matches
                        // its date and time to the second.
                        String key = millisToDateTimeConverterFull(entry.getKey());

                        if (!bg_date_list.contains(key) && postedKeys.add(entry.getKey())) {

                            saveBloodGlucose(entry.getKey(), entry.getValue());

                        }

                    }
                } catch (Exception e) {
                } finally {
                    // The finally reopens the gate even when a reading or label throws, and the
                    // error callback below does the same, so a failed lookup cannot keep this type
                    // locked.
                    bg_isFree = true;
                }
            }, error -> {
                bg_isFree = true;
            });

        }

    }

    /**
     * Store the blood pressure levels from Samsung Health to the web app
     * @param dayData
     * @param dateRange
     */
    private void getBloodPressureData(LinkedHashMap<String, String> dayData, String[] dateRange) {

        // Same flow as the glucose sync, with readings held as "systolic/diastolic" text.
        if (bp_isFree) {
            bp_isFree = false;
            String devide = null;
            Set<String> postedKeys = new HashSet<>();

            TrackingDetailViewsApi bloodPressureTrackingDetail_api = new TrackingDetailViewsApi();

            bloodPressureTrackingDetail_api.getbloodPressureTrackingDetail(page, per_page, resp -> {

                List<String> date_list = new ArrayList<>();
                if (resp.getData().isEmpty()) {
                    for (Map.Entry<String, String> entry : dayData.entrySet()) {
                        if (postedKeys.add(entry.getKey())) saveBloodPressure(entry.getKey(), entry.getValue());
                    }
                } else {
                    for (BloodPressureTrackingModel model : resp.getData()) {
                        date_list.add(model.getDateCreated());
                    }

                    try {
                        long firstData = dateToMillisConverter(date_list.get(0).split(" ")[0]);
                        long secondData = dateToMillisConverter(dateRange[0]);
                        if (firstData < secondData) {
                            for (Map.Entry<String, String> entry : dayData.entrySet()) {
                                if (postedKeys.add(entry.getKey())) saveBloodPressure(entry.getKey(), entry.getValue());
                            }
                        }
                    } catch (ParseException e) {

                    }

                }
            }, error -> {

            });


            GraphsApi graphsApi = new GraphsApi();


            graphsApi.getBloodPressureGraph(dateRange[0], dateRange[1], devide, resp1 -> {

                try {
                    if (resp1.getData().isEmpty()) {

                        for (Map.Entry<String, String> entry : dayData.entrySet()) {

                            if (postedKeys.add(entry.getKey())) saveBloodPressure(entry.getKey(), entry.getValue());


                        }

                    }

                    for (String label : resp1.getLabels()) {
                        bp_date_list.add(label);
                    }

                    for (Map.Entry<String, String> entry : dayData.entrySet()) {

                        String key = millisToDateTimeConverterFull(entry.getKey());

                        if (!bp_date_list.contains(key) && postedKeys.add(entry.getKey())) {

                            saveBloodPressure(entry.getKey(), entry.getValue());
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    bp_isFree = true;
                }
            }, error -> {
                bp_isFree = true;
            });

        }
    }

    /**
     * Stores the sleep data from the app into the web app
     * @param dayData
     * @param dateRange
     */
    private void getSleepData(LinkedHashMap<String, Float> dayData, String[] dateRange) {

        if (sleep_isFree) {
            sleep_isFree = false;
            String devide = null;
            Set<String> postedKeys = new HashSet<>();

            TrackingDetailViewsApi sleptSleepTrackingDetail_api = new TrackingDetailViewsApi();

            // Same flow as the glucose sync; sleep values are posted as hours.
            sleptSleepTrackingDetail_api.getSleepTrackingDetail(page, per_page, resp -> {

                List<String> date_list = new ArrayList<>();
                if (resp.getData().isEmpty()) {
                    for (Map.Entry<String, Float> entry : dayData.entrySet()) {
                        // saveSleep takes the already formatted date, unlike the other save
                        // methods, which take the millisecond string and format it themselves.
                        if (postedKeys.add(entry.getKey())) saveSleep(millisToDateTimeConverterFull(entry.getKey()), entry.getValue());
                    }
                } else {
                    for (SleepTrackingModel model : resp.getData()) {
                        date_list.add(model.getDateCreated());
                    }

                    try {
                        long firstData = dateToMillisConverter(date_list.get(0).split(" ")[0]);
                        long secondData = dateToMillisConverter(dateRange[0]);
                        if (firstData < secondData) {
                            for (Map.Entry<String, Float> entry : dayData.entrySet()) {
                                if (postedKeys.add(entry.getKey())) saveSleep(millisToDateTimeConverterFull(entry.getKey()), entry.getValue());
                            }
                        }
                    } catch (ParseException e) {

                    }

                }
            }, error -> {

            });


            GraphsApi sleepGraphsApi = new GraphsApi();


            sleepGraphsApi.getSleepGraph(dateRange[0], dateRange[1], devide, resp -> {


                try {
                    if (resp.getData().isEmpty()) {

                        for (Map.Entry<String, Float> entry : dayData.entrySet()) {
                            if (postedKeys.add(entry.getKey())) saveSleep(millisToDateTimeConverterFull(entry.getKey()), entry.getValue());
                        }

                    }

                    // When the graph has no series, get(0) throws; the readings were already
                    // posted by the loop above and the catch ends the callback.
                    sleep_list = resp.getData().get(0);

                    for (String label : resp.getLabels()) {
                        sleep_date_list.add(label);
                    }

                    for (Map.Entry<String, Float> entry : dayData.entrySet()) {

                        String key = millisToDateTimeConverterFull(entry.getKey());

                        if (resp.getLabels().contains(key)) {

                            int index = resp.getLabels().indexOf(key);

                            // Lookups here use this response's labels, not sleep_date_list. A
                            // reading whose timestamp is in the graph is posted again only when
                            // its hours differ from the stored value at the same index;
                            // Float.equals compares exact values, so 7.5 against 7.5 is skipped
                            // while 7.5 against 7.0 is posted.
                            if (!sleep_list.get(index).equals(entry.getValue()) && postedKeys.add(entry.getKey()))
                                saveSleep(millisToDateTimeConverterFull(entry.getKey()), entry.getValue());
                        } else if (postedKeys.add(entry.getKey())) {
                            saveSleep(millisToDateTimeConverterFull(entry.getKey()), entry.getValue());
                        }

                    }
                } catch (Exception e) {

                } finally {
                    sleep_isFree = true;
                }
            }, error -> {
                sleep_isFree = true;
            });

        }

    }

    /**
     * Stores the weight data from the app into the web app
     * @param dayData
     * @param dateRange
     */
    private void getWeightData(LinkedHashMap<String, Float> dayData, String[] dateRange) {

        try {
            // The unit lookup runs before the gate check, so it refreshes mesure_weight_unit even
            // when the sync itself is skipped; any exception leaves the old unit in place.
            if (instance.getPreferenceTypes() != null) {

                SettingsUpdateUnitsModel units = instance.getAllSetting().getUnits();

                // The stored unit setting is 1-based: a setting of 1 selects the first entry of
                // the weight preference types.
                mesure_weight_unit = instance.getPreferenceTypes().getWeight().get(units.getWeight() - 1).getUnit();

            }
        } catch (Exception e) {

        }


        if (weight_isFree) {
            weight_isFree = false;
            String devide = null;
            Set<String> postedKeys = new HashSet<>();

            TrackingDetailViewsApi getWeightTrackingDetail_api = new TrackingDetailViewsApi();

            getWeightTrackingDetail_api.getWeightTrackingDetail(page, per_page, resp -> {

                List<String> date_list = new ArrayList<>();
                if (resp.getData().isEmpty()) {
                    for (Map.Entry<String, Float> entry : dayData.entrySet()) {
                        if (postedKeys.add(entry.getKey())) saveWeight(entry.getKey(), entry.getValue());
                    }
                } else {
                    for (WeightTrackingModel model : resp.getData()) {
                        date_list.add(model.getDateCreated());
                    }

                    try {
                        long firstData = dateToMillisConverter(date_list.get(0).split(" ")[0]);
                        long secondData = dateToMillisConverter(dateRange[0]);
                        if (firstData < secondData) {
                            for (Map.Entry<String, Float> entry : dayData.entrySet()) {
                                if (postedKeys.add(entry.getKey())) saveWeight(entry.getKey(), entry.getValue());
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            }, error -> {

            });

            GraphsApi graphsApi = new GraphsApi();


            graphsApi.getWeightGraph(dateRange[0], dateRange[1], devide, resp1 -> {

                try {
                    if (resp1.getData().isEmpty()) {

                        for (Map.Entry<String, Float> entry : dayData.entrySet()) {
                            if (postedKeys.add(entry.getKey())) saveWeight(entry.getKey(), entry.getValue());
                        }

                    }

                    for (String label : resp1.getLabels()) {
                        weight_date_list.add(label);
                    }

                    for (Map.Entry<String, Float> entry : dayData.entrySet()) {
                        // The three known units take the same path; for any other unit this loop
                        // posts nothing, and a null unit throws on the first reading, which ends
                        // the loop in the catch.
                        if (mesure_weight_unit.equals("lbs")) {
                            String key = millisToDateTimeConverterFull(entry.getKey());

                            if (!weight_date_list.contains(key) && postedKeys.add(entry.getKey())) {
                                saveWeight(entry.getKey(), entry.getValue());
                            }
                        } else if (mesure_weight_unit.equals("kg")) {
                            String key = millisToDateTimeConverterFull(entry.getKey());

                            if (!weight_date_list.contains(key) && postedKeys.add(entry.getKey())) {
                                saveWeight(entry.getKey(), entry.getValue());
                            }

                        } else if (mesure_weight_unit.equals("st & lbs")) {
                            String key = millisToDateTimeConverterFull(entry.getKey());

                            if (!weight_date_list.contains(key) && postedKeys.add(entry.getKey())) {
                                saveWeight(entry.getKey(), entry.getValue());
                            }

                        }

                    }
                } catch (Exception e) {
                } finally {
                    weight_isFree = true;
                }
            }, error -> {
                weight_isFree = true;
            });

        }


    }
    /**
     * Checks whether the app is allowed access to the users health data by looping through all the keys
     * @return true if all permission keys are allowed else false
     */
    private boolean isPermissionAcquired() {
        HealthPermissionManager pmsManager = new HealthPermissionManager(mStore);
        try {
            // Check whether the permissions that this application needs are acquired
            Map<HealthPermissionManager.PermissionKey, Boolean> resultMap = pmsManager.isPermissionAcquired(permKey);

            // Grants are all-or-nothing: one denied key makes this return false, and a failing
            // query also returns false, which sends onConnected to requestPermission.
            return !resultMap.containsValue(Boolean.FALSE);
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Request permission to read Samsung Health data
     * @param context
     */
    private void requestPermission(Context context) {

        // The permission UI is shown over activity_access and the result arrives later in the
        // listener; a thrown exception is only logged, leaving the reporters stopped.
        HealthPermissionManager pmsManager = new HealthPermissionManager(mStore);
        try {
            // Show user permission UI for allowing user to change options
            pmsManager.requestPermissions(permKey, activity_access)
                    .setResultListener(result -> {
                        Map<HealthPermissionManager.PermissionKey, Boolean> resultMap = result.getResultMap();
                        // Show a permission alarm if permissions are not acquired
                        if (resultMap.containsValue(Boolean.FALSE)) {
                            // A denied key shows the notice and leaves the preference and the
                            // reporters untouched, so nothing is synced until a later grant.
                            showPermissionAlarmDialog();
                        } else {

                            SharedPreferences sHealthPlugin = PreferenceManager.getDefaultSharedPreferences(context_access);
                            SharedPreferences.Editor editor = sHealthPlugin.edit();
                            editor.putBoolean(PREFERENCE_S_HEALTH, true);
                            editor.commit();

                            if (coming_from != null) {

                                if (coming_from.equals("plugins")) {

                                    Snackbar.make(activity_access.findViewById(android.R.id.content), "Successfully connected!", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                                    // The switch is looked up in activity_access's layout, so the
                                    // plugins screen has to be showing for this cast and
                                    // setChecked to work.
                                    CompoundButton sHealthSwitch = (CompoundButton) activity_access.findViewById(R.id.toggle_shealth_connection);

                                    sHealthSwitch.setChecked(true);
                                }
                            }


                            // These reporters were created in onConnected, the one caller of
                            // requestPermission, so they are set by the time the grant arrives.
                            mReporter_steps.start(mStepCountObserver);
                            mReporter_blood_pressure.start(mBloodPressureObserver);
                            mReporter_weight.start(mWeightObserver);
                            mReporter_blood_glucose.start(mBloodGlucoseObserver);
                            mReporter_sleep.start(mSleepObserver);

                        }
                    });
        } catch (Exception e) {
            Log.e(APP_TAG, "Permission setting fails.", e);
        }
    }

    /**
     * Shows a dialog explaining why the connection to Samsung Health failed
     * @param error
     * @param context
     */
    private void showConnectionFailureDialog(HealthConnectionErrorResult error, Context context) {

        AlertDialog.Builder alert = new AlertDialog.Builder(context_access);

        // Resolvable errors get a message for their specific cause; everything else gets the
        // generic not-available text.
        if (error.hasResolution()) {
            switch (error.getErrorCode()) {
                case HealthConnectionErrorResult.PLATFORM_NOT_INSTALLED:
                    alert.setMessage(R.string.msg_req_install);
                    break;
                case HealthConnectionErrorResult.OLD_VERSION_PLATFORM:
                    alert.setMessage(R.string.msg_req_upgrade);
                    break;
                case HealthConnectionErrorResult.PLATFORM_DISABLED:
                    alert.setMessage(R.string.msg_req_enable);
                    break;
                case HealthConnectionErrorResult.USER_AGREEMENT_NEEDED:
                    alert.setMessage(R.string.msg_req_agree);
                    break;
                default:
                    alert.setMessage(R.string.msg_req_available);
                    break;
            }
        } else {
            alert.setMessage(R.string.msg_conn_not_available);
        }

        alert.setPositiveButton(R.string.ok, (dialog, id) -> {
            if (error.hasResolution()) {
                // context_access is what onConnectionFailed passes in, so resolving needs the
                // context given to initialise to be an Activity.
                error.resolve((Activity) context);
            }
        });

        // Cancel is offered only when there is something to resolve; otherwise OK just closes the
        // dialog.
        if (error.hasResolution()) {
            alert.setNegativeButton(R.string.cancel, null);
        }

        alert.show();
    }

    /**
     * Display a dialog telling the user that the required permissions were not granted
     */
    private void showPermissionAlarmDialog() {
        // Shown after a partial or refused grant; it has no action beyond closing.
        new AlertDialog.Builder(context_access)
                .setTitle(R.string.notice)
                .setMessage(R.string.msg_perm_acquired)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public void attach() {

        KeystoreUtility utility = new KeystoreUtility();

        // The token is read once per attach and reused by every step post.
        token = utility.getToken(context_access);

        // The lists are created before the store connects, so they exist before any observer can
        // call a sync method.
        sleep_list = new ArrayList<>();

        weight_date_list = new ArrayList<>();
        bg_date_list = new ArrayList<>();
        bp_date_list = new ArrayList<>();
        sleep_date_list = new ArrayList<>();

        // Create a HealthDataStore instance and set its listener
        mStore = new HealthDataStore(context_access, mConnectionListener);

        // Request the connection to the health data store
        mStore.connectService();

    }


    /**
     * Parses a date and time as GMT; text that doesn't match the pattern throws ParseException.
     */
    public long dateTimeToMillisConverter(String date) throws ParseException {

        String myDate = date;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date date1 = null;


        date1 = sdf.parse(myDate);


        return date1.getTime();

    }

    /**
     * Parses the date as midnight GMT; the sync methods use it to compare the first history entry
     * with the range start, both at day precision.
     */
    public long dateToMillisConverter(String date) throws ParseException {

        String myDate = date;
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date date1 = null;


        date1 = sdf.parse(myDate);


        return date1.getTime();

    }


    /**
     * Disconnects the manager from the S Health
     */
    public void disconnectsHealth() {
        // mStore exists only after attach, so the check lets this be called before initialise.
        if (mStore != null) {
            mStore.disconnectService();
        }
    }

    /**
     * Pass in objects and call the attach() method
     * @param context the context used for preferences, dialogs and the health data store
     * @param activity the current Activity under which the request is working
     * @param from the fragment/activity which initiated the sHealth connection
     */
    public void initialise(Context context, Activity activity, String from, PluginsSettingFragment plf) {
        // Fields are assigned before attach because attach, the connection listener and the
        // dialogs all read context_access and activity_access.
        instance = LowCarbApp.getInstance();
        pluginsSettingFragment = plf;
        coming_from = from;
        context_access = context;
        activity_access = activity;
        attach();
    }

    /**
     * Converts the passed in millisecond epoch time string to a date string
     * @param milliseconds
     * @return the date formatted as yyyy-MM-dd
     */
    public String millisToDateTimeConverter(String milliseconds) {

        // A non-numeric string throws NumberFormatException; the date is formatted in the device's
        // default time zone.
        long dateInMillis = Long.parseLong(milliseconds);

        String pattern = "yyyy-MM-dd";
        DateFormat formatter = new SimpleDateFormat(pattern);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateInMillis);


        String dateTime = formatter.format(cal.getTime());

        return dateTime;
    }

    /**
     * The same as millisToDateTimeConverter() but with a full data type string
     * @param milliseconds
     * @return formatted date
     */
    public String millisToDateTimeConverterFull(String milliseconds) {

        long dateInMillis = Long.parseLong(milliseconds);

        // Seconds are the finest unit, so 1000 and 1400 ms give the same string; this is the form
        // matched against graph labels.
        String pattern = "yyyy-MM-dd HH:mm:ss";
        DateFormat formatter = new SimpleDateFormat(pattern);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateInMillis);


        String dateTime = formatter.format(cal.getTime());

        return dateTime;
    }


    /**
     * Saves the blood glucose json object using the API
     * @param date date for the day
     * @param bloodGlucose the blood glucose level
     */
    public void saveBloodGlucose(String date, Float bloodGlucose) {

        BloodGlucoseTrackingModel bloodGlucoseTrackingModel = new BloodGlucoseTrackingModel();
        // The Float is unboxed here, so a null reading throws NullPointerException. A zero reading
        // is skipped.
        if (bloodGlucose != 0) {

            bloodGlucoseTrackingModel.setBloodGlucoseMmoll(bloodGlucose);
            // mmol/L times 18 gives mg/dL; for example 5.5 becomes 99.0, formatted as "99.00".
            float valueMgdl = bloodGlucose * 18;

            // Convert MMOL/L to MG/DL
            String formattedValueMgdl = new DecimalFormat("##.00", DecimalFormatSymbols.getInstance(Locale.US)).format(valueMgdl);
            // US symbols keep the decimal point a dot, so Float.parseFloat can read the text back
            // on devices whose locale uses a comma.
            bloodGlucoseTrackingModel.setBloodGlucoseMgdl(Float.parseFloat(formattedValueMgdl));

            // The caller passes epoch milliseconds as text, which is turned into the full
            // date-time form here.
            bloodGlucoseTrackingModel.setDate(millisToDateTimeConverterFull(date));

            TrackingInputsApi trackingInputsApi = new TrackingInputsApi();

            trackingInputsApi.postBloodGlucoseTracking(bloodGlucoseTrackingModel, resp -> {

                // A finished or failed post reopens the glucose gate, so a new sync can start
                // before the graph callback of the current one has run.
                bg_isFree = true;

            }, error -> {
                bg_isFree = true;
            });

        }

    }
    /**
     * Saves the blood pressure json object using the API
     * @param date date for the day
     * @param bloodPressure contains the systolic and diastolic records
     */
    public void saveBloodPressure(String date, String bloodPressure) {

        BloodPressureTrackingModel bloodPressureTrackingModel = new BloodPressureTrackingModel();

        // The text is split on the slash: "120/80" gives systolic 120 and diastolic 80; text
        // without a slash throws ArrayIndexOutOfBoundsException.
        float systemic = Float.parseFloat(bloodPressure.split("/")[0]);
        float diastolic = Float.parseFloat(bloodPressure.split("/")[1]);

        if (systemic != 0 && diastolic != 0) {

            // The casts drop the fraction, so 120.7 is sent as 120.
            bloodPressureTrackingModel.setSystolic((int) systemic);
            bloodPressureTrackingModel.setDiastolic((int) diastolic);
            bloodPressureTrackingModel.setDate(millisToDateTimeConverterFull(date));

            TrackingInputsApi trackingInputsApi = new TrackingInputsApi();

            trackingInputsApi.postBloodPressureTracking(bloodPressureTrackingModel, resp -> {

                bp_isFree = true;

            }, error -> {
                bp_isFree = true;
            });

        }

    }

    /**
     * Saves the sleep json object using the API
     * @param date date for the day
     * @param sleep the time of the sleep
     */
    public void saveSleep(String date, Float sleep) {

        SleepTrackingModel sleepTrackingModel = new SleepTrackingModel();

        // A zero sleep value is not posted; a null value throws when unboxed.
        if (sleep != 0) {

            sleepTrackingModel.setHours(sleep);
            // Quality is sent as 5 for every sleep post.
            sleepTrackingModel.setQuality(5);
            sleepTrackingModel.setDate(date);

            TrackingInputsApi trackingInputsApi = new TrackingInputsApi();

            trackingInputsApi.postSleepTracking(sleepTrackingModel, resp -> {

                sleep_isFree = true;

            }, error -> {
                sleep_isFree = true;
            });

        }

    }

    /**
     * Store the step data into the web app
     * @param steps value of the days steps
     */
    public void saveSteps(int steps) {

        // The request is built on a background thread; Volley then sends it on its own threads.
        class getRec extends AsyncTask<Void, Void, Void> {
            @Override
            public Void doInBackground(Void... voids) {

                JSONObject json = new JSONObject();

                try {
                    // The date is the time of the post, not of the reading, and the step count is
                    // sent as text.
                    json.put("date_created", millisToDateTimeConverterFull(String.valueOf(System.currentTimeMillis())));
                    json.put("steps", String.valueOf(steps));
                    json.put("device", "FITBIT");

                } catch (JSONException e) {
                }

                final JSONObject jn = json;

                // A new queue for each post; the finished listener added below stops it once its
                // one request ends, failed or not.
                RequestQueue queue = Volley.newRequestQueue(context_access);

                // Post the step count to the tracking endpoint.
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.android.volley.Request.Method.POST, LowCarbApp.getInstance().setting("lowcarb.base_path", R.string.api_base_path) + "/tracking/activity/steps", jn, response -> {

                }, error -> {

                }) {
                    @Override
                    public String getBodyContentType() {
                        return "application/x-www-form-urlencoded";
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<String, String>();
                        // Uses the token read in attach.
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }
                };

                // Add the request to the RequestQueue.
                queue.addRequestFinishedListener(request -> queue.stop());
                queue.add(jsonObjectRequest);

                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {

                super.onPostExecute(aVoid);

            }
        }

        getRec g = new getRec();
        g.execute();

    }
    /**
     * Saves the weight json object using the API
     * @param date date for the day
     * @param weight the weight on that day
     */
    public void saveWeight(String date, Float weight) {
        //Saving Weight


        WeightTrackingModel weightTrackingModel = new WeightTrackingModel();
        // Zero weight is skipped; a null value throws when unboxed.
        if (weight != 0) {

            //Convert KG to LBS
            String formattedWeightLb = new DecimalFormat("##.0", DecimalFormatSymbols.getInstance(Locale.US)).format(weight * 2.20462262);
            // Pounds are rounded to one decimal: 80 kg gives 176.37 and is sent as 176.4.
            float valueWeightLb = Float.parseFloat(formattedWeightLb);

            //Convert KG to ST
            String formattedWeightSt = new DecimalFormat("##.0", DecimalFormatSymbols.getInstance(Locale.US)).format(weight / 6.35029);
            float valueWeightSt = Float.parseFloat(formattedWeightSt);

            // The pound value is split into whole stones and the remaining pounds. For example,
            // 70 kg is sent as 154.3 lbs, which gives stones 11 and pounds 0.3.
            float valueWeightSt1 = (float) Math.floor(valueWeightLb / 14);
            // Rounding the remainder times ten removes float noise: 176.4 lbs gives 12 stones and
            // 8.4 pounds rather than a long fraction.
            float valueWeightSt2 = Math.round((valueWeightLb - valueWeightSt1 * 14) * 10) / 10f;


            weightTrackingModel.setKg(weight);
            weightTrackingModel.setLbs(valueWeightLb);
            weightTrackingModel.setStones(valueWeightSt1);
            weightTrackingModel.setPounds(valueWeightSt2);
            weightTrackingModel.setDate(millisToDateTimeConverterFull(date));

            TrackingInputsApi trackingInputsApi = new TrackingInputsApi();

            trackingInputsApi.postWeightTracking(weightTrackingModel, resp -> {

                // As with the other saves, finishing the post reopens the weight gate.
                weight_isFree = true;

            }, error -> {

                weight_isFree = true;

            });

        }

    }



}
