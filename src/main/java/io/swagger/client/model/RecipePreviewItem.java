/*
 * Carries 19 independent fields that describe one recipe entry: identifiers and timing, media and
 * photo strings, a nutrition object, several string tag lists, ingredients, a rating and a
 * favourite flag. Gson fills and writes them through the @SerializedName keys, and the Swagger
 * annotations are documentation metadata only. Every field defaults to null, so a key missing from
 * the JSON stays null, and no field is derived from another. equals, hashCode and toString each
 * cover all 19 fields in declaration order, so a new field has to be added to all three together.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class RecipePreviewItem {
  /**
   * id takes part in equals like any other field, so two items with the same id but different
   * titles are not equal.
   */
  @SerializedName("id")
  private Integer id = null;

  /**
   * Passed through as received; this class does no unit conversion or range check.
   */
  @SerializedName("totalTime")
  private Integer totalTime = null;

  @SerializedName("title")
  private String title = null;

  /**
   * The annotation, not the field name, sets the JSON key, so this snake_case key survives a
   * rename of the Java field.
   */
  @SerializedName("video_url")
  private String videoUrl = null;

  /**
   * Same mapping rule as videoUrl: the JSON key is "audio_url" while the Java name is audioUrl.
   */
  @SerializedName("audio_url")
  private String audioUrl = null;

  @SerializedName("servings")
  private Integer servings = null;

  /**
   * The four photo strings are set and stored separately, and none is computed from another.
   */
  @SerializedName("photoPublicId")
  private String photoPublicId = null;

  @SerializedName("photoSecureUri")
  private String photoSecureUri = null;

  @SerializedName("photoLargeUri")
  private String photoLargeUri = null;

  @SerializedName("photoSmallUri")
  private String photoSmallUri = null;

  /**
   * Compared, hashed and printed through RecipeNutrients' own equals, hashCode and toString.
   */
  @SerializedName("nutrition")
  private RecipeNutrients nutrition = null;

  /**
   * Stored by reference. List.equals depends on order, so ["a","b"] and ["b","a"] make two items
   * unequal, and an empty list is not equal to null.
   */
  @SerializedName("cuisines")
  private List<String> cuisines = null;

  @SerializedName("suitabilities")
  private List<String> suitabilities = null;

  @SerializedName("occasions")
  private List<String> occasions = null;

  @SerializedName("categories")
  private List<String> categories = null;

  @SerializedName("countries")
  private List<String> countries = null;

  /**
   * Same reference and ordering rules as the string lists, with each element compared by
   * RecipeIngredient.equals.
   */
  @SerializedName("ingredients")
  private List<RecipeIngredient> ingredients = null;

  /**
   * Nested RecipeRating. Its Float score follows Float.equals, which carries into this item's
   * equality.
   */
  @SerializedName("rating")
  private RecipeRating rating = null;

  /**
   * A Boolean has three states: true, false, and null when the key was absent. Unboxing a null
   * from getUserFavorites into a boolean throws NullPointerException.
   */
  @SerializedName("userFavorites")
  private Boolean userFavorites = null;

  /**
   * Checks the fields in declaration order and stops at the first mismatch. Nested objects and
   * lists fall back to their own equals, with null matching only null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipePreviewItem recipePreviewItem = (RecipePreviewItem) o;
    return (this.id == null ? recipePreviewItem.id == null : this.id.equals(recipePreviewItem.id))&&
        (this.totalTime == null ? recipePreviewItem.totalTime == null : this.totalTime.equals(recipePreviewItem.totalTime))&&
        (this.title == null ? recipePreviewItem.title == null : this.title.equals(recipePreviewItem.title))&&
        (this.videoUrl == null ? recipePreviewItem.videoUrl == null : this.videoUrl.equals(recipePreviewItem.videoUrl))&&
        (this.audioUrl == null ? recipePreviewItem.audioUrl == null : this.audioUrl.equals(recipePreviewItem.audioUrl))&&
        (this.servings == null ? recipePreviewItem.servings == null : this.servings.equals(recipePreviewItem.servings))&&
        (this.photoPublicId == null ? recipePreviewItem.photoPublicId == null : this.photoPublicId.equals(recipePreviewItem.photoPublicId))&&
        (this.photoSecureUri == null ? recipePreviewItem.photoSecureUri == null : this.photoSecureUri.equals(recipePreviewItem.photoSecureUri))&&
        (this.photoLargeUri == null ? recipePreviewItem.photoLargeUri == null : this.photoLargeUri.equals(recipePreviewItem.photoLargeUri))&&
        (this.photoSmallUri == null ? recipePreviewItem.photoSmallUri == null : this.photoSmallUri.equals(recipePreviewItem.photoSmallUri))&&
        (this.nutrition == null ? recipePreviewItem.nutrition == null : this.nutrition.equals(recipePreviewItem.nutrition))&&
        (this.cuisines == null ? recipePreviewItem.cuisines == null : this.cuisines.equals(recipePreviewItem.cuisines))&&
        (this.suitabilities == null ? recipePreviewItem.suitabilities == null : this.suitabilities.equals(recipePreviewItem.suitabilities))&&
        (this.occasions == null ? recipePreviewItem.occasions == null : this.occasions.equals(recipePreviewItem.occasions))&&
        (this.categories == null ? recipePreviewItem.categories == null : this.categories.equals(recipePreviewItem.categories))&&
        (this.countries == null ? recipePreviewItem.countries == null : this.countries.equals(recipePreviewItem.countries))&&
        (this.ingredients == null ? recipePreviewItem.ingredients == null : this.ingredients.equals(recipePreviewItem.ingredients))&&
        (this.rating == null ? recipePreviewItem.rating == null : this.rating.equals(recipePreviewItem.rating))&&
        (this.userFavorites == null ? recipePreviewItem.userFavorites == null : this.userFavorites.equals(recipePreviewItem.userFavorites));
  }

  @ApiModelProperty(value = "")
  public String getAudioUrl() {
    return audioUrl;
  }

  /**
   * Returns the stored list itself, so edits through it change this object and its hash code; the
   * other list getters work the same way.
   */
  @ApiModelProperty(value = "")
  public List<String> getCategories() {
    return categories;
  }

  @ApiModelProperty(value = "")
  public List<String> getCountries() {
    return countries;
  }

  @ApiModelProperty(value = "")
  public List<String> getCuisines() {
    return cuisines;
  }

  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  @ApiModelProperty(value = "")
  public List<RecipeIngredient> getIngredients() {
    return ingredients;
  }

  @ApiModelProperty(value = "")
  public RecipeNutrients getNutrition() {
    return nutrition;
  }

  @ApiModelProperty(value = "")
  public List<String> getOccasions() {
    return occasions;
  }

  @ApiModelProperty(value = "")
  public String getPhotoLargeUri() {
    return photoLargeUri;
  }

  @ApiModelProperty(value = "")
  public String getPhotoPublicId() {
    return photoPublicId;
  }

  @ApiModelProperty(value = "")
  public String getPhotoSecureUri() {
    return photoSecureUri;
  }

  @ApiModelProperty(value = "")
  public String getPhotoSmallUri() {
    return photoSmallUri;
  }

  @ApiModelProperty(value = "")
  public RecipeRating getRating() {
    return rating;
  }

  @ApiModelProperty(value = "")
  public Integer getServings() {
    return servings;
  }

  @ApiModelProperty(value = "")
  public List<String> getSuitabilities() {
    return suitabilities;
  }

  @ApiModelProperty(value = "")
  public String getTitle() {
    return title;
  }

  @ApiModelProperty(value = "")
  public Integer getTotalTime() {
    return totalTime;
  }

  /**
   * May return null when the flag was never set or sent.
   */
  @ApiModelProperty(value = "")
  public Boolean getUserFavorites() {
    return userFavorites;
  }

  @ApiModelProperty(value = "")
  public String getVideoUrl() {
    return videoUrl;
  }

  /**
   * Uses the same 17/31 fold as the other models. For example, with only id = 1 set, the first
   * step gives 17*31+1 = 528. The result is then multiplied by 31 eighteen more times with 0
   * added, wrapping in int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (id == null ? 0: id.hashCode());
    result = 31 * result + (totalTime == null ? 0: totalTime.hashCode());
    result = 31 * result + (title == null ? 0: title.hashCode());
    result = 31 * result + (videoUrl == null ? 0: videoUrl.hashCode());
    result = 31 * result + (audioUrl == null ? 0: audioUrl.hashCode());
    result = 31 * result + (servings == null ? 0: servings.hashCode());
    result = 31 * result + (photoPublicId == null ? 0: photoPublicId.hashCode());
    result = 31 * result + (photoSecureUri == null ? 0: photoSecureUri.hashCode());
    result = 31 * result + (photoLargeUri == null ? 0: photoLargeUri.hashCode());
    result = 31 * result + (photoSmallUri == null ? 0: photoSmallUri.hashCode());
    result = 31 * result + (nutrition == null ? 0: nutrition.hashCode());
    result = 31 * result + (cuisines == null ? 0: cuisines.hashCode());
    result = 31 * result + (suitabilities == null ? 0: suitabilities.hashCode());
    result = 31 * result + (occasions == null ? 0: occasions.hashCode());
    result = 31 * result + (categories == null ? 0: categories.hashCode());
    result = 31 * result + (countries == null ? 0: countries.hashCode());
    result = 31 * result + (ingredients == null ? 0: ingredients.hashCode());
    result = 31 * result + (rating == null ? 0: rating.hashCode());
    result = 31 * result + (userFavorites == null ? 0: userFavorites.hashCode());
    return result;
  }

  public void setAudioUrl(String audioUrl) {
    this.audioUrl = audioUrl;
  }

  /**
   * Keeps the caller's list without copying, so the caller's later edits show up here; the other
   * list setters behave the same way.
   */
  public void setCategories(List<String> categories) {
    this.categories = categories;
  }

  public void setCountries(List<String> countries) {
    this.countries = countries;
  }

  public void setCuisines(List<String> cuisines) {
    this.cuisines = cuisines;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * Passing null clears the ingredients, and equals then matches only another item whose
   * ingredients are null.
   */
  public void setIngredients(List<RecipeIngredient> ingredients) {
    this.ingredients = ingredients;
  }

  public void setNutrition(RecipeNutrients nutrition) {
    this.nutrition = nutrition;
  }

  public void setOccasions(List<String> occasions) {
    this.occasions = occasions;
  }

  public void setPhotoLargeUri(String photoLargeUri) {
    this.photoLargeUri = photoLargeUri;
  }

  public void setPhotoPublicId(String photoPublicId) {
    this.photoPublicId = photoPublicId;
  }

  public void setPhotoSecureUri(String photoSecureUri) {
    this.photoSecureUri = photoSecureUri;
  }

  public void setPhotoSmallUri(String photoSmallUri) {
    this.photoSmallUri = photoSmallUri;
  }

  public void setRating(RecipeRating rating) {
    this.rating = rating;
  }

  public void setServings(Integer servings) {
    this.servings = servings;
  }

  public void setSuitabilities(List<String> suitabilities) {
    this.suitabilities = suitabilities;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTotalTime(Integer totalTime) {
    this.totalTime = totalTime;
  }

  /**
   * Accepts null, which returns the flag to its unsent state.
   */
  public void setUserFavorites(Boolean userFavorites) {
    this.userFavorites = userFavorites;
  }

  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }

  /**
   * Prints nested objects and lists through their own toString without extra indentation, so a
   * nested multi-line dump starts at the left edge, unlike in RecipePaging.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipePreviewItem {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  totalTime: ").append(totalTime).append("\n");
    sb.append("  title: ").append(title).append("\n");
    sb.append("  videoUrl: ").append(videoUrl).append("\n");
    sb.append("  audioUrl: ").append(audioUrl).append("\n");
    sb.append("  servings: ").append(servings).append("\n");
    sb.append("  photoPublicId: ").append(photoPublicId).append("\n");
    sb.append("  photoSecureUri: ").append(photoSecureUri).append("\n");
    sb.append("  photoLargeUri: ").append(photoLargeUri).append("\n");
    sb.append("  photoSmallUri: ").append(photoSmallUri).append("\n");
    sb.append("  nutrition: ").append(nutrition).append("\n");
    sb.append("  cuisines: ").append(cuisines).append("\n");
    sb.append("  suitabilities: ").append(suitabilities).append("\n");
    sb.append("  occasions: ").append(occasions).append("\n");
    sb.append("  categories: ").append(categories).append("\n");
    sb.append("  countries: ").append(countries).append("\n");
    sb.append("  ingredients: ").append(ingredients).append("\n");
    sb.append("  rating: ").append(rating).append("\n");
    sb.append("  userFavorites: ").append(userFavorites).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
