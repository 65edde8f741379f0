package com.brivovio.lowcarb.settings;

import static com.brivovio.lowcarb.settings.SettingsTestSupport.click;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.idleUntil;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.openDashboard;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.shown;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.signIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.settings.new_settings.NotificationsSettingsFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.PrivacySettingsFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.SettingsFragment;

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

  /** H8: privacy choices are saved and shown again when the screen is reopened. */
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

  /** H7: notification choices are saved and shown again when the screen is reopened. */
  @Test
  public void notificationChoicesAreKept() {
    DashboardMainActivity activity = openDashboard("settings", signIn("Notified"));
    NotificationsSettingsFragment notifications = (NotificationsSettingsFragment) click(activity, R.id.notifications);
    idleUntil(() -> false);
    sw(notifications, R.id.switch_questions).setChecked(true);
    sw(notifications, R.id.switch_followers).setChecked(false);

    Fragment again = saveAndReopen(activity, R.id.notifications);
    idleUntil(() -> sw(again, R.id.switch_questions).isChecked());
    assertTrue(sw(again, R.id.switch_questions).isChecked());
    assertFalse(sw(again, R.id.switch_followers).isChecked());
  }
}
