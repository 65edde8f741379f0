/*
 * Groups a category, its paging data and a list of posts read from JSON by Gson. equals, hashCode
 * and toString delegate to the nested objects and the list, in that order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class WordPressHcpCat   {
  
  @SerializedName("paging")
  private WordPressHcpCatPaging paging = null;
  
  @SerializedName("category")
  private WordPressHcpCatCategory category = null;
  
  /**
   * Held by reference; getPosts returns this same list, so adding to it changes this object's
   * equals and hashCode results.
   */
  @SerializedName("posts")
  private List<WordPressHcpArticle> posts = null;

  @ApiModelProperty(value = "")
  public WordPressHcpCatPaging getPaging() {
    return paging;
  }
  public void setPaging(WordPressHcpCatPaging paging) {
    this.paging = paging;
  }

  @ApiModelProperty(value = "")
  public WordPressHcpCatCategory getCategory() {
    return category;
  }
  public void setCategory(WordPressHcpCatCategory category) {
    this.category = category;
  }

  @ApiModelProperty(value = "")
  public List<WordPressHcpArticle> getPosts() {
    return posts;
  }
  public void setPosts(List<WordPressHcpArticle> posts) {
    this.posts = posts;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    WordPressHcpCat wordPressHcpCat = (WordPressHcpCat) o;
    // Two instances are equal only when paging, category and posts are each both null or equal,
    // with posts compared element by element in list order.
    return (this.paging == null ? wordPressHcpCat.paging == null : this.paging.equals(wordPressHcpCat.paging)) &&
        (this.category == null ? wordPressHcpCat.category == null : this.category.equals(wordPressHcpCat.category)) &&
        (this.posts == null ? wordPressHcpCat.posts == null : this.posts.equals(wordPressHcpCat.posts));
  }

  @Override
  public int hashCode() {
    // With all three fields null the result is 17*31*31*31 = 506447.
    int result = 17;
    result = 31 * result + (paging == null ? 0: paging.hashCode());
    result = 31 * result + (category == null ? 0: category.hashCode());
    result = 31 * result + (posts == null ? 0: posts.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    // Nested objects print through their own toString output.
    StringBuilder sb = new StringBuilder();
    sb.append("class WordPressHcpCat {\n");
    
    sb.append("  paging: ").append(paging).append("\n");
    sb.append("  category: ").append(category).append("\n");
    sb.append("  posts: ").append(posts).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
