/*
 * Carries a server message and a boxed favourite flag from the JSON keys "message" and "favorite".
 * equals, hashCode and toString use java.util.Objects and StringBuilder over both fields and
 * tolerate nulls in either.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Reply of a favourite toggle: favorite is the recipe's new state.
 */
@ApiModel(description = "")
public class RecipeFavouriteMessage {
  @SerializedName("message")
  private String message = null;

  @SerializedName("favorite")
  private Boolean favorite = null;

  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * Returns a primitive, while equals and hashCode use the boxed field, so a reply with favorite
   * null and one with false both read false here yet are not equal.
   */
  @ApiModelProperty(value = "")
  public boolean isFavorite() {
    // A missing value counts as not favourite.
    return Boolean.TRUE.equals(favorite);
  }

  public void setFavorite(Boolean favorite) {
    this.favorite = favorite;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipeFavouriteMessage recipeFavouriteMessage = (RecipeFavouriteMessage) o;
    return Objects.equals(this.message, recipeFavouriteMessage.message) &&
        Objects.equals(this.favorite, recipeFavouriteMessage.favorite);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the two fields; with both null it gives 31 * (31 * 1 + 0) + 0 = 961.
    return Objects.hash(message, favorite);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipeFavouriteMessage {\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  favorite: ").append(favorite).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
