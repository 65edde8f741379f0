package com.brivovio.lowcarb.settings;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brivovio.lowcarb.AppTestSupport;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.google.gson.JsonObject;

import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.model.ActivityStepsDetail;
import io.swagger.client.model.ActivityStepsModel;
import io.swagger.client.model.SleepDetail;
import io.swagger.client.model.SleepTrackingModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the backend stand-in for the settings, help and device tests, signs a user in, opens screens. */
final class SettingsTestSupport extends AppTestSupport {
  private SettingsTestSupport() {
  }

  /** Adds a user (password "secret1") and makes the app act as it; returns the user JSON the screens take. */
  static String signIn(String firstName) {
    JsonObject user = new JsonObject();
    user.addProperty("first_name", firstName);
    user.addProperty("last_name", "Test");
    user.addProperty("email", firstName.toLowerCase() + "@example.org");
    user.addProperty("password", "secret1");
    int id = server.store.addUser(user);
    actAs(id);
    JsonObject modelUser = new JsonObject();
    modelUser.addProperty("user_id", id);
    modelUser.addProperty("firstname", firstName);
    modelUser.addProperty("surname", "Test");
    modelUser.addProperty("email", firstName.toLowerCase() + "@example.org");
    // A paid account (the dashboard signs an unpaid one out); set here in the tests only.
    modelUser.addProperty("paid", true);
    return modelUser.toString();
  }

  /** Opens the dashboard on a menu entry ("settings", "about") as the menu does. */
  static DashboardMainActivity openDashboard(String fragment, String user) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardMainActivity.class)
        .putExtra("fragment", fragment).putExtra("modelUser", user);
    DashboardMainActivity activity = Robolectric.buildActivity(DashboardMainActivity.class, intent).setup().get();
    idle();
    return activity;
  }

  static Fragment shown(DashboardMainActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
  }

  /** Clicks a view of the shown fragment and lets the transaction run. */
  static Fragment click(DashboardMainActivity activity, int id) {
    shown(activity).requireView().findViewById(id).performClick();
    idle();
    return shown(activity);
  }

  /** The hours of the user's sleep records once one has synced, asked once more then so that a second post shows too. */
  static List<Float> syncedSleepHours() {
    org.junit.Assert.assertTrue("a night synced", idleUntil(() -> !sleepHours().isEmpty()));
    return sleepHours();
  }

  /** The user's steps records as "date=count", oldest first. */
  static List<String> stepDays() {
    AtomicReference<ActivityStepsDetail> records = new AtomicReference<>();
    new TrackingDetailViewsApi().getActivityStepsDetail(1, 10, records::set, error -> { });
    List<String> days = new ArrayList<>();
    for (ActivityStepsModel m : ((ActivityStepsDetail) await(records)).getData()) days.add(m.getDateCreated() + "=" + m.getSteps());
    days.sort(null);
    return days;
  }

  /** The hours of the user's sleep records. */
  static List<Float> sleepHours() {
    AtomicReference<SleepDetail> nights = new AtomicReference<>();
    new TrackingDetailViewsApi().getSleepTrackingDetail(1, 10, nights::set, error -> { });
    List<Float> hours = new ArrayList<>();
    for (SleepTrackingModel m : ((SleepDetail) await(nights)).getData()) hours.add(m.getHours());
    return hours;
  }
}
