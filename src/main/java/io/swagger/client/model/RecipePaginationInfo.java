/*
 * Holds paging counters and the previous and next strings that Gson reads from and writes to JSON
 * under the @SerializedName keys. The Swagger annotations add only documentation metadata. Every
 * field starts null, so a key missing from the JSON stays null instead of becoming zero. equals,
 * hashCode and toString all walk the same six fields, so a new field must be added to all three to
 * keep equal objects hashing alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class RecipePaginationInfo {
  /**
   * Boxed Integer rather than int, so an unsent count (null) stays distinct from a real zero; the
   * other three counters follow the same rule.
   */
  @SerializedName("totalItems")
  private Integer totalItems = null;

  @SerializedName("itemsPerPage")
  private Integer itemsPerPage = null;

  @SerializedName("actualPage")
  private Integer actualPage = null;

  @SerializedName("totalPages")
  private Integer totalPages = null;

  /**
   * Stored exactly as received and never parsed or checked here; equals treats null and an empty
   * string as different values.
   */
  @SerializedName("previous")
  private String previous = null;

  @SerializedName("next")
  private String next = null;

  /**
   * Compares field by field with null safety: two nulls match, but null against a value does not.
   * Because of the getClass test, a subclass instance is never equal to a plain
   * RecipePaginationInfo.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipePaginationInfo recipePaginationInfo = (RecipePaginationInfo) o;
    return (this.totalItems == null ? recipePaginationInfo.totalItems == null : this.totalItems.equals(recipePaginationInfo.totalItems))&&
        (this.itemsPerPage == null ? recipePaginationInfo.itemsPerPage == null : this.itemsPerPage.equals(recipePaginationInfo.itemsPerPage))&&
        (this.actualPage == null ? recipePaginationInfo.actualPage == null : this.actualPage.equals(recipePaginationInfo.actualPage))&&
        (this.totalPages == null ? recipePaginationInfo.totalPages == null : this.totalPages.equals(recipePaginationInfo.totalPages))&&
        (this.previous == null ? recipePaginationInfo.previous == null : this.previous.equals(recipePaginationInfo.previous))&&
        (this.next == null ? recipePaginationInfo.next == null : this.next.equals(recipePaginationInfo.next));
  }

  @ApiModelProperty(value = "")
  public Integer getActualPage() {
    return actualPage;
  }

  @ApiModelProperty(value = "")
  public Integer getItemsPerPage() {
    return itemsPerPage;
  }

  @ApiModelProperty(value = "")
  public String getNext() {
    return next;
  }

  @ApiModelProperty(value = "")
  public String getPrevious() {
    return previous;
  }

  @ApiModelProperty(value = "")
  public Integer getTotalItems() {
    return totalItems;
  }

  @ApiModelProperty(value = "")
  public Integer getTotalPages() {
    return totalPages;
  }

  /**
   * Folds the same fields as equals, starting at 17 and multiplying by 31, with null adding 0; int
   * overflow wraps silently. All fields are mutable, so a stored hash key must not be changed.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (totalItems == null ? 0: totalItems.hashCode());
    result = 31 * result + (itemsPerPage == null ? 0: itemsPerPage.hashCode());
    result = 31 * result + (actualPage == null ? 0: actualPage.hashCode());
    result = 31 * result + (totalPages == null ? 0: totalPages.hashCode());
    result = 31 * result + (previous == null ? 0: previous.hashCode());
    result = 31 * result + (next == null ? 0: next.hashCode());
    return result;
  }

  public void setActualPage(Integer actualPage) {
    this.actualPage = actualPage;
  }

  public void setItemsPerPage(Integer itemsPerPage) {
    this.itemsPerPage = itemsPerPage;
  }

  public void setNext(String next) {
    this.next = next;
  }

  public void setPrevious(String previous) {
    this.previous = previous;
  }

  public void setTotalItems(Integer totalItems) {
    this.totalItems = totalItems;
  }

  public void setTotalPages(Integer totalPages) {
    this.totalPages = totalPages;
  }

  /**
   * Writes one "  name: value" line per field, prints null as "null" and ends with a newline after
   * the brace.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipePaginationInfo {\n");
    
    sb.append("  totalItems: ").append(totalItems).append("\n");
    sb.append("  itemsPerPage: ").append(itemsPerPage).append("\n");
    sb.append("  actualPage: ").append(actualPage).append("\n");
    sb.append("  totalPages: ").append(totalPages).append("\n");
    sb.append("  previous: ").append(previous).append("\n");
    sb.append("  next: ").append(next).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
