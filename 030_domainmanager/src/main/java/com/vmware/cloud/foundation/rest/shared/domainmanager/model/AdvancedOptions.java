/*
 * Carries two optional settings, an evcMode string and a HighAvailability object, as a mutable
 * bean whose fields Gson maps to the JSON keys named in @SerializedName. Each field has a chaining
 * method that returns this and a plain setter. equals, hashCode and toString all cover the same
 * two fields, so two instances with equal field values compare equal and hash alike.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Advanced Options used to add Cluster
 */
@Schema(
    description = "Advanced Options used to add Cluster"
)
public class AdvancedOptions {
  /**
   * Starts null. toString prints it as the word null, and equals treats two nulls as equal.
   */
  @SerializedName("evcMode")
  private String evcMode = null;

  @SerializedName("highAvailability")
  private HighAvailability highAvailability = null;

  /**
   * Returns this so calls can chain, as in new AdvancedOptions().evcMode(m).highAvailability(h).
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

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because this compares getClass rather than using instanceof, a subclass instance is never
    // equal to a plain AdvancedOptions, even when the field values match.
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

    return "class AdvancedOptions {\n" +
        "    evcMode: " + toIndentedString(evcMode) + "\n" +
        "    highAvailability: " + toIndentedString(highAvailability) + "\n" +
        "}";
  }

  /**
  * Convert the given object to string with each line indented by 4 spaces
  * (except the first line).
  */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so nested objects line up under their
    // field label. For "a\nb" it returns "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
