package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a profile picture change or removal: the URL of the large picture (null once removed).
 */
public class ChangeProfilePictureSuccess {
  @SerializedName("profile_large")
  private String profileLarge = null;

  public String getProfileLarge() {
    return profileLarge;
  }
}
