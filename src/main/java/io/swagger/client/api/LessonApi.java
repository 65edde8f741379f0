/*
 * Wraps the lesson REST endpoints in Java calls that run through an ApiInvoker and Volley. Every
 * method follows the same steps: fill a path template from its arguments, choose GET or POST, name
 * the "Bearer" auth, hand everything to the invoker, and turn the JSON reply into model objects
 * with ApiInvoker.deserialize. Callback methods pass the parsed result to a Response.Listener and
 * send every failure to the Response.ErrorListener as a VolleyError. Blocking methods return the
 * parsed value, return null when the invoker gives back no body, and turn Volley failures that
 * carry an HTTP response into ApiException. Requests go to basePath, which the constructor takes
 * from the default API client and setBasePath can change between calls.
 */
package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.BonusModule;
import io.swagger.client.model.GetLessonsListSuccess;
import io.swagger.client.model.GetResourcesOrDownloads;
import io.swagger.client.model.GetSingleLessonSuccess;
import io.swagger.client.model.LessonQuizResultsModel;
import io.swagger.client.model.LessonQuizResultsSuccess;
import io.swagger.client.model.LessonRatingEndModel;
import io.swagger.client.model.LessonRatingEndSuccess;
import io.swagger.client.model.LessonRatingStart;
import io.swagger.client.model.LessonRatingStartSuccess;
import io.swagger.client.model.PersonalizedModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Lesson endpoints over Volley: the course list, single lessons, ratings, quiz results, downloads, bonus and personalised modules. Each call comes in the forms the app uses:
 * the callback form returns at once and reports through the listeners it is given, the blocking
 * form returns the parsed body or throws.
 */
public class LessonApi {
  /**
   * This value is only a placeholder, because the constructor always replaces it with the default
   * client's base path.
   */
  public String basePath = "https://www.app.example/api";
  /**
   * Every request method here sends through this field. Because it is public it can be replaced,
   * and addHeader writes to whichever invoker the field holds at that moment, so headers set
   * before a replacement stay on the old invoker.
   */
  public ApiInvoker invoker = ApiInvoker.getInstance();

  /**
   * Reads the base path once, when the object is built. A later change to the default client's
   * base path is not seen here unless setBasePath is called.
   */
  public LessonApi() {
    basePath = Configuration.getDefaultApiClient().getBasePath();
  }

  /**
   * Sets a default header on the invoker, not on this object. It therefore applies to every later
   * request that invoker sends, including requests from other API classes that use the same
   * invoker.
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
   * Takes effect from the next request, because each method reads basePath only when it calls
   * invokeAPI. A request already handed to the invoker keeps the value it was given.
   */
  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }

  /**
   * Lists the course's lessons with the caller's lock status and bonus modules, with a GET to
   * /lessons/.
   */
  public void getLessonsList (final Response.Listener<List<GetLessonsListSuccess>> responseListener, final Response.ErrorListener errorListener) {
    // GET with no body: postBody stays null and the query, header and form collections stay empty,
    // so the invoker gets only the path, content type and auth name.
    Object postBody = null;

    // create path and map variables
    String path = "/lessons/".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Content type passed to the invoker with the request; every method in this class passes
    // application/json.
    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    // Each method here passes the same single auth name, "Bearer", for the invoker to apply to the
    // request.
    String[] authNames = new String[] { "Bearer" };

    try {
      // Forwards Volley's own failures unchanged, so the caller gets the original VolleyError,
      // including its networkResponse when there is one.
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };
      
      // The result comes back only through the two listeners; the return value of this call is not
      // used.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The "array" container makes deserialize build a List of GetLessonsListSuccess from
              // a JSON array, which is why the result is cast to List. A body that fails to parse
              // goes to the catch below instead of the response listener.
              responseListener.onResponse((List<GetLessonsListSuccess>) ApiInvoker.deserialize(localVarResponse,  "array", GetLessonsListSuccess.class));
            } catch (ApiException exception) {
              // A parse failure is wrapped in a VolleyError, so the caller handles it through the
              // same error listener as network errors, and responseListener is not called for that
              // reply.
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Reached when invokeAPI itself throws ApiException. The caller hears of it through
      // errorListener before this method returns, never as a thrown exception.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Blocking form of getLessonsList.
   */
  public List<GetLessonsListSuccess> getLessonsList () throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // Builds the same GET /lessons/ request as the callback form; the difference is that invokeAPI
    // is called without listeners and hands the body back as its return value.
    Object postBody = null;

    // create path and map variables
    String path = "/lessons/";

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
      // Waits for the body. The checked exceptions caught below are the ones this call and the
      // declared signature let through.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // A null body gives a null result, not an empty list, so callers must check for null.
      if(localVarResponse != null )
        return (List<GetLessonsListSuccess>) ApiInvoker.deserialize(localVarResponse,  "array", GetLessonsListSuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      // ApiException, InterruptedException and TimeoutException pass through unchanged; only
      // ExecutionException is translated.
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // Example: a 404 reply arrives as an ExecutionException whose cause is a VolleyError with
      // networkResponse.statusCode 404. It leaves here as ApiException(404, message).
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // A cause that is not a VolleyError, or a VolleyError with no networkResponse, such as a
      // request that got no reply, escapes as the original ExecutionException.
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
  /**
   * Fetches one whole lesson by its permalink.
   */
  public void getLessonByPermalink (String permalink, final Response.Listener<GetSingleLessonSuccess> responseListener, final Response.ErrorListener errorListener) {
    // No body is sent; the permalink reaches the server only by filling the {permalink} slot of
    // the path after it goes through invoker.escapeString.
    Object postBody = null;

    // verify required params are set
    if(permalink == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'permalink' when calling getLessonByPermalink", new ApiException(400, "Missing the required parameter 'permalink' when calling getLessonByPermalink"));
    }

    // create path and map variables
    String path = "/lessons/{permalink}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "permalink" + "\\}",  invoker.escapeString(permalink.toString()));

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
      
      // Same GET flow as getLessonsList, but the path differs for each lesson.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // An empty container string makes deserialize return one GetSingleLessonSuccess
              // object rather than a list, which matches the single-object cast.
              responseListener.onResponse((GetSingleLessonSuccess) ApiInvoker.deserialize(localVarResponse,  "", GetSingleLessonSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // As in the other callback methods, this error reaches errorListener before the method
      // returns.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Blocking form of getLessonByPermalink.
   */
  public GetSingleLessonSuccess getLessonByPermalink (String permalink) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // Blocking twin of the permalink lookup. The path is built the same way, but no {format}
    // replacement is applied, because the template holds only the {permalink} slot.
    Object postBody = null;

    // verify required params are set
    if(permalink == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'permalink' when calling getLessonByPermalink", new ApiException(400, "Missing the required parameter 'permalink' when calling getLessonByPermalink"));
    }

    // create path and map variables
    String path = "/lessons/{permalink}".replaceAll("\\{" + "permalink" + "\\}",  invoker.escapeString(permalink.toString()));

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
      // Same call shape as the blocking getLessonsList; only the path and the single-object
      // deserialization differ.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (GetSingleLessonSuccess) ApiInvoker.deserialize(localVarResponse,  "", GetSingleLessonSuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // The same translation as in getLessonsList: an HTTP status carried by the VolleyError
      // becomes the ApiException code.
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
   * Blocking form of getDownloadsByCourseID.
   */
  public List<GetResourcesOrDownloads> getDownloadsByCourseID (Integer courseID) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // courseID is turned into text with toString before escaping. For example, 42 becomes "42" and
    // fills the template as /lessons/42/downloads, provided escaping leaves digits unchanged.
    Object postBody = null;

    // verify required params are set
    if(courseID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'courseID' when calling getDownloadsByCourseID", new ApiException(400, "Missing the required parameter 'courseID' when calling getDownloadsByCourseID"));
    }

    // create path and map variables
    String path = "/lessons/{courseID}/downloads".replaceAll("\\{" + "courseID" + "\\}",  invoker.escapeString(courseID.toString()));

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
      // GET with no body; the course is named only by the path.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // The reply is read as an array of GetResourcesOrDownloads. As in the other blocking calls,
      // a null body returns null, not an empty list.
      if(localVarResponse != null )
        return (List<GetResourcesOrDownloads>) ApiInvoker.deserialize(localVarResponse,  "array", GetResourcesOrDownloads.class);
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
          // Keeps the HTTP status code, so a caller can tell, for example, a 403 reply from a 500
          // reply by ApiException's code.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
  /**
   * Sends the ratings of a lesson's start questions.
   */
  public void lessonRatingStart (LessonRatingStart model, final Response.Listener<LessonRatingStartSuccess> responseListener, final Response.ErrorListener errorListener) {
    // The model object itself is passed as the POST body for the invoker to send with the JSON
    // content type.
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling lessonRatingStart", new ApiException(400, "Missing the required parameter 'model' when calling lessonRatingStart"));
    }

    // create path and map variables
    String path = "/lessons/rating/start".replaceAll("\\{format\\}","json");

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
      
      // POST instead of GET. The parsed LessonRatingStartSuccess reaches responseListener, any
      // failure reaches errorListener, and nothing is returned to the caller.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // A single object is expected, so the container string is empty.
              responseListener.onResponse((LessonRatingStartSuccess) ApiInvoker.deserialize(localVarResponse,  "", LessonRatingStartSuccess.class));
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
   * Sends the rating given when leaving a lesson.
   */
  public void lessonRatingEnd (LessonRatingEndModel model, final Response.Listener<LessonRatingEndSuccess> responseListener, final Response.ErrorListener errorListener) {
    // Same flow as lessonRatingStart, with a LessonRatingEndModel body sent to
    // /lessons/rating/end.
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling lessonRatingEnd", new ApiException(400, "Missing the required parameter 'model' when calling lessonRatingEnd"));
    }

    // create path and map variables
    String path = "/lessons/rating/end".replaceAll("\\{format\\}","json");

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
      
      // The reply goes only to the listeners; callers that need to know the rating was stored must
      // wait for responseListener.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parsed as one LessonRatingEndSuccess. If deserialize throws, the caller gets a
              // VolleyError wrapping that ApiException through errorListener.
              responseListener.onResponse((LessonRatingEndSuccess) ApiInvoker.deserialize(localVarResponse,  "", LessonRatingEndSuccess.class));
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
   * Sends the answers picked in a lesson's quiz; the reply holds the score in percent.
   */
  public void lessonQuizResults (LessonQuizResultsModel model, final Response.Listener<LessonQuizResultsSuccess> responseListener, final Response.ErrorListener errorListener) {
    // The chosen answers travel in the model, which is sent as the POST body; the reply comes back
    // as a LessonQuizResultsSuccess passed to responseListener.
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling lessonQuizResults", new ApiException(400, "Missing the required parameter 'model' when calling lessonQuizResults"));
    }

    // create path and map variables
    String path = "/lessons/quiz/results".replaceAll("\\{format\\}","json");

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
      
      // Same POST path through the invoker as the two rating calls; only the URL and the reply
      // type differ.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // If deserialize throws for this reply, the caller gets a VolleyError wrapping the
              // ApiException, and responseListener is not called.
              responseListener.onResponse((LessonQuizResultsSuccess) ApiInvoker.deserialize(localVarResponse,  "", LessonQuizResultsSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // A failure from invokeAPI itself reaches the caller the same way as a network or parse
      // error, through errorListener.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Blocking form of getLessonBonusModule.
   */
  public BonusModule getLessonBonusModule (String bonusID) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // bonusID is a String and fills /lessons/bonus/{bonusID} after escaping; the request has no
    // body.
    Object postBody = null;

    // verify required params are set
    if(bonusID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'bonusID' when calling getLessonBonusModule", new ApiException(400, "Missing the required parameter 'bonusID' when calling getLessonBonusModule"));
    }

    // create path and map variables
    String path = "/lessons/bonus/{bonusID}".replaceAll("\\{" + "bonusID" + "\\}",  invoker.escapeString(bonusID.toString()));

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
      // Blocks until the body arrives or one of the caught exceptions ends the wait.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // One BonusModule object, not a list, because the container string is empty.
      if(localVarResponse != null )
        return (BonusModule) ApiInvoker.deserialize(localVarResponse,  "", BonusModule.class);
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
   * Blocking form of getPersonalizedLesson.
   */
  public List<PersonalizedModule> getPersonalizedLesson (String courseID) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // courseID is a String here, unlike the Integer in getDownloadsByCourseID. Both reach the path
    // through toString and escapeString, so equal digits give the same path text.
    Object postBody = null;

    // verify required params are set
    if(courseID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'courseID' when calling getPersonalizedLesson", new ApiException(400, "Missing the required parameter 'courseID' when calling getPersonalizedLesson"));
    }

    // create path and map variables
    String path = "/lessons/personalized/{courseID}".replaceAll("\\{" + "courseID" + "\\}",  invoker.escapeString(courseID.toString()));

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
      // GET to /lessons/personalized/ followed by the escaped course id, with the same Bearer auth
      // as every other call.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // An array reply becomes a List of PersonalizedModule; a null body returns null.
      if(localVarResponse != null )
        return (List<PersonalizedModule>) ApiInvoker.deserialize(localVarResponse,  "array", PersonalizedModule.class);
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
          // As in every blocking method here, an HTTP error reply becomes an ApiException carrying
          // its status code.
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // Any other failure stays an ExecutionException, so callers of the blocking methods must
      // handle both exception types.
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
}
