/*
 * Wraps the profile, profile-picture, cover and gallery endpoints of a REST API as Java calls.
 * Each endpoint comes in two forms: a callback form built on Volley listeners, and a blocking form
 * that returns the decoded body. Both forms build a path with escaped values substituted into it,
 * empty header and form maps, optional query pairs, a content type and the auth name "Bearer".
 * They then hand all of this, together with basePath, to the ApiInvoker held in the invoker field.
 * The callback form decodes the response string in its success listener and routes any
 * ApiException to the caller's error listener. The blocking form returns null for a null response
 * and turns HTTP-level failures into an ApiException carrying the status code. basePath and the
 * invoker's default headers are read by every request, so set them before issuing calls.
 */
package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.ChangeProfilePictureModel;
import io.swagger.client.model.ChangeProfilePictureSuccess;
import io.swagger.client.model.ProfileBioModel;
import io.swagger.client.model.ProfileGalleryDeleteSuccess;
import io.swagger.client.model.ProfileGalleryGetImagesSuccess;
import io.swagger.client.model.ProfileGalleryUploadSuccess;
import io.swagger.client.model.ProfileGetSuccess;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.UploadUserCoverModel;
import io.swagger.client.model.UploadUserCoverSuccess;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Each instance carries one basePath and one ApiInvoker reference. Every request method reads both
 * at the moment it is called, so changing either affects only later requests.
 */
public class ProfileApi {
  /**
   * The initializer value never reaches a request made after construction, because the constructor
   * overwrites it. Requests go to this base plus the per-method path, for example the base
   * followed by "/profile/bio". The field is public, so a direct write has the same effect as
   * setBasePath.
   */
  public String basePath = "https://www.app.example/api";
  /**
   * Taken from ApiInvoker.getInstance() when the object is created. All requests, and every header
   * added through addHeader, go through this reference.
   */
  public ApiInvoker invoker = ApiInvoker.getInstance();

  /**
   * Replaces the field default with the base path of the default client from Configuration. That
   * client must therefore be usable before any ProfileApi is constructed.
   */
  public ProfileApi() {
    basePath = Configuration.getDefaultApiClient().getBasePath();
  }

  /**
   * Registers the header as a default on the invoker returned by getInvoker rather than on this
   * object. It therefore applies to whatever requests that invoker sends after the call, including
   * requests made by other code that holds the same invoker.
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
   * Takes effect only for requests started after the call. The base is passed to invokeAPI as a
   * string when each request starts, so requests already handed to the invoker keep the base they
   * were given.
   */
  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }

  
  /**
   * Sends jsonModel as the body of a PUT to /profile/bio and hands the decoded ResponseSuccess to
   * responseListener. An ApiException raised while starting the request or decoding its reply
   * reaches errorListener instead of being thrown.
   */
  public void putProfileBio (ProfileBioModel jsonModel, final Response.Listener<ResponseSuccess> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = jsonModel;

    // verify required params are set
    if(jsonModel == null ) {
       // A null model is reported as a VolleyError wrapping an ApiException with code 400. It is
       // delivered on the caller's thread before anything is sent, and the return below keeps the
       // request from being made.
       VolleyError error =  new VolleyError("Missing the required parameter 'jsonModel' when calling putProfileBio", new ApiException(400, "Missing the required parameter 'jsonModel' when calling putProfileBio"));
       errorListener.onErrorResponse(error);
       return;
    }

    // create path and map variables
    String path = "/profile/bio".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // The content type is fixed to JSON, so the multipart branch that follows is not entered and
    // jsonModel itself stays as postBody.
    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    // Names the authentication setting the invoker is asked to apply to this request. The same
    // single name is used by every endpoint here.
    String[] authNames = new String[] { "Bearer" };

    try {
      // Passes Volley failures, such as an HTTP error status, to the caller's listener unchanged.
      // The VolleyError keeps its own details, with no ApiException wrapper added.
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };
      
      // Callback overload of invokeAPI. It returns no response itself, and the outcome arrives
      // later through the success listener as the raw body string or through
      // localVarErrorListener.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The empty container argument asks deserialize for a single ResponseSuccess object.
              // If decoding throws, the caller's success listener is skipped and the error
              // listener receives the exception wrapped in a VolleyError.
              responseListener.onResponse((ResponseSuccess) ApiInvoker.deserialize(localVarResponse,  "", ResponseSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Reached when invokeAPI throws while starting the request. In that case neither Volley
      // listener runs, so this is the only signal the caller gets.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Blocking variant of the bio update. It waits for the invoker's reply and returns the decoded
   * ResponseSuccess, or null when the invoker yields a null body. ApiException,
   * InterruptedException and TimeoutException propagate to the caller.
   */
  public ResponseSuccess putProfileBio (ProfileBioModel jsonModel) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = jsonModel;

    // verify required params are set
    if(jsonModel == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'jsonModel' when calling putProfileBio", new ApiException(400, "Missing the required parameter 'jsonModel' when calling putProfileBio"));
    }

    // create path and map variables
    String path = "/profile/bio";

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
      // Overload without listeners. It returns the body string once the request completes, and it
      // surfaces the underlying Volley failure as an ExecutionException.
      String localVarResponse = invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // A null body produces a null result rather than a decode attempt, so callers must check the
      // return value before using it.
      if(localVarResponse != null )
        return (ResponseSuccess) ApiInvoker.deserialize(localVarResponse,  "", ResponseSuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // When the failure carries an HTTP response, the status code is preserved. For example, a
      // 401 reply reaches the caller as ApiException(401, message) rather than an
      // ExecutionException. A VolleyError without a network response, or any other cause, falls
      // through and is rethrown unchanged.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      // The timeout comes from the invoker's blocking wait and is passed through unchanged, so
      // callers can tell a slow server from an HTTP error.
      throw exception;
      
    }
  }
  
  /**
   * Issues a DELETE to /upload/profile-picture/remove/ with no body and no parameters. The decoded
   * ChangeProfilePictureSuccess goes to responseListener. There are no arguments, so there is no
   * up-front validation, and every outcome comes from the request itself.
   */
  public void deleteProfilePicture (final Response.Listener<ChangeProfilePictureSuccess> responseListener, final Response.ErrorListener errorListener) {
    // Stays null because the content type below is JSON, so the request carries no body.
    Object postBody = null;

    // create path and map variables
    String path = "/upload/profile-picture/remove/".replaceAll("\\{format\\}","json");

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
      
      // Same dispatch as the other callback methods, but with the DELETE verb. The outcome arrives
      // only through the two listeners passed here.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply of the removal is decoded as the same ChangeProfilePictureSuccess type
              // that changeProfilePicture returns.
              responseListener.onResponse((ChangeProfilePictureSuccess) ApiInvoker.deserialize(localVarResponse,  "", ChangeProfilePictureSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Start-up failures are wrapped into a VolleyError, so the caller handles them with the same
      // listener as network errors.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Blocking removal of the profile picture. It returns the decoded ChangeProfilePictureSuccess,
   * or null if the invoker returns no body.
   */
  public ChangeProfilePictureSuccess deleteProfilePicture () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // create path and map variables
    String path = "/upload/profile-picture/remove/";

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
      // Waits for the DELETE to finish. Volley errors arrive wrapped in ExecutionException and are
      // handled below.
      String localVarResponse = invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (ChangeProfilePictureSuccess) ApiInvoker.deserialize(localVarResponse,  "", ChangeProfilePictureSuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // An HTTP failure, for example a 404, becomes ApiException(404, message). A failure without
      // a network response is rethrown as the original ExecutionException.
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
   * Sends a DELETE with no body to /upload/user/cover/remove/ and decodes the reply as
   * UploadUserCoverSuccess. That is the same type uploadUserCover produces, so both cover calls
   * can share one response handler.
   */
  public void deleteUserCover (final Response.Listener<UploadUserCoverSuccess> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/upload/user/cover/remove/".replaceAll("\\{format\\}","json");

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
      
      // The DELETE is dispatched through the shared invoker. Its default headers and the "Bearer"
      // auth name apply to this call as to the others.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // An ApiException raised while decoding is redirected to errorListener, so
              // responseListener is called only with a decoded object.
              responseListener.onResponse((UploadUserCoverSuccess) ApiInvoker.deserialize(localVarResponse,  "", UploadUserCoverSuccess.class));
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
   * Blocking cover removal. It returns the decoded UploadUserCoverSuccess, or null when the reply
   * body is null.
   */
  public UploadUserCoverSuccess deleteUserCover () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // create path and map variables
    String path = "/upload/user/cover/remove/";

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
      // The call blocks until the invoker finishes or gives up. A give-up surfaces as the
      // TimeoutException rethrown below.
      String localVarResponse = invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (UploadUserCoverSuccess) ApiInvoker.deserialize(localVarResponse,  "", UploadUserCoverSuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // Only a VolleyError cause with a network response is turned into an ApiException with that
      // status code. Other causes leave the ExecutionException unchanged.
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
   * Fetches a profile with GET /profile/{profileURL}. The placeholder is replaced with the escaped
   * text of profileURL, so a value such as "jane" produces the path "/profile/" followed by the
   * escaped form of "jane". The decoded ProfileGetSuccess is handed to responseListener.
   */
  public void getProfileByProfileUrl (String profileURL, final Response.Listener<ProfileGetSuccess> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // verify required params are set
    if(profileURL == null ) {
       // The null check must come before the path is built, since building it calls
       // profileURL.toString(). The error is delivered at once with code 400, and no request is
       // sent.
       VolleyError error =  new VolleyError("Missing the required parameter 'profileURL' when calling getProfileByProfileUrl", new ApiException(400, "Missing the required parameter 'profileURL' when calling getProfileByProfileUrl"));
       errorListener.onErrorResponse(error);
       return;
    }

    // create path and map variables
    String path = "/profile/{profileURL}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "profileURL" + "\\}",  invoker.escapeString(profileURL.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // The request has no body, so the JSON content type only affects what the invoker sends as the
    // request's content type.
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
      
      // GET dispatch with empty query, header and form collections. The only variable part is the
      // substituted path.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The body is decoded as a single ProfileGetSuccess, because the container argument
              // is empty.
              responseListener.onResponse((ProfileGetSuccess) ApiInvoker.deserialize(localVarResponse,  "", ProfileGetSuccess.class));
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
   * Blocking profile lookup. It substitutes the escaped profileURL into the path, performs the
   * GET, and returns the decoded ProfileGetSuccess or null.
   */
  public ProfileGetSuccess getProfileByProfileUrl (String profileURL) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // verify required params are set
    if(profileURL == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'profileURL' when calling getProfileByProfileUrl", new ApiException(400, "Missing the required parameter 'profileURL' when calling getProfileByProfileUrl"));
    }

    // create path and map variables
    String path = "/profile/{profileURL}".replaceAll("\\{" + "profileURL" + "\\}",  invoker.escapeString(profileURL.toString()));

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
      // Blocks for the GET result. The path passed here already contains the substituted value.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (ProfileGetSuccess) ApiInvoker.deserialize(localVarResponse,  "", ProfileGetSuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // For an HTTP error reply, the caller sees an ApiException with that status code, for
      // example 404 for an unknown profile path. Otherwise the ExecutionException is rethrown.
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
   * Posts model as a JSON body to /upload/profile-picture/ and hands the decoded
   * ChangeProfilePictureSuccess to responseListener. ApiException failures go to errorListener.
   */
  public void changeProfilePicture (ChangeProfilePictureModel model, final Response.Listener<ChangeProfilePictureSuccess> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       // A null model is rejected with a 400-coded error on the caller's thread. The return that
       // follows means nothing is posted.
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling changeProfilePicture", new ApiException(400, "Missing the required parameter 'model' when calling changeProfilePicture"));
       errorListener.onErrorResponse(error);
       return;
    }

    // create path and map variables
    String path = "/upload/profile-picture/".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // JSON content type, so model itself, not a multipart entity, is passed to the invoker as the
    // POST body.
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
      
      // POST dispatch carrying model as the body. The invoker receives the object as given.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is decoded as ChangeProfilePictureSuccess. If decoding fails, the
              // caller's error listener is called in place of the success listener.
              responseListener.onResponse((ChangeProfilePictureSuccess) ApiInvoker.deserialize(localVarResponse,  "", ChangeProfilePictureSuccess.class));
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
   * Blocking profile picture change. It returns the decoded ChangeProfilePictureSuccess, or null
   * if the body is null.
   */
  public ChangeProfilePictureSuccess changeProfilePicture (ChangeProfilePictureModel model) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling changeProfilePicture", new ApiException(400, "Missing the required parameter 'model' when calling changeProfilePicture"));
    }

    // create path and map variables
    String path = "/upload/profile-picture/";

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
      // Blocks until the POST completes. ApiException and InterruptedException from this call are
      // rethrown unchanged.
      String localVarResponse = invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (ChangeProfilePictureSuccess) ApiInvoker.deserialize(localVarResponse,  "", ChangeProfilePictureSuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // An HTTP error reply, for example a 413, becomes ApiException(413, message). Any other
      // cause keeps the original ExecutionException.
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
   * Posts model as a JSON body to /upload/user/cover/ and hands the decoded UploadUserCoverSuccess
   * to responseListener.
   */
  public void uploadUserCover (UploadUserCoverModel model, final Response.Listener<UploadUserCoverSuccess> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       // A null model is reported at once as a 400-coded error, and the method returns before any
       // request is built.
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling uploadUserCover", new ApiException(400, "Missing the required parameter 'model' when calling uploadUserCover"));
       errorListener.onErrorResponse(error);
       return;
    }

    // create path and map variables
    String path = "/upload/user/cover/".replaceAll("\\{format\\}","json");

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
      
      // POST dispatch. The invoker is given basePath as it stands at this moment.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Single-object decoding into UploadUserCoverSuccess. A decoding ApiException is
              // routed to errorListener.
              responseListener.onResponse((UploadUserCoverSuccess) ApiInvoker.deserialize(localVarResponse,  "", UploadUserCoverSuccess.class));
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
   * Blocking cover upload. It returns the decoded UploadUserCoverSuccess, or null when no body
   * comes back.
   */
  public UploadUserCoverSuccess uploadUserCover (UploadUserCoverModel model) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling uploadUserCover", new ApiException(400, "Missing the required parameter 'model' when calling uploadUserCover"));
    }

    // create path and map variables
    String path = "/upload/user/cover/";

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
      // Blocks for the POST result. Interruption and timeout propagate as their own exception
      // types.
      String localVarResponse = invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (UploadUserCoverSuccess) ApiInvoker.deserialize(localVarResponse,  "", UploadUserCoverSuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // The HTTP status of a failed reply is carried into the ApiException. Failures without a
      // reply are rethrown as the original ExecutionException.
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
   * Deletes a gallery image with DELETE /profile/image/{imageID}, where the placeholder holds the
   * escaped decimal text of imageID. For example, an imageID of 42 puts the escaped "42" in its
   * place. The decoded ProfileGalleryDeleteSuccess is handed to responseListener.
   */
  public void profileGalleryDeleteByImageId (Integer imageID, final Response.Listener<ProfileGalleryDeleteSuccess> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // verify required params are set
    if(imageID == null ) {
       // The check comes before the path is built, which calls imageID.toString(). A null ID is
       // reported as a 400-coded error, and no request is made.
       VolleyError error =  new VolleyError("Missing the required parameter 'imageID' when calling profileGalleryDeleteByImageId", new ApiException(400, "Missing the required parameter 'imageID' when calling profileGalleryDeleteByImageId"));
       errorListener.onErrorResponse(error);
       return;
    }

    // create path and map variables
    String path = "/profile/image/{imageID}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "imageID" + "\\}",  invoker.escapeString(imageID.toString()));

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
      
      // DELETE dispatch with no body. The image is identified only by the path.
      invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is decoded as a single ProfileGalleryDeleteSuccess. A decoding failure
              // is passed to errorListener.
              responseListener.onResponse((ProfileGalleryDeleteSuccess) ApiInvoker.deserialize(localVarResponse,  "", ProfileGalleryDeleteSuccess.class));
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
   * Blocking gallery delete. It returns the decoded ProfileGalleryDeleteSuccess, or null if the
   * body is null.
   */
  public ProfileGalleryDeleteSuccess profileGalleryDeleteByImageId (Integer imageID) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // verify required params are set
    if(imageID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'imageID' when calling profileGalleryDeleteByImageId", new ApiException(400, "Missing the required parameter 'imageID' when calling profileGalleryDeleteByImageId"));
    }

    // create path and map variables
    String path = "/profile/image/{imageID}".replaceAll("\\{" + "imageID" + "\\}",  invoker.escapeString(imageID.toString()));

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
      // Blocks for the DELETE result on the substituted path.
      String localVarResponse = invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (ProfileGalleryDeleteSuccess) ApiInvoker.deserialize(localVarResponse,  "", ProfileGalleryDeleteSuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // An HTTP failure keeps its status code, for example ApiException(403, message) for a 403
      // reply. Other causes are rethrown unchanged.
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
   * Uploads a file to /profile/image/upload/ as a multipart POST and hands the decoded
   * ProfileGalleryUploadSuccess to responseListener. Unlike the JSON methods, the body here is an
   * HttpEntity built from the file.
   */
  public void profileGalleryUpload (File file, final Response.Listener<ProfileGalleryUploadSuccess> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // verify required params are set
    if(file == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'file' when calling profileGalleryUpload", new ApiException(400, "Missing the required parameter 'file' when calling profileGalleryUpload"));
    }

    // create path and map variables
    String path = "/profile/image/upload/".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Multipart content type, so the branch below runs and replaces the null postBody with a built
    // entity.
    String contentType = "multipart/form-data";
    if(contentType.startsWith("multipart/form-data")) {
      // A fresh builder is created per call, so parts from one upload never carry into another.
      MultipartEntityBuilder mp = MultipartEntityBuilder.create();
      // The binary part named "file" is added only when file is non-null. Its content is taken
      // from the given File.
      if(file != null)
        mp.addBinaryBody("file", file);
      // The built entity becomes postBody and is what the invoker sends. The content type string
      // passed alongside it is the bare multipart type.
      HttpEntity formEntity = mp.build();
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
      
      // POST dispatch of the multipart entity. The formParams map stays empty because the file
      // travels inside the entity.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The upload reply is decoded as a single ProfileGalleryUploadSuccess. If decoding
              // fails, errorListener receives it wrapped in a VolleyError.
              responseListener.onResponse((ProfileGalleryUploadSuccess) ApiInvoker.deserialize(localVarResponse,  "", ProfileGalleryUploadSuccess.class));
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
   * Blocking file upload. It builds the same multipart entity and returns the decoded
   * ProfileGalleryUploadSuccess, or null.
   */
  public ProfileGalleryUploadSuccess profileGalleryUpload (File file) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // verify required params are set
    if(file == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'file' when calling profileGalleryUpload", new ApiException(400, "Missing the required parameter 'file' when calling profileGalleryUpload"));
    }

    // create path and map variables
    String path = "/profile/image/upload/";

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // The multipart type makes the branch below replace postBody with an entity holding the file
    // part.
    String contentType = "multipart/form-data";
    if(contentType.startsWith("multipart/form-data")) {
      MultipartEntityBuilder mp = MultipartEntityBuilder.create();
      if(file != null)
        mp.addBinaryBody("file", file);
      HttpEntity formEntity = mp.build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      // Blocks until the upload finishes. The time this takes depends on the file size as well as
      // the server.
      String localVarResponse = invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (ProfileGalleryUploadSuccess) ApiInvoker.deserialize(localVarResponse,  "", ProfileGalleryUploadSuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // An HTTP error reply, for example a 413 for a file the server refuses, becomes
      // ApiException(413, message). Other causes are rethrown.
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
   * Lists gallery images of a user with GET /profile/images/{userID}, with page and per_page sent
   * as query pairs. The reply is decoded as a list of ProfileGalleryGetImagesSuccess and handed to
   * responseListener.
   */
  public void profileGalleryGetImages (Integer userID, Integer page, Integer per_page, final Response.Listener<List<ProfileGalleryGetImagesSuccess>> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // verify required params are set
    if(userID == null ) {
       // userID must be checked before the path is built, since building it calls
       // userID.toString(). A null ID is reported at once with code 400, and no request is sent.
       VolleyError error =  new VolleyError("Missing the required parameter 'userID' when calling profileGalleryGetImages", new ApiException(400, "Missing the required parameter 'userID' when calling profileGalleryGetImages"));
       errorListener.onErrorResponse(error);
       return;
    }

    // verify required params are set
    if(page == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'page' when calling profileGalleryGetImages", new ApiException(400, "Missing the required parameter 'page' when calling profileGalleryGetImages"));
    }

    // verify required params are set
    if(per_page == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'perPage' when calling profileGalleryGetImages", new ApiException(400, "Missing the required parameter 'perPage' when calling profileGalleryGetImages"));
    }

    // create path and map variables
    String path = "/profile/images/{userID}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "userID" + "\\}",  invoker.escapeString(userID.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Query pairs are added under the wire names page and per_page. For example, page 2 and
    // per_page 20 become pairs named page and per_page carrying those values, which the invoker
    // attaches to the GET.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    // The wire name is per_page, matching the Java parameter name, even though the messages above
    // refer to it as perPage.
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
      
      // GET dispatch. Both query pairs ride along in queryParams, and there is no body.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The "array" container argument asks deserialize for a list of
              // ProfileGalleryGetImagesSuccess, which is why the result is cast to List. The cast
              // is unchecked, so the element type depends on what deserialize builds.
              responseListener.onResponse((List<ProfileGalleryGetImagesSuccess>) ApiInvoker.deserialize(localVarResponse,  "array", ProfileGalleryGetImagesSuccess.class));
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
   * Blocking gallery listing. It returns the decoded list of images, or null when the invoker
   * returns no body.
   */
  public List<ProfileGalleryGetImagesSuccess> profileGalleryGetImages (Integer userID, Integer page, Integer per_page) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // verify required params are set
    if(userID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'userID' when calling profileGalleryGetImages", new ApiException(400, "Missing the required parameter 'userID' when calling profileGalleryGetImages"));
    }

    // verify required params are set
    if(page == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'page' when calling profileGalleryGetImages", new ApiException(400, "Missing the required parameter 'page' when calling profileGalleryGetImages"));
    }

    // verify required params are set
    if(per_page == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'perPage' when calling profileGalleryGetImages", new ApiException(400, "Missing the required parameter 'perPage' when calling profileGalleryGetImages"));
    }

    // create path and map variables
    String path = "/profile/images/{userID}".replaceAll("\\{" + "userID" + "\\}",  invoker.escapeString(userID.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Same two query pairs as the callback form, under the names page and per_page, added in that
    // order.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", per_page));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      // Blocks for the GET result. The query pairs are passed to the invoker separately from the
      // path.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // The "array" container asks for a list, and the unchecked cast to List relies on
      // deserialize returning one for that argument.
      if(localVarResponse != null )
        return (List<ProfileGalleryGetImagesSuccess>) ApiInvoker.deserialize(localVarResponse,  "array", ProfileGalleryGetImagesSuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // An HTTP error reply, for example a 404 for an unknown user, becomes ApiException(404,
      // message). Other causes are rethrown unchanged.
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
