/*
 * Carries the settings a caller supplies for one distributed-switch LAG: name, uplink count, LACP
 * mode, load-balancing mode and LACP timeout mode. Gson reads and writes each field under the JSON
 * key in its @SerializedName. The @Schema annotations mark all five fields as required and list
 * example values, but this only describes the API: the fluent methods and setters store whatever
 * they are given, null included, with no check. equals, hashCode and toString each cover the same
 * five fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * This specification contains VDS (vSphere distributed switch) LAG configurations
 */
@Schema(description = "This specification contains VDS (vSphere distributed switch) LAG configurations")
public class LagSpec {

  @SerializedName("name")
  private String name = null;

  /**
   * An Integer rather than an int, so an absent key deserializes to null; a null here means a
   * required value is missing, not a count of zero.
   */
  @SerializedName("uplinksCount")
  private Integer uplinksCount = null;

  @SerializedName("lacpMode")
  private String lacpMode = null;

  @SerializedName("loadBalancingMode")
  private String loadBalancingMode = null;

  @SerializedName("lacpTimeoutMode")
  private String lacpTimeoutMode = null;

  /**
   * Returns this so the spec can be built in one chain, e.g. new
   * LagSpec().name("lag1").uplinksCount(2).lacpMode("ACTIVE").
   */
  public LagSpec name(String name) {
    this.name = name;
    return this;
  }

   /**
   * LAG name
   * @return name
  **/
  @Schema(required = true, description = "LAG name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public LagSpec uplinksCount(Integer uplinksCount) {
    this.uplinksCount = uplinksCount;
    return this;
  }

   /**
   * Number of uplinks/ports in this LAG
   * @return uplinksCount
  **/
  @Schema(required = true, description = "Number of uplinks/ports in this LAG")
  public Integer getUplinksCount() {
    return uplinksCount;
  }

  public void setUplinksCount(Integer uplinksCount) {
    this.uplinksCount = uplinksCount;
  }

  public LagSpec lacpMode(String lacpMode) {
    this.lacpMode = lacpMode;
    return this;
  }

   /**
   * LACP mode of this LAG
   * @return lacpMode
  **/
  @Schema(example = "One among:ACTIVE, PASSIVE", required = true, description = "LACP mode of this LAG")
  public String getLacpMode() {
    return lacpMode;
  }

  /**
   * Stores the string as it is; the modes listed in the schema example are not enforced here, so
   * nothing in this class rejects a value outside that list.
   */
  public void setLacpMode(String lacpMode) {
    this.lacpMode = lacpMode;
  }

  public LagSpec loadBalancingMode(String loadBalancingMode) {
    this.loadBalancingMode = loadBalancingMode;
    return this;
  }

   /**
   * Load balancing mode of this LAG
   * @return loadBalancingMode
  **/
  @Schema(example = "One among:SOURCE_MAC, DESTINATION_MAC, SOURCE_AND_DESTINATION_MAC, DESTINATION_IP_AND_VLAN, SOURCE_IP_AND_VLAN, SOURCE_AND_DESTINATION_IP_AND_VLAN, DESTINATION_TCP_UDP_PORT, SOURCE_TCP_UDP_PORT, SOURCE_AND_DESTINATION_TCP_UDP_PORT, DESTINATION_IP_AND_TCP_UDP_PORT, SOURCE_IP_AND_TCP_UDP_PORT, SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT, DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN, SOURCE_IP_AND_TCP_UDP_PORT_AND_VLAN, SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN, DESTINATION_IP, SOURCE_IP, SOURCE_AND_DESTINATION_IP, VLAN, SOURCE_PORT_ID", required = true, description = "Load balancing mode of this LAG")
  public String getLoadBalancingMode() {
    return loadBalancingMode;
  }

  /**
   * As with lacpMode, the long list of modes in the schema example is documentation only, and any
   * string is kept unchanged.
   */
  public void setLoadBalancingMode(String loadBalancingMode) {
    this.loadBalancingMode = loadBalancingMode;
  }

  public LagSpec lacpTimeoutMode(String lacpTimeoutMode) {
    this.lacpTimeoutMode = lacpTimeoutMode;
    return this;
  }

   /**
   * LACP timeout mode of this LAG
   * @return lacpTimeoutMode
  **/
  @Schema(example = "One among:SLOW, FAST", required = true, description = "LACP timeout mode of this LAG")
  public String getLacpTimeoutMode() {
    return lacpTimeoutMode;
  }

  public void setLacpTimeoutMode(String lacpTimeoutMode) {
    this.lacpTimeoutMode = lacpTimeoutMode;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so a LagSpec never equals an object of another type that
    // holds the same five values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LagSpec lagSpec = (LagSpec) o;
    // All five fields must match, and two nulls count as equal; e.g. two specs that differ only in
    // lacpMode, "ACTIVE" against null, are unequal.
    return Objects.equals(this.name, lagSpec.name) &&
        Objects.equals(this.uplinksCount, lagSpec.uplinksCount) &&
        Objects.equals(this.lacpMode, lagSpec.lacpMode) &&
        Objects.equals(this.loadBalancingMode, lagSpec.loadBalancingMode) &&
        Objects.equals(this.lacpTimeoutMode, lagSpec.lacpTimeoutMode);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields in the same order as equals, keeping hash codes consistent with
    // it.
    return Objects.hash(name, uplinksCount, lacpMode, loadBalancingMode, lacpTimeoutMode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LagSpec {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uplinksCount: ").append(toIndentedString(uplinksCount)).append("\n");
    sb.append("    lacpMode: ").append(toIndentedString(lacpMode)).append("\n");
    sb.append("    loadBalancingMode: ").append(toIndentedString(loadBalancingMode)).append("\n");
    sb.append("    lacpTimeoutMode: ").append(toIndentedString(lacpTimeoutMode)).append("\n");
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
    // Shifts every line after the first right by four spaces, so a multi-line value nests under
    // its label; null prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }
}
