package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One mood choice; mood names the emoji_<mood> drawable in lower case. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class ListMood   {
  
  @SerializedName("mood_id")
  private Integer moodId = null;
  
  @SerializedName("mood")
  private String mood = null;
  
  @ApiModelProperty(value = "")
  public Integer getMoodId() {
    return moodId;
  }
  public void setMoodId(Integer moodId) {
    this.moodId = moodId;
  }

  @ApiModelProperty(value = "")
  public String getMood() {
    return mood;
  }
  public void setMood(String mood) {
    this.mood = mood;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    ListMood listMood = (ListMood) o;
    return (this.moodId == null ? listMood.moodId == null : this.moodId.equals(listMood.moodId)) &&
        (this.mood == null ? listMood.mood == null : this.mood.equals(listMood.mood));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (moodId == null ? 0: moodId.hashCode());
    result = 31 * result + (mood == null ? 0: mood.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListMood {\n");
    
    sb.append("  moodId: ").append(moodId).append("\n");
    sb.append("  mood: ").append(mood).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
