/*
 * Holds the nested basic profile section that Gson reads from the "basic" key, and offers no
 * setter.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The information part of a profile.
 */
public class ProfileGetSuccessInformation {
  @SerializedName("basic")
  private ProfileGetSuccessInformationBasic basic = null;

  public ProfileGetSuccessInformationBasic getBasic() {
    return basic;
  }
}
