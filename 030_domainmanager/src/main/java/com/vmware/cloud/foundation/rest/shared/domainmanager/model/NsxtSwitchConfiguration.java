/*
 * Describes the network settings of an NSX-managed distributed switch, mapped to JSON by Gson:
 * transport zones held as NsxTransportZone items, plus operational mode and IP assignment type
 * strings. Callers either build it through the chained methods and setters or read it back through
 * the getters, which return the stored references. equals, hashCode and toString cover the same
 * three fields, so a new field belongs in each.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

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
  /**
   * Null until set or until the first item is added; an empty list and null count as different for
   * equals.
   */
  @SerializedName("transportZones")
  private List<NsxTransportZone> transportZones = null;

  @SerializedName("hostSwitchOperationalMode")
  private String hostSwitchOperationalMode = null;

  @SerializedName("ipAssignmentType")
  private String ipAssignmentType = null;

  /**
   * Stores the given list reference without copying and returns this so calls chain.
   */
  public NsxtSwitchConfiguration transportZones(List<NsxTransportZone> transportZones) {
    this.transportZones = transportZones;
    return this;
  }

  /**
   * Creates the list on the first call, so new NsxtSwitchConfiguration().addTransportZonesItem(z)
   * yields a one-element list; adding to an unmodifiable list passed in earlier throws.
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
   * @return transportZones
  **/
  @Schema(description = "The list of transport zones associated with the vSphere Distributed Switch managed by NSX")
  public List<NsxTransportZone> getTransportZones() {
    // Hands out the internal list, so edits through it change this object.
    return transportZones;
  }

  public void setTransportZones(List<NsxTransportZone> transportZones) {
    this.transportZones = transportZones;
  }

  /**
   * Takes the string unchecked; the listed example values are documentation only.
   */
  public NsxtSwitchConfiguration hostSwitchOperationalMode(String hostSwitchOperationalMode) {
    this.hostSwitchOperationalMode = hostSwitchOperationalMode;
    return this;
  }

   /**
   * Operational mode of a Host Switch
   * @return hostSwitchOperationalMode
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
   * Requires the exact same class, then compares each field null-safely; lists must match in order
   * and content.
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

  @Override
  public int hashCode() {
    // Consistent with equals because it hashes the same three fields.
    return Objects.hash(transportZones, hostSwitchOperationalMode, ipAssignmentType);
  }


  @Override
  public String toString()  {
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
    // Adds four spaces after every newline, e.g. "x\ny" becomes "x\n    y", so nested values stay
    // indented; null gives null.
    return o.toString().replace("\n", "\n    ");
  }

}
