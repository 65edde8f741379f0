/*
 * Robolectric tests of the dashboard's settings screens, run against a local test backend that is
 * started once for the whole class. Each test signs in a new user through SettingsTestSupport and
 * opens DashboardMainActivity with that user. It then drives the settings fragments with clicks,
 * taps and touch events. Finally it checks the fragment shown, the activities started, the saved
 * preference JSON or the user record in the backend's store. The support helpers run the main
 * looper between steps, so answers and fragment transactions have landed before each assertion.
 */
package com.brivovio.lowcarb.settings;

import static com.brivovio.lowcarb.settings.SettingsTestSupport.click;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.idle;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.idleUntil;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.openDashboard;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.server;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.shown;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.signIn;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.device.MyDeviceFragment;
import com.brivovio.lowcarb.ui.menu.MenuActivity;
import com.brivovio.lowcarb.ui.settings.new_settings.SecuritySettingsFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.SettingsFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.UnitsSettingsFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

  /**
   * One backend and one store serve every test in the class, which is why each test signs in under
   * its own first name and so gets its own e-mail address.
   */
  @BeforeClass
  public static void start() {
    SettingsTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    SettingsTestSupport.stopBackend();
  }

  /** The menu's settings entry shows the settings menu; its rows open their screens. */
  @Test
  public void settingsMenuOpensItsScreens() {
    // The "settings" extra makes the dashboard open on SettingsFragment, and openDashboard idles
    // the looper so that fragment is already shown.
    DashboardMainActivity activity = openDashboard("settings", signIn("Menu"));
    assertTrue(shown(activity) instanceof SettingsFragment);
    assertTrue(click(activity, R.id.units) instanceof UnitsSettingsFragment);
    // click looks the id up in the shown fragment, so the units screen must be popped before
    // R.id.devices can be found on the settings menu again.
    activity.getSupportFragmentManager().popBackStackImmediate();
    assertTrue(click(activity, R.id.devices) instanceof MyDeviceFragment);
  }

  /** Settings opened on a sub-screen (a notification's target) go back to the settings menu, which stays, and from there once to the app menu. */
  @Test
  public void aTargetedSubScreenGoesBackToTheMenu() {
    // The "notf-st" extra opens the device screen directly, so the settings menu has to be reached
    // through up rather than by opening it first.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardMainActivity.class)
        .putExtra("notf-st", "device").putExtra("modelUser", signIn("Targeted"));
    DashboardMainActivity activity = Robolectric.buildActivity(DashboardMainActivity.class, intent).setup().get();
    idle();
    assertTrue(shown(activity) instanceof MyDeviceFragment);
    ArrayList<View> up = new ArrayList<>();
    // The toolbar's up button is found by its navigation content description.
    activity.toolbar.findViewsWithText(up, activity.toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    // Emptying the queue of started activities makes the later null check refer only to what the
    // first up tap started.
    shadowOf(activity).clearNextStartedActivities();
    tap(up.get(0));
    assertTrue(shown(activity) instanceof SettingsFragment);
    // The first up stays inside this activity: nothing new is started and the activity is not
    // finishing.
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertFalse(activity.isFinishing());
    // From the settings menu, up opens the app menu once.
    tap(up.get(0));
    assertEquals(MenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    // A second null means the app menu was started exactly once.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  /** Settings -> dashboard cards: a card dragged to a new place and switched off there is the one saved off. */
  @Test
  public void aDraggedCardIsTheOneItsSwitchTurnsOff() {
    DashboardMainActivity activity = openDashboard("settings", signIn("Dragger"));
    RecyclerView list = click(activity, R.id.dashboard).requireView().findViewById(R.id.setting_list);
    // A finger on Weight's handle moves it one row down, below Nutrition, and lets go.
    View weight = list.findViewHolderForAdapterPosition(0).itemView;
    Rect handle = new Rect();
    weight.findViewById(R.id.imageView_reorder).getGlobalVisibleRect(handle);
    float x = handle.exactCenterX();
    float y = handle.exactCenterY();
    // The target is one and a half rows below the handle. With 100 px rows, for example, the
    // finger ends 150 px lower, past the middle of the row below.
    float to = y + weight.getHeight() * 1.5f;
    // Events are sent to the root view so they reach the list through normal dispatch, using
    // window coordinates from getGlobalVisibleRect.
    View window = list.getRootView();
    long now = SystemClock.uptimeMillis();
    for (float[] touch : new float[][] {{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, y + 1},
        {MotionEvent.ACTION_MOVE, to}, {MotionEvent.ACTION_UP, to}}) {
      // The action code is stored as a float in the table and cast back. Down and event time are
      // both now.
      MotionEvent event = MotionEvent.obtain(now, now, (int) touch[0], x, touch[1], 0);
      window.dispatchTouchEvent(event);
      event.recycle();
      // Idling after each event lets work posted by one event run before the next event arrives.
      idle();
    }
    // The row settles as the clock runs and the screen draws its frames.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    // The same item view now sits at adapter position 1, below Nutrition.
    assertEquals(1, list.getChildAdapterPosition(weight));

    tap(weight.findViewById(R.id.radioButton_enable));
    // On the cards screen, button_login is the save button.
    tap(shown(activity).requireView().findViewById(R.id.button_login));
    // The saved order is a JSON array in the "json_list_sorted_data_id" preference. Index 1 must
    // be Weight and switched off, while index 0, now Nutrition, stays on.
    JsonArray order = JsonParser.parseString(LowCarbApp.getInstance().getPreferenceString("json_list_sorted_data_id")).getAsJsonArray();
    assertEquals("Weight", order.get(1).getAsJsonObject().get("settingTitleEnglish").getAsString());
    assertFalse(order.get(1).getAsJsonObject().get("active").getAsBoolean());
    assertTrue(order.get(0).getAsJsonObject().get("active").getAsBoolean());
  }

  /** A wrong e-mail and too-short passwords are refused on their fields; valid ones reach the server. */
  @Test
  public void securityChangesEmailAndPassword() {
    String user = signIn("Secure");
    // The user_id from the sign-in JSON is the key for reading the stored user from server.store.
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
    // The store changes when the request arrives, but the toast appears only once the app handles
    // the answer, so the test waits for both.
    idleUntil(() -> server.store.user(id).get("email").getAsString().startsWith("new"));
    idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("new.secure@example.org", server.store.user(id).get("email").getAsString());
    assertEquals(activity.getString(R.string.email_updated), ShadowToast.getTextOfLatestToast());

    EditText oldPassword = security.requireView().findViewById(R.id.et_old_password);
    EditText newPassword = security.requireView().findViewById(R.id.et_new_password);
    oldPassword.setText("abc");
    newPassword.setText("short");
    security.requireView().findViewById(R.id.button_update_password).performClick();
    // "abc" is not the stored password and "short" has five characters, so both fields get errors
    // and "secret1" from signIn is kept.
    idleUntil(() -> newPassword.getError() != null);
    assertNotNull(oldPassword.getError());
    assertEquals("secret1", server.store.user(id).get("password").getAsString());

    oldPassword.setText("secret1");
    newPassword.setText("a-much-longer-secret");
    security.requireView().findViewById(R.id.button_update_password).performClick();
    // A successful change empties the new-password field, so the test also waits for that before
    // checking.
    idleUntil(() -> "a-much-longer-secret".equals(server.store.user(id).get("password").getAsString())
        && newPassword.getText().length() == 0);
    assertEquals("a-much-longer-secret", server.store.user(id).get("password").getAsString());
    assertNull(newPassword.getError());
  }
}
