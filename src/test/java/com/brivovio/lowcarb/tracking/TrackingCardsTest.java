package com.brivovio.lowcarb.tracking;

import static com.brivovio.lowcarb.tracking.TrackingTestSupport.await;
import static com.brivovio.lowcarb.tracking.TrackingTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.TrackingCardAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.pusher.client.connection.ConnectionState;

import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.BloodPressureTrackingModel;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Job D1: the tracking tab's cards, inline entry, and the live refresh over the Pusher channel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h20000dp")
public class TrackingCardsTest {
  private ModelUser user;
  private ActivityController<DashboardMainActivity> controller;

  @BeforeClass
  public static void startBackend() {
    TrackingTestSupport.startBackend();
  }

  @Before
  public void signIn() throws Exception {
    DashboardMainActivity.modelUser = null;
    user = TrackingTestSupport.signIn(true);
  }

  private TrackingCardAdapter openTrackingTab() {
    controller = Robolectric.buildActivity(DashboardMainActivity.class,
        DashboardMainActivity.instance(RuntimeEnvironment.getApplication(), user)).setup();
    DashboardMainActivity activity = controller.get();
    idleUntil(() -> false, 1);
    activity.navigation.setSelectedItemId(R.id.lessons);
    idleUntil(() -> adapter(activity) != null && adapter(activity).activityViewHolder != null, 20);
    return adapter(activity);
  }

  private static TrackingCardAdapter adapter(DashboardMainActivity activity) {
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    return list == null ? null : (TrackingCardAdapter) list.getAdapter();
  }

  @Test
  public void weightIsEnteredOnItsCardAfterAnEmptyTryIsRefused() {
    TrackingCardAdapter cards = openTrackingTab();
    assertEquals(11, cards.getItemCount());
    TrackingCardAdapter.WeightViewHolder weight = cards.weightViewHolder;
    assertTrue(idleUntil(() -> weight.loadingLayout.getVisibility() == View.GONE, 10));
    View save = weight.itemView.findViewById(R.id.save_layout);

    weight.actionLayout.performClick();
    weight.unit1EditText.setText("");
    save.performClick();
    assertNotNull(weight.unit1EditText.getError());

    weight.actionLayout.performClick();
    weight.unit1EditText.setText("82");
    save.performClick();
    assertTrue(idleUntil(() -> weight.lastReadingText.getText().toString().equals("82.0 kg"), 15));
  }

  @Test
  public void aReadingSavedElsewhereRefreshesItsCardOverPusher() throws Exception {
    TrackingCardAdapter cards = openTrackingTab();
    // Leaving the tab and coming back binds the card events to the cards now on screen.
    controller.pause().resume();
    assertTrue(idleUntil(() -> LowCarbApp.getInstance().getPusher().getConnection().getState()
        == ConnectionState.CONNECTED, 10));
    idleUntil(() -> false, 1);

    BloodPressureTrackingModel reading = new BloodPressureTrackingModel();
    reading.setSystolic(128);
    reading.setDiastolic(84);
    reading.setPulse(70);
    AtomicReference<Object> got = new AtomicReference<>();
    new TrackingInputsApi().postBloodPressureTracking(reading, got::set, got::set);
    await(got);

    TrackingCardAdapter.BloodPresureViewHolder pressure = cards.bloodPresureViewHolder;
    assertTrue(idleUntil(() -> pressure.lastReadingText.getText().toString().startsWith("128/84"), 15));
    assertEquals(View.VISIBLE, pressure.cardLayout.getVisibility());
  }
}
