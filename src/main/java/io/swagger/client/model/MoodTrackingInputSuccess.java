/*
 * Pairs a reply message with a nested mood summary object that Gson builds from the moods key.
 * equals, hashCode and toString cover both fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Reply to a mood post: the message and the updated mood summary. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class MoodTrackingInputSuccess   {
  
  @SerializedName("message")
  private String message = null;
  
  @SerializedName("moods")
  private MoodCardOutput moods = null;
  
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }
  public void setMessage(String message) {
    this.message = message;
  }

  @ApiModelProperty(value = "")
  public MoodCardOutput getMoods() {
    return moods;
  }
  public void setMoods(MoodCardOutput moods) {
    this.moods = moods;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    // The test is null-safe per field, and comparing moods hands off to MoodCardOutput's own
    // equals, so equality of the whole reply depends on how that class defines it.
    MoodTrackingInputSuccess moodTrackingInputSuccess = (MoodTrackingInputSuccess) o;
    return (this.message == null ? moodTrackingInputSuccess.message == null : this.message.equals(moodTrackingInputSuccess.message)) &&
        (this.moods == null ? moodTrackingInputSuccess.moods == null : this.moods.equals(moodTrackingInputSuccess.moods));
  }

  @Override
  public int hashCode() {
    // A null moods adds 0, so two replies with equal messages and no summary hash the same.
    int result = 17;
    result = 31 * result + (message == null ? 0: message.hashCode());
    result = 31 * result + (moods == null ? 0: moods.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MoodTrackingInputSuccess {\n");
    
    sb.append("  message: ").append(message).append("\n");
    // The nested summary is printed through its own toString, so its lines appear inside this
    // block.
    sb.append("  moods: ").append(moods).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
