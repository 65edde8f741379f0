/*
 * Reads and updates the user's settings, one endpoint per settings group; reads use GET and writes
 * use PUT on the same path where a group has both. Each method gathers the path, HTTP method,
 * body, JSON content type and the Bearer auth name, and passes them with the current basePath to
 * the invoker. Most callback methods deserialize the reply string into the group's model inside
 * the success listener, and send request-building, transport and parse errors to errorListener,
 * each as a VolleyError. getAllSettings also has a returning form that throws instead. The
 * constructor needs Configuration's default client to be set up first.
 */
package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.AllSettings;
import io.swagger.client.model.NotificationSettings;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.SettingsGetPrivacySuccess;
import io.swagger.client.model.SettingsUpdateBloodSugarTargetsModel;
import io.swagger.client.model.SettingsUpdateHeightModel;
import io.swagger.client.model.SettingsUpdateNutritionModel;
import io.swagger.client.model.SettingsUpdatePrivacyModel;
import io.swagger.client.model.SettingsUpdateUnitsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Settings over Volley: units, blood-sugar targets and ranges, nutrition targets, privacy and notifications. Each call comes in the forms the app uses: the callback form returns at once and reports
 * through the listeners it is given; the blocking form returns the parsed body or throws.
 */
public class SettingsApi {
  /**
   * Placeholder only: the constructor replaces it with the default client's base path.
   */
  public String basePath = "https://www.app.example/api";
  /**
   * One invoker serves every request in this class; headers added through addHeader are stored on
   * it.
   */
  public ApiInvoker invoker = ApiInvoker.getInstance();

  public SettingsApi() {
    // Runs after the field initializers, so it replaces the placeholder base path; Configuration's
    // default client must exist by the time an instance is built.
    basePath = Configuration.getDefaultApiClient().getBasePath();
  }

  public void addHeader(String key, String value) {
    // The header is stored on the invoker, so it goes with later requests sent through that
    // invoker rather than with just one call.
    getInvoker().addDefaultHeader(key, value);
  }

  public String getBasePath() {
    return basePath;
  }

  public ApiInvoker getInvoker() {
    return invoker;
  }

  public void setBasePath(String basePath) {
    // Requests read basePath when they are built and pass it to invokeAPI as a string, so a new
    // value affects only calls made afterwards.
    this.basePath = basePath;
  }

  
  /**
   * Reads every setting group at once. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getAllSettings (final Response.Listener<AllSettings> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/settings".replaceAll("\\{format\\}","json");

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

    // Bearer is the auth name the invoker is asked to apply; the reset-password call passes an
    // empty list instead.
    String[] authNames = new String[] { "Bearer" };

    try {
      // Forwards transport errors to errorListener unchanged, so the caller sees the invoker's own
      // VolleyError, including its networkResponse when there is one.
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };
      
      // The success listener receives the raw reply text and parses it there, so a parse failure
      // is reported only once a reply has arrived, not while this method runs.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The empty container argument reads the reply as a single AllSettings object rather
              // than a list.
              responseListener.onResponse((AllSettings) ApiInvoker.deserialize(localVarResponse,  "", AllSettings.class));
            } catch (ApiException exception) {
              // Wrapping the ApiException as the cause gives errorListener one error type for both
              // HTTP failures and replies that can't be parsed.
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // This catch runs on the calling thread during invokeAPI, so errorListener can be called
      // before this method returns.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Blocking form of getAllSettings. It returns null when the invoker yields no body.
   */
  public AllSettings getAllSettings () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // Blocking form: the same GET as the callback version, with the result returned instead of
    // passed to a listener.
    Object postBody = null;

    // create path and map variables
    String path = "/settings";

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
      // This invokeAPI overload returns the reply text and waits for it, throwing
      // InterruptedException or TimeoutException instead of calling a listener.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // A null reply yields null, so callers must handle a null AllSettings as well as the
      // exceptions.
      if(localVarResponse != null )
        return (AllSettings) ApiInvoker.deserialize(localVarResponse,  "", AllSettings.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // Only a VolleyError cause is inspected; any other cause leaves the ExecutionException as it
      // is.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          // Keeps just the HTTP status code and message; for example, a 403 reply becomes
          // ApiException(403, message), and the response body is not carried over.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // Reached when the VolleyError has no networkResponse, meaning no HTTP reply came back, or
      // when the cause is of another type.
      throw exception;
    } catch (TimeoutException exception) {
      // Passed through unchanged, so callers must catch TimeoutException separately from
      // ApiException.
      throw exception;
      
    }
  }
  
  /**
   * Reads the unit preference ids. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getUserSettingsUnits (final Response.Listener<SettingsUpdateUnitsModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/settings/units".replaceAll("\\{format\\}","json");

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

    // The read of units carries the Bearer auth name just like the update does.
    String[] authNames = new String[] { "Bearer" };

    try {
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };
      
      // This GET and the PUT in updateUserSettingsUnits share one path; only the method and the
      // body differ.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parsed into SettingsUpdateUnitsModel, the same type that updateUserSettingsUnits
              // takes as its body.
              responseListener.onResponse((SettingsUpdateUnitsModel) ApiInvoker.deserialize(localVarResponse,  "", SettingsUpdateUnitsModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Request-building errors reach errorListener on the calling thread, before any reply.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Stores the unit preference ids. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void updateUserSettingsUnits (SettingsUpdateUnitsModel body, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // The model object is passed to invokeAPI as the request body, declared as application/json.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling updateUserSettingsUnits", new ApiException(400, "Missing the required parameter 'body' when calling updateUserSettingsUnits"));
    }

    // create path and map variables
    String path = "/settings/units".replaceAll("\\{format\\}","json");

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
      
      // The reply is a ResponseSuccess, not the stored units, so to show the new values callers
      // must read them again or keep their own copy.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // A reply that deserialize rejects is sent to errorListener even though the PUT
              // itself may have been accepted by the server.
              responseListener.onResponse((ResponseSuccess) ApiInvoker.deserialize(localVarResponse,  "", ResponseSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Same synchronous path as in the read methods: errorListener may run before this method
      // returns.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Reads the blood-sugar targets, ranges and testing interval. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getBloodSugarSettingsAndRanges (final Response.Listener<SettingsUpdateBloodSugarTargetsModel> responseListener, final Response.ErrorListener errorListener) {
    // Reads targets, ranges and the testing interval in one call.
    Object postBody = null;

    // create path and map variables
    String path = "/settings/blood-sugar".replaceAll("\\{format\\}","json");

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
      
      // GET on the same path that updateBloodSugarTargets writes with PUT.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parsed into SettingsUpdateBloodSugarTargetsModel, the type updateBloodSugarTargets
              // sends, so the read and the write use the same shape.
              responseListener.onResponse((SettingsUpdateBloodSugarTargetsModel) ApiInvoker.deserialize(localVarResponse,  "", SettingsUpdateBloodSugarTargetsModel.class));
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
   * Stores the blood-sugar targets. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void updateBloodSugarTargets (SettingsUpdateBloodSugarTargetsModel body, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // The given targets model becomes the request body unchanged.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling updateBloodSugarTargets", new ApiException(400, "Missing the required parameter 'body' when calling updateBloodSugarTargets"));
    }

    // create path and map variables
    String path = "/settings/blood-sugar".replaceAll("\\{format\\}","json");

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
      
      // PUT replaces the blood-sugar settings on the path the read above uses; the reply carries
      // only a ResponseSuccess.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // As with the other writes, only a ResponseSuccess comes back, not the stored
              // targets.
              responseListener.onResponse((ResponseSuccess) ApiInvoker.deserialize(localVarResponse,  "", ResponseSuccess.class));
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
   * Reads the daily nutrition targets. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getNutrition (final Response.Listener<SettingsUpdateNutritionModel> responseListener, final Response.ErrorListener errorListener) {
    // Daily nutrition targets are read from the same path they are written to.
    Object postBody = null;

    // create path and map variables
    String path = "/settings/nutrition".replaceAll("\\{format\\}","json");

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
      
      // GET with no body; Bearer is the only auth name.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parsed into SettingsUpdateNutritionModel, the same type updateNutritionTargets
              // sends.
              responseListener.onResponse((SettingsUpdateNutritionModel) ApiInvoker.deserialize(localVarResponse,  "", SettingsUpdateNutritionModel.class));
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
   * Stores the daily nutrition targets. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void updateNutritionTargets (SettingsUpdateNutritionModel body, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // The nutrition model is sent as the JSON request body.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling updateNutritionTargets", new ApiException(400, "Missing the required parameter 'body' when calling updateNutritionTargets"));
    }

    // create path and map variables
    String path = "/settings/nutrition".replaceAll("\\{format\\}","json");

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
      
      // PUT to the nutrition path; the reply confirms the call rather than returning the stored
      // targets.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Deserialize failures are wrapped and sent to errorListener, like transport errors.
              responseListener.onResponse((ResponseSuccess) ApiInvoker.deserialize(localVarResponse,  "", ResponseSuccess.class));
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
   * Reads the privacy settings. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getUserSettingsPrivacy (final Response.Listener<SettingsGetPrivacySuccess> responseListener, final Response.ErrorListener errorListener) {
    // Reads privacy settings into a type distinct from the one the update takes.
    Object postBody = null;

    // create path and map variables
    String path = "/settings/privacy".replaceAll("\\{format\\}","json");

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
      
      // GET on the path that updateUserSettingsPrivacy writes with PUT.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // SettingsGetPrivacySuccess is a different class from the SettingsUpdatePrivacyModel
              // that updateUserSettingsPrivacy sends.
              responseListener.onResponse((SettingsGetPrivacySuccess) ApiInvoker.deserialize(localVarResponse,  "", SettingsGetPrivacySuccess.class));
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
   * Stores the privacy settings. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void updateUserSettingsPrivacy (SettingsUpdatePrivacyModel body, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // The privacy model becomes the request body.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling updateUserSettingsPrivacy", new ApiException(400, "Missing the required parameter 'body' when calling updateUserSettingsPrivacy"));
    }

    // create path and map variables
    String path = "/settings/privacy".replaceAll("\\{format\\}","json");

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
      
      // PUT on the privacy path; the reply is read as a ResponseSuccess.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Only the ResponseSuccess reaches responseListener; callers must read the settings
              // again to see what was stored.
              responseListener.onResponse((ResponseSuccess) ApiInvoker.deserialize(localVarResponse,  "", ResponseSuccess.class));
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
   * Reads the notification settings. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getNotificationSettings (final Response.Listener<NotificationSettings> responseListener, final Response.ErrorListener errorListener) {
    // Notification settings use one type, NotificationSettings, for both the read and the write.
    Object postBody = null;

    // create path and map variables
    String path = "/settings/notifications".replaceAll("\\{format\\}","json");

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
      
      // GET on the same path putNotificationSettings writes to.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The result is of the same type putNotificationSettings takes, so a value read here
              // can be passed straight back to it.
              responseListener.onResponse((NotificationSettings) ApiInvoker.deserialize(localVarResponse,  "", NotificationSettings.class));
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
   * Stores the notification settings. The reply text is handed on unparsed. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void putNotificationSettings (NotificationSettings body, final Response.Listener<String> responseListener, final Response.ErrorListener errorListener) {
    // The NotificationSettings object is sent as the JSON body.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling putNotificationSettings", new ApiException(400, "Missing the required parameter 'body' when calling putNotificationSettings"));
    }

    // create path and map variables
    String path = "/settings/notifications".replaceAll("\\{format\\}","json");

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
      
      // PUT on the notifications path; the success listener takes a String rather than a model.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            // The reply is passed on without calling deserialize, so no parse error can occur here
            // and errorListener only sees transport and request-building errors.
            responseListener.onResponse(localVarResponse);
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Reached only for errors raised while the request is being built, on the calling thread.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Stores the user's height. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void updateHeight (SettingsUpdateHeightModel body, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // Height is only written here; this class has no matching read call.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling updateHeight", new ApiException(400, "Missing the required parameter 'body' when calling updateHeight"));
    }

    // create path and map variables
    String path = "/settings/height".replaceAll("\\{format\\}","json");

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
      
      // PUT on the height path with the model as the JSON body and Bearer as the auth name.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is read as a ResponseSuccess; a reply that deserialize rejects goes to
              // errorListener instead.
              responseListener.onResponse((ResponseSuccess) ApiInvoker.deserialize(localVarResponse,  "", ResponseSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Synchronous failure path: errorListener can run before updateHeight returns.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
}
