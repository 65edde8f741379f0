/*
 * Fetches paged readings for each tracked health metric, one GET per metric under
 * /tracking/detail/, with page and per_page as query parameters and the Bearer auth name. Every
 * method builds the same request parts: a path, the query pairs, empty header and form maps, a
 * JSON content type and the auth names. It hands these, together with basePath, to the invoker
 * field. Callback methods return at once; the invoker's String reply is parsed into the metric's
 * model and passed to responseListener, while Volley errors, parse failures and exceptions thrown
 * while queuing all end at errorListener. The two blocking methods, for weight and hba1c, return
 * the parsed model or null, and turn an HTTP failure into an ApiException that carries its status
 * code.
 */
package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.ActivityDetail;
import io.swagger.client.model.ActivityStepsDetail;
import io.swagger.client.model.BloodGlucoseDetail;
import io.swagger.client.model.BloodPressureDetail;
import io.swagger.client.model.CholesterolDetail;
import io.swagger.client.model.Hba1cDetail;
import io.swagger.client.model.InsulinDetail;
import io.swagger.client.model.KetonesDetailSuccess;
import io.swagger.client.model.MedicationDetailSuccess;
import io.swagger.client.model.MoodDetail;
import io.swagger.client.model.NutritionDetail;
import io.swagger.client.model.SleepDetail;
import io.swagger.client.model.WeightDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Tracking detail views over Volley: each metric's readings, paged newest first. Each call comes in the forms the app uses: the callback form returns at once and reports
 * through the listeners it is given; the blocking form returns the parsed body or throws.
 */
public class TrackingDetailViewsApi {
  /**
   * Placeholder only: the constructor replaces it with the default client's base path.
   */
  public String basePath = "https://www.app.example/api";
  /**
   * Every request in this class goes through this field, and each method reads it at call time, so
   * replacing it redirects all later calls made on this object.
   */
  public ApiInvoker invoker = ApiInvoker.getInstance();

  public TrackingDetailViewsApi() {
    // The base path is read from the default client once, here, so a later change to the default
    // client does not reach an existing instance; use setBasePath for that.
    basePath = Configuration.getDefaultApiClient().getBasePath();
  }

  public void addHeader(String key, String value) {
    // The header is stored on the invoker, not on this object, so it goes out with every later
    // call made through that invoker.
    getInvoker().addDefaultHeader(key, value);
  }

  public String getBasePath() {
    return basePath;
  }

  public ApiInvoker getInvoker() {
    return invoker;
  }

  public void setBasePath(String basePath) {
    // Each method reads basePath when it builds its call, so the new value applies only to
    // requests started afterwards; a request already handed to the invoker keeps the old base
    // path.
    this.basePath = basePath;
  }

  
  /**
   * Pages the weight readings, newest first. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getWeightTrackingDetail (Integer page, Integer per_page, final Response.Listener<WeightDetail> responseListener, final Response.ErrorListener errorListener) {
    // A GET here carries no body, so postBody stays null and the reading window is chosen only by
    // the query pairs below.
    Object postBody = null;

    // create path and map variables
    String path = "/tracking/detail/weight".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // The query keys are the literal strings page and per_page; renaming the Java parameters
    // changes nothing on the wire, but editing these strings changes what the server receives.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", per_page));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    // Names the Bearer scheme for the invoker to apply, which is what separates these calls from
    // the refresh call in TokenApi, where the list is empty.
    String[] authNames = new String[] { "Bearer" };

    try {
      // Forwards Volley's own error object untouched, so an HTTP failure reaches the caller with
      // whatever networkResponse and status Volley set on it.
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };
      
      // This call only hands the request to the invoker and returns; the reply comes later through
      // the listener below, so no code after it in this method can use the result.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // An empty container name makes deserialize read the body as one WeightDetail object
              // rather than a list; the cast is needed because deserialize's declared result is
              // not WeightDetail.
              responseListener.onResponse((WeightDetail) ApiInvoker.deserialize(localVarResponse,  "", WeightDetail.class));
            } catch (ApiException exception) {
              // A body that fails to parse becomes a VolleyError whose cause is the ApiException
              // and whose networkResponse is null, so a caller can tell it apart from an HTTP
              // error by checking getCause.
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // An ApiException thrown while building or queuing is reported the same way, and the method
      // declares no checked exceptions, so callers handle failures only in errorListener.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Blocking form of getWeightTrackingDetail. It returns null when the invoker yields no body.
   */
  public WeightDetail getWeightTrackingDetail (Integer page, Integer per_page) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // Builds the same request as the callback form, but without replaceAll; both end up with
    // /tracking/detail/weight, because the path holds no {format} token for replaceAll to change.
    Object postBody = null;

    // create path and map variables
    String path = "/tracking/detail/weight";

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // The query keys match the callback form; if one form's keys are edited without the other's,
    // the two forms would page differently.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", per_page));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      // This waits on the calling thread until the invoker returns the raw body or fails, so it
      // belongs on a background thread; on the Android main thread it would freeze the UI for the
      // whole wait.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // A null body yields null rather than an exception, so callers must check the result before
      // reading fields from it.
      if(localVarResponse != null )
        return (WeightDetail) ApiInvoker.deserialize(localVarResponse,  "", WeightDetail.class);
      else
        return null;
    } catch (ApiException exception) {
      // An ApiException from the invoker passes through unchanged, keeping the code and message it
      // was created with.
      throw exception;
      
    } catch (InterruptedException exception) {
      // Rethrown as is, so a caller that interrupts the worker thread sees InterruptedException
      // and not an ApiException.
      throw exception;
      
    } catch (ExecutionException exception) {
      // Only a VolleyError cause is unwrapped: for example, a 404 reply becomes an ApiException
      // with code 404 and Volley's message.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // A VolleyError without a networkResponse, such as a failed connection, or any other cause
      // leaves as the original ExecutionException, so callers must handle this type and
      // ApiException both.
      throw exception;
    } catch (TimeoutException exception) {
      // A timeout stays a TimeoutException, separate from an HTTP error, so callers can tell a
      // slow reply from a rejected one.
      throw exception;
      
    }
  }
  
  /**
   * Pages the blood-pressure readings, newest first. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getbloodPressureTrackingDetail (Integer page, Integer per_page, final Response.Listener<BloodPressureDetail> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/tracking/detail/blood-pressure".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Neither paging value is checked in this method, so a null, zero or negative page is left for
    // parameterToPairs and the server to deal with.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", per_page));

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
      
      // The hyphenated segment blood-pressure is sent exactly as written in the path; the method
      // name's lower-case b has no effect on the request.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The parse and the responseListener call share one try, but only ApiException is
              // caught, so any runtime exception thrown inside responseListener is not turned into
              // an errorListener call here.
              responseListener.onResponse((BloodPressureDetail) ApiInvoker.deserialize(localVarResponse,  "", BloodPressureDetail.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // When invokeAPI throws, the failure is reported on the caller's own thread before this
      // method returns, not later as a Volley callback.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Pages the sleep readings, newest first. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getSleepTrackingDetail (Integer page, Integer per_page, final Response.Listener<SleepDetail> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/tracking/detail/sleep".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", per_page));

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
          // The wrapper adds nothing, so sleep errors reach errorListener exactly as the invoker
          // produced them.
          errorListener.onErrorResponse(error);
        }
      };
      
      // Only the path and the model class distinguish this method from the other callback methods,
      // so a new metric is added by changing just those two.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The raw reply is parsed on whichever thread the invoker uses to call this
              // listener, so a large page is parsed there before responseListener runs.
              responseListener.onResponse((SleepDetail) ApiInvoker.deserialize(localVarResponse,  "", SleepDetail.class));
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
   * Pages the blood-glucose readings, newest first. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getBloodGlucoseTrackingDetail (Integer page, Integer per_page, final Response.Listener<BloodGlucoseDetail> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/tracking/detail/blood-glucose".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", per_page));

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
          // Volley ends each request with at most one listener call, so work that is stopped in
          // both listeners, such as a progress indicator, is stopped only once.
          errorListener.onErrorResponse(error);
        }
      };
      
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The blood-glucose body must match the BloodGlucoseDetail model, which deserialize
              // checks when it parses.
              responseListener.onResponse((BloodGlucoseDetail) ApiInvoker.deserialize(localVarResponse,  "", BloodGlucoseDetail.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Covers only the ApiException that invokeAPI declares; any other exception thrown while
      // queuing leaves this method to the caller.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Pages the activity/steps readings, newest first. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getActivityStepsDetail (Integer page, Integer per_page, final Response.Listener<ActivityStepsDetail> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/tracking/detail/activity/steps".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", per_page));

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
      
      // The nested path activity/steps is a separate endpoint from /tracking/detail/activity,
      // which getActivityDetail reads into a different model, ActivityDetail.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Steps replies parse into ActivityStepsDetail; changing either this cast or the
              // class argument alone would fail the parse or break the cast, so the two must stay
              // in step.
              responseListener.onResponse((ActivityStepsDetail) ApiInvoker.deserialize(localVarResponse,  "", ActivityStepsDetail.class));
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
   * Pages the hba1c readings, newest first. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getHba1cTrackingDetail (Integer page, Integer per_page, final Response.Listener<Hba1cDetail> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/tracking/detail/hba1c".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", per_page));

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
              // Hba1c readings parse as one Hba1cDetail, like the other metrics; this callback
              // form and the blocking form below return the same model.
              responseListener.onResponse((Hba1cDetail) ApiInvoker.deserialize(localVarResponse,  "", Hba1cDetail.class));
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
   * Blocking form of getHba1cTrackingDetail. It returns null when the invoker yields no body.
   */
  public Hba1cDetail getHba1cTrackingDetail (Integer page, Integer per_page) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // create path and map variables
    String path = "/tracking/detail/hba1c";

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", per_page));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      // Same wait and error mapping as the blocking weight form; for example, a 401 reply reaches
      // the caller as an ApiException with code 401, not as an ExecutionException.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // An empty result from the invoker gives null here too, so both blocking methods need the
      // same null check in the caller.
      if(localVarResponse != null )
        return (Hba1cDetail) ApiInvoker.deserialize(localVarResponse,  "", Hba1cDetail.class);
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
          // The new ApiException keeps only the status code and Volley's message; the response
          // body and headers in networkResponse are not passed on.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
  /**
   * Pages the insulin readings, newest first. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getInsulinTrackingDetail (Integer page, Integer per_page, final Response.Listener<InsulinDetail> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/tracking/detail/insulin".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", per_page));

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
              // Insulin replies parse into InsulinDetail; a parse failure reaches errorListener as
              // a VolleyError with the ApiException as its cause.
              responseListener.onResponse((InsulinDetail) ApiInvoker.deserialize(localVarResponse,  "", InsulinDetail.class));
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
   * Pages the ketones readings, newest first. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getKetonesTrackingDetail (Integer page, Integer per_page, final Response.Listener<KetonesDetailSuccess> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/tracking/detail/ketones".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", per_page));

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
              // The model here is KetonesDetailSuccess, not a plain Detail type, so a caller's
              // listener must be typed with that class.
              responseListener.onResponse((KetonesDetailSuccess) ApiInvoker.deserialize(localVarResponse,  "", KetonesDetailSuccess.class));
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
   * Pages the cholesterol readings, newest first. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getCholesterolTrackingDetail (Integer page, Integer per_page, final Response.Listener<CholesterolDetail> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/tracking/detail/cholesterol".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", per_page));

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
              // Cholesterol readings use the same paging keys and Bearer auth as every other
              // metric in this class.
              responseListener.onResponse((CholesterolDetail) ApiInvoker.deserialize(localVarResponse,  "", CholesterolDetail.class));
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
   * Pages the moods readings, newest first. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getMoodsDetail (Integer page, Integer per_page, final Response.Listener<MoodDetail> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/tracking/detail/moods".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", per_page));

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
              responseListener.onResponse((MoodDetail) ApiInvoker.deserialize(localVarResponse,  "", MoodDetail.class));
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
   * Pages the nutrition readings, newest first. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getNutritionDetail (Integer page, Integer per_page, final Response.Listener<NutritionDetail> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/tracking/detail/nutrition".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", per_page));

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
              // Nutrition replies parse as a single NutritionDetail object, as the empty container
              // name tells deserialize.
              responseListener.onResponse((NutritionDetail) ApiInvoker.deserialize(localVarResponse,  "", NutritionDetail.class));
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
   * Pages the activity readings, newest first. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getActivityDetail (Integer page, Integer per_page, final Response.Listener<ActivityDetail> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/tracking/detail/activity".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", per_page));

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
      
      // Reads /tracking/detail/activity itself, the parent of the steps path used by
      // getActivityStepsDetail.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              responseListener.onResponse((ActivityDetail) ApiInvoker.deserialize(localVarResponse,  "", ActivityDetail.class));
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
   * Pages the medications readings, newest first. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getMedicationTrackingDetail (Integer page, Integer per_page, final Response.Listener<MedicationDetailSuccess> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/tracking/detail/medications".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", per_page));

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
              // The endpoint is the plural medications and the model is MedicationDetailSuccess;
              // the listener's type parameter must match this cast or the caller's code will not
              // compile.
              responseListener.onResponse((MedicationDetailSuccess) ApiInvoker.deserialize(localVarResponse,  "", MedicationDetailSuccess.class));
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
