package com.brivovio.lowcarb.settings;

import static com.brivovio.lowcarb.settings.SettingsTestSupport.idleUntil;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.signIn;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.brivovio.lowcarb.ui.settings.MyConnectedServicesSettingFragment;

import backend.FitbitRoutes;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.model.ActivityStepsModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FitbitSyncJobsTest {

  @BeforeClass
  public static void start() {
    SettingsTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    SettingsTestSupport.stopBackend();
  }

  /** H10: with Fitbit connected for steps, a sync reads the steps from Fitbit and posts them to the user's tracking. */
  @Test
  public void fitbitStepsSyncToTracking() {
    signIn("Walker");
    Context app = RuntimeEnvironment.getApplication();
    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    String today = day.format(new Date());
    String twoDaysAgo = day.format(new Date(System.currentTimeMillis() - 2 * 86400000L));
    FitbitRoutes.addSteps("walker-token", today, 4200);
    FitbitRoutes.addSteps("walker-token", twoDaysAgo, 3100);
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString(MyConnectedServicesSettingFragment.PREFERENCE_FITBIT, "enabled*walker-token")
        .putString(MyConnectedServicesSettingFragment.PREFERENCE_INT_SETTINGS, "TFF.10000").commit();

    new MyConnectedServicesSettingFragment().caller(true, app);

    List<Integer> synced = new ArrayList<>();
    idleUntil(() -> {
      synced.clear();
      new TrackingDetailViewsApi().getActivityStepsDetail(1, 10, detail -> {
        for (ActivityStepsModel m : detail.getData()) synced.add(m.getSteps());
      }, error -> { });
      SettingsTestSupport.idle();
      return synced.size() >= 2;
    });
    assertTrue(synced.contains(4200));
    assertTrue(synced.contains(3100));
  }
}
