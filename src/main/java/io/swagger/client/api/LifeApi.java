/*
 * Wraps the lifestyle REST endpoints for an Android client on top of Volley. Each method builds a
 * path, an ordered list of query pairs and empty header and form maps, then hands them to the
 * invoker with the JSON content type and the Bearer auth name. The returned text is turned into
 * model objects by ApiInvoker.deserialize, as a List when the type hint is "array" and as one
 * object when it is empty. The class keeps two fields, basePath and invoker, and every method
 * reads both afresh on each call, so setBasePath and addHeader affect only requests started after
 * them.
 */
package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.GetLifeCategoriesSuccess;
import io.swagger.client.model.GetLifePostFavouritedSuccess;
import io.swagger.client.model.GetLifeSearchPostsSuccess;
import io.swagger.client.model.LifeCreatePostCommentModel;
import io.swagger.client.model.LifeCreatePostCommentSuccess;
import io.swagger.client.model.LifeDeletePostCommentModel;
import io.swagger.client.model.LifeDeletePostCommentSuccess;
import io.swagger.client.model.LifePostCommentLikeModel;
import io.swagger.client.model.LifePostCommentLikeSuccess;
import io.swagger.client.model.LifePostCommentsSuccess;
import io.swagger.client.model.LifePostFavouriteModel;
import io.swagger.client.model.LifePostFavouriteSuccess;
import io.swagger.client.model.LifeUpdatePostCommentModel;
import io.swagger.client.model.LifeUpdatePostCommentSuccess;
import io.swagger.client.model.WordPressPostModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Lifestyle endpoints over Volley: categories, posts, search, favourites, recommendations and comments. Each call comes in the forms the app uses:
 * the callback form returns at once and reports through the listeners it is given, the blocking
 * form returns the parsed body or throws.
 */
public class LifeApi {
  /**
   * This value is only a placeholder, because the constructor always replaces it with the default
   * client's base path.
   */
  public String basePath = "https://www.app.example/api";
  /**
   * Every request built by this class goes through this one invoker, and addHeader writes its
   * headers here rather than keeping them on this object.
   */
  public ApiInvoker invoker = ApiInvoker.getInstance();

  public LifeApi() {
    // The base path comes from the default API client when the object is built, so a later change
    // to that client does not reach an existing LifeApi; call setBasePath to move it.
    basePath = Configuration.getDefaultApiClient().getBasePath();
  }

  public void addHeader(String key, String value) {
    // The header is stored as a default on the invoker, so it rides on later requests made through
    // that invoker and not only on the next call of this class.
    getInvoker().addDefaultHeader(key, value);
  }

  public String getBasePath() {
    return basePath;
  }

  public ApiInvoker getInvoker() {
    return invoker;
  }

  public void setBasePath(String basePath) {
    // Takes effect for calls started afterwards, since each method passes the current field value
    // into invokeAPI at request time rather than capturing it earlier.
    this.basePath = basePath;
  }

  /**
   * Lists the lifestyle categories.
   */
  public void getLifeCategories (final Response.Listener<List<GetLifeCategoriesSuccess>> responseListener, final Response.ErrorListener errorListener) {
    // A GET with no query parameters and no body; the null postBody is passed straight through to
    // invokeAPI.
    Object postBody = null;

    // create path and map variables
    String path = "/life/categories".replaceAll("\\{format\\}","json");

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

    // Every request in this class passes this same single auth name to the invoker.
    String[] authNames = new String[] { "Bearer" };

    try {
      // Network and HTTP failures reported by Volley are forwarded to the caller's listener
      // unchanged, so they arrive as the original VolleyError with any networkResponse still
      // attached.
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };
      
      // This overload of invokeAPI returns without a result; the body later reaches the anonymous
      // listener below as raw text, and parsing happens there rather than here.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The "array" hint makes deserialize return a List that the unchecked cast treats as
              // List of GetLifeCategoriesSuccess; a JSON array of three objects yields a list of
              // three.
              responseListener.onResponse((List<GetLifeCategoriesSuccess>) ApiInvoker.deserialize(localVarResponse,  "array", GetLifeCategoriesSuccess.class));
            } catch (ApiException exception) {
              // A body that cannot be parsed is wrapped as a VolleyError, so the caller handles
              // parse failures and transport failures through the same error listener.
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // invokeAPI may throw before any request is sent; that failure is also reported through the
      // error listener, so callers of the callback form never see a checked exception.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Lists one page of posts, newest first.
   */
  public void getLifePosts (Integer page, Integer perPage, String imageSize, final Response.Listener<List<WordPressPostModel>> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/life/posts".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Pairs are appended in the order page, per_page, image_size, each with an empty collection
    // format; for page 2 and perPage 10 the list holds page=2 then per_page=10 before image_size.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", perPage));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "image_size", imageSize));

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
              // The response is a JSON array of posts, parsed into a List of WordPressPostModel
              // through the same unchecked cast as the categories call.
              responseListener.onResponse((List<WordPressPostModel>) ApiInvoker.deserialize(localVarResponse,  "array", WordPressPostModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Reached when the request cannot be started at all; the ApiException becomes the cause of
      // the VolleyError handed to the listener.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Blocking form of getLifePosts.
   */
  public List<WordPressPostModel> getLifePosts (Integer page, Integer perPage, String imageSize) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // Sends the same GET with the same query pairs as the callback overload, but waits for the
    // body instead of taking listeners.
    Object postBody = null;

    // create path and map variables
    String path = "/life/posts";

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Same parameter order as the callback form, so both overloads produce identical query strings
    // for identical arguments.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", perPage));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "image_size", imageSize));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      // The blocking invokeAPI returns the body as a String once the request finishes, or ends
      // with one of the exceptions handled below.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // A null body yields a null list rather than an empty one, so callers must check for null as
      // well as catch exceptions.
      if(localVarResponse != null )
        return (List<WordPressPostModel>) ApiInvoker.deserialize(localVarResponse,  "array", WordPressPostModel.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // A failed Volley request arrives wrapped in ExecutionException; when its cause is a
      // VolleyError with an HTTP response, the status is lifted into an ApiException, so a 404
      // reply becomes ApiException with code 404.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // Without a VolleyError cause carrying a networkResponse there is no status to report, so
      // the ExecutionException is rethrown as it came.
      throw exception;
    } catch (TimeoutException exception) {
      // A wait that runs past the invoker's limit surfaces to the caller as this TimeoutException,
      // unchanged.
      throw exception;
      
    }
  }
  
  /**
   * Fetches one post by id; the fetch counts as a view.
   */
  public void getLifePost (Integer postID, String imageSize, final Response.Listener<WordPressPostModel> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // verify required params are set
    if(postID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'postID' when calling getLifePost", new ApiException(400, "Missing the required parameter 'postID' when calling getLifePost"));
    }

    // create path and map variables
    String path = "/life/posts/{postID}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "postID" + "\\}",  invoker.escapeString(postID.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // image_size is the only query pair; the id travels in the path, not the query.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "image_size", imageSize));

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
              // The empty type hint makes deserialize return a single object, cast here to
              // WordPressPostModel.
              responseListener.onResponse((WordPressPostModel) ApiInvoker.deserialize(localVarResponse,  "", WordPressPostModel.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Failures thrown before dispatch reach the listener in the same wrapped form as parse
      // failures.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Blocking form of getLifePost.
   */
  public WordPressPostModel getLifePost (Integer postID, String imageSize) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // verify required params are set
    if(postID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'postID' when calling getLifePost", new ApiException(400, "Missing the required parameter 'postID' when calling getLifePost"));
    }

    // create path and map variables
    String path = "/life/posts/{postID}".replaceAll("\\{" + "postID" + "\\}",  invoker.escapeString(postID.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "image_size", imageSize));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      // Waits for the single post body; the same id and image_size produce the same request as the
      // callback overload.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // A null body gives a null post, which callers must tell apart from a thrown error.
      if(localVarResponse != null )
        return (WordPressPostModel) ApiInvoker.deserialize(localVarResponse,  "", WordPressPostModel.class);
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
          // The HTTP status from the failed response is kept as the ApiException code, with the
          // VolleyError message as its text.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
  /**
   * Blocking form of getLifePostPermalink.
   */
  public WordPressPostModel getLifePostPermalink (String permalink, String imageSize) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // verify required params are set
    if(permalink == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'permalink' when calling getLifePostPermalink", new ApiException(400, "Missing the required parameter 'permalink' when calling getLifePostPermalink"));
    }

    // create path and map variables
    String path = "/life/posts/permalink/{permalink}".replaceAll("\\{" + "permalink" + "\\}",  invoker.escapeString(permalink.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // image_size is forwarded as a query pair in the same way as in getLifePost.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "image_size", imageSize));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // Like getLifePost, the reply is read as one post object, not a list.
      if(localVarResponse != null )
        return (WordPressPostModel) ApiInvoker.deserialize(localVarResponse,  "", WordPressPostModel.class);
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
          // Converts an HTTP failure into an ApiException carrying its status; other execution
          // failures fall through to the rethrow below.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
  /**
   * Blocking form of getLifeCategoryPostItems.
   */
  public List<WordPressPostModel> getLifeCategoryPostItems (Integer page, Integer perPage, Integer categoryID, String imageSize) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // verify required params are set
    if(categoryID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'categoryID' when calling getLifeCategoryPostItems", new ApiException(400, "Missing the required parameter 'categoryID' when calling getLifeCategoryPostItems"));
    }

    // create path and map variables
    String path = "/life/categories/{categoryID}/posts".replaceAll("\\{" + "categoryID" + "\\}",  invoker.escapeString(categoryID.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Order matches getLifePosts, with the same page, per_page and image_size names, so the two
    // listings share their paging arguments.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", perPage));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "image_size", imageSize));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // Parsed as a list of posts with the "array" hint; a null body returns null instead of an
      // empty list.
      if(localVarResponse != null )
        return (List<WordPressPostModel>) ApiInvoker.deserialize(localVarResponse,  "array", WordPressPostModel.class);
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
   * Searches posts by text.
   */
  public void getLifeSearchPosts (String search, Integer page, Integer perPage, String imageSize, final Response.Listener<GetLifeSearchPostsSuccess> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/life/search".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // The search text travels as a query pair named search, placed before the paging pairs; no
    // path substitution is done.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "search", search));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", perPage));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "image_size", imageSize));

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
              // Unlike the plain listings, search replies are parsed as one
              // GetLifeSearchPostsSuccess object rather than a List of posts.
              responseListener.onResponse((GetLifeSearchPostsSuccess) ApiInvoker.deserialize(localVarResponse,  "", GetLifeSearchPostsSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Reports a failure to start the search through the same listener as network and parse
      // errors.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Blocking form of getLifeUserFavourites.
   */
  public List<WordPressPostModel> getLifeUserFavourites (Integer userID, Integer page, Integer perPage) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // verify required params are set
    if(userID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'userID' when calling getLifeUserFavourites", new ApiException(400, "Missing the required parameter 'userID' when calling getLifeUserFavourites"));
    }

    // create path and map variables
    String path = "/life/favourites/{userID}".replaceAll("\\{" + "userID" + "\\}",  invoker.escapeString(userID.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Only paging is sent here; this listing takes no image_size argument.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", perPage));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // The favourites reply is an array of posts, read with the same "array" hint as the other
      // listings.
      if(localVarResponse != null )
        return (List<WordPressPostModel>) ApiInvoker.deserialize(localVarResponse,  "array", WordPressPostModel.class);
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
          // An HTTP error reply becomes an ApiException with its status code.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
  /**
   * Blocking form of getLifePostFavourited.
   */
  public GetLifePostFavouritedSuccess getLifePostFavourited (Integer postID) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // verify required params are set
    if(postID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'postID' when calling getLifePostFavourited", new ApiException(400, "Missing the required parameter 'postID' when calling getLifePostFavourited"));
    }

    // create path and map variables
    String path = "/life/posts/{postID}/favourited".replaceAll("\\{" + "postID" + "\\}",  invoker.escapeString(postID.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // No query pairs are added; the id in the path is the whole request input.
    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // The reply is read as one GetLifePostFavouritedSuccess object, or null when the body is
      // null.
      if(localVarResponse != null )
        return (GetLifePostFavouritedSuccess) ApiInvoker.deserialize(localVarResponse,  "", GetLifePostFavouritedSuccess.class);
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
   * Blocking form of lifePostFavourite.
   */
  public LifePostFavouriteSuccess lifePostFavourite (LifePostFavouriteModel model) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // The model object is used directly as the request body and is handed to invokeAPI as
    // postBody.
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling lifePostFavourite", new ApiException(400, "Missing the required parameter 'model' when calling lifePostFavourite"));
    }

    // create path and map variables
    String path = "/life/posts/favourite";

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
      // Sent as a POST with the JSON content type, the model as body and no query pairs.
      String localVarResponse = invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // The reply is read as a single LifePostFavouriteSuccess, or null when the body is null.
      if(localVarResponse != null )
        return (LifePostFavouriteSuccess) ApiInvoker.deserialize(localVarResponse,  "", LifePostFavouriteSuccess.class);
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
   * Blocking form of getLifeUserRecommendedPosts.
   */
  public List<WordPressPostModel> getLifeUserRecommendedPosts (String imageSize) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // create path and map variables
    String path = "/life/recommended";

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "image_size", imageSize));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // The reply is read as an array of posts, the same shape as the other post listings.
      if(localVarResponse != null )
        return (List<WordPressPostModel>) ApiInvoker.deserialize(localVarResponse,  "array", WordPressPostModel.class);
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
   * Blocking form of getLifePostCommentsById.
   */
  public LifePostCommentsSuccess getLifePostCommentsById (Integer postID, Integer page, Integer perPage, String sortBy) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // verify required params are set
    if(postID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'postID' when calling getLifePostCommentsById", new ApiException(400, "Missing the required parameter 'postID' when calling getLifePostCommentsById"));
    }

    // create path and map variables
    String path = "/life/posts/{postID}/comments".replaceAll("\\{" + "postID" + "\\}",  invoker.escapeString(postID.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Pairs go in the order page, per_page, sort_by; the sortBy text is forwarded as given, with
    // no check against a fixed set of values.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", perPage));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "sort_by", sortBy));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (LifePostCommentsSuccess) ApiInvoker.deserialize(localVarResponse,  "", LifePostCommentsSuccess.class);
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
   * Blocking form of lifePostCommentCreate.
   */
  public LifeCreatePostCommentSuccess lifePostCommentCreate (LifeCreatePostCommentModel model) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // The comment model is the request body; nothing from it is copied into the path or query.
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling lifePostCommentCreate", new ApiException(400, "Missing the required parameter 'model' when calling lifePostCommentCreate"));
    }

    // create path and map variables
    String path = "/life/comments";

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
      // POSTs the model as JSON and returns the parsed LifeCreatePostCommentSuccess, or null when
      // the body is null.
      String localVarResponse = invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (LifeCreatePostCommentSuccess) ApiInvoker.deserialize(localVarResponse,  "", LifeCreatePostCommentSuccess.class);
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
   * Blocking form of lifePostCommentUpdate.
   */
  public LifeUpdatePostCommentSuccess lifePostCommentUpdate (LifeUpdatePostCommentModel model) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // The update model is sent whole as the body, as in the create call.
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling lifePostCommentUpdate", new ApiException(400, "Missing the required parameter 'model' when calling lifePostCommentUpdate"));
    }

    // create path and map variables
    String path = "/life/comments";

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
      // Uses PUT; the response is parsed as a LifeUpdatePostCommentSuccess.
      String localVarResponse = invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (LifeUpdatePostCommentSuccess) ApiInvoker.deserialize(localVarResponse,  "", LifeUpdatePostCommentSuccess.class);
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
   * Blocking form of lifePostCommentDelete.
   */
  public LifeDeletePostCommentSuccess lifePostCommentDelete (LifeDeletePostCommentModel model) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // Deletion identifies the comment through the body model rather than through the URL.
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling lifePostCommentDelete", new ApiException(400, "Missing the required parameter 'model' when calling lifePostCommentDelete"));
    }

    // create path and map variables
    String path = "/life/comments/delete";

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
      // POSTs the model and parses a LifeDeletePostCommentSuccess from the reply.
      String localVarResponse = invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (LifeDeletePostCommentSuccess) ApiInvoker.deserialize(localVarResponse,  "", LifeDeletePostCommentSuccess.class);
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
          // As in the other blocking calls, the HTTP status of a failed delete is carried in the
          // ApiException code.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
  /**
   * Blocking form of lifePostCommentLike.
   */
  public LifePostCommentLikeSuccess lifePostCommentLike (LifePostCommentLikeModel model) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // The like request is described entirely by the body model.
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling lifePostCommentLike", new ApiException(400, "Missing the required parameter 'model' when calling lifePostCommentLike"));
    }

    // create path and map variables
    String path = "/life/comments/like";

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
      // POSTs the model as JSON, with the same Bearer auth name and empty header map as the other
      // calls.
      String localVarResponse = invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // The reply is read as one LifePostCommentLikeSuccess; a null body gives null.
      if(localVarResponse != null )
        return (LifePostCommentLikeSuccess) ApiInvoker.deserialize(localVarResponse,  "", LifePostCommentLikeSuccess.class);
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
          // A failed like with an HTTP reply becomes an ApiException holding that status.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // Execution failures with no HTTP response to read are rethrown unchanged.
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
}
