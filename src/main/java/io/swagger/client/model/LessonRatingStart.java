/*
 * Wraps a list of LessonRatingStartModel entries under the JSON key ratings. Everything beyond get
 * and set is handed to that list, whose equals and hashCode in turn call each entry's own.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * The ratings given to a lesson's start questions.
 */
@ApiModel(description = "")
public class LessonRatingStart {
  
    @SerializedName("ratings")
    private List<LessonRatingStartModel> ratings = null;

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to it show up here.
     */
    public void setRatings(List<LessonRatingStartModel> ratings) {
        this.ratings= ratings;
    }
    
    /**
    * Get ratings
    * @return ratings
    **/
    @ApiModelProperty(value = "")
    public List<LessonRatingStartModel> getRatings() {
        return ratings;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LessonRatingStart {\n");
        
        sb.append("  ratings: ").append(ratings).append("\n");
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
    LessonRatingStart lessonRatingStart = (LessonRatingStart) o;
    // List.equals is order-sensitive, so the same ratings in another order are unequal.
    return (this.ratings == null ? lessonRatingStart.ratings == null : this.ratings.equals(lessonRatingStart.ratings));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // A null list hashes to 527 and an empty list to 17 * 31 + 1 = 528, so the two states differ
    // in the hash as they do in equals.
    hashCode = 31 * hashCode + (this.ratings == null ? 0: this.ratings.hashCode());
    return hashCode;
  }
}
