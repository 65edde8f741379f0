package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user's public profile, as GET /profile/{profileURL} returns it.
 */
public class ProfileGetSuccess {
  @SerializedName("information")
  private ProfileGetSuccessInformation information = null;

  public ProfileGetSuccessInformation getInformation() {
    return information;
  }
}
