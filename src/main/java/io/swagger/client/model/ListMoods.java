package io.swagger.client.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Mood choices in three groups. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class ListMoods   {
  
  @SerializedName("mood")
  private List<ListMood> mood = null;
  
  @SerializedName("energy")
  private List<ListMood> energy = null;
  
  @SerializedName("health")
  private List<ListMood> health = null;
  
  @ApiModelProperty(value = "")
  public List<ListMood> getMood() {
    return mood;
  }
  public void setMood(List<ListMood> mood) {
    this.mood = mood;
  }

  @ApiModelProperty(value = "")
  public List<ListMood> getEnergy() {
    return energy;
  }
  public void setEnergy(List<ListMood> energy) {
    this.energy = energy;
  }

  @ApiModelProperty(value = "")
  public List<ListMood> getHealth() {
    return health;
  }
  public void setHealth(List<ListMood> health) {
    this.health = health;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    ListMoods listMoods = (ListMoods) o;
    return (this.mood == null ? listMoods.mood == null : this.mood.equals(listMoods.mood)) &&
        (this.energy == null ? listMoods.energy == null : this.energy.equals(listMoods.energy)) &&
        (this.health == null ? listMoods.health == null : this.health.equals(listMoods.health));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (mood == null ? 0: mood.hashCode());
    result = 31 * result + (energy == null ? 0: energy.hashCode());
    result = 31 * result + (health == null ? 0: health.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListMoods {\n");
    
    sb.append("  mood: ").append(mood).append("\n");
    sb.append("  energy: ").append(energy).append("\n");
    sb.append("  health: ").append(health).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
