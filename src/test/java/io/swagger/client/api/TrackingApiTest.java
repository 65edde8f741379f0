/*
 * Runs the weight flow under Robolectric against the local backend. One user posts a reading; a
 * second user switches weight units to lbs and posts 80 kg. The second user's detail list, daily
 * graph and summary card must then show only their own reading, converted to pounds. Calls use the
 * callback form, with both listeners writing one AtomicReference that await reads, and the token
 * set by useToken decides which user each call acts as.
 */
package io.swagger.client.api;

import static com.brivovio.lowcarb.AppTestSupport.await;
import static com.brivovio.lowcarb.AppTestSupport.server;
import static com.brivovio.lowcarb.AppTestSupport.useToken;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivovio.lowcarb.AppTestSupport;
import com.google.gson.JsonObject;

import io.swagger.client.model.GraphModel;
import io.swagger.client.model.SettingsUpdateUnitsModel;
import io.swagger.client.model.WeightCardOutput;
import io.swagger.client.model.WeightDetail;
import io.swagger.client.model.WeightTrackingModel;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tracking, settings and card Api classes through ApiInvoker and Volley against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TrackingApiTest {
  @BeforeClass
  public static void startBackend() {
    AppTestSupport.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    AppTestSupport.stopBackend();
  }

  @Test
  public void weightReadingComesBackInDetailGraphAndCardInTheUsersUnit() throws Exception {
    // Today's date in the JVM's time zone; readings are dated today so that the graph range from
    // today to today covers them.
    String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    // Another user's reading must not show up in this user's views.
    useToken(server.store.issueToken(server.store.addUser(new JsonObject()), false));
    post(weightKg(95f, today + " 07:00:00"));

    // From here on every call runs as the second, new user.
    useToken(server.store.issueToken(server.store.addUser(new JsonObject()), false));
    SettingsUpdateUnitsModel units = new SettingsUpdateUnitsModel();
    units.setWeight(2); // second weight choice of the preference types: lbs
    AtomicReference<Object> saved = new AtomicReference<>();
    new SettingsApi().updateUserSettingsUnits(units, saved::set, saved::set);
    // Waited for, so that the lbs setting is stored before the reading is posted and read.
    await(saved);
    post(weightKg(80f, today + " 08:00:00"));

    AtomicReference<Object> got = new AtomicReference<>();
    new TrackingDetailViewsApi().getWeightTrackingDetail(1, 10, got::set, got::set);
    WeightDetail detail = (WeightDetail) await(got);
    assertEquals("lbs", detail.getPreference());
    // A total of 1 shows that the first user's 95 kg reading is not counted.
    assertEquals(Integer.valueOf(1), detail.getTotal());
    // 80 kg times about 2.20462 gives about 176.37 lbs; the 0.01 tolerance absorbs float rounding.
    assertEquals(176.37f, detail.getData().get(0).getLbs(), 0.01f);

    // Cleared so that await does not hand back the previous call's reply.
    got.set(null);
    new GraphsApi().getWeightGraph(today, today, null, got::set, got::set);
    GraphModel graph = (GraphModel) await(got);
    // The single label is the day at midnight, not the reading's 08:00 time.
    assertEquals(Collections.singletonList(today + " 00:00:00"), graph.getLabels());
    assertEquals(176.37f, graph.getData().get(0).get(0), 0.01f);

    got.set(null);
    new CardsApi().getWeightTrackingCard(got::set, got::set);
    WeightCardOutput card = (WeightCardOutput) await(got);
    // 176.37 rounded to one decimal, with the unit appended.
    assertEquals("176.4 lbs", card.getLatest());
    assertEquals("lbs", card.getMeasure());
    assertTrue(card.getWeekWeight().getDifference().length() >= 4);
  }

  /**
   * A reading given in kg; the date string uses the "yyyy-MM-dd HH:mm:ss" form that the test
   * builds from today.
   */
  private static WeightTrackingModel weightKg(float kg, String date) {
    WeightTrackingModel model = new WeightTrackingModel();
    model.setKg(kg);
    model.setDate(date);
    return model;
  }

  /**
   * Posts and waits for the reply; a VolleyError or any other reply fails the assertion, with its
   * text as the message.
   */
  private static void post(WeightTrackingModel model) {
    AtomicReference<Object> got = new AtomicReference<>();
    new TrackingInputsApi().postWeightTracking(model, got::set, got::set);
    Object reply = await(got);
    assertTrue(String.valueOf(reply), reply instanceof WeightTrackingModel);
  }
}
