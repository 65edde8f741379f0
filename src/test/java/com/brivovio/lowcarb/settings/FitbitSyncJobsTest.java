/*
 * Tests that Fitbit steps and sleep reach the user's tracking records, under Robolectric, against
 * a backend started before and stopped after the class. FitbitRoutes holds each token's Fitbit
 * data. Each test signs a user in, opens the dashboard on settings and seeds Fitbit records for
 * dates relative to the current time. It then writes the Fitbit and integration settings into the
 * default SharedPreferences and calls caller(true, app) on a new
 * MyConnectedServicesSettingFragment to run a sync. Results are read back through the tracking API
 * or SettingsTestSupport, polling where posts appear later.
 */
package com.brivovio.lowcarb.settings;

import static com.brivovio.lowcarb.settings.SettingsTestSupport.idleUntil;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import com.brivovio.lowcarb.ui.settings.MyConnectedServicesSettingFragment;

import backend.FitbitRoutes;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.ActivityStepsModel;
import io.swagger.client.model.SleepTrackingModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class FitbitSyncJobsTest {

  /**
   * The backend is shared by all four tests, which keep apart by using different names and Fitbit
   * tokens.
   */
  @BeforeClass
  public static void start() {
    SettingsTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    SettingsTestSupport.stopBackend();
  }

  /** Fitbit's sign-in returns through the app's link; a sync then reads the steps from Fitbit and posts them to tracking. */
  @Test
  public void fitbitStepsSyncToTracking() throws Exception {
    SettingsTestSupport.openDashboard("settings", signIn("Walker"));
    Context app = RuntimeEnvironment.getApplication();
    // Locale.US keeps the digits ASCII. Dates use the default time zone, so "today" is the
    // device's calendar day when the test runs.
    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    String today = day.format(new Date());
    // 2 * 86400000L is 48 hours before now; the long literal keeps the arithmetic in long.
    String twoDaysAgo = day.format(new Date(System.currentTimeMillis() - 2 * 86400000L));
    FitbitRoutes.addSteps("walker-token", today, 4200);
    // Yesterday gets no steps, so the two counts come from days that are not adjacent.
    FitbitRoutes.addSteps("walker-token", twoDaysAgo, 3100);
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    // The setting starts with "F" here, and the test later waits for it to start with "T" after
    // the redirect is handled.
    prefs.edit().putString(MyConnectedServicesSettingFragment.PREFERENCE_INT_SETTINGS, "FFF.10000").commit();

    // The redirect as the system delivers it: only the action and the link, resolved to the screen that declares it.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lowcarbb://exestive#access_token=walker-token&user_id=W1&token_type=Bearer"));
    // The target screen is found through the manifest's intent filter for this link, so the test
    // fails if no activity declares it.
    ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
    // asSubclass fails at once if the resolved class is not an Activity.
    Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), link).setup();
    // Besides changing the integration setting, handling the link must store the Fitbit setting as
    // "enabled*" followed by the token taken from the fragment.
    idleUntil(() -> prefs.getString(MyConnectedServicesSettingFragment.PREFERENCE_INT_SETTINGS, "").startsWith("T"));
    assertEquals("enabled*walker-token", prefs.getString(MyConnectedServicesSettingFragment.PREFERENCE_FITBIT, ""));

    // The fragment is never attached; it is created only to call caller, which receives the
    // Application context.
    new MyConnectedServicesSettingFragment().caller(true, app);

    List<Integer> synced = new ArrayList<>();
    // Each poll clears the list and fetches the first page of up to 10 records again, so counts
    // from earlier polls are not added twice. Errors are ignored, so a failed fetch simply
    // retries.
    idleUntil(() -> {
      synced.clear();
      new TrackingDetailViewsApi().getActivityStepsDetail(1, 10, detail -> {
        for (ActivityStepsModel m : detail.getData()) synced.add(m.getSteps());
      }, error -> { });
      // Idling lets the fetch callback fill the list before its size is checked.
      SettingsTestSupport.idle();
      return synced.size() >= 2;
    });
    assertTrue(synced.contains(4200));
    assertTrue(synced.contains(3100));
  }

  /** A later Fitbit sync posts the new day's steps, not again a day an earlier sync posted with the same count. */
  @Test
  public void fitbitStepsSyncSkipsDaysAlreadyPosted() {
    SettingsTestSupport.openDashboard("settings", signIn("Strider"));
    Context app = RuntimeEnvironment.getApplication();
    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    // 86400000L is 24 hours, so this is the calendar day before now.
    String yesterday = day.format(new Date(System.currentTimeMillis() - 86400000L));
    FitbitRoutes.addSteps("strider-token", yesterday, 3100);
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString(MyConnectedServicesSettingFragment.PREFERENCE_FITBIT, "enabled*strider-token")
        .putString(MyConnectedServicesSettingFragment.PREFERENCE_INT_SETTINGS, "TFF.10000").commit();
    // The first sync should post yesterday's 3100 before today's steps exist.
    new MyConnectedServicesSettingFragment().caller(true, app);
    assertTrue("the first day synced", idleUntil(() -> SettingsTestSupport.stepDays().size() >= 1));
    String today = day.format(new Date());
    // Today's count is added only after the first sync, so the second sync sees one day already
    // posted and one new day.
    FitbitRoutes.addSteps("strider-token", today, 4200);

    new MyConnectedServicesSettingFragment().caller(true, app);

    assertTrue("the new day synced", idleUntil(() -> SettingsTestSupport.stepDays().size() >= 2));
    // Asked once more after it showed, so that a second post of the first day shows too.
    assertEquals("[" + yesterday + " 00:00:00=3100, " + today + " 00:00:00=4200]", SettingsTestSupport.stepDays().toString());
  }

  /** A Fitbit night of 485 minutes asleep (8 h 05) is posted once, as 8.1 hours. */
  @Test
  public void fitbitSleepSyncsOnceInHours() {
    SettingsTestSupport.openDashboard("settings", signIn("Sleeper"));
    Context app = RuntimeEnvironment.getApplication();
    String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 86400000L));
    // 485 minutes is 8 hours and 5 minutes, i.e. 8.083 hours, which the sync is expected to post
    // rounded to one decimal as 8.1.
    FitbitRoutes.addSleep("sleeper-token", yesterday + "T07:05:00.000", 485, 93);
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString(MyConnectedServicesSettingFragment.PREFERENCE_FITBIT, "enabled*sleeper-token")
        .putString(MyConnectedServicesSettingFragment.PREFERENCE_INT_SETTINGS, "TFF.00010").commit();

    new MyConnectedServicesSettingFragment().caller(true, app);

    // Checked without polling, so the post must be stored by the time caller returns. A
    // one-element list proves the night was posted once.
    assertEquals("[8.1]", SettingsTestSupport.syncedSleepHours().toString());
  }

  /** A last sleep record of 0 hours, a night without sleep, still lets Fitbit sync the nights slept since. */
  @Test
  public void fitbitSleepSyncsAfterARecordOfNoSleep() {
    SettingsTestSupport.openDashboard("settings", signIn("Wakeful"));
    Context app = RuntimeEnvironment.getApplication();
    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    SleepTrackingModel none = new SleepTrackingModel();
    none.setHours(0f);
    none.setQuality(0);
    // The zero-hour record is dated two days ago at 07:00, which makes it the user's latest sleep
    // record before the sync.
    none.setDate(day.format(new Date(System.currentTimeMillis() - 2 * 86400000L)) + " 07:00:00");
    AtomicReference<SleepTrackingModel> saved = new AtomicReference<>();
    new TrackingInputsApi().postSleepTracking(none, saved::set, error -> { });
    // Blocks until the post's success callback has set the saved record, so the record exists
    // before Fitbit data is added.
    SettingsTestSupport.await(saved);
    // The Fitbit night ends yesterday, after the zero-hour record.
    FitbitRoutes.addSleep("wakeful-token", day.format(new Date(System.currentTimeMillis() - 86400000L)) + "T07:05:00.000", 485, 93);
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString(MyConnectedServicesSettingFragment.PREFERENCE_FITBIT, "enabled*wakeful-token")
        .putString(MyConnectedServicesSettingFragment.PREFERENCE_INT_SETTINGS, "TFF.00010").commit();

    new MyConnectedServicesSettingFragment().caller(true, app);

    // contains compares Float values exactly, so the posted hours must equal 8.1f.
    assertTrue("the night synced", idleUntil(() -> SettingsTestSupport.sleepHours().contains(8.1f)));
  }
}
