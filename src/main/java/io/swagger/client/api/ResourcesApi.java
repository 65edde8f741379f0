/*
 * Fetches two lists of GetResourcesOrDownloads, the general resources and the meal plans, through
 * the invoker's returning invokeAPI, which waits for the reply and may throw InterruptedException
 * or TimeoutException. Both methods build the same request apart from the path: GET, no body, JSON
 * content type, the Bearer auth name and the current basePath. A null reply string becomes a null
 * list; any other reply is deserialized as an array. Failures reach the caller as exceptions, and
 * HTTP errors become an ApiException carrying the status code. The constructor reads the base path
 * from Configuration's default client, so that client must be set up before an instance is made.
 */
package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.GetResourcesOrDownloads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Resource endpoints over Volley: downloadable resources and meal plans. Each call comes in the forms the app uses:
 * the callback form returns at once and reports through the listeners it is given, the blocking
 * form returns the parsed body or throws.
 */
public class ResourcesApi {
  /**
   * This value is only a placeholder, because the constructor always replaces it with the default
   * client's base path.
   */
  public String basePath = "https://www.app.example/api";
  /**
   * Fetched once when the object is built and used by both request methods; headers added through
   * addHeader are stored on this invoker, not on this class.
   */
  public ApiInvoker invoker = ApiInvoker.getInstance();

  public ResourcesApi() {
    // Runs after the field initializers, so it always overwrites the placeholder value.
    basePath = Configuration.getDefaultApiClient().getBasePath();
  }

  public void addHeader(String key, String value) {
    // The header is kept by the invoker, so it goes out with later requests sent through that
    // invoker, not only the next one.
    getInvoker().addDefaultHeader(key, value);
  }

  public String getBasePath() {
    return basePath;
  }

  public ApiInvoker getInvoker() {
    return invoker;
  }

  public void setBasePath(String basePath) {
    // Each method reads basePath when it runs, so a new value applies to requests made after this
    // call.
    this.basePath = basePath;
  }

  /**
   * Blocking form of getResources.
   */
  public List<GetResourcesOrDownloads> getResources () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // create path and map variables
    String path = "/resources/";

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    // Bearer is the only auth name passed to the invoker for this request.
    String[] authNames = new String[] { "Bearer" };

    try {
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // A null reply gives a null list, so callers must check for null as well as catch the
      // exceptions.
      if(localVarResponse != null )
        return (List<GetResourcesOrDownloads>) ApiInvoker.deserialize(localVarResponse,  "array", GetResourcesOrDownloads.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // Only an ExecutionException caused by a VolleyError that carries a networkResponse is
      // converted. For example, a 401 reply becomes ApiException(401, message), while a
      // VolleyError with no response falls through and the original ExecutionException is
      // rethrown.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
  /**
   * Blocking form of getMealPlans.
   */
  public List<GetResourcesOrDownloads> getMealPlans () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // Same request as getResources; only the path differs.
    Object postBody = null;

    // create path and map variables
    String path = "/resources/meal-plans";

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (List<GetResourcesOrDownloads>) ApiInvoker.deserialize(localVarResponse,  "array", GetResourcesOrDownloads.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // Same mapping as in getResources: the HTTP status code and the error message are kept, and
      // the rest of the network response is dropped.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
}
