package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * BACKEND STAND-IN: the in-memory store of {@link BackendServer}. Users are JSON records (keys as the
 * app's user models name them; account routes create them, other groups add their own keys), bearer
 * tokens map to user ids, uploaded files are kept as bytes. Route groups keep any other state in
 * their own fields.
 */
public class Store {
  /** User records by id. Keys read by several groups: "id", "email", "first_name", "last_name",
   *  "display_name", "profile_url". */
  public final Map<Integer, JsonObject> users = new ConcurrentHashMap<>();
  /** Who follows whom: follower id -> ids of the users followed (FollowersApi writes, profiles count). */
  public final Map<Integer, Set<Integer>> following = new ConcurrentHashMap<>();
  /** The food diary (set by FoodRoutes.register); the tracking group's nutrition graph, detail and card read it. */
  public FoodRoutes foodDiary;
  /** The tracking group (set by TrackingRoutes.register); the user model's stats read its readings. */
  public TrackingRoutes tracking;
  private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
  private final Map<String, BackendServer.Part> files = new ConcurrentHashMap<>();
  private final AtomicInteger ids = new AtomicInteger(1);
  private final SecureRandom random = new SecureRandom();

  /** The ids of the users that userId follows (a live, modifiable set). */
  public Set<Integer> followed(int userId) {
    return following.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
  }

  /** A fresh id, unique over every record of this store. */
  public int nextId() {
    return ids.getAndIncrement();
  }

  /** Stores a user record under a new id (written to its "id" key, with a default "profile_url"). */
  public int addUser(JsonObject user) {
    int id = nextId();
    user.addProperty("id", id);
    // The app reads the user id as the third dot-separated part of a profile url: first.last.id
    if (!user.has("profile_url")) user.addProperty("profile_url", slug(user, "first_name") + "." + slug(user, "last_name") + "." + id);
    users.put(id, user);
    return id;
  }

  private static String slug(JsonObject user, String key) {
    JsonElement v = user.get(key);
    String s = v == null || !v.isJsonPrimitive() ? "" : v.getAsString().toLowerCase(java.util.Locale.ROOT).replaceAll("[^a-z0-9]", "");
    return s.isEmpty() ? "user" : s;
  }

  public JsonObject user(int id) {
    JsonObject u = users.get(id);
    if (u == null) throw new BackendServer.HttpError(404, "User not found");
    return u;
  }

  public JsonObject userByProfileUrl(String profileUrl) {
    for (JsonObject u : users.values()) {
      // The whole url, or its last dot-separated part (the user id), as the app sends either.
      String url = u.has("profile_url") ? u.get("profile_url").getAsString() : "";
      if (!url.isEmpty() && (profileUrl.equals(url) || url.endsWith("." + profileUrl))) return u;
    }
    throw new BackendServer.HttpError(404, "Profile not found");
  }

  /**
   * Issues a JWT-shaped access token for the user: header.payload.signature (base64url), payload
   * {"sub", "iat", "exp", "scope"}; scope holds "standard_tasks" only when paid, which the app's
   * isPaid reads. The token is valid until revoked.
   */
  public String issueToken(int userId, boolean paid) {
    long now = System.currentTimeMillis() / 1000;
    JsonObject payload = new JsonObject();
    payload.addProperty("sub", String.valueOf(userId));
    payload.addProperty("iat", now);
    payload.addProperty("exp", now + 3600);
    JsonArray scope = new JsonArray();
    scope.add(paid ? "standard_tasks" : "free_tasks");
    payload.add("scope", scope);
    payload.addProperty("jti", randomString(8));
    String token = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + b64(payload.toString()) + "." + randomString(32);
    tokens.put(token, userId);
    return token;
  }

  /** The user id a token was issued to, or null if unknown or revoked. */
  public Integer userIdForToken(String token) {
    return token == null ? null : tokens.get(token);
  }

  public void revokeToken(String token) {
    if (token != null) tokens.remove(token);
  }

  /** Keeps an uploaded file; returns its id, served at GET /files/{id} (see ProfileRoutes). */
  public String saveFile(BackendServer.Part part) {
    String id = nextId() + "-" + (part.filename == null ? "file" : part.filename.replaceAll("[^A-Za-z0-9._-]", "_"));
    files.put(id, part);
    return id;
  }

  public BackendServer.Part file(String id) {
    BackendServer.Part p = files.get(id);
    if (p == null) throw new BackendServer.HttpError(404, "File not found");
    return p;
  }

  private String randomString(int bytes) {
    byte[] b = new byte[bytes];
    random.nextBytes(b);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
  }

  private static String b64(String s) {
    return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
  }
}
