/*
 * Covers two separate flows. One saves the general account settings through the dashboard: a date
 * of birth is written straight into the server store, fields are edited, and both the toast and
 * the stored account are checked after each Apply. The other passes data messages directly to
 * PhoneDataMessagesHandler and reads the activity it started from the application's shadow.
 */
package com.brivovio.lowcarb.settings;

import static com.brivovio.lowcarb.settings.SettingsTestSupport.click;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.idleUntil;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.openDashboard;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.server;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.lifestyle.LifePostDetailActivity;
import com.brivovio.lowcarb.wearable.PhoneDataMessagesHandler;
import com.google.android.gms.wearable.DataMap;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GeneralAndWearableJobsTest {

  @BeforeClass
  public static void start() {
    SettingsTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    SettingsTestSupport.stopBackend();
  }

  /** The general settings refuse an empty postcode and save the edited name. */
  @Test
  public void generalSettingsSaveTheAccount() {
    String user = signIn("General");
    // The signed-in user comes back as JSON; its user_id keys the account in the server store.
    int id = JsonParser.parseString(user).getAsJsonObject().get("user_id").getAsInt();
    // The date of birth is stored before the screen opens, so the form loads it along with the
    // name.
    server.store.user(id).addProperty("dob", "1980-05-01");
    DashboardMainActivity activity = openDashboard("settings", user);
    Fragment general = click(activity, R.id.general);
    EditText firstName = general.requireView().findViewById(R.id.et_first_name);
    Spinner ethnicity = general.requireView().findViewById(R.id.ethnicity_spinner);
    // The name and the ethnicity list are both filled after the screen opens, so the test waits
    // for both.
    idleUntil(() -> firstName.getText().length() > 0 && ethnicity.getCount() > 0);
    assertEquals("General", firstName.getText().toString());

    // Only the name is changed; the postal code and username are still unset, so the first Apply
    // must be refused.
    firstName.setText("Renamed");
    general.requireView().findViewById(R.id.apply_settings).performClick();
    idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals(activity.getString(R.string.please_fill_in_all_sections), ShadowToast.getTextOfLatestToast());
    // The refused save leaves first_name in the store unchanged.
    assertEquals("General", server.store.user(id).get("first_name").getAsString());

    ((EditText) general.requireView().findViewById(R.id.et_postal_code)).setText("NT1 1AA");
    ((EditText) general.requireView().findViewById(R.id.et_username)).setText("GeneralUser");
    // Clears the refusal toast, so the failure message below can only come from the second Apply.
    ShadowToast.reset();
    general.requireView().findViewById(R.id.apply_settings).performClick();
    idleUntil(() -> "Renamed".equals(server.store.user(id).get("first_name").getAsString()));
    // The latest toast text serves as the failure message if the name was not saved.
    assertEquals(ShadowToast.getTextOfLatestToast(), "Renamed", server.store.user(id).get("first_name").getAsString());
    assertEquals("NT1 1AA", server.store.user(id).get("postcode").getAsString());
  }

  /** A lifestyle article chosen on the watch opens on the phone; a message without a post opens nothing. */
  @Test
  public void wearableOpensTheArticle() {
    Application app = RuntimeEnvironment.getApplication();
    PhoneDataMessagesHandler handler = new PhoneDataMessagesHandler();
    // An empty DataMap has no post_id, so the handler must start nothing.
    handler.handleDataMessage(app, "/client_lifestyle_article", new DataMap());
    assertEquals(null, shadowOf(app).getNextStartedActivity());

    DataMap article = new DataMap();
    article.putInt("post_id", 7);
    article.putString("post_slug", "eggs-for-breakfast");
    article.putString("post_title", "Eggs for breakfast");
    handler.handleDataMessage(app, "/client_lifestyle_article", article);
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(LifePostDetailActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(7, opened.getIntExtra("post_id", -1));
    // post_slug is passed on as the "permalink" extra and post_id as an int extra, with -1 as the
    // default if it is missing.
    assertEquals("eggs-for-breakfast", opened.getStringExtra("permalink"));
  }
}
