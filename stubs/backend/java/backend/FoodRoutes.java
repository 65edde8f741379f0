/*
 * Serves in-memory HTTP routes for a food diary, saved meals and recipes. The constructor loads
 * the food and recipe lists once. register binds each method and path to a lambda and wraps it in
 * sync, so every handler runs one at a time under this object's monitor; foodEntries takes that
 * same lock for outside readers. register also stores the shared store (which hands out new ids
 * and holds the users that review authors come from), records this object in that store as its
 * foodDiary, and keeps the server whose base path goes into default photo addresses. Diary
 * entries, saved meals and favourites are only read back for the calling user. Bad or missing
 * input fails with an HttpError carrying 403, 404 or 422.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * BACKEND STAND-IN routes for io.swagger.client.api.FoodDiaryApi and RecipesApi. Foods (with
 * servings, nutrients per serving and a barcode) come from data/foods.json, recipes and their tag
 * lists from data/recipes.json. Kept here per user: diary entries by date and meal type (foods and
 * recipes), saved meals, favourite recipes, ratings and reviews, and the offsets of today's picks.
 * Meal type ids: 1 Breakfast, 2 Lunch, 3 Dinner, 4 Snack. Food search pages count from 0, review
 * pages from 1.
 */
public class FoodRoutes implements BackendServer.Routes {
  private static final String[] MEALS = {"Breakfast", "Lunch", "Dinner", "Snack"};
  private static final String[] NUTRIENTS = {"calories", "protein", "carbohydrate", "sugar", "fat", "saturated_fat",
      "monounsaturated_fat", "polyunsaturated_fat", "cholesterol", "fibre", "sodium", "potassium"};
  /** Recipe nutrition keys (data/recipes.json) by diary nutrient name. */
  private static final String[][] RECIPE_NUTRIENTS = {{"calories", "kcal"}, {"protein", "protein"},
      {"carbohydrate", "carbohydrate"}, {"sugar", "sugars"}, {"fat", "fat"}, {"saturated_fat", "satFat"},
      {"monounsaturated_fat", "monoFat"}, {"polyunsaturated_fat", "polyFat"}, {"cholesterol", "cholesterol"},
      {"fibre", "fibre"}, {"sodium", "sodium"}, {"potassium", "potassium"}};
  private static final String[] TAG_KINDS = {"categories", "cuisines", "dietaryTypes", "suitabilities", "occasions"};
  private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

  private final List<JsonObject> foods = new ArrayList<>();
  private final List<JsonObject> recipes = new ArrayList<>();
  private final JsonObject types;

  /** Diary food entries: FoodOutputModel fields plus "user", "day" (yyyy-MM-dd), "meal_type_id". */
  private final List<JsonObject> entries = new ArrayList<>();
  /** Diary recipe entries: RecipeOutputModel fields plus "user", "day". */
  private final List<JsonObject> recipeEntries = new ArrayList<>();
  /** Saved meals: GetFoodsInMealPlateSuccess fields plus "user". */
  private final List<JsonObject> meals = new ArrayList<>();
  private final Map<Integer, Set<Integer>> favourites = new HashMap<>();
  /** recipe id -> user id -> rating. */
  private final Map<Integer, Map<Integer, Integer>> ratings = new HashMap<>();
  /** Reviews, oldest first: RecipeReviewItem fields without "rating" and "user" (filled when read). */
  private final List<JsonObject> reviews = new ArrayList<>();
  /** "user:meal" -> how many times that meal of today's recipes was refreshed. */
  private final Map<String, Integer> todaysOffsets = new HashMap<>();

  public FoodRoutes() {
    for (JsonElement e : BackendServer.dataJson("foods.json").getAsJsonArray()) foods.add(e.getAsJsonObject());
    JsonObject r = BackendServer.dataJson("recipes.json").getAsJsonObject();
    for (JsonElement e : r.getAsJsonArray("recipes")) recipes.add(e.getAsJsonObject());
    types = r.getAsJsonObject("types");
  }

  private Store store;
  private BackendServer server;

  /** The picture of every recipe without its own: a 1x1 grey PNG. */
  private static final byte[] RECIPE_PHOTO = Base64.getDecoder().decode(
      "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOYOXMmAAOaAcwPZWQaAAAAAElFTkSuQmCC");

  @Override
  public void register(BackendServer s) {
    store = s.store;
    store.foodDiary = this;
    server = s;

    // Foods
    s.on("GET", "/fatsecret/foods/search", sync(req -> search(req)));
    s.on("GET", "/fatsecret/foods/autocomplete", sync(req -> {
      String text = req.query("expression", "").trim().toLowerCase(Locale.ROOT);
      JsonArray names = new JsonArray();
      if (text.isEmpty()) return names;
      for (JsonObject f : foods) {
        String name = str(f, "food_name");
        for (String word : name.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
          if (word.startsWith(text) || name.toLowerCase(Locale.ROOT).startsWith(text)) {
            names.add(name);
            break;
          }
        }
      }
      return names;
    }));
    s.on("GET", "/fatsecret/foods/{foodId}", sync(req -> foodReply(food(req.intParam("foodId")))));
    s.on("GET", "/fatsecret/foods/barcode/{barcode}", sync(req -> {
      for (JsonObject f : foods) {
        if (req.param("barcode").equals(str(f, "barcode"))) return foodReply(f);
      }
      throw new BackendServer.HttpError(404, "No food with this barcode");
    }));

    // Diary
    s.on("POST", "/food-diary", sync(req -> {
      JsonObject body = req.json();
      int mealType = mealType(body.get("meal_type_id"));
      LocalDateTime at = dateTime(str(body, "date"));
      int added = 0;
      for (JsonObject f : objects(body.get("foods"))) {
        entries.add(entry(req.user(), f, mealType, at));
        added++;
      }
      for (JsonObject r : objects(body.get("recipes"))) {
        JsonObject e = r.deepCopy();
        e.addProperty("id", store.nextId());
        e.addProperty("mealTypeId", mealType);
        e.addProperty("user", req.user());
        e.addProperty("day", at.toLocalDate().toString());
        recipeEntries.add(e);
        added++;
      }
      if (added == 0) throw new BackendServer.HttpError(422, "No foods or recipes given");
      return BackendServer.message(added + " added to " + MEALS[mealType - 1]);
    }));
    s.on("PUT", "/food-diary", sync(req -> {
      JsonObject body = req.json();
      JsonObject e = ownEntry(req.user(), integer(body.get("food_id")));
      if (body.has("food_name") && !body.get("food_name").isJsonNull()) e.add("food_name", body.get("food_name"));
      if (body.has("serving_id") && !body.get("serving_id").isJsonNull()) {
        e.add("fs_serving_id", body.get("serving_id"));
        JsonObject serving = serving(e.get("fs_food_id"), body.get("serving_id"));
        if (serving != null) e.add("serving_description", serving.get("serving_description"));
      }
      if (body.has("servings") && !body.get("servings").isJsonNull()) e.add("servings", body.get("servings"));
      if (body.has("nutrients") && body.get("nutrients").isJsonObject()) e.add("nutrients", body.get("nutrients"));
      if (body.has("date") && !body.get("date").isJsonNull()) {
        LocalDateTime at = dateTime(str(body, "date"));
        e.addProperty("date_created", STAMP.format(at));
        e.addProperty("day", at.toLocalDate().toString());
      }
      return BackendServer.message("Food updated");
    }));
    s.on("DELETE", "/food-diary/{foodId}", sync(req -> {
      entries.remove(ownEntry(req.user(), req.intParam("foodId")));
      return BackendServer.message("Food removed");
    }));
    s.on("DELETE", "/food-diary/recipes/{id}", sync(req -> {
      int id = req.intParam("id");
      if (!recipeEntries.removeIf(e -> e.get("user").getAsInt() == req.user() && e.get("id").getAsInt() == id)) {
        throw new BackendServer.HttpError(404, "Recipe entry not found");
      }
      return BackendServer.message("Recipe removed");
    }));
    s.on("POST", "/food-diary/copy-yesterday/{mealTypeId}", sync(req -> {
      int mealType = mealType(new JsonPrimitive(req.intParam("mealTypeId")));
      LocalDate today = LocalDate.now();
      String yesterday = today.minusDays(1).toString();
      int copied = 0;
      for (JsonObject e : new ArrayList<>(entries)) {
        if (e.get("user").getAsInt() == req.user() && yesterday.equals(str(e, "day"))
            && e.get("meal_type_id").getAsInt() == mealType) {
          JsonObject c = e.deepCopy();
          c.addProperty("food_id", store.nextId());
          c.addProperty("day", today.toString());
          c.addProperty("date_created", today + str(e, "date_created").substring(10));
          entries.add(c);
          copied++;
        }
      }
      for (JsonObject e : new ArrayList<>(recipeEntries)) {
        if (e.get("user").getAsInt() == req.user() && yesterday.equals(str(e, "day"))
            && e.get("mealTypeId").getAsInt() == mealType) {
          JsonObject c = e.deepCopy();
          c.addProperty("id", store.nextId());
          c.addProperty("day", today.toString());
          recipeEntries.add(c);
          copied++;
        }
      }
      return BackendServer.message(copied + " copied from yesterday");
    }));
    s.on("GET", "/food-diary/users/{userId}", sync(req -> {
      if (req.intParam("userId") != req.user()) throw new BackendServer.HttpError(403, "Not your diary");
      return diary(req.user(), dateTime(req.query("date", null)).toLocalDate(),
          Math.max(1, req.intQuery("page", 1)), Math.max(1, req.intQuery("page_size", 100)));
    }));

    // Saved meals
    s.on("POST", "/food-diary/meals", sync(req -> {
      JsonObject body = req.json();
      String name = str(body, "meal_name");
      if (name == null || name.trim().isEmpty()) throw new BackendServer.HttpError(422, "The meal name is required");
      JsonObject meal = new JsonObject();
      meal.addProperty("meal_id", store.nextId());
      meal.addProperty("meal_name", name);
      JsonArray plateFoods = new JsonArray();
      for (JsonObject f : objects(body.get("foods"))) {
        JsonObject p = f.deepCopy();
        JsonObject serving = serving(f.get("food_id"), f.get("serving_id"));
        if (serving != null) p.add("serving_description", serving.get("serving_description"));
        plateFoods.add(p);
      }
      meal.add("foods", plateFoods);
      meal.add("recipes", body.has("recipes") && body.get("recipes").isJsonArray() ? body.get("recipes") : new JsonArray());
      if (plateFoods.size() + meal.getAsJsonArray("recipes").size() == 0) {
        throw new BackendServer.HttpError(422, "A meal needs foods or recipes");
      }
      meal.addProperty("user", req.user());
      meals.add(meal);
      JsonObject reply = BackendServer.message("Meal saved");
      reply.add("meal_id", meal.get("meal_id"));
      return reply;
    }));
    s.on("GET", "/food-diary/meals", sync(req -> {
      JsonArray list = new JsonArray();
      for (JsonObject m : meals) {
        if (m.get("user").getAsInt() != req.user()) continue;
        JsonObject o = new JsonObject();
        o.add("meal_id", m.get("meal_id"));
        o.add("meal_name", m.get("meal_name"));
        o.addProperty("count", m.getAsJsonArray("foods").size() + m.getAsJsonArray("recipes").size());
        list.add(o);
      }
      return list;
    }));
    s.on("GET", "/food-diary/meals/{mealId}", sync(req -> {
      JsonObject m = ownMeal(req.user(), req.intParam("mealId")).deepCopy();
      m.remove("user");
      return m;
    }));
    s.on("DELETE", "/food-diary/meals/{mealId}", sync(req -> {
      meals.remove(ownMeal(req.user(), req.intParam("mealId")));
      return BackendServer.message("Meal removed");
    }));

    // Recipes
    s.on("GET", "/recipes/utility-types", sync(req -> types));
    s.on("GET", "/recipes/search", sync(req -> searchRecipes(req)));
    s.on("GET", "/recipes/groups", sync(req -> groups(req)));
    s.on("GET", "/recipes/{recipeId}", sync(req -> steps(recipe(req.intParam("recipeId")), req.user())));
    s.onOpen("GET", "/recipes/{recipeId}/photo", req -> new BackendServer.Part("photo", null, "image/png", RECIPE_PHOTO));
    s.on("GET", "/recipes/favourites", sync(req -> {
      List<JsonObject> list = new ArrayList<>();
      for (JsonObject r : recipes) if (favourites(req.user()).contains(r.get("id").getAsInt())) list.add(r);
      return paging(list, 0, Math.max(1, list.size()), req.user());
    }));
    s.on("POST", "/recipes/favourites", sync(req -> {
      int id = recipe(integer(req.json().get("recipeId"))).get("id").getAsInt();
      Set<Integer> fav = favourites(req.user());
      boolean now = fav.add(id) || !fav.remove(id);
      JsonObject reply = BackendServer.message(now ? "Added to favourites" : "Removed from favourites");
      reply.addProperty("favorite", now);
      return reply;
    }));
    s.on("POST", "/recipes/ratings", sync(req -> {
      JsonObject body = req.json();
      int id = recipe(integer(body.get("recipeId"))).get("id").getAsInt();
      Integer value = integer(body.get("rating"));
      if (value == null || value < 0 || value > 5) throw new BackendServer.HttpError(422, "The rating must be 0 to 5");
      ratings.computeIfAbsent(id, k -> new HashMap<>()).put(req.user(), value);
      return rating(id, req.user());
    }));
    s.on("POST", "/recipes/reviews", sync(req -> {
      JsonObject body = req.json();
      int id = recipe(integer(body.get("recipeId"))).get("id").getAsInt();
      String text = str(body, "review");
      if (text == null || text.trim().isEmpty()) throw new BackendServer.HttpError(422, "The review is required");
      JsonObject review = new JsonObject();
      review.addProperty("id", store.nextId());
      review.addProperty("recipeId", id);
      review.addProperty("userId", req.user());
      review.addProperty("review", text);
      review.add("images", body.has("images") && body.get("images").isJsonArray() ? body.get("images") : new JsonArray());
      reviews.add(review);
      return review(review, store);
    }));
    s.on("GET", "/recipes/{recipeId}/reviews", sync(req -> {
      int id = recipe(req.intParam("recipeId")).get("id").getAsInt();
      List<JsonObject> list = new ArrayList<>();
      for (int i = reviews.size() - 1; i >= 0; i--) {
        if (reviews.get(i).get("recipeId").getAsInt() == id) list.add(reviews.get(i));
      }
      int perPage = Math.max(1, req.intQuery("per_page", 10));
      int page = Math.max(1, req.intQuery("page", 1));
      JsonArray data = new JsonArray();
      for (int i = (page - 1) * perPage; i < Math.min(list.size(), page * perPage); i++) data.add(review(list.get(i), store));
      JsonObject reply = new JsonObject();
      reply.add("data", data);
      reply.add("paginationInfo", pagination(list.size(), perPage, page));
      return reply;
    }));
    s.on("DELETE", "/recipes/reviews/{reviewId}", sync(req -> {
      int id = req.intParam("reviewId");
      for (JsonObject r : reviews) {
        if (r.get("id").getAsInt() != id) continue;
        if (r.get("userId").getAsInt() != req.user()) throw new BackendServer.HttpError(403, "Not your review");
        reviews.remove(r);
        return success("Review deleted");
      }
      throw new BackendServer.HttpError(404, "Review not found");
    }));
    s.on("GET", "/recipes/todays", sync(req -> {
      LocalDate day = dateTime(req.query("date", null)).toLocalDate();
      String refreshed = req.query("meal", "");
      if (Boolean.parseBoolean(req.query("refresh", "false")) && !refreshed.isEmpty()) {
        todaysOffsets.merge(req.user() + ":" + refreshed.toLowerCase(Locale.ROOT), 1, Integer::sum);
      }
      JsonObject reply = new JsonObject();
      for (String meal : new String[] {"breakfast", "lunch", "dinner"}) {
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject r : recipes) if (has(r, "categories", meal)) candidates.add(r);
        JsonArray pick = new JsonArray();
        if (!candidates.isEmpty()) {
          long i = day.toEpochDay() + todaysOffsets.getOrDefault(req.user() + ":" + meal, 0);
          pick.add(item(candidates.get((int) Math.floorMod(i, (long) candidates.size())), req.user()));
        }
        reply.add(meal, pick);
      }
      return reply;
    }));
    s.on("POST", "/recipes/food-diary", sync(req -> {
      JsonObject body = req.json();
      JsonObject r = recipe(integer(body.get("recipeId")));
      int mealType = mealType(body.get("mealTypeId"));
      LocalDateTime at = dateTime(str(body, "date"));
      double servings = body.has("servings") && !body.get("servings").isJsonNull() ? body.get("servings").getAsDouble() : 1;
      if (servings <= 0) throw new BackendServer.HttpError(422, "Servings must be more than 0");
      JsonObject e = new JsonObject();
      e.addProperty("id", store.nextId());
      e.add("name", r.get("title"));
      e.add("recipeId", r.get("id"));
      e.add("recipeID", r.get("id"));
      e.addProperty("mealTypeId", mealType);
      e.addProperty("servings", servings);
      JsonObject nutrition = r.getAsJsonObject("nutrition");
      double perServing = servings / r.get("servings").getAsDouble();
      for (String[] n : RECIPE_NUTRIENTS) {
        // Recipes give cholesterol in mg; the diary keeps it in grams, as foods.json does.
        if (nutrition.has(n[1])) e.addProperty(n[0], round(nutrition.getAsJsonObject(n[1]).get("val").getAsDouble() * perServing)
            / (n[0].equals("cholesterol") ? 1000 : 1));
      }
      e.addProperty("user", req.user());
      e.addProperty("day", at.toLocalDate().toString());
      recipeEntries.add(e);
      return success(r.get("title").getAsString() + " added to " + MEALS[mealType - 1]);
    }));
  }

  /** Runs every handler under this object's lock, so the lists above need no other guard. */
  private BackendServer.Handler sync(BackendServer.Handler h) {
    return req -> {
      synchronized (this) {
        return h.handle(req);
      }
    };
  }

  // ---- foods

  private JsonObject search(BackendServer.Req req) {
    String[] words = req.query("food_name", "").trim().toLowerCase(Locale.ROOT).split("\\s+");
    int page = Math.max(0, req.intQuery("page_number", 0));
    int max = Math.min(50, Math.max(1, req.intQuery("max_results", 20)));
    List<JsonObject> found = new ArrayList<>();
    if (!words[0].isEmpty()) {
      for (JsonObject f : foods) {
        String name = str(f, "food_name").toLowerCase(Locale.ROOT);
        boolean all = true;
        for (String w : words) all &= name.contains(w);
        if (all) found.add(f);
      }
    }
    JsonArray list = new JsonArray();
    for (int i = page * max; i < Math.min(found.size(), (page + 1) * max); i++) {
      JsonObject f = found.get(i);
      JsonObject o = new JsonObject();
      o.addProperty("food_id", f.get("food_id").getAsString());
      o.add("food_name", f.get("food_name"));
      JsonObject serving = f.getAsJsonArray("servings").get(0).getAsJsonObject();
      JsonObject n = serving.getAsJsonObject("nutrients");
      o.addProperty("food_description", String.format(Locale.ROOT,
          "Per %s - Calories: %.0fkcal | Fat: %.2fg | Carbs: %.2fg | Protein: %.2fg", str(serving, "serving_description"),
          num(n, "calories"), num(n, "fat"), num(n, "carbohydrate"), num(n, "protein")));
      list.add(o);
    }
    JsonObject options = new JsonObject();
    options.addProperty("page_number", page);
    options.addProperty("max_results", max);
    options.addProperty("total_results", found.size());
    JsonObject reply = new JsonObject();
    reply.add("foods", list);
    reply.add("options", options);
    return reply;
  }

  private JsonObject food(Integer id) {
    for (JsonObject f : foods) if (id != null && f.get("food_id").getAsInt() == id) return f;
    return null;
  }

  private static JsonObject foodReply(JsonObject f) {
    if (f == null) throw new BackendServer.HttpError(404, "Food not found");
    JsonObject food = f.deepCopy();
    food.remove("barcode");
    JsonObject reply = new JsonObject();
    reply.add("food", food);
    return reply;
  }

  private JsonObject serving(JsonElement foodId, JsonElement servingId) {
    JsonObject f = food(integer(foodId));
    Integer sid = integer(servingId);
    if (f == null || sid == null) return null;
    for (JsonElement s : f.getAsJsonArray("servings")) {
      if (s.getAsJsonObject().get("serving_id").getAsInt() == sid) return s.getAsJsonObject();
    }
    return null;
  }

  // ---- diary

  /** A diary entry from a FoodModel; missing name or nutrients are taken from the food data. */
  private JsonObject entry(int user, JsonObject f, int mealType, LocalDateTime at) {
    JsonObject food = food(integer(f.get("food_id")));
    JsonObject serving = serving(f.get("food_id"), f.get("serving_id"));
    if (serving == null && food != null && !f.has("nutrients")) serving = food.getAsJsonArray("servings").get(0).getAsJsonObject();
    JsonObject e = new JsonObject();
    e.addProperty("food_id", store.nextId());
    e.add("fs_food_id", f.get("food_id"));
    e.add("fs_serving_id", serving != null ? serving.get("serving_id") : f.get("serving_id"));
    e.add("food_name", f.has("food_name") && !f.get("food_name").isJsonNull() ? f.get("food_name")
        : food != null ? food.get("food_name") : null);
    e.add("serving_description", serving != null ? serving.get("serving_description") : null);
    e.addProperty("servings", f.has("servings") && !f.get("servings").isJsonNull() ? f.get("servings").getAsDouble() : 1);
    JsonElement nutrients = f.has("nutrients") && f.get("nutrients").isJsonObject() ? f.get("nutrients")
        : serving != null ? serving.get("nutrients") : null;
    if (nutrients == null) throw new BackendServer.HttpError(422, "No nutrients for food " + f.get("food_id"));
    e.add("nutrients", nutrients);
    e.addProperty("meal_type", MEALS[mealType - 1]);
    e.addProperty("date_created", STAMP.format(at));
    e.addProperty("user", user);
    e.addProperty("day", at.toLocalDate().toString());
    e.addProperty("meal_type_id", mealType);
    return e;
  }

  /** Copies of the user's diary food entries (read by TrackingRoutes). */
  synchronized List<JsonObject> foodEntries(int user) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject e : entries) if (e.get("user").getAsInt() == user) out.add(e.deepCopy());
    return out;
  }

  private JsonObject ownEntry(int user, Integer id) {
    for (JsonObject e : entries) {
      if (id != null && e.get("food_id").getAsInt() == id && e.get("user").getAsInt() == user) return e;
    }
    throw new BackendServer.HttpError(404, "Diary entry not found");
  }

  private JsonObject ownMeal(int user, int id) {
    for (JsonObject m : meals) {
      if (m.get("meal_id").getAsInt() == id && m.get("user").getAsInt() == user) return m;
    }
    throw new BackendServer.HttpError(404, "Meal not found");
  }

  /** FoodsByDateModel: one page of the day's food entries by meal type with their totals, and the day's recipes. */
  private JsonObject diary(int user, LocalDate day, int page, int pageSize) {
    List<JsonObject> all = new ArrayList<>();
    for (JsonObject e : entries) {
      if (e.get("user").getAsInt() == user && day.toString().equals(str(e, "day"))) all.add(e);
    }
    all.sort((a, b) -> str(a, "date_created").compareTo(str(b, "date_created")));
    JsonObject byMeal = new JsonObject();
    JsonObject totals = new JsonObject();
    JsonArray allOut = new JsonArray();
    Map<String, JsonArray> lists = new HashMap<>();
    for (String meal : MEALS) lists.put(meal, new JsonArray());
    for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
      JsonObject out = all.get(i).deepCopy();
      out.remove("user");
      out.remove("day");
      out.remove("meal_type_id");
      allOut.add(out);
      lists.get(str(out, "meal_type")).add(out);
    }
    byMeal.add("all", allOut);
    totals.add("all", sum(allOut));
    for (String meal : MEALS) {
      byMeal.add(meal.toLowerCase(Locale.ROOT), lists.get(meal));
      totals.add(meal.toLowerCase(Locale.ROOT), sum(lists.get(meal)));
    }
    JsonObject foodsOut = new JsonObject();
    foodsOut.add("meal_types", byMeal);
    foodsOut.add("totals", totals);
    JsonObject recipesOut = new JsonObject();
    for (String meal : MEALS) recipesOut.add(meal.toLowerCase(Locale.ROOT), new JsonArray());
    for (JsonObject e : recipeEntries) {
      if (e.get("user").getAsInt() != user || !day.toString().equals(str(e, "day"))) continue;
      JsonObject out = e.deepCopy();
      out.remove("user");
      out.remove("day");
      recipesOut.getAsJsonArray(MEALS[e.get("mealTypeId").getAsInt() - 1].toLowerCase(Locale.ROOT)).add(out);
    }
    JsonObject reply = new JsonObject();
    reply.add("foods", foodsOut);
    reply.add("recipes", recipesOut);
    reply.addProperty("page", page);
    reply.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
    reply.addProperty("page_size", pageSize);
    reply.addProperty("total", all.size());
    return reply;
  }

  /** NutrientModel: each nutrient summed over the entries as servings times the amount per serving. */
  private static JsonObject sum(JsonArray list) {
    JsonObject total = new JsonObject();
    for (String n : NUTRIENTS) {
      double v = 0;
      for (JsonElement e : list) {
        JsonObject entry = e.getAsJsonObject();
        v += entry.get("servings").getAsDouble() * num(entry.getAsJsonObject("nutrients"), n);
      }
      total.addProperty(n, round(v));
    }
    return total;
  }

  private static int mealType(JsonElement id) {
    Integer v = integer(id);
    if (v == null || v < 1 || v > MEALS.length) throw new BackendServer.HttpError(422, "Unknown meal type " + id);
    return v;
  }

  /**
   * Reads the date forms the app sends: ISO ("2024-03-05", "2024-03-05T08:30:48.466Z",
   * "2024-03-05 08:30:00"), day first ("05/03/2024", "05-03-2024") and Date.toString(); null or
   * empty is now.
   */
  static LocalDateTime dateTime(String text) {
    if (text == null || text.trim().isEmpty() || "null".equals(text)) return LocalDateTime.now();
    String t = text.trim();
    Matcher iso = Pattern.compile("^(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[T ](\\d{1,2}):(\\d{2})(?::(\\d{2}))?)?").matcher(t);
    if (iso.find()) return at(iso, 1, 2, 3);
    Matcher dayFirst = Pattern.compile("^(\\d{1,2})[/-](\\d{1,2})[/-](\\d{4})(?:[T ](\\d{1,2}):(\\d{2})(?::(\\d{2}))?)?").matcher(t);
    if (dayFirst.find()) return at(dayFirst, 3, 2, 1);
    try {
      return new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(t).toInstant()
          .atZone(ZoneId.systemDefault()).toLocalDateTime();
    } catch (ParseException e) {
      throw new BackendServer.HttpError(422, "Unreadable date " + text);
    }
  }

  private static LocalDateTime at(Matcher m, int year, int month, int day) {
    return LocalDateTime.of(Integer.parseInt(m.group(year)), Integer.parseInt(m.group(month)), Integer.parseInt(m.group(day)),
        m.group(4) == null ? 0 : Integer.parseInt(m.group(4)), m.group(5) == null ? 0 : Integer.parseInt(m.group(5)),
        m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
  }

  // ---- recipes

  private JsonObject recipe(Integer id) {
    for (JsonObject r : recipes) if (id != null && r.get("id").getAsInt() == id) return r;
    throw new BackendServer.HttpError(404, "Recipe not found");
  }

  private Set<Integer> favourites(int user) {
    return favourites.computeIfAbsent(user, k -> new LinkedHashSet<>());
  }

  /** RecipeRating of a recipe for a user. */
  private JsonObject rating(int recipeId, int user) {
    Map<Integer, Integer> byUser = ratings.getOrDefault(recipeId, new HashMap<>());
    double total = 0;
    for (int v : byUser.values()) total += v;
    JsonObject o = new JsonObject();
    o.addProperty("ratingCount", byUser.size());
    o.addProperty("ratingScore", byUser.isEmpty() ? 0 : round(total / byUser.size()));
    o.addProperty("userRating", byUser.getOrDefault(user, 0));
    return o;
  }

  /** RecipeItem (also read as RecipePreviewItem): tags as text. */
  private JsonObject item(JsonObject r, int user) {
    JsonObject o = r.deepCopy();
    o.remove("dietaryTypes");
    int id = r.get("id").getAsInt();
    o.add("rating", rating(id, user));
    o.addProperty("userFavorites", favourites(user).contains(id));
    for (String photo : new String[] {"photoLargeUri", "photoSmallUri"}) {
      if (!o.has(photo) || o.get(photo).getAsString().isEmpty()) o.addProperty(photo, server.basePath() + "/recipes/" + id + "/photo");
    }
    return o;
  }

  /** RecipeStepsItem: tags as {id, label}, author as {name}. */
  private JsonObject steps(JsonObject r, int user) {
    JsonObject o = item(r, user);
    for (String kind : new String[] {"categories", "cuisines", "suitabilities", "occasions"}) {
      JsonArray tags = new JsonArray();
      for (JsonElement t : r.getAsJsonArray(kind)) {
        for (JsonElement known : types.getAsJsonArray(kind)) {
          if (known.getAsJsonObject().get("label").getAsString().equals(t.getAsString())) tags.add(known);
        }
      }
      o.add(kind, tags);
    }
    List<String> countries = new ArrayList<>();
    for (JsonObject x : recipes) for (JsonElement c : x.getAsJsonArray("countries")) {
      if (!countries.contains(c.getAsString())) countries.add(c.getAsString());
    }
    JsonArray cs = new JsonArray();
    for (JsonElement c : r.getAsJsonArray("countries")) {
      JsonObject t = new JsonObject();
      t.addProperty("id", countries.indexOf(c.getAsString()) + 1);
      t.add("label", c);
      cs.add(t);
    }
    o.add("countries", cs);
    JsonObject author = new JsonObject();
    author.add("name", r.get("author"));
    o.add("author", author);
    return o;
  }

  /** Every tag of a recipe, of all kinds, plus its ingredient titles. */
  private static List<String> tags(JsonObject r) {
    List<String> all = new ArrayList<>();
    for (String kind : TAG_KINDS) for (JsonElement t : r.getAsJsonArray(kind)) all.add(t.getAsString());
    for (JsonElement c : r.getAsJsonArray("countries")) all.add(c.getAsString());
    for (JsonElement i : r.getAsJsonArray("ingredients")) all.add(str(i.getAsJsonObject(), "ingredientTitle"));
    return all;
  }

  /** Tags compare without case and spaces: the app sends "Lowcarb" for "Low carb". */
  private static String norm(String s) {
    return s.replace(" ", "").toLowerCase(Locale.ROOT);
  }

  private static boolean has(JsonObject r, String kind, String tag) {
    for (JsonElement t : r.getAsJsonArray(kind)) if (norm(t.getAsString()).equals(norm(tag))) return true;
    return false;
  }

  private static List<String> list(String csv) {
    List<String> out = new ArrayList<>();
    if (csv != null) for (String s : csv.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
    return out;
  }

  private static double perServing(JsonObject r, String key) {
    JsonObject n = r.getAsJsonObject("nutrition").getAsJsonObject(key);
    return n == null ? 0 : n.get("val").getAsDouble() / r.get("servings").getAsDouble();
  }

  /** Filters shared by search and groups: every kind's list (dietary types and suitabilities all, others any), tags. */
  private boolean matches(JsonObject r, BackendServer.Req req) {
    for (String kind : new String[] {"dietaryTypes", "suitabilities"}) {
      for (String t : list(req.query(kind, null))) if (!has(r, kind, t)) return false;
    }
    for (String kind : new String[] {"categories", "cuisines", "occasions", "countries"}) {
      List<String> wanted = list(req.query(kind, null));
      if (wanted.isEmpty()) continue;
      boolean any = false;
      for (String t : wanted) any |= has(r, kind, t);
      if (!any) return false;
    }
    Set<String> tags = new HashSet<>();
    for (String t : tags(r)) tags.add(norm(t));
    List<String> include = list(req.query("includeTags", null));
    if (!include.isEmpty()) {
      boolean any = false;
      for (String t : include) any |= tags.contains(norm(t));
      if (!any) return false;
    }
    for (String t : list(req.query("excludeTags", null))) {
      for (String tag : tags) if (tag.contains(norm(t))) return false;
    }
    return true;
  }

  private static boolean within(double v, BackendServer.Req req, String min, String max) {
    return v >= req.intQuery(min, Integer.MIN_VALUE) && v <= req.intQuery(max, Integer.MAX_VALUE);
  }

  private JsonObject searchRecipes(BackendServer.Req req) {
    String term = req.query("searchTerm", "").trim().toLowerCase(Locale.ROOT);
    String author = req.query("author", null);
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject r : recipes) {
      String text = (str(r, "title") + " " + str(r, "intro") + " " + String.join(" ", tags(r))).toLowerCase(Locale.ROOT);
      if (!term.isEmpty() && !text.contains(term)) continue;
      if (author != null && !author.equals(str(r, "author"))) continue;
      if (!matches(r, req)) continue;
      if (!within(perServing(r, "carbohydrate"), req, "carbohydrateMin", "carbohydrateMax")
          || !within(perServing(r, "fat"), req, "fatMin", "fatMax")
          || !within(perServing(r, "protein"), req, "proteinMin", "proteinMax")
          || !within(perServing(r, "kcal"), req, "caloriesMin", "caloriesMax")
          || !within(perServing(r, "fibre"), req, "fibreMin", "fibreMax")
          || !within(r.get("totalTime").getAsDouble(), req, "totalTimeMin", "totalTimeMax")) continue;
      found.add(r);
    }
    return paging(found, Math.max(0, req.intQuery("page", 0)), Math.max(1, req.intQuery("resultsPerPage", 20)), req.user());
  }

  /** RecipeGrouping: one group per include tag, named by its label in the tag lists. */
  private JsonObject groups(BackendServer.Req req) {
    int perPage = Math.max(1, req.intQuery("resultsPerPage", 15));
    int page = Math.max(0, req.intQuery("page", 0));
    String group = req.query("group", null);
    JsonArray out = new JsonArray();
    for (String tag : list(req.query("includeTags", null))) {
      String label = tag;
      String kind = "tag";
      for (String k : TAG_KINDS) for (JsonElement t : types.getAsJsonArray(k)) {
        String l = t.getAsJsonObject().get("label").getAsString();
        if (norm(l).equals(norm(tag))) {
          label = l;
          kind = k;
        }
      }
      JsonArray items = new JsonArray();
      int skip = page * perPage;
      for (JsonObject r : recipes) {
        Set<String> tags = new HashSet<>();
        for (String t : tags(r)) tags.add(norm(t));
        if (!tags.contains(norm(tag)) || (group != null && !tags.contains(norm(group))) || !matches(r, req)) continue;
        if (skip-- > 0) continue;
        if (items.size() < perPage) items.add(item(r, req.user()));
      }
      JsonObject g = new JsonObject();
      g.addProperty("grouping", label);
      g.addProperty("groupingType", kind);
      g.add("recipes", items);
      out.add(g);
    }
    JsonObject reply = new JsonObject();
    reply.add("recipes", out);
    return reply;
  }

  private JsonObject paging(List<JsonObject> list, int page, int perPage, int user) {
    JsonArray items = new JsonArray();
    for (int i = page * perPage; i < Math.min(list.size(), (page + 1) * perPage); i++) items.add(item(list.get(i), user));
    JsonObject reply = new JsonObject();
    reply.add("recipes", items);
    reply.add("paginationInfo", pagination(list.size(), perPage, page));
    return reply;
  }

  private static JsonObject pagination(int total, int perPage, int page) {
    JsonObject p = new JsonObject();
    p.addProperty("totalItems", total);
    p.addProperty("itemsPerPage", perPage);
    p.addProperty("actualPage", page);
    p.addProperty("totalPages", (total + perPage - 1) / perPage);
    return p;
  }

  /** RecipeReviewItem with its author and the author's current rating of the recipe. */
  private JsonObject review(JsonObject stored, Store store) {
    JsonObject o = stored.deepCopy();
    int recipeId = o.get("recipeId").getAsInt();
    int userId = o.get("userId").getAsInt();
    JsonObject r = new JsonObject();
    r.addProperty("recipeId", recipeId);
    r.addProperty("rating", ratings.getOrDefault(recipeId, new HashMap<>()).getOrDefault(userId, 0));
    o.add("rating", r);
    JsonObject u = new JsonObject();
    JsonObject record = store.users.get(userId);
    u.addProperty("displayName", record == null ? "" : ProfileRoutes.displayName(record));
    u.addProperty("profileThumb", record == null ? null : ProfileRoutes.text(record, "profile_image"));
    o.add("user", u);
    return o;
  }

  // ---- helpers

  private static JsonObject success(String message) {
    JsonObject o = BackendServer.message(message);
    o.addProperty("error", false);
    o.addProperty("status", "success");
    return o;
  }

  private static List<JsonObject> objects(JsonElement e) {
    List<JsonObject> out = new ArrayList<>();
    if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
    return out;
  }

  private static Integer integer(JsonElement e) {
    try {
      return e == null || e.isJsonNull() ? null : (int) e.getAsDouble();
    } catch (RuntimeException ex) {
      throw new BackendServer.HttpError(422, "Not a number: " + e);
    }
  }

  private static String str(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  private static double num(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
  }

  private static double round(double v) {
    return Math.round(v * 100) / 100.0;
  }
}
