package io.swagger.client;

import java.util.List;
import java.util.Map;

/**
 * A failed API call: the HTTP status code and the response body, or 400/500 with a message when
 * the request could not be built or its reply could not be parsed.
 */
public class ApiException extends Exception {
  private int code = 0;
  private String responseBody = null;
  private Map<String, List<String>> responseHeaders = null;

  public ApiException(int code, String responseBody) {
    super("HTTP " + code + ": " + responseBody);
    this.code = code;
    this.responseBody = responseBody;
  }

  public ApiException(int code, String responseBody, Map<String, List<String>> responseHeaders) {
    this(code, responseBody);
    this.responseHeaders = responseHeaders;
  }

  public int getCode() {
    return code;
  }

  public String getResponseBody() {
    return responseBody;
  }

  public Map<String, List<String>> getResponseHeaders() {
    return responseHeaders;
  }
}
