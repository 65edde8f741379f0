/*
 * Holds six nullable fields describing one device, filled by Gson from snake_case JSON keys such
 * as "device_id" and "image_path_full". Callers read the values through the getters. equals,
 * hashCode and toString each walk the same six fields in declaration order. Adding or renaming a
 * field therefore means updating the annotation, equals, hashCode and toString together, or equal
 * objects may hash differently.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A supported measuring device.
 */
@ApiModel(description = "")
public class Device {

  /**
   * The annotation value, not the Java field name, is the JSON key. Renaming the field leaves
   * parsing unchanged, but changing the string stops this key from being read.
   */
  @SerializedName("device_id")
  private Integer deviceId = null;
  @SerializedName("device_type")
  private String deviceType = null;
  @SerializedName("connected_device_name")
  private String connectedDeviceName = null;
  /**
   * The text is stored as received, and nothing in this class checks its format.
   */
  @SerializedName("image_path_full")
  private String imagePathFull = null;
  @SerializedName("icon_blue")
  private String iconBlue = null;
  @SerializedName("icon_white")
  private String iconWhite = null;

  @ApiModelProperty(value = "")
  public Integer getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(Integer deviceId) {
    this.deviceId = deviceId;
  }

  @ApiModelProperty(value = "")
  public String getDeviceType() {
    return deviceType;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  @ApiModelProperty(value = "")
  public String getConnectedDeviceName() {
    return connectedDeviceName;
  }

  public void setConnectedDeviceName(String connectedDeviceName) {
    this.connectedDeviceName = connectedDeviceName;
  }

  @ApiModelProperty(value = "")
  public String getImagePathFull() {
    return imagePathFull;
  }

  public void setImagePathFull(String imagePathFull) {
    this.imagePathFull = imagePathFull;
  }

  @ApiModelProperty(value = "")
  public String getIconBlue() {
    return iconBlue;
  }

  public void setIconBlue(String iconBlue) {
    this.iconBlue = iconBlue;
  }

  @ApiModelProperty(value = "")
  public String getIconWhite() {
    return iconWhite;
  }

  public void setIconWhite(String iconWhite) {
    this.iconWhite = iconWhite;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Device that = (Device) o;
    // The && chain stops at the first field that differs. Fields that are null on both sides count
    // as equal.
    return (this.deviceId == null ? that.deviceId == null : this.deviceId.equals(that.deviceId)) &&
        (this.deviceType == null ? that.deviceType == null : this.deviceType.equals(that.deviceType)) &&
        (this.connectedDeviceName == null ? that.connectedDeviceName == null : this.connectedDeviceName.equals(that.connectedDeviceName)) &&
        (this.imagePathFull == null ? that.imagePathFull == null : this.imagePathFull.equals(that.imagePathFull)) &&
        (this.iconBlue == null ? that.iconBlue == null : this.iconBlue.equals(that.iconBlue)) &&
        (this.iconWhite == null ? that.iconWhite == null : this.iconWhite.equals(that.iconWhite));
  }

  @Override
  public int hashCode() {
    // The int arithmetic wraps on overflow, which does no harm to a hash. A Device with only
    // deviceId 5 set gives 532, then after five more multiplications by 31 the value wraps to
    // -1949160852.
    int result = 17;
    result = 31 * result + (deviceId == null ? 0: deviceId.hashCode());
    result = 31 * result + (deviceType == null ? 0: deviceType.hashCode());
    result = 31 * result + (connectedDeviceName == null ? 0: connectedDeviceName.hashCode());
    result = 31 * result + (imagePathFull == null ? 0: imagePathFull.hashCode());
    result = 31 * result + (iconBlue == null ? 0: iconBlue.hashCode());
    result = 31 * result + (iconWhite == null ? 0: iconWhite.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Each field is printed on its own line with a two-space indent, and null fields print as
    // null.
    sb.append("class Device {\n");

    sb.append("  deviceId: ").append(deviceId).append("\n");
    sb.append("  deviceType: ").append(deviceType).append("\n");
    sb.append("  connectedDeviceName: ").append(connectedDeviceName).append("\n");
    sb.append("  imagePathFull: ").append(imagePathFull).append("\n");
    sb.append("  iconBlue: ").append(iconBlue).append("\n");
    sb.append("  iconWhite: ").append(iconWhite).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
