package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * BACKEND STAND-IN routes for io.swagger.client.api LessonApi, ResourcesApi, LifeApi, DiscussionApi
 * and FollowersApi. Lessons, resources, meal plans, lifestyle categories and posts come from
 * data/community.json; each user's lesson progress (ratings, quiz scores: a fully correct quiz
 * unlocks the next lesson), favourites, views, comments, questions, replies, likes and follows are
 * kept in memory (follows in the store, where profiles count them); an answer, a reply, a like or a follow
 * notifies the user it concerns. Times are UTC "yyyy-MM-dd HH:mm:ss", as the app parses them.
 */
public class CommunityRoutes implements BackendServer.Routes {
  private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);

  private final JsonObject data = BackendServer.dataJson("community.json").getAsJsonObject();
  private Store store;
  /** Names of the diabetes types by id, as the account routes keep them. */
  private final JsonObject diabetesTypes = BackendServer.dataJson("account.json").getAsJsonObject().getAsJsonObject("diabetes_types");

  /** user -> course id -> best quiz score in percent. */
  private final Map<Integer, Map<Integer, Integer>> quizScores = new HashMap<>();
  /** user -> start question id -> rating. */
  private final Map<Integer, Map<Integer, Integer>> startRatings = new HashMap<>();
  /** user -> course id -> end rating. */
  private final Map<Integer, Map<Integer, Integer>> endRatings = new HashMap<>();

  /** user -> favourite post ids, most recent last. */
  private final Map<Integer, LinkedHashSet<Integer>> favourites = new HashMap<>();
  private final Map<Integer, Integer> views = new HashMap<>();
  private final Map<Integer, Set<Integer>> viewed = new HashMap<>();
  private final Map<Integer, Entry> comments = new LinkedHashMap<>();

  private final Map<Integer, Entry> threads = new LinkedHashMap<>();
  private final Map<Integer, Entry> replies = new LinkedHashMap<>();

  /** A comment, question or reply: ids come from the store, so they never clash. */
  private static final class Entry {
    int id;
    int parent;
    int userId;
    Integer lessonId;
    String title;
    String text;
    String time;
    long order;
    final Set<Integer> likes = new HashSet<>();
    final List<Integer> quotes = new ArrayList<>();
  }

  private long clock;

  private BackendServer server;

  @Override
  public void register(BackendServer s) {
    store = s.store;
    server = s;
    // lessons
    on(s, "GET", "/lessons", req -> lessons(req.user()));
    on(s, "GET", "/lessons/{permalink}", req -> lesson(req.user(), req.param("permalink")));
    on(s, "GET", "/lessons/{courseID}/downloads", req -> array(lessonById(req.intParam("courseID")), "downloads"));
    on(s, "POST", "/lessons/rating/start", req -> ratingStart(req.user(), req.json()));
    on(s, "POST", "/lessons/rating/end", req -> ratingEnd(req.user(), req.json()));
    on(s, "POST", "/lessons/quiz/results", req -> quizResults(req.user(), req.json()));
    on(s, "GET", "/lessons/bonus/{bonusID}", req -> bonus(req.intParam("bonusID")));
    on(s, "GET", "/lessons/personalized/{courseID}", req -> array(lessonById(req.intParam("courseID")), "personalized"));
    on(s, "GET", "/resources", req -> data.getAsJsonArray("resources"));
    on(s, "GET", "/resources/meal-plans", req -> data.getAsJsonArray("meal_plans"));
    // lifestyle
    on(s, "GET", "/life/categories", req -> categories());
    on(s, "GET", "/life/posts", req -> postList(req, p -> true));
    on(s, "GET", "/life/posts/{postID}", req -> viewPost(req.user(), postById(req.intParam("postID"))));
    on(s, "GET", "/life/posts/permalink/{permalink}", req -> viewPost(req.user(), postBySlug(req.param("permalink"))));
    on(s, "GET", "/life/categories/{categoryID}/posts", req -> postsOfCategory(req));
    on(s, "GET", "/life/search", req -> search(req));
    on(s, "GET", "/life/favourites/{userID}", req -> userFavourites(req));
    on(s, "GET", "/life/posts/{postID}/favourited", req -> obj("favourited",
        favs(req.user()).contains(postById(req.intParam("postID")).get("post_id").getAsInt())));
    on(s, "POST", "/life/posts/favourite", req -> toggleFavourite(req.user(), req.json()));
    on(s, "GET", "/life/recommended", req -> recommended(req.user()));
    on(s, "GET", "/life/posts/{postID}/comments", req -> commentList(req));
    on(s, "POST", "/life/comments", req -> createComment(req.user(), req.json()));
    on(s, "PUT", "/life/comments", req -> updateComment(req.user(), req.json()));
    on(s, "POST", "/life/comments/delete", req -> deleteComment(req.user(), req.json()));
    on(s, "POST", "/life/comments/like", req -> likeComment(req.user(), req.json()));
    // discussions
    on(s, "GET", "/discussions/questions", req -> questions(req));
    on(s, "GET", "/discussions/{questionID}", req -> thread(req));
    on(s, "POST", "/discussions", req -> createThread(req.user(), req.json()));
    on(s, "PUT", "/discussions", req -> updateThread(req.user(), req.json()));
    on(s, "DELETE", "/discussions/{questionID}", req -> deleteThread(req.user(), req.intParam("questionID")));
    on(s, "POST", "/discussions/like", req -> likeThread(req.user(), req.json()));
    on(s, "POST", "/discussions/reply", req -> createReply(req.user(), req.json()));
    on(s, "PUT", "/discussions/reply", req -> updateReply(req.user(), req.json()));
    on(s, "DELETE", "/discussions/reply/{answerID}", req -> deleteReply(req.user(), req.intParam("answerID")));
    on(s, "POST", "/discussions/reply/like", req -> likeReply(req.user(), req.json()));
    // followers
    on(s, "POST", "/followers/follow", req -> follow(req.user(), req.json()));
    on(s, "GET", "/followers/{type}", req -> followers(req));
  }

  /** Registers a route whose handler runs under this object's lock, so the state stays consistent. */
  private void on(BackendServer s, String method, String path, BackendServer.Handler h) {
    s.on(method, path, req -> {
      synchronized (this) {
        return h.handle(req);
      }
    });
  }

  // ---------------------------------------------------------------- lessons

  private JsonArray lessonData() {
    return data.getAsJsonArray("lessons");
  }

  private JsonObject lessonById(int courseId) {
    for (JsonElement e : lessonData()) {
      if (e.getAsJsonObject().get("course_id").getAsInt() == courseId) return e.getAsJsonObject();
    }
    throw new BackendServer.HttpError(404, "Lesson not found");
  }

  private int score(int user, int courseId) {
    return quizScores.getOrDefault(user, new HashMap<>()).getOrDefault(courseId, 0);
  }

  /** Days until the lesson at this index opens: a week for each lesson not yet unlocked up to it, 0 when open. */
  private int remaining(int user, int index) {
    int open = 1;
    JsonArray lessons = lessonData();
    while (open < lessons.size() && score(user, lessons.get(open - 1).getAsJsonObject().get("course_id").getAsInt()) == 100) open++;
    return index < open ? 0 : 7 * (index - open + 1);
  }

  private JsonObject status(int user, int index) {
    int remaining = remaining(user, index);
    return obj("locked", remaining > 0, "remaining", remaining);
  }

  private JsonArray lessons(int user) {
    JsonArray out = new JsonArray();
    JsonArray lessons = lessonData();
    for (int i = 0; i < lessons.size(); i++) {
      JsonObject l = lessons.get(i).getAsJsonObject();
      int id = l.get("course_id").getAsInt();
      JsonObject o = obj("course_id", id, "week_name", str(l, "week_name"), "title", str(l, "title"),
          "permalink", str(l, "permalink"), "image_url", str(l, "image_url"), "has_personalization", l.getAsJsonArray("personalized").size() > 0,
          "completion_percentage", score(user, id), "status", status(user, i));
      o.add("bonus_modules", l.getAsJsonArray("bonus_modules"));
      out.add(o);
    }
    return out;
  }

  private Object lesson(int user, String permalink) {
    JsonArray lessons = lessonData();
    for (int i = 0; i < lessons.size(); i++) {
      JsonObject l = lessons.get(i).getAsJsonObject();
      if (!permalink.equals(str(l, "permalink"))) continue;
      if (remaining(user, i) > 0) return fail(403, "This lesson is locked");
      int id = l.get("course_id").getAsInt();
      boolean started = false;
      for (JsonElement q : l.getAsJsonArray("start_questions")) {
        started |= startRatings.getOrDefault(user, new HashMap<>()).containsKey(q.getAsJsonObject().get("question_id").getAsInt());
      }
      JsonObject video = obj("standard_def", str(l, "video"));
      JsonObject o = obj("course_id", id, "week_name", str(l, "week_name"), "title", str(l, "title"),
          "permalink", str(l, "permalink"), "image_url", str(l, "image_url"), "content", str(l, "content"), "transcript", str(l, "transcript"),
          "audio_duration", str(l, "audio_duration"), "end_question", str(l, "end_question"),
          "videos", obj("vimeo", video, "vimeo_ap", video),
          "taken", obj("start_questions", started, "end_questions", endRatings.getOrDefault(user, new HashMap<>()).containsKey(id)),
          "status", status(user, i));
      for (String key : new String[] {"action_points", "quiz", "start_questions", "downloads"}) o.add(key, l.get(key));
      return o;
    }
    throw new BackendServer.HttpError(404, "Lesson not found");
  }

  private static JsonArray array(JsonObject o, String key) {
    return o.getAsJsonArray(key);
  }

  /** The lesson that holds this start question, or -1. */
  private int lessonIndexOfStartQuestion(int questionId) {
    JsonArray lessons = lessonData();
    for (int i = 0; i < lessons.size(); i++) {
      for (JsonElement q : lessons.get(i).getAsJsonObject().getAsJsonArray("start_questions")) {
        if (q.getAsJsonObject().get("question_id").getAsInt() == questionId) return i;
      }
    }
    return -1;
  }

  private Object ratingStart(int user, JsonObject body) {
    JsonArray ratings = body.has("ratings") && body.get("ratings").isJsonArray() ? body.getAsJsonArray("ratings") : new JsonArray();
    if (ratings.size() == 0) return fail(422, "No ratings given");
    Map<Integer, Integer> checked = new LinkedHashMap<>();
    for (JsonElement e : ratings) {
      int question = intOf(e.getAsJsonObject(), "question_id");
      int rating = intOf(e.getAsJsonObject(), "rating");
      int index = lessonIndexOfStartQuestion(question);
      if (index < 0) return fail(404, "Question not found");
      if (remaining(user, index) > 0) return fail(403, "This lesson is locked");
      if (rating < 1 || rating > 6) return fail(422, "Rating must be between 1 and 6");
      checked.put(question, rating);
    }
    startRatings.computeIfAbsent(user, k -> new HashMap<>()).putAll(checked);
    return done();
  }

  private Object ratingEnd(int user, JsonObject body) {
    int courseId = intOf(body, "course_id");
    lessonById(courseId);
    int rating = intOf(body, "rating");
    if (rating < 1 || rating > 6) return fail(422, "Rating must be between 1 and 6");
    endRatings.computeIfAbsent(user, k -> new HashMap<>()).put(courseId, rating);
    return done();
  }

  /** Scores the answers against the lesson's quiz: the share of its questions answered correctly (the last answer counts). */
  private Object quizResults(int user, JsonObject body) {
    JsonObject lesson = lessonById(intOf(body, "course_id"));
    Map<Integer, Integer> picked = new HashMap<>();
    if (body.has("selected_answers") && body.get("selected_answers").isJsonArray()) {
      for (JsonElement e : body.getAsJsonArray("selected_answers")) {
        picked.put(intOf(e.getAsJsonObject(), "question_id"), intOf(e.getAsJsonObject(), "answer_id"));
      }
    }
    JsonArray quiz = lesson.getAsJsonArray("quiz");
    int correct = 0;
    for (JsonElement q : quiz) {
      Integer answer = picked.get(q.getAsJsonObject().get("question_id").getAsInt());
      for (JsonElement a : q.getAsJsonObject().getAsJsonArray("answers")) {
        JsonObject ao = a.getAsJsonObject();
        if (answer != null && ao.get("answer_id").getAsInt() == answer && ao.get("correct").getAsBoolean()) correct++;
      }
    }
    double percentage = quiz.size() == 0 ? 100 : 100.0 * correct / quiz.size();
    int id = lesson.get("course_id").getAsInt();
    quizScores.computeIfAbsent(user, k -> new HashMap<>()).merge(id, (int) Math.round(percentage), Math::max);
    return obj("complete", true, "percentage", percentage, "status", 200);
  }

  private JsonObject bonus(int bonusId) {
    for (JsonElement l : lessonData()) {
      for (JsonElement b : l.getAsJsonObject().getAsJsonArray("bonus_modules")) {
        if (b.getAsJsonObject().get("id").getAsInt() == bonusId) return b.getAsJsonObject();
      }
    }
    throw new BackendServer.HttpError(404, "Bonus module not found");
  }

  // ---------------------------------------------------------------- lifestyle

  private List<JsonObject> posts() {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : data.getAsJsonArray("life_posts")) out.add(e.getAsJsonObject());
    out.sort(Comparator.comparing((JsonObject p) -> str(p, "date")).reversed());
    return out;
  }

  private JsonObject postById(int id) {
    for (JsonObject p : posts()) if (p.get("post_id").getAsInt() == id) return p;
    throw new BackendServer.HttpError(404, "Post not found");
  }

  private JsonObject postBySlug(String slug) {
    for (JsonObject p : posts()) if (slug.equals(str(p, "slug"))) return p;
    throw new BackendServer.HttpError(404, "Post not found");
  }

  private LinkedHashSet<Integer> favs(int user) {
    return favourites.computeIfAbsent(user, k -> new LinkedHashSet<>());
  }

  private static boolean inCategory(JsonObject post, int termId) {
    for (JsonElement c : post.getAsJsonArray("cats")) if (c.getAsInt() == termId) return true;
    return false;
  }

  private JsonObject postJson(JsonObject p, int user) {
    int id = p.get("post_id").getAsInt();
    int favouriteCount = 0;
    for (Set<Integer> f : favourites.values()) if (f.contains(id)) favouriteCount++;
    int commentCount = 0;
    for (Entry c : comments.values()) if (c.parent == id) commentCount++;
    JsonArray cats = new JsonArray();
    for (JsonElement c : data.getAsJsonArray("life_categories")) {
      JsonObject cat = c.getAsJsonObject();
      if (inCategory(p, cat.get("term_id").getAsInt())) cats.add(obj("term_id", cat.get("term_id").getAsInt(), "name", str(cat, "name")));
    }
    JsonObject o = obj("post_id", id, "post_title", str(p, "title"), "post_slug", str(p, "slug"),
        "post_content", str(p, "content"), "post_excerpt", str(p, "excerpt"), "post_author", str(p, "author"),
        "post_format", str(p, "format"), "post_video", opt(str(p, "video")), "post_date", str(p, "date"),
        "post_favourites", favouriteCount, "post_comments", commentCount, "post_favourited", favs(user).contains(id));
    o.add("post_cats", cats);
    return o;
  }

  private static <T> List<T> page(List<T> all, int page, int perPage) {
    int size = perPage < 1 ? 10 : perPage;
    int from = Math.max(page, 1) * size - size;
    return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
  }

  private JsonArray postArray(List<JsonObject> posts, int user) {
    JsonArray out = new JsonArray();
    for (JsonObject p : posts) out.add(postJson(p, user));
    return out;
  }

  private JsonArray postList(BackendServer.Req req, Predicate<JsonObject> filter) {
    List<JsonObject> matching = new ArrayList<>();
    for (JsonObject p : posts()) if (filter.test(p)) matching.add(p);
    return postArray(page(matching, req.intQuery("page", 1), req.intQuery("per_page", 10)), req.user());
  }

  private JsonArray categories() {
    JsonArray out = new JsonArray();
    for (JsonElement e : data.getAsJsonArray("life_categories")) {
      JsonObject c = e.getAsJsonObject().deepCopy();
      int count = 0;
      for (JsonObject p : posts()) if (inCategory(p, c.get("term_id").getAsInt())) count++;
      c.addProperty("count", count);
      out.add(c);
    }
    return out;
  }

  private JsonArray postsOfCategory(BackendServer.Req req) {
    int termId = req.intParam("categoryID");
    boolean known = false;
    for (JsonElement c : data.getAsJsonArray("life_categories")) known |= c.getAsJsonObject().get("term_id").getAsInt() == termId;
    if (!known) throw new BackendServer.HttpError(404, "Category not found");
    return postList(req, p -> inCategory(p, termId));
  }

  /** A single post fetch counts as one view of it. */
  private JsonObject viewPost(int user, JsonObject post) {
    int id = post.get("post_id").getAsInt();
    views.merge(id, 1, Integer::sum);
    viewed.computeIfAbsent(user, k -> new HashSet<>()).add(id);
    return postJson(post, user);
  }

  private JsonObject search(BackendServer.Req req) {
    String text = req.query("search", "").trim().toLowerCase(Locale.ROOT);
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject p : posts()) {
      String all = (str(p, "title") + " " + str(p, "excerpt") + " " + str(p, "content")).toLowerCase(Locale.ROOT);
      if (!text.isEmpty() && all.contains(text)) found.add(p);
    }
    JsonObject o = obj("total", found.size());
    o.add("posts", postArray(page(found, req.intQuery("page", 1), req.intQuery("per_page", 10)), req.user()));
    return o;
  }

  private JsonArray userFavourites(BackendServer.Req req) {
    List<JsonObject> list = new ArrayList<>();
    List<Integer> ids = new ArrayList<>(favs(req.intParam("userID")));
    for (int i = ids.size() - 1; i >= 0; i--) list.add(postById(ids.get(i)));
    return postArray(page(list, req.intQuery("page", 1), req.intQuery("per_page", 10)), req.user());
  }

  private JsonObject toggleFavourite(int user, JsonObject body) {
    int id = postById(intOf(body, "post_id")).get("post_id").getAsInt();
    boolean now = !favs(user).remove(id);
    if (now) favs(user).add(id);
    return obj("complete", true, "fav_status", now, "status", 200);
  }

  /**
   * Posts the user has not opened yet, those sharing a category with the user's favourites or
   * opened posts first, then the most viewed, then the newest; when all were opened, the most
   * viewed of all. At most six.
   */
  private JsonArray recommended(int user) {
    Set<Integer> seen = viewed.getOrDefault(user, new HashSet<>());
    Set<Integer> liked = new HashSet<>(seen);
    liked.addAll(favs(user));
    Set<Integer> likedCats = new HashSet<>();
    for (JsonObject p : posts()) {
      if (liked.contains(p.get("post_id").getAsInt())) for (JsonElement c : p.getAsJsonArray("cats")) likedCats.add(c.getAsInt());
    }
    List<JsonObject> candidates = new ArrayList<>();
    for (JsonObject p : posts()) if (!seen.contains(p.get("post_id").getAsInt())) candidates.add(p);
    if (candidates.isEmpty()) candidates = posts();
    Comparator<JsonObject> byInterest = Comparator.comparing(p -> {
      for (JsonElement c : p.getAsJsonArray("cats")) if (likedCats.contains(c.getAsInt())) return 0;
      return 1;
    });
    candidates.sort(byInterest.thenComparing(p -> -views.getOrDefault(p.get("post_id").getAsInt(), 0)));
    return postArray(candidates.subList(0, Math.min(6, candidates.size())), user);
  }

  private JsonObject commentJson(Entry c, int user) {
    JsonObject u = userJson(c.userId);
    JsonObject o = obj("comment_id", c.id, "post_id", c.parent, "comment", c.text, "date", c.time,
        "likes", obj("liked", c.likes.contains(user)), "total_likes", c.likes.size());
    o.add("user", u);
    o.add("replies", new JsonArray());
    return o;
  }

  private Object commentList(BackendServer.Req req) {
    int postId = postById(req.intParam("postID")).get("post_id").getAsInt();
    List<Entry> list = new ArrayList<>();
    for (Entry c : comments.values()) if (c.parent == postId) list.add(c);
    Comparator<Entry> recent = Comparator.comparingLong((Entry c) -> -c.order);
    String sort = req.query("sort_by", "MOST_RECENT");
    if (sort.equals("MOST_POPULAR")) list.sort(Comparator.comparingInt((Entry c) -> -c.likes.size()).thenComparing(recent));
    else if (sort.equals("MOST_RECENT") || sort.equals("MOST_REPLIES")) list.sort(recent); // comments here have no replies
    else return fail(400, "Unknown sort " + sort);
    JsonArray out = new JsonArray();
    for (Entry c : page(list, req.intQuery("page", 1), req.intQuery("per_page", 10))) out.add(commentJson(c, req.user()));
    JsonObject o = obj("total", list.size());
    o.add("comments", out);
    return o;
  }

  private Entry ownComment(int user, JsonObject body) {
    Entry c = comments.get(intOf(body, "comment_id"));
    if (c == null || (body.has("post_id") && c.parent != intOf(body, "post_id"))) throw new BackendServer.HttpError(404, "Comment not found");
    if (c.userId != user) throw new BackendServer.HttpError(403, "Not your comment");
    return c;
  }

  private Object createComment(int user, JsonObject body) {
    int postId = postById(intOf(body, "post_id")).get("post_id").getAsInt();
    String text = str(body, "comment").trim();
    if (text.isEmpty()) return fail(422, "The comment is empty");
    Entry c = entry(user, postId, null, text);
    comments.put(c.id, c);
    return obj("complete", true, "status", 200, "row", obj("comment", commentJson(c, user)));
  }

  private Object updateComment(int user, JsonObject body) {
    Entry c = ownComment(user, body);
    String text = str(body, "comment").trim();
    if (text.isEmpty()) return fail(422, "The comment is empty");
    c.text = text;
    return done();
  }

  private Object deleteComment(int user, JsonObject body) {
    Entry c = ownComment(user, body);
    comments.remove(c.id);
    return obj("complete", true, "status", 200, "rows", obj("comment_id", c.id, "status", true));
  }

  private Object likeComment(int user, JsonObject body) {
    Entry c = comments.get(intOf(body, "comment_id"));
    if (c == null) return fail(404, "Comment not found");
    boolean liked = toggle(c.likes, user);
    return obj("complete", true, "rows", obj("status", liked, "total_likes", c.likes.size()));
  }

  // ---------------------------------------------------------------- discussions

  private Entry entry(int user, int parent, String title, String text) {
    Entry e = new Entry();
    e.id = store.nextId();
    e.parent = parent;
    e.userId = user;
    e.title = title;
    e.text = text;
    e.time = LocalDateTime.now(ZoneOffset.UTC).format(TIME);
    e.order = ++clock;
    return e;
  }

  private int replyCount(int questionId) {
    int n = 0;
    for (Entry r : replies.values()) if (r.parent == questionId) n++;
    return n;
  }

  private int posts(int user) {
    int n = 0;
    for (Entry t : threads.values()) if (t.userId == user) n++;
    for (Entry r : replies.values()) if (r.userId == user) n++;
    return n;
  }

  private Object questions(BackendServer.Req req) {
    int user = req.user();
    String order = req.query("order_by", "MOST_RECENT");
    String search = req.query("search", "").trim().toLowerCase(Locale.ROOT);
    String byUser = req.query("user_id", "");
    String lesson = req.query("lesson_id", "");
    List<Entry> list = new ArrayList<>();
    for (Entry t : threads.values()) {
      if (!byUser.isEmpty() && t.userId != Integer.parseInt(byUser)) continue;
      if (!lesson.isEmpty() && (t.lessonId == null || t.lessonId != Integer.parseInt(lesson))) continue;
      if (!search.isEmpty() && !(t.title + " " + t.text).toLowerCase(Locale.ROOT).contains(search)) continue;
      if (order.equals("MY_QUESTIONS") && t.userId != user) continue;
      list.add(t);
    }
    Comparator<Entry> recent = Comparator.comparingLong((Entry t) -> -t.order);
    switch (order) {
      case "MOST_RECENT":
      case "MY_QUESTIONS":
        list.sort(recent);
        break;
      case "MOST_TRENDING": // activity: a reply weighs two likes
        list.sort(Comparator.comparingInt((Entry t) -> -(t.likes.size() + 2 * replyCount(t.id))).thenComparing(recent));
        break;
      case "MOST_USEFUL":
        list.sort(Comparator.comparingInt((Entry t) -> -t.likes.size()).thenComparing(t -> -replyCount(t.id)).thenComparing(recent));
        break;
      default:
        return fail(400, "Unknown order " + order);
    }
    JsonArray out = new JsonArray();
    for (Entry t : page(list, req.intQuery("page", 1), req.intQuery("limit", 10))) {
      JsonObject u = userJson(t.userId);
      out.add(obj("question_id", t.id, "question", t.title, "content", t.text, "display_name", str(u, "display_name"),
          "profile_large", opt(str(u, "profile_large")), "url", str(u, "profile_url"), "timestamp", t.time,
          "likes", t.likes.size(), "liked", t.likes.contains(user), "replies", replyCount(t.id), "hidden", false));
    }
    JsonObject o = obj("total", list.size());
    o.add("questions", out);
    return o;
  }

  /** The author as the thread screens read it. */
  private JsonObject author(int userId) {
    JsonObject u = userJson(userId);
    return obj("user_id", userId, "display_name", str(u, "display_name"), "avatar", opt(str(u, "profile_large")),
        "diabetes_type", opt(str(u, "diabetes_type")), "is_admin", false, "is_champion", false, "is_complete", true,
        "profile", obj("profile_id", userId, "url", str(u, "profile_url")));
  }

  private JsonObject replyJson(Entry r, int user) {
    JsonArray quotes = new JsonArray();
    for (int q : r.quotes) {
      Entry quoted = replies.get(q);
      if (quoted != null) quotes.add(obj("display_name", str(userJson(quoted.userId), "display_name"), "answer", quoted.text));
    }
    JsonObject o = obj("answer_id", r.id, "question_id", r.parent, "user", author(r.userId), "answer", r.text,
        "timestamp", r.time, "likes", r.likes.size(), "liked", r.likes.contains(user), "posts", posts(r.userId));
    o.add("answer_quotes", quotes);
    return o;
  }

  private Entry threadById(int id) {
    Entry t = threads.get(id);
    if (t == null) throw new BackendServer.HttpError(404, "Question not found");
    return t;
  }

  private Object thread(BackendServer.Req req) {
    int user = req.user();
    Entry t = threads.get(req.intParam("questionID"));
    if (t == null) return fail(404, "Question not found");
    List<Entry> list = new ArrayList<>();
    for (Entry r : replies.values()) if (r.parent == t.id) list.add(r);
    boolean latestFirst = Boolean.parseBoolean(req.query("latest_first", "false"));
    list.sort(Comparator.comparingLong((Entry r) -> latestFirst ? -r.order : r.order));
    JsonArray out = new JsonArray();
    for (Entry r : page(list, req.intQuery("page", 1), req.intQuery("per_page", 10))) out.add(replyJson(r, user));
    JsonObject question = obj("question_id", t.id, "question", t.title, "content", t.text, "user", author(t.userId),
        "timestamp", t.time, "likes", t.likes.size(), "liked", t.likes.contains(user), "posts", posts(t.userId));
    JsonObject d = obj("question", question);
    d.add("replies", out);
    return obj("complete", true, "status", 200, "data", d);
  }

  private Object createThread(int user, JsonObject body) {
    String question = str(body, "question").trim();
    if (question.isEmpty()) return fail(422, "The question is empty");
    Entry t = entry(user, 0, question, str(body, "content").trim());
    if (body.has("lesson_id") && !body.get("lesson_id").isJsonNull()) {
      t.lessonId = lessonById(intOf(body, "lesson_id")).get("course_id").getAsInt();
    }
    threads.put(t.id, t);
    return obj("complete", true, "status", 200, "question_id", t.id);
  }

  private Entry own(Entry e, int user) {
    if (e.userId != user) throw new BackendServer.HttpError(403, "Not yours");
    return e;
  }

  private Object updateThread(int user, JsonObject body) {
    own(threadById(intOf(body, "question_id")), user).text = str(body, "content");
    return done();
  }

  private Object deleteThread(int user, int id) {
    own(threadById(id), user);
    threads.remove(id);
    replies.values().removeIf(r -> r.parent == id);
    return done();
  }

  private Object likeThread(int user, JsonObject body) {
    Entry t = threadById(intOf(body, "question_id"));
    boolean liked = toggle(t.likes, user);
    if (liked) addNotification(t.userId, user, "answer", "liked your question", t.id);
    return obj("complete", true, "like_status", String.valueOf(liked), "status", 200);
  }

  private Entry replyById(int id) {
    Entry r = replies.get(id);
    if (r == null) throw new BackendServer.HttpError(404, "Reply not found");
    return r;
  }

  private Object createReply(int user, JsonObject body) {
    Entry t = threadById(intOf(body, "question_id"));
    String answer = str(body, "answer").trim();
    if (answer.isEmpty()) return fail(422, "The reply is empty");
    Entry r = entry(user, t.id, null, answer);
    if (body.has("replies") && body.get("replies").isJsonArray()) {
      for (JsonElement q : body.getAsJsonArray("replies")) {
        Entry quoted = replies.get(intOf(q.getAsJsonObject(), "answer_id"));
        if (quoted != null && quoted.parent == t.id) r.quotes.add(quoted.id);
      }
    }
    replies.put(r.id, r);
    Set<Integer> told = new HashSet<>(Set.of(t.userId));
    addNotification(t.userId, user, "answer", "answered your question", t.id);
    for (int q : r.quotes) if (told.add(replies.get(q).userId)) addNotification(replies.get(q).userId, user, "answer", "replied to your answer", t.id);
    JsonObject reply = replyJson(r, user);
    // The thread's live channel hears of each new reply.
    if (server.pusher != null) server.pusher.trigger("discussion_" + t.id, "reply_create", BackendServer.GSON.toJson(reply));
    return obj("complete", true, "status", 200, "last_id", reply);
  }

  private Object updateReply(int user, JsonObject body) {
    String answer = str(body, "answer").trim();
    if (answer.isEmpty()) return fail(422, "The reply is empty");
    own(replyById(intOf(body, "answer_id")), user).text = answer;
    return done();
  }

  private Object deleteReply(int user, int id) {
    own(replyById(id), user);
    replies.remove(id);
    return done();
  }

  private Object likeReply(int user, JsonObject body) {
    Entry r = replyById(intOf(body, "answer_id"));
    boolean liked = toggle(r.likes, user);
    if (liked) addNotification(r.userId, user, "answer", "liked your answer", r.parent);
    return obj("complete", true, "like_status", liked, "status", 200);
  }

  // ---------------------------------------------------------------- followers

  private Set<Integer> follows(int user) {
    return store.followed(user);
  }

  private Object follow(int user, JsonObject body) {
    int other = intOf(body, "follow_id");
    if (other == user) return fail(403, "You cannot follow yourself");
    if (!store.users.containsKey(other)) return fail(404, "User not found");
    boolean following = toggle(follows(user), other);
    if (following) addNotification(other, user, "follow", "started following you", str(userJson(user), "profile_url"));
    return obj("complete", true, "is_following", following, "status", 200);
  }

  private JsonArray followers(BackendServer.Req req) {
    int user = req.user();
    String type = req.param("type");
    List<Integer> ids = new ArrayList<>();
    for (int id : new java.util.TreeSet<>(store.users.keySet())) {
      if (id == user) continue;
      boolean listed;
      if (type.equals("followers")) listed = follows(id).contains(user);
      else if (type.equals("following")) listed = follows(user).contains(id);
      else if (type.equals("everyone")) listed = true;
      else throw new BackendServer.HttpError(404, "Unknown list " + type);
      if (listed) ids.add(id);
    }
    JsonArray out = new JsonArray();
    for (int id : page(ids, req.intQuery("page", 1), req.intQuery("per_page", 20))) {
      JsonObject u = userJson(id);
      out.add(obj("follow_id", id, "type", type, "url", str(u, "profile_url"), "display_name", str(u, "display_name"),
          "fullname", str(u, "fullname"), "diabetes_type", opt(str(u, "diabetes_type")), "profile_large", opt(str(u, "profile_large")),
          "is_following", follows(user).contains(id)));
    }
    return out;
  }

  // ---------------------------------------------------------------- helpers

  /**
   * Puts a notification from one user first in another's inbox (the user record's "notifications",
   * which AccountRoutes serves), of a type the inbox opens: "answer" (routes to the question id) or
   * "follow" (routes to the follower's profile url). None to oneself.
   */
  private void addNotification(int to, int from, String type, String text, Object routesTo) {
    JsonObject r = store.users.get(to);
    if (r == null || to == from) return;
    JsonObject u = userJson(from);
    JsonArray list = new JsonArray();
    list.add(obj("notification_id", store.nextId(), "type", type, "typeable_text", text, "routes_to", String.valueOf(routesTo),
        "firstname", str(u, "firstname"), "surname", str(u, "surname"), "profile_large", u.get("profile_large"),
        "date_created", LocalDateTime.now(ZoneOffset.UTC).format(TIME)));
    if (r.has("notifications") && r.get("notifications").isJsonArray()) list.addAll(r.getAsJsonArray("notifications"));
    r.add("notifications", list);
  }

  /** The public face of a user, from the keys of the store's record that are there. */
  private JsonObject userJson(int userId) {
    JsonObject r = store.users.get(userId);
    if (r == null) r = new JsonObject();
    String first = str(r, "first_name");
    String last = str(r, "last_name");
    String full = (first + " " + last).trim();
    String display = str(r, "display_name").isEmpty() ? full : str(r, "display_name");
    String picture = "";
    for (String key : new String[] {"profile_image", "profile_picture", "avatar"}) {
      if (picture.isEmpty()) picture = str(r, key);
    }
    String diabetes = "";
    if (r.has("diabetes_type") && r.get("diabetes_type").isJsonPrimitive()) diabetes = r.get("diabetes_type").getAsString();
    else if (r.has("diabetes_type_id")) diabetes = str(diabetesTypes, r.get("diabetes_type_id").getAsString());
    return obj("user_id", userId, "display_name", display, "fullname", full, "firstname", first, "surname", last,
        "profile_large", picture.isEmpty() ? null : picture, "profile_url", str(r, "profile_url"),
        "diabetes_type", diabetes.isEmpty() ? null : diabetes);
  }

  private static boolean toggle(Set<Integer> set, int value) {
    if (set.remove(value)) return false;
    set.add(value);
    return true;
  }

  private static String str(JsonObject o, String key) {
    return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
  }

  /** Null for an empty text, for fields the app loads as a URL only when present. */
  private static String opt(String s) {
    return s.isEmpty() ? null : s;
  }

  private static int intOf(JsonObject o, String key) {
    try {
      return o.get(key).getAsInt();
    } catch (RuntimeException e) {
      throw new BackendServer.HttpError(422, "Missing or invalid " + key);
    }
  }

  /** A JSON object from key, value pairs; null values are left out. */
  private static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) {
      String k = (String) kv[i];
      Object v = kv[i + 1];
      if (v == null) continue;
      if (v instanceof JsonElement) o.add(k, (JsonElement) v);
      else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
      else if (v instanceof Number) o.addProperty(k, (Number) v);
      else o.addProperty(k, v.toString());
    }
    return o;
  }

  private static JsonObject done() {
    return obj("complete", true, "status", 200);
  }

  /** An error answer with the body the app's *Forbidden / *NotFound models read. */
  private static BackendServer.Reply fail(int status, String message) {
    return new BackendServer.Reply(status, obj("error", true, "message", message, "status", status));
  }
}
