/*
 * Registers the account, session, subscription and help routes on a BackendServer. register must
 * run before any request, because it sets the store that every handler reads and loads the tips
 * list. Handlers read and change the user records in that shared store. Sign-ins live in byAccess
 * and byRefresh, which point at the same Session object, so logout, refresh and a change in paid
 * state can drop both of its tokens together. Errors are thrown as HttpError with a status and a
 * message.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * BACKEND STAND-IN routes for the account, session, subscription and help Api classes of
 * io.swagger.client.api: AuthenticationApi, TokenApi, UserApi, AccountApi, RegistrationApi,
 * OnboardingStatusApi, OnboardingApi, ResetPasswordApi, GeoLocationApi, ProvidersApi,
 * SubscriptionApi, SubscriptionsApi, NotificationsApi, ContactApi, FaqsApi, TipsApi,
 * DeviceIntegrationApi and SurgerySearchApi.
 *
 * Accounts are registered with an email and the Base64 password the app sends; sign-in returns an
 * access token (from {@link Store#issueToken}, scope standard_tasks only for a paid account) and a
 * JWT-shaped refresh token, both with a lifetime of {@link #EXPIRES_IN} minutes; a refresh token
 * is used once and gives a new pair. What the user saves is kept in the user record under these
 * keys: "password", "dob", "gender_id", "diabetes_type_id", "diagnosis_year", "country_id",
 * "postcode", "surgery_id", "surgery", "tests_blood", "takes_medication", "smokes_cigarettes",
 * "cigarettes_per_day", "use_display_name", "accepted_display_name", "personalization", "goals",
 * "conditions", "foods_liked", "foods_disliked", "devices", "push_tokens", "notifications" (array
 * of NotificationModel objects, newest first; other route groups may add to it), "paid" and
 * "subscription_history". New accounts are unpaid, and nothing here makes an account paid: store
 * purchases are refused (none can be verified here) and provider or voucher codes are always
 * refused; only test code sets "paid". FAQs, goals, devices, surgeries and the getting-started
 * checklist come from data/account.json, tips from data/tips.txt.
 */
public class AccountRoutes implements BackendServer.Routes {
  /** Token lifetime in minutes, as the app reads expires_in. */
  static final int EXPIRES_IN = 60;
  private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);

  private final JsonObject data = BackendServer.dataJson("account.json").getAsJsonObject();
  private final List<String> tips = new ArrayList<>();
  private final SecureRandom random = new SecureRandom();
  private Store store;

  /** One sign-in: its current access and refresh token. */
  private static final class Session {
    final int userId;
    String access;
    String refresh;

    Session(int userId) {
      this.userId = userId;
    }
  }

  private final Map<String, Session> byAccess = new ConcurrentHashMap<>();
  private final Map<String, Session> byRefresh = new ConcurrentHashMap<>();
  /** Recorded password-reset requests, contact enquiries (as received, with user and time). */
  final List<JsonObject> resetRequests = Collections.synchronizedList(new ArrayList<>());
  final List<JsonObject> enquiries = Collections.synchronizedList(new ArrayList<>());

  @Override
  public void register(BackendServer s) {
    store = s.store;
    for (String line : BackendServer.data("tips.txt").split("\n")) {
      if (!line.trim().isEmpty() && !line.startsWith("#")) tips.add(line.trim());
    }

    // AuthenticationApi, TokenApi
    s.onOpen("POST", "/authenticate/child-app", req -> {
      JsonObject body = req.json();
      JsonObject user = userByEmail(str(body, "email"));
      if (user == null || !password(str(body, "password")).equals(str(user, "password"))) {
        throw new BackendServer.HttpError(401, "These credentials do not match our records.");
      }
      return accessTokenResponse(newSession(user.get("id").getAsInt()));
    });
    s.on("POST", "/authenticate/logout", req -> {
      // Ends the session: every access token it was given and its refresh token.
      Session session = byAccess.get(req.token);
      store.revokeToken(req.token);
      if (session != null) {
        byAccess.entrySet().removeIf(e -> {
          if (e.getValue() != session) return false;
          store.revokeToken(e.getKey());
          return true;
        });
        if (session.refresh != null) byRefresh.remove(session.refresh);
      }
      return null;
    });
    s.onOpen("POST", "/token/refresh", req -> {
      Session session = byRefresh.remove(String.valueOf(str(req.json(), "refreshToken")));
      if (session == null) throw new BackendServer.HttpError(401, "The refresh token is invalid.");
      // The old access token stays valid (requests may be under way with it); the refresh token
      // is used up.
      return accessTokenResponse(issue(session));
    });

    // RegistrationApi
    s.onOpen("POST", "/registration/child-app", req -> {
      JsonObject body = req.json();
      String email = str(body, "email");
      String password = password(str(body, "password"));
      if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
        throw new BackendServer.HttpError(422, "The email must be a valid email address.");
      }
      if (userByEmail(email) != null) throw new BackendServer.HttpError(422, "The email has already been taken.");
      if (password.isEmpty()) throw new BackendServer.HttpError(422, "The password field is required.");
      JsonObject user = new JsonObject();
      user.addProperty("email", email.trim());
      user.addProperty("password", password);
      user.addProperty("first_name", str(body, "firstname"));
      user.addProperty("last_name", str(body, "surname"));
      user.addProperty("display_name", (str(body, "firstname") + " " + str(body, "surname")).trim());
      user.addProperty("accepted_display_name", false);
      user.addProperty("dob", str(body, "dob"));
      user.addProperty("date_joined", now());
      user.addProperty("paid", false);
      int id = store.addUser(user);
      return userJson(user, newSession(id));
    });
    s.on("POST", "/registration/getting-started", req -> {
      JsonObject body = req.json();
      JsonObject user = store.user(req.user());
      copy(obj(body, "about"), user, "diabetes_type_id", "dob", "gender_id");
      copy(obj(body, "diabetes"), user, "diagnosis_year", "tests_blood", "takes_medication");
      copy(obj(body, "location"), user, "country_id", "postcode", "surgery_id", "surgery");
      if (body.has("goal_id") && !body.get("goal_id").isJsonNull()) {
        JsonObject goals = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(body.get("goal_id"));
        goals.add("goals", ids);
        user.add("goals", goals);
      }
      return userJson(user, session(req));
    });

    // UserApi
    s.on("GET", "/user", req -> userJson(store.user(req.user()), session(req)));
    s.on("GET", "/user/personalization", req -> {
      // What the user saved (nothing is stored here); no allergies saved answer an empty list.
      JsonObject user = store.user(req.user());
      JsonObject saved = has(user, "personalization") ? user.getAsJsonObject("personalization").deepCopy() : new JsonObject();
      if (!has(saved, "allergies")) saved.add("allergies", new JsonArray());
      return saved;
    });
    s.on("PUT", "/user/personalization", req -> {
      // Fields the body leaves null keep their saved values (the allergy screen sends only the allergies).
      JsonObject saved = orEmpty(store.user(req.user()), "personalization");
      for (Map.Entry<String, JsonElement> field : req.json().entrySet()) {
        if (!field.getValue().isJsonNull()) saved.add(field.getKey(), field.getValue());
      }
      return saved;
    });
    s.on("PUT", "/user/goals", req -> {
      store.user(req.user()).add("goals", req.json());
      return success("Goals saved");
    });
    s.on("GET", "/user/goals", req -> {
      JsonObject saved = orEmpty(store.user(req.user()), "goals");
      JsonArray items = new JsonArray();
      for (JsonElement id : array(saved, "goals")) {
        for (JsonElement g : data.getAsJsonArray("goals")) {
          if (g.getAsJsonObject().get("goal_id").equals(id)) items.add(g);
        }
      }
      JsonObject reply = new JsonObject();
      reply.add("goals", items);
      reply.add("evaluation", saved.has("goal_evaluation") ? saved.get("goal_evaluation") : JsonNull.INSTANCE);
      return reply;
    });
    listRoute(s, "/user/conditions", "conditions");
    listRoute(s, "/user/foods/liked", "foods_liked");
    listRoute(s, "/user/foods/disliked", "foods_disliked");

    // AccountApi
    s.on("GET", "/account", req -> accountJson(store.user(req.user())));
    s.on("PUT", "/account", req -> {
      JsonObject body = req.json();
      JsonObject user = store.user(req.user());
      String email = str(body, "email");
      if (email != null && !email.equalsIgnoreCase(str(user, "email")) && userByEmail(email) != null) {
        throw new BackendServer.HttpError(422, "The email has already been taken.");
      }
      rename(body, user, "firstname", "first_name");
      rename(body, user, "surname", "last_name");
      rename(body, user, "postcode_zip", "postcode");
      copy(body, user, "email", "dob", "gender_id", "diabetes_type_id", "diagnosis_year", "country_id",
          "tests_blood", "takes_medication", "smokes_cigarettes", "cigarettes_per_day");
      return accountJson(user);
    });
    s.on("PUT", "/account/display-name", req -> {
      JsonObject body = req.json();
      String name = str(body, "display_name");
      if (name == null || name.trim().isEmpty()) throw new BackendServer.HttpError(422, "The display name field is required.");
      JsonObject user = store.user(req.user());
      for (JsonObject other : store.users.values()) {
        // A name another account chose is refused in the form the home screen reads as taken.
        if (other != user && Boolean.TRUE.equals(bool(other, "accepted_display_name")) && name.trim().equalsIgnoreCase(str(other, "display_name"))) {
          JsonObject taken = BackendServer.message("The display name has already been taken.");
          taken.addProperty("sub_message", "DISPLAY_NAME_UNAVAILABLE");
          return new BackendServer.Reply(422, taken);
        }
      }
      user.addProperty("display_name", name.trim());
      user.addProperty("use_display_name", Boolean.TRUE.equals(bool(body, "show_display_name")) ? 1 : 0);
      user.addProperty("accepted_display_name", true);
      return success("Display name updated");
    });
    s.on("PUT", "/account/email", req -> {
      String email = req.query("email", "").trim();
      if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new BackendServer.HttpError(422, "The email must be a valid email address.");
      JsonObject user = store.user(req.user());
      JsonObject other = userByEmail(email);
      if (other != null && other != user) throw new BackendServer.HttpError(422, "The email has already been taken.");
      user.addProperty("email", email);
      JsonObject reply = BackendServer.message("Email updated");
      reply.addProperty("email", email);
      return reply;
    });
    s.on("POST", "/account/password", req -> {
      JsonObject body = req.json();
      JsonObject user = store.user(req.user());
      if (!String.valueOf(str(body, "old_password")).equals(str(user, "password"))) {
        JsonObject reply = success("The old password is incorrect.");
        reply.addProperty("error", true);
        reply.addProperty("status", "error");
        return reply;
      }
      String next = str(body, "new_password");
      if (next == null || next.isEmpty()) throw new BackendServer.HttpError(422, "The new password field is required.");
      user.addProperty("password", next);
      return success("Password changed");
    });

    // OnboardingStatusApi, OnboardingApi: status from what the user saved
    s.on("GET", "/onboarding/status", req -> {
      JsonObject user = store.user(req.user());
      JsonObject status = new JsonObject();
      status.addProperty("about", has(user, "gender_id") && has(user, "diabetes_type_id"));
      status.addProperty("location", has(user, "country_id"));
      status.addProperty("goals", array(orEmpty(user, "goals"), "goals").size() > 0);
      status.addProperty("personalise", has(user, "personalization"));
      return status;
    });
    s.on("GET", "/onboarding/getting-started", req -> data.getAsJsonArray("getting_started"));

    // ResetPasswordApi: the request is recorded; the reply is the same whether the address is known
    s.onOpen("POST", "/reset-password", req -> {
      String email = req.query("email", "").trim();
      if (email.isEmpty()) throw new BackendServer.HttpError(422, "The email field is required.");
      JsonObject request = new JsonObject();
      request.addProperty("email", email);
      request.addProperty("known", userByEmail(email) != null);
      request.addProperty("time", now());
      resetRequests.add(request);
      return success("We have emailed your password reset link.");
    });

    // GeoLocationApi: a loopback caller has no place; the country the user saved, else the default
    // country of data/account.json
    s.on("GET", "/geolocation", req -> {
      JsonObject user = store.user(req.user());
      JsonObject fallback = data.getAsJsonObject("default_country");
      JsonObject reply = new JsonObject();
      reply.add("country_id", has(user, "country_id") ? user.get("country_id") : fallback.get("country_id"));
      if (!has(user, "country_id")) reply.add("country_name", fallback.get("country_name"));
      return reply;
    });

    // ProvidersApi: no provider or voucher code can be verified here
    s.on("POST", "/providers/redeem", req -> {
      JsonObject refused = BackendServer.message("This code could not be verified.");
      refused.addProperty("error", true);
      return new BackendServer.Reply(422, refused);
    });
    s.on("GET", "/providers/user", req -> {
      throw new BackendServer.HttpError(404, "No provider");
    });

    // SubscriptionApi, SubscriptionsApi
    s.on("GET", "/subscription", req -> {
      JsonObject reply = new JsonObject();
      reply.addProperty("paid", paid(store.user(req.user())));
      reply.add("platform", JsonNull.INSTANCE);
      return reply;
    });
    s.on("GET", "/subscription/history", req -> array(store.user(req.user()), "subscription_history"));
    s.on("GET", "/subscriptions/details", req -> {
      JsonArray history = array(store.user(req.user()), "subscription_history");
      return history.size() == 0 ? new JsonObject() : history.get(0);
    });
    s.on("POST", "/subscriptions/android", req -> {
      throw new BackendServer.HttpError(422, "The purchase could not be verified.");
    });

    // NotificationsApi
    s.on("GET", "/notifications", req -> {
      JsonArray all = array(store.user(req.user()), "notifications");
      int perPage = Math.max(1, req.intQuery("per_page", 10));
      int from = Math.max(0, (req.intQuery("page", 1) - 1) * perPage);
      JsonArray page = new JsonArray();
      for (int i = from; i < Math.min(all.size(), from + perPage); i++) page.add(all.get(i));
      JsonObject reply = new JsonObject();
      reply.add("notifications", page);
      return reply;
    });
    s.on("PUT", "/notifications", req -> {
      JsonElement id = req.json().get("notification_id");
      for (JsonElement n : array(store.user(req.user()), "notifications")) {
        JsonObject o = n.getAsJsonObject();
        if (o.get("notification_id").equals(id)) {
          if (!has(o, "date_seen")) o.addProperty("date_seen", now());
          return success("Notification seen");
        }
      }
      throw new BackendServer.HttpError(404, "Notification not found");
    });
    s.on("POST", "/notifications/token", req -> {
      JsonObject body = req.json();
      String token = body.has("token") ? str(body, "token") : req.query("token", null);
      if (token == null || token.isEmpty()) throw new BackendServer.HttpError(422, "The token field is required.");
      JsonObject user = store.user(req.user());
      removeToken(user, token);
      JsonObject entry = new JsonObject();
      entry.addProperty("token", token);
      entry.addProperty("platform", body.has("platform") ? str(body, "platform") : "");
      array(user, "push_tokens").add(entry);
      return success("Token saved");
    });
    s.on("DELETE", "/notifications/token/{platform}/{token}", req -> {
      removeToken(store.user(req.user()), req.param("token"));
      return success("Token removed");
    });

    // ContactApi
    s.on("POST", "/contact", req -> {
      JsonObject body = req.json();
      String message = str(body, "message");
      if (message == null || message.trim().isEmpty()) throw new BackendServer.HttpError(422, "The message field is required.");
      body.addProperty("user_id", req.user());
      body.addProperty("time", now());
      enquiries.add(body);
      return success("Thank you for your message.");
    });

    // FaqsApi
    s.on("GET", "/faqs", req -> data.getAsJsonArray("faqs"));
    s.on("GET", "/faqs/category/{categoryId}", req -> {
      JsonArray out = new JsonArray();
      for (JsonElement f : data.getAsJsonArray("faqs")) {
        if (f.getAsJsonObject().get("category_id").getAsInt() == req.intParam("categoryId")) out.add(f);
      }
      return out;
    });
    // The categories the help screen lists (LowCarbApp.fetchFAQCategories).
    s.on("GET", "/faqs/categories", req -> data.getAsJsonArray("faq_categories"));
    s.on("GET", "/faqs/{faqId}", req -> {
      for (JsonElement f : data.getAsJsonArray("faqs")) {
        if (f.getAsJsonObject().get("faq_id").getAsInt() == req.intParam("faqId")) return f;
      }
      throw new BackendServer.HttpError(404, "FAQ not found");
    });

    // TipsApi
    s.on("GET", "/tips", req -> {
      List<String> list = new ArrayList<>(tips);
      if (Boolean.parseBoolean(req.query("random", "false"))) Collections.shuffle(list, new Random());
      int perPage = Math.max(1, req.intQuery("per_page", 10));
      int from = Math.max(0, (req.intQuery("page", 1) - 1) * perPage);
      JsonArray page = new JsonArray();
      for (int i = from; i < Math.min(list.size(), from + perPage); i++) {
        JsonObject tip = new JsonObject();
        tip.addProperty("tip", list.get(i));
        page.add(tip);
      }
      return page;
    });

    // DeviceIntegrationApi: the kinds of the supported devices (LowCarbApp.fetchDeviceCategory)
    s.on("GET", "/devices/types", req -> {
      JsonArray out = new JsonArray();
      java.util.Set<String> seen = new java.util.HashSet<>();
      for (JsonElement e : data.getAsJsonArray("devices")) {
        JsonObject d = e.getAsJsonObject();
        String type = d.get("device_type").getAsString();
        if (!seen.add(type)) continue;
        JsonObject t = new JsonObject();
        t.addProperty("type", type);
        t.addProperty("label", type);
        t.add("icon_blue", d.get("icon_blue"));
        t.add("icon_white", d.get("icon_white"));
        out.add(t);
      }
      return out;
    });
    // DeviceIntegrationApi: devices of a supported kind (data/account.json "devices")
    s.on("POST", "/devices/user", req -> {
      JsonObject body = req.json();
      JsonObject device = supportedDevice(body.get("device_id"));
      JsonObject entry = new JsonObject();
      entry.addProperty("user_device_id", store.nextId());
      entry.add("device_id", device.get("device_id"));
      copy(body, entry, "nickname", "serial_number", "mac_address", "platform");
      array(store.user(req.user()), "devices").add(entry);
      return device;
    });
    s.on("GET", "/devices/user", req -> {
      JsonArray out = new JsonArray();
      for (JsonElement e : array(store.user(req.user()), "devices")) {
        JsonObject entry = e.getAsJsonObject().deepCopy();
        entry.add("device", supportedDevice(entry.get("device_id")));
        out.add(entry);
      }
      return out;
    });
    s.on("GET", "/devices", req -> {
      JsonArray out = new JsonArray();
      for (JsonElement e : data.getAsJsonArray("devices")) {
        if (e.getAsJsonObject().get("device_type").getAsString().equals(req.query("device_type", ""))) out.add(e);
      }
      return out;
    });
    s.on("PUT", "/devices/user/{userDeviceId}", req -> {
      JsonObject body = req.json();
      for (JsonElement e : array(store.user(req.user()), "devices")) {
        JsonObject entry = e.getAsJsonObject();
        if (entry.get("user_device_id").getAsInt() == req.intParam("userDeviceId")) {
          copy(body, entry, "nickname", "serial_number", "mac_address");
          JsonObject reply = entry.deepCopy();
          reply.add("device", supportedDevice(entry.get("device_id")));
          return reply;
        }
      }
      throw new BackendServer.HttpError(404, "Device not found");
    });

    // SurgerySearchApi
    s.on("POST", "/surgeries/search", req -> {
      String query = String.valueOf(str(req.json(), "query")).trim().toLowerCase(Locale.ROOT);
      JsonArray found = new JsonArray();
      if (!query.isEmpty()) {
        for (JsonElement e : data.getAsJsonArray("surgeries")) {
          StringBuilder text = new StringBuilder();
          for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            if (f.getValue().isJsonPrimitive()) text.append(f.getValue().getAsString()).append(' ');
          }
          if (text.toString().toLowerCase(Locale.ROOT).contains(query)) found.add(e);
        }
      }
      if (found.size() == 0) throw new BackendServer.HttpError(404, "No surgeries found");
      JsonObject reply = new JsonObject();
      reply.add("surgeries", found);
      return reply;
    });
  }

  /** GET and PUT of a list kept in the user record under key; PUT replaces it and returns it. */
  private void listRoute(BackendServer s, String path, String key) {
    s.on("GET", path, req -> array(store.user(req.user()), key));
    s.on("PUT", path, req -> {
      JsonElement body = com.google.gson.JsonParser.parseString(req.text().isEmpty() ? "[]" : req.text());
      if (!body.isJsonArray()) throw new BackendServer.HttpError(422, "JSON array expected");
      store.user(req.user()).add(key, body);
      return body;
    });
  }

  // ---- sessions and tokens

  private Session newSession(int userId) {
    return issue(new Session(userId));
  }

  /** Gives the session a new access token (scope from the account's paid state) and refresh token. */
  private Session issue(Session session) {
    session.access = store.issueToken(session.userId, paid(store.user(session.userId)));
    session.refresh = refreshToken(session.userId);
    byAccess.put(session.access, session);
    byRefresh.put(session.refresh, session);
    return session;
  }

  /**
   * The caller's session. When the account's paid state changed since its access token was
   * issued, the session gets new tokens, so the user model hands the app a token with the current
   * scope.
   */
  private Session session(BackendServer.Req req) {
    Session session = byAccess.get(req.token);
    if (session == null) {
      session = new Session(req.user());
      session.access = req.token;
      byAccess.put(req.token, session);
    }
    boolean paid = paid(store.user(session.userId));
    if (scopes(session.access).contains("standard_tasks") != paid) {
      byAccess.remove(session.access);
      if (session.refresh != null) byRefresh.remove(session.refresh);
      issue(session);
    }
    return session;
  }

  private String refreshToken(int userId) {
    long now = System.currentTimeMillis() / 1000;
    JsonObject payload = new JsonObject();
    payload.addProperty("sub", String.valueOf(userId));
    payload.addProperty("typ", "refresh");
    payload.addProperty("iat", now);
    // The exp claim lies 30 days ahead, but /token/refresh never reads it; a refresh token stays
    // usable until it is used, its session logs out or its session is reissued.
    payload.addProperty("exp", now + 30L * 24 * 3600);
    byte[] jti = new byte[16];
    random.nextBytes(jti);
    payload.addProperty("jti", Base64.getUrlEncoder().withoutPadding().encodeToString(jti));
    // The header names HS256, but the third segment repeats the jti instead of holding an HMAC
    // over header and payload as a JWT signature would. No key can verify it; it serves only as a
    // unique key into byRefresh.
    return b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + b64(payload.toString()) + "."
        + Base64.getUrlEncoder().withoutPadding().encodeToString(jti);
  }

  /** The scope claim of a JWT-shaped token as text ("" when it can't be read). */
  private static String scopes(String token) {
    try {
      // Reads the payload segment without checking any signature, unlike JWT validation; a token
      // without a second segment, or with unreadable JSON there, gives "".
      String payload = new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8);
      JsonElement scope = com.google.gson.JsonParser.parseString(payload).getAsJsonObject().get("scope");
      return scope == null ? "" : scope.toString();
    } catch (RuntimeException e) {
      return "";
    }
  }

  private static JsonObject accessTokenResponse(Session session) {
    JsonObject o = new JsonObject();
    o.addProperty("access_token", session.access);
    o.addProperty("refresh_token", session.refresh);
    o.addProperty("expires_in", String.valueOf(EXPIRES_IN));
    return o;
  }

  // ---- JSON of the user

  private JsonObject userJson(JsonObject user, Session session) {
    JsonObject o = new JsonObject();
    o.add("user_id", user.get("id"));
    o.add("firstname", user.get("first_name"));
    o.add("surname", user.get("last_name"));
    o.add("display_name", user.get("display_name"));
    o.addProperty("accepted_display_name", Boolean.TRUE.equals(bool(user, "accepted_display_name")));
    o.add("email", user.get("email"));
    o.add("date_joined", user.get("date_joined"));
    o.add("dob", user.get("dob"));
    o.addProperty("program_completion", has(user, "program_completion") ? user.get("program_completion").getAsInt() : 0);
    if (has(user, "diabetes_type_id")) {
      JsonObject type = new JsonObject();
      type.add("diabetes_type_id", user.get("diabetes_type_id"));
      JsonObject labels = data.getAsJsonObject("diabetes_types");
      type.add("diabetes_type", labels.get(user.get("diabetes_type_id").getAsString()));
      o.add("diabetes_type", type);
    }
    if (has(user, "gender_id")) {
      JsonObject gender = new JsonObject();
      gender.add("gender_id", user.get("gender_id"));
      o.add("gender", gender);
    }
    if (has(user, "country_id")) {
      JsonObject country = new JsonObject();
      country.add("country_id", user.get("country_id"));
      o.add("country", country);
    }
    o.add("diagnosis_year", user.get("diagnosis_year"));
    o.add("tests_blood", user.get("tests_blood"));
    o.add("takes_medication", user.get("takes_medication"));
    for (String flag : new String[] {"aviva_eligible", "isAvivaPreEligible", "wasAvivaEligible", "aviva_pre_eligible",
        "isVoucherRedeemed", "isLegacy"}) {
      o.addProperty(flag, false);
    }
    o.add("avivaPoc", new JsonObject());
    JsonObject profileUrl = new JsonObject();
    profileUrl.add("url", user.get("profile_url"));
    o.add("profile_url", profileUrl);
    o.add("profile_thumb", user.get("profile_image"));
    o.add("cover_photo", user.get("cover_photo"));
    o.add("stats", store.tracking.stats(user));
    o.addProperty("paid", paid(user));
    JsonObject token = new JsonObject();
    token.addProperty("access_token", session.access);
    token.addProperty("refresh_token", session.refresh);
    token.addProperty("expires_in", EXPIRES_IN);
    o.add("token", token);
    return o;
  }

  private static JsonObject accountJson(JsonObject user) {
    JsonObject o = new JsonObject();
    o.add("user_id", user.get("id"));
    o.add("firstname", user.get("first_name"));
    o.add("surname", user.get("last_name"));
    o.add("postcode_zip", user.get("postcode"));
    for (String key : new String[] {"email", "dob", "gender_id", "diabetes_type_id", "diagnosis_year", "country_id",
        "display_name", "use_display_name", "tests_blood", "takes_medication", "smokes_cigarettes",
        "cigarettes_per_day"}) {
      o.add(key, user.get(key));
    }
    return o;
  }

  private JsonObject supportedDevice(JsonElement deviceId) {
    for (JsonElement d : data.getAsJsonArray("devices")) {
      if (d.getAsJsonObject().get("device_id").equals(deviceId)) return d.getAsJsonObject().deepCopy();
    }
    throw new BackendServer.HttpError(422, "This device is not supported.");
  }

  private JsonObject userByEmail(String email) {
    if (email == null) return null;
    for (JsonObject u : store.users.values()) {
      if (u.has("email") && email.trim().equalsIgnoreCase(u.get("email").getAsString())) return u;
    }
    return null;
  }

  // ---- small helpers

  /** The password the app sends: Base64 of the text (Android's DEFAULT form, with line breaks). */
  private static String password(String base64) {
    if (base64 == null) return "";
    try {
      return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
    } catch (IllegalArgumentException e) {
      throw new BackendServer.HttpError(422, "The password must be Base64-encoded.");
    }
  }

  private static boolean paid(JsonObject user) {
    return Boolean.TRUE.equals(bool(user, "paid"));
  }

  private static void removeToken(JsonObject user, String token) {
    JsonArray tokens = array(user, "push_tokens");
    for (int i = tokens.size() - 1; i >= 0; i--) {
      if (token.equals(str(tokens.get(i).getAsJsonObject(), "token"))) tokens.remove(i);
    }
  }

  private static JsonObject success(String message) {
    JsonObject o = BackendServer.message(message);
    o.addProperty("error", false);
    o.addProperty("status", "success");
    return o;
  }

  private static String now() {
    return LocalDateTime.now(ZoneOffset.UTC).format(TIME);
  }

  private static boolean has(JsonObject o, String key) {
    return o.has(key) && !o.get(key).isJsonNull();
  }

  private static String str(JsonObject o, String key) {
    return has(o, key) ? o.get(key).getAsString() : null;
  }

  private static Boolean bool(JsonObject o, String key) {
    return has(o, key) ? o.get(key).getAsBoolean() : null;
  }

  private static JsonObject obj(JsonObject o, String key) {
    return has(o, key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
  }

  /** The object under key, stored (empty) first when absent. */
  private static JsonObject orEmpty(JsonObject o, String key) {
    if (!has(o, key)) o.add(key, new JsonObject());
    return o.getAsJsonObject(key);
  }

  /** The array under key, stored (empty) first when absent. */
  private static JsonArray array(JsonObject o, String key) {
    if (!has(o, key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
    return o.getAsJsonArray(key);
  }

  /** Copies the non-null values of keys from one object to another. */
  private static void copy(JsonObject from, JsonObject to, String... keys) {
    for (String key : keys) {
      if (has(from, key)) to.add(key, from.get(key));
    }
  }

  private static void rename(JsonObject from, JsonObject to, String fromKey, String toKey) {
    if (has(from, fromKey)) to.add(toKey, from.get(fromKey));
  }

  private static String b64(String s) {
    return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
  }
}
