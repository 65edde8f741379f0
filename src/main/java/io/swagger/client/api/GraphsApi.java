/*
 * Wraps the server's graph endpoints for the app's Volley client. Each public get method sends one
 * GET to a path under /graphs on basePath, with its arguments as query parameters and Bearer as
 * the only auth name. The invoker field does the network work. Each method gives it a string
 * listener that parses the reply into a GraphModel for the caller's responseListener. Parse
 * errors, transport errors and an ApiException thrown by invokeAPI all reach the caller's
 * errorListener as a VolleyError. Calls share no state beyond basePath and invoker; every other
 * value is a local built fresh per call.
 */
package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.GraphModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Graphs over Volley: readings aggregated per day over the asked date range. Each call comes in the forms the app uses: the callback form returns at once and reports
 * through the listeners it is given; the blocking form returns the parsed body or throws.
 */
public class GraphsApi {
  /**
   * Placeholder only: the constructor replaces it with the default client's base path.
   */
  public String basePath = "https://www.app.example/api";
  /**
   * Set from ApiInvoker.getInstance() when the object is built. The request methods below read
   * this field directly, so assigning another invoker redirects every later call made through this
   * instance.
   */
  public ApiInvoker invoker = ApiInvoker.getInstance();

  public GraphsApi() {
    // Field initializers have already run by this point, so this overwrites the placeholder. The
    // path is copied once here: a later change to the default client's base path does not reach an
    // existing instance unless setBasePath is called.
    basePath = Configuration.getDefaultApiClient().getBasePath();
  }

  /**
   * Goes through getInvoker() rather than the field, so a subclass that overrides getInvoker
   * decides where headers are registered, while requests still go through the invoker field.
   * Nothing is stored on this object.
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
   * Affects only calls started afterwards. Each method passes the basePath current at call time to
   * invokeAPI, so a request already handed over keeps the value it was given.
   */
  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }

  
  /**
   * Reads the weight graph: one point per day from dateFrom to dateTo. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getWeightGraph (String dateFrom, String dateTo, String device, final Response.Listener<GraphModel> responseListener, final Response.ErrorListener errorListener) {
    // Handed to invokeAPI as the request body; for this GET it stays null.
    Object postBody = null;

    // create path and map variables
    String path = "/graphs/weight".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // The caller's values go out as query parameters in a fixed order: date_from, date_to, device.
    // Each value goes through ApiInvoker.parameterToPairs, and the pairs it returns are appended
    // to the list.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_from", dateFrom));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_to", dateTo));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "device", device));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    // The single auth name handed to the invoker for this request. Every graph call in this class
    // passes the same one.
    String[] authNames = new String[] { "Bearer" };

    try {
      // Passes Volley's error on unchanged, the same VolleyError object, to the caller's listener.
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };
      
      // Hands the GET to the invoker with the basePath read at this moment. invokeAPI can throw
      // ApiException before any reply exists, and the outer catch handles that case.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parses the raw reply into a GraphModel and passes it on. responseListener is
              // reached only when deserialize returns without throwing ApiException.
              responseListener.onResponse((GraphModel) ApiInvoker.deserialize(localVarResponse,  "", GraphModel.class));
            } catch (ApiException exception) {
              // A reply that fails to parse is reported as a new VolleyError wrapping the
              // ApiException, so callers handle parse and network failures in one listener.
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Runs on the caller's thread inside this method, before it returns, rather than later from
      // a Volley callback.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Reads the waist-hip graph: one point per day from dateFrom to dateTo. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getWaistHipGraph (String dateFrom, String dateTo, String device, final Response.Listener<GraphModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/graphs/waist-hip".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Same three query parameters as the weight graph, in the same order, so the two requests
    // differ only in their path.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_from", dateFrom));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_to", dateTo));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "device", device));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      // Anonymous classes can capture only final locals and parameters, which is why both caller
      // listeners are declared final in the signature.
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };
      
      // basePath is read here at call time. For example, after setBasePath(b), every later call to
      // this method goes to b followed by /graphs/waist-hip.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The cast matches the GraphModel.class target passed to deserialize.
              responseListener.onResponse((GraphModel) ApiInvoker.deserialize(localVarResponse,  "", GraphModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // An ApiException from invokeAPI itself reaches errorListener synchronously, so the caller
      // may see the error before this method returns.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Reads the sleep graph: one point per day from dateFrom to dateTo. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getSleepGraph (String dateFrom, String dateTo, String device, final Response.Listener<GraphModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/graphs/sleep".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // For a call such as getSleepGraph(a, b, band, ...), the list gets the pairs built for
    // date_from from a, then date_to from b, then device from band.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_from", dateFrom));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_to", dateTo));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "device", device));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      // Transport errors pass through without wrapping. Parse errors below arrive instead as a new
      // VolleyError whose cause is the ApiException.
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
              // responseListener gets only the parsed graph; the raw reply string is not passed
              // on.
              responseListener.onResponse((GraphModel) ApiInvoker.deserialize(localVarResponse,  "", GraphModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Same synchronous report as the other graph calls; no reply listener runs for a request
      // that invokeAPI refused.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Reads the blood-pressure graph: one point per day from dateFrom to dateTo. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getBloodPressureGraph (String dateFrom, String dateTo, String device, final Response.Listener<GraphModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/graphs/blood-pressure".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Query order matches the other per-day graphs: date_from, date_to, device.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_from", dateFrom));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_to", dateTo));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "device", device));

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
      
      // headerParams and formParams go in empty, so this method adds no per-request headers or
      // form fields of its own.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Delivers the parsed blood-pressure graph. The ApiException catch covers only
              // deserialize, because responseListener.onResponse declares no checked exceptions.
              responseListener.onResponse((GraphModel) ApiInvoker.deserialize(localVarResponse,  "", GraphModel.class));
            } catch (ApiException exception) {
              // The wrapped exception is the one deserialize threw, so the error listener can
              // inspect the cause through the VolleyError.
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // An error reported here means the request never reached a reply callback.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Reads the blood-glucose graph: one point per day from dateFrom to dateTo. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getBloodGlucoseGraph (String dateFrom, String dateTo, String device, final Response.Listener<GraphModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/graphs/blood-glucose".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // The caller's three strings go through parameterToPairs one by one, appended as date_from,
    // date_to, device.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_from", dateFrom));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_to", dateTo));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "device", device));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    // Same single auth name as every other method here.
    String[] authNames = new String[] { "Bearer" };

    try {
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };
      
      // The string listener is created fresh for each call, so concurrent calls never share a
      // listener.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parses the blood-glucose reply with GraphModel.class as the target and hands the
              // result to the caller.
              responseListener.onResponse((GraphModel) ApiInvoker.deserialize(localVarResponse,  "", GraphModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Reported synchronously on the calling thread, before this method returns.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Reads the hba1c graph: one point per day from dateFrom to dateTo. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getHbA1cGraph (String dateFrom, String dateTo, String device, final Response.Listener<GraphModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/graphs/hba1c".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Query parameters in the usual order: date_from, date_to, device.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_from", dateFrom));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_to", dateTo));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "device", device));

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
      
      // Uses the invoker field and the current basePath together with the /graphs/hba1c path built
      // above.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The caller receives a GraphModel only after a successful parse.
              responseListener.onResponse((GraphModel) ApiInvoker.deserialize(localVarResponse,  "", GraphModel.class));
            } catch (ApiException exception) {
              // Parse failures become a VolleyError here, so responseListener is skipped for that
              // reply.
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Setup failures from invokeAPI are wrapped the same way as parse failures, in a new
      // VolleyError.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Reads the insulin graph: one point per day from dateFrom to dateTo. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getInsulinGraph (String dateFrom, String dateTo, String device, final Response.Listener<GraphModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/graphs/insulin".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Insulin takes the same three query parameters, in the order date_from, date_to, device.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_from", dateFrom));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_to", dateTo));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "device", device));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      // Only forwards the error; no retry or translation happens at this level.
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
              // Converts the reply text into a GraphModel before the caller sees it.
              responseListener.onResponse((GraphModel) ApiInvoker.deserialize(localVarResponse,  "", GraphModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Synchronous error path, as in the other graph methods.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Reads the ketones graph: one point per day from dateFrom to dateTo. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getKetoneGraph (String dateFrom, String dateTo, String device, final Response.Listener<GraphModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/graphs/ketones".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Ketones use the same query layout as the other per-day graphs.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_from", dateFrom));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_to", dateTo));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "device", device));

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
      
      // GET on /graphs/ketones with the three query pairs and the Bearer auth name.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The parsed ketones graph goes to the caller's listener.
              responseListener.onResponse((GraphModel) ApiInvoker.deserialize(localVarResponse,  "", GraphModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Reported before this method returns, not from a later Volley callback.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Reads the cholesterol graph: one point per day from dateFrom to dateTo. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getCholesterolGraph (String dateFrom, String dateTo, String device, final Response.Listener<GraphModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/graphs/cholesterol".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Cholesterol query: date_from, date_to, device, appended in that order.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_from", dateFrom));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_to", dateTo));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "device", device));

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
      
      // Same invokeAPI argument order as every other call here: base, path, method, query, body,
      // headers, form, content type, auth names, then the two listeners.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Only a successful parse reaches the caller's response listener.
              responseListener.onResponse((GraphModel) ApiInvoker.deserialize(localVarResponse,  "", GraphModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // The ApiException becomes the cause of the VolleyError the caller receives.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Reads the moods graph: one point per day from dateFrom to dateTo. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getMoodsGraph (String dateFrom, String dateTo, String device, final Response.Listener<GraphModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/graphs/moods".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Moods use the same three query parameters as the other per-day graphs.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_from", dateFrom));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_to", dateTo));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "device", device));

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
      
      // The request goes to basePath plus /graphs/moods, with basePath read at this call.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The moods reply is parsed into the shared GraphModel type used by every method in
              // this class.
              responseListener.onResponse((GraphModel) ApiInvoker.deserialize(localVarResponse,  "", GraphModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Same synchronous error delivery as the other methods.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Reads the nutrition graph of one type (nutrients, carbohydrate ...) per day. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getNutritionGraph (String type, String dateFrom, String dateTo, String device, final Response.Listener<GraphModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/graphs/nutrition".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // type is appended first, ahead of the date range and device. For getNutritionGraph(t, a, b,
    // d, ...), the list holds the pairs for type from t, then date_from, date_to and device, in
    // that order.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "type", type));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_from", dateFrom));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_to", dateTo));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "device", device));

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
      
      // All four nutrition parameters travel as query pairs; the GET itself carries no body.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Every nutrition type comes back as the same GraphModel type; this method does not
              // branch on type.
              responseListener.onResponse((GraphModel) ApiInvoker.deserialize(localVarResponse,  "", GraphModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // An error from invokeAPI is reported before this method returns.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Reads the activity/steps graph: one point per day from dateFrom to dateTo. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getActivitySteps (String dateFrom, String dateTo, final Response.Listener<GraphModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/graphs/activity/steps".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Unlike most graphs here, the steps request takes no device parameter, so only date_from and
    // date_to are appended.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_from", dateFrom));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_to", dateTo));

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
      
      // GET on /graphs/activity/steps with just the two date pairs.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The steps reply is parsed into GraphModel like the others.
              responseListener.onResponse((GraphModel) ApiInvoker.deserialize(localVarResponse,  "", GraphModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Synchronous error path, as elsewhere.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Reads the activity graph: one point per day from dateFrom to dateTo. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getActivityGraph (String dateFrom, String dateTo, Integer activityID, final Response.Listener<GraphModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/graphs/activity".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_from", dateFrom));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_to", dateTo));
    // activityID is an Integer rather than a String. It goes to parameterToPairs as an object and
    // follows the two dates in the query; this call sends no device parameter.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "activity_id", activityID));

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
      
      // The request uses /graphs/activity, which is a different path from the steps call,
      // /graphs/activity/steps.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parses the activity reply and hands the GraphModel to the caller.
              responseListener.onResponse((GraphModel) ApiInvoker.deserialize(localVarResponse,  "", GraphModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // An ApiException from setting up the request reaches errorListener before this method
      // returns.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Reads the medications graph: one point per day from dateFrom to dateTo. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getMedicationGraph (String dateFrom, String dateTo, String device, Integer metricID, final Response.Listener<GraphModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/graphs/medications".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_from", dateFrom));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date_to", dateTo));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "device", device));
    // metricID is an Integer, appended last after date_from, date_to and device, so the query
    // carries four parameters in that order.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "metric_id", metricID));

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
      
      // GET on /graphs/medications with the four query pairs and the Bearer auth name.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The medication reply is parsed into GraphModel and delivered to the caller.
              responseListener.onResponse((GraphModel) ApiInvoker.deserialize(localVarResponse,  "", GraphModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // As in every method here, an ApiException thrown by invokeAPI is wrapped in a VolleyError
      // and delivered synchronously.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
}
