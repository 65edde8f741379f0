package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /upload/profile-picture/: the picture as Base64 text.
 */
public class ChangeProfilePictureModel {
  @SerializedName("image")
  private String image = null;

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }
}
