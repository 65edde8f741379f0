/*
 * Carries the text of a surgery search, written to and read from the JSON key "query"; equals and
 * hashCode depend only on that string.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A surgery search query.
 */
@ApiModel(description = "")
public class SurgerySearchModel {

  @SerializedName("query")
  private String query = null;

  @ApiModelProperty(value = "")
  public String getQuery() {
    return query;
  }

  /**
   * The query is stored as given, with no trimming or checking, so null or blank text is kept
   * unchanged.
   */
  public void setQuery(String query) {
    this.query = query;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SurgerySearchModel that = (SurgerySearchModel) o;
    // Matching is exact and case-sensitive per String.equals; two objects with null queries are
    // equal and both hash to 527.
    return (this.query == null ? that.query == null : this.query.equals(that.query));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (query == null ? 0: query.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SurgerySearchModel {\n");

    sb.append("  query: ").append(query).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
