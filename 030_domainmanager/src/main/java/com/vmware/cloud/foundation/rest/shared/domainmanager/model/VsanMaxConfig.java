/*
 * Holds two optional Boolean switches for a cluster's vSAN Max setup, and Gson maps them to and
 * from JSON through the @SerializedName keys. Each value can be set by a chaining method that
 * returns the same instance or by a plain setter. The equals, hashCode and toString methods all
 * read both fields, so a new field has to be added to all three.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * This spec contains cluster vSAN MAX configuration
 */
@Schema(description = "This spec contains cluster vSAN MAX configuration")

public class VsanMaxConfig {
  /**
   * A boxed Boolean lets null mean that the key was absent from the JSON, which is a different
   * state from an explicit false.
   */
  @SerializedName("enableVsanMax")
  private Boolean enableVsanMax = null;

  @SerializedName("enableVsanExternalNetwork")
  private Boolean enableVsanExternalNetwork = null;

  public VsanMaxConfig enableVsanMax(Boolean enableVsanMax) {
    this.enableVsanMax = enableVsanMax;
    return this;
  }

  /**
   * Field to enable Vsan Max on the Cluster
   * @return enableVsanMax
   **/
  @Schema(description = "Field to enable Vsan Max on the Cluster")

  public Boolean isEnableVsanMax() {
    // This may return null, and unboxing that result into a primitive boolean then throws
    // NullPointerException.
    return enableVsanMax;
  }

  public void setEnableVsanMax(Boolean enableVsanMax) {
    this.enableVsanMax = enableVsanMax;
  }

  public VsanMaxConfig enableVsanExternalNetwork(Boolean enableVsanExternalNetwork) {
    this.enableVsanExternalNetwork = enableVsanExternalNetwork;
    return this;
  }

  /**
   * Field to enable Vsan Max External Network on the Cluster
   * @return enableVsanExternalNetwork
   **/
  @Schema(description = "Field to enable Vsan Max External Network on the Cluster")

  public Boolean isEnableVsanExternalNetwork() {
    return enableVsanExternalNetwork;
  }

  public void setEnableVsanExternalNetwork(Boolean enableVsanExternalNetwork) {
    this.enableVsanExternalNetwork = enableVsanExternalNetwork;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // VsanMaxConfig, even when its field values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VsanMaxConfig vsanMaxConfig = (VsanMaxConfig) o;
    return Objects.equals(this.enableVsanMax, vsanMaxConfig.enableVsanMax) &&
        Objects.equals(this.enableVsanExternalNetwork, vsanMaxConfig.enableVsanExternalNetwork);
  }

  @Override
  public int hashCode() {
    // Objects.hash accepts null elements, so an instance with both flags unset still hashes
    // without error, and it matches any other instance with both flags unset.
    return Objects.hash(enableVsanMax, enableVsanExternalNetwork);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VsanMaxConfig {\n");

    sb.append("    enableVsanMax: ").append(toIndentedString(enableVsanMax)).append("\n");
    sb.append("    enableVsanExternalNetwork: ").append(toIndentedString(enableVsanExternalNetwork)).append("\n");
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
    // Every line after the first is shifted right by four spaces, so a multi-line nested value
    // lines up under its field label; a null field prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
