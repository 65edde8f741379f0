package com.brivovio.lowcarb.tracking;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.AppTestSupport;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.TrackingCardAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;

import io.swagger.client.api.UserApi;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The backend stand-in (with its Pusher channel server) and a signed-in account for the tracking tests. */
final class TrackingTestSupport extends AppTestSupport {
  private TrackingTestSupport() {
  }

  /** Registers and signs in as the app does; only test code makes the account paid. */
  static ModelUser signIn(boolean paid) throws Exception {
    String email = "t" + System.nanoTime() + "@mail.test";
    int id = register(email, "low carb 2024").getUserId();
    if (paid) makePaid(id);
    useToken(login(email, "low carb 2024").getAccessToken());
    return ModelUser.from(new UserApi().getUser());
  }

  /**
   * The dashboard opened on its tracking tab (as a tracking notification opens it); the tab loads
   * and caches the user's settings before it builds the cards.
   */
  static ActivityController<DashboardMainActivity> openTrackingTab(ModelUser user) {
    DashboardMainActivity.modelUser = null;
    Intent intent = DashboardMainActivity.instance(RuntimeEnvironment.getApplication(), user);
    intent.putExtra("fragment", "tracking");
    ActivityController<DashboardMainActivity> controller = Robolectric.buildActivity(DashboardMainActivity.class, intent).setup();
    idleUntil(() -> cards(controller.get()) != null && cards(controller.get()).weightViewHolder != null, 20);
    return controller;
  }

  static TrackingCardAdapter cards(DashboardMainActivity activity) {
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    return list == null ? null : (TrackingCardAdapter) list.getAdapter();
  }

  /**
   * Whether each card made so far (on the list or scrolled off it) has had its card's answer, which hides its
   * loading line: each answer rebinds the whole list, which drops a touch under way.
   */
  static boolean cardsAnswered(DashboardMainActivity activity) {
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    TrackingCardAdapter adapter = cards(activity);
    java.util.stream.Stream<View> shown = java.util.stream.IntStream.range(0, list.getChildCount()).mapToObj(list::getChildAt);
    java.util.stream.Stream<View> made = java.util.stream.Stream.of(adapter.weightViewHolder, adapter.moodViewHolder,
        adapter.bloodGlucoseViewHolder, adapter.medicationViewHolder, adapter.sleepViewHolder, adapter.bloodPresureViewHolder,
        adapter.cholesterolViewHolder, adapter.insulinsViewHolder, adapter.ketonesViewHolder, adapter.activityViewHolder)
        .filter(java.util.Objects::nonNull).map(holder -> holder.itemView);
    return java.util.stream.Stream.concat(shown, made)
        .allMatch(card -> card.findViewById(R.id.layout_loading).getVisibility() == View.GONE);
  }
}
