/*
 * Holds the settings for a vSphere Distributed Switch run by NSX: a list of TransportZone entries,
 * an operational mode and an IP assignment type, serialized by Gson under the keys shown. The list
 * grows through addTransportZonesItem or is replaced whole through the chained method or the
 * setter. The two strings are stored without validation. equals, hashCode and toString cover all
 * three fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.clusters.TransportZone;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains the configurations to be associated with the vSphere Distributed Switch managed by NSX
 */
@Schema(description = "This specification contains the configurations to be associated with the vSphere Distributed Switch managed by NSX")

public class NsxtSwitchConfig {
  /**
   * Starts null and stays null, not empty, until a list is set or the first item is added.
   */
  @SerializedName("transportZones")
  private List<TransportZone> transportZones = null;

  @SerializedName("hostSwitchOperationalMode")
  private String hostSwitchOperationalMode = null;

  @SerializedName("ipAssignmentType")
  private String ipAssignmentType = null;

  public NsxtSwitchConfig transportZones(List<TransportZone> transportZones) {
    this.transportZones = transportZones;
    return this;
  }

  /**
   * Creates an ArrayList when the field is null, then appends; e.g. adding two zones to a new
   * object yields a two-element list. If a caller-supplied list rejects add, this throws
   * UnsupportedOperationException.
   */
  public NsxtSwitchConfig addTransportZonesItem(TransportZone transportZonesItem) {
    if (this.transportZones == null) {
      this.transportZones = new ArrayList<>();
    }
    this.transportZones.add(transportZonesItem);
    return this;
  }

   
  /**
   * The list of transport zones to be associated with the vSphere Distributed Switch managed by NSX
  **/
  @Schema(description = "The list of transport zones to be associated with the vSphere Distributed Switch managed by NSX")
  public List<TransportZone> getTransportZones() {
    return transportZones;
  }

  public void setTransportZones(List<TransportZone> transportZones) {
    this.transportZones = transportZones;
  }

  /**
   * Takes any string; the schema example names STANDARD, ENS and ENS_INTERRUPT, but nothing here
   * checks the value against them.
   */
  public NsxtSwitchConfig hostSwitchOperationalMode(String hostSwitchOperationalMode) {
    this.hostSwitchOperationalMode = hostSwitchOperationalMode;
    return this;
  }

   
  /**
   * Operational mode type of a Host Switch. Applicable only for the VI Workload Domains.
  **/
  @Schema(example = "One among: STANDARD, ENS, ENS_INTERRUPT", description = "Operational mode type of a Host Switch. Applicable only for the VI Workload Domains.")
  public String getHostSwitchOperationalMode() {
    return hostSwitchOperationalMode;
  }

  public void setHostSwitchOperationalMode(String hostSwitchOperationalMode) {
    this.hostSwitchOperationalMode = hostSwitchOperationalMode;
  }

  public NsxtSwitchConfig ipAssignmentType(String ipAssignmentType) {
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
   * Equal only for the exact same class with equal fields; transportZones compares in order, so
   * the same zones in a different order make two configs unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NsxtSwitchConfig nsxtSwitchConfig = (NsxtSwitchConfig) o;
    return Objects.equals(this.transportZones, nsxtSwitchConfig.transportZones) &&
        Objects.equals(this.hostSwitchOperationalMode, nsxtSwitchConfig.hostSwitchOperationalMode) &&
        Objects.equals(this.ipAssignmentType, nsxtSwitchConfig.ipAssignmentType);
  }

  /**
   * Hashes the three fields that equals uses, so equal configs hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(transportZones, hostSwitchOperationalMode, ipAssignmentType);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class NsxtSwitchConfig {\n");
    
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
    // Indents every line after the first by four spaces, so a multi-line transport zone list nests
    // under its label in toString.
    return o.toString().replace("\n", "\n    ");
  }

}
