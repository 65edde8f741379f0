package com.brivovio.lowcarb.settings;

import static com.brivovio.lowcarb.settings.SettingsTestSupport.click;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.idleUntil;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.openDashboard;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.server;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.shown;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.device.MyDeviceFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.SecuritySettingsFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.SettingsFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.UnitsSettingsFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

  @BeforeClass
  public static void start() {
    SettingsTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    SettingsTestSupport.stopBackend();
  }

  /** H1: the menu's settings entry shows the settings menu; its rows open their screens. */
  @Test
  public void settingsMenuOpensItsScreens() {
    DashboardMainActivity activity = openDashboard("settings", signIn("Menu"));
    assertTrue(shown(activity) instanceof SettingsFragment);
    assertTrue(click(activity, R.id.units) instanceof UnitsSettingsFragment);
    activity.getSupportFragmentManager().popBackStackImmediate();
    assertTrue(click(activity, R.id.devices) instanceof MyDeviceFragment);
  }

  /** H3: a wrong e-mail and too-short passwords are refused on their fields; valid ones reach the server. */
  @Test
  public void securityChangesEmailAndPassword() {
    String user = signIn("Secure");
    int id = new com.google.gson.JsonParser().parse(user).getAsJsonObject().get("user_id").getAsInt();
    DashboardMainActivity activity = openDashboard("settings", user);
    SecuritySettingsFragment security = (SecuritySettingsFragment) click(activity, R.id.security);
    EditText email = security.requireView().findViewById(R.id.et_email);
    idleUntil(() -> email.getText().length() > 0);
    assertEquals("secure@example.org", email.getText().toString());

    email.setText("not-an-address");
    security.requireView().findViewById(R.id.button_update_email).performClick();
    idleUntil(() -> email.getError() != null);
    assertEquals(activity.getString(R.string.enter_valid_email), email.getError().toString());

    email.setText("new.secure@example.org");
    security.requireView().findViewById(R.id.button_update_email).performClick();
    idleUntil(() -> server.store.user(id).get("email").getAsString().startsWith("new"));
    idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("new.secure@example.org", server.store.user(id).get("email").getAsString());
    assertEquals(activity.getString(R.string.email_updated), ShadowToast.getTextOfLatestToast());

    EditText oldPassword = security.requireView().findViewById(R.id.et_old_password);
    EditText newPassword = security.requireView().findViewById(R.id.et_new_password);
    oldPassword.setText("abc");
    newPassword.setText("short");
    security.requireView().findViewById(R.id.button_update_password).performClick();
    idleUntil(() -> newPassword.getError() != null);
    assertNotNull(oldPassword.getError());
    assertEquals("secret1", server.store.user(id).get("password").getAsString());

    oldPassword.setText("secret1");
    newPassword.setText("a-much-longer-secret");
    security.requireView().findViewById(R.id.button_update_password).performClick();
    idleUntil(() -> "a-much-longer-secret".equals(server.store.user(id).get("password").getAsString())
        && newPassword.getText().length() == 0);
    assertEquals("a-much-longer-secret", server.store.user(id).get("password").getAsString());
    assertNull(newPassword.getError());
  }
}
