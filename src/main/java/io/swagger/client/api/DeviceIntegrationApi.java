/*
 * Turns the device endpoints into Volley requests: each method builds a path, optional query pairs
 * and an optional JSON body, hands them to the invoker with the Bearer auth name, and parses the
 * returned string into model objects. Every method here is callback based: it returns once the
 * request is handed over, and the parsed result or any failure arrives later through the two
 * listeners. Two of the three list calls share getList, which parses a JSON array of the requested
 * element class. basePath is read when each request is built, so setBasePath affects only requests
 * started afterwards.
 */
package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.Device;
import io.swagger.client.model.UserDevice;
import io.swagger.client.model.DeviceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * The measuring devices the user registers, over Volley.
 * Each call comes in the forms the app uses, as in ProfileApi: the callback form returns at once
 * and reports through the listeners it is given; the blocking form returns the parsed body or
 * throws.
 */
public class DeviceIntegrationApi {
  /**
   * This value is only a placeholder, because the constructor always replaces it with the default
   * client's base path.
   */
  public String basePath = "https://www.app.example/api";
  /**
   * Every request of this class goes through this invoker; addHeader stores its header there as a
   * default rather than in this class.
   */
  public ApiInvoker invoker = ApiInvoker.getInstance();

  /**
   * Copies the default client's base path once. A later change to that client does not reach an
   * instance built earlier; setBasePath is the way to redirect this one.
   */
  public DeviceIntegrationApi() {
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

  /**
   * Requests already handed to the invoker keep the URL they were built with, because basePath is
   * passed by value when each call is made.
   */
  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }

  /**
   * Updates a registered device and returns it as stored.
   */
  public void updateUserDevice (Integer userDeviceId, UserDevice model, final Response.Listener<UserDevice> responseListener, final Response.ErrorListener errorListener) {
    // userDeviceId must be non-null, since toString is called on it while the path is built; for
    // example, 42 gives /devices/user/42, sent as a PUT with model as the JSON body.
    Object postBody = model;

    // create path and map variables
    String path = "/devices/user/{userDeviceId}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "userDeviceId" + "\\}",  invoker.escapeString(userDeviceId.toString()));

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
      // Passes transport and HTTP errors from the invoker to the caller's errorListener unchanged.
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };

      // Returns as soon as the request is handed over; the reply arrives later in the listener
      // below.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // A reply that cannot be parsed as a UserDevice is turned into a VolleyError, so the
              // caller learns of it only through errorListener.
              responseListener.onResponse((UserDevice) ApiInvoker.deserialize(localVarResponse, "", UserDevice.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // A failure while the request is being set up is reported synchronously, before this method
      // returns, through the same errorListener that asynchronous failures use.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }

  /**
   * Registers a device of a supported type.
   */
  public void registerUserDevice (UserDevice model, final Response.Listener<Device> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = model;

    // create path and map variables
    String path = "/devices/user".replaceAll("\\{format\\}","json");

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
            try {
              // The reply is parsed as a Device, not as the UserDevice that was sent.
              responseListener.onResponse((Device) ApiInvoker.deserialize(localVarResponse, "", Device.class));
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
  
  /**
   * Lists the kinds of devices that can be connected. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getDeviceTypes (final Response.Listener<List<DeviceType>> responseListener, final Response.ErrorListener errorListener) {
    // A bodyless GET to /devices/types with no query pairs.
    Object postBody = null;

    // create path and map variables
    String path = "/devices/types".replaceAll("\\{format\\}","json");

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
      
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The "array" marker makes deserialize read a JSON array of DeviceType; the cast is
              // unchecked in its element type, so a mismatch shows only where elements are used.
              responseListener.onResponse((List<DeviceType>) ApiInvoker.deserialize(localVarResponse,  "array", DeviceType.class));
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
  /**
   * Lists the user's registered devices (MyDeviceFragment).
   */
  public void getUserDevices (final Response.Listener<List<UserDevice>> responseListener, final Response.ErrorListener errorListener) {
    // No filters: the empty pair list makes this a plain GET of /devices/user.
    getList("/devices/user", new ArrayList<Pair>(), UserDevice.class, responseListener, errorListener);
  }

  /**
   * Lists the supported devices of one kind (SupportedDeviceActivity).
   */
  public void getSupportedDevices (String deviceType, final Response.Listener<List<Device>> responseListener, final Response.ErrorListener errorListener) {
    List<Pair> queryParams = new ArrayList<Pair>();
    // deviceType travels as the device_type query pair; the /devices path itself has no
    // placeholders.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "device_type", deviceType));
    getList("/devices", queryParams, Device.class, responseListener, errorListener);
  }

  /**
   * Shared GET for list endpoints: no body, JSON content type and the Bearer auth name. Unlike the
   * other methods, it hands errorListener straight to the invoker instead of wrapping it, which
   * delivers failures the same way, unchanged.
   */
  private <T> void getList(String path, List<Pair> queryParams, final Class<T> type, final Response.Listener<List<T>> responseListener, final Response.ErrorListener errorListener) {
    try {
      invoker.invokeAPI(basePath, path, "GET", queryParams, null, new HashMap<String, String>(), new HashMap<String, String>(), "application/json", new String[] { "Bearer" },
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // type carries the element class at run time because T is erased; that is what lets
              // one method return both UserDevice and Device lists.
              responseListener.onResponse((List<T>) ApiInvoker.deserialize(localVarResponse, "array", type));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        }, errorListener);
    } catch (ApiException ex) {
      // Setup failures reach the caller synchronously, before getList returns.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
}
