package io.swagger.client;

import io.swagger.client.auth.Authentication;

/**
 * The default API client's settings: the base path every Api object takes at construction, and
 * the named credentials. "Bearer" (the name the Api classes send) is the same credential that
 * ApiInvoker's setApiKey/setApiKeyPrefix set, so a key set through either reaches every request.
 */
public class Configuration {
  private static final Configuration defaultApiClient = new Configuration();

  /** Set at app start from the lowcarb.base_path setting. */
  private String basePath;

  public static Configuration getDefaultApiClient() {
    return defaultApiClient;
  }

  public String getBasePath() {
    return basePath;
  }

  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }

  /** The credential of that name ("Bearer" or "api_key"), or null. */
  public Authentication getAuthentication(String authName) {
    return ApiInvoker.getInstance().getAuthentications().get(authName);
  }
}
