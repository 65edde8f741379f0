/*
 * Holds a country as an id and a name read from the JSON keys "country_id" and "name", nested
 * inside the question author object. equals and hashCode both use exactly these two fields
 * null-safely, so instances with the same id and name behave as one key in hash-based collections.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GetDiscussionThreadByIDSuccessDataQuestionUserCountry {
  
    /**
     * Null when the key is absent; nothing ties this id to the name field.
     */
    @SerializedName("country_id")
    private Integer countryId = null;

    public void setCountryId(Integer countryId) {
        this.countryId= countryId;
    }
    
    /**
    * Get countryId
    * @return countryId
    **/
    @ApiModelProperty(value = "")
    public Integer getCountryId() {
        return countryId;
    }
    
  
    @SerializedName("name")
    private String name = null;

    public void setName(String name) {
        this.name= name;
    }
    
    /**
    * Get name
    * @return name
    **/
    @ApiModelProperty(value = "")
    public String getName() {
        return name;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetDiscussionThreadByIDSuccessDataQuestionUserCountry {\n");
        
        sb.append("  countryId: ").append(countryId).append("\n");
        sb.append("  name: ").append(name).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
  

  /**
   * Equality needs the same runtime class and matching countryId and name, two nulls counting as a
   * match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetDiscussionThreadByIDSuccessDataQuestionUserCountry getDiscussionThreadByIDSuccessDataQuestionUserCountry = (GetDiscussionThreadByIDSuccessDataQuestionUserCountry) o;
    return (this.countryId == null ? getDiscussionThreadByIDSuccessDataQuestionUserCountry.countryId == null : this.countryId.equals(getDiscussionThreadByIDSuccessDataQuestionUserCountry.countryId)) &&
        (this.name == null ? getDiscussionThreadByIDSuccessDataQuestionUserCountry.name == null : this.name.equals(getDiscussionThreadByIDSuccessDataQuestionUserCountry.name));
  }

  @Override
  public int hashCode() {
    // Example: countryId 5 with name null gives (17*31+5)*31 = 532*31 = 16492, and both null gives
    // 527*31 = 16337.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.countryId == null ? 0: this.countryId.hashCode());
    hashCode = 31 * hashCode + (this.name == null ? 0: this.name.hashCode());
    return hashCode;
  }
}
