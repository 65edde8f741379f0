/*
 * Describes one device a user registered: userDeviceId, deviceId, nickname, serial number, MAC
 * address, platform, last sync time and a nested Device, each mapped from its snake_case JSON key.
 * lastSyncTime is kept as raw text, so nothing parses or checks it here. equals, hashCode and
 * toString each cover all eight fields in the same order, and the nested Device takes part through
 * its own equals, hashCode and toString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A device the user registered. lastSyncTime is date-time text.
 */
@ApiModel(description = "")
public class UserDevice {

  /**
   * userDeviceId and deviceId come from separate JSON keys; both are boxed, so an absent value
   * stays null.
   */
  @SerializedName("user_device_id")
  private Integer userDeviceId = null;
  @SerializedName("device_id")
  private Integer deviceId = null;
  @SerializedName("nickname")
  private String nickname = null;
  @SerializedName("serial_number")
  private String serialNumber = null;
  @SerializedName("mac_address")
  private String macAddress = null;
  @SerializedName("platform")
  private String platform = null;
  /**
   * Kept as a string, so two timestamps for the same instant written in different formats or
   * offsets compare as unequal in equals.
   */
  @SerializedName("last_sync_time")
  private String lastSyncTime = null;
  /**
   * The nested Device is stored by reference; changing it after setDevice changes this object's
   * equals and hashCode results.
   */
  @SerializedName("device")
  private Device device = null;

  @ApiModelProperty(value = "")
  public Integer getUserDeviceId() {
    return userDeviceId;
  }

  public void setUserDeviceId(Integer userDeviceId) {
    this.userDeviceId = userDeviceId;
  }

  @ApiModelProperty(value = "")
  public Integer getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(Integer deviceId) {
    this.deviceId = deviceId;
  }

  @ApiModelProperty(value = "")
  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  @ApiModelProperty(value = "")
  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  @ApiModelProperty(value = "")
  public String getMacAddress() {
    return macAddress;
  }

  public void setMacAddress(String macAddress) {
    this.macAddress = macAddress;
  }

  @ApiModelProperty(value = "")
  public String getPlatform() {
    return platform;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  @ApiModelProperty(value = "")
  public String getLastSyncTime() {
    return lastSyncTime;
  }

  public void setLastSyncTime(String lastSyncTime) {
    this.lastSyncTime = lastSyncTime;
  }

  @ApiModelProperty(value = "")
  public Device getDevice() {
    return device;
  }

  public void setDevice(Device device) {
    this.device = device;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserDevice that = (UserDevice) o;
    // Compares all eight fields with null equal only to null; the nested device is matched through
    // Device.equals, so its rules decide whether two otherwise identical records match.
    return (this.userDeviceId == null ? that.userDeviceId == null : this.userDeviceId.equals(that.userDeviceId)) &&
        (this.deviceId == null ? that.deviceId == null : this.deviceId.equals(that.deviceId)) &&
        (this.nickname == null ? that.nickname == null : this.nickname.equals(that.nickname)) &&
        (this.serialNumber == null ? that.serialNumber == null : this.serialNumber.equals(that.serialNumber)) &&
        (this.macAddress == null ? that.macAddress == null : this.macAddress.equals(that.macAddress)) &&
        (this.platform == null ? that.platform == null : this.platform.equals(that.platform)) &&
        (this.lastSyncTime == null ? that.lastSyncTime == null : this.lastSyncTime.equals(that.lastSyncTime)) &&
        (this.device == null ? that.device == null : this.device.equals(that.device));
  }

  @Override
  public int hashCode() {
    // Each field folds in as 31 * result + hash, null adding 0; for userDeviceId 1 and all else
    // null the value starts 17, then 31*17+1 = 528, then is multiplied by 31 for each of the seven
    // remaining fields, wrapping on int overflow.
    int result = 17;
    result = 31 * result + (userDeviceId == null ? 0: userDeviceId.hashCode());
    result = 31 * result + (deviceId == null ? 0: deviceId.hashCode());
    result = 31 * result + (nickname == null ? 0: nickname.hashCode());
    result = 31 * result + (serialNumber == null ? 0: serialNumber.hashCode());
    result = 31 * result + (macAddress == null ? 0: macAddress.hashCode());
    result = 31 * result + (platform == null ? 0: platform.hashCode());
    result = 31 * result + (lastSyncTime == null ? 0: lastSyncTime.hashCode());
    result = 31 * result + (device == null ? 0: device.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserDevice {\n");

    sb.append("  userDeviceId: ").append(userDeviceId).append("\n");
    sb.append("  deviceId: ").append(deviceId).append("\n");
    sb.append("  nickname: ").append(nickname).append("\n");
    sb.append("  serialNumber: ").append(serialNumber).append("\n");
    sb.append("  macAddress: ").append(macAddress).append("\n");
    sb.append("  platform: ").append(platform).append("\n");
    sb.append("  lastSyncTime: ").append(lastSyncTime).append("\n");
    // Appends the Device's toString output inline, so its lines follow the device label.
    sb.append("  device: ").append(device).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
