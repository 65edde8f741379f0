package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a gallery upload: the stored picture.
 */
public class ProfileGalleryUploadSuccess {
  @SerializedName("image")
  private ProfileGalleryGetImagesSuccess image = null;

  public ProfileGalleryGetImagesSuccess getImage() {
    return image;
  }
}
