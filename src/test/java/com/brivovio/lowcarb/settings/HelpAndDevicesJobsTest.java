/*
 * Drives two user jobs end to end under Robolectric against a local backend that is started once
 * per class. The help job walks FAQ categories to questions to one answer, then checks that
 * feedback refuses a short text and shows its sent view for a real one. The device job goes from
 * an empty device list through category, supported-device and save screens, checks what the
 * backend stored, and then checks the refreshed list. Robolectric records started intents rather
 * than opening screens, so each next activity is built from the intent the previous one left.
 * Asynchronous loads are awaited by polling with idleUntil.
 */
package com.brivovio.lowcarb.settings;

import static com.brivovio.lowcarb.settings.SettingsTestSupport.click;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.idle;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.idleUntil;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.openDashboard;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.row;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.server;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.shown;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.device.DeviceCategoryActivity;
import com.brivovio.lowcarb.ui.device.DeviceInfoActivity;
import com.brivovio.lowcarb.ui.device.MyDeviceFragment;
import com.brivovio.lowcarb.ui.device.SaveDeviceActivity;
import com.brivovio.lowcarb.ui.device.SupportedDeviceActivity;
import com.brivovio.lowcarb.ui.help.FAQDetailFragment;
import com.brivovio.lowcarb.ui.help.FAQFragment;
import com.brivovio.lowcarb.ui.help.FAQListFragment;
import com.brivovio.lowcarb.ui.help.FeedbackDetailFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpAndDevicesJobsTest {

  /**
   * One backend serves both tests; each signs in its own user, so neither sees the other's data.
   */
  @BeforeClass
  public static void start() {
    SettingsTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    SettingsTestSupport.stopBackend();
  }

  /** FAQ categories -> questions -> answer; feedback refuses a too-short text and sends a real one. */
  @Test
  public void helpShowsFaqsAndSendsFeedback() {
    String user = signIn("Helper");
    // Categories are fetched and awaited before the dashboard opens, so the FAQ screen has them on
    // its first draw.
    LowCarbApp.getInstance().fetchFAQCategories();
    idleUntil(() -> LowCarbApp.getInstance().getFAQCategories() != null);
    DashboardMainActivity activity = openDashboard("about", user);
    assertTrue(shown(activity) instanceof FAQFragment);

    RecyclerView categories = shown(activity).requireView().findViewById(R.id.recyclerView);
    assertEquals("Account", ((TextView) row(categories, 0).findViewById(R.id.tv_faq_title)).getText().toString());
    // Row 0 is the "Account" category checked above; clicking it pushes the question list for that
    // category.
    row(categories, 0).performClick();
    idle();
    assertTrue(shown(activity) instanceof FAQListFragment);
    RecyclerView questions = shown(activity).requireView().findViewById(R.id.recyclerView);
    // The questions arrive asynchronously, so the adapter may be absent at first; the wait ends
    // once it holds the two Account questions.
    idleUntil(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2);
    row(questions, 0).performClick();
    idle();
    assertTrue(shown(activity) instanceof FAQDetailFragment);
    assertEquals("Q: How do I change my password?",
        ((TextView) shown(activity).requireView().findViewById(R.id.question)).getText().toString());

    // Two pops unwind the answer and the question list, leaving the FAQ screen before the about,
    // contact and app items lead to the feedback form.
    activity.getSupportFragmentManager().popBackStackImmediate();
    activity.getSupportFragmentManager().popBackStackImmediate();
    click(activity, R.id.about);
    click(activity, R.id.contact);
    FeedbackDetailFragment feedback = (FeedbackDetailFragment) click(activity, R.id.app);
    EditText text = feedback.requireView().findViewById(R.id.feedback);
    text.setText("hello");
    // "hello" is below the required length, so the error toast is raised at once and can be
    // checked before idling.
    feedback.requireView().findViewById(R.id.submit).performClick();
    assertEquals(activity.getString(R.string.feedback_message_length_error), ShadowToast.getTextOfLatestToast());
    // Draining the queue clears the first attempt before the longer text is sent.
    idle();
    text.setText("The food diary is very helpful.");
    feedback.requireView().findViewById(R.id.submit).performClick();
    View sent = feedback.requireView().findViewById(R.id.sent);
    // The sent view appears only after the backend answers, so it is polled for.
    idleUntil(() -> sent.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, sent.getVisibility());
  }

  /** Settings -> devices (none yet) -> category -> supported device -> save (name required) -> listed. */
  @Test
  public void addsADeviceAndListsIt() {
    String user = signIn("Gadget");
    // The user id taken from the sign-in JSON is used later to read this user's devices straight
    // from the backend store.
    int id = JsonParser.parseString(user).getAsJsonObject().get("user_id").getAsInt();
    // Device types are loaded and awaited first, so the category screen has rows to show.
    LowCarbApp.getInstance().fetchDeviceCategory();
    idleUntil(() -> LowCarbApp.getInstance().getDeviceTypes() != null);
    DashboardMainActivity dashboard = openDashboard("settings", user);
    MyDeviceFragment devices = (MyDeviceFragment) click(dashboard, R.id.devices);
    View empty = devices.requireView().findViewById(R.id.layout_empty);
    // A new user owns no devices, so the empty layout appears once the list load completes.
    idleUntil(() -> empty.getVisibility() == View.VISIBLE);

    devices.requireView().findViewById(R.id.button_add_empty).performClick();
    // The add button starts the category screen through an intent; it is built here from that
    // recorded intent.
    Intent toCategory = shadowOf(dashboard).getNextStartedActivity();
    DeviceCategoryActivity category = Robolectric.buildActivity(DeviceCategoryActivity.class, toCategory).setup().get();
    row(category.findViewById(R.id.device_category_list), 0).performClick();
    Intent toSupported = shadowOf(category).getNextStartedActivity();
    // The first category row sends "weight" as the device type, which decides what the supported
    // list loads.
    assertEquals("weight", toSupported.getStringExtra("device_type"));
    SupportedDeviceActivity supported = Robolectric.buildActivity(SupportedDeviceActivity.class, toSupported).setup().get();
    RecyclerView list = supported.findViewById(R.id.supported_device_list);
    // The supported list fills asynchronously; for this type it holds one device.
    idleUntil(() -> list.getAdapter().getItemCount() == 1);
    // Headphones paired before the scale: the scale's own address and name are saved with it.
    BluetoothDevice headphones = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
    BluetoothDevice scale = ShadowBluetoothDevice.newInstance("AA:BB:CC:DD:EE:FF");
    shadowOf(headphones).setName("Headphones");
    shadowOf(scale).setName("Bluetooth scale");
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    // The LinkedHashSet keeps the headphones ahead of the scale, so a save that took the first
    // bonded device would store the wrong address and name.
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new LinkedHashSet<>(Arrays.asList(headphones, scale)));
    SettingsTestSupport.tap(row(list, 0));
    Intent toSave = shadowOf(supported).getNextStartedActivity();
    SaveDeviceActivity save = Robolectric.buildActivity(SaveDeviceActivity.class, toSave).setup().get();

    // Saving without a name gives the name-required toast and does not close the screen.
    save.findViewById(R.id.button_save).performClick();
    assertEquals(save.getString(R.string.enter_device_name_msg), ShadowToast.getTextOfLatestToast());
    idle();
    ((EditText) save.findViewById(R.id.et_device_name)).setText("Bathroom scale");
    save.findViewById(R.id.button_save).performClick();
    // The save screen finishes only after the backend accepts the device, and then it reports
    // RESULT_OK.
    idleUntil(save::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());
    JsonObject saved = server.store.user(id).getAsJsonArray("devices").get(0).getAsJsonObject();
    assertEquals("Bathroom scale", saved.get("nickname").getAsString());
    // Address and serial are joined into one string, so a single check covers both:
    // "AA:BB:CC:DD:EE:FF" plus "Bluetooth scale".
    assertEquals("AA:BB:CC:DD:EE:FF Bluetooth scale", saved.get("mac_address").getAsString() + " " + saved.get("serial_number").getAsString());

    // The result is handed straight to the fragment as the dashboard would, which makes it reload
    // its list.
    devices.onActivityResult(100, Activity.RESULT_OK, null);
    RecyclerView mine = devices.requireView().findViewById(R.id.list_my_device);
    // The row holder exists only once the reloaded list is laid out.
    idleUntil(() -> mine.findViewHolderForAdapterPosition(0) != null);
    View listed = mine.findViewHolderForAdapterPosition(0).itemView;
    assertEquals("Bathroom scale", ((TextView) listed.findViewById(R.id.tv_device_name)).getText().toString());
    // Its more control takes a finger's tap and opens the device's details.
    SettingsTestSupport.tap(listed.findViewById(R.id.iv_more));
    // The more control leads to the device details, checked through the next started intent.
    assertEquals(DeviceInfoActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
  }
}
