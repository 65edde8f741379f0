/*
 * Serves the profile routes from in-memory state. The bio, profile picture and cover are written
 * into the user record that Store holds, while gallery pictures are kept per user in this class's
 * own map, newest at index 0. Uploads, whether multipart or Base64 JSON, go through Store.saveFile
 * and are answered with a URL under the server's base path, which the open GET /files/{id} route
 * serves back. Follower counts are worked out on each profile request by scanning Store's
 * following map.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * BACKEND STAND-IN routes for io.swagger.client.api.ProfileApi: bio, profile by URL, gallery
 * (list, upload, delete), profile picture and cover (set, remove); plus GET /files/{id}, which
 * serves the uploaded pictures whose URLs these replies hand out. Profile fields live in the user
 * record: "bio", "profile_image", "cover_photo" (URLs), "display_name" or "first_name"/"last_name".
 */
public class ProfileRoutes implements BackendServer.Routes {
  /** Gallery pictures by user id, newest first: {"image_id", "image_url"}. */
  private final Map<Integer, List<JsonObject>> gallery = new ConcurrentHashMap<>();

  @Override
  public void register(BackendServer s) {
    Store store = s.store;
    s.onOpen("GET", "/files/{id}", req -> store.file(req.param("id")));

    s.on("PUT", "/profile/bio", req -> {
      JsonElement bio = req.json().get("bio");
      store.user(req.user()).addProperty("bio", bio == null || bio.isJsonNull() ? null : bio.getAsString());
      JsonObject reply = BackendServer.message("Bio updated");
      reply.addProperty("error", false);
      reply.addProperty("status", "success");
      return reply;
    });

    s.on("GET", "/profile/{profileURL}", req -> {
      JsonObject user = store.userByProfileUrl(req.param("profileURL"));
      int id = user.get("id").getAsInt();
      JsonObject basic = new JsonObject();
      basic.addProperty("user_id", id);
      basic.addProperty("display_name", displayName(user));
      basic.addProperty("bio", text(user, "bio"));
      basic.addProperty("profile_image", text(user, "profile_image"));
      basic.addProperty("cover_photo", text(user, "cover_photo"));
      int followers = 0;
      for (Set<Integer> f : store.following.values()) if (f.contains(id)) followers++;
      basic.addProperty("followers", followers);
      basic.addProperty("following", store.followed(id).size());
      basic.addProperty("auth_user_following", store.followed(req.user()).contains(id));
      JsonObject information = new JsonObject();
      information.add("basic", basic);
      JsonObject reply = new JsonObject();
      reply.add("information", information);
      return reply;
    });

    s.on("GET", "/profile/images/{userID}", req -> {
      List<JsonObject> images = images(req.intParam("userID"));
      int perPage = Math.max(1, req.intQuery("per_page", 10));
      int from = Math.max(0, (req.intQuery("page", 1) - 1) * perPage);
      JsonArray page = new JsonArray();
      synchronized (images) {
        for (int i = from; i < Math.min(images.size(), from + perPage); i++) page.add(images.get(i));
      }
      return page;
    });

    s.on("POST", "/profile/image/upload", req -> {
      BackendServer.Part file = req.parts().get("file");
      if (file == null || file.data.length == 0) throw new BackendServer.HttpError(422, "The file field is required.");
      JsonObject image = new JsonObject();
      image.addProperty("image_id", store.nextId());
      image.addProperty("image_url", s.basePath() + "/files/" + store.saveFile(file));
      List<JsonObject> images = images(req.user());
      synchronized (images) {
        images.add(0, image);
      }
      JsonObject reply = new JsonObject();
      reply.add("image", image);
      return reply;
    });

    s.on("DELETE", "/profile/image/{imageID}", req -> {
      int imageId = req.intParam("imageID");
      List<JsonObject> images = images(req.user());
      synchronized (images) {
        if (!images.removeIf(i -> i.get("image_id").getAsInt() == imageId)) {
          throw new BackendServer.HttpError(404, "Image not found");
        }
      }
      return BackendServer.message("Image deleted");
    });

    s.on("POST", "/upload/profile-picture", req -> {
      String url = saveBase64(s, req.json(), "profile");
      store.user(req.user()).addProperty("profile_image", url);
      JsonObject reply = new JsonObject();
      reply.addProperty("profile_large", url);
      return reply;
    });

    s.on("DELETE", "/upload/profile-picture/remove", req -> {
      store.user(req.user()).remove("profile_image");
      JsonObject reply = new JsonObject();
      reply.add("profile_large", null);
      return reply;
    });

    s.on("POST", "/upload/user/cover", req -> {
      String url = saveBase64(s, req.json(), "cover");
      store.user(req.user()).addProperty("cover_photo", url);
      return coverReply(url);
    });

    s.on("DELETE", "/upload/user/cover/remove", req -> {
      store.user(req.user()).remove("cover_photo");
      return coverReply(null);
    });
  }

  private List<JsonObject> images(int userId) {
    return gallery.computeIfAbsent(userId, k -> new ArrayList<>());
  }

  private static JsonObject coverReply(String url) {
    JsonObject rows = new JsonObject();
    rows.addProperty("original", url);
    JsonObject reply = new JsonObject();
    reply.add("rows", rows);
    reply.addProperty("complete", true);
    return reply;
  }

  /** Stores the "image" field (Base64, optionally as a data: URI) and returns its URL. */
  private static String saveBase64(BackendServer s, JsonObject body, String name) {
    JsonElement image = body.get("image");
    if (image == null || image.isJsonNull() || image.getAsString().isEmpty()) {
      throw new BackendServer.HttpError(422, "The image field is required.");
    }
    String text = image.getAsString();
    String type = "image/jpeg";
    if (text.startsWith("data:")) {
      // For a data: URI without a ';' the substring runs from 5 to 5, so the stored type is empty
      // rather than the image/jpeg default.
      type = text.substring(5, text.indexOf(';') > 0 ? text.indexOf(';') : 5);
      text = text.substring(text.indexOf(',') + 1);
    }
    byte[] data;
    try {
      data = Base64.getMimeDecoder().decode(text);
    } catch (IllegalArgumentException e) {
      throw new BackendServer.HttpError(422, "The image is not Base64.");
    }
    return s.basePath() + "/files/" + s.store.saveFile(new BackendServer.Part("image", name + ".jpg", type, data));
  }

  static String displayName(JsonObject user) {
    String name = text(user, "display_name");
    if (name != null && !name.isEmpty()) return name;
    String first = text(user, "first_name");
    String last = text(user, "last_name");
    return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
  }

  static String text(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }
}
