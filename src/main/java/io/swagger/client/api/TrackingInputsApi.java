package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.ActivityStepsModel;
import io.swagger.client.model.ActivityTrackingModel;
import io.swagger.client.model.BloodGlucoseTrackingModel;
import io.swagger.client.model.BloodPressureTrackingModel;
import io.swagger.client.model.CholesterolTrackingModel;
import io.swagger.client.model.Hba1cTrackingModel;
import io.swagger.client.model.InsulinTrackingModel;
import io.swagger.client.model.KetonesTrackingModel;
import io.swagger.client.model.MedicationActiveStatus;
import io.swagger.client.model.MedicationTrackingModel;
import io.swagger.client.model.MoodTrackingInputSuccess;
import io.swagger.client.model.MoodTrackingModel;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.SleepTrackingModel;
import io.swagger.client.model.UserWaistHipResponse;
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
 * Tracking inputs over Volley: readings posted, edited and deleted per metric. Each call comes in the forms the app uses: the callback form returns at once and reports
 * through the listeners it is given; the blocking form returns the parsed body or throws.
 */
public class TrackingInputsApi {
  /**
   * Placeholder only: the constructor replaces it with the default client's base path.
   */
  public String basePath = "https://www.app.example/api";
  /**
   * Every request method and addHeader go through this invoker, which is obtained from
   * ApiInvoker.getInstance(). The field is public, so if it is replaced, the requests made after
   * that use the new object.
   */
  public ApiInvoker invoker = ApiInvoker.getInstance();

  /**
   * Copies the default client's base path when the object is constructed. The copy is a String, so
   * a later change on the default client does not reach this instance; use setBasePath for that.
   */
  public TrackingInputsApi() {
    basePath = Configuration.getDefaultApiClient().getBasePath();
  }

  /**
   * The header is stored on the invoker through addDefaultHeader, not on this object. The request
   * methods here pass an empty header map, so a header these calls need has to be registered this
   * way.
   */
  public void addHeader(String key, String value) {
    getInvoker().addDefaultHeader(key, value);
  }

  public String getBasePath() {
    return basePath;
  }

  /**
   * Returns the same object the request methods call, so settings changed on it apply to their
   * requests.
   */
  public ApiInvoker getInvoker() {
    return invoker;
  }

  /**
   * Each request method reads basePath at the moment it calls invokeAPI, so the new value applies
   * to calls made after this one. Requests already handed to the invoker keep the URL they were
   * given.
   */
  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }

  
  /**
   * Posts one reading as the JSON body of a POST to /tracking/weight. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void postWeightTracking (WeightTrackingModel body, final Response.Listener<WeightTrackingModel> responseListener, final Response.ErrorListener errorListener) {
    // The model object itself is the request body and is passed to invokeAPI unchanged. Turning it
    // into JSON text is left to the invoker, consistent with the application/json type declared
    // below.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postWeightTracking", new ApiException(400, "Missing the required parameter 'body' when calling postWeightTracking"));
    }

    // create path and map variables
    String path = "/tracking/weight".replaceAll("\\{format\\}","json");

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

    // Names the one auth scheme this request asks the invoker to apply. A fresh one-entry array
    // holding "Bearer" is built in each request method of the class.
    String[] authNames = new String[] { "Bearer" };

    try {
      // Forwards Volley's transport and HTTP errors to the caller's listener without change, so
      // the caller gets the original VolleyError, including its network response when there is
      // one.
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };
      
      // Hands the request to the invoker together with a success listener and an error listener,
      // so the result comes back through them rather than as a return value. With base path B,
      // this is a POST to B + /tracking/weight.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The empty container argument asks deserialize for a single WeightTrackingModel;
              // the list calls in this class pass "array" instead. The cast is checked at run time
              // against the model class.
              responseListener.onResponse((WeightTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", WeightTrackingModel.class));
            } catch (ApiException exception) {
              // A reply that cannot be parsed reaches errorListener as a VolleyError that wraps
              // the ApiException, so responseListener is not called for it. Only ApiException is
              // caught here; an exception thrown inside responseListener itself propagates.
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Handles an ApiException thrown by invokeAPI when it is called, as opposed to one that
      // arrives later. It is reported through the same errorListener, so this method declares no
      // checked exception.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Edits one reading (picked by its ids in the body) with a PUT to /tracking/weight. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void putWeightTracking (WeightTrackingModel body, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // Sends the same WeightTrackingModel type used for creation. On this shared path, the verb
    // given to invokeAPI is what separates an edit from a new reading.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling putWeightTracking", new ApiException(400, "Missing the required parameter 'body' when calling putWeightTracking"));
    }

    // create path and map variables
    String path = "/tracking/weight".replaceAll("\\{format\\}","json");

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
      // Adds no handling of its own: a failed PUT reaches the caller as the VolleyError that
      // Volley produced.
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };
      
      // This is a PUT to basePath + /tracking/weight, the same URL as postWeightTracking.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Unlike the POST, the reply is parsed as ResponseSuccess. A listener typed for
              // WeightTrackingModel therefore does not fit, and the edited reading is not handed
              // back to the caller.
              responseListener.onResponse((ResponseSuccess) ApiInvoker.deserialize(localVarResponse,  "", ResponseSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Setup failures from invokeAPI take the same route as reply failures, so the caller watches
      // a single error listener.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Deletes one reading with a DELETE to /tracking/weight/{progressID}/{trackingID}. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void deleteWeightTracking (Integer progressID, Integer trackingID, final Response.Listener<WeightTrackingModel> responseListener, final Response.ErrorListener errorListener) {
    // A DELETE here carries no body: postBody stays null, and the two ids travel in the URL path
    // instead.
    Object postBody = null;

    // verify required params are set
    if(progressID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'progressID' when calling deleteWeightTracking", new ApiException(400, "Missing the required parameter 'progressID' when calling deleteWeightTracking"));
    }

    // verify required params are set
    if(trackingID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'trackingID' when calling deleteWeightTracking", new ApiException(400, "Missing the required parameter 'trackingID' when calling deleteWeightTracking"));
    }

    // create path and map variables
    String path = "/tracking/weight/{progressID}/{trackingID}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "progressID" + "\\}",  invoker.escapeString(progressID.toString())).replaceAll("\\{" + "trackingID" + "\\}",  invoker.escapeString(trackingID.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // The JSON content type is still passed even though no body is sent, so the request looks the
    // same as the other calls in this class apart from verb and path.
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
      
      // For example, if escapeString leaves plain digits as they are, progressID 12 and trackingID
      // 345 replace {progressID} and {trackingID} to give a DELETE to basePath +
      // /tracking/weight/12/345. The template fixes the order of the ids, so swapping the
      // arguments changes the URL.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // This delete parses its reply as WeightTrackingModel. The other deletes in this
              // class expect ResponseSuccess, except the blood-glucose one, so the listener's type
              // must match this.
              responseListener.onResponse((WeightTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", WeightTrackingModel.class));
            } catch (ApiException exception) {
              // Only a parse failure of the reply lands here; HTTP errors come through
              // localVarErrorListener instead.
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
   * Lists the waist-hip readings dated from after to before, newest first. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getUserWaistHipStats (String after, String before, final Response.Listener<List<UserWaistHipResponse>> responseListener, final Response.ErrorListener errorListener) {
    // A GET with no body: the date range goes into query parameters rather than into the path or
    // the payload.
    Object postBody = null;

    // create path and map variables
    String path = "/tracking/waist-hip".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // The value given as after goes out under the query name date_from. The Java parameter names
    // do not match the wire names, so keep this mapping when either side is renamed.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_from", after));
    // before becomes date_to. The pairs are added in call order, date_from first. Neither value is
    // checked for null here, so what a missing bound produces is up to parameterToPairs.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_to", before));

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
      
      // A GET to basePath + /tracking/waist-hip, with the two pairs passed to the invoker as query
      // parameters.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The "array" container argument, which the single-object calls do not pass, asks
              // deserialize for a list of UserWaistHipResponse. The cast to a generic List is
              // unchecked, so the element type is not verified here; a mismatch would show up only
              // when the caller reads an element.
              responseListener.onResponse((List<UserWaistHipResponse>) ApiInvoker.deserialize(localVarResponse,  "array", UserWaistHipResponse.class));
            } catch (ApiException exception) {
              // The error listener receives the ApiException wrapped in a VolleyError, so there is
              // no networkResponse on this error to inspect.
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
   * Deletes one waist-hip reading. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void deleteWaistHipReading (String trackingID, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // This delete takes its id as a String, unlike the Integer ids of the other deletes, and
    // addresses the reading with a single id and no progress id.
    Object postBody = null;

    // verify required params are set
    if(trackingID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'trackingID' when calling deleteWaistHipReading", new ApiException(400, "Missing the required parameter 'trackingID' when calling deleteWaistHipReading"));
    }

    // create path and map variables
    String path = "/tracking/waist-hip/{trackingID}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "trackingID" + "\\}",  invoker.escapeString(trackingID.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // JSON is declared although postBody remains null for this DELETE.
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
      
      // Before this call the id is run through invoker.escapeString and then used as the
      // replacement text in replaceAll, where $ and backslash have special meaning. The path
      // therefore comes out as written only if the escaped id contains neither. An id abc that
      // escapes to itself gives a DELETE to basePath + /tracking/waist-hip/abc.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as ResponseSuccess, a status object rather than the deleted
              // reading.
              responseListener.onResponse((ResponseSuccess) ApiInvoker.deserialize(localVarResponse,  "", ResponseSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Errors raised while invokeAPI sets up the request end up at the caller's errorListener,
      // wrapped as VolleyError.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Posts one reading as the JSON body of a POST to /tracking/blood-glucose. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void postBloodGlucoseTracking (BloodGlucoseTrackingModel body, final Response.Listener<BloodGlucoseTrackingModel> responseListener, final Response.ErrorListener errorListener) {
    // The blood-glucose model is the body. This call creates a reading, and
    // putBloodGlucoseTracking sends the same type to the same path with PUT.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postBloodGlucoseTracking", new ApiException(400, "Missing the required parameter 'body' when calling postBloodGlucoseTracking"));
    }

    // create path and map variables
    String path = "/tracking/blood-glucose".replaceAll("\\{format\\}","json");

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
      
      // A POST to basePath + /tracking/blood-glucose. The method returns void, so the outcome is
      // visible only through the two listeners passed to the invoker.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The request and reply use the same model class, so the same type serves both what
              // is sent and what is read back.
              responseListener.onResponse((BloodGlucoseTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", BloodGlucoseTrackingModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Wrapping the ApiException in VolleyError lets a caller handle setup, transport and parse
      // failures with one ErrorListener.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Edits one reading (picked by its ids in the body) with a PUT to /tracking/blood-glucose. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void putBloodGlucoseTracking (BloodGlucoseTrackingModel body, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // The PUT sends the full BloodGlucoseTrackingModel, so the fields the server should keep must
    // be filled in the object passed here.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling putBloodGlucoseTracking", new ApiException(400, "Missing the required parameter 'body' when calling putBloodGlucoseTracking"));
    }

    // create path and map variables
    String path = "/tracking/blood-glucose".replaceAll("\\{format\\}","json");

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
      
      // A PUT to basePath + /tracking/blood-glucose, the same URL as the create call; only the
      // verb differs.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // An edit answers with ResponseSuccess rather than the model, as the other puts in
              // this class do, except the ketones and sleep ones.
              responseListener.onResponse((ResponseSuccess) ApiInvoker.deserialize(localVarResponse,  "", ResponseSuccess.class));
            } catch (ApiException exception) {
              // responseListener is not called when the reply fails to parse; errorListener is
              // called instead.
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
   * Deletes one reading with a DELETE to /tracking/blood-glucose/{progressID}/{trackingID}. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void deleteBloodGlucoseTracking (Integer progressID, Integer trackingID, final Response.Listener<BloodGlucoseTrackingModel> responseListener, final Response.ErrorListener errorListener) {
    // The two ids are boxed Integers, and they are converted to text for the path rather than sent
    // in a body.
    Object postBody = null;

    // verify required params are set
    if(progressID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'progressID' when calling deleteBloodGlucoseTracking", new ApiException(400, "Missing the required parameter 'progressID' when calling deleteBloodGlucoseTracking"));
    }

    // verify required params are set
    if(trackingID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'trackingID' when calling deleteBloodGlucoseTracking", new ApiException(400, "Missing the required parameter 'trackingID' when calling deleteBloodGlucoseTracking"));
    }

    // create path and map variables
    String path = "/tracking/blood-glucose/{progressID}/{trackingID}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "progressID" + "\\}",  invoker.escapeString(progressID.toString())).replaceAll("\\{" + "trackingID" + "\\}",  invoker.escapeString(trackingID.toString()));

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
      
      // For example, progressID 3 and trackingID 41 give a DELETE to basePath +
      // /tracking/blood-glucose/3/41, if escapeString leaves the digits unchanged.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Like deleteWeightTracking, this delete reads the reply as the metric's model class
              // rather than ResponseSuccess, so the caller's listener must be typed for
              // BloodGlucoseTrackingModel.
              responseListener.onResponse((BloodGlucoseTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", BloodGlucoseTrackingModel.class));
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
   * Posts one reading as the JSON body of a POST to /tracking/hba1c. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void postHba1cTracking (Hba1cTrackingModel body, final Response.Listener<Hba1cTrackingModel> responseListener, final Response.ErrorListener errorListener) {
    // Creates an HbA1c reading. The model object is passed to invokeAPI unchanged as the JSON
    // body.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postHba1cTracking", new ApiException(400, "Missing the required parameter 'body' when calling postHba1cTracking"));
    }

    // create path and map variables
    String path = "/tracking/hba1c".replaceAll("\\{format\\}","json");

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
      
      // A POST to basePath + /tracking/hba1c. The "Bearer" name and the JSON type match the other
      // requests in the class.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parsed back into Hba1cTrackingModel with the empty container argument, which means
              // a single object rather than a list.
              responseListener.onResponse((Hba1cTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", Hba1cTrackingModel.class));
            } catch (ApiException exception) {
              // A malformed reply is turned into a VolleyError here, so the caller never receives
              // a partly filled model through the success path.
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
   * Edits one reading (picked by its ids in the body) with a PUT to /tracking/hba1c. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void putHba1cTracking (Hba1cTrackingModel body, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // The HbA1c edit sends the whole model; the PUT verb is the only thing separating it from
    // postHba1cTracking.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling putHba1cTracking", new ApiException(400, "Missing the required parameter 'body' when calling putHba1cTracking"));
    }

    // create path and map variables
    String path = "/tracking/hba1c".replaceAll("\\{format\\}","json");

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
      
      // A PUT to basePath + /tracking/hba1c.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The result is ResponseSuccess, so a caller that needs the edited values must keep
              // its own copy of the body it sent.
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
   * Deletes one reading with a DELETE to /tracking/hba1c/{progressID}/{trackingID}. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void deleteHba1cReading (Integer progressID, Integer trackingID, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // Named deleteHba1cReading, but it follows the same two-id DELETE pattern as the other
    // *Tracking deletes.
    Object postBody = null;

    // verify required params are set
    if(progressID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'progressID' when calling deleteHba1cReading", new ApiException(400, "Missing the required parameter 'progressID' when calling deleteHba1cReading"));
    }

    // verify required params are set
    if(trackingID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'trackingID' when calling deleteHba1cReading", new ApiException(400, "Missing the required parameter 'trackingID' when calling deleteHba1cReading"));
    }

    // create path and map variables
    String path = "/tracking/hba1c/{progressID}/{trackingID}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "progressID" + "\\}",  invoker.escapeString(progressID.toString())).replaceAll("\\{" + "trackingID" + "\\}",  invoker.escapeString(trackingID.toString()));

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
      
      // For example, progressID 5 and trackingID 9 give a DELETE to basePath +
      // /tracking/hba1c/5/9, if escapeString leaves the digits unchanged.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Reads the reply as ResponseSuccess, unlike the weight and blood-glucose deletes,
              // which read their models.
              responseListener.onResponse((ResponseSuccess) ApiInvoker.deserialize(localVarResponse,  "", ResponseSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // An ApiException from setting up the call is reported through errorListener, so the
      // caller's code path for failures does not change.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Posts one reading as the JSON body of a POST to /tracking/blood-pressure. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void postBloodPressureTracking (BloodPressureTrackingModel body, final Response.Listener<BloodPressureTrackingModel> responseListener, final Response.ErrorListener errorListener) {
    // Creates a blood-pressure reading; the model is the request body, passed unchanged.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postBloodPressureTracking", new ApiException(400, "Missing the required parameter 'body' when calling postBloodPressureTracking"));
    }

    // create path and map variables
    String path = "/tracking/blood-pressure".replaceAll("\\{format\\}","json");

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
      
      // A POST to basePath + /tracking/blood-pressure; the listeners below carry the outcome.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is expected to be one BloodPressureTrackingModel object. A reply of
              // another shape fails in deserialize and is routed to errorListener.
              responseListener.onResponse((BloodPressureTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", BloodPressureTrackingModel.class));
            } catch (ApiException exception) {
              // The ApiException becomes the cause of the VolleyError, so callers can unwrap it
              // with getCause to see the parse problem.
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
   * Edits one reading (picked by its ids in the body) with a PUT to /tracking/blood-pressure. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void putBloodPressureTracking (BloodPressureTrackingModel body, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // Edits a blood-pressure reading by sending the complete model with PUT.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling putBloodPressureTracking", new ApiException(400, "Missing the required parameter 'body' when calling putBloodPressureTracking"));
    }

    // create path and map variables
    String path = "/tracking/blood-pressure".replaceAll("\\{format\\}","json");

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
      
      // A PUT to basePath + /tracking/blood-pressure, the same URL the create call uses.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is ResponseSuccess, not the updated reading.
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
   * Deletes one reading with a DELETE to /tracking/blood-pressure/{progressID}/{trackingID}. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void deleteBloodPressureTracking (Integer progressID, Integer trackingID, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // No body; both ids are placed in the URL path.
    Object postBody = null;

    // verify required params are set
    if(progressID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'progressID' when calling deleteBloodPressureTracking", new ApiException(400, "Missing the required parameter 'progressID' when calling deleteBloodPressureTracking"));
    }

    // verify required params are set
    if(trackingID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'trackingID' when calling deleteBloodPressureTracking", new ApiException(400, "Missing the required parameter 'trackingID' when calling deleteBloodPressureTracking"));
    }

    // create path and map variables
    String path = "/tracking/blood-pressure/{progressID}/{trackingID}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "progressID" + "\\}",  invoker.escapeString(progressID.toString())).replaceAll("\\{" + "trackingID" + "\\}",  invoker.escapeString(trackingID.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // The JSON type is declared here too, even though this DELETE sends no body.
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
      
      // For example, progressID 2 and trackingID 70 give a DELETE to basePath +
      // /tracking/blood-pressure/2/70, if escapeString leaves digits unchanged. Keep progressID
      // first, since the template fixes that order.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The delete answers with ResponseSuccess; a listener typed for
              // BloodPressureTrackingModel would not match.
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
   * Posts one reading as the JSON body of a POST to /tracking/cholesterol. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void postCholesterolTracking (CholesterolTrackingModel body, final Response.Listener<CholesterolTrackingModel> responseListener, final Response.ErrorListener errorListener) {
    // Creates a cholesterol reading from the model passed in; the object is sent as the JSON body.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postCholesterolTracking", new ApiException(400, "Missing the required parameter 'body' when calling postCholesterolTracking"));
    }

    // create path and map variables
    String path = "/tracking/cholesterol".replaceAll("\\{format\\}","json");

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
      
      // A POST to basePath + /tracking/cholesterol.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Single-object parse into CholesterolTrackingModel, the same class as the request
              // body.
              responseListener.onResponse((CholesterolTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", CholesterolTrackingModel.class));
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
   * Edits one reading (picked by its ids in the body) with a PUT to /tracking/cholesterol. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void putCholesterolTracking (CholesterolTrackingModel body, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // The complete cholesterol model is sent with PUT to the shared path.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling putCholesterolTracking", new ApiException(400, "Missing the required parameter 'body' when calling putCholesterolTracking"));
    }

    // create path and map variables
    String path = "/tracking/cholesterol".replaceAll("\\{format\\}","json");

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
      
      // A PUT to basePath + /tracking/cholesterol; the verb alone marks this as an edit.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is a ResponseSuccess status, as in the other metric edits that do not
              // return their model.
              responseListener.onResponse((ResponseSuccess) ApiInvoker.deserialize(localVarResponse,  "", ResponseSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // ApiException from the setup of the call is reported asynchronously through errorListener
      // rather than thrown to the caller.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Deletes one reading with a DELETE to /tracking/cholesterol/{progressID}/{trackingID}. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void deleteCholesterolTracking (Integer progressID, Integer trackingID, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // Deletes by the two ids in the URL; postBody stays null.
    Object postBody = null;

    // verify required params are set
    if(progressID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'progressID' when calling deleteCholesterolTracking", new ApiException(400, "Missing the required parameter 'progressID' when calling deleteCholesterolTracking"));
    }

    // verify required params are set
    if(trackingID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'trackingID' when calling deleteCholesterolTracking", new ApiException(400, "Missing the required parameter 'trackingID' when calling deleteCholesterolTracking"));
    }

    // create path and map variables
    String path = "/tracking/cholesterol/{progressID}/{trackingID}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "progressID" + "\\}",  invoker.escapeString(progressID.toString())).replaceAll("\\{" + "trackingID" + "\\}",  invoker.escapeString(trackingID.toString()));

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
      
      // For example, progressID 8 and trackingID 120 give a DELETE to basePath +
      // /tracking/cholesterol/8/120, if escapeString leaves digits unchanged.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as ResponseSuccess.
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
   * Posts one reading as the JSON body of a POST to /tracking/insulin. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void postInsulinTracking (InsulinTrackingModel body, final Response.Listener<InsulinTrackingModel> responseListener, final Response.ErrorListener errorListener) {
    // Creates an insulin reading; the model object is passed unchanged as the request body.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postInsulinTracking", new ApiException(400, "Missing the required parameter 'body' when calling postInsulinTracking"));
    }

    // create path and map variables
    String path = "/tracking/insulin".replaceAll("\\{format\\}","json");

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
      
      // A POST to basePath + /tracking/insulin, authorised through the "Bearer" auth name.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parses one InsulinTrackingModel from the reply text.
              responseListener.onResponse((InsulinTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", InsulinTrackingModel.class));
            } catch (ApiException exception) {
              // A parse failure goes to errorListener wrapped in VolleyError, without a
              // networkResponse attached.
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
   * Edits one reading (picked by its ids in the body) with a PUT to /tracking/insulin. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void putInsulinTracking (InsulinTrackingModel body, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // Edits an insulin reading with the whole model as the body.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling putInsulinTracking", new ApiException(400, "Missing the required parameter 'body' when calling putInsulinTracking"));
    }

    // create path and map variables
    String path = "/tracking/insulin".replaceAll("\\{format\\}","json");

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
      
      // A PUT to basePath + /tracking/insulin, the same URL as postInsulinTracking.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Only a ResponseSuccess comes back, not the edited reading.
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
   * Deletes one reading with a DELETE to /tracking/insulin/{progressID}/{trackingID}. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void deleteInsulinTracking (Integer progressID, Integer trackingID, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // The two ids go into the path; no payload is sent with this DELETE.
    Object postBody = null;

    // verify required params are set
    if(progressID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'progressID' when calling deleteInsulinTracking", new ApiException(400, "Missing the required parameter 'progressID' when calling deleteInsulinTracking"));
    }

    // verify required params are set
    if(trackingID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'trackingID' when calling deleteInsulinTracking", new ApiException(400, "Missing the required parameter 'trackingID' when calling deleteInsulinTracking"));
    }

    // create path and map variables
    String path = "/tracking/insulin/{progressID}/{trackingID}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "progressID" + "\\}",  invoker.escapeString(progressID.toString())).replaceAll("\\{" + "trackingID" + "\\}",  invoker.escapeString(trackingID.toString()));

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
      
      // For example, progressID 4 and trackingID 16 give a DELETE to basePath +
      // /tracking/insulin/4/16, if escapeString leaves digits unchanged.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as ResponseSuccess.
              responseListener.onResponse((ResponseSuccess) ApiInvoker.deserialize(localVarResponse,  "", ResponseSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Setup errors from invokeAPI reach the caller through errorListener, like reply and
      // transport errors.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Posts one reading as the JSON body of a POST to /tracking/ketones. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void postKetonesTracking (KetonesTrackingModel body, final Response.Listener<KetonesTrackingModel> responseListener, final Response.ErrorListener errorListener) {
    // Creates a ketones reading. The same call also exists as a blocking overload that takes only
    // the body.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postKetonesTracking", new ApiException(400, "Missing the required parameter 'body' when calling postKetonesTracking"));
    }

    // create path and map variables
    String path = "/tracking/ketones".replaceAll("\\{format\\}","json");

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
      
      // A POST to basePath + /tracking/ketones, answered through the listeners.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parses one KetonesTrackingModel from the reply.
              responseListener.onResponse((KetonesTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", KetonesTrackingModel.class));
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
   * Blocking form of postKetonesTracking. It returns null when the invoker yields no body.
   */
  public KetonesTrackingModel postKetonesTracking (KetonesTrackingModel body) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // A blocking counterpart of the method above, with the same body, verb, path, content type and
    // auth name. The calling thread waits for the reply instead of passing listeners, so the
    // result or failure comes back from this call itself.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postKetonesTracking", new ApiException(400, "Missing the required parameter 'body' when calling postKetonesTracking"));
    }

    // create path and map variables
    String path = "/tracking/ketones";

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
      // The invokeAPI overload without listeners returns the reply text directly. The path here is
      // the plain string /tracking/ketones, which is the same URL the callback form builds.
      String localVarResponse = invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // A null reply text gives a null result rather than an exception, so callers need to check
      // the return value before using it.
      if(localVarResponse != null )
        return (KetonesTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", KetonesTrackingModel.class);
      else
        return null;
    } catch (ApiException exception) {
      // Rethrown unchanged, like the InterruptedException and TimeoutException clauses below;
      // these clauses only make the pass-through explicit.
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // A Volley failure reaches this point as the cause of an ExecutionException.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        // The error is converted only when it carries an HTTP response. For example, a reply with
        // status 404 leaves this method as ApiException(404, message).
        if (volleyError.networkResponse != null) {
          // The message is taken from the VolleyError, not from the response body, so the server's
          // error text is not included unless Volley put it into the message.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // Reached when the cause is not a VolleyError, or when it has no networkResponse, for
      // example when no connection was made. The caller then gets the original ExecutionException
      // and has to inspect getCause itself.
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
  /**
   * Edits one reading (picked by its ids in the body) with a PUT to /tracking/ketones. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void putKetonesTracking (KetonesTrackingModel body, final Response.Listener<KetonesTrackingModel> responseListener, final Response.ErrorListener errorListener) {
    // Edits a ketones reading by sending the whole model with PUT.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling putKetonesTracking", new ApiException(400, "Missing the required parameter 'body' when calling putKetonesTracking"));
    }

    // create path and map variables
    String path = "/tracking/ketones".replaceAll("\\{format\\}","json");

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
      
      // A PUT to basePath + /tracking/ketones, the same URL as the POST.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Unlike most edits in this class, this one parses the reply as KetonesTrackingModel
              // rather than ResponseSuccess, so the listener must be typed for the model.
              responseListener.onResponse((KetonesTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", KetonesTrackingModel.class));
            } catch (ApiException exception) {
              // A reply that does not parse as the model goes to errorListener instead.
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
   * Deletes one reading with a DELETE to /tracking/ketones/{progressID}/{trackingID}. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void deleteKetonesTracking (Integer progressID, Integer trackingID, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // Deletes the ketones reading named by the two ids in the path; no body.
    Object postBody = null;

    // verify required params are set
    if(progressID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'progressID' when calling deleteKetonesTracking", new ApiException(400, "Missing the required parameter 'progressID' when calling deleteKetonesTracking"));
    }

    // verify required params are set
    if(trackingID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'trackingID' when calling deleteKetonesTracking", new ApiException(400, "Missing the required parameter 'trackingID' when calling deleteKetonesTracking"));
    }

    // create path and map variables
    String path = "/tracking/ketones/{progressID}/{trackingID}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "progressID" + "\\}",  invoker.escapeString(progressID.toString())).replaceAll("\\{" + "trackingID" + "\\}",  invoker.escapeString(trackingID.toString()));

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
      
      // For example, progressID 6 and trackingID 30 give a DELETE to basePath +
      // /tracking/ketones/6/30, if escapeString leaves digits unchanged.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as ResponseSuccess.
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
   * Posts one reading as the JSON body of a POST to /tracking/sleep. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void postSleepTracking (SleepTrackingModel body, final Response.Listener<SleepTrackingModel> responseListener, final Response.ErrorListener errorListener) {
    // Creates a sleep record; the model passes to the invoker as the JSON body.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postSleepTracking", new ApiException(400, "Missing the required parameter 'body' when calling postSleepTracking"));
    }

    // create path and map variables
    String path = "/tracking/sleep".replaceAll("\\{format\\}","json");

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
      
      // A POST to basePath + /tracking/sleep.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parses one SleepTrackingModel from the reply.
              responseListener.onResponse((SleepTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", SleepTrackingModel.class));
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
   * Edits one reading (picked by its ids in the body) with a PUT to /tracking/sleep. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void putSleepTracking (SleepTrackingModel body, final Response.Listener<SleepTrackingModel> responseListener, final Response.ErrorListener errorListener) {
    // Edits a sleep record by sending the complete model with PUT.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling putSleepTracking", new ApiException(400, "Missing the required parameter 'body' when calling putSleepTracking"));
    }

    // create path and map variables
    String path = "/tracking/sleep".replaceAll("\\{format\\}","json");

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
      
      // A PUT to basePath + /tracking/sleep; the URL matches the create call.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Like the ketones edit, this reads the reply as the model class,
              // SleepTrackingModel, not ResponseSuccess.
              responseListener.onResponse((SleepTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", SleepTrackingModel.class));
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
   * Deletes one reading with a DELETE to /tracking/sleep/{progressID}/{trackingID}. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void deleteSleepTracking (Integer progressID, Integer trackingID, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // The two ids locate the sleep record in the URL; postBody stays null.
    Object postBody = null;

    // verify required params are set
    if(progressID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'progressID' when calling deleteSleepTracking", new ApiException(400, "Missing the required parameter 'progressID' when calling deleteSleepTracking"));
    }

    // verify required params are set
    if(trackingID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'trackingID' when calling deleteSleepTracking", new ApiException(400, "Missing the required parameter 'trackingID' when calling deleteSleepTracking"));
    }

    // create path and map variables
    String path = "/tracking/sleep/{progressID}/{trackingID}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "progressID" + "\\}",  invoker.escapeString(progressID.toString())).replaceAll("\\{" + "trackingID" + "\\}",  invoker.escapeString(trackingID.toString()));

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
      
      // For example, progressID 1 and trackingID 22 give a DELETE to basePath +
      // /tracking/sleep/1/22, if escapeString leaves digits unchanged.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as ResponseSuccess.
              responseListener.onResponse((ResponseSuccess) ApiInvoker.deserialize(localVarResponse,  "", ResponseSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Failures raised by invokeAPI during setup are delivered through errorListener, wrapped as
      // VolleyError.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Posts one reading as the JSON body of a POST to /tracking/moods. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void postMoodsTracking (MoodTrackingModel body, final Response.Listener<MoodTrackingInputSuccess> responseListener, final Response.ErrorListener errorListener) {
    // The body is a MoodTrackingModel, but the reply type differs from it, as shown below.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postMoodsTracking", new ApiException(400, "Missing the required parameter 'body' when calling postMoodsTracking"));
    }

    // create path and map variables
    String path = "/tracking/moods".replaceAll("\\{format\\}","json");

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
      
      // A POST to basePath + /tracking/moods.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as MoodTrackingInputSuccess, a type distinct from the request
              // model, so the listener is typed for that class.
              responseListener.onResponse((MoodTrackingInputSuccess) ApiInvoker.deserialize(localVarResponse,  "", MoodTrackingInputSuccess.class));
            } catch (ApiException exception) {
              // If the reply does not fit MoodTrackingInputSuccess, the caller hears about it
              // through errorListener only.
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
   * Deletes one reading with a DELETE to /tracking/moods/{progressID}/{trackingID}. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void deleteMoodReading (Integer progressID, Integer trackingID, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // Deletes a mood entry by its two ids in the URL; no body.
    Object postBody = null;

    // verify required params are set
    if(progressID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'progressID' when calling deleteMoodReading", new ApiException(400, "Missing the required parameter 'progressID' when calling deleteMoodReading"));
    }

    // verify required params are set
    if(trackingID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'trackingID' when calling deleteMoodReading", new ApiException(400, "Missing the required parameter 'trackingID' when calling deleteMoodReading"));
    }

    // create path and map variables
    String path = "/tracking/moods/{progressID}/{trackingID}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "progressID" + "\\}",  invoker.escapeString(progressID.toString())).replaceAll("\\{" + "trackingID" + "\\}",  invoker.escapeString(trackingID.toString()));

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
      
      // For example, progressID 10 and trackingID 11 give a DELETE to basePath +
      // /tracking/moods/10/11, if escapeString leaves digits unchanged.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as ResponseSuccess.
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
   * Posts one reading as the JSON body of a POST to /tracking/activity. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void postActivityTracking (ActivityTrackingModel body, final Response.Listener<ActivityTrackingModel> responseListener, final Response.ErrorListener errorListener) {
    // Creates an activity record. A blocking overload with the same body follows.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postActivityTracking", new ApiException(400, "Missing the required parameter 'body' when calling postActivityTracking"));
    }

    // create path and map variables
    String path = "/tracking/activity".replaceAll("\\{format\\}","json");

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
      
      // A POST to basePath + /tracking/activity, answered through the listeners.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parses one ActivityTrackingModel from the reply.
              responseListener.onResponse((ActivityTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", ActivityTrackingModel.class));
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
   * Blocking form of postActivityTracking. It returns null when the invoker yields no body.
   */
  public ActivityTrackingModel postActivityTracking (ActivityTrackingModel body) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // A blocking form of the activity POST: same request, but the result is returned, or the
    // failure thrown, to the calling thread.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postActivityTracking", new ApiException(400, "Missing the required parameter 'body' when calling postActivityTracking"));
    }

    // create path and map variables
    String path = "/tracking/activity";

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
      // The path is the literal /tracking/activity, giving the same URL the callback form builds.
      String localVarResponse = invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // A null reply text yields null, so callers must handle a missing result separately from an
      // exception.
      if(localVarResponse != null )
        return (ActivityTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", ActivityTrackingModel.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // When the wrapped cause is a VolleyError with an HTTP response, its status code is lifted
      // into an ApiException; a 401 reply, for example, surfaces as ApiException(401, message).
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // Otherwise the ExecutionException is rethrown unchanged, so failures without an HTTP
      // response keep their original wrapper.
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
  /**
   * Deletes one reading with a DELETE to /tracking/activity/{progressID}/{trackingID}. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void deleteActivityTracking (Integer progressID, Integer trackingID, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // Deletes the activity record named by its two ids in the path.
    Object postBody = null;

    // verify required params are set
    if(progressID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'progressID' when calling deleteActivityTracking", new ApiException(400, "Missing the required parameter 'progressID' when calling deleteActivityTracking"));
    }

    // verify required params are set
    if(trackingID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'trackingID' when calling deleteActivityTracking", new ApiException(400, "Missing the required parameter 'trackingID' when calling deleteActivityTracking"));
    }

    // create path and map variables
    String path = "/tracking/activity/{progressID}/{trackingID}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "progressID" + "\\}",  invoker.escapeString(progressID.toString())).replaceAll("\\{" + "trackingID" + "\\}",  invoker.escapeString(trackingID.toString()));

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
      
      // For example, progressID 15 and trackingID 200 give a DELETE to basePath +
      // /tracking/activity/15/200, if escapeString leaves digits unchanged.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as ResponseSuccess.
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
   * Posts one reading as the JSON body of a POST to /tracking/activity/steps. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void postActivityStepsTracking (ActivityStepsModel body, final Response.Listener<ActivityStepsModel> responseListener, final Response.ErrorListener errorListener) {
    // Creates a step-count record with an ActivityStepsModel body. The path is nested under the
    // activity path, but it is a separate endpoint.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postActivityStepsTracking", new ApiException(400, "Missing the required parameter 'body' when calling postActivityStepsTracking"));
    }

    // create path and map variables
    String path = "/tracking/activity/steps".replaceAll("\\{format\\}","json");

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
      
      // A POST to basePath + /tracking/activity/steps.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parses one ActivityStepsModel from the reply.
              responseListener.onResponse((ActivityStepsModel) ApiInvoker.deserialize(localVarResponse,  "", ActivityStepsModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // An ApiException from starting the request is passed to errorListener, so this method
      // throws no checked exception.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Blocking form of postActivityStepsTracking. It returns null when the invoker yields no body.
   */
  public ActivityStepsModel postActivityStepsTracking (ActivityStepsModel body) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // A blocking form of the steps POST, built the same way as the callback form above.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postActivityStepsTracking", new ApiException(400, "Missing the required parameter 'body' when calling postActivityStepsTracking"));
    }

    // create path and map variables
    String path = "/tracking/activity/steps";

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
      // A call without listeners: the reply text comes back as the return value of invokeAPI.
      String localVarResponse = invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // Null reply text gives a null ActivityStepsModel rather than an error.
      if(localVarResponse != null )
        return (ActivityStepsModel) ApiInvoker.deserialize(localVarResponse,  "", ActivityStepsModel.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // Converts a Volley failure carrying an HTTP response into ApiException with that status
      // code. For example, a 500 reply becomes ApiException(500, message).
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // A cause without a network response leaves here as the original ExecutionException.
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
  /**
   * Lists the user's medications. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getMedicationsTracking (final Response.Listener<List<MedicationTrackingModel>> responseListener, final Response.ErrorListener errorListener) {
    // A GET with no body and no query parameters: the whole medication list is requested at once.
    Object postBody = null;

    // create path and map variables
    String path = "/tracking/medications".replaceAll("\\{format\\}","json");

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
      
      // A GET to basePath + /tracking/medications, the same URL the medication POST and PUT use.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // "array" asks deserialize for a list of MedicationTrackingModel. The cast to a
              // generic List is unchecked, so the element type is trusted rather than verified at
              // this point.
              responseListener.onResponse((List<MedicationTrackingModel>) ApiInvoker.deserialize(localVarResponse,  "array", MedicationTrackingModel.class));
            } catch (ApiException exception) {
              // The error listener receives this as a VolleyError with the parse exception as its
              // cause.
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
   * Posts one reading as the JSON body of a POST to /tracking/medications. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void postMedicationTracking (MedicationTrackingModel body, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // Adds a medication: the model is the body of a POST to the same path the list GET reads from.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postMedicationTracking", new ApiException(400, "Missing the required parameter 'body' when calling postMedicationTracking"));
    }

    // create path and map variables
    String path = "/tracking/medications".replaceAll("\\{format\\}","json");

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
      
      // A POST to basePath + /tracking/medications.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Unlike most creates in this class, this one reads the reply as ResponseSuccess,
              // not as the model, so the new record is not returned to the caller.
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
   * Edits one reading (picked by its ids in the body) with a PUT to /tracking/medications. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void putMedicationTracking (MedicationTrackingModel body, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // Edits a medication by sending the complete MedicationTrackingModel with PUT.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling putMedicationTracking", new ApiException(400, "Missing the required parameter 'body' when calling putMedicationTracking"));
    }

    // create path and map variables
    String path = "/tracking/medications".replaceAll("\\{format\\}","json");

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
      
      // A PUT to basePath + /tracking/medications.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as ResponseSuccess.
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
   * Sets the active flag of the medications in the body. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void putMedicationsActive (MedicationActiveStatus body, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // The body is a MedicationActiveStatus, not a medication model, and it goes to a separate
    // sub-path.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling putMedicationsActive", new ApiException(400, "Missing the required parameter 'body' when calling putMedicationsActive"));
    }

    // create path and map variables
    String path = "/tracking/medications/active".replaceAll("\\{format\\}","json");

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
      
      // A PUT to basePath + /tracking/medications/active.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as ResponseSuccess.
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
   * Posts one reading as the JSON body of a POST to /tracking/medications/dosage. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void postMedicationTrackingDosage (MedicationTrackingModel body, final Response.Listener<MedicationTrackingModel> responseListener, final Response.ErrorListener errorListener) {
    // Sends a dosage using the same MedicationTrackingModel type as the medication calls, but to
    // the dosage path.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling postMedicationTrackingDosage", new ApiException(400, "Missing the required parameter 'body' when calling postMedicationTrackingDosage"));
    }

    // create path and map variables
    String path = "/tracking/medications/dosage".replaceAll("\\{format\\}","json");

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
      
      // A POST to basePath + /tracking/medications/dosage.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Here the reply is parsed as MedicationTrackingModel, whereas
              // postMedicationTracking reads ResponseSuccess for the same body type.
              responseListener.onResponse((MedicationTrackingModel) ApiInvoker.deserialize(localVarResponse,  "", MedicationTrackingModel.class));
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
   * Edits one reading (picked by its ids in the body) with a PUT to /tracking/medications/dosage. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void putMedicationTrackingDosage (MedicationTrackingModel body, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // Edits a dosage by sending the whole model with PUT.
    Object postBody = body;

    // verify required params are set
    if(body == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'body' when calling putMedicationTrackingDosage", new ApiException(400, "Missing the required parameter 'body' when calling putMedicationTrackingDosage"));
    }

    // create path and map variables
    String path = "/tracking/medications/dosage".replaceAll("\\{format\\}","json");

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
      
      // A PUT to basePath + /tracking/medications/dosage, the same URL as the dosage POST.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as ResponseSuccess.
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
   * Deletes one medication dose. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void deleteMedicationTrackingDosage (Integer dosageID, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // Addresses the dose with a single Integer id in the path, unlike the two-id metric deletes.
    Object postBody = null;

    // verify required params are set
    if(dosageID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'dosageID' when calling deleteMedicationTrackingDosage", new ApiException(400, "Missing the required parameter 'dosageID' when calling deleteMedicationTrackingDosage"));
    }

    // create path and map variables
    String path = "/tracking/medications/dosage/{dosageID}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "dosageID" + "\\}",  invoker.escapeString(dosageID.toString()));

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
      
      // For example, dosageID 7 gives a DELETE to basePath + /tracking/medications/dosage/7, if
      // escapeString leaves digits unchanged.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as ResponseSuccess.
              responseListener.onResponse((ResponseSuccess) ApiInvoker.deserialize(localVarResponse,  "", ResponseSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // As in the other callback methods, a setup failure is wrapped in VolleyError and reported
      // through errorListener instead of being thrown.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
}
