/*
 * Describes the network configuration of a vSphere Distributed Switch run by NSX: a list of
 * NsxTransportZone entries, an operational mode string and an IP assignment type string, each
 * mapped to a JSON key by Gson. It has the same shape as NsxtSwitchConfig but lists
 * NsxTransportZone rather than TransportZone. Because equals checks the exact class, the two types
 * never compare equal. Values are set by chained methods or setters and are not checked.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.clusters.NsxTransportZone;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The network configurations associated with the vSphere Distributed Switch managed by NSX
 */
@Schema(description = "The network configurations associated with the vSphere Distributed Switch managed by NSX")

public class NsxtSwitchConfiguration {
  @SerializedName("transportZones")
  private List<NsxTransportZone> transportZones = null;

  @SerializedName("hostSwitchOperationalMode")
  private String hostSwitchOperationalMode = null;

  @SerializedName("ipAssignmentType")
  private String ipAssignmentType = null;

  /**
   * Keeps the caller's list reference, so changes the caller makes afterwards show through this
   * object.
   */
  public NsxtSwitchConfiguration transportZones(List<NsxTransportZone> transportZones) {
    this.transportZones = transportZones;
    return this;
  }

  /**
   * Lazily creates the ArrayList on the first add when the field is null; null or duplicate zones
   * are appended unchecked.
   */
  public NsxtSwitchConfiguration addTransportZonesItem(NsxTransportZone transportZonesItem) {
    if (this.transportZones == null) {
      this.transportZones = new ArrayList<>();
    }
    this.transportZones.add(transportZonesItem);
    return this;
  }

   
  /**
   * The list of transport zones associated with the vSphere Distributed Switch managed by NSX
  **/
  @Schema(description = "The list of transport zones associated with the vSphere Distributed Switch managed by NSX")
  public List<NsxTransportZone> getTransportZones() {
    return transportZones;
  }

  public void setTransportZones(List<NsxTransportZone> transportZones) {
    this.transportZones = transportZones;
  }

  /**
   * Stores any string; STANDARD, ENS and ENS_INTERRUPT appear only as a schema example and are not
   * enforced.
   */
  public NsxtSwitchConfiguration hostSwitchOperationalMode(String hostSwitchOperationalMode) {
    this.hostSwitchOperationalMode = hostSwitchOperationalMode;
    return this;
  }

   
  /**
   * Operational mode of a Host Switch
  **/
  @Schema(example = "One among: STANDARD, ENS, ENS_INTERRUPT", description = "Operational mode of a Host Switch")
  public String getHostSwitchOperationalMode() {
    return hostSwitchOperationalMode;
  }

  public void setHostSwitchOperationalMode(String hostSwitchOperationalMode) {
    this.hostSwitchOperationalMode = hostSwitchOperationalMode;
  }

  public NsxtSwitchConfiguration ipAssignmentType(String ipAssignmentType) {
    this.ipAssignmentType = ipAssignmentType;
    return this;
  }

   
  /**
   * Ip Assignment Type of a Host Switch
  **/
  @Schema(description = "Ip Assignment Type of a Host Switch")
  public String getIpAssignmentType() {
    return ipAssignmentType;
  }

  public void setIpAssignmentType(String ipAssignmentType) {
    this.ipAssignmentType = ipAssignmentType;
  }


  /**
   * Requires the exact same class and all three fields equal under Objects.equals; a null
   * transportZones list is not equal to an empty one.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NsxtSwitchConfiguration nsxtSwitchConfiguration = (NsxtSwitchConfiguration) o;
    return Objects.equals(this.transportZones, nsxtSwitchConfiguration.transportZones) &&
        Objects.equals(this.hostSwitchOperationalMode, nsxtSwitchConfiguration.hostSwitchOperationalMode) &&
        Objects.equals(this.ipAssignmentType, nsxtSwitchConfiguration.ipAssignmentType);
  }

  /**
   * Built from the fields that equals compares, which keeps hashCode consistent with it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(transportZones, hostSwitchOperationalMode, ipAssignmentType);
  }


  @Override
  public String toString()  {
    // Renders one labelled line per field between braces; toIndentedString prints null fields as
    // null.
    StringBuilder sb = new StringBuilder();
    sb.append("class NsxtSwitchConfiguration {\n");
    
    sb.append("    transportZones: ").append(toIndentedString(transportZones)).append("\n");
    sb.append("    hostSwitchOperationalMode: ").append(toIndentedString(hostSwitchOperationalMode)).append("\n");
    sb.append("    ipAssignmentType: ").append(toIndentedString(ipAssignmentType)).append("\n");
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
    // Adds four spaces after each newline and leaves the first line unindented, e.g. "x\ny"
    // becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
