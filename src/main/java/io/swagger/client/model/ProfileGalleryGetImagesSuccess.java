/*
 * Gson fills the image_id and image_url fields, and the class offers only getters, so callers can
 * read them but not set them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * One picture of a user's gallery.
 */
public class ProfileGalleryGetImagesSuccess {
  @SerializedName("image_id")
  private Integer imageId = null;
  @SerializedName("image_url")
  private String imageUrl = null;

  public Integer getImageId() {
    return imageId;
  }

  public String getImageUrl() {
    return imageUrl;
  }
}
