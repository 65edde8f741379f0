/*
 * Holds the reply to a cover upload or removal; with getters only, its fields change only through
 * reflection such as Gson's.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a cover upload or removal.
 */
public class UploadUserCoverSuccess {
  @SerializedName("rows")
  private UploadUserCoverSuccessRows rows = null;
  @SerializedName("complete")
  private Boolean complete = null;

  public Boolean getComplete() {
    return complete;
  }

  public UploadUserCoverSuccessRows getRows() {
    return rows;
  }
}
