package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /upload/user/cover/: the cover picture as Base64 text.
 */
public class UploadUserCoverModel {
  @SerializedName("image")
  private String image = null;

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }
}
