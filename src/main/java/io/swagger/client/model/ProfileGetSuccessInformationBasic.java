/*
 * Read-only holder for one user's profile values, filled by Gson from snake_case JSON keys such as
 * "user_id" and "display_name" through the @SerializedName mappings. There are no setters, equals
 * or hashCode, so instances compare by identity and their values come only from deserialization.
 * Every field is boxed and starts as null, so a key absent from the JSON leaves its getter
 * returning null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Who the profile belongs to, its pictures, bio and follow counts. authUserFollowing tells whether the caller follows this user.
 */
public class ProfileGetSuccessInformationBasic {
  @SerializedName("user_id")
  private Integer userId = null;
  @SerializedName("display_name")
  private String displayName = null;
  @SerializedName("bio")
  private String bio = null;
  @SerializedName("profile_image")
  private String profileImage = null;
  @SerializedName("cover_photo")
  private String coverPhoto = null;
  @SerializedName("followers")
  private Integer followers = null;
  @SerializedName("following")
  private Integer following = null;
  @SerializedName("auth_user_following")
  private Boolean authUserFollowing = null;

  public Integer getUserId() {
    return userId;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getBio() {
    return bio;
  }

  public String getProfileImage() {
    return profileImage;
  }

  public String getCoverPhoto() {
    return coverPhoto;
  }

  public Integer getFollowers() {
    return followers;
  }

  public Integer getFollowing() {
    return following;
  }

  public Boolean getAuthUserFollowing() {
    return authUserFollowing;
  }
}
