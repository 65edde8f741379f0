package com.brivovio.lowcarb.settings;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.google.gson.JsonObject;

import backend.BackendServer;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Starts the backend stand-in for the settings, help and device tests, signs a user in, opens screens. */
final class SettingsTestSupport {
  static BackendServer server;

  private SettingsTestSupport() {
  }

  static void startBackend() {
    server = BackendServer.start();
    System.setProperty("lowcarb.base_path", server.basePath());
    System.setProperty("lowcarb.pusher_port", String.valueOf(server.pusherPort()));
    System.setProperty("lowcarb.fitbit_api", server.basePath() + "/fitbit");
  }

  static void stopBackend() {
    server.stop();
    System.clearProperty("lowcarb.base_path");
    System.clearProperty("lowcarb.pusher_port");
    System.clearProperty("lowcarb.fitbit_api");
  }

  /** Adds a user (password "secret1") and makes the app act as it; returns the user JSON the screens take. */
  static String signIn(String firstName) {
    JsonObject user = new JsonObject();
    user.addProperty("first_name", firstName);
    user.addProperty("last_name", "Test");
    user.addProperty("email", firstName.toLowerCase() + "@example.org");
    user.addProperty("password", "secret1");
    int id = server.store.addUser(user);
    Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    Configuration.getDefaultApiClient().setBasePath(server.basePath());
    ApiInvoker.getInstance().setApiKeyPrefix("Bearer");
    ApiInvoker.getInstance().setApiKey(server.store.issueToken(id, true));
    JsonObject modelUser = new JsonObject();
    modelUser.addProperty("user_id", id);
    modelUser.addProperty("firstname", firstName);
    modelUser.addProperty("surname", "Test");
    modelUser.addProperty("email", firstName.toLowerCase() + "@example.org");
    // A paid account (the dashboard signs an unpaid one out); set here in the tests only.
    modelUser.addProperty("paid", true);
    return modelUser.toString();
  }

  /** Opens the dashboard on a menu entry ("settings", "about") as the menu does. */
  static DashboardMainActivity openDashboard(String fragment, String user) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardMainActivity.class)
        .putExtra("fragment", fragment).putExtra("modelUser", user);
    DashboardMainActivity activity = Robolectric.buildActivity(DashboardMainActivity.class, intent).setup().get();
    idle();
    return activity;
  }

  static Fragment shown(DashboardMainActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
  }

  /** Clicks a view of the shown fragment and lets the transaction run. */
  static Fragment click(DashboardMainActivity activity, int id) {
    shown(activity).requireView().findViewById(id).performClick();
    idle();
    return shown(activity);
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the main looper until the condition holds (Volley and coroutine answers arrive there). */
  static void idleUntil(BooleanSupplier condition) {
    for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
      idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
    idle();
  }

  /** Lays a view out (lists and grids make their rows only then). */
  static void layOut(View view) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 1080, 4000);
  }

  /** Lays the list out and returns its row at position. */
  static View row(RecyclerView list, int position) {
    layOut(list);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    return holder == null ? null : holder.itemView;
  }
}
