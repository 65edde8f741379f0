/*
 * Wraps twelve recipe endpoints: search, grouping, tag lists, single recipes, favourites, ratings,
 * reviews, today's picks and food diary entries. Ten methods call invokeAPI without listeners and
 * return the parsed model, or null for a null reply. In those methods, an ExecutionException whose
 * cause is a VolleyError with an HTTP response is turned into an ApiException carrying that
 * status. deleteRecipeReview and getTodaysRecipes instead return at once and report the parsed
 * ResponseSuccess or TodaysRecipe, or any VolleyError, through the given listeners. Every call
 * builds its own query list and empty header and form maps, sends the "Bearer" auth name, and uses
 * basePath as it stands when the call starts.
 */
package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.AddToFoodDiary;
import io.swagger.client.model.RecipeFavourite;
import io.swagger.client.model.RecipeFavouriteMessage;
import io.swagger.client.model.RecipeGrouping;
import io.swagger.client.model.RecipeGroupingTypes;
import io.swagger.client.model.RecipePaging;
import io.swagger.client.model.RecipeRating;
import io.swagger.client.model.RecipeReviewItem;
import io.swagger.client.model.RecipeReviewsPaging;
import io.swagger.client.model.RecipeStepsItem;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.TodaysRecipe;
import io.swagger.client.model.UserRecipeRating;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Recipe endpoints over Volley: search, groups, favourites, ratings, reviews and today's picks. Each call comes in the form the app uses: the callback form
 * returns at once and reports through the listeners it is given; the blocking form returns the
 * parsed body or throws.
 */
public class RecipesApi {
  /**
   * This value is only a placeholder, because the constructor always replaces it with the default
   * client's base path.
   */
  public String basePath = "https://www.app.example/api";
  /**
   * Every method reads this field at call time, so replacing the invoker changes where later
   * requests go and which default headers they carry.
   */
  public ApiInvoker invoker = ApiInvoker.getInstance();

  public RecipesApi() {
    // Copies the default client's base path once; a later change there does not reach this object
    // unless setBasePath is called.
    basePath = Configuration.getDefaultApiClient().getBasePath();
  }

  public void addHeader(String key, String value) {
    // Adds to the invoker's default headers rather than to this object, so the header goes out
    // with later requests through that invoker.
    getInvoker().addDefaultHeader(key, value);
  }

  public String getBasePath() {
    return basePath;
  }

  public ApiInvoker getInvoker() {
    return invoker;
  }

  public void setBasePath(String basePath) {
    // The new base is used from the next call on; a request already started keeps the value it was
    // given.
    this.basePath = basePath;
  }

  /**
   * Searches recipes. Text lists are comma separated; a null value sets no filter. Nutrient
   * bounds are per serving, times in minutes. page counts from 0.
   */
  public RecipePaging searchRecipes (Integer page, Integer resultsPerPage, String searchTerm, String dietaryTypes, String occasions, Boolean includeIncompleteRecipes, String suitabilities, String cuisines, String categories, String countries, String author, Integer carbohydrateMin, Integer carbohydrateMax, Integer fatMin, Integer fatMax, Integer proteinMin, Integer proteinMax, Integer caloriesMin, Integer caloriesMax, Integer fibreMin, Integer fibreMax, Integer totalTimeMin, Integer totalTimeMax, String includeTags, String excludeTags) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // Search is a GET, so no body is sent and every filter travels as a query pair.
    Object postBody = null;

    // create path and map variables
    String path = "/recipes/search";

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // None of the 25 arguments is checked here; each becomes pairs through parameterToPairs in the
    // order listed, and how a null is handled is up to that method.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    // The query name here is resultsPerPage, while getRecipeReviews and NotificationsApi send
    // per_page; each endpoint keeps its own spelling.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "resultsPerPage", resultsPerPage));
    // searchTerm is sent as one string; nothing here trims or splits it.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "searchTerm", searchTerm));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "dietaryTypes", dietaryTypes));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "occasions", occasions));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "includeIncompleteRecipes", includeIncompleteRecipes));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "suitabilities", suitabilities));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "cuisines", cuisines));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "categories", categories));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "countries", countries));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "author", author));
    // Each min and max is an independent pair and the two are not compared; for example,
    // carbohydrateMin 50 with carbohydrateMax 20 is sent as given.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "carbohydrateMin", carbohydrateMin));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "carbohydrateMax", carbohydrateMax));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "fatMin", fatMin));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "fatMax", fatMax));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "proteinMin", proteinMin));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "proteinMax", proteinMax));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "caloriesMin", caloriesMin));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "caloriesMax", caloriesMax));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "fibreMin", fibreMin));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "fibreMax", fibreMax));
    // Both time bounds are whole minutes as Integer; for example, 15 and 45 become the
    // totalTimeMin and totalTimeMax pairs with those values.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "totalTimeMin", totalTimeMin));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "totalTimeMax", totalTimeMax));
    // Each tag list is one comma-separated String, such as "vegan,quick", handed over whole;
    // nothing here splits it into separate pairs.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "includeTags", includeTags));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "excludeTags", excludeTags));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    // Every method in this class sends this same auth name.
    String[] authNames = new String[] { "Bearer" };

    try {
      // The overload without listeners returns the reply body itself, which is parsed on this
      // thread below.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // A null body gives a null RecipePaging rather than an exception, so callers must check for
      // it.
      if(localVarResponse != null )
        return (RecipePaging) ApiInvoker.deserialize(localVarResponse,  "", RecipePaging.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // Only a VolleyError cause with a network response is mapped; for example, a 404 reply
      // becomes ApiException(404, message). A VolleyError without a response, such as a connection
      // failure, or any other cause falls through to rethrow the ExecutionException unchanged.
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
   * Groups recipes by each of includeTags (comma separated), leaving out recipes that carry any
   * of excludeTags and, when group is set, recipes without that tag.
   */
  public RecipeGrouping recipesByGroup (Integer resultsPerPage, Boolean includeIncompleteRecipes, Integer page, String cuisines, String occasions, String suitabilities, String includeTags, String excludeTags, String group) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // Sends nine query pairs and no body; none of the arguments is checked before the request.
    Object postBody = null;

    // create path and map variables
    String path = "/recipes/groups";

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "resultsPerPage", resultsPerPage));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "includeIncompleteRecipes", includeIncompleteRecipes));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "cuisines", cuisines));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "occasions", occasions));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "suitabilities", suitabilities));
    // includeTags and excludeTags are single comma-separated Strings here too, passed whole to
    // parameterToPairs.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "includeTags", includeTags));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "excludeTags", excludeTags));
    // group is one more query pair; a null group uses the same path and method, and only what
    // parameterToPairs makes of the null differs.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "group", group));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      // Same blocking call, null-body check and status mapping as searchRecipes, with the reply
      // parsed into RecipeGrouping.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (RecipeGrouping) ApiInvoker.deserialize(localVarResponse,  "", RecipeGrouping.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // A VolleyError with an HTTP status, for example 500, is rethrown as ApiException(500,
      // message); one without a response keeps the ExecutionException.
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
   * Lists the recipe tags by kind: categories, cuisines, dietary types, suitabilities, occasions.
   */
  public RecipeGroupingTypes getRecipeUtilityTypes () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // There are no arguments, so queryParams stays empty and the GET goes to the bare
    // /recipes/utility-types path.
    Object postBody = null;

    // create path and map variables
    String path = "/recipes/utility-types";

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
      // The reply is parsed as a single RecipeGroupingTypes object; a null body returns null.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (RecipeGroupingTypes) ApiInvoker.deserialize(localVarResponse,  "", RecipeGroupingTypes.class);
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
   * Reads one recipe with its ingredients and steps.
   */
  public RecipeStepsItem getRecipeById (Integer recipeId) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // The recipe is fetched by id alone; the GET carries no body and no query pairs.
    Object postBody = null;

    // verify required params are set
    if(recipeId == null ) {
       // The id is checked before the path is built, because recipeId.toString() below would
       // otherwise throw NullPointerException; the 400 status is set locally and no request is
       // sent.
       throw new ApiException(400, "Missing the required parameter 'recipeId' when calling getRecipeById");
    }

    // create path and map variables
    String path = "/recipes/{recipeId}".replaceAll("\\{" + "recipeId" + "\\}",  invoker.escapeString(recipeId.toString()));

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
      // The reply is parsed as one RecipeStepsItem. For example, recipeId 42 is escaped into the
      // path, so the GET goes to /recipes/ followed by the escaped 42.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (RecipeStepsItem) ApiInvoker.deserialize(localVarResponse,  "", RecipeStepsItem.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        // Without a network response there is no status to report, so the ExecutionException is
        // rethrown as it is.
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
   * Lists the user's favourite recipes.
   */
  public RecipePaging getRecipeFavourites () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // No paging arguments are sent, yet the reply is parsed as the same RecipePaging type that
    // searchRecipes returns.
    Object postBody = null;

    // create path and map variables
    String path = "/recipes/favourites";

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
      // Same blocking call, null-body check and error mapping as searchRecipes.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (RecipePaging) ApiInvoker.deserialize(localVarResponse,  "", RecipePaging.class);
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
   * Toggles a recipe in the user's favourites; the reply tells the new state.
   */
  public RecipeFavouriteMessage postRecipeFavorite (RecipeFavourite jsonModel) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // jsonModel becomes the JSON body of a POST to /recipes/favourites, the path that
    // getRecipeFavourites reads with GET; only the method tells the two apart.
    Object postBody = jsonModel;

    // verify required params are set
    if(jsonModel == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'jsonModel' when calling postRecipeFavorite", new ApiException(400, "Missing the required parameter 'jsonModel' when calling postRecipeFavorite"));
    }

    // create path and map variables
    String path = "/recipes/favourites";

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
      // The reply is parsed as RecipeFavouriteMessage, a different type from the RecipeFavourite
      // that was sent.
      String localVarResponse = invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (RecipeFavouriteMessage) ApiInvoker.deserialize(localVarResponse,  "", RecipeFavouriteMessage.class);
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
          // For example, an error reply with status 409 to this POST becomes ApiException(409,
          // message).
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
  /**
   * Stores the user's rating of a recipe; the reply is the recipe's rating after it.
   */
  public RecipeRating postRecipeRating (UserRecipeRating jsonModel) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // The body is a UserRecipeRating, while the reply below is parsed as RecipeRating, so the
    // returned object is not the argument.
    Object postBody = jsonModel;

    // verify required params are set
    if(jsonModel == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'jsonModel' when calling postRecipeRating", new ApiException(400, "Missing the required parameter 'jsonModel' when calling postRecipeRating"));
    }

    // create path and map variables
    String path = "/recipes/ratings";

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
      // A null body returns null; an HTTP error status arrives as ApiException through the
      // ExecutionException mapping below.
      String localVarResponse = invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (RecipeRating) ApiInvoker.deserialize(localVarResponse,  "", RecipeRating.class);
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
   * Stores a review of a recipe; the reply is the stored review.
   */
  public RecipeReviewItem postRecipeReview (RecipeReviewItem jsonModel) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // The same RecipeReviewItem type is sent as the body and parsed from the reply, but the result
    // is a separate object built from the reply text, not the argument.
    Object postBody = jsonModel;

    // verify required params are set
    if(jsonModel == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'jsonModel' when calling postRecipeReview", new ApiException(400, "Missing the required parameter 'jsonModel' when calling postRecipeReview"));
    }

    // create path and map variables
    String path = "/recipes/reviews";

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
      // The reply is parsed as RecipeReviewItem, or null is returned for a null body.
      String localVarResponse = invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (RecipeReviewItem) ApiInvoker.deserialize(localVarResponse,  "", RecipeReviewItem.class);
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
   * Reads one page of a recipe's reviews. page counts from 1.
   */
  public RecipeReviewsPaging getRecipeReviews (Integer recipeId, Integer page, Integer perPage) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // Reviews are read by recipe id with paging pairs; the GET carries no body.
    Object postBody = null;

    // verify required params are set
    if(recipeId == null ) {
       // Required for the same reason as in getRecipeById: the id is put into the path with
       // toString(), so a null is rejected here with a local 400 before any request.
       throw new ApiException(400, "Missing the required parameter 'recipeId' when calling getRecipeReviews");
    }

    // create path and map variables
    String path = "/recipes/{recipeId}/reviews".replaceAll("\\{" + "recipeId" + "\\}",  invoker.escapeString(recipeId.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // page and perPage are not checked; for example, page 1 with perPage 10 asks for the first ten
    // reviews.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    // Sent under the name per_page, unlike resultsPerPage in searchRecipes and recipesByGroup.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", perPage));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (RecipeReviewsPaging) ApiInvoker.deserialize(localVarResponse,  "", RecipeReviewsPaging.class);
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
          // For example, status 404 becomes ApiException(404, message); a reply without a status
          // leaves the ExecutionException to be rethrown.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
  /**
   * Removes a review.
   */
  public void deleteRecipeReview (Integer reviewId, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    // Unlike every method above it, this one returns at once and reports only through the
    // listeners.
    Object postBody = null;

    // verify required params are set
    if(reviewId == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'reviewId' when calling deleteRecipeReview", new ApiException(400, "Missing the required parameter 'reviewId' when calling deleteRecipeReview"));
    }

    // create path and map variables
    String path = "/recipes/reviews/{reviewId}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "reviewId" + "\\}",  invoker.escapeString(reviewId.toString()));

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
      
      // Returns once the DELETE is handed to the invoker; the outcome arrives only through the two
      // listeners.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed into a single ResponseSuccess before responseListener sees it.
              responseListener.onResponse((ResponseSuccess) ApiInvoker.deserialize(localVarResponse,  "", ResponseSuccess.class));
            } catch (ApiException exception) {
              // A reply that fails to parse goes to errorListener as a VolleyError, so
              // responseListener is not called for it.
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // An ApiException from invokeAPI is wrapped too, so it never escapes this method.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Reads the breakfast, lunch and dinner recipes picked for a date (null: today). With refresh,
   * the given meal gets the next recipe.
   */
  public void getTodaysRecipes (String date, Boolean includeIncompleteRecipes, Boolean refresh, String meal, final Response.Listener<TodaysRecipe> responseListener, final Response.ErrorListener errorListener) {
    // The GET carries no body; all four non-listener arguments go into the query string.
    Object postBody = null;

    // create path and map variables
    String path = "/recipes/todays".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // date is a String passed as given; nothing here parses or checks its format.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "date", date));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "includeIncompleteRecipes", includeIncompleteRecipes));
    // refresh and meal are independent pairs, and nothing requires meal when refresh is true; for
    // example, refresh true with meal null is sent as it is.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "refresh", refresh));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "meal", meal));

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
      
      // Returns as soon as the request is handed to the invoker; the TodaysRecipe arrives later
      // through responseListener.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as one TodaysRecipe. If parsing throws ApiException,
              // errorListener gets it wrapped in a VolleyError and responseListener is not called.
              responseListener.onResponse((TodaysRecipe) ApiInvoker.deserialize(localVarResponse,  "", TodaysRecipe.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // An ApiException from invokeAPI reaches errorListener wrapped in a VolleyError, so this
      // method throws none.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Logs servings of a recipe to the diary at a meal type and date, as its nutrients.
   */
  public ResponseSuccess addRecipeToFoodDiary (AddToFoodDiary jsonModel) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // jsonModel is sent as the JSON body of a POST to /recipes/food-diary.
    Object postBody = jsonModel;

    // verify required params are set
    if(jsonModel == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'jsonModel' when calling addRecipeToFoodDiary", new ApiException(400, "Missing the required parameter 'jsonModel' when calling addRecipeToFoodDiary"));
    }

    // create path and map variables
    String path = "/recipes/food-diary";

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
      // Blocks for the reply like the other POST methods and returns a ResponseSuccess, or null
      // for a null body; HTTP error statuses come back as ApiException through the mapping below.
      String localVarResponse = invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (ResponseSuccess) ApiInvoker.deserialize(localVarResponse,  "", ResponseSuccess.class);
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
