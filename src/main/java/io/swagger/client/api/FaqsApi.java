package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.Faq;
import io.swagger.client.model.FaqCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Frequently asked questions over Volley.
 * Each call comes in the forms the app uses, as in ProfileApi: the callback form returns at once
 * and reports through the listeners it is given; the blocking form returns the parsed body or
 * throws.
 */
public class FaqsApi {
  /**
   * This value is only a placeholder, because the constructor always replaces it with the default
   * client's base path.
   */
  public String basePath = "https://www.app.example/api";
  public ApiInvoker invoker = ApiInvoker.getInstance();

  public FaqsApi() {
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
   * Reads every FAQ for the platform.
   */
  public void getFaqs (String platform, final Response.Listener<List<Faq>> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/faqs".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "platform", platform));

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
              responseListener.onResponse((List<Faq>) ApiInvoker.deserialize(localVarResponse, "array", Faq.class));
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
   * Blocking form of getFaqsTest. It holds the calling thread until the invoker returns or fails.
   */
  public List<Faq> getFaqsTest (String platform) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // create path and map variables
    String path = "/faqs";

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "platform", platform));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (List<Faq>) ApiInvoker.deserialize(localVarResponse, "array", Faq.class);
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
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
    }
  }

  /**
   * Blocking form of getFaqsByCategoryId. It holds the calling thread until the invoker returns or fails.
   */
  public List<Faq> getFaqsByCategoryId (Integer categoryId, String platform) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // create path and map variables
    String path = "/faqs/category/{categoryId}".replaceAll("\\{" + "categoryId" + "\\}",  invoker.escapeString(categoryId.toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();

    queryParams.addAll(ApiInvoker.parameterToPairs("", "platform", platform));

    String contentType = "application/json";
    if(contentType.startsWith("multipart/form-data")) {
      HttpEntity formEntity = MultipartEntityBuilder.create().build();

      postBody = formEntity;
    }

    String[] authNames = new String[] { "Bearer" };

    try {
      String localVarResponse = invoker.invokeAPI(basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(localVarResponse != null )
        return (List<Faq>) ApiInvoker.deserialize(localVarResponse, "array", Faq.class);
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
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
    }
  }

  /**
   * Blocking form of getFaqById. It holds the calling thread until the invoker returns or fails.
   */
  public Faq getFaqById (Integer faqId) throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    Object postBody = null;

    // create path and map variables
    String path = "/faqs/{faqId}".replaceAll("\\{" + "faqId" + "\\}",  invoker.escapeString(faqId.toString()));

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
      if(localVarResponse != null )
        return (Faq) ApiInvoker.deserialize(localVarResponse, "", Faq.class);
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
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      throw exception;
    } catch (TimeoutException exception) {
      throw exception;
    }
  }
  
  /**
   * Lists the FAQ categories. The parsed reply goes to responseListener; every failure goes to errorListener.
   */
  public void getFaqCategories (final Response.Listener<List<FaqCategory>> responseListener, final Response.ErrorListener errorListener) {
    Object postBody = null;

    // create path and map variables
    String path = "/faqs/categories".replaceAll("\\{format\\}","json");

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
              responseListener.onResponse((List<FaqCategory>) ApiInvoker.deserialize(localVarResponse,  "array", FaqCategory.class));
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
