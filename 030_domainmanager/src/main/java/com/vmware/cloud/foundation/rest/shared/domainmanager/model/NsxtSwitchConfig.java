/*
 * Groups the settings for an NSX-managed distributed switch, mapped to JSON by Gson: a list of
 * transport zones and two free-form strings for the operational mode and the IP assignment type.
 * The list can be set whole or grown one item at a time. The getters return the stored references,
 * so callers share this object's state. equals, hashCode and toString all cover the same three
 * fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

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
   * Stays null until it is set or until addTransportZonesItem is first called; for equals, null
   * and an empty list are different values.
   */
  @SerializedName("transportZones")
  private List<TransportZone> transportZones = null;

  @SerializedName("hostSwitchOperationalMode")
  private String hostSwitchOperationalMode = null;

  @SerializedName("ipAssignmentType")
  private String ipAssignmentType = null;
  /**
   * Keeps the caller's list itself rather than a copy, so later changes to that list show up here.
   */
  public NsxtSwitchConfig transportZones(List<TransportZone> transportZones) {
    this.transportZones = transportZones;
    return this;
  }

  /**
   * Creates an ArrayList on first use so adding works on a fresh object; if the stored list came
   * from a caller and is unmodifiable, add throws UnsupportedOperationException.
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
   * @return transportZones
  **/
  @Schema(description = "The list of transport zones to be associated with the vSphere Distributed Switch managed by NSX")
  public List<TransportZone> getTransportZones() {
    // Returns the live list or null, so a caller that adds to it changes this config.
    return transportZones;
  }

  public void setTransportZones(List<TransportZone> transportZones) {
    this.transportZones = transportZones;
  }

  /**
   * Accepts any string; the schema example names STANDARD, ENS and ENS_INTERRUPT, but nothing here
   * rejects other text.
   */
  public NsxtSwitchConfig hostSwitchOperationalMode(String hostSwitchOperationalMode) {
    this.hostSwitchOperationalMode = hostSwitchOperationalMode;
    return this;
  }

   /**
   * Operational mode type of a Host Switch. Applicable only for the VI Workload Domains.
   * @return hostSwitchOperationalMode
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
   * @return ipAssignmentType
  **/
  @Schema(description = "Ip Assignment Type of a Host Switch")
  public String getIpAssignmentType() {
    return ipAssignmentType;
  }

  public void setIpAssignmentType(String ipAssignmentType) {
    this.ipAssignmentType = ipAssignmentType;
  }


  /**
   * Lists compare element by element in order, so zones [a, b] against [b, a] make two configs
   * unequal even though they hold the same zones.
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

  @Override
  public int hashCode() {
    // Uses exactly the fields equals compares; mutating the list while the config sits in a
    // hash-based collection breaks later lookups.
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
    // Indents each line after the first by four spaces so a list's multi-line toString stays under
    // its label; null prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
