/*
 * Models a report as a Gson object holding two Integer identifiers (reason_id, type_id) and a
 * TypeEnum category. All three start null and are set only through void setters. equals, hashCode
 * and toString each walk the fields in the order reasonId, typeId, type, treating null as a value
 * of its own.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class Report   {
  
  @SerializedName("reason_id")
  private Integer reasonId = null;
  @SerializedName("type_id")
  private Integer typeId = null;
  /**
   * Gson matches the JSON string for this key to a TypeEnum constant by name, e.g.
   * "THREAD_ANSWER"; the constants carry no SerializedName, so the text must equal the Java names
   * exactly.
   */
  @SerializedName("type")
  private TypeEnum type = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    THREAD_QUESTION,
    THREAD_ANSWER,
    LIFE_REPLY,
    LIFE_SUBREPLY
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Report report = (Report) o;
    // Each field is compared null-safely, and all three must match.
    return (this.reasonId == null ? report.reasonId == null : this.reasonId.equals(report.reasonId)) &&
        (this.typeId == null ? report.typeId == null : this.typeId.equals(report.typeId)) &&
        (this.type == null ? report.type == null : this.type.equals(report.type));
  }

   /**
   * Get reasonId
   * @return reasonId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getReasonId() {
    // required = true only marks the property in generated API documentation; the class still
    // holds and returns null when nothing was set.
    return reasonId;
  }

   /**
   * Get type
   * @return type
  **/
  @ApiModelProperty(required = true, value = "")
  public TypeEnum getType() {
    return type;
  }

   /**
   * Get typeId
   * @return typeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getTypeId() {
    return typeId;
  }

  @Override
  public int hashCode() {
    // Example: reasonId 1, typeId 2, no type gives 17*31+1 = 528, 528*31+2 = 16370, 16370*31+0 =
    // 507470.
    int result = 17;
    result = 31 * result + (reasonId == null ? 0: reasonId.hashCode());
    result = 31 * result + (typeId == null ? 0: typeId.hashCode());
    // An enum's hashCode is identity-based, so a Report with a type can hash differently in
    // separate JVM runs; equal objects still match within one run.
    result = 31 * result + (type == null ? 0: type.hashCode());
    return result;
  }

  public void setReasonId(Integer reasonId) {
    this.reasonId = reasonId;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public void setTypeId(Integer typeId) {
    this.typeId = typeId;
  }

  
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Report {\n");
    
    sb.append("  reasonId: ").append(reasonId).append("\n");
    sb.append("  typeId: ").append(typeId).append("\n");
    sb.append("  type: ").append(type).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
