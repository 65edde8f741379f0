/*
 * Holds a language id and its label in a Gson-mapped bean under the language_id and language keys,
 * with value equality, hashing and a printable form over both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The language of a user, as id and label.
 */
@ApiModel(description = "")
public class UserModelLanguage {

  @SerializedName("language_id")
  private Integer languageId = null;
  @SerializedName("language")
  private String language = null;

  @ApiModelProperty(value = "")
  public Integer getLanguageId() {
    return languageId;
  }

  public void setLanguageId(Integer languageId) {
    this.languageId = languageId;
  }

  @ApiModelProperty(value = "")
  public String getLanguage() {
    return language;
  }

  public void setLanguage(String language) {
    this.language = language;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserModelLanguage that = (UserModelLanguage) o;
    // Both fields must match; a null matches only null, and labels are compared case-sensitively,
    // so "English" and "english" are different.
    return (this.languageId == null ? that.languageId == null : this.languageId.equals(that.languageId)) &&
        (this.language == null ? that.language == null : this.language.equals(that.language));
  }

  @Override
  public int hashCode() {
    // With id 3 and the label "a", whose hash is 97: 31*17+3 = 530, then 31*530+97 = 16527.
    int result = 17;
    result = 31 * result + (languageId == null ? 0: languageId.hashCode());
    result = 31 * result + (language == null ? 0: language.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserModelLanguage {\n");

    // Fields print in declaration order, one per line.
    sb.append("  languageId: ").append(languageId).append("\n");
    sb.append("  language: ").append(language).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
