package com.brivovio.lowcarb.community;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import backend.BackendServer;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;

import java.util.function.BooleanSupplier;

/** Starts the backend stand-in for the community and profile tests and signs users in. */
final class CommunityTestSupport {
  static BackendServer server;

  private CommunityTestSupport() {
  }

  static void startBackend() {
    server = BackendServer.start();
    System.setProperty("lowcarb.base_path", server.basePath());
    System.setProperty("lowcarb.pusher_port", String.valueOf(server.pusherPort()));
  }

  static void stopBackend() {
    server.stop();
    System.clearProperty("lowcarb.base_path");
    System.clearProperty("lowcarb.pusher_port");
  }

  /** Adds a user with this first name and returns its id. */
  static int addUser(String firstName) {
    JsonObject user = new JsonObject();
    user.addProperty("first_name", firstName);
    user.addProperty("last_name", "Test");
    return server.store.addUser(user);
  }

  /** Makes the app's API client act as this user; returns the user as the screens take it (JSON). */
  static String signIn(int id) {
    // Picasso finds its context through its content provider, which the host does not start by itself.
    org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    Configuration.getDefaultApiClient().setBasePath(server.basePath());
    ApiInvoker.getInstance().setApiKeyPrefix("Bearer");
    ApiInvoker.getInstance().setApiKey(server.store.issueToken(id, true));
    JsonObject user = server.store.user(id);
    JsonObject modelUser = new JsonObject();
    modelUser.addProperty("user_id", id);
    modelUser.addProperty("firstname", user.get("first_name").getAsString());
    modelUser.addProperty("surname", "Test");
    modelUser.addProperty("email", user.get("first_name").getAsString().toLowerCase() + "@example.org");
    JsonObject url = new JsonObject();
    url.addProperty("url", user.get("profile_url").getAsString());
    modelUser.add("profile_url", url);
    return modelUser.toString();
  }

  /** Runs the main looper until the condition holds (Volley and coroutine answers arrive there). */
  static void idleUntil(BooleanSupplier condition) {
    for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lays the list out and returns its row at position. */
  static View row(RecyclerView list, int position) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    return holder == null ? null : holder.itemView;
  }
}
