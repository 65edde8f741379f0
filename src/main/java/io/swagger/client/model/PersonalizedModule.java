/*
 * Holds three strings mapped from summary_title, thumb_image and local_language_video_app, with
 * each field declared next to its setter and getter. equals and hashCode cover all three fields,
 * and toString prints them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A video of a lesson personalised for the user's language.
 */
@ApiModel(description = "")
public class PersonalizedModule {
  
    /**
     * Gson finds fields by annotation, not by their place in the class, so declaring them between
     * methods does not change the JSON mapping.
     */
    @SerializedName("summary_title")
    private String summaryTitle = null;

    /**
     * Stores the value as given; null is accepted and reads back as null.
     */
    public void setSummaryTitle(String summaryTitle) {
        this.summaryTitle= summaryTitle;
    }
    
    /**
    * Get summaryTitle
    * @return summaryTitle
    **/
    @ApiModelProperty(value = "")
    public String getSummaryTitle() {
        return summaryTitle;
    }
    
  
    @SerializedName("thumb_image")
    private String thumbImage = null;

    public void setThumbImage(String thumbImage) {
        this.thumbImage= thumbImage;
    }
    
    /**
    * Get thumbImage
    * @return thumbImage
    **/
    @ApiModelProperty(value = "")
    public String getThumbImage() {
        return thumbImage;
    }
    
  
    /**
     * Kept as plain text from the server; nothing here checks it.
     */
    @SerializedName("local_language_video_app")
    private String localLanguageVideoApp = null;

    public void setLocalLanguageVideoApp(String localLanguageVideoApp) {
        this.localLanguageVideoApp= localLanguageVideoApp;
    }
    
    /**
    * Get localLanguageVideoApp
    * @return localLanguageVideoApp
    **/
    @ApiModelProperty(value = "")
    public String getLocalLanguageVideoApp() {
        return localLanguageVideoApp;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class PersonalizedModule {\n");
        
        sb.append("  summaryTitle: ").append(summaryTitle).append("\n");
        sb.append("  thumbImage: ").append(thumbImage).append("\n");
        sb.append("  localLanguageVideoApp: ").append(localLanguageVideoApp).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
  

  /**
   * Checks identity, then the exact class, then each string null-safely; note the Object
   * parameter, which makes this an override rather than an overload.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PersonalizedModule personalizedModule = (PersonalizedModule) o;
    return (this.summaryTitle == null ? personalizedModule.summaryTitle == null : this.summaryTitle.equals(personalizedModule.summaryTitle)) &&
        (this.thumbImage == null ? personalizedModule.thumbImage == null : this.thumbImage.equals(personalizedModule.thumbImage)) &&
        (this.localLanguageVideoApp == null ? personalizedModule.localLanguageVideoApp == null : this.localLanguageVideoApp.equals(personalizedModule.localLanguageVideoApp));
  }

  @Override
  public int hashCode() {
    // Example: with only thumbImage set, to a string whose hash is h, the steps give 17 * 31 =
    // 527, then 527 * 31 + h = 16337 + h, then (16337 + h) * 31 + 0.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.summaryTitle == null ? 0: this.summaryTitle.hashCode());
    hashCode = 31 * hashCode + (this.thumbImage == null ? 0: this.thumbImage.hashCode());
    hashCode = 31 * hashCode + (this.localLanguageVideoApp == null ? 0: this.localLanguageVideoApp.hashCode());
    return hashCode;
  }
}
