package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.AddProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Add-progress over Volley: several metrics stored by one post. Each call comes in the forms the app uses: the callback form returns at once and reports
 * through the listeners it is given; the blocking form returns the parsed body or throws.
 */
public class AddProgressApi {
  /**
   * Placeholder only: the constructor replaces it with the default client's base path.
   */
  public String basePath = "https://www.app.example/api";
  public ApiInvoker invoker = ApiInvoker.getInstance();

  public AddProgressApi() {
    basePath = Configuration.getDefaultApiClient().getBasePath();
  }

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
   * Posts every metric set in the body in one request. The reply text is handed on unparsed. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void addProgess (AddProgress body, final Response.Listener<String> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling addProgess", new ApiException(400, "Missing the required parameter 'body' when calling addProgess"));
       errorListener.onErrorResponse(error);
       return;
    }

    // create path and map variables
    String path = "/tracking/progress".replaceAll("\\{format\\}","json");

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
            responseListener.onResponse(localVarResponse);
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Blocking form of addProgess. It returns null when the invoker yields no body.
   */
  public String addProgess (AddProgress body) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       throw new ApiException(400, "Missing the required parameter 'body' when calling addProgess");
    }

    // create path and map variables
    String path = "/tracking/progress";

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
      String localVarResponse = invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return localVarResponse;
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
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
