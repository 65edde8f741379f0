/*
 * Sends food search and lookup, food diary and saved meal requests through one ApiInvoker, reading
 * basePath anew on every call so setBasePath affects only requests started later. Each callback
 * method builds a path, query pairs, a JSON content type and the "Bearer" auth name, then hands
 * them to invokeAPI with a String listener that deserializes the reply into a model class; parse
 * failures and ApiExceptions raised while starting the request go to the caller's errorListener
 * wrapped in a VolleyError. The last three methods use the listener-less invokeAPI overload
 * instead, return the parsed body or null, and turn an ExecutionException carrying an HTTP
 * response into an ApiException with that status code.
 */
package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.FoodByIdSuccess;
import io.swagger.client.model.FoodCreateModel;
import io.swagger.client.model.FoodCreateSuccess;
import io.swagger.client.model.FoodEditModel;
import io.swagger.client.model.FoodEditSuccess;
import io.swagger.client.model.FoodMealAllSuccess;
import io.swagger.client.model.FoodMealRemoveSuccess;
import io.swagger.client.model.FoodMealsCreateModel;
import io.swagger.client.model.FoodMealsCreateSuccess;
import io.swagger.client.model.FoodSearchSuccess;
import io.swagger.client.model.FoodsByDateModel;
import io.swagger.client.model.GetFoodsInMealPlateSuccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Food diary endpoints over Volley: food search, the diary per date and saved meals. Each call comes in the form the app uses: the callback form
 * returns at once and reports through the listeners it is given; the blocking form returns the
 * parsed body or throws.
 */
public class FoodDiaryApi {
  /**
   * This value is only a placeholder, because the constructor always replaces it with the default
   * client's base path.
   */
  public String basePath = "https://www.app.example/api";
  /**
   * Every request goes through this invoker; it is public, so assigning another instance redirects
   * all later calls, and headers added through addHeader land on whichever invoker is held at that
   * moment.
   */
  public ApiInvoker invoker = ApiInvoker.getInstance();

  public FoodDiaryApi() {
    basePath = Configuration.getDefaultApiClient().getBasePath();
  }

  /**
   * Headers go into the invoker's defaults rather than into this object; no method here puts
   * anything in its own headerParams map, so these defaults are the only headers the shown code
   * adds.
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
   * Takes effect for requests started afterwards, because each method passes the current basePath
   * to invokeAPI only when it is called; requests already handed to the invoker keep the old
   * value.
   */
  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }

  /**
   * Searches foods by name with a GET to /fatsecret/foods/search. page_number counts from 0 and
   * max_results is the page size. No match gives an empty foods list.
   */
  public void fatSecretSearchByFoodName (String foodName, Integer pageNumber, Integer maxResults, final Response.Listener<FoodSearchSuccess> responseListener, final Response.ErrorListener errorListener) {
    // A GET carries no body; postBody is only reassigned inside the multipart branch below.
    Object postBody = null;

    // create path and map variables
    String path = "/fatsecret/foods/search".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Each value becomes its own query pair in the order added; for foodName "apple", pageNumber 0
    // and maxResults 20 the pairs are food_name=apple, page_number=0, max_results=20.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "food_name", foodName));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page_number", pageNumber));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "max_results", maxResults));

    // The content type is a fixed JSON string, so the body sent is the postBody value set at the
    // top of the method.
    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    // Names the auth setting the invoker is asked to apply to this request; every method in this
    // class passes the same single name.
    String[] authNames = new String[] { "Bearer" };

    try {
      // Forwards transport and HTTP errors from Volley to the caller unchanged, so the caller's
      // errorListener is the single place every failure arrives.
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };
      
      // This overload takes listeners and returns without the reply; the parsed result reaches
      // responseListener later through onResponse.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // An empty container name asks deserialize for one object of FoodSearchSuccess
              // rather than a list, which is why the result is cast to that class.
              responseListener.onResponse((FoodSearchSuccess) ApiInvoker.deserialize(localVarResponse,  "", FoodSearchSuccess.class));
            } catch (ApiException exception) {
              // A reply that cannot be parsed is reported as an error, so responseListener only
              // ever receives a deserialized object.
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Failures while building or queuing the request arrive here and are reported through the
      // same errorListener, so this method declares no checked exception.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Suggests food names that complete the typed text. The reply is a list of names.
   */
  public void fatSecretAutoComplete (String expression, final Response.Listener<List<String>> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/fatsecret/foods/autocomplete".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // The typed text travels as the single query pair expression=...; nothing is put in the path.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "expression", expression));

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
              // The "array" container makes deserialize return a list whose elements are read as
              // String, matching the List<String> listener type.
              responseListener.onResponse((List<String>) ApiInvoker.deserialize(localVarResponse,  "array", String.class));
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
   * Reads one food with all its servings.
   */
  public void fatSecretFoodById (Integer foodId, final Response.Listener<FoodByIdSuccess> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // verify required params are set
    if(foodId == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'foodId' when calling fatSecretFoodById", new ApiException(400, "Missing the required parameter 'foodId' when calling fatSecretFoodById"));
    }

    // create path and map variables
    String path = "/fatsecret/foods/{foodId}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "foodId" + "\\}",  invoker.escapeString(foodId.toString()));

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
      
      // The foodId has already been put into the path through escapeString; for foodId 42 the
      // request goes to /fatsecret/foods/42 with no query pairs.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parsed into the same FoodByIdSuccess model that the barcode lookup returns.
              responseListener.onResponse((FoodByIdSuccess) ApiInvoker.deserialize(localVarResponse,  "", FoodByIdSuccess.class));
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
   * Finds the food of a barcode. An unknown barcode gives a 404 to errorListener.
   */
  public void getFatSecretBarCode (String barcode, final Response.Listener<FoodByIdSuccess> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // verify required params are set
    if(barcode == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'barcode' when calling getFatSecretBarCode", new ApiException(400, "Missing the required parameter 'barcode' when calling getFatSecretBarCode"));
    }

    // create path and map variables
    String path = "/fatsecret/foods/barcode/{barcode}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "barcode" + "\\}",  invoker.escapeString(barcode.toString()));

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
      
      // The barcode is part of the path, not a query pair, after being passed through
      // escapeString.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Uses the same model as the lookup by food id, so one listener type can serve both
              // lookups.
              responseListener.onResponse((FoodByIdSuccess) ApiInvoker.deserialize(localVarResponse,  "", FoodByIdSuccess.class));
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
   * Logs the model's foods and recipes to its meal type at its date.
   */
  public void addFoods (FoodCreateModel jsonModel, final Response.Listener<FoodCreateSuccess> responseListener, final Response.ErrorListener errorListener) {
    // The caller's model is the request body itself and is passed to invokeAPI together with the
    // JSON content type.
    Object postBody = jsonModel;

    // verify required params are set
    if(jsonModel == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'jsonModel' when calling addFoods", new ApiException(400, "Missing the required parameter 'jsonModel' when calling addFoods"));
    }

    // create path and map variables
    String path = "/food-diary".replaceAll("\\{format\\}","json");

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
      
      // POST on /food-diary creates entries; editFoods sends PUT to the same path, so only the
      // HTTP method tells the server which action is meant.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The success model here is also what foodDiaryCopyYesterday returns for its POST.
              responseListener.onResponse((FoodCreateSuccess) ApiInvoker.deserialize(localVarResponse,  "", FoodCreateSuccess.class));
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
   * Changes the diary entry named by the model's food_id.
   */
  public void editFoods (FoodEditModel jsonModel, final Response.Listener<FoodEditSuccess> responseListener, final Response.ErrorListener errorListener) {
    // As in addFoods, the model is the body; the entry it changes is chosen by a field inside the
    // model, not by the path.
    Object postBody = jsonModel;

    // verify required params are set
    if(jsonModel == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'jsonModel' when calling editFoods", new ApiException(400, "Missing the required parameter 'jsonModel' when calling editFoods"));
    }

    // create path and map variables
    String path = "/food-diary".replaceAll("\\{format\\}","json");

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
      
      // PUT rather than POST on /food-diary; switching this method string would make the server
      // treat the call as adding entries.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              responseListener.onResponse((FoodEditSuccess) ApiInvoker.deserialize(localVarResponse,  "", FoodEditSuccess.class));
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
   * Removes one diary entry; foodId is the entry's id, not the food's.
   */
  public void deleteFoodById (Integer foodId, final Response.Listener<FoodMealRemoveSuccess> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // verify required params are set
    if(foodId == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'foodId' when calling deleteFoodById", new ApiException(400, "Missing the required parameter 'foodId' when calling deleteFoodById"));
    }

    // create path and map variables
    String path = "/food-diary/{foodId}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "foodId" + "\\}",  invoker.escapeString(foodId.toString()));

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
      
      // DELETE with no body; the id in the path is the only input the server receives.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Deleting a diary entry, a logged recipe and a saved meal all parse into
              // FoodMealRemoveSuccess.
              responseListener.onResponse((FoodMealRemoveSuccess) ApiInvoker.deserialize(localVarResponse,  "", FoodMealRemoveSuccess.class));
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
   * Removes one recipe logged in the diary.
   */
  public void deleteUserRecipe (Integer id, final Response.Listener<FoodMealRemoveSuccess> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // verify required params are set
    if(id == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'id' when calling deleteUserRecipe", new ApiException(400, "Missing the required parameter 'id' when calling deleteUserRecipe"));
    }

    // create path and map variables
    String path = "/food-diary/recipes/{id}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "id" + "\\}",  invoker.escapeString(id.toString()));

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
      
      // The recipe id goes under /food-diary/recipes/, a separate path from the single-entry
      // delete, so the two ids must not be mixed up.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              responseListener.onResponse((FoodMealRemoveSuccess) ApiInvoker.deserialize(localVarResponse,  "", FoodMealRemoveSuccess.class));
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
   * Logs yesterday's entries of one meal type again for today.
   */
  public void foodDiaryCopyYesterday (Integer mealTypeId, final Response.Listener<FoodCreateSuccess> responseListener, final Response.ErrorListener errorListener) {
    // POST without a body: the meal type travels only in the path, e.g. mealTypeId 2 gives
    // /food-diary/copy-yesterday/2.
    Object postBody = null;

    // verify required params are set
    if(mealTypeId == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'mealTypeId' when calling foodDiaryCopyYesterday", new ApiException(400, "Missing the required parameter 'mealTypeId' when calling foodDiaryCopyYesterday"));
    }

    // create path and map variables
    String path = "/food-diary/copy-yesterday/{mealTypeId}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "mealTypeId" + "\\}",  invoker.escapeString(mealTypeId.toString()));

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
              // The reply has the same shape as after addFoods, since both add entries to the
              // diary.
              responseListener.onResponse((FoodCreateSuccess) ApiInvoker.deserialize(localVarResponse,  "", FoodCreateSuccess.class));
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
   * Reads a user's diary for one date, grouped by meal type, with the day's nutrient totals.
   */
  public void getUserNutritionWithDate (String date, Integer page, Integer userId, Integer pageSize, final Response.Listener<FoodsByDateModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // verify required params are set
    if(userId == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'userId' when calling getUserNutritionWithDate", new ApiException(400, "Missing the required parameter 'userId' when calling getUserNutritionWithDate"));
    }

    // create path and map variables
    String path = "/food-diary/users/{userId}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "userId" + "\\}",  invoker.escapeString(userId.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // userId is in the path while date, page and page_size are query pairs; for userId 5, date
    // "2020-01-31", page 1 and pageSize 10 the pairs are date=2020-01-31, page=1, page_size=10 in
    // that order.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date", date));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page_size", pageSize));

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
              // Parsed as one FoodsByDateModel object, not a list, even though paging parameters
              // are sent.
              responseListener.onResponse((FoodsByDateModel) ApiInvoker.deserialize(localVarResponse,  "", FoodsByDateModel.class));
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
   * Saves foods and recipes as a named meal.
   */
  public void createFavourite (FoodMealsCreateModel jsonModel, final Response.Listener<FoodMealsCreateSuccess> responseListener, final Response.ErrorListener errorListener) {
    // The model is the body of a POST to /food-diary/meals, the same path getFavourites reads with
    // GET.
    Object postBody = jsonModel;

    // verify required params are set
    if(jsonModel == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'jsonModel' when calling createFavourite", new ApiException(400, "Missing the required parameter 'jsonModel' when calling createFavourite"));
    }

    // create path and map variables
    String path = "/food-diary/meals".replaceAll("\\{format\\}","json");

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
      
      // POST on the meals path creates a saved meal; getFavourites below sends GET to that path.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              responseListener.onResponse((FoodMealsCreateSuccess) ApiInvoker.deserialize(localVarResponse,  "", FoodMealsCreateSuccess.class));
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
   * Lists the user's saved meals.
   */
  public List<FoodMealAllSuccess> getFavourites () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // Blocking form: the result comes back as the return value, and failures are thrown instead of
    // going to a listener.
    Object postBody = null;

    // create path and map variables
    String path = "/food-diary/meals";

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
      // This overload has no listeners and returns the reply body as a string, so the calling
      // thread waits for the reply before going on.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // A null reply body makes the method return null, not an empty list, so callers have to
      // check for null before iterating.
      if(localVarResponse != null )
        return (List<FoodMealAllSuccess>) ApiInvoker.deserialize(localVarResponse,  "array", FoodMealAllSuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      // ApiException passes through unchanged, keeping whatever status code the invoker put in it.
      throw exception;
      
    } catch (InterruptedException exception) {
      // Interruption is rethrown as is, so the caller can see that waiting for the reply was cut
      // short.
      throw exception;
      
    } catch (ExecutionException exception) {
      // When Volley failed with an HTTP response, the ExecutionException is replaced by an
      // ApiException carrying the status code; a 404 reply becomes ApiException(404, message).
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // Reached when the cause is not a VolleyError or it has no networkResponse, for example when
      // no HTTP reply arrived at all; the original ExecutionException is rethrown.
      throw exception;
    } catch (TimeoutException exception) {
      // A timeout is rethrown unchanged; it is not turned into an ApiException because there is no
      // status code to carry.
      throw exception;
      
    }
  }
  
  /**
   * Reads one saved meal with its foods and recipes.
   */
  public GetFoodsInMealPlateSuccess getFavouriteById (Integer mealId) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // The GET carries no body; the saved meal is chosen only by mealId in the path.
    Object postBody = null;

    // verify required params are set
    if(mealId == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'mealId' when calling getFavouriteById", new ApiException(400, "Missing the required parameter 'mealId' when calling getFavouriteById"));
    }

    // create path and map variables
    String path = "/food-diary/meals/{mealId}".replaceAll("\\{" + "mealId" + "\\}",  invoker.escapeString(mealId.toString()));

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
      // Same blocking overload as in getFavourites; for mealId 3 the request is GET
      // /food-diary/meals/3.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // The reply is parsed as one object with the empty container name; a null body yields null.
      if(localVarResponse != null )
        return (GetFoodsInMealPlateSuccess) ApiInvoker.deserialize(localVarResponse,  "", GetFoodsInMealPlateSuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // Same status-code conversion as in getFavourites, so callers of the blocking methods can
      // branch on ApiException codes alike.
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
   * Removes one saved meal.
   */
  public FoodMealRemoveSuccess deleteFavouriteById (Integer mealId) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // No body: the DELETE names the meal only through the path.
    Object postBody = null;

    // verify required params are set
    if(mealId == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'mealId' when calling deleteFavouriteById", new ApiException(400, "Missing the required parameter 'mealId' when calling deleteFavouriteById"));
    }

    // create path and map variables
    String path = "/food-diary/meals/{mealId}".replaceAll("\\{" + "mealId" + "\\}",  invoker.escapeString(mealId.toString()));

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
      // DELETE on the same path that getFavouriteById reads with GET, so only the method string
      // separates reading a meal from removing it.
      String localVarResponse = invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // Parsed into the same FoodMealRemoveSuccess model as the callback deletes above; a null
      // body yields null.
      if(localVarResponse != null )
        return (FoodMealRemoveSuccess) ApiInvoker.deserialize(localVarResponse,  "", FoodMealRemoveSuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // An HTTP error reply from the delete, such as 404 for an unknown meal id, surfaces as an
      // ApiException with that status code.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // Without an HTTP response in the cause, the caller gets the original ExecutionException and
      // has to inspect its cause itself.
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
}
