package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.BloodGlucoseCardOutput;
import io.swagger.client.model.BloodPressureCardOutput;
import io.swagger.client.model.CholesterolCardOutput;
import io.swagger.client.model.InsulinCardOutput;
import io.swagger.client.model.KetonesCardOutput;
import io.swagger.client.model.MedicationCardOutput;
import io.swagger.client.model.NutritionCardOutput;
import io.swagger.client.model.SleepCardOutput;
import io.swagger.client.model.WeightCardOutput;
import io.swagger.client.model.MoodCardOutput;
import io.swagger.client.model.ActivityTrackingModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Tracking cards over Volley: the latest reading of each metric in the user's units. Each call comes in the forms the app uses: the callback form returns at once and reports
 * through the listeners it is given; the blocking form returns the parsed body or throws.
 */
public class CardsApi {
  /**
   * Placeholder only: the constructor replaces it with the default client's base path.
   */
  public String basePath = "https://www.app.example/api";
  public ApiInvoker invoker = ApiInvoker.getInstance();

  public CardsApi() {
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
   * Reads the weight card: the latest reading in the user's unit. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getWeightTrackingCard (final Response.Listener<WeightCardOutput> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/cards/weight".replaceAll("\\{format\\}","json");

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
              responseListener.onResponse((WeightCardOutput) ApiInvoker.deserialize(localVarResponse,  "", WeightCardOutput.class));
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
   * Reads the blood-glucose card: the latest reading in the user's unit. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getBloodGlucoseTrackingCard (final Response.Listener<BloodGlucoseCardOutput> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/cards/blood-glucose".replaceAll("\\{format\\}","json");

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
              responseListener.onResponse((BloodGlucoseCardOutput) ApiInvoker.deserialize(localVarResponse,  "", BloodGlucoseCardOutput.class));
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
   * Reads the blood-pressure card: the latest reading in the user's unit. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getBloodPressureTrackingCard (final Response.Listener<BloodPressureCardOutput> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/cards/blood-pressure".replaceAll("\\{format\\}","json");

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
              responseListener.onResponse((BloodPressureCardOutput) ApiInvoker.deserialize(localVarResponse,  "", BloodPressureCardOutput.class));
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
   * Reads the cholesterol card: the latest reading in the user's unit. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getCholesterolTrackingCard (final Response.Listener<CholesterolCardOutput> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/cards/cholesterol".replaceAll("\\{format\\}","json");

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
              responseListener.onResponse((CholesterolCardOutput) ApiInvoker.deserialize(localVarResponse,  "", CholesterolCardOutput.class));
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
   * Reads the insulin card: the latest reading in the user's unit. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getInsulinTrackingCard (final Response.Listener<InsulinCardOutput> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/cards/insulin".replaceAll("\\{format\\}","json");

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
              responseListener.onResponse((InsulinCardOutput) ApiInvoker.deserialize(localVarResponse,  "", InsulinCardOutput.class));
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
   * Reads the ketones card: the latest reading in the user's unit. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getKetonesTrackingCard (final Response.Listener<KetonesCardOutput> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/cards/ketones".replaceAll("\\{format\\}","json");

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
              responseListener.onResponse((KetonesCardOutput) ApiInvoker.deserialize(localVarResponse,  "", KetonesCardOutput.class));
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
   * Reads the sleep card: the latest reading in the user's unit. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getSleepTrackingCard (final Response.Listener<SleepCardOutput> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/cards/sleep".replaceAll("\\{format\\}","json");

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
              responseListener.onResponse((SleepCardOutput) ApiInvoker.deserialize(localVarResponse,  "", SleepCardOutput.class));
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
   * Reads the medications card: the latest reading in the user's unit. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getMedicationTrackingCard (final Response.Listener<MedicationCardOutput> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/cards/medications".replaceAll("\\{format\\}","json");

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
              responseListener.onResponse((MedicationCardOutput) ApiInvoker.deserialize(localVarResponse,  "", MedicationCardOutput.class));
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
   * Reads the nutrition card: the latest reading in the user's unit. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getNutritionCard (final Response.Listener<NutritionCardOutput> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/cards/nutrition".replaceAll("\\{format\\}","json");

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
              responseListener.onResponse((NutritionCardOutput) ApiInvoker.deserialize(localVarResponse,  "", NutritionCardOutput.class));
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
   * Reads the moods card: the most recent moods and those often seen together. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getMoodsTrackingCard (final Response.Listener<MoodCardOutput> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/cards/moods".replaceAll("\\{format\\}","json");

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
              responseListener.onResponse((MoodCardOutput) ApiInvoker.deserialize(localVarResponse,  "", MoodCardOutput.class));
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
   * Reads the activity card: the latest activity with the day's steps. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getActivityCard (final Response.Listener<ActivityTrackingModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/cards/activity".replaceAll("\\{format\\}","json");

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
}
