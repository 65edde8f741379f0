/*
 * Wraps a single boxed flag that Gson reads from the key favourited, so true, false and null (key
 * absent) stay three distinct states.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GetLifePostFavouritedSuccess {
  
    @SerializedName("favourited")
    private Boolean favourited = null;

    public void setFavourited(Boolean favourited) {
        this.favourited= favourited;
    }
    
    /**
    * Get favourited
    * @return favourited
    **/
    @ApiModelProperty(value = "")
    public Boolean getFavourited() {
        // Returns the boxed value: if (getFavourited()) throws NullPointerException when the key
        // was missing, while Boolean.TRUE.equals(getFavourited()) treats null as false.
        return favourited;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetLifePostFavouritedSuccess {\n");
        
        sb.append("  favourited: ").append(favourited).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetLifePostFavouritedSuccess getLifePostFavouritedSuccess = (GetLifePostFavouritedSuccess) o;
    // Two instances match only when both flags are null or both hold the same value.
    return (this.favourited == null ? getLifePostFavouritedSuccess.favourited == null : this.favourited.equals(getLifePostFavouritedSuccess.favourited));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // Gives 1758 for true, 1764 for false and 527 for null, from 17*31 plus Boolean's hash of 1231
    // or 1237, or 0.
    hashCode = 31 * hashCode + (this.favourited == null ? 0: this.favourited.hashCode());
    return hashCode;
  }
}
