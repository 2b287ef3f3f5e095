/*
 * Carries the settings for creating a link aggregation group on a distributed switch: name, uplink
 * count, LACP mode, load balancing mode and LACP timeout mode. Gson maps each field to the JSON
 * key of the same name. The Schema annotations mark all five as required and give the possible
 * mode values as example text for the API docs. The class enforces none of this: chaining methods
 * and setters store whatever they get, including null. equals, hashCode and toString cover all
 * five fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * This specification contains VDS (vSphere distributed switch) LAG configurations
 */
@Schema(description = "This specification contains VDS (vSphere distributed switch) LAG configurations")
public class LagSpec {

  /**
   * Uses the same JSON keys as Lag, so the same JSON text can be read into either class, but
   * objects of the two types never compare equal.
   */
  @SerializedName("name")
  private String name = null;

  @SerializedName("uplinksCount")
  private Integer uplinksCount = null;

  @SerializedName("lacpMode")
  private String lacpMode = null;

  @SerializedName("loadBalancingMode")
  private String loadBalancingMode = null;

  @SerializedName("lacpTimeoutMode")
  private String lacpTimeoutMode = null;

  /**
   * LAG name
  **/
  public LagSpec name(String name) {
    this.name = name;
    return this;
  }

  /**
   * required = true only shapes the generated API description; getName still returns null until a
   * name is set.
   */
  @Schema(required = true, description = "LAG name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Number of uplinks/ports in this LAG
  **/
  public LagSpec uplinksCount(Integer uplinksCount) {
    // Kept as given with no range check, so a count of 0 or less is stored unchanged.
    this.uplinksCount = uplinksCount;
    return this;
  }

  @Schema(required = true, description = "Number of uplinks/ports in this LAG")
  public Integer getUplinksCount() {
    return uplinksCount;
  }

  public void setUplinksCount(Integer uplinksCount) {
    this.uplinksCount = uplinksCount;
  }

  /**
   * LACP mode of this LAG
  **/
  public LagSpec lacpMode(String lacpMode) {
    this.lacpMode = lacpMode;
    return this;
  }

  /**
   * The example text names two choices, but the field is a plain String, so any other spelling is
   * stored and compared as it is.
   */
  @Schema(example = "One among:ACTIVE, PASSIVE", required = true, description = "LACP mode of this LAG")
  public String getLacpMode() {
    return lacpMode;
  }

  public void setLacpMode(String lacpMode) {
    this.lacpMode = lacpMode;
  }

  /**
   * Load balancing mode of this LAG
  **/
  public LagSpec loadBalancingMode(String loadBalancingMode) {
    this.loadBalancingMode = loadBalancingMode;
    return this;
  }

  /**
   * The long example string documents the balancing choices only; the getter returns exactly what
   * was set or deserialized.
   */
  @Schema(example = "One among:SOURCE_MAC, DESTINATION_MAC, SOURCE_AND_DESTINATION_MAC, DESTINATION_IP_AND_VLAN, SOURCE_IP_AND_VLAN, SOURCE_AND_DESTINATION_IP_AND_VLAN, DESTINATION_TCP_UDP_PORT, SOURCE_TCP_UDP_PORT, SOURCE_AND_DESTINATION_TCP_UDP_PORT, DESTINATION_IP_AND_TCP_UDP_PORT, SOURCE_IP_AND_TCP_UDP_PORT, SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT, DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN, SOURCE_IP_AND_TCP_UDP_PORT_AND_VLAN, SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN, DESTINATION_IP, SOURCE_IP, SOURCE_AND_DESTINATION_IP, VLAN, SOURCE_PORT_ID", required = true, description = "Load balancing mode of this LAG")
  public String getLoadBalancingMode() {
    return loadBalancingMode;
  }

  public void setLoadBalancingMode(String loadBalancingMode) {
    this.loadBalancingMode = loadBalancingMode;
  }

  /**
   * LACP timeout mode of this LAG
  **/
  public LagSpec lacpTimeoutMode(String lacpTimeoutMode) {
    this.lacpTimeoutMode = lacpTimeoutMode;
    return this;
  }

  /**
   * As with the other modes, only the documentation lists SLOW and FAST; the setter accepts any
   * string or null.
   */
  @Schema(example = "One among:SLOW, FAST", required = true, description = "LACP timeout mode of this LAG")
  public String getLacpTimeoutMode() {
    return lacpTimeoutMode;
  }

  public void setLacpTimeoutMode(String lacpTimeoutMode) {
    this.lacpTimeoutMode = lacpTimeoutMode;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check keeps a subclass instance or a Lag holding the same values from counting
    // as equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LagSpec lagSpec = (LagSpec) o;
    // Each comparison is null-aware, so two specs with every field null are equal, and one missing
    // field is enough to make two specs differ.
    return Objects.equals(name, lagSpec.name) &&
        Objects.equals(uplinksCount, lagSpec.uplinksCount) &&
        Objects.equals(lacpMode, lagSpec.lacpMode) &&
        Objects.equals(loadBalancingMode, lagSpec.loadBalancingMode) &&
        Objects.equals(lacpTimeoutMode, lagSpec.lacpTimeoutMode);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields as equals so that equal specs land in the same hash bucket.
    return Objects.hash(name, uplinksCount, lacpMode, loadBalancingMode, lacpTimeoutMode);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class LagSpec {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // The Integer count prints through toIndentedString, which gives the word null when it is
    // unset.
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
    // Indents every line after the first by four spaces, e.g. "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
