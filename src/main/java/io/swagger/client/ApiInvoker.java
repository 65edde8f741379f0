/*
 * Builds Volley requests for the Api classes from a host, path, query pairs, headers, credentials
 * and a body, and sends them on one of two queues that share one network stack. createRequest is
 * the common path: it copies the query and default headers, lets each named credential add to
 * them, escapes the query into the URL, picks the body bytes and content type, and wraps the
 * result in ApiRequest with no retries. The callback invokeAPI only queues that request, while the
 * blocking one waits on a RequestFuture for the timeout plus five seconds. The credentials,
 * default headers and timeout live in the one shared instance, so settings made through any Api
 * object apply to every later request.
 */
package io.swagger.client;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ExecutorDelivery;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.RequestFuture;
import com.google.gson.reflect.TypeToken;

import io.swagger.client.auth.ApiKeyAuth;
import io.swagger.client.auth.Authentication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;

/**
 * Sends the Api classes' requests over Volley. The callback form queues the request and reports on
 * the main thread through the listeners; the blocking form waits for the reply on the calling
 * thread (never the main thread's looper, so it also works when called from there) and turns an
 * HTTP error into an ApiException with the status code and the response body.
 */
public class ApiInvoker {
  /**
   * The single shared instance, created lazily under the class lock in getInstance.
   */
  private static ApiInvoker INSTANCE;

  /**
   * Headers sent with every request; a call's own header params are put after these, so the call's
   * value wins when both use the same name.
   */
  private final Map<String, String> defaultHeaderMap = new HashMap<String, String>();
  /**
   * Insertion order is kept, so getApiKey's loop reaches "api_key" first; both entries hold the
   * same object, so either one would give the same key.
   */
  private final Map<String, Authentication> authentications = new LinkedHashMap<String, Authentication>();
  /** Replies delivered on the main thread, for the callback form. */
  private final RequestQueue mRequestQueue;
  /** Replies delivered on the network thread, for the blocking form. */
  private final RequestQueue mBlockingQueue;
  /**
   * Milliseconds; used as each request's socket timeout and, plus 5000, as the longest blocking
   * wait.
   */
  private int connectionTimeout = 30000;

  /**
   * Synchronized so that two threads calling first at the same time cannot each build an instance
   * with its own started queues.
   */
  public static synchronized ApiInvoker getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new ApiInvoker();
    }
    return INSTANCE;
  }

  private ApiInvoker() {
    // One bearer credential under both names the code uses: "api_key" (read back by the wearable
    // handler) and "Bearer" (sent by every Api call).
    ApiKeyAuth bearer = new ApiKeyAuth("header", "Authorization");
    authentications.put("api_key", bearer);
    authentications.put("Bearer", bearer);
    // Both queues use this one network, so they share the HTTP stack; NoCache means no reply is
    // stored or served from a cache.
    BasicNetwork network = new BasicNetwork(new HurlStack());
    mRequestQueue = new RequestQueue(new NoCache(), network);
    mRequestQueue.start();
    // Delivery runs inline on one of 2 network threads instead of being posted to the main looper,
    // so a thread blocked in future.get is woken without the main thread.
    mBlockingQueue = new RequestQueue(new NoCache(), network, 2, new ExecutorDelivery(Runnable::run));
    mBlockingQueue.start();
  }

  /**
   * Parses a reply with JsonUtil's Gson: containerType "array" or "list" gives a List of cls,
   * anything else one cls.
   * An empty reply gives null; text that doesn't parse gives ApiException 500.
   */
  public static Object deserialize(String json, String containerType, Class cls) throws ApiException {
    try {
      // The match ignores case, so "List" or "ARRAY" also give a list; TypeToken builds List<cls>
      // at run time because cls is only known then.
      if ("array".equalsIgnoreCase(containerType) || "list".equalsIgnoreCase(containerType)) {
        return JsonUtil.getGson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
      }
      return JsonUtil.getGson().fromJson(json, cls);
    } catch (RuntimeException e) {
      throw new ApiException(500, e.getMessage());
    }
  }

  public static String serialize(Object obj) {
    return JsonUtil.serialize(obj);
  }

  /**
   * Turns a parameter into query pairs. A collection gives one pair per item for "multi", else
   * one pair with the items joined by the format's separator (csv by default: ",").
   */
  public static List<Pair> parameterToPairs(String collectionFormat, String name, Object value) {
    List<Pair> params = new ArrayList<Pair>();
    // A missing name or a null value adds nothing, so optional parameters left null are left off
    // the URL instead of appearing as "name=".
    if (name == null || name.isEmpty() || value == null) {
      return params;
    }
    if (!(value instanceof Collection)) {
      params.add(new Pair(name, parameterToString(value)));
      return params;
    }
    Collection<?> values = (Collection<?>) value;
    // An empty collection also adds no pair.
    if (values.isEmpty()) {
      return params;
    }
    if ("multi".equals(collectionFormat)) {
      for (Object item : values) {
        params.add(new Pair(name, parameterToString(item)));
      }
      return params;
    }
    // Any format other than multi, ssv, tsv or pipes, including null or "", falls back to a comma:
    // ["a","b"] with "csv" gives one pair a,b, and with "multi" two pairs a and b.
    String delimiter = ",";
    if ("ssv".equals(collectionFormat)) {
      delimiter = " ";
    } else if ("tsv".equals(collectionFormat)) {
      delimiter = "\t";
    } else if ("pipes".equals(collectionFormat)) {
      delimiter = "|";
    }
    StringBuilder sb = new StringBuilder();
    for (Object item : values) {
      // The delimiter goes before every item after the first, so there is none at either end; a
      // null item becomes "", so [null,"x"] gives ",x".
      if (sb.length() > 0) {
        sb.append(delimiter);
      }
      sb.append(parameterToString(item));
    }
    params.add(new Pair(name, sb.toString()));
    return params;
  }

  private static String parameterToString(Object param) {
    if (param == null) {
      return "";
    } else if (param instanceof Date) {
      // A new formatter on each call, in the device's default time zone, with the offset written
      // without a colon, such as +0100.
      return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format((Date) param);
    }
    return String.valueOf(param);
  }

  /** URL-encodes a path or query value (a space becomes %20). */
  public String escapeString(String str) {
    try {
      // URLEncoder writes a space as "+"; a literal plus is already "%2B" by then, so only spaces
      // are changed: "a b+c" becomes "a+b%2Bc" and then "a%20b%2Bc".
      return URLEncoder.encode(str, "UTF-8").replaceAll("\\+", "%20");
    } catch (UnsupportedEncodingException e) {
      // Every Java platform must support UTF-8, so this branch is not reached.
      return str;
    }
  }

  public void addDefaultHeader(String key, String value) {
    // Kept for the life of the process and sent by every Api object through the shared instance.
    defaultHeaderMap.put(key, value);
  }

  public Map<String, Authentication> getAuthentications() {
    return authentications;
  }

  /** The key of the bearer credential. */
  public String getApiKey() {
    // Returns the first ApiKeyAuth in insertion order, or null when none is registered.
    for (Authentication auth : authentications.values()) {
      if (auth instanceof ApiKeyAuth) {
        return ((ApiKeyAuth) auth).getApiKey();
      }
    }
    return null;
  }

  public void setApiKey(String apiKey) {
    // The shared bearer object is set once per name, twice in all; the loop also reaches any other
    // ApiKeyAuth added through getAuthentications.
    for (Authentication auth : authentications.values()) {
      if (auth instanceof ApiKeyAuth) {
        ((ApiKeyAuth) auth).setApiKey(apiKey);
      }
    }
  }

  public void setApiKeyPrefix(String apiKeyPrefix) {
    for (Authentication auth : authentications.values()) {
      if (auth instanceof ApiKeyAuth) {
        ((ApiKeyAuth) auth).setApiKeyPrefix(apiKeyPrefix);
      }
    }
  }

  /** Callback form: queues the request; the reply text or the VolleyError arrive on the main thread. */
  public void invokeAPI(String host, String path, String method, List<Pair> queryParams, Object body,
      Map<String, String> headerParams, Map<String, String> formParams, String contentType, String[] authNames,
      Response.Listener<String> stringRequest, Response.ErrorListener errorListener) throws ApiException {
    // createRequest runs on the calling thread, so an unknown credential name or method throws
    // here before anything is queued.
    mRequestQueue.add(createRequest(host, path, method, queryParams, body, headerParams, formParams, contentType,
        authNames, stringRequest, errorListener));
  }

  /** Blocking form: returns the reply text; an HTTP error becomes ApiException(status, body). */
  public String invokeAPI(String host, String path, String method, List<Pair> queryParams, Object body,
      Map<String, String> headerParams, Map<String, String> formParams, String contentType, String[] authNames)
      throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // The future serves as both listener and error listener; setRequest lets cancelling the future
    // cancel the queued request.
    RequestFuture<String> future = RequestFuture.newFuture();
    Request<String> request = createRequest(host, path, method, queryParams, body, headerParams, formParams,
        contentType, authNames, future, future);
    future.setRequest(request);
    mBlockingQueue.add(request);
    try {
      // The wait is 5000 ms longer than the request's own socket timeout (35000 ms with the
      // default), so the socket timeout normally fails the request before the wait runs out.
      return future.get(connectionTimeout + 5000, TimeUnit.MILLISECONDS);
    } catch (ExecutionException e) {
      // Only an error with an HTTP response carries a status; failures without one, such as no
      // connection, are rethrown as the ExecutionException.
      if (e.getCause() instanceof VolleyError && ((VolleyError) e.getCause()).networkResponse != null) {
        NetworkResponse response = ((VolleyError) e.getCause()).networkResponse;
        Map<String, List<String>> headers = new HashMap<String, List<String>>();
        if (response.headers != null) {
          for (Map.Entry<String, String> h : response.headers.entrySet()) {
            // Volley keeps one value per header name, so each is wrapped in a one-element list to
            // fit ApiException's map.
            headers.put(h.getKey(), Collections.singletonList(h.getValue()));
          }
        }
        throw new ApiException(response.statusCode, bodyText(response), headers);
      }
      throw e;
    }
  }

  private Request<String> createRequest(String host, String path, String method, List<Pair> queryParams,
      Object body, Map<String, String> headerParams, Map<String, String> formParams, String contentType,
      String[] authNames, Response.Listener<String> listener, Response.ErrorListener errorListener)
      throws ApiException {
    // Copies, so that credentials adding entries leave the caller's list and the default header
    // map unchanged.
    List<Pair> query = new ArrayList<Pair>(queryParams);
    Map<String, String> headers = new HashMap<String, String>(defaultHeaderMap);
    headers.putAll(headerParams);
    // Every listed name must be registered; an unknown one fails the whole request with 500 before
    // the URL is built.
    for (String authName : authNames) {
      Authentication auth = authentications.get(authName);
      if (auth == null) {
        throw new ApiException(500, "Authentication undefined: " + authName);
      }
      auth.applyToParams(query, headers);
    }

    StringBuilder url = new StringBuilder(host).append(path);
    String separator = path.contains("?") ? "&" : "?";
    for (Pair p : query) {
      url.append(separator).append(escapeString(p.getName())).append('=').append(escapeString(p.getValue()));
      separator = "&";
    }

    byte[] bytes = null;
    String bodyType = contentType;
    // Body order: an HttpEntity, then any other object as JSON, then the form params, which are
    // ignored whenever a body is given.
    if (body instanceof HttpEntity) {
      HttpEntity entity = (HttpEntity) body;
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try {
        entity.writeTo(out);
      } catch (IOException e) {
        throw new ApiException(400, "Could not write the request body: " + e.getMessage());
      }
      bytes = out.toByteArray();
      // The entity's own content type, such as a multipart type with its boundary, replaces the
      // declared one.
      bodyType = entity.getContentType().getValue();
    } else if (body != null) {
      bytes = serialize(body).getBytes(StandardCharsets.UTF_8);
      // "application/json" becomes "application/json; charset=utf-8", naming the charset the bytes
      // above were written in.
      bodyType = contentType + "; charset=utf-8";
    } else if (formParams != null && !formParams.isEmpty()) {
      StringBuilder form = new StringBuilder();
      for (Map.Entry<String, String> f : formParams.entrySet()) {
        if (form.length() > 0) {
          form.append('&');
        }
        // Keys and values are escaped like query values and joined with "&" in the map's iteration
        // order.
        form.append(escapeString(f.getKey())).append('=').append(escapeString(f.getValue()));
      }
      bytes = form.toString().getBytes(StandardCharsets.UTF_8);
      bodyType = "application/x-www-form-urlencoded; charset=utf-8";
    }

    // With no body and no form params the bytes stay null and the declared content type passes
    // through unchanged.
    ApiRequest request = new ApiRequest(methodCode(method), url.toString(), headers, bytes, bodyType, listener,
        errorListener);
    // No retry: a repeated POST would store twice, and a 401 stays a 401.
    request.setRetryPolicy(new DefaultRetryPolicy(connectionTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    return request;
  }

  private static int methodCode(String method) throws ApiException {
    // The match is case-sensitive, so "get" fails with 400; a null method throws
    // NullPointerException from the switch.
    switch (method) {
      case "GET": return Request.Method.GET;
      case "POST": return Request.Method.POST;
      case "PUT": return Request.Method.PUT;
      case "DELETE": return Request.Method.DELETE;
      case "PATCH": return Request.Method.PATCH;
      case "HEAD": return Request.Method.HEAD;
      default: throw new ApiException(400, "unknown method type " + method);
    }
  }

  private static String bodyText(NetworkResponse response) {
    // No data gives null text, which the Api callers turn into a null result.
    if (response.data == null) {
      return null;
    }
    // The charset comes from the charset parameter of the Content-Type header, else UTF-8.
    return new String(response.data, java.nio.charset.Charset.forName(
        HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
  }

  /** A request with a fixed body whose reply is read as text. */
  private static class ApiRequest extends Request<String> {
    /**
     * The header map built in createRequest, handed to Volley as is.
     */
    private final Map<String, String> headers;
    private final byte[] body;
    private final String bodyContentType;
    private final Response.Listener<String> listener;

    ApiRequest(int method, String url, Map<String, String> headers, byte[] body, String bodyContentType,
        Response.Listener<String> listener, Response.ErrorListener errorListener) {
      super(method, url, errorListener);
      this.headers = headers;
      this.body = body;
      this.bodyContentType = bodyContentType;
      this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() {
      return headers;
    }

    @Override
    public byte[] getBody() {
      // Volley sends these bytes for methods that carry a body; null sends none.
      return body;
    }

    @Override
    public String getBodyContentType() {
      return bodyContentType;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
      // Cache headers are parsed for Volley, but with NoCache nothing is kept.
      return Response.success(bodyText(response), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
      // Runs on the queue's delivery thread: the main thread for mRequestQueue, a network thread
      // for mBlockingQueue, where the listener is the future.
      listener.onResponse(response);
    }
  }
}
