/*
 * Carries two nullable Integer values that Gson maps to the JSON keys question_id and rating
 * through @SerializedName. Both fields start null, and the setters store any value, null included,
 * with no range check. equals and hashCode read the same two fields in the same order, so they
 * stay consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LessonRatingStartModel {
  
    /**
     * Gson matches on this key, not on the field name, so renaming the field keeps the JSON shape,
     * while editing the annotation changes it.
     */
    @SerializedName("question_id")
    private Integer questionId = null;

    public void setQuestionId(Integer questionId) {
        this.questionId= questionId;
    }
    
    /**
    * Get questionId
    * @return questionId
    **/
    @ApiModelProperty(value = "")
    public Integer getQuestionId() {
        return questionId;
    }
    
  
    @SerializedName("rating")
    private Integer rating = null;

    public void setRating(Integer rating) {
        this.rating= rating;
    }
    
    /**
    * Get rating
    * @return rating
    **/
    @ApiModelProperty(value = "")
    public Integer getRating() {
        return rating;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LessonRatingStartModel {\n");
        
        sb.append("  questionId: ").append(questionId).append("\n");
        sb.append("  rating: ").append(rating).append("\n");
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
    LessonRatingStartModel lessonRatingStartModel = (LessonRatingStartModel) o;
    return (this.questionId == null ? lessonRatingStartModel.questionId == null : this.questionId.equals(lessonRatingStartModel.questionId)) &&
        (this.rating == null ? lessonRatingStartModel.rating == null : this.rating.equals(lessonRatingStartModel.rating));
  }

  @Override
  public int hashCode() {
    // Seeded with 17 and mixed by 31 per field, with nulls adding 0: questionId 5 and rating 3
    // give 31*17+5 = 532, then 31*532+3 = 16495.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.questionId == null ? 0: this.questionId.hashCode());
    hashCode = 31 * hashCode + (this.rating == null ? 0: this.rating.hashCode());
    return hashCode;
  }
}
