package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class WordPressHcpCats {
  
    @SerializedName("term_id")
    private Integer termId = null;

    public void setTermId(Integer termId) {
        this.termId= termId;
    }
    
    /**
    * Get termId
    * @return termId
    **/
    @ApiModelProperty(value = "")
    public Integer getTermId() {
        return termId;
    }
    
  
    @SerializedName("name")
    private String name = null;

    public void setName(String name) {
        this.name= name;
    }
    
    /**
    * Get name
    * @return name
    **/
    @ApiModelProperty(value = "")
    public String getName() {
        return name;
    }
    
  
    @SerializedName("count")
    private Integer count = null;

    public void setCount(Integer count) {
        this.count= count;
    }
    
    /**
    * Get count
    * @return count
    **/
    @ApiModelProperty(value = "")
    public Integer getCount() {
        return count;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class WordPressHcpCats {\n");
        
        sb.append("  termId: ").append(termId).append("\n");
        sb.append("  name: ").append(name).append("\n");
        sb.append("  count: ").append(count).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WordPressHcpCats wordPressHcpCats = (WordPressHcpCats) o;
    return (this.termId == null ? wordPressHcpCats.termId == null : this.termId.equals(wordPressHcpCats.termId)) &&
        (this.name == null ? wordPressHcpCats.name == null : this.name.equals(wordPressHcpCats.name)) &&
        (this.count == null ? wordPressHcpCats.count == null : this.count.equals(wordPressHcpCats.count));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.termId == null ? 0: this.termId.hashCode());
    hashCode = 31 * hashCode + (this.name == null ? 0: this.name.hashCode());
    hashCode = 31 * hashCode + (this.count == null ? 0: this.count.hashCode());
    return hashCode;
  }
}
