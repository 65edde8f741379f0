package io.swagger.client.model;

import io.swagger.annotations.ApiModel;

/**
 * Named only by JsonUtil's type tables; no code reads its fields, so it holds none.
 */
@ApiModel(description = "")
public class StreamUser {

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class StreamUser {\n");
        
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
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    return hashCode;
  }
}
