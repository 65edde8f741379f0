/*
 * Top-level recognition reply bound by Gson: a Boolean from "is_food", a TimingResponseModel from
 * "_timing", a string from "lang", a list of ItemResponseModel from "results" and a string from
 * "imagecache_id". The results nest further, because each ItemResponseModel carries its own list
 * of FoodItemsResponseModel. Every field defaults to null, so an absent key stays null. equals,
 * hashCode and toString each include all five fields.
 */
package com.brivovio.lowcarb.model.food;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class FoodRecognitionResponseModel {

    @SerializedName("is_food")
    private Boolean isFood = null;

    @SerializedName("_timing")
    private TimingResponseModel timing = null;

    @SerializedName("lang")
    private String lang = null;

    /**
     * Kept by reference, so the getter hands out the same list the setter received, and edits made
     * through either show in both places.
     */
    @SerializedName("results")
    private List<ItemResponseModel> results = null;

    @SerializedName("imagecache_id")
    private String imageCacheID = null;

  /**
   * Get isFood
   * @return isFood
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsFood() {
    return isFood;
  }

  public void setIsFood(Boolean isFood) {
    this.isFood = isFood;
  }


  /**
   * Get timing
   * @return timing
  **/
  @ApiModelProperty(value = "")
  public TimingResponseModel getTiming() {
    return timing;
  }

  public void setTiming(TimingResponseModel timing) {
    this.timing = timing;
  }


  /**
   * Get lang
   * @return lang
  **/
  @ApiModelProperty(value = "")
  public String getLang() {
    return lang;
  }

  public void setLang(String lang) {
    this.lang = lang;
  }


  /**
   * Get results
   * @return results
  **/
  @ApiModelProperty(value = "")
  public List<ItemResponseModel> getResults() {
    return results;
  }

  public void setResults(List<ItemResponseModel> results) {
    this.results = results;
  }


  /**
   * Get imagecache_id
   * @return imagecache_id
  **/
  @ApiModelProperty(value = "")
  public String getImageCacheID() {
    return imageCacheID;
  }

  public void setImageCacheID(String imagecacheID) {
    this.imageCacheID = imagecacheID;
  }




  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class comparison means a subclass instance never equals this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoodRecognitionResponseModel foodRecognitionResponse = (FoodRecognitionResponseModel) o;
    // Nested values are compared through their own equals, so timing relies on
    // TimingResponseModel.equals and results on List.equals, which is order-sensitive.
    return Objects.equals(this.isFood, foodRecognitionResponse.isFood) &&
        Objects.equals(this.timing, foodRecognitionResponse.timing) &&
        Objects.equals(this.lang, foodRecognitionResponse.lang) &&
        Objects.equals(this.results, foodRecognitionResponse.results) &&
        Objects.equals(this.imageCacheID, foodRecognitionResponse.imageCacheID);
  }

  @Override
  public int hashCode() {
    // Uses the same 17/31 fold as the other models. With every field null the steps run 17, 527,
    // 16337, 506447, 15699857 and end at 486695567.
    int result = 17;
    result = 31 * result + (isFood == null ? 0: isFood.hashCode());
    result = 31 * result + (timing == null ? 0: timing.hashCode());
    result = 31 * result + (lang == null ? 0: lang.hashCode());
    result = 31 * result + (results == null ? 0: results.hashCode());
    result = 31 * result + (imageCacheID == null ? 0: imageCacheID.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    // Null fields print as null, and the nested timing and results values expand through their own
    // toString calls.
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodRecognitionResponseModel {\n");

    sb.append("  isFood: ").append(isFood).append("\n");
    sb.append("  timing: ").append(timing).append("\n");
    sb.append("  lang: ").append(lang).append("\n");
    sb.append("  results: ").append(results).append("\n");
    sb.append("  imageCacheID: ").append(imageCacheID).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
