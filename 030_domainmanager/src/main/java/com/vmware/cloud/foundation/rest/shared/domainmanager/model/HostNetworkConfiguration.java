/*
 * Describes a host's network setup as a list of vmnic-to-uplink entries plus a network profile
 * name, mapped to JSON through Gson and null until set. The list can be replaced whole with
 * vmNics() or setVmNics(), or grown one entry at a time with addVmNicsItem(), which creates it on
 * first use. equals and hashCode compare both fields, and toString prints them in the indented
 * block that HostDetail nests in its own output.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Host Network Configuration.
 */
@Schema(description = "Host Network Configuration.")
public class HostNetworkConfiguration {
  @SerializedName("vmNics")
    private List<HostVmnicUplinkConfiguration> vmNics = null;

  @SerializedName("networkProfileName")
    private String networkProfileName = null;


  /**
   * Keeps the caller's list reference rather than a copy, so later addVmNicsItem calls modify that
   * same list.
   */
  public HostNetworkConfiguration vmNics(List<HostVmnicUplinkConfiguration> vmNics) {
    this.vmNics = vmNics;
    return this;
  }

  /**
   * E.g. on a fresh object, addVmNicsItem(a).addVmNicsItem(b) leaves vmNics as [a, b]. A list set
   * earlier must support add, or this throws UnsupportedOperationException.
   */
  public HostNetworkConfiguration addVmNicsItem(HostVmnicUplinkConfiguration vmNicsItem) {
    if (this.vmNics == null) {
      this.vmNics = new ArrayList<>();
    }
    this.vmNics.add(vmNicsItem);
    return this;
  }

   /**
   * Vmnic-Uplink configuration of the vSphere host
   * @return vmNics
  **/
  @Schema(description = "Vmnic-Uplink configuration of the vSphere host")
  public List<HostVmnicUplinkConfiguration> getVmNics() {
    // Returns the stored list itself, or null when none was set or deserialized.
    return vmNics;
  }

  public void setVmNics(List<HostVmnicUplinkConfiguration> vmNics) {
    this.vmNics = vmNics;
  }


  public HostNetworkConfiguration networkProfileName(String networkProfileName) {
    this.networkProfileName = networkProfileName;
    return this;
  }

   /**
   * The network profile associated with the Host
   * @return networkProfileName
  **/
  @Schema(description = "The network profile associated with the Host")
  public String getNetworkProfileName() {
    return networkProfileName;
  }

  public void setNetworkProfileName(String networkProfileName) {
    this.networkProfileName = networkProfileName;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HostNetworkConfiguration hostNetworkConfiguration = (HostNetworkConfiguration) o;
    // List equality is ordered, so identical uplink entries in a different order compare unequal.
    return Objects.equals(this.vmNics, hostNetworkConfiguration.vmNics) &&
        Objects.equals(this.networkProfileName, hostNetworkConfiguration.networkProfileName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(vmNics, networkProfileName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HostNetworkConfiguration {\n");
    
    sb.append("    vmNics: ").append(toIndentedString(vmNics)).append("\n");
    sb.append("    networkProfileName: ").append(toIndentedString(networkProfileName)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
