/*
 * Gson fills data from the JSON array under the key data, building one HeartRate per element, and
 * fills total from the key total. Nothing derives total from data.size(), so the two can differ,
 * and neither is checked.
 */
package io.swagger.client.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A page of heart-rate readings. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class HeartRateCollection   {
  
  @SerializedName("data")
  private List<HeartRate> data = null;
  
  @SerializedName("total")
  private Integer total = null;
  
  @ApiModelProperty(value = "")
  public List<HeartRate> getData() {
    return data;
  }
  public void setData(List<HeartRate> data) {
    this.data = data;
  }

  @ApiModelProperty(value = "")
  public Integer getTotal() {
    return total;
  }
  public void setTotal(Integer total) {
    this.total = total;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    HeartRateCollection heartRateCollection = (HeartRateCollection) o;
    // List.equals compares element by element, in order, through HeartRate.equals, so the same
    // readings in another order make the collections unequal.
    return (this.data == null ? heartRateCollection.data == null : this.data.equals(heartRateCollection.data)) &&
        (this.total == null ? heartRateCollection.total == null : this.total.equals(heartRateCollection.total));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (data == null ? 0: data.hashCode());
    result = 31 * result + (total == null ? 0: total.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class HeartRateCollection {\n");
    
    // Appending the list calls its toString, which nests each HeartRate's own multi-line block.
    sb.append("  data: ").append(data).append("\n");
    sb.append("  total: ").append(total).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
