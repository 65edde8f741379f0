/*
 * Describes one lesson entry as Gson reads it: ids and texts, a personalization flag, a completion
 * value read as BigDecimal, a nested GetLessonsListSuccessStatus under the key status, and a
 * BonusModule list under bonus_modules. The nested object and the list are compared, hashed and
 * printed through their own equals, hashCode and toString, so this class's results depend on
 * theirs. Fields stay null until a setter or the parser fills them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * One lesson of the course list, with its lock status and the bonus modules that follow it.
 */
@ApiModel(description = "")
public class GetLessonsListSuccess {
  
    /**
     * Gson matches the key course_id, not the Java name; week_name, image_url,
     * has_personalization, completion_percentage and bonus_modules below reach their fields the
     * same way.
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
    
  
    @SerializedName("week_name")
    private String weekName = null;

    public void setWeekName(String weekName) {
        this.weekName= weekName;
    }
    
    /**
    * Get weekName
    * @return weekName
    **/
    @ApiModelProperty(value = "")
    public String getWeekName() {
        return weekName;
    }
    
  
    @SerializedName("title")
    private String title = null;

    public void setTitle(String title) {
        this.title= title;
    }
    
    /**
    * Get title
    * @return title
    **/
    @ApiModelProperty(value = "")
    public String getTitle() {
        return title;
    }
    
  
    @SerializedName("image_url")
    private String imageUrl = null;

    public void setImageUrl(String imageUrl) {
        this.imageUrl= imageUrl;
    }
    
    /**
    * Get imageUrl
    * @return imageUrl
    **/
    @ApiModelProperty(value = "")
    public String getImageUrl() {
        return imageUrl;
    }
    
  
    @SerializedName("permalink")
    private String permalink = null;

    public void setPermalink(String permalink) {
        this.permalink= permalink;
    }
    
    /**
    * Get permalink
    * @return permalink
    **/
    @ApiModelProperty(value = "")
    public String getPermalink() {
        return permalink;
    }
    
  
    /**
     * Boxed Boolean: a missing key gives null, which is distinct from false and throws
     * NullPointerException if unboxed.
     */
    @SerializedName("has_personalization")
    private Boolean hasPersonalization = null;

    public void setHasPersonalization(Boolean hasPersonalization) {
        this.hasPersonalization= hasPersonalization;
    }
    
    /**
    * Get hasPersonalization
    * @return hasPersonalization
    **/
    @ApiModelProperty(value = "")
    public Boolean getHasPersonalization() {
        return hasPersonalization;
    }
    
  
    /**
     * BigDecimal keeps the value exactly as written, including its scale, so 50.0 and 50.00 are
     * different values for equals and hashCode below; compareTo tests numeric equality instead.
     */
    @SerializedName("completion_percentage")
    private BigDecimal completionPercentage = null;

    public void setCompletionPercentage(BigDecimal completionPercentage) {
        this.completionPercentage= completionPercentage;
    }
    
    /**
    * Get completionPercentage
    * @return completionPercentage
    **/
    @ApiModelProperty(value = "")
    public BigDecimal getCompletionPercentage() {
        return completionPercentage;
    }
    
  
    /**
     * The JSON object under status becomes a GetLessonsListSuccessStatus. getStatus() returns null
     * when that object is missing, so check it before calling getLocked().
     */
    @SerializedName("status")
    private GetLessonsListSuccessStatus status = null;

    public void setStatus(GetLessonsListSuccessStatus status) {
        this.status= status;
    }
    
    /**
    * Get status
    * @return status
    **/
    @ApiModelProperty(value = "")
    public GetLessonsListSuccessStatus getStatus() {
        return status;
    }
    
  
    /**
     * Gson fills this list in array order. It can be null rather than empty when the key is
     * missing, so check for null before iterating.
     */
    @SerializedName("bonus_modules")
    private List<BonusModule> bonusModules = null;

    public void setBonusModules(List<BonusModule> bonusModules) {
        this.bonusModules= bonusModules;
    }
    
    /**
    * Get bonusModules
    * @return bonusModules
    **/
    @ApiModelProperty(value = "")
    public List<BonusModule> getBonusModules() {
        return bonusModules;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetLessonsListSuccess {\n");
        
        sb.append("  courseId: ").append(courseId).append("\n");
        sb.append("  weekName: ").append(weekName).append("\n");
        sb.append("  title: ").append(title).append("\n");
        sb.append("  imageUrl: ").append(imageUrl).append("\n");
        sb.append("  permalink: ").append(permalink).append("\n");
        sb.append("  hasPersonalization: ").append(hasPersonalization).append("\n");
        sb.append("  completionPercentage: ").append(completionPercentage).append("\n");
        // status and bonusModules print through their own toString, so their multi-line blocks
        // appear nested here without extra indentation.
        sb.append("  status: ").append(status).append("\n");
        sb.append("  bonusModules: ").append(bonusModules).append("\n");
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
    GetLessonsListSuccess getLessonsListSuccess = (GetLessonsListSuccess) o;
    // Nine fields, each compared null-safely. completionPercentage uses BigDecimal.equals, so 50.0
    // against 50.00 makes two otherwise identical lessons unequal; status compares through
    // GetLessonsListSuccessStatus.equals.
    return (this.courseId == null ? getLessonsListSuccess.courseId == null : this.courseId.equals(getLessonsListSuccess.courseId)) &&
        (this.weekName == null ? getLessonsListSuccess.weekName == null : this.weekName.equals(getLessonsListSuccess.weekName)) &&
        (this.title == null ? getLessonsListSuccess.title == null : this.title.equals(getLessonsListSuccess.title)) &&
        (this.imageUrl == null ? getLessonsListSuccess.imageUrl == null : this.imageUrl.equals(getLessonsListSuccess.imageUrl)) &&
        (this.permalink == null ? getLessonsListSuccess.permalink == null : this.permalink.equals(getLessonsListSuccess.permalink)) &&
        (this.hasPersonalization == null ? getLessonsListSuccess.hasPersonalization == null : this.hasPersonalization.equals(getLessonsListSuccess.hasPersonalization)) &&
        (this.completionPercentage == null ? getLessonsListSuccess.completionPercentage == null : this.completionPercentage.equals(getLessonsListSuccess.completionPercentage)) &&
        (this.status == null ? getLessonsListSuccess.status == null : this.status.equals(getLessonsListSuccess.status)) &&
        (this.bonusModules == null ? getLessonsListSuccess.bonusModules == null : this.bonusModules.equals(getLessonsListSuccess.bonusModules));
  }

  @Override
  public int hashCode() {
    // Stays consistent with equals because it hashes the same nine fields; BigDecimal.hashCode
    // also reflects scale, so 50.0 and 50.00 hash differently as well.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.courseId == null ? 0: this.courseId.hashCode());
    hashCode = 31 * hashCode + (this.weekName == null ? 0: this.weekName.hashCode());
    hashCode = 31 * hashCode + (this.title == null ? 0: this.title.hashCode());
    hashCode = 31 * hashCode + (this.imageUrl == null ? 0: this.imageUrl.hashCode());
    hashCode = 31 * hashCode + (this.permalink == null ? 0: this.permalink.hashCode());
    hashCode = 31 * hashCode + (this.hasPersonalization == null ? 0: this.hasPersonalization.hashCode());
    hashCode = 31 * hashCode + (this.completionPercentage == null ? 0: this.completionPercentage.hashCode());
    hashCode = 31 * hashCode + (this.status == null ? 0: this.status.hashCode());
    hashCode = 31 * hashCode + (this.bonusModules == null ? 0: this.bonusModules.hashCode());
    return hashCode;
  }
}
