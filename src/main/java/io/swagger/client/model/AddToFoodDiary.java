/*
 * Carries a recipe id, a meal type id, servings and a date string, which Gson serializes by the
 * @SerializedName keys. Callers can fill it with plain setters or with chained methods that return
 * this. The chained date method takes an OffsetDateTime and stores its text, so the field Gson
 * sees is always a String.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * AddToFoodDiary
 */
public class AddToFoodDiary {
  @SerializedName("recipeId")
  private Integer recipeId = null;

  @SerializedName("mealTypeId")
  private Integer mealTypeId = null;

  /**
   * Float, so fractional servings are allowed and an unset value stays null.
   */
  @SerializedName("servings")
  private Float servings = null;

  @SerializedName("date")
  private String date = null;

  /**
   * Get date
   * @return date
  **/
  public String getDate() {
    return date;
  }

  /**
   * Get mealTypeId
   * @return mealTypeId
  **/
  public Integer getMealTypeId() {
    return mealTypeId;
  }

  /**
   * Get recipeId
   * @return recipeId
  **/
  public Integer getRecipeId() {
    return recipeId;
  }

  /**
   * Get servings
   * @return servings
  **/
  public Float getServings() {
    return servings;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AddToFoodDiary addToFoodDiary = (AddToFoodDiary) o;
    return Objects.equals(this.recipeId, addToFoodDiary.recipeId) &&
        Objects.equals(this.mealTypeId, addToFoodDiary.mealTypeId) &&
        Objects.equals(this.servings, addToFoodDiary.servings) &&
        Objects.equals(this.date, addToFoodDiary.date);
  }

  
  public AddToFoodDiary date(OffsetDateTime time) {
  	// Objects.toString with a null default keeps a null time as null instead of the text null.
  	// Otherwise the OffsetDateTime's own toString text is stored.
  	date = Objects.toString(time, null);
  	return this;
  }
  @Override
  public int hashCode() {
    // Objects.hash starts from 1 rather than the 17 used by the other models here. With all four
    // fields null it gives 31 to the fourth power, 923521. It covers the same four fields as
    // equals, which keeps the two consistent.
    return Objects.hash(recipeId, mealTypeId, servings, date);
  }

  public AddToFoodDiary mealTypeId(Integer mealTypeId) {
  	this.mealTypeId = mealTypeId;
  	return this;
  }

	public AddToFoodDiary recipeId(Integer recipeId) {
		this.recipeId = recipeId;
		return this;
	}

	public void setDate(String date) {
    this.date = date;
  }

  public void setMealTypeId(Integer mealTypeId) {
    this.mealTypeId = mealTypeId;
  }

  public void setRecipeId(Integer recipeId) {
    this.recipeId = recipeId;
  }

  public void setServings(Float servings) {
    this.servings = servings;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AddToFoodDiary {\n");
    
    sb.append("    recipeId: ").append(toIndentedString(recipeId)).append("\n");
    sb.append("    mealTypeId: ").append(toIndentedString(mealTypeId)).append("\n");
    sb.append("    servings: ").append(toIndentedString(servings)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    // Ends without a trailing newline, unlike the other models' toString.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline, so a multi-line value lines up under its label. A null
    // value becomes the text null.
    return o.toString().replace("\n", "\n    ");
  }
}
