package com.brivovio.lowcarb.settings;

import static com.brivovio.lowcarb.settings.SettingsTestSupport.click;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.idleUntil;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.openDashboard;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.server;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.HealthDataTypes;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.gson.JsonParser;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;

import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.ActivityStepsDetail;
import io.swagger.client.model.ActivityStepsModel;
import io.swagger.client.model.BloodPressureDetail;
import io.swagger.client.model.BloodPressureTrackingModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HealthServicesSyncJobsTest {

  @BeforeClass
  public static void start() {
    SettingsTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    SettingsTestSupport.stopBackend();
  }

  /** Connecting Samsung Health on the plugins screen posts today's steps read from it. */
  @Test
  public void samsungHealthStepsSyncToTracking() {
    String user = signInWithSession("Samsung");
    Context app = RuntimeEnvironment.getApplication();
    long now = System.currentTimeMillis();
    HealthDataResolver health = new HealthDataResolver(new HealthDataStore(app, null), null);
    for (long count : new long[] {1200, 800}) {
      HealthData record = new HealthData();
      record.putLong("count", count);
      record.putLong("start_time", now - now % 86400000L / 2);  // earlier today (GMT)
      record.putLong("time_offset", 0);
      health.insert("com.samsung.health.step_count", record);
    }

    DashboardMainActivity activity = openPlugins(user);
    click(activity, R.id.toggle_shealth_connection);

    assertStepsSynced(2000);
  }

  /** Connecting Google Fit on the plugins screen posts the steps a watch put into Google Fit. */
  @Test
  public void googleFitStepsSyncToTracking() {
    String user = googleFitUser("Fit");
    Context app = RuntimeEnvironment.getApplication();
    // Two walks around noon three days ago, recorded by a watch (not by the app), inside the 7 days the app reads.
    Calendar noon = daysAgoAt(3, 12);
    long walk = noon.getTimeInMillis();
    for (int count : new int[] {1300, 700}) {
      recordWatchWalk(app, walk, count);
      walk -= 3600000L;
    }

    int fitSteps = fitSteps(app);

    connectGoogleFit(user);

    assertStepsSynced(2000);
    // The app only reads Google Fit: it put no steps of its own into the history.
    assertEquals(fitSteps, fitSteps(app));
    // Asked once more after the steps showed, so that a second post shows too.
    assertEquals("[2000]", stepCounts().toString());
  }

  /** A last steps record of 0, from a day without steps, still lets Google Fit sync the steps walked since. */
  @Test
  public void googleFitStepsSyncAfterARecordOfNoSteps() {
    String user = googleFitUser("Resting");
    Context app = RuntimeEnvironment.getApplication();
    Calendar noon = daysAgoAt(2, 12);
    postSteps(0, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(noon.getTime()));
    noon.add(Calendar.DAY_OF_MONTH, 1);
    recordWatchWalk(app, noon.getTimeInMillis(), 1500);  // a walk the next day, recorded by a watch

    connectGoogleFit(user);

    assertStepsSynced(1500);
  }

  /** Google Fit steps of two days sync as one count for each of the user's days, under that day. */
  @Test
  public void googleFitStepsSyncAsDailyCounts() {
    TimeZone zone = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));  // a user nine hours east of Greenwich
    try {
      String user = googleFitUser("Walker");
      Context app = RuntimeEnvironment.getApplication();
      // Morning walks of 1300 steps three days ago and 700 two days ago, recorded by a watch.
      Calendar morning = daysAgoAt(3, 8);
      List<String> expected = new ArrayList<>();
      for (int count : new int[] {1300, 700}) {
        recordWatchWalk(app, morning.getTimeInMillis(), count);
        expected.add(new SimpleDateFormat("yyyy-MM-dd").format(morning.getTime()) + " 00:00:00=" + count);
        morning.add(Calendar.DAY_OF_MONTH, 1);
      }

      connectGoogleFit(user);

      assertTrue("both days synced", idleUntil(() -> SettingsTestSupport.stepDays().size() >= 2));
      // Asked once more after both showed, so that a second post of either shows too.
      assertEquals(expected.toString(), SettingsTestSupport.stepDays().toString());
    } finally {
      TimeZone.setDefault(zone);
    }
  }

  /** A sync posts only the Google Fit days the user's records lack, not again a day an earlier sync posted with the same count. */
  @Test
  public void googleFitStepsSyncSkipsDaysAlreadyPosted() {
    String user = googleFitUser("Again");
    Context app = RuntimeEnvironment.getApplication();
    // Walks at noon three days ago and yesterday, recorded by a watch; an earlier sync posted the first day's 2000.
    Calendar noon = daysAgoAt(3, 12);
    recordWatchWalk(app, noon.getTimeInMillis(), 2000);
    String first = new SimpleDateFormat("yyyy-MM-dd").format(noon.getTime()) + " 00:00:00";
    postSteps(2000, first);
    noon.add(Calendar.DAY_OF_MONTH, 2);
    recordWatchWalk(app, noon.getTimeInMillis(), 900);

    connectGoogleFit(user);

    assertTrue("the new day synced", idleUntil(() -> SettingsTestSupport.stepDays().size() >= 2));
    // Asked once more after it showed, so that a second post of the first day shows too.
    assertEquals("[" + first + "=2000, " + new SimpleDateFormat("yyyy-MM-dd").format(noon.getTime()) + " 00:00:00=900]", SettingsTestSupport.stepDays().toString());
  }

  /** Connecting Samsung Health posts a night of 7 h 30 recorded in it once, as 7.5 hours. */
  @Test
  public void samsungHealthSleepSyncsOnceInHours() {
    String user = signInWithSession("Dreamer");
    long end = System.currentTimeMillis() - 86400000L;
    HealthData night = new HealthData();
    night.putLong("start_time", end - 27000000L);
    night.putLong("end_time", end);
    night.putLong("time_offset", 0);
    night.putLong("create_time", end);
    new HealthDataResolver(new HealthDataStore(RuntimeEnvironment.getApplication(), null), null).insert("com.samsung.health.sleep", night);

    click(openPlugins(user), R.id.toggle_shealth_connection);

    assertEquals("[7.5]", SettingsTestSupport.syncedSleepHours().toString());
  }

  /** Connecting Google Fit posts each blood pressure reading of the days it reads, once and with its own values. */
  @Test
  public void googleFitBloodPressureReadingsSyncEachOnce() {
    String user = signInWithSession("Pressure");
    Context app = RuntimeEnvironment.getApplication();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString("integrations_setting", "FFF.00200").commit();
    // Readings two days and one day ago, recorded by a monitor (not by the app).
    long time = System.currentTimeMillis() - 2 * 86400000L;
    for (float[] reading : new float[][] {{120, 80}, {135, 85}}) {
      DataSet set = DataSet.create(new DataSource.Builder().setDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE).build());
      DataPoint point = set.createDataPoint().setTimeInterval(time, time, TimeUnit.MILLISECONDS);
      point.getValue(HealthDataTypes.TYPE_BLOOD_PRESSURE.getFields().get(0)).setFloat(reading[0]);
      point.getValue(HealthDataTypes.TYPE_BLOOD_PRESSURE.getFields().get(1)).setFloat(reading[1]);
      set.add(point);
      Fitness.getHistoryClient(app, null).updateData(new DataUpdateRequest.Builder().setDataSet(set)
          .setTimeInterval(time, time, TimeUnit.MILLISECONDS).build());
      time += 86400000L;
    }

    connectGoogleFit(user);

    assertTrue("both readings synced", idleUntil(() -> bloodPressures().size() >= 2));
    // Asked once more after both showed, so that a second post of either shows too.
    assertEquals("[120/80, 135/85]", bloodPressures().toString());
  }

  /** Samsung Health switched off reads CONNECT; Google Fit left on with no Google account and no integration settings opens. */
  @Test
  public void connectedServicesShowWhatIsOff() {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putBoolean("sHealth", false).putBoolean("googlefit_client", true).commit();
    DashboardMainActivity activity = openPlugins(signIn("Lapsed"));
    TextView samsung = activity.findViewById(R.id.toggle_shealth_connection);
    assertEquals("CONNECT", samsung.getText().toString());
  }

  /** Signs a user in with a stored session, as the reporters' API calls need. */
  private static String signInWithSession(String firstName) {
    String user = signIn(firstName);
    int id = new JsonParser().parse(user).getAsJsonObject().get("user_id").getAsInt();
    KeystoreUtility.putTokenValue(RuntimeEnvironment.getApplication(), server.store.issueToken(id, true));
    return user;
  }

  /** A user signed in with a session, who lets the app read activity into Google Fit's steps (none recorded yet). */
  private static String googleFitUser(String firstName) {
    String user = signInWithSession(firstName);
    Context app = RuntimeEnvironment.getApplication();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString("integrations_setting", "FFF.20000").commit();
    clearWatchSteps(app);
    return user;
  }

  /** Opens settings, then the plugins screen's connected services. */
  private static DashboardMainActivity openPlugins(String user) {
    DashboardMainActivity activity = openDashboard("settings", user);
    click(activity, R.id.plugins);
    click(activity, R.id.connect_add_int);
    return activity;
  }

  /** Waits until the backend holds a steps record with this count. */
  private static void assertStepsSynced(int steps) {
    List<Integer> synced = new ArrayList<>();
    idleUntil(() -> {
      new TrackingDetailViewsApi().getActivityStepsDetail(1, 10, detail -> {
        for (ActivityStepsModel m : detail.getData()) synced.add(m.getSteps());
      }, error -> { });
      SettingsTestSupport.idle();
      return synced.contains(steps);
    });
    assertTrue(synced.toString(), synced.contains(steps));
  }

  /** The step counts of the user's steps records, newest first. */
  private static List<Integer> stepCounts() {
    AtomicReference<ActivityStepsDetail> records = new AtomicReference<>();
    new TrackingDetailViewsApi().getActivityStepsDetail(1, 10, records::set, error -> { });
    List<Integer> counts = new ArrayList<>();
    for (ActivityStepsModel m : ((ActivityStepsDetail) SettingsTestSupport.await(records)).getData()) counts.add(m.getSteps());
    return counts;
  }

  /** This hour of the day, that many days ago. */
  private static Calendar daysAgoAt(int days, int hour) {
    Calendar time = Calendar.getInstance();
    time.add(Calendar.DAY_OF_MONTH, -days);
    time.set(Calendar.HOUR_OF_DAY, hour);
    return time;
  }

  /** A steps record of this count on this date, as an earlier sync or the app left it. */
  private static void postSteps(int steps, String date) {
    ActivityStepsModel record = new ActivityStepsModel();
    record.setSteps(steps);
    record.setDate(date);
    AtomicReference<ActivityStepsModel> saved = new AtomicReference<>();
    new TrackingInputsApi().postActivityStepsTracking(record, saved::set, error -> { });
    SettingsTestSupport.await(saved);
  }

  /** Signs in to Google on the plugins screen, leaves, opens it again and connects Google Fit. */
  private static void connectGoogleFit(String user) {
    DashboardMainActivity activity = openPlugins(user);
    click(activity, R.id.toggle_google_fit_connection);  // signs in to Google
    activity.finish();  // the user leaves and opens the plugins screen again
    activity = openPlugins(user);
    click(activity, R.id.toggle_google_fit_connection);  // connects Google Fit
  }

  /** A walk of these steps in the hour before end, recorded by a watch (not by the app) into Google Fit. */
  private static void recordWatchWalk(Context app, long end, int steps) {
    DataSet set = DataSet.create(new DataSource.Builder().setDataType(DataType.TYPE_STEP_COUNT_DELTA).build());
    DataPoint point = set.createDataPoint().setTimeInterval(end - 3600000L, end, TimeUnit.MILLISECONDS);
    point.getValue(Field.FIELD_STEPS).setInt(steps);
    set.add(point);
    Fitness.getHistoryClient(app, null).updateData(new DataUpdateRequest.Builder().setDataSet(set)
        .setTimeInterval(end - 3600000L, end, TimeUnit.MILLISECONDS).build());
  }

  /** Removes the steps an earlier test's watch put into Google Fit, so that the watch has recorded only the test's own. */
  private static void clearWatchSteps(Context app) {
    DataSet none = DataSet.create(new DataSource.Builder().setDataType(DataType.TYPE_STEP_COUNT_DELTA).build());
    Fitness.getHistoryClient(app, null).updateData(new DataUpdateRequest.Builder().setDataSet(none)
        .setTimeInterval(0, System.currentTimeMillis(), TimeUnit.MILLISECONDS).build());
  }

  /** All the steps Google Fit holds, whoever recorded them. */
  private static int fitSteps(Context app) {
    DataReadResponse history = Fitness.getHistoryClient(app, null).readData(new DataReadRequest.Builder()
        .read(DataType.TYPE_STEP_COUNT_DELTA).setTimeRange(0, Long.MAX_VALUE, TimeUnit.MILLISECONDS).build()).getResult();
    int steps = 0;
    for (DataPoint point : history.getDataSet(DataType.TYPE_STEP_COUNT_DELTA).getDataPoints()) steps += point.getValue(Field.FIELD_STEPS).asInt();
    return steps;
  }

  /** The user's blood pressure readings as "systolic/diastolic", in order. */
  private static List<String> bloodPressures() {
    AtomicReference<BloodPressureDetail> readings = new AtomicReference<>();
    new TrackingDetailViewsApi().getbloodPressureTrackingDetail(1, 10, readings::set, error -> { });
    List<String> values = new ArrayList<>();
    for (BloodPressureTrackingModel m : ((BloodPressureDetail) SettingsTestSupport.await(readings)).getData()) {
      values.add(m.getSystolic() + "/" + m.getDiastolic());
    }
    values.sort(null);
    return values;
  }
}
