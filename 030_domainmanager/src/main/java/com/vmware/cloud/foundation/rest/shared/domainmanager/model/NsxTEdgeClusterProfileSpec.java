/*
 * Holds an NSX edge cluster profile: its name plus four BFD and standby relocation numbers, each
 * mapped by Gson to the JSON key in its SerializedName. All fields start null and the class checks
 * nothing, so the required flags in the Schema annotations only document the API. An instance with
 * nothing set still builds, compares and prints. Values go in through chained fluent methods or
 * setters and come out through getters, and all five fields together define equals, hashCode and
 * toString.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * This specification contains edge cluster profile configurations
 */
@Schema(description = "This specification contains edge cluster profile configurations")
public class NsxTEdgeClusterProfileSpec {
  @SerializedName("edgeClusterProfileName")
  private String edgeClusterProfileName = null;

  /**
   * The numeric fields are boxed Long, so null means not set while 0 is a real value; unboxing a
   * null getter result into a long throws NullPointerException.
   */
  @SerializedName("bfdAllowedHop")
  private Long bfdAllowedHop = null;

  @SerializedName("bfdDeclareDeadMultiple")
  private Long bfdDeclareDeadMultiple = null;

  @SerializedName("bfdProbeInterval")
  private Long bfdProbeInterval = null;

  @SerializedName("standbyRelocationThreshold")
  private Long standbyRelocationThreshold = null;

  /**
   * Fluent form of the setter that returns this, so a whole profile can be built in one expression
   * such as new NsxTEdgeClusterProfileSpec().edgeClusterProfileName(name).bfdProbeInterval(500L).
   */
  public NsxTEdgeClusterProfileSpec edgeClusterProfileName(String edgeClusterProfileName) {
    this.edgeClusterProfileName = edgeClusterProfileName;
    return this;
  }

   /**
   * Name for the edge cluster profile.
   * 
   * @return edgeClusterProfileName
  **/
  @Schema(required = true, description = "Name for the edge cluster profile.")
  public String getEdgeClusterProfileName() {
    return edgeClusterProfileName;
  }

  public void setEdgeClusterProfileName(String edgeClusterProfileName) {
    this.edgeClusterProfileName = edgeClusterProfileName;
  }

  public NsxTEdgeClusterProfileSpec bfdAllowedHop(Long bfdAllowedHop) {
    this.bfdAllowedHop = bfdAllowedHop;
    return this;
  }

   /**
   * BFD allowed Hop
   *
   * @return bfdAllowedHop
  **/
  @Schema(required = true, description = "BFD allowed Hop")
  public Long getBfdAllowedHop() {
    return bfdAllowedHop;
  }

  public void setBfdAllowedHop(Long bfdAllowedHop) {
    this.bfdAllowedHop = bfdAllowedHop;
  }

  public NsxTEdgeClusterProfileSpec bfdDeclareDeadMultiple(Long bfdDeclareDeadMultiple) {
    this.bfdDeclareDeadMultiple = bfdDeclareDeadMultiple;
    return this;
  }

   /**
   * BFD Declare Dead Multiple
   *
   * @return bfdDeclareDeadMultiple
  **/
  @Schema(required = true, description = "BFD Declare Dead Multiple")
  public Long getBfdDeclareDeadMultiple() {
    return bfdDeclareDeadMultiple;
  }

  public void setBfdDeclareDeadMultiple(Long bfdDeclareDeadMultiple) {
    this.bfdDeclareDeadMultiple = bfdDeclareDeadMultiple;
  }

  public NsxTEdgeClusterProfileSpec bfdProbeInterval(Long bfdProbeInterval) {
    this.bfdProbeInterval = bfdProbeInterval;
    return this;
  }

   /**
   * BFD Probe
   *
   * @return bfdProbeInterval
  **/
  @Schema(required = true, description = "BFD Probe")
  public Long getBfdProbeInterval() {
    return bfdProbeInterval;
  }

  public void setBfdProbeInterval(Long bfdProbeInterval) {
    this.bfdProbeInterval = bfdProbeInterval;
  }

  public NsxTEdgeClusterProfileSpec standbyRelocationThreshold(Long standbyRelocationThreshold) {
    this.standbyRelocationThreshold = standbyRelocationThreshold;
    return this;
  }

   /**
   * Standby Relocation Threshold
   *
   * @return standbyRelocationThreshold
  **/
  @Schema(required = true, description = "Standby Relocation Threshold")
  public Long getStandbyRelocationThreshold() {
    return standbyRelocationThreshold;
  }

  public void setStandbyRelocationThreshold(Long standbyRelocationThreshold) {
    this.standbyRelocationThreshold = standbyRelocationThreshold;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NsxTEdgeClusterProfileSpec nsxTEdgeClusterProfileSpec = (NsxTEdgeClusterProfileSpec) o;
    // Objects.equals compares the Long values through Long.equals, not by reference, so two
    // separately boxed 1000L values match, even outside the small-value cache where == would fail.
    return Objects.equals(this.edgeClusterProfileName, nsxTEdgeClusterProfileSpec.edgeClusterProfileName) &&
        Objects.equals(this.bfdAllowedHop, nsxTEdgeClusterProfileSpec.bfdAllowedHop) &&
        Objects.equals(this.bfdDeclareDeadMultiple, nsxTEdgeClusterProfileSpec.bfdDeclareDeadMultiple) &&
        Objects.equals(this.bfdProbeInterval, nsxTEdgeClusterProfileSpec.bfdProbeInterval) &&
        Objects.equals(this.standbyRelocationThreshold, nsxTEdgeClusterProfileSpec.standbyRelocationThreshold);
  }

  @Override
  public int hashCode() {
    // The argument order feeds Objects.hash, so swapping two fields that hold different values
    // changes the result; with all five fields null, the hash is 31 to the fifth power, 28629151.
    return Objects.hash(edgeClusterProfileName, bfdAllowedHop, bfdDeclareDeadMultiple, bfdProbeInterval, standbyRelocationThreshold);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NsxTEdgeClusterProfileSpec {\n");

    sb.append("    edgeClusterProfileName: ").append(toIndentedString(edgeClusterProfileName)).append("\n");
    sb.append("    bfdAllowedHop: ").append(toIndentedString(bfdAllowedHop)).append("\n");
    sb.append("    bfdDeclareDeadMultiple: ").append(toIndentedString(bfdDeclareDeadMultiple)).append("\n");
    sb.append("    bfdProbeInterval: ").append(toIndentedString(bfdProbeInterval)).append("\n");
    sb.append("    standbyRelocationThreshold: ").append(toIndentedString(standbyRelocationThreshold)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // The null check comes first because calling toString on null would throw; a null field prints
    // as the word null.
    if (o == null) {
      return "null";
    }
    // Each line break gains four spaces, so a value that prints as "a\nb" becomes "a\n    b". Of
    // these fields only the profile name can hold a line break, since a Long prints on one line.
    return o.toString().replace("\n", "\n    ");
  }

}
