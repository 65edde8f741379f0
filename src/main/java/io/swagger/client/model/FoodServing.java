/*
 * Describes one serving of a food: its id, two descriptive strings, a metric unit label and a
 * nested nutrient object. Gson fills each from a snake_case key and leaves it null when the key is
 * missing. The accessors store and return references as they are, so the NutrientModel returned by
 * getNutrients is the same object this serving holds. equals, hashCode and toString follow the
 * same five fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * One serving of a food with its nutrients for one portion.
 */
@ApiModel(description = "")
public class FoodServing {
  /**
   * Same Integer type as fsServingId in FoodOutputModel, so the two can be compared directly with
   * equals.
   */
  @SerializedName("serving_id")
  private Integer servingId = null;

  @SerializedName("serving_description")
  private String servingDescription = null;

  @SerializedName("measurement_description")
  private String measurementDescription = null;

  /**
   * Only a label string; no code here converts quantities between units.
   */
  @SerializedName("metric_serving_unit")
  private String metricServingUnit = null;

  @SerializedName("nutrients")
  private NutrientModel nutrients = null;

  @ApiModelProperty(value = "")
  public Integer getServingId() {
    return servingId;
  }

  public void setServingId(Integer servingId) {
    this.servingId = servingId;
  }

  @ApiModelProperty(value = "")
  public String getServingDescription() {
    return servingDescription;
  }

  public void setServingDescription(String servingDescription) {
    this.servingDescription = servingDescription;
  }

  @ApiModelProperty(value = "")
  public String getMeasurementDescription() {
    return measurementDescription;
  }

  public void setMeasurementDescription(String measurementDescription) {
    this.measurementDescription = measurementDescription;
  }

  @ApiModelProperty(value = "")
  public String getMetricServingUnit() {
    return metricServingUnit;
  }

  public void setMetricServingUnit(String metricServingUnit) {
    this.metricServingUnit = metricServingUnit;
  }

  @ApiModelProperty(value = "")
  public NutrientModel getNutrients() {
    return nutrients;
  }

  /**
   * Keeps the passed object itself. Changing that object later also changes this serving's equals
   * and hashCode results, which matters if the serving sits in a HashSet or is a HashMap key.
   */
  public void setNutrients(NutrientModel nutrients) {
    this.nutrients = nutrients;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoodServing foodServing = (FoodServing) o;
    // The nutrients comparison goes through Objects.equals to NutrientModel's own equals.
    return Objects.equals(this.servingId, foodServing.servingId) &&
        Objects.equals(this.servingDescription, foodServing.servingDescription) &&
        Objects.equals(this.measurementDescription, foodServing.measurementDescription) &&
        Objects.equals(this.metricServingUnit, foodServing.metricServingUnit) &&
        Objects.equals(this.nutrients, foodServing.nutrients);
  }

  @Override
  public int hashCode() {
    return Objects.hash(servingId, servingDescription, measurementDescription, metricServingUnit, nutrients);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodServing {\n");
    sb.append("  servingId: ").append(servingId).append("\n");
    sb.append("  servingDescription: ").append(servingDescription).append("\n");
    sb.append("  measurementDescription: ").append(measurementDescription).append("\n");
    sb.append("  metricServingUnit: ").append(metricServingUnit).append("\n");
    sb.append("  nutrients: ").append(nutrients).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
