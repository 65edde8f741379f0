/*
 * Sends follower requests through an ApiInvoker and hands the results back through Volley
 * listeners. Each call first checks its one required argument. It then builds the path and query
 * pairs and passes them, with the Bearer auth name, to invoker.invokeAPI. The raw reply string is
 * deserialized inside the success listener. A missing argument, an ApiException thrown by
 * invokeAPI, an error the invoker reports or a parse failure each reach the caller's errorListener
 * as a VolleyError. The basePath field is read on every call, so setBasePath changes the requests
 * made after it.
 */
package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.FollowersFollowModel;
import io.swagger.client.model.FollowersFollowSuccess;
import io.swagger.client.model.FollowersGetSuccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Follower endpoints over Volley. Each call comes in the forms the app uses:
 * the callback form returns at once and reports through the listeners it is given, the blocking
 * form returns the parsed body or throws.
 */
public class FollowersApi {
  /**
   * The constructor overwrites this with the default API client's base path before any method can
   * read it.
   */
  public String basePath = "https://www.app.example/api";
  public ApiInvoker invoker = ApiInvoker.getInstance();

  public FollowersApi() {
    basePath = Configuration.getDefaultApiClient().getBasePath();
  }

  /**
   * Goes to the invoker's default headers instead of the per-call headerParams maps, which each
   * method builds empty.
   */
  public void addHeader(String key, String value) {
    getInvoker().addDefaultHeader(key, value);
  }

  public String getBasePath() {
    return basePath;
  }

  public ApiInvoker getInvoker() {
    return invoker;
  }

  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }

  /**
   * Toggles whether the caller follows the user given by followId.
   */
  public void followUnfollowUser (FollowersFollowModel model, final Response.Listener<FollowersFollowSuccess> responseListener, final Response.ErrorListener errorListener) {
    // The model object itself is handed to the invoker as the request body, not converted here.
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       // A null model is reported synchronously on the calling thread as a VolleyError wrapping an
       // ApiException with status 400, and the return below sends no request.
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling followUnfollowUser", new ApiException(400, "Missing the required parameter 'model' when calling followUnfollowUser"));
       errorListener.onErrorResponse(error);
       return;
    }

    // create path and map variables
    String path = "/followers/follow".replaceAll("\\{format\\}","json");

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

    // Names the auth scheme the invoker is to apply to this request.
    String[] authNames = new String[] { "Bearer" };

    try {
      // Passes errors the invoker reports straight to the caller's errorListener, unchanged.
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };
      
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // If the reply cannot be deserialized into FollowersFollowSuccess, ApiException is
              // thrown and sent to errorListener instead of responseListener.
              responseListener.onResponse((FollowersFollowSuccess) ApiInvoker.deserialize(localVarResponse,  "", FollowersFollowSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // invokeAPI can throw before any request starts; that failure joins the same errorListener
      // path, so callers handle every failure in one place.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Lists one page of the caller's followers, the users the caller follows, or everyone (type
   * followers, following or everyone).
   */
  public void getFollowers (String type, Integer page, Integer perPage, final Response.Listener<List<FollowersGetSuccess>> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // verify required params are set
    if(type == null ) {
       // As in followUnfollowUser, a null type is reported at once with status 400, and no request
       // is made.
       VolleyError error =  new VolleyError("Missing the required parameter 'type' when calling getFollowers", new ApiException(400, "Missing the required parameter 'type' when calling getFollowers"));
       errorListener.onErrorResponse(error);
       return;
    }

    // create path and map variables
    String path = "/followers/{type}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "type" + "\\}",  invoker.escapeString(type.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Example: page 2 and perPage 20 add the pairs page=2 and per_page=20, so the Java name
    // perPage goes out as per_page.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", perPage));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };
      
      // GET with the type in the path and paging in the query, so postBody stays null.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The body is parsed as an array, giving one FollowersGetSuccess per JSON element in
              // the list.
              responseListener.onResponse((List<FollowersGetSuccess>) ApiInvoker.deserialize(localVarResponse,  "array", FollowersGetSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
}
