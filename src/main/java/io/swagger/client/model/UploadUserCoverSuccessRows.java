package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The stored cover: the URL of the original picture (null once removed).
 */
public class UploadUserCoverSuccessRows {
  @SerializedName("original")
  private String original = null;

  public String getOriginal() {
    return original;
  }
}
