package com.brivovio.lowcarb.settings;

import static com.brivovio.lowcarb.settings.SettingsTestSupport.click;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.idleUntil;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.openDashboard;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.shown;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.ui.settings.BloodSugarTargetsActivity;
import androidx.fragment.app.Fragment;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.settings.new_settings.NotificationsSettingsFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.PrivacySettingsFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.SettingsFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.UnitsSettingsFragment;

import io.swagger.client.api.SettingsApi;
import io.swagger.client.model.SettingsUpdateUnitsModel;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensJobsTest {

  @BeforeClass
  public static void start() {
    SettingsTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    SettingsTestSupport.stopBackend();
  }

  private static SwitchCompat sw(Fragment f, int id) {
    return f.requireView().findViewById(id);
  }

  /** Saves the shown screen (its button_login), waits until it closed, and opens it again. */
  private static Fragment saveAndReopen(DashboardMainActivity activity, int row) {
    Fragment screen = shown(activity);
    screen.requireView().findViewById(R.id.button_login).performClick();
    idleUntil(() -> shown(activity) instanceof SettingsFragment);
    return click(activity, row);
  }

  /** Privacy choices are saved and shown again when the screen is reopened. */
  @Test
  public void privacyChoicesAreKept() {
    DashboardMainActivity activity = openDashboard("settings", signIn("Private"));
    PrivacySettingsFragment privacy = (PrivacySettingsFragment) click(activity, R.id.privacy);
    idleUntil(() -> false);
    sw(privacy, R.id.switch_food).setChecked(true);
    sw(privacy, R.id.switch_progress).setChecked(true);
    sw(privacy, R.id.switch_questions).setChecked(false);

    Fragment again = saveAndReopen(activity, R.id.privacy);
    idleUntil(() -> sw(again, R.id.switch_food).isChecked());
    assertTrue(sw(again, R.id.switch_food).isChecked());
    assertTrue(sw(again, R.id.switch_progress).isChecked());
    assertFalse(sw(again, R.id.switch_questions).isChecked());
  }

  /** Notification choices are saved and shown again when the screen is reopened. */
  @Test
  public void notificationChoicesAreKept() {
    DashboardMainActivity activity = openDashboard("settings", signIn("Notified"));
    NotificationsSettingsFragment notifications = (NotificationsSettingsFragment) click(activity, R.id.notifications);
    idleUntil(() -> false);
    sw(notifications, R.id.switch_questions).setChecked(true);
    sw(notifications, R.id.switch_followers).setChecked(false);

    Fragment again = saveAndReopen(activity, R.id.notifications);
    assertEquals("Saved", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    idleUntil(() -> sw(again, R.id.switch_questions).isChecked());
    assertTrue(sw(again, R.id.switch_questions).isChecked());
    assertFalse(sw(again, R.id.switch_followers).isChecked());
  }

  /** A privacy save still on its way when the screen is rebuilt (the phone turned) answers the gone screen quietly. */
  @Test
  public void privacySaveAnsweredAfterTheScreenWasRebuiltIsTakenQuietly() {
    assertTrue(saveAnsweredAfterTheScreenWasRebuilt("Rotated", R.id.privacy));
  }

  /** A notification save still on its way when the screen is rebuilt (the phone turned) answers the gone screen quietly. */
  @Test
  public void notificationSaveAnsweredAfterTheScreenWasRebuiltIsTakenQuietly() {
    assertTrue(saveAnsweredAfterTheScreenWasRebuilt("Turned", R.id.notifications));
  }

  /** Signs the user in, opens the settings row, saves it and turns the phone while the save is on its way; true once the save is answered. */
  private static boolean saveAnsweredAfterTheScreenWasRebuilt(String user, int row) {
    DashboardMainActivity activity = openDashboard("settings", signIn(user));
    Fragment screen = click(activity, row);
    android.app.Dialog saving;
    // The stand-in answers only once its store is let go, so the save is still on its way while the phone turns.
    synchronized (SettingsTestSupport.server.store) {
      SettingsTestSupport.tap(screen.requireView().findViewById(R.id.button_login));
      saving = org.robolectric.shadows.ShadowDialog.getLatestDialog();
      assertTrue(saving.isShowing());
      activity.recreate();
    }
    return idleUntil(() -> !saving.isShowing());
  }

  /** The chosen units (kg, mmol/L, mmol/mol) are saved as the user's unit settings. */
  @Test
  public void unitChoicesAreSaved() {
    DashboardMainActivity activity = openDashboard("settings", signIn("Metric"));
    UnitsSettingsFragment units = (UnitsSettingsFragment) click(activity, R.id.units);
    idleUntil(() -> false);
    units.requireView().findViewById(R.id.button_kg).performClick();
    SettingsTestSupport.idle();
    units.requireView().findViewById(R.id.button_mmol_L).performClick();
    SettingsTestSupport.idle();
    units.requireView().findViewById(R.id.button_mmol_mol).performClick();
    SettingsTestSupport.idle();
    units.requireView().findViewById(R.id.apply_settings).performClick();
    idleUntil(() -> shown(activity) instanceof SettingsFragment);

    AtomicReference<SettingsUpdateUnitsModel> saved = new AtomicReference<>();
    new SettingsApi().getUserSettingsUnits(saved::set, error -> { });
    idleUntil(() -> saved.get() != null);
    assertEquals(Integer.valueOf(2), saved.get().getBloodGlucose());
    assertEquals(Integer.valueOf(2), saved.get().getHba1c());
    // Shown again as chosen: the mmol/L button is the selected one.
    android.widget.Button mmol = click(activity, R.id.units).requireView().findViewById(R.id.button_mmol_L);
    assertTrue(idleUntil(() -> mmol.getCurrentTextColor() == activity.getColor(R.color.white)));
  }

  /** A dashboard card switched off stays off once saved; the blood-glucose card opens its targets. */
  @Test
  public void dashboardCardChoicesAreSaved() {
    DashboardMainActivity activity = openDashboard("settings", signIn("Cards"));
    Fragment cards = click(activity, R.id.dashboard);
    RecyclerView list = cards.requireView().findViewById(R.id.setting_list);
    SettingsTestSupport.tap(list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imageView_customise));
    Intent targets = shadowOf(activity).getNextStartedActivity();
    assertEquals(BloodSugarTargetsActivity.class.getName(), targets.getComponent().getClassName());
    // A new account's targets are unset: the default range on the user's mmol/L scale.
    BloodSugarTargetsActivity range = org.robolectric.Robolectric.buildActivity(BloodSugarTargetsActivity.class, targets).setup().get();
    assertTrue(idleUntil(() -> "Target range: 4 & 14".contentEquals(((android.widget.TextView) range.findViewById(R.id.tv_min_value)).getText())));

    SettingsTestSupport.tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.radioButton_enable));
    // Save stays on screen below the eleven rows and takes a finger's tap.
    SettingsTestSupport.tap(cards.requireView().findViewById(R.id.button_login));
    idleUntil(() -> shown(activity) instanceof SettingsFragment);

    String saved = LowCarbApp.getInstance().getPreferenceString("json_list_sorted_data_id");
    com.google.gson.JsonArray order = com.google.gson.JsonParser.parseString(saved).getAsJsonArray();
    assertEquals(11, order.size());
    assertFalse(order.get(2).getAsJsonObject().get("active").getAsBoolean());
    assertTrue(order.get(3).getAsJsonObject().get("active").getAsBoolean());
    Fragment again = click(activity, R.id.dashboard);
    RadioButton mood = SettingsTestSupport.row(again.requireView().findViewById(R.id.setting_list), 2).findViewById(R.id.radioButton_enable);
    assertFalse(mood.isChecked());
  }
}
