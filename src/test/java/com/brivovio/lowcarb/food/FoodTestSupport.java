package com.brivovio.lowcarb.food;

import com.brivovio.lowcarb.AppTestSupport;
import com.google.gson.JsonObject;

/** Starts the backend stand-in for the food and recipe tests and signs a new user in. */
final class FoodTestSupport extends AppTestSupport {
  private FoodTestSupport() {
  }

  /** A new user whose bearer token the app's API client sends; returns the user as the screens take it. */
  static String signIn() {
    JsonObject user = new JsonObject();
    user.addProperty("first_name", "Ann");
    int id = server.store.addUser(user);
    actAs(id);
    JsonObject modelUser = new JsonObject();
    modelUser.addProperty("user_id", id);
    modelUser.addProperty("firstname", "Ann");
    return modelUser.toString();
  }

  static int userId(String modelUser) {
    return com.google.gson.JsonParser.parseString(modelUser).getAsJsonObject().get("user_id").getAsInt();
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
}
