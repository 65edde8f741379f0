/*
 * Turns the community question-and-answer endpoints into Volley requests: listing and fetching
 * questions; creating, updating, liking and deleting questions; and creating, updating, liking and
 * deleting replies. Every method builds a path, optional query pairs and an optional JSON body,
 * then hands them with the Bearer auth name to the invoker. Callback forms return once the request
 * is handed over and report the parsed reply or a VolleyError through their listeners. Blocking
 * forms hold the calling thread and return the parsed reply, return null when the invoker yields
 * no string, or throw. Only getDiscussionsQuestions has both forms; the two deletes exist only in
 * blocking form.
 */
package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.CreateDiscussionThreadModel;
import io.swagger.client.model.CreateDiscussionThreadSuccess;
import io.swagger.client.model.DeleteDiscussionReplySuccess;
import io.swagger.client.model.DeleteDiscussionThreadByIDSuccess;
import io.swagger.client.model.DiscussionReplyCreateModel;
import io.swagger.client.model.DiscussionReplyCreateSuccess;
import io.swagger.client.model.DiscussionReplyLikeModel;
import io.swagger.client.model.DiscussionReplyLikeSuccess;
import io.swagger.client.model.DiscussionReplyUpdateModel;
import io.swagger.client.model.DiscussionReplyUpdateSuccess;
import io.swagger.client.model.DiscussionThreadLikeModel;
import io.swagger.client.model.DiscussionThreadLikeSuccess;
import io.swagger.client.model.DiscussionThreadUpdateModel;
import io.swagger.client.model.DiscussionThreadUpdateSuccess;
import io.swagger.client.model.GetDiscussionThreadByIDSuccess;
import io.swagger.client.model.GetDiscussionsQuestionsSuccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Community endpoints over Volley: questions, their replies and likes. Each call comes in the forms the app uses:
 * the callback form returns at once and reports through the listeners it is given, the blocking
 * form returns the parsed body or throws.
 */
public class DiscussionApi {
  /**
   * This value is only a placeholder, because the constructor always replaces it with the default
   * client's base path.
   */
  public String basePath = "https://www.app.example/api";
  /**
   * The invoker that sends every request of this class; addHeader stores its headers on it as
   * defaults.
   */
  public ApiInvoker invoker = ApiInvoker.getInstance();

  /**
   * The base path is copied once, here; a later change to the default client does not reach this
   * instance, whereas setBasePath does.
   */
  public DiscussionApi() {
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

  /**
   * The new value applies only to calls made afterwards, since each method passes basePath by
   * value when it builds its request.
   */
  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }

  /**
   * Lists one page of questions in the given order (MOST_RECENT, MOST_TRENDING, MOST_USEFUL,
   * MY_QUESTIONS), optionally those of one user or one lesson.
   */
  public void getDiscussionsQuestions (Integer page, Integer limit, String orderBy, String search, Integer userID, Integer lessonID, final Response.Listener<GetDiscussionsQuestionsSuccess> responseListener, final Response.ErrorListener errorListener) {
    // A GET with no body: every filter travels as a query pair.
    Object postBody = null;

    // create path and map variables
    String path = "/discussions/questions".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // The six filters are added in a fixed order, and the Java names map to underscored wire names
    // (orderBy to order_by, userID to user_id, lessonID to lesson_id). For example, page 2, limit
    // 10 and orderBy MOST_RECENT put page=2, limit=10 and order_by=MOST_RECENT first; how a null
    // value is treated is left to parameterToPairs.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "limit", limit));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "order_by", orderBy));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "search", search));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "user_id", userID));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "lesson_id", lessonID));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      // Forwards failures reported by the invoker to the caller's errorListener as they are.
      Response.ErrorListener localVarErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          errorListener.onErrorResponse(error);
        }
      };
      
      // Returns at once; the page of questions arrives later in the listener below.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // A reply that does not parse as GetDiscussionsQuestionsSuccess is reported as a
              // VolleyError through errorListener instead of reaching responseListener.
              responseListener.onResponse((GetDiscussionsQuestionsSuccess) ApiInvoker.deserialize(localVarResponse,  "", GetDiscussionsQuestionsSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // A setup failure reaches errorListener synchronously, before this method returns.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Blocking form of getDiscussionsQuestions.
   */
  public GetDiscussionsQuestionsSuccess getDiscussionsQuestions (Integer page, Integer limit, String orderBy, String search, Integer userID, Integer lessonID) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // Sends the same GET as the callback form but holds the calling thread until the invoker
    // returns or fails.
    Object postBody = null;

    // create path and map variables
    String path = "/discussions/questions";

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // These pairs mirror the callback form in names and order, so both forms send the same request
    // for the same arguments.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "limit", limit));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "order_by", orderBy));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "search", search));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "user_id", userID));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "lesson_id", lessonID));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      // The four checked exceptions this method declares are exactly those that can escape this
      // call.
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // When the invoker yields no string, the result is null, not an empty object, so callers
      // must check for it.
      if(localVarResponse != null )
        return (GetDiscussionsQuestionsSuccess) ApiInvoker.deserialize(localVarResponse,  "", GetDiscussionsQuestionsSuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      // ApiException, InterruptedException and TimeoutException are rethrown unchanged; only
      // ExecutionException is translated.
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // A VolleyError carrying an HTTP response becomes an ApiException with that status code and
      // the error's message; for example, a 404 reply surfaces as an ApiException with code 404.
      if(exception.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)exception.getCause();
        if (volleyError.networkResponse != null) {
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // Anything else, such as a VolleyError without a networkResponse or a cause of another type,
      // is rethrown as the original ExecutionException.
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
      
    }
  }
  
  /**
   * Fetches a question and one page of its replies.
   */
  public void getDiscussionThreadByID (Integer questionID, Integer page, Integer perPage, Boolean latestFirst, final Response.Listener<GetDiscussionThreadByIDSuccess> responseListener, final Response.ErrorListener errorListener) {
    // questionID must be non-null, since toString is called on it while the path is built; for
    // example, questionID 17 gives GET /discussions/17.
    Object postBody = null;

    // verify required params are set
    if(questionID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'questionID' when calling getDiscussionThreadByID", new ApiException(400, "Missing the required parameter 'questionID' when calling getDiscussionThreadByID"));
    }

    // create path and map variables
    String path = "/discussions/{questionID}".replaceAll("\\{format\\}","json").replaceAll("\\{" + "questionID" + "\\}",  invoker.escapeString(questionID.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    // Paging of the replies; the wire names are per_page and latest_first.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "page", page));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "per_page", perPage));
    queryParams.addAll(ApiInvoker.parameterToPairs("", "latest_first", latestFirst));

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
      
      // Returns at once; the question and its page of replies arrive later in the listener below.
      invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // Parse failures are turned into a VolleyError, so responseListener only ever sees a
              // parsed object.
              responseListener.onResponse((GetDiscussionThreadByIDSuccess) ApiInvoker.deserialize(localVarResponse,  "", GetDiscussionThreadByIDSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // A setup failure is reported synchronously through errorListener.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Posts a new question.
   */
  public void createDiscussionThread (CreateDiscussionThreadModel model, final Response.Listener<CreateDiscussionThreadSuccess> responseListener, final Response.ErrorListener errorListener) {
    // model is sent as the JSON body of a POST to /discussions/, trailing slash included.
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling createDiscussionThread", new ApiException(400, "Missing the required parameter 'model' when calling createDiscussionThread"));
    }

    // create path and map variables
    String path = "/discussions/".replaceAll("\\{format\\}","json");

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
      
      // POST on /discussions/; discussionThreadUpdate uses the same path with PUT.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as CreateDiscussionThreadSuccess; parse failures go to
              // errorListener.
              responseListener.onResponse((CreateDiscussionThreadSuccess) ApiInvoker.deserialize(localVarResponse,  "", CreateDiscussionThreadSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Reported synchronously, before this method returns.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Changes the content of the caller's question.
   */
  public void discussionThreadUpdate (DiscussionThreadUpdateModel model, final Response.Listener<DiscussionThreadUpdateSuccess> responseListener, final Response.ErrorListener errorListener) {
    // The path carries no question id, only the fixed /discussions/, so what is sent in model is
    // all that goes with the request.
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling discussionThreadUpdate", new ApiException(400, "Missing the required parameter 'model' when calling discussionThreadUpdate"));
    }

    // create path and map variables
    String path = "/discussions/".replaceAll("\\{format\\}","json");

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
      
      // Only the PUT method distinguishes this request from createDiscussionThread on the same
      // path.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as DiscussionThreadUpdateSuccess; parse failures reach
              // errorListener as a VolleyError.
              responseListener.onResponse((DiscussionThreadUpdateSuccess) ApiInvoker.deserialize(localVarResponse,  "", DiscussionThreadUpdateSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // A setup failure reaches errorListener synchronously.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Blocking form of deleteDiscussionThreadByID.
   */
  public DeleteDiscussionThreadByIDSuccess deleteDiscussionThreadByID (Integer questionID) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // questionID must be non-null, since toString is called on it; for example, 17 gives DELETE
    // /discussions/17, the same path that getDiscussionThreadByID reads with GET.
    Object postBody = null;

    // verify required params are set
    if(questionID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'questionID' when calling deleteDiscussionThreadByID", new ApiException(400, "Missing the required parameter 'questionID' when calling deleteDiscussionThreadByID"));
    }

    // create path and map variables
    String path = "/discussions/{questionID}".replaceAll("\\{" + "questionID" + "\\}",  invoker.escapeString(questionID.toString()));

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
      // Holds the calling thread until the DELETE completes or fails.
      String localVarResponse = invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // No reply string yields null, so a null result does not by itself mean the delete failed.
      if(localVarResponse != null )
        return (DeleteDiscussionThreadByIDSuccess) ApiInvoker.deserialize(localVarResponse,  "", DeleteDiscussionThreadByIDSuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // An HTTP error response is turned into an ApiException carrying its status code, for
      // example 403 becomes ApiException code 403; any other cause leaves the ExecutionException
      // to be rethrown as is.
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
   * Toggles the caller's like of a question.
   */
  public void discussionThreadLike (DiscussionThreadLikeModel model, final Response.Listener<DiscussionThreadLikeSuccess> responseListener, final Response.ErrorListener errorListener) {
    // model is the JSON body of a POST to /discussions/like; the path names no question, so
    // nothing else goes with the request.
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling discussionThreadLike", new ApiException(400, "Missing the required parameter 'model' when calling discussionThreadLike"));
    }

    // create path and map variables
    String path = "/discussions/like".replaceAll("\\{format\\}","json");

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
      
      // Returns at once; the like result arrives later in the listener below.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as DiscussionThreadLikeSuccess; parse failures go to
              // errorListener.
              responseListener.onResponse((DiscussionThreadLikeSuccess) ApiInvoker.deserialize(localVarResponse,  "", DiscussionThreadLikeSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Setup failures are reported synchronously through errorListener.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Posts a reply to a question.
   */
  public void discussionReplyCreate (DiscussionReplyCreateModel model, final Response.Listener<DiscussionReplyCreateSuccess> responseListener, final Response.ErrorListener errorListener) {
    // model is the JSON body of a POST to /discussions/reply; the path names no question.
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling discussionReplyCreate", new ApiException(400, "Missing the required parameter 'model' when calling discussionReplyCreate"));
    }

    // create path and map variables
    String path = "/discussions/reply".replaceAll("\\{format\\}","json");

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
      
      // POST on /discussions/reply; discussionReplyUpdate uses the same path with PUT.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as DiscussionReplyCreateSuccess; parse failures go to
              // errorListener as a VolleyError.
              responseListener.onResponse((DiscussionReplyCreateSuccess) ApiInvoker.deserialize(localVarResponse,  "", DiscussionReplyCreateSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Reported synchronously, before this method returns.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Changes the text of the caller's reply.
   */
  public void discussionReplyUpdate (DiscussionReplyUpdateModel model, final Response.Listener<DiscussionReplyUpdateSuccess> responseListener, final Response.ErrorListener errorListener) {
    // Same path as discussionReplyCreate; the path names no reply, and only the HTTP method
    // differs.
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling discussionReplyUpdate", new ApiException(400, "Missing the required parameter 'model' when calling discussionReplyUpdate"));
    }

    // create path and map variables
    String path = "/discussions/reply".replaceAll("\\{format\\}","json");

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
      
      // PUT, unlike the POST that discussionReplyCreate sends to the same path.
      invoker.invokeAPI(basePath, path, "PUT", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as DiscussionReplyUpdateSuccess; parse failures reach
              // errorListener.
              responseListener.onResponse((DiscussionReplyUpdateSuccess) ApiInvoker.deserialize(localVarResponse,  "", DiscussionReplyUpdateSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // A setup failure reaches errorListener synchronously.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
  /**
   * Blocking form of deleteDiscussionReply.
   */
  public DeleteDiscussionReplySuccess deleteDiscussionReply (Integer answerID) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // answerID must be non-null, since toString is called on it; for example, 5 gives DELETE
    // /discussions/reply/5.
    Object postBody = null;

    // verify required params are set
    if(answerID == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'answerID' when calling deleteDiscussionReply", new ApiException(400, "Missing the required parameter 'answerID' when calling deleteDiscussionReply"));
    }

    // create path and map variables
    String path = "/discussions/reply/{answerID}".replaceAll("\\{" + "answerID" + "\\}",  invoker.escapeString(answerID.toString()));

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
      // Holds the calling thread until the DELETE completes or fails.
      String localVarResponse = invoker.invokeAPI(basePath, path, "DELETE", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // Null when the invoker yields no string; otherwise parsed as DeleteDiscussionReplySuccess.
      if(localVarResponse != null )
        return (DeleteDiscussionReplySuccess) ApiInvoker.deserialize(localVarResponse,  "", DeleteDiscussionReplySuccess.class);
      else
        return null;
    } catch (ApiException exception) {
      throw exception;
      
    } catch (InterruptedException exception) {
      throw exception;
      
    } catch (ExecutionException exception) {
      // Only a VolleyError that carries a network response is turned into an ApiException with its
      // status code; every other ExecutionException is rethrown unchanged.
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
   * Toggles the caller's like of a reply.
   */
  public void discussionReplyLike (DiscussionReplyLikeModel model, final Response.Listener<DiscussionReplyLikeSuccess> responseListener, final Response.ErrorListener errorListener) {
    // model is the JSON body of a POST to /discussions/reply/like, which is separate from the
    // question-level /discussions/like.
    Object postBody = model;

    // verify required params are set
    if(model == null ) {
       VolleyError error =  new VolleyError("Missing the required parameter 'model' when calling discussionReplyLike", new ApiException(400, "Missing the required parameter 'model' when calling discussionReplyLike"));
    }

    // create path and map variables
    String path = "/discussions/reply/like".replaceAll("\\{format\\}","json");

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
      
      // Returns at once; the like result arrives later in the listener below.
      invoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
        new Response.Listener<String>() {
          @Override
          public void onResponse(String localVarResponse) {
            try {
              // The reply is parsed as DiscussionReplyLikeSuccess; a parse failure is reported to
              // errorListener instead.
              responseListener.onResponse((DiscussionReplyLikeSuccess) ApiInvoker.deserialize(localVarResponse,  "", DiscussionReplyLikeSuccess.class));
            } catch (ApiException exception) {
              errorListener.onErrorResponse(new VolleyError(exception));
            }
          }
        },
        localVarErrorListener
      );
    } catch (ApiException ex) {
      // Setup failures are reported synchronously, before this method returns.
      errorListener.onErrorResponse(new VolleyError(ex));
    }
  }
  
}
