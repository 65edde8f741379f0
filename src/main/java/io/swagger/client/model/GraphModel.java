/*
 * Holds chart data as four Gson-mapped lists: override entries, series names, labels, and rows of
 * numbers. The getters and setters pass the list references through unchanged. A caller who edits
 * a returned list therefore edits this object's state and can change its hash. equals and hashCode
 * delegate to List's element-wise, order-sensitive versions, which reach into the GraphOverride
 * objects and the inner Float lists.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class GraphModel  {

  /**
   * Element comparison here rests on GraphOverride's own equals and hashCode.
   */
  @SerializedName("override")
  private List<GraphOverride> override = null;

  @SerializedName("series")
  private List<String> series = null;

  @SerializedName("labels")
  private List<String> labels = null;

  /**
   * Rows of boxed Float; Float.equals treats NaN as equal to NaN but 0.0f and -0.0f as different,
   * and the list comparison inherits that.
   */
  @SerializedName("data")
  private List<List<Float>> data = null;

   /**
   * Get override
   * @return override
  **/
  @ApiModelProperty(value = "")
  public List<GraphOverride> getOverride() {
    return override;
  }

  public void setOverride(List<GraphOverride> override) {
    this.override = override;
  }

   /**
   * Get series
   * @return series
  **/
  @ApiModelProperty(value = "")
  public List<String> getSeries() {
    return series;
  }

  public void setSeries(List<String> series) {
    this.series = series;
  }

   /**
   * Get labels
   * @return labels
  **/
  @ApiModelProperty(value = "")
  public List<String> getLabels() {
    return labels;
  }

  public void setLabels(List<String> labels) {
    this.labels = labels;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<List<Float>> getData() {
    return data;
  }

  public void setData(List<List<Float>> data) {
    this.data = data;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GraphModel graphModel = (GraphModel) o;
    // A null list equals only null; an empty list and null are different, so a payload missing a
    // key differs from one that sends an empty array.
    return (this.override == null ? graphModel.override == null : this.override.equals(graphModel.override)) &&
        (this.series == null ? graphModel.series == null : this.series.equals(graphModel.series)) &&
        (this.labels == null ? graphModel.labels == null : this.labels.equals(graphModel.labels)) &&
        (this.data == null ? graphModel.data == null : this.data.equals(graphModel.data));
  }

  @Override
  public int hashCode() {
    return (((527 + (this.override == null ? 0: this.override.hashCode())) * 31 + (this.series == null ? 0: this.series.hashCode())) * 31 + (this.labels == null ? 0: this.labels.hashCode())) * 31 + (this.data == null ? 0: this.data.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GraphModel {\n");
    
    // Lists print through their own toString, so long data rows produce very long single-line
    // output.
    sb.append("  override: ").append(override).append("\n");
    sb.append("  series: ").append(series).append("\n");
    sb.append("  labels: ").append(labels).append("\n");
    sb.append("  data: ").append(data).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
