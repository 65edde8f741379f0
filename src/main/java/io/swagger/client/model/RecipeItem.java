/*
 * Holds one recipe as a data object that Gson fills from JSON and writes back to JSON. Each field
 * is matched to the key in its @SerializedName annotation, not to getter names. Every field starts
 * null, so a key missing from the JSON leaves the field null, and callers must check before
 * unboxing the Integer, Float or Boolean values. Values arrive three ways: void setters, fluent
 * setters that return the same instance for chaining, and add*Item methods that create a list on
 * first use and then append to it. equals and toString read every field, while hashCode reads
 * every field except userFavorites.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Instances are mutable, and lists handed in are stored as given rather than copied, so a later
 * change through either reference shows up in both places.
 */
public class RecipeItem {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("totalTime")
    private Integer totalTime = null;

    @SerializedName("cookingTime")
    private Integer cookingTime = null;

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
     * The JSON key is video_url with an underscore, while the field and its accessors use
     * videoUrl. Renaming the Java field keeps the wire format as long as this annotation stays.
     */
    @SerializedName("video_url")
    private String videoUrl = null;

    /**
     * Same split as videoUrl: the wire key audio_url differs from the Java name audioUrl.
     */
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
     * Stays null until a list is set or addCuisinesItem creates one. A missing array and an empty
     * array are therefore different states, and equals treats null and an empty list as unequal.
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

    @SerializedName("author")
    private String author = null;

    /**
     * Follows the same null-until-first-add rule as the string lists. Element order is kept, and
     * equals compares the elements in that order.
     */
    @SerializedName("ingredients")
    private List<RecipeIngredient> ingredients = null;

    @SerializedName("rating")
    private RecipeRating rating = null;

    /**
     * Read and written through getFavorite and setFavorite, yet Gson still uses the key
     * userFavorites because it works on the field. equals compares this field but hashCode leaves
     * it out.
     */
    @SerializedName("userFavorites")
    private Boolean userFavorites = null;

    /**
     * Creates the list on the first call, then appends. On a fresh item,
     * addCategoriesItem("a").addCategoriesItem("b") leaves [a, b], and duplicates are kept. If
     * setCategories stored a caller's list, the element goes into that same list, and the call
     * fails if that list does not support add.
     */
    public RecipeItem addCategoriesItem(String categoriesItem) {
        if (this.categories == null) {
            this.categories = new ArrayList<String>();
        }
        this.categories.add(categoriesItem);
        return this;
    }

    /**
     * Same lazy creation and append as addCategoriesItem, returning this for chaining.
     */
    public RecipeItem addCountriesItem(String countriesItem) {
        if (this.countries == null) {
            this.countries = new ArrayList<String>();
        }
        this.countries.add(countriesItem);
        return this;
    }

    /**
     * Same lazy creation and append as addCategoriesItem; a repeated cuisine is stored twice.
     */
    public RecipeItem addCuisinesItem(String cuisinesItem) {
        if (this.cuisines == null) {
            this.cuisines = new ArrayList<String>();
        }
        this.cuisines.add(cuisinesItem);
        return this;
    }

    /**
     * Appends an ingredient, creating the list first if needed. A null argument is kept as a null
     * element and later prints as null inside the list's text in toString.
     */
    public RecipeItem addIngredientsItem(RecipeIngredient ingredientsItem) {
        if (this.ingredients == null) {
            this.ingredients = new ArrayList<>();
        }
        this.ingredients.add(ingredientsItem);
        return this;
    }

    /**
     * Same lazy creation and append as addCategoriesItem.
     */
    public RecipeItem addOccasionsItem(String occasionsItem) {
        if (this.occasions == null) {
            this.occasions = new ArrayList<String>();
        }
        this.occasions.add(occasionsItem);
        return this;
    }

    /**
     * Same lazy creation and append as addCategoriesItem.
     */
    public RecipeItem addSuitabilitiesItem(String suitabilitiesItem) {
        if (this.suitabilities == null) {
            this.suitabilities = new ArrayList<>();
        }
        this.suitabilities.add(suitabilitiesItem);
        return this;
    }

    /**
     * Fluent form of setAudioUrl. It assigns without copying or validating the value and returns
     * this, so calls can be chained.
     */
    public RecipeItem audioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
        return this;
    }

    /**
     * audio URL
     *
     * @return audioUrl
     **/
    @ApiModelProperty(example = "string", value = "")
    public String getAudioUrl() {
        return audioUrl;
    }

    /**
     * author
     *
     * @return author
     **/
    @ApiModelProperty(example = "Jane", value = "")
    public String getAuthor() {
        return author;
    }

    /**
     * Returns the stored list itself, or null if none was set. Changes made through it alter this
     * item's equals and hashCode, which matters once the item sits in a hash-based collection.
     */
    @ApiModelProperty(value = "")
    public List<String> getCategories() {
        return categories;
    }

    @ApiModelProperty(value = "")
    public RecipeCookingInstructions getCookingInstructions() {
        return cookingInstructions;
    }

    /**
     * cookingTime
     *
     * @return cookingTime
     **/
    @ApiModelProperty(example = "1", value = "")
    public Integer getCookingTime() {
        return cookingTime;
    }

    @ApiModelProperty(value = "")
    public List<String> getCountries() {
        return countries;
    }

    @ApiModelProperty(value = "")
    public List<String> getCuisines() {
        return cuisines;
    }

    /**
     * @return user favorites
     **/
    @ApiModelProperty(value = "")
    public Boolean getFavorite() {
        // Returns the userFavorites field, which may be null. Unboxing it into a boolean throws
        // NullPointerException when the flag was never set.
        return this.userFavorites;
    }

    /**
     * id
     *
     * @return id
     **/
    @ApiModelProperty(example = "1", value = "")
    public Integer getId() {
        return id;
    }

    /**
     * Returns the live list or null; edits through it are edits to this item.
     */
    @ApiModelProperty(value = "")
    public List<RecipeIngredient> getIngredients() {
        return ingredients;
    }

    /**
     * intro
     *
     * @return intro
     **/
    @ApiModelProperty(example = "string", value = "")
    public String getIntro() {
        return intro;
    }

    @ApiModelProperty(value = "")
    public RecipeNutrients getNutrition() {
        return nutrition;
    }

    @ApiModelProperty(value = "")
    public List<String> getOccasions() {
        return occasions;
    }

    /**
     * photo LargeUri
     *
     * @return photoLargeUri
     **/
    @ApiModelProperty(example = "string", value = "")
    public String getPhotoLargeUri() {
        return photoLargeUri;
    }

    /**
     * publicId of the photo
     *
     * @return photoPublicId
     **/
    @ApiModelProperty(example = "string", value = "")
    public String getPhotoPublicId() {
        return photoPublicId;
    }

    /**
     * secure Uri of the photo
     *
     * @return photoSecureUri
     **/
    @ApiModelProperty(example = "string", value = "")
    public String getPhotoSecureUri() {
        return photoSecureUri;
    }

    /**
     * photo SmallUri
     *
     * @return photoSmallUri
     **/
    @ApiModelProperty(example = "string", value = "")
    public String getPhotoSmallUri() {
        return photoSmallUri;
    }

    /**
     * preparationTime
     *
     * @return preparationTime
     **/
    @ApiModelProperty(example = "1", value = "")
    public Integer getPreparationTime() {
        return preparationTime;
    }

    @ApiModelProperty(value = "")
    public RecipeRating getRating() {
        return rating;
    }

    /**
     * servings
     *
     * @return servings
     **/
    @ApiModelProperty(example = "1", value = "")
    public Integer getServings() {
        return servings;
    }

    @ApiModelProperty(value = "")
    public List<String> getSuitabilities() {
        return suitabilities;
    }

    /**
     * title
     *
     * @return title
     **/
    @ApiModelProperty(example = "string", value = "")
    public String getTitle() {
        return title;
    }

    /**
     * totalTime
     *
     * @return totalTime
     **/
    @ApiModelProperty(example = "1", value = "")
    public Integer getTotalTime() {
        return totalTime;
    }

    /**
     * totalWeightGrams
     *
     * @return totalWeightGrams
     **/
    @ApiModelProperty(example = "1.0", value = "")
    public Float getTotalWeightGrams() {
        return totalWeightGrams;
    }

    /**
     * video URL
     *
     * @return videoUrl
     **/
    @ApiModelProperty(example = "string", value = "")
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Chaining example: new RecipeItem().id(7).title("Soup").servings(2) returns the same instance
     * with those three fields set and every other field still null.
     */
    public RecipeItem id(Integer id) {
        this.id = id;
        return this;
    }

    /**
     * Replaces the whole list and discards anything added earlier through addIngredientsItem.
     * Passing null returns the field to its unset state, after which addIngredientsItem starts a
     * new list.
     */
    public RecipeItem ingredients(List<RecipeIngredient> ingredients) {
        this.ingredients = ingredients;
        return this;
    }

    public RecipeItem intro(String intro) {
        this.intro = intro;
        return this;
    }

    public RecipeItem nutrition(RecipeNutrients nutrition) {
        this.nutrition = nutrition;
        return this;
    }

    public RecipeItem occasions(List<String> occasions) {
        this.occasions = occasions;
        return this;
    }

    public RecipeItem photoLargeUri(String photoLargeUri) {
        this.photoLargeUri = photoLargeUri;
        return this;
    }

    public RecipeItem photoPublicId(String photoPublicId) {
        this.photoPublicId = photoPublicId;
        return this;
    }

    public RecipeItem photoSecureUri(String photoSecureUri) {
        this.photoSecureUri = photoSecureUri;
        return this;
    }

    public RecipeItem photoSmallUri(String photoSmallUri) {
        this.photoSmallUri = photoSmallUri;
        return this;
    }

    public RecipeItem preparationTime(Integer preparationTime) {
        this.preparationTime = preparationTime;
        return this;
    }

    public RecipeItem rating(RecipeRating rating) {
        this.rating = rating;
        return this;
    }

    public RecipeItem servings(Integer servings) {
        this.servings = servings;
        return this;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Stores the caller's list by reference, so later addCategoriesItem calls append to that same
     * list.
     */
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setCookingInstructions(RecipeCookingInstructions cookingInstructions) {
        this.cookingInstructions = cookingInstructions;
    }

    public void setCookingTime(Integer cookingTime) {
        this.cookingTime = cookingTime;
    }

    public void setCountries(List<String> countries) {
        this.countries = countries;
    }

    public void setCuisines(List<String> cuisines) {
        this.cuisines = cuisines;
    }

    /**
     * Writes userFavorites. hashCode ignores this field, so changing it leaves the hash unchanged
     * while equals results can flip.
     */
    public void setFavorite(Boolean favorite) {
        this.userFavorites = favorite;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Stores the given list by reference; null clears it.
     */
    public void setIngredients(List<RecipeIngredient> ingredients) {
        this.ingredients = ingredients;
    }

    public void setIntro(String intro) {
        this.intro = intro;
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

    public void setPreparationTime(Integer preparationTime) {
        this.preparationTime = preparationTime;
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

    public void setTotalWeightGrams(Float totalWeightGrams) {
        this.totalWeightGrams = totalWeightGrams;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public RecipeItem suitabilities(List<String> suitabilities) {
        this.suitabilities = suitabilities;
        return this;
    }

    public RecipeItem title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Builds a multi-line dump with one "name: value" line per field in declaration order,
     * including userFavorites. Nested objects and lists go through toIndentedString so their inner
     * lines sit under this block.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class RecipeItem {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    totalTime: ").append(toIndentedString(totalTime)).append("\n");
        sb.append("    cookingTime: ").append(toIndentedString(cookingTime)).append("\n");
        sb.append("    cookingInstructions: ").append(toIndentedString(cookingInstructions)).append("\n");
        sb.append("    totalWeightGrams: ").append(toIndentedString(totalWeightGrams)).append("\n");
        sb.append("    preparationTime: ").append(toIndentedString(preparationTime)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    intro: ").append(toIndentedString(intro)).append("\n");
        sb.append("    videoUrl: ").append(toIndentedString(videoUrl)).append("\n");
        sb.append("    audioUrl: ").append(toIndentedString(audioUrl)).append("\n");
        sb.append("    servings: ").append(toIndentedString(servings)).append("\n");
        sb.append("    photoPublicId: ").append(toIndentedString(photoPublicId)).append("\n");
        sb.append("    photoSecureUri: ").append(toIndentedString(photoSecureUri)).append("\n");
        sb.append("    photoLargeUri: ").append(toIndentedString(photoLargeUri)).append("\n");
        sb.append("    photoSmallUri: ").append(toIndentedString(photoSmallUri)).append("\n");
        sb.append("    nutrition: ").append(toIndentedString(nutrition)).append("\n");
        sb.append("    cuisines: ").append(toIndentedString(cuisines)).append("\n");
        sb.append("    suitabilities: ").append(toIndentedString(suitabilities)).append("\n");
        sb.append("    occasions: ").append(toIndentedString(occasions)).append("\n");
        sb.append("    categories: ").append(toIndentedString(categories)).append("\n");
        sb.append("    countries: ").append(toIndentedString(countries)).append("\n");
        sb.append("    author: ").append(toIndentedString(author)).append("\n");
        sb.append("    ingredients: ").append(toIndentedString(ingredients)).append("\n");
        sb.append("    rating: ").append(toIndentedString(rating)).append("\n");
        sb.append("    userFavorites: ").append(toIndentedString(userFavorites)).append("\n");
        // Closes without a trailing newline, so text that embeds this output controls its own
        // final line break.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of throwing on toString.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break in the value's own text. For example, a nested
        // value printing as "class Inner {\n  a: 1\n}" becomes "class Inner {\n      a: 1\n    }",
        // so its lines sit one level deeper than the enclosing block.
        return o.toString().replace("\n", "\n    ");
    }

    public RecipeItem totalTime(Integer totalTime) {
        this.totalTime = totalTime;
        return this;
    }

    /**
     * Takes a Float, so a double literal needs an f suffix, as in totalWeightGrams(250f). null is
     * accepted and clears the value.
     */
    public RecipeItem totalWeightGrams(Float totalWeightGrams) {
        this.totalWeightGrams = totalWeightGrams;
        return this;
    }

    public RecipeItem videoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance short-circuits to true without comparing any field.
        if (this == o) {
            return true;
        }
        // Uses getClass instead of instanceof, so an instance of a subclass is never equal to a
        // plain RecipeItem, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecipeItem that = (RecipeItem) o;
        // The result is the AND of all field comparisons. Any single
        // differing field makes the result false. List fields compare element by element in order,
        // so the same entries in another order are unequal. Float fields use Float.equals, so NaN
        // equals NaN but 0.0f and -0.0f differ.
        return Objects.equals(this.id, that.id) &&
                Objects.equals(this.totalTime, that.totalTime) &&
                Objects.equals(this.cookingTime, that.cookingTime) &&
                Objects.equals(this.cookingInstructions, that.cookingInstructions) &&
                Objects.equals(this.totalWeightGrams, that.totalWeightGrams) &&
                Objects.equals(this.preparationTime, that.preparationTime) &&
                Objects.equals(this.title, that.title) &&
                Objects.equals(this.intro, that.intro) &&
                Objects.equals(this.videoUrl, that.videoUrl) &&
                Objects.equals(this.audioUrl, that.audioUrl) &&
                Objects.equals(this.servings, that.servings) &&
                Objects.equals(this.photoPublicId, that.photoPublicId) &&
                Objects.equals(this.photoSecureUri, that.photoSecureUri) &&
                Objects.equals(this.photoLargeUri, that.photoLargeUri) &&
                Objects.equals(this.photoSmallUri, that.photoSmallUri) &&
                Objects.equals(this.nutrition, that.nutrition) &&
                Objects.equals(this.cuisines, that.cuisines) &&
                Objects.equals(this.suitabilities, that.suitabilities) &&
                Objects.equals(this.occasions, that.occasions) &&
                Objects.equals(this.categories, that.categories) &&
                Objects.equals(this.countries, that.countries) &&
                Objects.equals(this.author, that.author) &&
                Objects.equals(this.ingredients, that.ingredients) &&
                Objects.equals(this.userFavorites, that.userFavorites) &&
                Objects.equals(this.rating, that.rating);
    }

    @Override
    public int hashCode() {
        // Objects.hash starts at 1 and folds in each value as 31 * result + hash, with null
        // contributing 0, in wrapping int arithmetic. userFavorites is not passed in, so items
        // that differ only in that flag share a hash. Equal items still always hash alike, because
        // every hashed field is also compared in equals.
        return Objects.hash(id, totalTime, cookingTime, cookingInstructions, totalWeightGrams, preparationTime, title, intro, videoUrl, audioUrl, servings, photoPublicId, photoSecureUri, photoLargeUri, photoSmallUri, nutrition, cuisines, suitabilities, occasions, categories, countries, author, ingredients, rating);
    }
}
