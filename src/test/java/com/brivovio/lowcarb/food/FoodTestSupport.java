package com.brivovio.lowcarb.food;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import backend.BackendServer;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;

import java.util.function.BooleanSupplier;

/** Starts the backend stand-in for the food and recipe tests and signs a new user in. */
final class FoodTestSupport {
  static BackendServer server;

  private FoodTestSupport() {
  }

  static void startBackend() {
    server = BackendServer.start();
    System.setProperty("lowcarb.base_path", server.basePath());
  }

  static void stopBackend() {
    server.stop();
    System.clearProperty("lowcarb.base_path");
  }

  /** A new user whose bearer token the app's API client sends; returns the user as the screens take it. */
  static String signIn() {
    Configuration.getDefaultApiClient().setBasePath(server.basePath());
    JsonObject user = new JsonObject();
    user.addProperty("first_name", "Ann");
    int id = server.store.addUser(user);
    ApiInvoker.getInstance().setApiKeyPrefix("Bearer");
    ApiInvoker.getInstance().setApiKey(server.store.issueToken(id, true));
    JsonObject modelUser = new JsonObject();
    modelUser.addProperty("user_id", id);
    modelUser.addProperty("firstname", "Ann");
    return modelUser.toString();
  }

  static int userId(String modelUser) {
    return com.google.gson.JsonParser.parseString(modelUser).getAsJsonObject().get("user_id").getAsInt();
  }

  /** Lays the list out and returns its row at position. */
  static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
    list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** Clicks the view with the given id in the list's row at position. */
  static void clickRow(androidx.recyclerview.widget.RecyclerView list, int position, int id) {
    android.view.View row = row(list, position);
    (row.getId() == id ? row : row.findViewById(id)).performClick();
  }

  /** The content of the newest shown dialog that holds a view with this id, or null. */
  static android.view.View dialogWith(int id) {
    java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      android.view.View content = shown.get(i).getWindow().getDecorView();
      if (content.findViewById(id) != null) return content;
    }
    return null;
  }

  /**
   * Runs the main looper until the condition holds (Volley and AsyncTask answers arrive there),
   * letting the app's clock move on as real time does, for its delayed tasks and timers.
   */
  static void idleUntil(BooleanSupplier condition) {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
  }
}
