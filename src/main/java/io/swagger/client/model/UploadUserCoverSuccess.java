package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a cover upload or removal.
 */
public class UploadUserCoverSuccess {
  @SerializedName("rows")
  private UploadUserCoverSuccessRows rows = null;

  public UploadUserCoverSuccessRows getRows() {
    return rows;
  }
}
