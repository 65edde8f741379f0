/*
 * Wraps the user endpoints of a remote API. Each method builds a request (a path under /user, an
 * HTTP method, an optional model body, the JSON content type and the Bearer auth name) and hands
 * it to the ApiInvoker in the invoker field. Callback methods return at once; later, the listeners
 * receive either the reply body parsed into the model type or a VolleyError. Blocking methods wait
 * for the reply string and parse it. They turn an ExecutionException caused by a VolleyError that
 * carries an HTTP response into an ApiException with that status. Not every endpoint has both
 * forms: goals and liked or disliked foods are blocking only, conditions are callback only, and
 * user and personalization have both.
 */
package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.UserCondition;
import io.swagger.client.model.UserFavouriteFoods;
import io.swagger.client.model.UserGoals;
import io.swagger.client.model.UserGoalsCollection;
import io.swagger.client.model.UserModel;
import io.swagger.client.model.UserPersonalization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * The signed-in user and what the user saved (personalization, goals, conditions, foods) over Volley.
 * Each call comes in the forms the app uses, as in ProfileApi: the callback form returns at once
 * and reports through the listeners it is given; the blocking form returns the parsed body or
 * throws.
 */
public class UserApi {
  /**
   * Public, and every request method reads it afresh, so changing it through setBasePath or by
   * direct assignment affects only requests started afterwards. The literal here lasts only until
   * the constructor body replaces it.
   */
  public String basePath = "https://www.app.example/api";
  /**
   * Every request method calls invokeAPI on this field directly, and addHeader reaches it through
   * getInvoker, so assigning another invoker redirects both the requests and any later default
   * headers.
   */
  public ApiInvoker invoker = ApiInvoker.getInstance();

  public UserApi() {
    // Runs after the field initializer, so a newly built UserApi starts from the default client's
    // base path, not from the literal above.
    basePath = Configuration.getDefaultApiClient().getBasePath();
  }

  public void addHeader(String key, String value) {
    // Nothing is kept on this object; the header goes to the invoker as a default. Each method's
    // own headerParams map is always empty, so this is the only route by which these calls gain an
    // extra header.
    getInvoker().addDefaultHeader(key, value);
  }

  public String getBasePath() {
    return basePath;
  }

  public ApiInvoker getInvoker() {
    return invoker;
  }

  public void setBasePath(String basePath) {
    // The value is not checked, so a null or malformed base is passed straight into the next
    // invokeAPI call.
    this.basePath = basePath;
  }

  /**
   * Reads the signed-in user, with its current token.
   */
  public void getUser (final Response.Listener<UserModel> responseListener, final Response.ErrorListener errorListener) {
    // A GET carries no body, so the invoker receives null here.
    Object postBody = null;

    // create path and map variables
    String path = "/user".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // This is the content type handed to the invoker for every call in this class, whether or not
    // there is a body.
    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    // Names the auth scheme the invoker should apply. Every user endpoint passes Bearer, whereas
    // the token refresh passes an empty list. How the name turns into a header is decided inside
    // the invoker.
    String[] authNames = new String[] { "Bearer" };

    try {
      // Forwards transport errors unchanged, so the caller's listener sees the invoker's own
      // VolleyError, including any networkResponse with its status code.
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };

      // Queues the request and returns without waiting. The outcome arrives later through the
      // listener pair, never as a return value.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The empty container marker asks deserialize for a single UserModel object. If
              // parsing throws, responseListener is not called for this reply and the failure goes
              // to errorListener instead.
              responseListener.onResponse((UserModel) ApiInvoker.deserialize(localVarResponse, "", UserModel.class));
            } catch (ApiException exception) {
              // Wraps the parse failure in a VolleyError whose cause is the ApiException, so one
              // error listener handles both transport and parsing failures.
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // A synchronous ApiException from invokeAPI is wrapped the same way. The callback form
      // therefore never throws ApiException to its caller, and it may call errorListener on the
      // calling thread before returning.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }

  /**
   * Blocking form of getUser. It holds the calling thread until the invoker returns or fails.
   */
  public UserModel getUser () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // create path and map variables
    String path = "/user";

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
      // Holds the calling thread until the invoker yields the body string or fails with one of the
      // exceptions handled below.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // A null body yields a null result rather than an exception, so callers must null-check the
      // UserModel even when no exception was thrown.
      if(localVarResponse != null )
        return (UserModel) ApiInvoker.deserialize(localVarResponse, "", UserModel.class);
      else
        return null;
    } catch (ApiException exception) {
      // Passed up as is; only ExecutionException is translated.
      throw exception;
    } catch (InterruptedException exception) {
      // Passed up so the caller decides how to react to the interruption.
      throw exception;
    } catch (ExecutionException exception) {
      // A VolleyError that carries an HTTP response becomes an ApiException with that status.
      if(exception.getCause() instanceof VolleyError) {
        // The cause is only cast after the instanceof check, so any other cause type skips to the
        // rethrow below.
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          // For example, a reply with status 401 arrives as an ExecutionException whose cause is a
          // VolleyError with networkResponse.statusCode 401. It leaves here as an ApiException
          // with code 401 and the VolleyError's message.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // Reached when the cause is not a VolleyError or carries no HTTP response. The original
      // ExecutionException goes up unchanged, so callers must handle both it and ApiException for
      // a failed call.
      throw exception;
    } catch (TimeoutException exception) {
      // Timeouts keep their own type and are not turned into ApiException.
      throw exception;
    }
  }

  /**
   * Reads the saved personalization.
   */
  public void getUserPersonalization (final Response.Listener<UserPersonalization> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/user/personalization".replaceAll("\\{format\\}","json");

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

      // Same flow as getUser; only the path and the target type differ.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parsed as a single UserPersonalization; a parse failure is rerouted to
              // errorListener as before.
              responseListener.onResponse((UserPersonalization) ApiInvoker.deserialize(localVarResponse, "", UserPersonalization.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Synchronous invoker failures are reported through the listener here too, not thrown.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }

  /**
   * Blocking form of getUserPersonalization. It holds the calling thread until the invoker returns or fails.
   */
  public UserPersonalization getUserPersonalization () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // create path and map variables
    String path = "/user/personalization";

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
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // As in getUser, a null body returns null rather than an empty personalization.
      if(localVarResponse != null )
        return (UserPersonalization) ApiInvoker.deserialize(localVarResponse, "", UserPersonalization.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
    } catch (InterruptedException exception) {
      throw exception;
    } catch (ExecutionException exception) {
      // A VolleyError that carries an HTTP response becomes an ApiException with that status.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          // For example, a 404 reply with a networkResponse becomes an ApiException with code 404.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // Without an HTTP response, the ExecutionException itself is rethrown.
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
    }
  }

  /**
   * Saves the personalization and returns it as stored.
   */
  public void putUserPersonalization (UserPersonalization model, final Response.Listener<UserPersonalization> responseListener, final Response.ErrorListener errorListener) {
    // The caller's model becomes the request body as given. Turning it into JSON is left to the
    // invoker, and a null model is passed on unchecked.
    Object postBody = model;

    // create path and map variables
    String path = "/user/personalization".replaceAll("\\{format\\}","json");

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

      // A PUT to the same path that getUserPersonalization reads. The listener then gets the copy
      // parsed from the reply, which need not equal the model that was sent.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed into a new UserPersonalization, separate from the model passed
              // in.
              responseListener.onResponse((UserPersonalization) ApiInvoker.deserialize(localVarResponse, "", UserPersonalization.class));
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
   * Blocking form of putUserPersonalization. It holds the calling thread until the invoker returns or fails.
   */
  public UserPersonalization putUserPersonalization (UserPersonalization model) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = model;

    // create path and map variables
    String path = "/user/personalization";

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
      // Blocking PUT; the returned object is parsed from the reply, not the model argument.
      String localVarResponse = invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // A null reply returns null even though the PUT itself completed without an exception.
      if(localVarResponse != null )
        return (UserPersonalization) ApiInvoker.deserialize(localVarResponse, "", UserPersonalization.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
    } catch (InterruptedException exception) {
      throw exception;
    } catch (ExecutionException exception) {
      // A VolleyError that carries an HTTP response becomes an ApiException with that status.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          // For example, a 409 reply is rethrown as an ApiException with code 409.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
    }
  }

  /**
   * Blocking form of putUserGoals. It holds the calling thread until the invoker returns or fails.
   */
  public ResponseSuccess putUserGoals (UserGoals model) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // Sends the goals as the body. The reply parses into a ResponseSuccess, not into the saved
    // goals, so reading them back takes a separate getUserGoals call.
    Object postBody = model;

    // create path and map variables
    String path = "/user/goals";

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
      String localVarResponse = invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // The result type is ResponseSuccess, and it is null when the reply body is null.
      if(localVarResponse != null )
        return (ResponseSuccess) ApiInvoker.deserialize(localVarResponse, "", ResponseSuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
    } catch (InterruptedException exception) {
      throw exception;
    } catch (ExecutionException exception) {
      // A VolleyError that carries an HTTP response becomes an ApiException with that status.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          // Carries the HTTP status, for example 400, into the ApiException code.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // Non-HTTP failures keep their ExecutionException form.
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
    }
  }

  /**
   * Blocking form of getUserGoals. It holds the calling thread until the invoker returns or fails.
   */
  public UserGoalsCollection getUserGoals () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // A GET with no body on the same path that putUserGoals writes.
    Object postBody = null;

    // create path and map variables
    String path = "/user/goals";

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
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // Reads into UserGoalsCollection, a different type from the UserGoals sent by putUserGoals.
      if(localVarResponse != null )
        return (UserGoalsCollection) ApiInvoker.deserialize(localVarResponse, "", UserGoalsCollection.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
    } catch (InterruptedException exception) {
      throw exception;
    } catch (ExecutionException exception) {
      // A VolleyError that carries an HTTP response becomes an ApiException with that status.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          // For example, a 500 reply surfaces as an ApiException with code 500.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
    }
  }

  /**
   * Reads the saved health conditions.
   */
  public void getUsersConditions (final Response.Listener<List<UserCondition>> responseListener, final Response.ErrorListener errorListener) {
    // Callback form only; this class has no blocking read of conditions.
    Object postBody = null;

    // create path and map variables
    String path = "/user/conditions".replaceAll("\\{format\\}","json");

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

      // Queues the GET and returns at once, like the other callback methods.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // With the array marker, deserialize parses the body as a JSON list of
              // UserCondition, which is why the result is cast to List<UserCondition> rather than
              // to a single object.
              responseListener.onResponse((List<UserCondition>) ApiInvoker.deserialize(localVarResponse, "array", UserCondition.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Synchronous invoker failures again go to errorListener instead of being thrown.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }

  /**
   * Replaces the saved health conditions and returns them as stored.
   */
  public void putUserConditions (List<UserCondition> model, final Response.Listener<List<UserCondition>> responseListener, final Response.ErrorListener errorListener) {
    // The whole list is sent as one body in a single PUT. An empty list is still sent as a body,
    // while null is passed through unchecked.
    Object postBody = model;

    // create path and map variables
    String path = "/user/conditions".replaceAll("\\{format\\}","json");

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

      // A PUT to the path that getUsersConditions reads, with the same Bearer auth name.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as a list with the same array marker, so the listener gets the
              // server's list rather than the one passed in.
              responseListener.onResponse((List<UserCondition>) ApiInvoker.deserialize(localVarResponse, "array", UserCondition.class));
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
   * Blocking form of getUserFavouriteFoods. It holds the calling thread until the invoker returns or fails.
   */
  public List<UserFavouriteFoods> getUserFavouriteFoods () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // Blocking only; the liked foods have no callback form in this class.
    Object postBody = null;

    // create path and map variables
    String path = "/user/foods/liked";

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
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // Parsed as a list of UserFavouriteFoods because of the array marker. A null body gives
      // null, not an empty list, so callers must tell the two apart.
      if(localVarResponse != null )
        return (List<UserFavouriteFoods>) ApiInvoker.deserialize(localVarResponse, "array", UserFavouriteFoods.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
    } catch (InterruptedException exception) {
      throw exception;
    } catch (ExecutionException exception) {
      // A VolleyError that carries an HTTP response becomes an ApiException with that status.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          // For example, a 403 reply becomes an ApiException with code 403.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
    }
  }

  /**
   * Blocking form of putUserFavouriteFoods. It holds the calling thread until the invoker returns or fails.
   */
  public void putUserFavouriteFoods (List<UserFavouriteFoods> model) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // The list goes as the PUT body to the same path that getUserFavouriteFoods reads.
    Object postBody = model;

    // create path and map variables
    String path = "/user/foods/liked";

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
      // The reply body is neither parsed nor returned. Completing without an exception is the only
      // sign of success this method gives.
      String localVarResponse = invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames);
    } catch (ApiException exception) {
      throw exception;
    } catch (InterruptedException exception) {
      throw exception;
    } catch (ExecutionException exception) {
      // A VolleyError that carries an HTTP response becomes an ApiException with that status.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          // A VolleyError with an HTTP response is translated here, exactly as in the reading
          // methods.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // Any other cause leaves as the original ExecutionException.
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
    }
  }

  /**
   * Blocking form of getUserDislikedFoods. It holds the calling thread until the invoker returns or fails.
   */
  public List<UserFavouriteFoods> getUserDislikedFoods () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // Disliked foods use the same UserFavouriteFoods element type as liked ones; only the path
    // differs.
    Object postBody = null;

    // create path and map variables
    String path = "/user/foods/disliked";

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
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // The array marker again yields a list, and a null body yields null.
      if(localVarResponse != null )
        return (List<UserFavouriteFoods>) ApiInvoker.deserialize(localVarResponse, "array", UserFavouriteFoods.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
    } catch (InterruptedException exception) {
      throw exception;
    } catch (ExecutionException exception) {
      // A VolleyError that carries an HTTP response becomes an ApiException with that status.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          // For example, a 401 reply is rethrown as an ApiException with code 401.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
    }
  }

  /**
   * Blocking form of putUserDislikedFoods. It holds the calling thread until the invoker returns or fails.
   */
  public void putUserDislikedFoods (List<UserFavouriteFoods> model) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // The list is sent whole as the body of a PUT to the disliked path.
    Object postBody = model;

    // create path and map variables
    String path = "/user/foods/disliked";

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
      // As with liked foods, the reply is not parsed, and the method returns nothing on success.
      String localVarResponse = invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames);
    } catch (ApiException exception) {
      throw exception;
    } catch (InterruptedException exception) {
      throw exception;
    } catch (ExecutionException exception) {
      // A VolleyError that carries an HTTP response becomes an ApiException with that status.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          // Carries the networkResponse status into the ApiException, for example 500 for a 500
          // reply.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // Reached when no HTTP response is attached; the original ExecutionException is rethrown.
      throw exception;
    } catch (TimeoutException exception) {
      // The timeout keeps its type, so callers catch it separately from ApiException.
      throw exception;
    }
  }
}
