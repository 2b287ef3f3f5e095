package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents additional information regarding how the discovery will be executed
 */
public class DiscoveryOptions  {

  /**
   * A boxed Boolean with three states: true, false, or null when not sent. Callers must handle
   * null before unboxing.
   */
  @SerializedName("cacheTopology")
  private Boolean cacheTopology = null;

  @SerializedName("minimalDiscovery")
  private Boolean minimalDiscovery = null;

  public DiscoveryOptions cacheTopology(Boolean cacheTopology) {
    this.cacheTopology = cacheTopology;
    return this;
  }

   /**
   * Controls if the topology of the discovered inventory is cached
   * @return cacheTopology
  **/
  @Schema(description = "")
  public Boolean isCacheTopology() {
    // Returns the boxed value, so a caller that uses it in a boolean context throws a
    // NullPointerException when the option was never set.
    return cacheTopology;
  }

  public void setCacheTopology(Boolean cacheTopology) {
    this.cacheTopology = cacheTopology;
  }

  public DiscoveryOptions minimalDiscovery(Boolean minimalDiscovery) {
    this.minimalDiscovery = minimalDiscovery;
    return this;
  }

   /**
   * This flag determines if the minimal discovery should be executed
   * @return minimalDiscovery
  **/
  @Schema(description = "")
  public Boolean isMinimalDiscovery() {
    // Same as isCacheTopology: null means the flag was absent, which is not the same as false.
    return minimalDiscovery;
  }

  public void setMinimalDiscovery(Boolean minimalDiscovery) {
    this.minimalDiscovery = minimalDiscovery;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass instead of instanceof, so subclass instances never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DiscoveryOptions discoveryOptions = (DiscoveryOptions) o;
    // Both flags must match, with null equal only to null. An unset flag and an explicit false are
    // therefore different.
    return Objects.equals(this.cacheTopology, discoveryOptions.cacheTopology) &&
        Objects.equals(this.minimalDiscovery, discoveryOptions.minimalDiscovery);
  }

  @Override
  public int hashCode() {
    // Covers the same two fields as equals.
    return Objects.hash(cacheTopology, minimalDiscovery);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DiscoveryOptions {\n");
    
    sb.append("    cacheTopology: ").append(toIndentedString(cacheTopology)).append("\n");
    sb.append("    minimalDiscovery: ").append(toIndentedString(minimalDiscovery)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents following lines by four spaces so nested output stays aligned.
    return o.toString().replace("\n", "\n    ");
  }
}
