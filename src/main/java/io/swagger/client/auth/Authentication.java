package io.swagger.client.auth;

import io.swagger.client.Pair;

import java.util.List;
import java.util.Map;

/**
 * A credential that adds itself to an outgoing request.
 */
public interface Authentication {
  /** Adds the credential to the request's query parameters or headers. */
  void applyToParams(List<Pair> queryParams, Map<String, String> headerParams);
}
