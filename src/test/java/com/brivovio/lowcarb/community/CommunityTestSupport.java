package com.brivovio.lowcarb.community;

import com.brivovio.lowcarb.AppTestSupport;
import com.google.gson.JsonObject;

/** Starts the backend stand-in for the community and profile tests and signs users in. */
final class CommunityTestSupport extends AppTestSupport {
  private CommunityTestSupport() {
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
    actAs(id);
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
}
