package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * BACKEND STAND-IN routes for the tracking group of io.swagger.client.api: TrackingInputsApi,
 * TrackingDetailViewsApi, GraphsApi, CardsApi, AddProgressApi, CheckInApi, SettingsApi and
 * ListsApi. Readings are kept per user and metric (JSON records with the keys of the app's
 * *TrackingModel classes), every unit form of a value is filled in when it is stored, and the
 * detail pages, per-day graphs and cards read them back in the units the user's settings hold.
 * Nutrition is read from the food diary of FoodRoutes (through the Store). Choice lists come from
 * data/tracking-lists.json.
 */
public class TrackingRoutes implements BackendServer.Routes {
  static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
  static final String[] METRICS = {"weight", "blood-glucose", "hba1c", "blood-pressure", "cholesterol", "insulin",
      "ketones", "sleep", "moods", "activity"};
  static final float LB = 2.20462f, ST = 6.35029f, IN = 2.54f, GLUCOSE = 18.0182f, KETONES = 10.4f,
      CHOLESTEROL = 38.67f, TRIGLYCERIDES = 88.57f;
  /** The nutritional ketosis range in mmol/L, drawn as the upper and lower lines of the ketones graph. */
  static final float KETOSIS_UPPER = 3.0f, KETOSIS_LOWER = 0.5f;

  private final JsonObject lists = BackendServer.dataJson("tracking-lists.json").getAsJsonObject();
  /** Readings by user and metric ("weight", "steps", "medications" for doses, ...). */
  private final Map<Integer, Map<String, List<JsonObject>>> readings = new ConcurrentHashMap<>();
  /** The user's medications (treatment, unit, frequency, active). */
  private final Map<Integer, List<JsonObject>> medications = new ConcurrentHashMap<>();
  /** Settings by user: {units, blood_sugar_ranges, nutrition, privacy, notifications, height}. */
  private final Map<Integer, JsonObject> settings = new ConcurrentHashMap<>();
  /** Last check-in per user and kind ("weight", "hba1c"). */
  private final Map<Integer, Map<String, LocalDateTime>> checkIns = new ConcurrentHashMap<>();
  private Store store;
  private BackendServer server;
  /** Live-update event per metric, sent to channel tracking_<user> with the metric's card. */
  private static final String[][] EVENTS = {{"weight", "onWeightChanged"}, {"blood-glucose", "onBloodGlucoseChanged"},
      {"hba1c", "onBloodGlucoseChanged"}, {"sleep", "onSleepChanged"}, {"insulin", "onInsulinChanged"},
      {"cholesterol", "onCholesterolChanged"}, {"blood-pressure", "onBloodPressureChanged"},
      {"ketones", "onKetonesChanged"}, {"medications", "onMedicationChanged"}, {"moods", "onMoodChanged"}};

  @Override
  public void register(BackendServer s) {
    store = s.store;
    store.tracking = this;
    server = s;
    for (String m : METRICS) {
      String metric = m;
      s.on("POST", "/tracking/" + m, req -> answer(req.user(), metric, add(req.user(), metric, req.json())));
      s.on("PUT", "/tracking/" + m, req -> saved(edit(req.user(), metric, "tracking_id", req.json())));
      s.on("DELETE", "/tracking/" + m + "/{progressID}/{trackingID}",
          req -> saved(remove(req.user(), metric, "tracking_id", req.intParam("trackingID"))));
      s.on("GET", "/tracking/detail/" + m, req -> detail(req, metric));
      s.on("GET", "/graphs/" + m, req -> graph(req, metric));
    }
    s.on("POST", "/tracking/activity/steps", req -> saved(add(req.user(), "steps", req.json())));
    s.on("GET", "/tracking/detail/activity/steps", req -> detail(req, "steps"));
    s.on("GET", "/graphs/activity/steps", req -> graph(req, "steps"));
    s.on("GET", "/tracking/detail/nutrition", req -> page(req, foodsEaten(req.user()), null));
    s.on("GET", "/graphs/nutrition", req -> graph(req, "nutrition"));

    s.on("GET", "/tracking/waist-hip", req -> waistHip(req));
    s.on("DELETE", "/tracking/waist-hip/{trackingID}", req -> {
      JsonObject r = find(req.user(), "weight", "tracking_id", req.intParam("trackingID"));
      for (String k : new String[] {"waist_cm", "waist_in", "hip_cm", "hip_in"}) r.remove(k);
      return saved(r);
    });
    s.on("GET", "/graphs/waist-hip", req -> graph(req, "waist-hip"));

    s.on("GET", "/tracking/medications", req -> meds(req.user()));
    s.on("POST", "/tracking/medications", req -> {
      JsonObject med = req.json();
      med.addProperty("tracking_id", store.nextId());
      if (!med.has("active") || med.get("active").isJsonNull()) med.addProperty("active", true);
      meds(req.user()).add(med);
      return saved(med);
    });
    s.on("PUT", "/tracking/medications", req -> {
      JsonObject body = req.json();
      JsonObject med = byKey(meds(req.user()), "tracking_id", intOf(body, "tracking_id"));
      for (Map.Entry<String, JsonElement> e : body.entrySet()) if (!e.getValue().isJsonNull()) med.add(e.getKey(), e.getValue());
      return saved(med);
    });
    s.on("PUT", "/tracking/medications/active", req -> {
      JsonElement list = req.json().get("medications");
      if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) {
        JsonObject in = e.getAsJsonObject();
        byKey(meds(req.user()), "tracking_id", intOf(in, "tracking_id")).add("active", in.get("active"));
      }
      return saved(new JsonObject());
    });
    s.on("POST", "/tracking/medications/dosage", req -> saved(add(req.user(), "medications", req.json())));
    s.on("PUT", "/tracking/medications/dosage", req -> saved(edit(req.user(), "medications", "dosage_id", req.json())));
    s.on("DELETE", "/tracking/medications/dosage/{dosageID}",
        req -> saved(remove(req.user(), "medications", "dosage_id", req.intParam("dosageID"))));
    s.on("GET", "/tracking/detail/medications", req -> detail(req, "medications"));
    s.on("GET", "/graphs/medications", req -> graph(req, "medications"));

    s.on("POST", "/tracking/progress", req -> {
      // AddProgress keys, each one section stored as its own reading.
      String[][] sections = {{"weight", "weight"}, {"bloodGlucose", "blood-glucose"}, {"hba1c", "hba1c"},
          {"bloodPressure", "blood-pressure"}, {"cholesterol", "cholesterol"}, {"insulin", "insulin"},
          {"ketones", "ketones"}, {"sleep", "sleep"}, {"mood", "moods"}, {"activity", "activity"}, {"medication", "medications"}};
      JsonObject body = req.json();
      int n = 0;
      for (String[] sec : sections) {
        JsonElement e = body.get(sec[0]);
        if (e != null && e.isJsonObject()) {
          add(req.user(), sec[1], e.getAsJsonObject());
          n++;
        }
      }
      if (n == 0) throw new BackendServer.HttpError(422, "Nothing to save");
      return saved(new JsonObject());
    });

    for (String[] c : new String[][] {{"weight", "weight"}, {"hba1c", "hba1c"}}) {
      s.on("POST", "/check-in/" + c[0], req -> {
        JsonObject r = add(req.user(), c[1], req.json());
        checkIns.computeIfAbsent(req.user(), k -> new ConcurrentHashMap<>()).put(c[0], LocalDateTime.now());
        return saved(r);
      });
    }
    s.on("GET", "/check-in/status", req -> checkInStatus(req.user()));

    for (String m : new String[] {"weight", "blood-glucose", "blood-pressure", "cholesterol", "insulin", "ketones",
        "sleep", "medications", "nutrition", "moods", "activity"}) {
      String metric = m;
      s.on("GET", "/cards/" + m, req -> card(req.user(), metric));
    }

    s.on("GET", "/settings", req -> {
      JsonObject all = settings(req.user()).deepCopy();
      all.remove("notifications");
      return all;
    });
    String[][] groups = {{"units", "units"}, {"blood-sugar", "blood_sugar_ranges"}, {"nutrition", "nutrition"},
        {"privacy", "privacy"}, {"notifications", "notifications"}};
    for (String[] g : groups) {
      s.on("GET", "/settings/" + g[0], req -> settings(req.user()).get(g[1]));
      s.on("PUT", "/settings/" + g[0], req -> {
        JsonObject body = req.json();
        if (g[1].equals("units")) checkUnits(body);
        JsonObject target = settings(req.user()).getAsJsonObject(g[1]);
        for (Map.Entry<String, JsonElement> e : body.entrySet()) if (!e.getValue().isJsonNull()) target.add(e.getKey(), e.getValue());
        // SettingsApi.putNotificationSettings reads the reply as text, its message.
        if (g[1].equals("notifications")) return new BackendServer.Part(null, null, "text/plain; charset=utf-8", "Saved".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return saved(new JsonObject());
      });
    }

    s.on("PUT", "/settings/height", req -> {
      // Either cm or ft and in; the other form is filled in.
      JsonObject body = req.json(), h = settings(req.user()).getAsJsonObject("height");
      Float cm = num(body, "cm");
      if (cm == null && (num(body, "ft") != null || num(body, "in") != null))
        cm = orZero(num(body, "ft")) * 12 * IN + orZero(num(body, "in")) * IN;
      if (cm == null) throw new BackendServer.HttpError(422, "Height missing");
      float inches = cm / IN;
      h.addProperty("cm", round(cm, 1));
      // Example: 180 cm is 70.87 in, which gives 5 ft and 10.9 in.
      h.addProperty("ft", (float) Math.floor(inches / 12));
      h.addProperty("in", round(inches - 12 * (float) Math.floor(inches / 12), 1));
      return saved(new JsonObject());
    });

    String[][] plain = {{"preference-types", "preference_types"}, {"activity-types", "activity_types"},
        {"getting-started", "getting_started"}, {"medication-frequencies", "medication_frequencies"},
        {"medication-units", "medication_units"}, {"meal-types", "meal_types"}, {"moods", "moods"},
        {"blood-glucose-tags", "blood_glucose_tags"}, {"bg-testing-intervals", "bg_testing_intervals"},
        {"insulin-types", "insulin_types"}, {"nutrition-plans", "nutrition_plans"}};
    for (String[] l : plain) s.on("GET", "/lists/" + l[0], req -> lists.get(l[1]));
    for (String[] l : new String[][] {{"medications", "medications"}, {"conditions", "conditions"}}) {
      s.on("GET", "/lists/" + l[0], req -> {
        String q = req.query("query", "").toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : lists.getAsJsonArray(l[1]))
          if (e.getAsJsonObject().get("title").getAsString().toLowerCase(Locale.ROOT).contains(q)) out.add(e);
        return out;
      });
    }
  }

  // ---- storing ----

  private List<JsonObject> of(int user, String metric) {
    return readings.computeIfAbsent(user, k -> new ConcurrentHashMap<>())
        .computeIfAbsent(metric, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
  }

  private List<JsonObject> meds(int user) {
    return medications.computeIfAbsent(user, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
  }

  private JsonObject add(int user, String metric, JsonObject r) {
    r.addProperty("progress_id", store.nextId());
    // A dose keeps the tracking id of its medication and gets its own dosage id.
    if (metric.equals("medications")) r.addProperty("dosage_id", store.nextId());
    else r.addProperty("tracking_id", store.nextId());
    LocalDateTime at = r.has("date") ? parse(str(r, "date")) : null;
    r.addProperty("date_created", STAMP.format(at == null ? LocalDateTime.now() : at));
    normalise(user, metric, r);
    of(user, metric).add(r);
    changed(user, metric);
    // The recursive add stores a separate hba1c reading with its own ids and pushes its own change
    // event. Its date is the date_created just written, so both readings share a timestamp.
    if (metric.equals("blood-glucose") && num(r, "hba1c_percent") != null) { // an HbA1c given with it is an HbA1c reading too
      JsonObject hba1c = new JsonObject();
      hba1c.add("percent", r.get("hba1c_percent"));
      hba1c.add("date", r.get("date_created"));
      add(user, "hba1c", hba1c);
    }
    return r;
  }

  /**
   * The answer to a new reading: the stored reading (see {@link #saved}); for moods the mood card,
   * for sleep with the card's average, for activity with the status as its model reads it.
   */
  private JsonObject answer(int user, String metric, JsonObject r) {
    JsonObject out = saved(metric.equals("moods") ? new JsonObject() : r);
    if (metric.equals("moods")) out.add("moods", (JsonObject) card(user, metric));
    if (metric.equals("sleep")) out.add("average", ((JsonObject) card(user, metric)).get("average"));
    if (metric.equals("activity")) {
      JsonObject status = BackendServer.message("Saved");
      status.addProperty("updated", true);
      out.add("status", status);
    }
    return out;
  }

  private JsonObject edit(int user, String metric, String idKey, JsonObject body) {
    JsonObject r = find(user, metric, idKey, intOf(body, idKey));
    normalise(user, metric, body);
    for (Map.Entry<String, JsonElement> e : body.entrySet())
      if (!e.getValue().isJsonNull() && !e.getKey().equals("progress_id")) r.add(e.getKey(), e.getValue());
    LocalDateTime at = body.has("date") ? parse(str(body, "date")) : null;
    if (at != null) r.addProperty("date_created", STAMP.format(at));
    changed(user, metric);
    return r;
  }

  private JsonObject remove(int user, String metric, String idKey, int id) {
    JsonObject r = find(user, metric, idKey, id);
    of(user, metric).remove(r);
    changed(user, metric);
    return r;
  }

  /** Sends the metric's card (empty when it has no readings) to the user's live-update channel. */
  private void changed(int user, String metric) {
    for (String[] e : EVENTS) {
      // A change to an hba1c reading pushes the blood-glucose card under onBloodGlucoseChanged. A
      // metric with no readings makes card throw, and an empty object is sent instead.
      if (!e[0].equals(metric) || server.pusher == null) continue;
      String cardMetric = metric.equals("hba1c") ? "blood-glucose" : metric;
      Object card;
      try {
        card = card(user, cardMetric);
      } catch (BackendServer.HttpError noReadings) {
        card = new JsonObject();
      }
      server.pusher.trigger("tracking_" + user, e[1], BackendServer.GSON.toJson(card));
    }
  }

  private JsonObject find(int user, String metric, String idKey, Integer id) {
    return byKey(of(user, metric), idKey, id);
  }

  private static JsonObject byKey(List<JsonObject> list, String key, Integer id) {
    synchronized (list) {
      for (JsonObject r : list) if (id != null && id.equals(intOf(r, key))) return r;
    }
    throw new BackendServer.HttpError(404, "Reading not found");
  }

  /** Fills in every unit form of the values the reading holds (0 counts as not given). */
  private void normalise(int user, String metric, JsonObject r) {
    switch (metric) {
      case "weight": {
        Float kg = num(r, "kg");
        if (kg == null && num(r, "lbs") != null) kg = num(r, "lbs") / LB;
        if (kg == null && (num(r, "stones") != null || num(r, "pounds") != null))
          kg = orZero(num(r, "stones")) * ST + orZero(num(r, "pounds")) / LB;
        if (kg != null) {
          float lbs = kg * LB;
          r.addProperty("kg", round(kg, 2));
          r.addProperty("lbs", round(lbs, 2));
          r.addProperty("stones", (float) Math.floor(lbs / 14));
          r.addProperty("pounds", round(lbs - 14 * (float) Math.floor(lbs / 14), 2));
        }
        pair(r, "waist_cm", "waist_in", 1 / IN);
        pair(r, "hip_cm", "hip_in", 1 / IN);
        Float cm = num(r, "height_cm");
        if (cm == null && (num(r, "height_ft") != null || num(r, "height_in") != null))
          cm = orZero(num(r, "height_ft")) * 12 * IN + orZero(num(r, "height_in")) * IN;
        if (cm != null) {
          float inches = cm / IN;
          JsonObject h = settings(user).getAsJsonObject("height");
          h.addProperty("cm", round(cm, 1));
          h.addProperty("ft", (float) Math.floor(inches / 12));
          h.addProperty("in", round(inches - 12 * (float) Math.floor(inches / 12), 1));
        }
        break;
      }
      case "blood-glucose":
        pair(r, "blood_glucose_mmoll", "blood_glucose_mgdl", GLUCOSE);
        hba1c(r, "hba1c_percent", "hba1c_mmol_mol");
        break;
      case "hba1c":
        hba1c(r, "percent", "mmol_mol");
        break;
      case "cholesterol":
        for (String k : new String[] {"total", "hdl", "ldl"}) pair(r, k + "_mmoll", k + "_mgdl", CHOLESTEROL);
        pair(r, "triglycerides_mmoll", "triglycerides_mgdl", TRIGLYCERIDES);
        break;
      case "ketones":
        pair(r, "mmoll", "mgdl", KETONES);
        break;
      case "insulin":
        Integer type = intOf(r, "type");
        for (JsonElement e : lists.getAsJsonArray("insulin_types"))
          if (type != null && type.equals(intOf(e.getAsJsonObject(), "id"))) r.add("type_name", e.getAsJsonObject().get("name"));
        break;
      default:
    }
  }

  /** Fills a from b or b from a, where b = a * factor. */
  private static void pair(JsonObject r, String a, String b, float factor) {
    Float va = num(r, a), vb = num(r, b);
    if (va != null) r.addProperty(b, round(va * factor, 2));
    else if (vb != null) r.addProperty(a, round(vb / factor, 2));
  }

  private static void hba1c(JsonObject r, String percent, String mmol) {
    Float p = num(r, percent), m = num(r, mmol);
    // Example: 7.0 % gives (7.0 - 2.15) * 10.929 = 53.0 mmol/mol; the reverse turns 53 back into
    // 7.0.
    if (p != null) r.addProperty(mmol, round((p - 2.15f) * 10.929f, 1));
    else if (m != null) r.addProperty(percent, round(m / 10.929f + 2.15f, 1));
  }

  // ---- settings ----

  private JsonObject settings(int user) {
    return settings.computeIfAbsent(user, k -> {
      JsonObject s = new JsonObject();
      s.add("units", lists.getAsJsonObject("default_units").deepCopy());
      JsonObject bs = new JsonObject();
      bs.addProperty("tests_blood", false);
      // Unset until the user saves them: no interval, and a zero range (the app reads min 0 as unset).
      bs.add("test_frequency", new JsonObject());
      bs.add("glucose_range", com.google.gson.JsonParser.parseString("{\"min\":0,\"max\":0}"));
      s.add("blood_sugar_ranges", bs);
      JsonObject nutrition = new JsonObject();
      for (String n : new String[] {"carbohydrate", "fat", "protein"}) nutrition.addProperty(n, 0);
      s.add("nutrition", nutrition);
      JsonObject privacy = new JsonObject();
      for (String p : new String[] {"information", "progress", "food", "medication", "questions"}) privacy.addProperty(p, true);
      s.add("privacy", privacy);
      JsonObject notifications = new JsonObject();
      notifications.addProperty("answer", true);
      notifications.addProperty("follow", true);
      s.add("notifications", notifications);
      s.add("height", new JsonObject());
      return s;
    });
  }

  private void checkUnits(JsonObject body) {
    JsonObject types = lists.getAsJsonObject("preference_types");
    for (Map.Entry<String, JsonElement> e : body.entrySet()) {
      if (e.getValue().isJsonNull()) continue;
      JsonArray choices = types.getAsJsonArray(e.getKey());
      int id = e.getValue().getAsInt();
      if (choices == null || id < 1 || id > choices.size()) throw new BackendServer.HttpError(422, "Unknown unit " + e.getKey());
    }
  }

  /**
   * The unit the user's setting of kind picks: "kg", "lbs", "st-lbs", "cm", "in", "mmol/L", "mg/dL",
   * "%", "mmol/mol" (the "unit" of the preference type).
   */
  private String measure(int user, String kind) {
    JsonArray choices = lists.getAsJsonObject("preference_types").getAsJsonArray(kind);
    int id = settings(user).getAsJsonObject("units").get(kind).getAsInt();
    // Unit setting ids are 1-based positions in the preference type's list. checkUnits keeps saved
    // ids within 1..size, so get(id - 1) stays in range.
    return choices.get(id - 1).getAsJsonObject().get("unit").getAsString();
  }

  // ---- reading back ----

  /** The readings of a metric, newest first; of readings stamped in the same second, the one saved last first. */
  private List<JsonObject> newestFirst(int user, String metric) {
    List<JsonObject> list;
    List<JsonObject> all = of(user, metric);
    synchronized (all) {
      list = new ArrayList<>(all);
    }
    Collections.reverse(list);
    // The list is reversed first and then stable-sorted on the stamp text, so readings stamped in
    // the same second come out with the last saved first. Comparing the text works because STAMP
    // is fixed-width with the year first.
    list.sort(Comparator.comparing((JsonObject r) -> str(r, "date_created")).reversed());
    return list;
  }

  /** The user's food diary entries as eaten (each nutrient times the servings), newest first. */
  private List<JsonObject> foodsEaten(int user) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject e : store.foodDiary.foodEntries(user)) {
      JsonObject r = new JsonObject(), eaten = new JsonObject();
      float servings = e.get("servings").getAsFloat();
      for (Map.Entry<String, JsonElement> n : e.getAsJsonObject("nutrients").entrySet())
        if (n.getValue().isJsonPrimitive()) eaten.addProperty(n.getKey(), round(n.getValue().getAsFloat() * servings, 2));
      for (String k : new String[] {"food_id", "food_name", "date_created"}) r.add(k, e.get(k));
      r.add("nutrients", eaten);
      list.add(r);
    }
    list.sort(Comparator.comparing((JsonObject r) -> str(r, "date_created")).reversed());
    return list;
  }

  /** One record per day with food diary entries: its date and each nutrient's total eaten that day. */
  private List<JsonObject> nutritionDays(int user) {
    Map<LocalDate, JsonObject> days = new TreeMap<>();
    for (JsonObject r : foodsEaten(user)) {
      JsonObject day = days.computeIfAbsent(parse(str(r, "date_created")).toLocalDate(), d -> new JsonObject());
      day.addProperty("date_created", STAMP.format(parse(str(r, "date_created")).toLocalDate().atStartOfDay()));
      for (Map.Entry<String, JsonElement> n : r.getAsJsonObject("nutrients").entrySet())
        day.addProperty(n.getKey(), round(orZero(num(day, n.getKey())) + n.getValue().getAsFloat(), 2));
    }
    return new ArrayList<>(days.values());
  }

  private Object detail(BackendServer.Req req, String metric) {
    int user = req.user();
    List<JsonObject> list = newestFirst(user, metric);
    if (metric.equals("moods")) {
      List<JsonObject> moods = new ArrayList<>();
      for (JsonObject r : list) moods.addAll(moodOutputs(r));
      list = moods;
    }
    String pref = null;
    switch (metric) {
      case "weight": pref = measure(user, "weight"); break;
      case "blood-glucose": case "cholesterol": case "ketones": pref = measure(user, "blood_glucose"); break;
      case "hba1c": pref = measure(user, "hba1c"); break;
      default:
    }
    return page(req, list, pref);
  }

  private static JsonObject page(BackendServer.Req req, List<JsonObject> list, String preference) {
    int page = Math.max(1, req.intQuery("page", 1)), size = Math.max(1, req.intQuery("per_page", 10));
    JsonArray data = new JsonArray();
    // Example: page 2 with 10 per page takes indices 10 to 19. With 25 readings, pages = (25 + 9)
    // / 10 = 3. A page past the end gives empty data.
    for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) data.add(list.get(i));
    JsonObject out = new JsonObject();
    out.addProperty("preference", preference);
    out.add("data", data);
    out.addProperty("page", page);
    out.addProperty("pages", (list.size() + size - 1) / size);
    out.addProperty("page_size", size);
    out.addProperty("total", list.size());
    return out;
  }

  private List<JsonObject> moodOutputs(JsonObject r) {
    List<JsonObject> out = new ArrayList<>();
    JsonElement ids = r.get("moods");
    if (ids == null || !ids.isJsonArray()) return out;
    for (JsonElement id : ids.getAsJsonArray()) {
      JsonObject m = new JsonObject();
      for (String k : new String[] {"progress_id", "tracking_id", "date", "date_created"}) m.add(k, r.get(k));
      m.addProperty("mood_id", id.getAsInt());
      String name = moodName(id.getAsInt());
      m.addProperty("mood", name);
      m.addProperty("icon", name == null ? null : name.toLowerCase(Locale.ROOT));
      out.add(m);
    }
    return out;
  }

  private String moodName(int id) {
    for (Map.Entry<String, JsonElement> g : lists.getAsJsonObject("moods").entrySet())
      for (JsonElement e : g.getValue().getAsJsonArray())
        if (e.getAsJsonObject().get("mood_id").getAsInt() == id) return e.getAsJsonObject().get("mood").getAsString();
    return null;
  }

  /** Per-day points between date_from and date_to: averages of levels, sums of amounts. */
  private JsonObject graph(BackendServer.Req req, String metric) {
    int user = req.user();
    LocalDateTime from = parse(req.query("date_from", null)), to = parse(req.query("date_to", null));
    LocalDate first = from == null ? LocalDate.MIN : from.toLocalDate(), last = to == null ? LocalDate.MAX : to.toLocalDate();
    String weight = measure(user, "weight"), waist = measure(user, "waist"), bg = measure(user, "blood_glucose");
    boolean mmol = bg.equals("mmol/L");
    String[] series;
    boolean sum = false;
    Function<JsonObject, Float>[] values;
    String source = metric;
    switch (metric) {
      case "weight":
        series = new String[] {"Weight"};
        values = fns(r -> weight.equals("kg") ? num(r, "kg") : num(r, "kg") == null ? null
            : weight.equals("lbs") ? num(r, "lbs") : round(num(r, "kg") / ST, 2));
        break;
      case "waist-hip":
        source = "weight";
        series = new String[] {"Waist", "Hip"};
        values = fns(r -> num(r, waist.equals("cm") ? "waist_cm" : "waist_in"), r -> num(r, waist.equals("cm") ? "hip_cm" : "hip_in"));
        break;
      case "blood-glucose": { // the readings, then the user's target range (the chart's upper and lower lines)
        JsonObject range = settings(user).getAsJsonObject("blood_sugar_ranges").getAsJsonObject("glucose_range");
        Float max = range == null ? null : num(range, "max"), min = range == null ? null : num(range, "min");
        series = new String[] {"Blood glucose", "Upper target", "Lower target"};
        values = fns(r -> num(r, mmol ? "blood_glucose_mmoll" : "blood_glucose_mgdl"), r -> max, r -> min);
        break;
      }
      case "hba1c":
        series = new String[] {"HbA1c"};
        values = fns(r -> num(r, measure(user, "hba1c").equals("%") ? "percent" : "mmol_mol"));
        break;
      case "blood-pressure":
        series = new String[] {"Systolic", "Diastolic", "Pulse"};
        values = fns(r -> num(r, "systolic"), r -> num(r, "diastolic"), r -> num(r, "pulse"));
        break;
      case "cholesterol": {
        String u = mmol ? "_mmoll" : "_mgdl";
        series = new String[] {"Total", "HDL", "LDL", "Triglycerides"};
        values = fns(r -> num(r, "total" + u), r -> num(r, "hdl" + u), r -> num(r, "ldl" + u), r -> num(r, "triglycerides" + u));
        break;
      }
      case "ketones": {
        float factor = mmol ? 1 : KETONES;
        series = new String[] {"Ketones", "Upper limit", "Lower limit"};
        values = fns(r -> num(r, mmol ? "mmoll" : "mgdl"), r -> round(KETOSIS_UPPER * factor, 2), r -> round(KETOSIS_LOWER * factor, 2));
        break;
      }
      case "sleep":
        series = new String[] {"Hours", "Quality"};
        values = fns(r -> num(r, "hours"), r -> num(r, "quality"));
        break;
      case "moods":
        sum = true;
        series = new String[] {"Moods"};
        values = fns(r -> r.has("moods") && r.get("moods").isJsonArray() ? (float) r.getAsJsonArray("moods").size() : null);
        break;
      case "insulin":
        sum = true;
        series = new String[] {"Basal", "Bolus", "Correction"};
        values = fns(r -> "Basal".equals(str(r, "type_name")) ? num(r, "units") : null,
            r -> "Bolus".equals(str(r, "type_name")) ? num(r, "units") : null,
            r -> "Correction".equals(str(r, "type_name")) ? num(r, "units") : null);
        break;
      case "activity":
        sum = true;
        series = new String[] {"Minutes", "Calories"};
        values = fns(r -> num(r, "minutes"), r -> num(r, "calories_burnt"));
        break;
      case "steps":
        sum = true;
        series = new String[] {"Steps"};
        values = fns(r -> num(r, "steps"));
        break;
      case "medications": {
        sum = true;
        int only = req.intQuery("metric_id", 0);
        series = new String[] {"Dosage"};
        values = fns(r -> only == 0 || Integer.valueOf(only).equals(intOf(r, "tracking_id")) ? num(r, "dosage") : null);
        break;
      }
      default: // nutrition: the day totals of the food diary, or one nutrient ("calories", ...) of them
        String type = req.query("type", "nutrients").toLowerCase(Locale.ROOT);
        if (type.equals("nutrients")) {
          Float carbLimit = num(settings(user).getAsJsonObject("nutrition"), "carbohydrate");
          series = new String[] {"Fat", "Protein", "Carbohydrate", "Carb limit"};
          values = fns(r -> num(r, "fat"), r -> num(r, "protein"), r -> num(r, "carbohydrate"), r -> carbLimit);
        } else {
          series = new String[] {type.substring(0, 1).toUpperCase(Locale.ROOT) + type.substring(1)};
          values = fns(r -> num(r, type));
        }
    }
    TreeMap<LocalDate, List<JsonObject>> days = new TreeMap<>();
    for (JsonObject r : metric.equals("nutrition") ? nutritionDays(user) : newestFirst(user, source)) {
      LocalDate d = parse(str(r, "date_created")).toLocalDate();
      if (!d.isBefore(first) && !d.isAfter(last)) days.computeIfAbsent(d, k -> new ArrayList<>()).add(r);
    }
    if (metric.equals("nutrition") && from != null && to != null) // every day of the range: 0 where the diary holds nothing, the carb limit on each
      for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) days.putIfAbsent(d, List.of(new JsonObject()));
    JsonArray labels = new JsonArray(), data = new JsonArray(), names = new JsonArray();
    for (String n : series) names.add(n);
    List<JsonArray> rows = new ArrayList<>();
    for (int i = 0; i < series.length; i++) rows.add(new JsonArray());
    for (Map.Entry<LocalDate, List<JsonObject>> day : days.entrySet()) {
      Float[] point = new Float[series.length];
      boolean any = false;
      for (int i = 0; i < series.length; i++) {
        float total = 0;
        int n = 0;
        for (JsonObject r : day.getValue()) {
          Float v = values[i].apply(r);
          if (v != null) {
            total += v;
            n++;
          }
        }
        if (n > 0) {
          // Level metrics are averaged and amount metrics summed per day. Glucose readings of 5
          // and 7 on one day give 6.0, while step entries of 3000 and 4000 give 7000.
          point[i] = round(sum ? total : total / n, 2);
          any = true;
        }
      }
      // A day where no series has a value is dropped from the graph. Nutrition days are kept, so
      // the padded range shows zeros with the carb limit.
      if (!any && !metric.equals("nutrition")) continue;
      labels.add(STAMP.format(day.getKey().atStartOfDay()));
      for (int i = 0; i < series.length; i++) rows.get(i).add(point[i] == null ? 0f : point[i]);
    }
    for (JsonArray row : rows) data.add(row);
    JsonObject out = new JsonObject();
    out.add("override", new JsonArray());
    out.add("series", names);
    out.add("labels", labels);
    out.add("data", data);
    return out;
  }

  @SafeVarargs
  private static Function<JsonObject, Float>[] fns(Function<JsonObject, Float>... f) {
    return f;
  }

  private Object waistHip(BackendServer.Req req) {
    LocalDateTime from = parse(req.query("date_from", null)), to = parse(req.query("date_to", null));
    JsonArray out = new JsonArray();
    for (JsonObject r : newestFirst(req.user(), "weight")) {
      LocalDate d = parse(str(r, "date_created")).toLocalDate();
      if (num(r, "waist_cm") == null || (from != null && d.isBefore(from.toLocalDate())) || (to != null && d.isAfter(to.toLocalDate()))) continue;
      JsonObject w = new JsonObject();
      w.add("tracking_id", r.get("tracking_id"));
      for (String k : new String[] {"waist_cm", "waist_in", "hip_cm", "hip_in"}) w.addProperty(k, Math.round(orZero(num(r, k))));
      w.addProperty("ratio_cm", ratio(r, "cm"));
      w.addProperty("ratio_in", ratio(r, "in"));
      w.add("date_created", r.get("date_created"));
      out.add(w);
    }
    return out;
  }

  private static int ratio(JsonObject r, String u) {
    Float w = num(r, "waist_" + u), h = num(r, "hip_" + u);
    return w == null || h == null || h == 0 ? 0 : Math.round(100 * w / h);
  }

  // ---- cards ----

  private Object card(int user, String metric) {
    List<JsonObject> list = newestFirst(user, metric);
    JsonObject out = new JsonObject();
    if (metric.equals("nutrition")) { // today's totals of the food diary, none when nothing is logged today
      for (JsonObject day : nutritionDays(user))
        if (parse(str(day, "date_created")).toLocalDate().equals(LocalDate.now()))
          for (String n : new String[] {"carbohydrate", "protein", "fat", "calories"}) out.addProperty("total_" + n, orZero(num(day, n)));
      return out;
    }
    if (metric.equals("blood-glucose")) {
      JsonObject ranges = settings(user).getAsJsonObject("blood_sugar_ranges");
      if (num(ranges.getAsJsonObject("glucose_range"), "min") == null) {
        JsonObject missing = new JsonObject(), range = new JsonObject();
        range.addProperty("measure", measure(user, "blood_glucose"));
        missing.add("glucose_range", range);
        out.add("missing_settings", missing);
        out.addProperty("message", "Set your blood glucose target range to see your readings.");
        return out;
      }
    }
    if (list.isEmpty()) throw new BackendServer.HttpError(404, "No readings yet");
    JsonObject latest = list.get(0);
    String bg = measure(user, "blood_glucose");
    String bgKey = bg.equals("mmol/L") ? "_mmoll" : "_mgdl";
    switch (metric) {
      case "weight": {
        String unit = measure(user, "weight");
        JsonObject earliest = list.get(list.size() - 1);
        out.addProperty("measure", unit);
        out.addProperty("latest", weightText(num(latest, "kg"), unit));
        out.addProperty("earliest", weightText(num(earliest, "kg"), unit));
        float diff = orZero(num(latest, "kg")) - orZero(num(earliest, "kg"));
        out.addProperty("lost_weight", diff <= 0);
        out.addProperty("difference", weightText(Math.abs(diff), unit));
        JsonObject week = new JsonObject();
        LocalDate since = LocalDate.now().minusDays(7);
        JsonObject weekFirst = latest;
        // The list runs newest first, so weekFirst ends as the oldest reading dated within the
        // last seven days, or latest if there is none.
        for (JsonObject r : list) if (!parse(str(r, "date_created")).toLocalDate().isBefore(since)) weekFirst = r;
        float weekDiff = orZero(num(latest, "kg")) - orZero(num(weekFirst, "kg"));
        week.addProperty("lost_weight", weekDiff <= 0);
        week.addProperty("earliest", weightText(num(weekFirst, "kg"), unit));
        week.addProperty("latest", weightText(num(latest, "kg"), unit));
        week.addProperty("difference", String.format(Locale.ROOT, "%.2f", convertWeight(Math.abs(weekDiff), unit)));
        out.add("week_weight", week);
        String waist = measure(user, "waist");
        for (JsonObject r : list) {
          if (num(r, "waist_" + waist) != null && num(r, "hip_" + waist) != null) {
            out.addProperty("waist_hip_ratio", String.format(Locale.ROOT, "%.2f", num(r, "waist_" + waist) / num(r, "hip_" + waist)));
            break;
          }
        }
        boolean height = settings(user).getAsJsonObject("height").has("cm");
        out.addProperty("no_setting", false);
        out.addProperty("height_setting", height);
        out.addProperty("no_height_setting", !height);
        break;
      }
      case "blood-glucose": {
        JsonObject range = settings(user).getAsJsonObject("blood_sugar_ranges").getAsJsonObject("glucose_range");
        float min = range.has("min") ? range.get("min").getAsFloat() : 0, max = range.has("max") ? range.get("max").getAsFloat() : 0;
        float total = 0;
        int n = 0, inRange = 0;
        for (JsonObject r : list) {
          Float v = num(r, "blood_glucose" + bgKey);
          if (v == null || !parse(str(r, "date_created")).toLocalDate().equals(LocalDate.now())) continue;
          total += v;
          n++;
          if (v >= min && v <= max) inRange++;
        }
        out.addProperty("value", num(latest, "blood_glucose" + bgKey));
        out.addProperty("average", n == 0 ? num(latest, "blood_glucose" + bgKey) : round(total / n, 2));
        out.addProperty("in_range_today", inRange);
        out.addProperty("date", str(latest, "date_created"));
        out.addProperty("measure", bg);
        break;
      }
      case "blood-pressure": {
        out.add("latest_systolic", latest.get("systolic"));
        out.add("latest_diastolic", latest.get("diastolic"));
        out.add("pulse", latest.get("pulse"));
        if (list.size() > 1) {
          out.add("previous_systolic", list.get(1).get("systolic"));
          out.add("previous_diastolic", list.get(1).get("diastolic"));
        }
        float s = 0, d = 0;
        for (JsonObject r : list) {
          s += orZero(num(r, "systolic"));
          d += orZero(num(r, "diastolic"));
        }
        out.addProperty("average_systolic", Math.round(s / list.size()));
        out.addProperty("average_diastolic", Math.round(d / list.size()));
        out.addProperty("measure", "mmHg");
        break;
      }
      case "cholesterol":
        out.addProperty("measure", bg);
        for (String k : new String[] {"total", "hdl", "ldl", "triglycerides"}) out.add(k, latest.get(k + bgKey));
        out.add("date", latest.get("date_created"));
        out.addProperty("no_setting", false);
        break;
      case "insulin":
        out.add("units", latest.get("units"));
        out.add("date", latest.get("date_created"));
        for (String t : new String[] {"basal", "bolus", "correction"})
          for (JsonObject r : list)
            if (t.equalsIgnoreCase(str(r, "type_name"))) {
              out.add(t, r.get("units"));
              break;
            }
        break;
      case "ketones":
        out.add("latest_value", latest.get(bgKey.substring(1)));
        out.add("last_occurrence", latest.get("date_created"));
        out.addProperty("total_occurrence", list.size());
        out.addProperty("measure", bg);
        break;
      case "sleep": {
        float h = 0;
        int n = 0;
        for (JsonObject r : list)
          if (num(r, "hours") != null && !parse(str(r, "date_created")).toLocalDate().isBefore(LocalDate.now().minusDays(7))) {
            h += num(r, "hours");
            n++;
          }
        out.add("hours", latest.get("hours"));
        out.add("quality", latest.get("quality"));
        out.addProperty("average", n == 0 ? num(latest, "hours") : round(h / n, 2));
        break;
      }
      case "medications":
        for (String k : new String[] {"treatment_name", "unit_label", "dosage", "date_created"}) out.add(k, latest.get(k));
        for (JsonObject m : meds(user)) if (m.get("tracking_id").equals(latest.get("tracking_id"))) out.add("unit_label", m.get("unit_label"));
        break;
      case "moods": {
        // The latest entry's moods (at most three), and all moods by how often they were logged.
        JsonArray recent = new JsonArray(), common = new JsonArray();
        for (JsonObject m : moodOutputs(latest)) if (recent.size() < 3) recent.add(m);
        Map<Integer, JsonObject> byId = new LinkedHashMap<>();
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (JsonObject r : list)
          for (JsonObject m : moodOutputs(r)) {
            int id = m.get("mood_id").getAsInt();
            byId.putIfAbsent(id, m);
            counts.merge(id, 1, Integer::sum);
          }
        List<Integer> ids = new ArrayList<>(counts.keySet());
        ids.sort((a, b) -> counts.get(b) - counts.get(a));
        for (int id : ids) common.add(byId.get(id));
        out.add("most_recent", recent);
        out.add("often_seen_together", common);
        break;
      }
      case "activity": {
        out = latest.deepCopy();
        List<JsonObject> steps = newestFirst(user, "steps");
        if (!steps.isEmpty()) out.add("steps", steps.get(0));
        else out.remove("steps");
        break;
      }
      default:
    }
    return out;
  }

  private static float convertWeight(float kg, String unit) {
    return unit.equals("kg") ? kg : unit.equals("lbs") ? kg * LB : kg / ST;
  }

  /** A weight in the user's unit with its unit: "80.0 kg", "176.4 lbs", "12 st 8.4 lbs". */
  static String weightText(Float kg, String unit) {
    if (kg == null) return null;
    if (unit.equals("st-lbs")) {
      float lbs = kg * LB;
      int st = (int) Math.floor(lbs / 14);
      // Example: 80 kg is 176.37 lbs, which gives 12 st and 176.37 - 168 = 8.4 lbs.
      return String.format(Locale.ROOT, "%d st %.1f lbs", st, lbs - 14 * st);
    }
    return String.format(Locale.ROOT, "%.1f %s", convertWeight(kg, unit), unit);
  }

  /**
   * The user model's "stats": the basal metabolic rate in kcal a day (Mifflin-St Jeor) from the
   * latest weight, the height, the age and the gender (other: halfway); none until those are stored.
   */
  JsonObject stats(JsonObject account) {
    JsonObject out = new JsonObject();
    int user = account.get("id").getAsInt();
    Float kg = null, cm = num(settings(user).getAsJsonObject("height"), "cm");
    for (JsonObject r : newestFirst(user, "weight")) if (kg == null) kg = num(r, "kg");
    LocalDateTime dob = parse(str(account, "dob"));
    if (kg == null || cm == null || dob == null) return out;
    Integer gender = intOf(account, "gender_id");
    // The offset is +5 for gender 1, -161 for gender 2, and -78 (halfway) for a missing or other
    // id. Example: 80 kg, 180 cm, aged 40, gender 1 gives 800 + 1125 - 200 + 5 = 1730.
    int s = gender == null || gender > 2 ? -78 : gender == 1 ? 5 : -161;
    out.addProperty("bmr", Math.round(10 * kg + 6.25f * cm - 5 * java.time.Period.between(dob.toLocalDate(), LocalDate.now()).getYears() + s));
    return out;
  }

  private JsonObject checkInStatus(int user) {
    Map<String, LocalDateTime> last = checkIns.getOrDefault(user, new LinkedHashMap<>());
    JsonObject account = store.users.get(user);
    boolean diabetic = account != null && (account.has("is_diabetic") ? account.get("is_diabetic").getAsBoolean()
        : account.has("diabetes_type_id") && !account.get("diabetes_type_id").isJsonNull());
    LocalDateTime now = LocalDateTime.now();
    JsonObject out = new JsonObject();
    out.addProperty("isDiabetic", diabetic);
    out.addProperty("weightNeedsCheckIn", !last.containsKey("weight") || last.get("weight").isBefore(now.minusDays(7)));
    out.addProperty("hba1cNeedsCheckIn", diabetic && (!last.containsKey("hba1c") || last.get("hba1c").isBefore(now.minusDays(90))));
    out.addProperty("workDaysMissedNeedsCheckIn", false);
    return out;
  }

  // ---- helpers ----

  /** The stored record plus the keys of ResponseSuccess, so either model can read the reply. */
  private static JsonObject saved(JsonObject stored) {
    JsonObject r = stored.deepCopy();
    r.addProperty("error", false);
    r.addProperty("status", "success");
    r.addProperty("message", "Saved");
    return r;
  }

  private static final DateTimeFormatter[] FORMATS = {
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][XXX][XX]", Locale.ROOT), STAMP,
      DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.ROOT), DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm[:ss]", Locale.ROOT),
      DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)}; // the last is Date.toString()'s
  private static final DateTimeFormatter[] DAY_FORMATS = {
      DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ROOT), DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ROOT),
      DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ROOT)};

  /** Reads the date forms the app sends; null when absent or unreadable. */
  static LocalDateTime parse(String s) {
    if (s == null || s.trim().isEmpty()) return null;
    s = s.trim();
    for (DateTimeFormatter f : FORMATS) {
      try {
        return LocalDateTime.parse(s, f);
      } catch (RuntimeException ignored) {
      }
    }
    for (DateTimeFormatter f : DAY_FORMATS) {
      try {
        return LocalDate.parse(s, f).atStartOfDay();
      } catch (RuntimeException ignored) {
      }
    }
    // A 10-digit number is read as epoch seconds and a 13-digit one as milliseconds, both in the
    // system time zone.
    if (s.matches("\\d{10,13}")) {
      long v = Long.parseLong(s);
      return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(s.length() == 10 ? v * 1000 : v), java.time.ZoneId.systemDefault());
    }
    return null;
  }

  private static Float num(JsonObject r, String k) {
    JsonElement e = r.get(k);
    if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
    float v = e.getAsFloat();
    // A stored 0 is read as null, so a zero value counts as not given wherever num is used. A 0 kg
    // weight leaves the other unit forms unfilled, and a glucose range min of 0 makes the card ask
    // for the range.
    return v == 0 ? null : v;
  }

  private static Integer intOf(JsonObject r, String k) {
    JsonElement e = r.get(k);
    return e == null || e.isJsonNull() ? null : e.getAsInt();
  }

  private static String str(JsonObject r, String k) {
    JsonElement e = r.get(k);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  private static float orZero(Float f) {
    return f == null ? 0 : f;
  }

  private static float round(float v, int places) {
    float p = (float) Math.pow(10, places);
    return Math.round(v * p) / p;
  }
}
