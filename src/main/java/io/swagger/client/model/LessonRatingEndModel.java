/*
 * Carries the course id and an integer rating under the JSON keys course_id and rating. Nothing
 * here limits the rating to a scale, so any Integer, including a negative one or null, is stored
 * and sent as given. equals and hashCode use both fields, so an instance used as a hash key must
 * not change while it is stored.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The rating given when leaving a lesson.
 */
@ApiModel(description = "")
public class LessonRatingEndModel {
  
    @SerializedName("course_id")
    private Integer courseId = null;

    public void setCourseId(Integer courseId) {
        this.courseId= courseId;
    }
    
    /**
    * Get courseId
    * @return courseId
    **/
    @ApiModelProperty(value = "")
    public Integer getCourseId() {
        return courseId;
    }
    
  
    /**
     * Boxed, so a rating that is absent stays null instead of reading as 0.
     */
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
        sb.append("class LessonRatingEndModel {\n");
        
        sb.append("  courseId: ").append(courseId).append("\n");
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
    LessonRatingEndModel lessonRatingEndModel = (LessonRatingEndModel) o;
    // Both fields must match, with two nulls counting as a match, and a subclass never matches.
    return (this.courseId == null ? lessonRatingEndModel.courseId == null : this.courseId.equals(lessonRatingEndModel.courseId)) &&
        (this.rating == null ? lessonRatingEndModel.rating == null : this.rating.equals(lessonRatingEndModel.rating));
  }

  @Override
  public int hashCode() {
    // Example: courseId 1 and rating 4 give (527 + 1) * 31 + 4 = 16372.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.courseId == null ? 0: this.courseId.hashCode());
    hashCode = 31 * hashCode + (this.rating == null ? 0: this.rating.hashCode());
    return hashCode;
  }
}
