package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * FOOD PHOTO RECOGNITION STAND-IN. The outside service that names the foods in a meal photo can't
 * be had here; this small HTTP server on a loopback port takes its place. POST
 * /v1/foodrecognition with a multipart "image" part answers with the food items a run put in with
 * {@link #add} (grouped by their group, in the order added), or with no results when none were.
 * A request without an image answers 400. The app reads its address from the setting
 * lowcarb.food_recognition_url ({@link #url()}).
 */
public class FoodRecognitionService {
  private final HttpServer server;
  private final List<JsonObject> items = Collections.synchronizedList(new ArrayList<>());
  private volatile byte[] lastImage;

  private FoodRecognitionService(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/v1/foodrecognition", this::recognise);
  }

  /** Starts the stand-in on a free loopback port. */
  public static FoodRecognitionService start() {
    try {
      FoodRecognitionService s = new FoodRecognitionService(0);
      s.server.start();
      return s;
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The value for the setting lowcarb.food_recognition_url. */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/foodrecognition?user_key=test";
  }

  public void stop() {
    server.stop(0);
  }

  /** Puts a food the next photos are recognised to hold; servings as unit and weight pairs. */
  public void add(String group, String name, float calories, float carbs, float fat, float protein,
      Object... servings) {
    JsonObject nutrition = new JsonObject();
    nutrition.addProperty("calories", calories);
    nutrition.addProperty("totalCarbs", carbs);
    nutrition.addProperty("totalFat", fat);
    nutrition.addProperty("protein", protein);
    JsonArray sizes = new JsonArray();
    for (int i = 0; i + 1 < servings.length; i += 2) {
      JsonObject size = new JsonObject();
      size.addProperty("unit", (String) servings[i]);
      size.addProperty("servingWeight", ((Number) servings[i + 1]).floatValue());
      sizes.add(size);
    }
    JsonObject item = new JsonObject();
    item.addProperty("food_id", String.valueOf(items.size() + 1));
    item.addProperty("name", name);
    item.addProperty("group", group);
    item.addProperty("generic", true);
    item.addProperty("score", 100 - items.size());
    item.add("nutrition", nutrition);
    item.add("servingSizes", sizes);
    items.add(item);
  }

  /** The bytes of the last photo received, or null. */
  public byte[] lastImage() {
    return lastImage;
  }

  private void recognise(HttpExchange ex) throws IOException {
    int status = 200;
    JsonObject body = new JsonObject();
    BackendServer.Req req = new BackendServer.Req(ex, Collections.emptyMap(), BackendServer.readAll(ex.getRequestBody()));
    BackendServer.Part image = "POST".equals(req.method) ? req.parts().get("image") : null;
    if (image == null || image.data.length == 0) {
      status = 400;
      body.addProperty("message", "image expected");
    } else {
      lastImage = image.data;
      Map<String, JsonArray> groups = new LinkedHashMap<>();
      synchronized (items) {
        for (JsonObject item : items) {
          groups.computeIfAbsent(item.get("group").getAsString(), g -> new JsonArray()).add(item);
        }
      }
      JsonArray results = new JsonArray();
      for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
        JsonObject result = new JsonObject();
        result.addProperty("group", g.getKey());
        result.add("items", g.getValue());
        results.add(result);
      }
      body.addProperty("is_food", results.size() > 0);
      body.addProperty("lang", "en");
      body.addProperty("imagecache_id", Integer.toHexString(java.util.Arrays.hashCode(image.data)));
      body.add("results", results);
    }
    byte[] out = body.toString().getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
  }
}
