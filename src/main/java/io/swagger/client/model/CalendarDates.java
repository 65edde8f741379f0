/*
 * Wraps a list of date strings so it can be read from and written to JSON under the key dates, and
 * compares and hashes by the list's contents.
 */
package io.swagger.client.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Days that hold readings. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class CalendarDates   {
  
  /**
   * Dates stay unparsed text in whatever order the JSON gave them; equality depends on that order
   * and on exact spelling.
   */
  @SerializedName("dates")
  private List<String> dates = null;
  
  @ApiModelProperty(value = "")
  public List<String> getDates() {
    return dates;
  }
  public void setDates(List<String> dates) {
    this.dates = dates;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    CalendarDates calendarDates = (CalendarDates) o;
    return (this.dates == null ? calendarDates.dates == null : this.dates.equals(calendarDates.dates));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // An empty list and a null list hash differently: null adds 0, while an empty list contributes
    // 1.
    result = 31 * result + (dates == null ? 0: dates.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CalendarDates {\n");
    
    sb.append("  dates: ").append(dates).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
