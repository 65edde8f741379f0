package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.CheckInStatus;
import io.swagger.client.model.Hba1cTrackingModel;
import io.swagger.client.model.WeightTrackingModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Check-in over Volley: which check-ins are due, and the weight and HbA1c check-ins. Each call comes in the forms the app uses: the callback form returns at once and reports
 * through the listeners it is given; the blocking form returns the parsed body or throws.
 */
public class CheckInApi {
  /**
   * Placeholder only: the constructor replaces it with the default client's base path.
   */
  public String basePath = "https://www.app.example/api";
  public ApiInvoker invoker = ApiInvoker.getInstance();

  public CheckInApi() {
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
   * Blocking form of getCheckInStatus. It returns null when the invoker yields no body.
   */
  public CheckInStatus getCheckInStatus () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // create path and map variables
    String path = "/check-in/status";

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
        return (CheckInStatus) ApiInvoker.deserialize(localVarResponse,  "", CheckInStatus.class);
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
  
  /**
   * Blocking form of postWeightCheckin. It returns null when the invoker yields no body.
   */
  public WeightTrackingModel postWeightCheckin (WeightTrackingModel body) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postWeightCheckin", new ApiException(400, "Missing the required parameter 'body' when calling postWeightCheckin"));
    }

    // create path and map variables
    String path = "/check-in/weight";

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
        return (WeightTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", WeightTrackingModel.class);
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
  
  /**
   * Blocking form of postHba1cCheckIn. It returns null when the invoker yields no body.
   */
  public Hba1cTrackingModel postHba1cCheckIn (Hba1cTrackingModel body) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postHba1cCheckIn", new ApiException(400, "Missing the required parameter 'body' when calling postHba1cCheckIn"));
    }

    // create path and map variables
    String path = "/check-in/hba1c";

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
        return (Hba1cTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", Hba1cTrackingModel.class);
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
