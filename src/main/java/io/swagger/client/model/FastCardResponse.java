package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Fasting section of an add-progress post. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class FastCardResponse   {
  
  @SerializedName("hours")
  private Float hours = null;
  
  @SerializedName("date")
  private String date = null;
  
  @ApiModelProperty(value = "")
  public Float getHours() {
    return hours;
  }
  public void setHours(Float hours) {
    this.hours = hours;
  }

  @ApiModelProperty(value = "")
  public String getDate() {
    return date;
  }
  public void setDate(String date) {
    this.date = date;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    FastCardResponse fastCardResponse = (FastCardResponse) o;
    return (this.hours == null ? fastCardResponse.hours == null : this.hours.equals(fastCardResponse.hours)) &&
        (this.date == null ? fastCardResponse.date == null : this.date.equals(fastCardResponse.date));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (hours == null ? 0: hours.hashCode());
    result = 31 * result + (date == null ? 0: date.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FastCardResponse {\n");
    
    sb.append("  hours: ").append(hours).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
