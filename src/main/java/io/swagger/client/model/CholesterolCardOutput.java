/*
 * Holds the fields of one card-style JSON response: a measure string; four Float readings (total,
 * hdl, ldl, triglycerides); a date string; a no_setting flag; message and sub_message texts; and a
 * nested CholesterolCardOutputMissingSettings object. Gson maps the snake_case keys no_setting,
 * sub_message and missing_settings onto camelCase fields. Renaming a Java field is harmless, but
 * changing a @SerializedName value breaks parsing. equals, hashCode and toString cover all ten
 * fields and reach into the nested object through its own methods, so its contents, not its
 * identity, decide equality.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class CholesterolCardOutput {
  
  @SerializedName("measure")
  private String measure = null;

  /**
   * The readings are Float wrappers, so a reading absent from the JSON stays null instead of 0.0,
   * and the setters accept null.
   */
  @SerializedName("total")
  private Float total = null;

  @SerializedName("hdl")
  private Float hdl = null;

  @SerializedName("ldl")
  private Float ldl = null;

  @SerializedName("triglycerides")
  private Float triglycerides = null;

  /**
   * date is kept as a raw string; nothing here parses, validates or orders it.
   */
  @SerializedName("date")
  private String date = null;

  /**
   * Gson reads and writes this Boolean under the key no_setting; it is null when the key is
   * absent.
   */
  @SerializedName("no_setting")
  private Boolean noSetting = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("sub_message")
  private String subMessage = null;

  /**
   * The nested object stored under missing_settings is held by reference. Changes made through the
   * object returned by getMissingSettings therefore show up in this card too.
   */
  @SerializedName("missing_settings")
  private CholesterolCardOutputMissingSettings missingSettings = null;

  /**
   * The no-arg constructor leaves all ten fields null until Gson or the setters fill them.
   */
  public CholesterolCardOutput () { }

  @ApiModelProperty(value = "")
  public String getDate() {
    return date;
  }

  @ApiModelProperty(value = "")
  public Float getHdl() {
    return hdl;
  }

  @ApiModelProperty(value = "")
  public Float getLdl() {
    return ldl;
  }

  @ApiModelProperty(value = "")
  public String getMeasure() {
    return measure;
  }

  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  @ApiModelProperty(value = "")
  public CholesterolCardOutputMissingSettings getMissingSettings() {
    return missingSettings;
  }

  @ApiModelProperty(value = "")
  public Boolean getNoSetting() {
    return noSetting;
  }

  @ApiModelProperty(value = "")
  public String getSubMessage() {
    return subMessage;
  }

  @ApiModelProperty(value = "")
  public Float getTotal() {
    return total;
  }

  @ApiModelProperty(value = "")
  public Float getTriglycerides() {
    return triglycerides;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setHdl(Float hdl) {
    this.hdl = hdl;
  }

  public void setLdl(Float ldl) {
    this.ldl = ldl;
  }

  public void setMeasure(String measure) {
    this.measure = measure;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setMissingSettings(CholesterolCardOutputMissingSettings missingSettings) {
    this.missingSettings = missingSettings;
  }

  public void setNoSetting(Boolean noSetting) {
    this.noSetting = noSetting;
  }

  public void setSubMessage(String subMessage) {
    this.subMessage = subMessage;
  }

  public void setTotal(Float total) {
    this.total = total;
  }

  public void setTriglycerides(Float triglycerides) {
    this.triglycerides = triglycerides;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CholesterolCardOutput cholesterolCardOutput = (CholesterolCardOutput) o;
    // Float.equals compares bit patterns, so NaN equals NaN but 0.0f and -0.0f differ.
    // missingSettings is compared through its own equals, which compares its list element by
    // element.
    return (this.measure == null ? cholesterolCardOutput.measure == null : this.measure.equals(cholesterolCardOutput.measure))  && 
        (this.total == null ? cholesterolCardOutput.total == null : this.total.equals(cholesterolCardOutput.total))  && 
        (this.hdl == null ? cholesterolCardOutput.hdl == null : this.hdl.equals(cholesterolCardOutput.hdl))  && 
        (this.ldl == null ? cholesterolCardOutput.ldl == null : this.ldl.equals(cholesterolCardOutput.ldl))  && 
        (this.triglycerides == null ? cholesterolCardOutput.triglycerides == null : this.triglycerides.equals(cholesterolCardOutput.triglycerides))  && 
        (this.date == null ? cholesterolCardOutput.date == null : this.date.equals(cholesterolCardOutput.date))  && 
        (this.noSetting == null ? cholesterolCardOutput.noSetting == null : this.noSetting.equals(cholesterolCardOutput.noSetting))  && 
        (this.message == null ? cholesterolCardOutput.message == null : this.message.equals(cholesterolCardOutput.message))  && 
        (this.subMessage == null ? cholesterolCardOutput.subMessage == null : this.subMessage.equals(cholesterolCardOutput.subMessage))  && 
        (this.missingSettings == null ? cholesterolCardOutput.missingSettings == null : this.missingSettings.equals(cholesterolCardOutput.missingSettings))
    ;
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = hashCode * 31 + (this.measure == null ? 0: this.measure.hashCode());
    // Float.hashCode uses the same bit pattern as Float.equals, which keeps hashing consistent
    // with the comparison above.
    hashCode = hashCode * 31 + (this.total == null ? 0: this.total.hashCode());
    hashCode = hashCode * 31 + (this.hdl == null ? 0: this.hdl.hashCode());
    hashCode = hashCode * 31 + (this.ldl == null ? 0: this.ldl.hashCode());
    hashCode = hashCode * 31 + (this.triglycerides == null ? 0: this.triglycerides.hashCode());
    hashCode = hashCode * 31 + (this.date == null ? 0: this.date.hashCode());
    hashCode = hashCode * 31 + (this.noSetting == null ? 0: this.noSetting.hashCode());
    hashCode = hashCode * 31 + (this.message == null ? 0: this.message.hashCode());
    hashCode = hashCode * 31 + (this.subMessage == null ? 0: this.subMessage.hashCode());
    // The nested object's hash is folded in last. If missingSettings or its list is changed while
    // this card is a HashMap key or HashSet member, the stored hash goes stale and lookups miss
    // it.
    hashCode = hashCode * 31 + (this.missingSettings == null ? 0: this.missingSettings.hashCode());
    return hashCode;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CholesterolCardOutput {\n");
    
    sb.append("  measure: ").append(measure).append("\n");
    sb.append("  total: ").append(total).append("\n");
    sb.append("  hdl: ").append(hdl).append("\n");
    sb.append("  ldl: ").append(ldl).append("\n");
    sb.append("  triglycerides: ").append(triglycerides).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("  noSetting: ").append(noSetting).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  subMessage: ").append(subMessage).append("\n");
    // The nested object's own multi-line toString is appended without indentation. Its trailing
    // newline plus this one leaves a blank line before the closing brace.
    sb.append("  missingSettings: ").append(missingSettings).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
