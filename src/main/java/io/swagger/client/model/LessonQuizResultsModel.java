/*
 * Carries a quiz submission as Gson maps it to and from JSON: the course and quiz ids plus a list
 * of LessonQuizResultsModelSelectedAnswers. equals and hashCode cover all three fields and reach
 * each selected answer through that class's own equals and hashCode. toString prints the nested
 * answers inline through List.toString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * The answers the user picked in a lesson's quiz.
 */
@ApiModel(description = "")
public class LessonQuizResultsModel {
  
    /**
     * Boxed, so a course id that is absent stays null rather than becoming 0.
     */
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
    
  
    @SerializedName("quiz_id")
    private Integer quizId = null;

    public void setQuizId(Integer quizId) {
        this.quizId= quizId;
    }
    
    /**
    * Get quizId
    * @return quizId
    **/
    @ApiModelProperty(value = "")
    public Integer getQuizId() {
        return quizId;
    }
    
  
    /**
     * The list order matters to equals and hashCode: two submissions with the same pairs in
     * another order are unequal.
     */
    @SerializedName("selected_answers")
    private List<LessonQuizResultsModelSelectedAnswers> selectedAnswers = null;

    /**
     * Stores the caller's list reference without copying, so later changes to that list change
     * this object as well.
     */
    public void setSelectedAnswers(List<LessonQuizResultsModelSelectedAnswers> selectedAnswers) {
        this.selectedAnswers= selectedAnswers;
    }
    
    /**
    * Get selectedAnswers
    * @return selectedAnswers
    **/
    @ApiModelProperty(value = "")
    public List<LessonQuizResultsModelSelectedAnswers> getSelectedAnswers() {
        return selectedAnswers;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LessonQuizResultsModel {\n");
        
        sb.append("  courseId: ").append(courseId).append("\n");
        sb.append("  quizId: ").append(quizId).append("\n");
        sb.append("  selectedAnswers: ").append(selectedAnswers).append("\n");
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
    LessonQuizResultsModel lessonQuizResultsModel = (LessonQuizResultsModel) o;
    // Each field matches when both sides are null or both hold equal values. A subclass instance
    // never matches because of the getClass test.
    return (this.courseId == null ? lessonQuizResultsModel.courseId == null : this.courseId.equals(lessonQuizResultsModel.courseId)) &&
        (this.quizId == null ? lessonQuizResultsModel.quizId == null : this.quizId.equals(lessonQuizResultsModel.quizId)) &&
        (this.selectedAnswers == null ? lessonQuizResultsModel.selectedAnswers == null : this.selectedAnswers.equals(lessonQuizResultsModel.selectedAnswers));
  }

  @Override
  public int hashCode() {
    // Example with courseId 4, quizId 9 and a null list: 17 * 31 + 4 = 531, then 531 * 31 + 9 =
    // 16470, then 16470 * 31 + 0 = 510570.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.courseId == null ? 0: this.courseId.hashCode());
    hashCode = 31 * hashCode + (this.quizId == null ? 0: this.quizId.hashCode());
    hashCode = 31 * hashCode + (this.selectedAnswers == null ? 0: this.selectedAnswers.hashCode());
    return hashCode;
  }
}
