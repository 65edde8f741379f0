package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A value drawn instead of the per-day point for one label. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class GraphOverride   {
  
  @SerializedName("label")
  private String label = null;
  
  @SerializedName("series")
  private Integer series = null;
  
  @SerializedName("value")
  private Float value = null;
  
  @ApiModelProperty(value = "")
  public String getLabel() {
    return label;
  }
  public void setLabel(String label) {
    this.label = label;
  }

  @ApiModelProperty(value = "")
  public Integer getSeries() {
    return series;
  }
  public void setSeries(Integer series) {
    this.series = series;
  }

  @ApiModelProperty(value = "")
  public Float getValue() {
    return value;
  }
  public void setValue(Float value) {
    this.value = value;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    GraphOverride graphOverride = (GraphOverride) o;
    return (this.label == null ? graphOverride.label == null : this.label.equals(graphOverride.label)) &&
        (this.series == null ? graphOverride.series == null : this.series.equals(graphOverride.series)) &&
        (this.value == null ? graphOverride.value == null : this.value.equals(graphOverride.value));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (label == null ? 0: label.hashCode());
    result = 31 * result + (series == null ? 0: series.hashCode());
    result = 31 * result + (value == null ? 0: value.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GraphOverride {\n");
    
    sb.append("  label: ").append(label).append("\n");
    sb.append("  series: ").append(series).append("\n");
    sb.append("  value: ").append(value).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
