package com.brivovio.lowcarb.tracking;

import static com.brivovio.lowcarb.tracking.TrackingTestSupport.await;
import static com.brivovio.lowcarb.tracking.TrackingTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.TrackingCardAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.pusher.client.connection.ConnectionState;

import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.WeightTrackingModel;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job D1: the tracking tab's cards, inline entry, and the live refresh over the Pusher channel. */
@RunWith(RobolectricTestRunner.class)
public class TrackingCardsTest {
  private ModelUser user;
  private ActivityController<DashboardMainActivity> controller;

  @BeforeClass
  public static void startBackend() {
    TrackingTestSupport.startBackend();
  }

  @Before
  public void signIn() throws Exception {
    user = TrackingTestSupport.signIn(true);
  }

  private TrackingCardAdapter openTrackingTab() {
    controller = TrackingTestSupport.openTrackingTab(user);
    return TrackingTestSupport.cards(controller.get());
  }

  @Test
  public void weightIsEnteredOnItsCardAfterAMistypedValueIsRefused() {
    TrackingCardAdapter cards = openTrackingTab();
    assertEquals(11, cards.getItemCount());
    TrackingCardAdapter.WeightViewHolder weight = cards.weightViewHolder;
    assertTrue(idleUntil(() -> weight.loadingLayout.getVisibility() == View.GONE, 10));
    View save = weight.itemView.findViewById(R.id.save_layout);

    weight.actionLayout.performClick();
    weight.unit1EditText.setText("820");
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

    WeightTrackingModel reading = new WeightTrackingModel();
    reading.setKg(79.5f);
    AtomicReference<Object> got = new AtomicReference<>();
    new TrackingInputsApi().postWeightTracking(reading, got::set, got::set);
    await(got);

    TrackingCardAdapter.WeightViewHolder weight = cards.weightViewHolder;
    assertTrue(idleUntil(() -> weight.lastReadingText.getText().toString().equals("79.5 kg"), 15));
    assertEquals(View.VISIBLE, weight.cardLayout.getVisibility());
  }
}
