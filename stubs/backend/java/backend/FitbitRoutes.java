/*
 * Stand-in for the Fitbit web API (an outside service that cannot be had), served under /api/fitbit:
 * token introspection, steps, sleep and weight, answered from the accounts and readings a run put here.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FitbitRoutes implements BackendServer.Routes {
  /** Fitbit access token -> {"steps": [...], "sleep": [...], "weight": [...]}. */
  private static final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();

  /** Creates (or returns) the Fitbit account of an access token; its token is then active. */
  public static JsonObject account(String token) {
    return accounts.computeIfAbsent(token, t -> {
      JsonObject a = new JsonObject();
      a.add("steps", new JsonArray());
      a.add("sleep", new JsonArray());
      a.add("weight", new JsonArray());
      return a;
    });
  }

  /** A day's step count, date "yyyy-MM-dd". */
  public static void addSteps(String token, String date, int steps) {
    JsonObject o = new JsonObject();
    o.addProperty("dateTime", date);
    o.addProperty("value", String.valueOf(steps));
    account(token).getAsJsonArray("steps").add(o);
  }

  /** A night's sleep ending at endTime "yyyy-MM-dd'T'HH:mm:ss.SSS". */
  public static void addSleep(String token, String endTime, int minutesAsleep, int efficiency) {
    JsonObject o = new JsonObject();
    o.addProperty("dateOfSleep", endTime.substring(0, 10));
    o.addProperty("endTime", endTime);
    o.addProperty("minutesAsleep", minutesAsleep);
    o.addProperty("efficiency", efficiency);
    account(token).getAsJsonArray("sleep").add(o);
  }

  /** A weight log in kilograms, date "yyyy-MM-dd", time "HH:mm:ss". */
  public static void addWeight(String token, String date, String time, double kg) {
    JsonObject o = new JsonObject();
    o.addProperty("date", date);
    o.addProperty("time", time);
    o.addProperty("weight", kg);
    account(token).getAsJsonArray("weight").add(o);
  }

  @Override
  public void register(BackendServer s) {
    s.onOpen("POST", "/fitbit/1.1/oauth2/introspect", req -> {
      JsonObject out = new JsonObject();
      out.addProperty("active", req.token != null && accounts.containsKey(req.token));
      return out;
    });
    s.onOpen("GET", "/fitbit/1.2/user/-/activities/steps/date/{start}/{end}", req -> range(req, "steps", "dateTime", "activities-steps"));
    s.onOpen("GET", "/fitbit/1.2/user/-/sleep/date/{start}/{end}", req -> range(req, "sleep", "dateOfSleep", "sleep"));
    s.onOpen("GET", "/fitbit/1/user/-/body/log/weight/date/{start}/{end}", req -> range(req, "weight", "date", "weight"));
  }

  /** The readings of the caller's account whose date lies in start..end (path end "yyyy-MM-dd.json"). */
  private static JsonObject range(BackendServer.Req req, String kind, String dateField, String key) {
    JsonObject account = req.token == null ? null : accounts.get(req.token);
    if (account == null) throw new BackendServer.HttpError(401, "invalid_token");
    String start = req.param("start");
    String end = req.param("end").replace(".json", "");
    JsonArray out = new JsonArray();
    for (JsonElement e : account.getAsJsonArray(kind)) {
      String date = e.getAsJsonObject().get(dateField).getAsString();
      if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) out.add(e);
    }
    JsonObject reply = new JsonObject();
    reply.add(key, out);
    return reply;
  }
}
