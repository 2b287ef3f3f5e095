/*
 * Holds two optional cluster settings, an EVC mode string and a HighAvailability object, as a JSON
 * body that Gson maps through the SerializedName keys. Each field has a fluent method that assigns
 * the value and returns this for chaining, plus a plain getter and setter. Both fields start as
 * null and no value is checked. equals, hashCode and toString all read the same two fields, so
 * adding a field means updating all three.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.clusters.HighAvailability;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Advanced Options used to add Cluster")
public class AdvancedOptions {
  @SerializedName("evcMode")
  private String evcMode = null;

  @SerializedName("highAvailability")
  private HighAvailability highAvailability = null;

  /**
   * Stores the string as given with no check against the modes listed in the schema example, so an
   * unknown or misspelled mode passes through unchanged.
   */
  public AdvancedOptions evcMode(String evcMode) {
    this.evcMode = evcMode;
    return this;
  }

  /**
   * EVC mode for new cluster, if needed
   * @return evcMode
   **/
  @Schema(example = "One among: INTEL_MEROM, INTEL_PENRYN, INTEL_NEALEM, INTEL_WESTMERE, INTEL_SANDYBRIDGE, INTEL_IVYBRIDGE, INTEL_HASWELL, INTEL_BROADWELL, INTEL_SKYLAKE, INTEL_CASCADELAKE, INTEL_ICELAKE, INTEL_SAPPHIRERAPIDS, AMD_REV_E, AMD_REV_F, AMD_GREYHOUND_NO3DNOW, AMD_GREYHOUND, AMD_BULLDOZER, AMD_PILEDRIVER, AMD_STREAMROLLER, AMD_ZEN, AMD_ZEN2, AMD_ZEN3, AMD_ZEN4", description = "EVC mode for new cluster, if needed")
  public String getEvcMode() {
    return evcMode;
  }

  public void setEvcMode(String evcMode) {
    this.evcMode = evcMode;
  }

  public AdvancedOptions highAvailability(HighAvailability highAvailability) {
    this.highAvailability = highAvailability;
    return this;
  }

  /**
   * Get highAvailability
   * @return highAvailability
   **/
  @Schema(description = "")
  public HighAvailability getHighAvailability() {
    return highAvailability;
  }

  public void setHighAvailability(HighAvailability highAvailability) {
    this.highAvailability = highAvailability;
  }

 
  /**
   * The getClass comparison means an instance never equals a subclass instance; Objects.equals
   * treats two null fields as equal, so two fresh instances are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AdvancedOptions advancedOptions = (AdvancedOptions) o;
    return Objects.equals(this.evcMode, advancedOptions.evcMode) &&
        Objects.equals(this.highAvailability, advancedOptions.highAvailability);
  }

  @Override
  public int hashCode() {
    return Objects.hash(evcMode, highAvailability);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AdvancedOptions {\n");
    
    sb.append("    evcMode: ").append(toIndentedString(evcMode)).append("\n");
    sb.append("    highAvailability: ").append(toIndentedString(highAvailability)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // For example, a nested value whose toString is "a\nb" becomes "a\n    b", so its later lines
    // sit under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
