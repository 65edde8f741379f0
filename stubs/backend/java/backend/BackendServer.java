package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * BACKEND STAND-IN. The app's real backend can't be had here; this is a small working replacement
 * of it for runs and tests: an HTTP server (JDK com.sun.net.httpserver) on a loopback port with an
 * in-memory {@link Store} and plain data files (stubs/backend/data, read through {@link #data}).
 * It checks the bearer token and answers each path and verb the io.swagger.client Api classes use
 * (list: stubs/backend/ENDPOINTS.txt) with the JSON their models parse, computed from what was
 * stored.
 *
 * Tests: {@code BackendServer s = BackendServer.start();} then point the app at {@link #basePath()}
 * (system property lowcarb.base_path, or Configuration.getDefaultApiClient().setBasePath) and
 * {@code s.stop()} at the end. Manual run: {@code java backend.BackendServer [port]} (default 8480,
 * the port of R.string.api_base_path).
 *
 * Route groups implement {@link Routes} and are listed in {@link #start(int)}.
 */
public class BackendServer {

  /** A group of routes; each group keeps its own state in its fields or in {@link #store}. */
  public interface Routes {
    void register(BackendServer s);
  }

  /** Handles one request. The returned object is written as JSON (200), a {@link Part} as raw bytes; null gives 204. */
  public interface Handler {
    Object handle(Req req) throws Exception;
  }

  /** Throw from a handler to answer with a status and {"message": ...}. */
  public static class HttpError extends RuntimeException {
    public final int status;

    public HttpError(int status, String message) {
      super(message);
      this.status = status;
    }
  }

  /** Return from a handler to answer with another status than 200. */
  public static class Reply {
    public final int status;
    public final Object body;

    public Reply(int status, Object body) {
      this.status = status;
      this.body = body;
    }
  }

  /** Gson of the stand-in. Dates are written as epoch milliseconds, as the app's JsonUtil reads them. */
  public static final Gson GSON = new GsonBuilder()
      .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (d, t, c) -> new JsonPrimitive(d.getTime()))
      .create();

  private static final class Route {
    final String method;
    final String[] parts;
    final boolean open;
    final Handler handler;
    final int params;

    Route(String method, String pattern, boolean open, Handler handler) {
      this.method = method;
      this.parts = split(pattern);
      this.open = open;
      this.handler = handler;
      int n = 0;
      for (String p : parts) if (p.startsWith("{")) n++;
      this.params = n;
    }

    Map<String, String> match(String[] path) {
      if (path.length != parts.length) return null;
      Map<String, String> values = new HashMap<>();
      for (int i = 0; i < parts.length; i++) {
        if (parts[i].startsWith("{")) values.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
        else if (!parts[i].equals(path[i])) return null;
      }
      return values;
    }
  }

  public final Store store = new Store();
  private final List<Route> routes = new ArrayList<>();
  private final HttpServer server;
  /** The live-update channel server (Pusher protocol stand-in); its port is lowcarb.pusher_port. */
  public PusherServer pusher;

  private BackendServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/api/", this::serve);
    server.setExecutor(Executors.newCachedThreadPool());
  }

  /** Starts the stand-in on a free loopback port. */
  public static BackendServer start() {
    return start(0);
  }

  public static BackendServer start(int port) {
    try {
      BackendServer s = new BackendServer(port);
      new ProfileRoutes().register(s);
      new AccountRoutes().register(s);
      new TrackingRoutes().register(s);
      new FoodRoutes().register(s);
      new CommunityRoutes().register(s);
      new FitbitRoutes().register(s);
      s.server.start();
      s.pusher = PusherServer.startOnFreePort();
      return s;
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public static void main(String[] args) {
    BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8480);
    System.out.println("backend stand-in at " + s.basePath() + ", pusher port " + s.pusherPort());
  }

  public int port() {
    return server.getAddress().getPort();
  }

  /** The value for lowcarb.pusher_port. */
  public int pusherPort() {
    return pusher.getPort();
  }

  /** The value for the app's base path (lowcarb.base_path). */
  public String basePath() {
    return "http://127.0.0.1:" + port() + "/api";
  }

  public void stop() {
    server.stop(0);
    try {
      if (pusher != null) pusher.stop();
    } catch (Exception ignored) {
      // already closed
    }
  }

  /** Adds a route that needs a valid bearer token. Pattern as in the Api classes: "/profile/{profileURL}". */
  public void on(String method, String pattern, Handler handler) {
    routes.add(new Route(method, pattern, false, handler));
  }

  /** Adds a route that answers without a token (login, register, password reset, token refresh). */
  public void onOpen(String method, String pattern, Handler handler) {
    routes.add(new Route(method, pattern, true, handler));
  }

  /** Reads a data file of stubs/backend/data as UTF-8 text. */
  public static String data(String file) {
    try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + file)) {
      if (in == null) throw new IllegalStateException("no data file " + file);
      return new String(readAll(in), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Parses a JSON data file of stubs/backend/data. */
  public static JsonElement dataJson(String file) {
    return JsonParser.parseString(data(file));
  }

  private static String[] split(String path) {
    String p = path.replaceAll("^/+|/+$", "");
    return p.isEmpty() ? new String[0] : p.split("/");
  }

  private void serve(HttpExchange ex) throws IOException {
    int status;
    Object body;
    try {
      String[] path = split(ex.getRequestURI().getRawPath().substring("/api".length()));
      for (int i = 0; i < path.length; i++) path[i] = URLDecoder.decode(path[i], "UTF-8");
      Route found = null;
      Map<String, String> params = null;
      boolean pathKnown = false;
      for (Route r : routes) {
        Map<String, String> m = r.match(path);
        if (m == null) continue;
        pathKnown = true;
        if (r.method.equals(ex.getRequestMethod()) && (found == null || r.params < found.params)) {
          found = r;
          params = m;
        }
      }
      if (found == null) throw new HttpError(pathKnown ? 405 : 404, "Not found");
      Req req = new Req(ex, params, readAll(ex.getRequestBody()));
      if (req.token != null) req.userId = store.userIdForToken(req.token);
      if (!found.open && req.userId == null) throw new HttpError(401, "Unauthenticated.");
      Object result;
      synchronized (store) { // the app's parallel requests share the store's JSON objects
        result = found.handler.handle(req);
      }
      if (result instanceof Reply) {
        status = ((Reply) result).status;
        body = ((Reply) result).body;
      } else {
        status = result == null ? 204 : 200;
        body = result;
      }
    } catch (HttpError e) {
      status = e.status;
      body = message(e.getMessage());
    } catch (Exception e) {
      e.printStackTrace();
      status = 500;
      body = message(String.valueOf(e));
    }
    byte[] out;
    if (body instanceof Part) {
      // A stored file, answered as it was uploaded.
      out = ((Part) body).data;
      String type = ((Part) body).contentType;
      ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
    } else {
      out = body == null ? new byte[0] : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    }
    ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
  }

  /** {"message": text}, the body of error answers. */
  public static JsonObject message(String text) {
    JsonObject o = new JsonObject();
    o.addProperty("message", text);
    return o;
  }

  static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
    return bytes.toByteArray();
  }

  /** One request: path and query parameters, headers, body (JSON, form or multipart), caller. */
  public static class Req {
    public final String method;
    public final Map<String, String> path;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final byte[] body;
    public final String contentType;
    /** The bearer token sent, or null. */
    public final String token;
    /** The caller's user id (from the bearer token), or null on an open route without a valid token. */
    public Integer userId;
    private Map<String, Part> parts;

    Req(HttpExchange ex, Map<String, String> path, byte[] body) throws IOException {
      this.method = ex.getRequestMethod();
      this.path = path;
      this.body = body;
      String ct = ex.getRequestHeaders().getFirst("Content-Type");
      this.contentType = ct == null ? "" : ct;
      String auth = ex.getRequestHeaders().getFirst("Authorization");
      this.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
      decodeForm(ex.getRequestURI().getRawQuery(), query);
    }

    /** A path parameter, e.g. param("profileURL") for "/profile/{profileURL}". */
    public String param(String name) {
      return path.get(name);
    }

    public int intParam(String name) {
      try {
        return Integer.parseInt(path.get(name));
      } catch (NumberFormatException e) {
        throw new HttpError(404, "Not found");
      }
    }

    /** A query parameter, or def when absent. */
    public String query(String name, String def) {
      String v = query.get(name);
      return v == null ? def : v;
    }

    public int intQuery(String name, int def) {
      String v = query.get(name);
      return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }

    /** The caller's user id; 401 if none (for open routes that need one anyway). */
    public int user() {
      if (userId == null) throw new HttpError(401, "Unauthenticated.");
      return userId;
    }

    public String text() {
      return new String(body, StandardCharsets.UTF_8);
    }

    /** The JSON body as an object (empty object when there is no body). */
    public JsonObject json() {
      String t = text().trim();
      if (t.isEmpty()) return new JsonObject();
      JsonElement e = JsonParser.parseString(t);
      if (!e.isJsonObject()) throw new HttpError(422, "JSON object expected");
      return e.getAsJsonObject();
    }

    public <T> T json(Class<T> type) {
      return GSON.fromJson(text(), type);
    }

    /** multipart/form-data parts and x-www-form-urlencoded fields, by name. */
    public Map<String, Part> parts() throws IOException {
      if (parts == null) {
        parts = new LinkedHashMap<>();
        if (contentType.startsWith("multipart/form-data")) {
          parseMultipart();
        } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
          Map<String, String> f = new LinkedHashMap<>();
          decodeForm(text(), f);
          for (Map.Entry<String, String> e : f.entrySet())
            parts.put(e.getKey(), new Part(e.getKey(), null, null, e.getValue().getBytes(StandardCharsets.UTF_8)));
        }
      }
      return parts;
    }

    /** A text field of a multipart or url-encoded form, or null. */
    public String form(String name) throws IOException {
      Part p = parts().get(name);
      return p == null ? null : p.text();
    }

    private void parseMultipart() {
      int b = contentType.indexOf("boundary=");
      if (b < 0) throw new HttpError(400, "no boundary");
      String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
      byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
      int pos = indexOf(body, delim, 0);
      while (pos >= 0) {
        int start = pos + delim.length;
        if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
        start += 2; // CRLF after the boundary
        int next = indexOf(body, delim, start);
        if (next < 0) break;
        int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
        byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
        String name = null, file = null, type = null;
        for (String line : head.split("\r\n")) {
          String lower = line.toLowerCase();
          if (lower.startsWith("content-disposition:")) {
            name = attr(line, "name");
            file = attr(line, "filename");
          } else if (lower.startsWith("content-type:")) {
            type = line.substring(13).trim();
          }
        }
        if (name != null) parts.put(name, new Part(name, file, type, data));
        pos = next;
      }
    }

    private static String attr(String header, String key) {
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(header);
      return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
      outer:
      for (int i = from; i <= data.length - pat.length; i++) {
        for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
        return i;
      }
      return -1;
    }

    private static void decodeForm(String raw, Map<String, String> into) throws IOException {
      if (raw == null || raw.isEmpty()) return;
      for (String kv : raw.split("&")) {
        int eq = kv.indexOf('=');
        String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
        String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8");
        into.put(k, v);
      }
    }
  }

  /** One part of a multipart (or url-encoded) form. */
  public static class Part {
    public final String name;
    public final String filename;
    public final String contentType;
    public final byte[] data;

    Part(String name, String filename, String contentType, byte[] data) {
      this.name = name;
      this.filename = filename;
      this.contentType = contentType;
      this.data = data;
    }

    public String text() {
      return new String(data, StandardCharsets.UTF_8);
    }
  }
}
