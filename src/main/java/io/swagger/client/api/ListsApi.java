/*
 * Fetches the server's reference lists from the /lists endpoints, each as a GET with no body, a
 * JSON content type and the Bearer auth scheme, sent through the shared invoker against the
 * current basePath. The callback methods hand the invoker a string listener that deserializes the
 * raw reply into the model type, and they route ApiException failures to the caller's error
 * listener instead of throwing them. Failures can come from building the request, from Volley, or
 * from parsing the reply. The blocking methods return the parsed body and turn a Volley failure
 * that carries an HTTP reply into an ApiException with its status code. Single-object replies are
 * parsed with an empty container tag, and list replies with the tag "array".
 */
package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.GetPreferenceTypes;
import io.swagger.client.model.GettingStartedList;
import io.swagger.client.model.ListConditionModel;
import io.swagger.client.model.ListMealTypes;
import io.swagger.client.model.ListMedicationFrequencyModel;
import io.swagger.client.model.ListMedicationModel;
import io.swagger.client.model.ListMedicationUnitModel;
import io.swagger.client.model.ListMoods;
import io.swagger.client.model.ListBloodGlucoseTag;
import io.swagger.client.model.BgTestingIntervals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Lists over Volley: the fixed choice lists the screens offer. Each call comes in the forms the app uses: the callback form returns at once and reports
 * through the listeners it is given; the blocking form returns the parsed body or throws.
 */
public class ListsApi {
  /**
   * Placeholder only: the constructor replaces it with the default client's base path.
   */
  public String basePath = "https://www.app.example/api";
  /**
   * Every request method sends through this object. addHeader changes this invoker's defaults
   * rather than anything kept in this class, so a header added there is seen by any other code
   * holding the same invoker object.
   */
  public ApiInvoker invoker = ApiInvoker.getInstance();

  public ListsApi() {
    // Overwrites the field initializer, so the placeholder is replaced as soon as construction
    // finishes. Each request reads basePath when it is made, so a later setBasePath affects only
    // the calls that follow it.
    basePath = Configuration.getDefaultApiClient().getBasePath();
  }

  public void addHeader(String key, String value) {
    // Nothing is stored in this object: the header lives on the invoker as a default. The request
    // methods below pass their own header map, and that map stays empty.
    getInvoker().addDefaultHeader(key, value);
  }

  public String getBasePath() {
    return basePath;
  }

  public ApiInvoker getInvoker() {
    return invoker;
  }

  public void setBasePath(String basePath) {
    // Takes effect on the next request. A request already handed to the invoker was given the old
    // value as an argument, so it keeps that value.
    this.basePath = basePath;
  }

  
  /**
   * Reads the unit choices of each measure; a unit preference id is a 1-based position in its list. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getPreferenceTypeIds (final Response.Listener<GetPreferenceTypes> responseListener, final Response.ErrorListener errorListener) {
    // Stays null for these JSON requests, so the GET goes out without a body.
    Object postBody = null;

    // create path and map variables
    String path = "/lists/preference-types".replaceAll("\\{format\\}","json");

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

    // Names the auth scheme the invoker applies to the request. Every method in this class asks
    // for the same scheme, so each list needs Bearer credentials to succeed.
    String[] authNames = new String[] { "Bearer" };

    try {
      // Forwards Volley's error object unchanged, so network and HTTP failures reach the caller as
      // the original VolleyError. Parse failures below arrive wrapped instead.
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };
      
      // Returns before the reply arrives. The anonymous listener runs later with the raw body
      // string, and localVarErrorListener runs on a Volley failure.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The empty container tag parses the body as one GetPreferenceTypes object, not a
              // list. A parse failure raises ApiException, which must be caught here because
              // Response.Listener.onResponse cannot throw a checked exception.
              responseListener.onResponse((GetPreferenceTypes) ApiInvoker.deserialize(localVarResponse,  "", GetPreferenceTypes.class));
            } catch (ApiException exception) {
              // Wraps the parse failure so it reaches the caller through the same error listener
              // as network errors. getCause() on this VolleyError returns the ApiException.
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Catches an ApiException the invoker throws while building or queuing the request, before
      // any reply exists. Sending it to errorListener keeps this method free of checked
      // exceptions, so callers handle every failure in one place.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Blocking form of getPreferenceTypeIds. It returns null when the invoker yields no body.
   */
  public GetPreferenceTypes getPreferenceTypeIds () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // create path and map variables
    String path = "/lists/preference-types";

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
      // Blocks the calling thread until the invoker returns the body or fails. A Volley failure
      // surfaces as ExecutionException, and a wait that runs out surfaces as TimeoutException.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (GetPreferenceTypes) ApiInvoker.deserialize(localVarResponse,  "", GetPreferenceTypes.class);
      else
        return null;
    } catch (ApiException exception) {
      // Rethrown as is, so callers see the invoker's own ApiException rather than a wrapped one.
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // Unwraps a Volley failure that received an HTTP reply. For example, a reply with status 404
      // becomes ApiException(404, message), so callers can branch on getCode-style status data
      // instead of inspecting Volley types.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // Reached when the cause is not a VolleyError or no networkResponse arrived. With no status
      // code to report, the original ExecutionException goes up unchanged.
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
  /**
   * Blocking form of getActivityTypesList. It returns null when the invoker yields no body.
   */
  public List<String> getActivityTypesList () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // create path and map variables
    String path = "/lists/activity-types";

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
      // Same blocking request and error mapping as getPreferenceTypeIds, aimed at the activity
      // types path.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // The "array" tag with String.class parses the body as a JSON array of strings. For example,
      // a reply of two names yields a two-element list. The cast is unchecked and relies on
      // deserialize returning a List for that tag.
      if(localVarResponse != null )
        return (List<String>) ApiInvoker.deserialize(localVarResponse,  "array", String.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // An HTTP failure becomes an ApiException with the reply's status code. Other failures stay
      // ExecutionException, so callers must handle both types.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      // A timed-out wait is passed up unchanged. Whether the request still completes afterwards is
      // up to the invoker's queue.
      throw exception;
      
    }
  }
  
  /**
   * Blocking form of getGettingStartedList. It returns null when the invoker yields no body.
   */
  public GettingStartedList getGettingStartedList () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // create path and map variables
    String path = "/lists/getting-started";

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
      // Blocking GET with the same Bearer auth and exception mapping as the other blocking
      // methods.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // The empty container tag parses the reply as one GettingStartedList object. A body of JSON
      // null or a missing body is handled by the null check, before parsing.
      if(localVarResponse != null )
        return (GettingStartedList) ApiInvoker.deserialize(localVarResponse,  "", GettingStartedList.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // Only a Volley cause with an attached networkResponse is converted. This keeps the HTTP
      // status and Volley's message in the thrown ApiException.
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
   * Lists the medications whose title contains query. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getMedicationsList (String query, final Response.Listener<List<ListMedicationModel>> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/lists/medications".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Adds the caller's search text as the query string parameter named query. Only this method
    // and getConditionsList put anything into queryParams; every other method sends an empty list.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "query", query));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      // Passes Volley errors to the caller untouched, as in getPreferenceTypeIds.
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };
      
      // Same asynchronous request as getPreferenceTypeIds, plus the query parameter built above.
      // The method returns before any result arrives.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The "array" tag parses the body as a JSON array, each element becoming one
              // ListMedicationModel. The cast to the generic list is unchecked.
              responseListener.onResponse((List<ListMedicationModel>) ApiInvoker.deserialize(localVarResponse,  "array", ListMedicationModel.class));
            } catch (ApiException exception) {
              // A reply that cannot be parsed as that array reaches the error listener wrapped in
              // a VolleyError, never the response listener.
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Failures raised before sending take the same path as later ones, so the caller needs only
      // the two listeners.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Lists the conditions whose title contains query. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getConditionsList (String query, final Response.Listener<List<ListConditionModel>> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/lists/conditions".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Sends the search text under the same parameter name, query, that getMedicationsList uses.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "query", query));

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
      
      // Request and listener wiring match getMedicationsList. Only the path and the model type
      // differ.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Each element of the JSON array becomes one ListConditionModel in the list handed
              // to the listener.
              responseListener.onResponse((List<ListConditionModel>) ApiInvoker.deserialize(localVarResponse,  "array", ListConditionModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Synchronous request-building failures also go to errorListener, wrapped in a VolleyError.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Lists the medication frequencies. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getMedicationsFrequencysList (final Response.Listener<List<ListMedicationFrequencyModel>> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/lists/medication-frequencies".replaceAll("\\{format\\}","json");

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
      
      // Asynchronous GET with an empty parameter list. The reply string is parsed in the listener
      // below.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parsed as an array, one ListMedicationFrequencyModel per element. An empty JSON
              // array gives the listener an empty list rather than an error.
              responseListener.onResponse((List<ListMedicationFrequencyModel>) ApiInvoker.deserialize(localVarResponse,  "array", ListMedicationFrequencyModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Keeps the error contract of the other callback methods: no checked exception escapes.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Lists the medication units. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getMedicationsUnitsList (final Response.Listener<List<ListMedicationUnitModel>> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/lists/medication-units".replaceAll("\\{format\\}","json");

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
      
      // Same request shape as getMedicationsFrequencysList, aimed at the units path.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Each array element becomes one ListMedicationUnitModel. A parse error is rerouted
              // to errorListener just below.
              responseListener.onResponse((List<ListMedicationUnitModel>) ApiInvoker.deserialize(localVarResponse,  "array", ListMedicationUnitModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Request-building failures reach errorListener wrapped, as elsewhere in this class.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Lists the meal types. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getMealTypesList (final Response.Listener<List<ListMealTypes>> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/lists/meal-types".replaceAll("\\{format\\}","json");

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
      
      // Asynchronous GET. The listener runs later with the body as a string.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The "array" tag yields a List of ListMealTypes, one entry per JSON element.
              responseListener.onResponse((List<ListMealTypes>) ApiInvoker.deserialize(localVarResponse,  "array", ListMealTypes.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Same wrapping of early ApiException failures as the other callback methods.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  
  /**
   * Lists the moods, by group. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getMoodsList (final Response.Listener<ListMoods> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/lists/moods".replaceAll("\\{format\\}","json");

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
      
      // Asynchronous GET handled like the other callback methods.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The empty container tag parses the reply as a single ListMoods object. Unlike most
              // callback methods here, the listener receives one value, not a list.
              responseListener.onResponse((ListMoods) ApiInvoker.deserialize(localVarResponse,  "", ListMoods.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Early failures go to errorListener wrapped in a VolleyError.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Lists the tags a blood glucose reading can carry. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getBloodGlucoseTagsList (final Response.Listener<List<ListBloodGlucoseTag>> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/lists/blood-glucose-tags".replaceAll("\\{format\\}","json");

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
      
      // Same asynchronous wiring as the other parameterless list requests.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parsed as an array, each element becoming one ListBloodGlucoseTag.
              responseListener.onResponse((List<ListBloodGlucoseTag>) ApiInvoker.deserialize(localVarResponse,  "array", ListBloodGlucoseTag.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Errors raised while building the request reach errorListener, as in every callback method.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Lists the blood glucose testing intervals. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getBgTestingIntervalsList (final Response.Listener<List<BgTestingIntervals>> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/lists/bg-testing-intervals".replaceAll("\\{format\\}","json");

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
      
      // Asynchronous GET. The listener and error listener below follow the same pattern as the
      // other callback methods.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The "array" tag yields a List of BgTestingIntervals, one per JSON element. The
              // cast is unchecked.
              responseListener.onResponse((List<BgTestingIntervals>) ApiInvoker.deserialize(localVarResponse,  "array", BgTestingIntervals.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Early ApiException failures are wrapped and routed to errorListener, so this method, like
      // the other callback forms, throws no checked exception.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
}
