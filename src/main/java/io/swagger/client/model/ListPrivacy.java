/*
 * Carries one key and label pair that Gson fills from JSON by the names in @SerializedName; the
 * class adds no validation, so any string, including an empty one, is kept as sent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One privacy choice. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class ListPrivacy   {
  
  @SerializedName("key")
  private String key = null;
  
  @SerializedName("label")
  private String label = null;
  
  @ApiModelProperty(value = "")
  public String getKey() {
    return key;
  }
  public void setKey(String key) {
    this.key = key;
  }

  @ApiModelProperty(value = "")
  public String getLabel() {
    return label;
  }
  public void setLabel(String label) {
    this.label = label;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    ListPrivacy listPrivacy = (ListPrivacy) o;
    // A null field matches only a null field; otherwise String.equals decides, so differences in
    // case or whitespace make two choices unequal.
    return (this.key == null ? listPrivacy.key == null : this.key.equals(listPrivacy.key)) &&
        (this.label == null ? listPrivacy.label == null : this.label.equals(listPrivacy.label));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // With both fields null the hash is 31 * (31 * 17) = 16337, the same value every unset
    // instance gets, which keeps it consistent with equals.
    result = 31 * result + (key == null ? 0: key.hashCode());
    result = 31 * result + (label == null ? 0: label.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListPrivacy {\n");
    
    sb.append("  key: ").append(key).append("\n");
    sb.append("  label: ").append(label).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
