/*
 * Holds two lists of MoodOutputModel read from JSON under most_recent and often_seen_together;
 * equals, hashCode and toString treat them as a pair and defer to each element's own methods.
 */
package io.swagger.client.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Mood summary: the moods most recently logged and those often logged together. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class MoodCardOutput   {
  
  @SerializedName("most_recent")
  private List<MoodOutputModel> mostRecent = null;
  
  /**
   * Kept apart from mostRecent; nothing here prevents an entry from appearing in both lists.
   */
  @SerializedName("often_seen_together")
  private List<MoodOutputModel> oftenSeenTogether = null;
  
  @ApiModelProperty(value = "")
  public List<MoodOutputModel> getMostRecent() {
    return mostRecent;
  }
  public void setMostRecent(List<MoodOutputModel> mostRecent) {
    this.mostRecent = mostRecent;
  }

  @ApiModelProperty(value = "")
  public List<MoodOutputModel> getOftenSeenTogether() {
    return oftenSeenTogether;
  }
  public void setOftenSeenTogether(List<MoodOutputModel> oftenSeenTogether) {
    this.oftenSeenTogether = oftenSeenTogether;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    MoodCardOutput moodCardOutput = (MoodCardOutput) o;
    // Both lists must match in order and content; a null list equals only null, never an empty
    // list.
    return (this.mostRecent == null ? moodCardOutput.mostRecent == null : this.mostRecent.equals(moodCardOutput.mostRecent)) &&
        (this.oftenSeenTogether == null ? moodCardOutput.oftenSeenTogether == null : this.oftenSeenTogether.equals(moodCardOutput.oftenSeenTogether));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (mostRecent == null ? 0: mostRecent.hashCode());
    // Each step multiplies by 31, so swapping the contents of the two lists changes the hash; with
    // both null it is 16337.
    result = 31 * result + (oftenSeenTogether == null ? 0: oftenSeenTogether.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MoodCardOutput {\n");
    
    // Each list prints through its own toString, nesting the element blocks.
    sb.append("  mostRecent: ").append(mostRecent).append("\n");
    sb.append("  oftenSeenTogether: ").append(oftenSeenTogether).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
