/*
 * Holds one nullable bio string written under the bio key; it has no equals or hashCode of its
 * own.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of PUT /profile/bio.
 */
public class ProfileBioModel {
  @SerializedName("bio")
  private String bio = null;

  public String getBio() {
    return bio;
  }

  public void setBio(String bio) {
    this.bio = bio;
  }
}
