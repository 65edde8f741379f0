/*
 * Holds one recipe record as a mutable data object bound to JSON through Gson's SerializedName
 * keys, so a reader fills the fields and any key missing from the JSON leaves its field null.
 * Values can be set through the chaining methods, which assign and return the same instance, or
 * through the void setters, and the six list fields can also be grown one element at a time.
 * equals and hashCode read the same 24 fields in the same order, so they stay consistent, and
 * toString prints those fields with nested output indented.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one is used and every field starts null
 * rather than empty or zero; callers have to treat null as "not provided".
 */
public class RecipeStepsItem {
  /**
   * Boxed Integer and Float fields let an absent value stay null instead of collapsing to 0, so a
   * time of 0 and an unknown time remain distinguishable.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("totalTime")
  private Integer totalTime = null;

  @SerializedName("cookingTime")
  private Integer cookingTime = null;

  /**
   * A nested model; equals and hashCode below delegate to its own equals and hashCode, so its idea
   * of equality decides whether two items match.
   */
  @SerializedName("cookingInstructions")
  private RecipeCookingInstructions cookingInstructions = null;

  @SerializedName("totalWeightGrams")
  private Float totalWeightGrams = null;

  @SerializedName("preparationTime")
  private Integer preparationTime = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("intro")
  private String intro = null;

  /**
   * The JSON key is snake_case (video_url) while the field is camelCase; renaming the field is
   * harmless, but changing the annotation value changes which key is read and written.
   */
  @SerializedName("video_url")
  private String videoUrl = null;

  @SerializedName("audio_url")
  private String audioUrl = null;

  @SerializedName("servings")
  private Integer servings = null;

  @SerializedName("photoPublicId")
  private String photoPublicId = null;

  @SerializedName("photoSecureUri")
  private String photoSecureUri = null;

  @SerializedName("photoLargeUri")
  private String photoLargeUri = null;

  @SerializedName("photoSmallUri")
  private String photoSmallUri = null;

  @SerializedName("nutrition")
  private RecipeNutrients nutrition = null;

  /**
   * List fields start null, not empty, and a null list is not equal to an empty one, so an item
   * that never had cuisines differs under equals from one given an empty list.
   */
  @SerializedName("cuisines")
  private List<CusinesModel> cuisines = null;

  @SerializedName("suitabilities")
  private List<SuitabilitiesModel> suitabilities = null;

  @SerializedName("occasions")
  private List<OccasionsModel> occasions = null;

  @SerializedName("categories")
  private List<CategoriesModel> categories = null;

  @SerializedName("countries")
  private List<CountrysModel> countries = null;

  @SerializedName("author")
  private AuthorModel author = null;

  @SerializedName("ingredients")
  private List<RecipeIngredient> ingredients = null;

  @SerializedName("rating")
  private RecipeRating rating = null;

  /**
   * Creates an ArrayList on first use, then appends; a null argument is appended as a null
   * element, not ignored. If categories was set earlier through categories(...) or setCategories,
   * the element goes into the caller's own list object, and the call throws if that list rejects
   * additions.
   */
  public RecipeStepsItem addCategoriesItem(CategoriesModel categoriesItem) {
    if (this.categories == null) {
      this.categories = new ArrayList<CategoriesModel>();
    }
    this.categories.add(categoriesItem);
    return this;
  }

  /**
   * Same create-on-first-use then append steps as addCategoriesItem, applied to countries.
   */
  public RecipeStepsItem addCountriesItem(CountrysModel countriesItem) {
    if (this.countries == null) {
      this.countries = new ArrayList<CountrysModel>();
    }
    this.countries.add(countriesItem);
    return this;
  }

  /**
   * Same create-then-append steps, applied to cuisines.
   */
  public RecipeStepsItem addCuisinesItem(CusinesModel cuisinesItem) {
    if (this.cuisines == null) {
      this.cuisines = new ArrayList<CusinesModel>();
    }
    this.cuisines.add(cuisinesItem);
    return this;
  }

  /**
   * Same create-then-append steps, applied to ingredients; order of calls is the order of the
   * list, which matters for equals.
   */
  public RecipeStepsItem addIngredientsItem(RecipeIngredient ingredientsItem) {
    if (this.ingredients == null) {
      this.ingredients = new ArrayList<RecipeIngredient>();
    }
    this.ingredients.add(ingredientsItem);
    return this;
  }

  /**
   * Same create-then-append steps, applied to occasions.
   */
  public RecipeStepsItem addOccasionsItem(OccasionsModel occasionsItem) {
    if (this.occasions == null) {
      this.occasions = new ArrayList<OccasionsModel>();
    }
    this.occasions.add(occasionsItem);
    return this;
  }

  /**
   * Same create-then-append steps, applied to suitabilities.
   */
  public RecipeStepsItem addSuitabilitiesItem(SuitabilitiesModel suitabilitiesItem) {
    if (this.suitabilities == null) {
      this.suitabilities = new ArrayList<SuitabilitiesModel>();
    }
    this.suitabilities.add(suitabilitiesItem);
    return this;
  }

  /**
   * Chaining setter: it assigns and returns this, so calls can be strung together, e.g. new
   * RecipeStepsItem().id(1).servings(4).audioUrl(u) yields one object with three fields set and
   * the rest null.
   */
  public RecipeStepsItem audioUrl(String audioUrl) {
    this.audioUrl = audioUrl;
    return this;
  }

  public RecipeStepsItem author(AuthorModel author) {
    this.author = author;
    return this;
  }

  /**
   * Stores the given list reference itself, not a copy, so later changes the caller makes to that
   * list show up in getCategories, equals and hashCode.
   */
  public RecipeStepsItem categories(List<CategoriesModel> categories) {
    this.categories = categories;
    return this;
  }

  public RecipeStepsItem cookingInstructions(RecipeCookingInstructions cookingInstructions) {
    this.cookingInstructions = cookingInstructions;
    return this;
  }

  public RecipeStepsItem cookingTime(Integer cookingTime) {
    this.cookingTime = cookingTime;
    return this;
  }

  public RecipeStepsItem countries(List<CountrysModel> countries) {
    this.countries = countries;
    return this;
  }

  public RecipeStepsItem cuisines(List<CusinesModel> cuisines) {
    this.cuisines = cuisines;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-cut before the field-by-field comparison.
    if (this == o) {
      return true;
    }

    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // RecipeStepsItem, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipeStepsItem item = (RecipeStepsItem) o;
    // Objects.equals treats two nulls as equal and otherwise calls equals, so nested models and
    // lists are compared by their own equals; lists compare element by element in order, so the
    // same ingredients in a different order make two items unequal.
    return Objects.equals(id, item.id) && Objects.equals(totalTime, item.totalTime) && Objects.equals(cookingTime, item.cookingTime)
        && Objects.equals(cookingInstructions, item.cookingInstructions)
        && Objects.equals(totalWeightGrams, item.totalWeightGrams)
        && Objects.equals(preparationTime, item.preparationTime) && Objects.equals(title, item.title)
        && Objects.equals(intro, item.intro) && Objects.equals(videoUrl, item.videoUrl)
        && Objects.equals(audioUrl, item.audioUrl) && Objects.equals(servings, item.servings)
        && Objects.equals(photoPublicId, item.photoPublicId)
        && Objects.equals(photoSecureUri, item.photoSecureUri)
        && Objects.equals(photoLargeUri, item.photoLargeUri)
        && Objects.equals(photoSmallUri, item.photoSmallUri) && Objects.equals(nutrition, item.nutrition)
        && Objects.equals(cuisines, item.cuisines) && Objects.equals(suitabilities, item.suitabilities)
        && Objects.equals(occasions, item.occasions) && Objects.equals(categories, item.categories)
        && Objects.equals(countries, item.countries) && Objects.equals(author, item.author)
        && Objects.equals(ingredients, item.ingredients) && Objects.equals(rating, item.rating);
  }

  /**
   * The ApiModelProperty example values only feed generated API documentation and are never
   * assigned, so this getter returns null until something sets the field.
   */
  @ApiModelProperty(example = "string", value = "")
  public String getAudioUrl() {
    return audioUrl;
  }

  @ApiModelProperty(example = "Jordan", value = "")
  public AuthorModel getAuthor() {
    return author;
  }

  /**
   * Returns the internal list reference, so adding to the returned list, when it is not null,
   * changes this object and its hashCode.
   */
  @ApiModelProperty(value = "")
  public List<CategoriesModel> getCategories() {
    return categories;
  }

  @ApiModelProperty(value = "")
  public RecipeCookingInstructions getCookingInstructions() {
    return cookingInstructions;
  }

  @ApiModelProperty(example = "1", value = "")
  public Integer getCookingTime() {
    return cookingTime;
  }

  @ApiModelProperty(value = "")
  public List<CountrysModel> getCountries() {
    return countries;
  }

  @ApiModelProperty(value = "")
  public List<CusinesModel> getCuisines() {
    return cuisines;
  }

  @ApiModelProperty(example = "1", value = "")
  public Integer getId() {
    return id;
  }

  @ApiModelProperty(value = "")
  public List<RecipeIngredient> getIngredients() {
    return ingredients;
  }

  @ApiModelProperty(example = "string", value = "")
  public String getIntro() {
    return intro;
  }

  @ApiModelProperty(value = "")
  public RecipeNutrients getNutrition() {
    return nutrition;
  }

  @ApiModelProperty(value = "")
  public List<OccasionsModel> getOccasions() {
    return occasions;
  }

  @ApiModelProperty(example = "string", value = "")
  public String getPhotoLargeUri() {
    return photoLargeUri;
  }

  @ApiModelProperty(example = "string", value = "")
  public String getPhotoPublicId() {
    return photoPublicId;
  }

  @ApiModelProperty(example = "string", value = "")
  public String getPhotoSecureUri() {
    return photoSecureUri;
  }

  @ApiModelProperty(example = "string", value = "")
  public String getPhotoSmallUri() {
    return photoSmallUri;
  }

  @ApiModelProperty(example = "1", value = "")
  public Integer getPreparationTime() {
    return preparationTime;
  }

  @ApiModelProperty(value = "")
  public RecipeRating getRating() {
    return rating;
  }

  @ApiModelProperty(example = "1", value = "")
  public Integer getServings() {
    return servings;
  }

  @ApiModelProperty(value = "")
  public List<SuitabilitiesModel> getSuitabilities() {
    return suitabilities;
  }

  @ApiModelProperty(example = "string", value = "")
  public String getTitle() {
    return title;
  }

  @ApiModelProperty(example = "1", value = "")
  public Integer getTotalTime() {
    return totalTime;
  }

  @ApiModelProperty(example = "1.0", value = "")
  public Float getTotalWeightGrams() {
    return totalWeightGrams;
  }

  @ApiModelProperty(example = "string", value = "")
  public String getVideoUrl() {
    return videoUrl;
  }

  @Override
  public int hashCode() {
    // Objects.hash covers exactly the fields equals compares, which keeps equal objects on equal
    // hashes; because the lists are included, changing a list after the item is placed in a
    // HashSet or used as a HashMap key leaves it under a stale hash.
    return Objects.hash(id, totalTime, cookingTime, cookingInstructions, totalWeightGrams, preparationTime, title, intro,
        videoUrl, audioUrl, servings, photoPublicId, photoSecureUri, photoLargeUri, photoSmallUri, nutrition, cuisines,
        suitabilities, occasions, categories, countries, author, ingredients, rating);
  }

  public RecipeStepsItem id(Integer id) {
    this.id = id;
    return this;
  }

  public RecipeStepsItem ingredients(List<RecipeIngredient> ingredients) {
    this.ingredients = ingredients;
    return this;
  }

  public RecipeStepsItem intro(String intro) {
    this.intro = intro;
    return this;
  }

  public RecipeStepsItem nutrition(RecipeNutrients nutrition) {
    this.nutrition = nutrition;
    return this;
  }

  public RecipeStepsItem occasions(List<OccasionsModel> occasions) {
    this.occasions = occasions;
    return this;
  }

  public RecipeStepsItem photoLargeUri(String photoLargeUri) {
    this.photoLargeUri = photoLargeUri;
    return this;
  }

  public RecipeStepsItem photoPublicId(String photoPublicId) {
    this.photoPublicId = photoPublicId;
    return this;
  }

  public RecipeStepsItem photoSecureUri(String photoSecureUri) {
    this.photoSecureUri = photoSecureUri;
    return this;
  }

  public RecipeStepsItem photoSmallUri(String photoSmallUri) {
    this.photoSmallUri = photoSmallUri;
    return this;
  }

  public RecipeStepsItem preparationTime(Integer preparationTime) {
    this.preparationTime = preparationTime;
    return this;
  }

  public RecipeStepsItem rating(RecipeRating rating) {
    this.rating = rating;
    return this;
  }

  public RecipeStepsItem servings(Integer servings) {
    this.servings = servings;
    return this;
  }

  /**
   * Same assignment as audioUrl(...) but without returning this, for callers using get/set pairs.
   */
  public void setAudioUrl(String audioUrl) {
    this.audioUrl = audioUrl;
  }

  public void setAuthor(AuthorModel author) {
    this.author = author;
  }

  /**
   * Like categories(...), keeps the caller's list reference; passing null clears it, and a later
   * addCategoriesItem then starts a fresh ArrayList.
   */
  public void setCategories(List<CategoriesModel> categories) {
    this.categories = categories;
  }

  public void setCookingInstructions(RecipeCookingInstructions cookingInstructions) {
    this.cookingInstructions = cookingInstructions;
  }

  public void setCookingTime(Integer cookingTime) {
    this.cookingTime = cookingTime;
  }

  public void setCountries(List<CountrysModel> countries) {
    this.countries = countries;
  }

  public void setCuisines(List<CusinesModel> cuisines) {
    this.cuisines = cuisines;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setIngredients(List<RecipeIngredient> ingredients) {
    this.ingredients = ingredients;
  }

  public void setIntro(String intro) {
    this.intro = intro;
  }

  public void setNutrition(RecipeNutrients nutrition) {
    this.nutrition = nutrition;
  }

  public void setOccasions(List<OccasionsModel> occasions) {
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

  public void setPreparationTime(Integer preparationTime) {
    this.preparationTime = preparationTime;
  }

  public void setRating(RecipeRating rating) {
    this.rating = rating;
  }

  public void setServings(Integer servings) {
    this.servings = servings;
  }

  public void setSuitabilities(List<SuitabilitiesModel> suitabilities) {
    this.suitabilities = suitabilities;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTotalTime(Integer totalTime) {
    this.totalTime = totalTime;
  }

  public void setTotalWeightGrams(Float totalWeightGrams) {
    this.totalWeightGrams = totalWeightGrams;
  }

  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }

  public RecipeStepsItem suitabilities(List<SuitabilitiesModel> suitabilities) {
    this.suitabilities = suitabilities;
    return this;
  }

  public RecipeStepsItem title(String title) {
    this.title = title;
    return this;
  }

  @Override
  public String toString() {
    // One line per field, each value passed through toIndentedString so that multi-line output
    // from nested models stays aligned under its label; null fields print as the word null.
    return "class RecipeItem {\n" + "    id: " + toIndentedString(id) + "\n" + "    totalTime: " + toIndentedString(totalTime) + "\n"
        + "    cookingTime: " + toIndentedString(cookingTime) + "\n" + "    cookingInstructions: " + toIndentedString(cookingInstructions)
        + "\n" + "    totalWeightGrams: " + toIndentedString(totalWeightGrams) + "\n" + "    preparationTime: "
        + toIndentedString(preparationTime) + "\n" + "    title: " + toIndentedString(title) + "\n" + "    intro: "
        + toIndentedString(intro) + "\n" + "    videoUrl: " + toIndentedString(videoUrl) + "\n" + "    audioUrl: "
        + toIndentedString(audioUrl) + "\n" + "    servings: " + toIndentedString(servings) + "\n" + "    photoPublicId: "
        + toIndentedString(photoPublicId) + "\n" + "    photoSecureUri: " + toIndentedString(photoSecureUri) + "\n"
        + "    photoLargeUri: " + toIndentedString(photoLargeUri) + "\n" + "    photoSmallUri: " + toIndentedString(photoSmallUri) + "\n"
        + "    nutrition: " + toIndentedString(nutrition) + "\n" + "    cuisines: " + toIndentedString(cuisines) + "\n"
        + "    suitabilities: " + toIndentedString(suitabilities) + "\n" + "    occasions: " + toIndentedString(occasions) + "\n"
        + "    categories: " + toIndentedString(categories) + "\n" + "    countries: " + toIndentedString(countries) + "\n"
        + "    author: " + toIndentedString(author) + "\n" + "    ingredients: " + toIndentedString(ingredients) + "\n" + "    rating: "
        + toIndentedString(rating) + "\n" + "}";
  }

  public RecipeStepsItem totalTime(Integer totalTime) {
    this.totalTime = totalTime;
    return this;
  }

  public RecipeStepsItem totalWeightGrams(Float totalWeightGrams) {
    this.totalWeightGrams = totalWeightGrams;
    return this;
  }

  public RecipeStepsItem videoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
    return this;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Checked first because calling toString on a null field would throw NullPointerException.
    if (o == null) {
      return "null";
    }
    // Only line breaks get four spaces added after them, so the first line is left as is; e.g. a
    // nested value printing as "class X {\n  a: 1\n}" becomes "class X {\n      a: 1\n    }",
    // placing its inner lines under this object's field labels. Single-line values such as 5 pass
    // through unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
