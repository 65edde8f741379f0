/*
 * Sends the two sign-up steps, account creation and the getting-started answers, as callback calls
 * on an ApiInvoker. Each call posts its model as a JSON body and returns at once. The invoker's
 * string reply is deserialized into a UserModel for the response listener. Failures while building
 * the request, from Volley, or while parsing all reach the error listener as a VolleyError.
 * Account creation names no auth setting, while getting-started names "Bearer", so only the second
 * depends on credentials the invoker holds.
 */
package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.GettingStartedModel;
import io.swagger.client.model.InitialRegistrationModelChildApp;
import io.swagger.client.model.UserModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Sign-up and the getting-started answers over Volley.
 * Each call comes in the forms the app uses, as in ProfileApi: the callback form returns at once
 * and reports through the listeners it is given; the blocking form returns the parsed body or
 * throws.
 */
public class RegistrationApi {
  /**
   * The constructor replaces this literal with the default API client's base path, so the literal
   * is never used for a request unless setBasePath restores it.
   */
  public String basePath = "https://www.app.example/api";
  public ApiInvoker invoker = ApiInvoker.getInstance();

  public RegistrationApi() {
    basePath = Configuration.getDefaultApiClient().getBasePath();
  }

  /**
   * The header goes onto the invoker's defaults, not into a single call's headerParams, which both
   * methods here leave empty.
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

  /**
   * Both methods read basePath when they build a request, so a change affects only calls made
   * after it.
   */
  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }

  /**
   * Creates an account from name, email, date of birth and Base64 password; the new user comes back with its token.
   */
  public void initialRegistrationChildApp (InitialRegistrationModelChildApp model, final Response.Listener<UserModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = model;

    // create path and map variables
    String path = "/registration/child-app".replaceAll("\\{format\\}","json");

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

    // The empty array means the invoker applies no auth setting to this request, so no credentials
    // are needed to send it.
    String[] authNames = new String[] {  };

    try {
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          // Volley errors pass unchanged to the caller's listener. errorListener must be non-null,
          // since every failure path here calls it.
          errorListener.onErrorResponse(error);
        }
      };

      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as one UserModel. On an ApiException the response listener is
              // skipped, and the error goes to errorListener instead.
              responseListener.onResponse((UserModel) ApiInvoker.deserialize(localVarResponse, "", UserModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // This catches failures thrown before the request is queued. Reporting them through the
      // listener means the method returns normally even when nothing was sent.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }

  /**
   * Saves the getting-started answers and returns the user.
   */
  public void gettingStarted (GettingStartedModel model, final Response.Listener<UserModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = model;

    // create path and map variables
    String path = "/registration/getting-started".replaceAll("\\{format\\}","json");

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

    // Unlike initialRegistrationChildApp, this request names the "Bearer" auth setting.
    String[] authNames = new String[] { "Bearer" };

    try {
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
              responseListener.onResponse((UserModel) ApiInvoker.deserialize(localVarResponse, "", UserModel.class));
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
