/*
 * Groups the network settings of a cluster as six lists: host details, VDS configurations, the
 * nonVcfCreatedVds names, IP address pools, uplink profiles and network profiles. Each list is
 * mapped to a JSON key by Gson's @SerializedName and starts null, so an unset list stays null
 * rather than empty. Each list can be replaced whole, through a fluent method or a setter, or
 * grown one item at a time through its add method. The add method creates the list on first use.
 * equals, hashCode and toString read all six lists.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents the cluster network configuration.
 */
@Schema(description = "Represents the cluster network configuration.")
public class ClusterNetworkConfiguration {
  /**
   * Starts null, not empty; a getter returns null until a list is set or an item is added, so
   * callers must check for null before iterating.
   */
  @SerializedName("hostDetails")
  private List<HostDetail> hostDetails = null;

  @SerializedName("vdsConfigurations")
  private List<VdsConfiguration> vdsConfigurations = null;

  @SerializedName("nonVcfCreatedVds")
  private List<String> nonVcfCreatedVds = null;

  @SerializedName("ipAddressPools")
  private List<NsxtIpAddressPool> ipAddressPools = null;

  @SerializedName("uplinkProfiles")
  private List<UplinkProfile> uplinkProfiles = null;

  @SerializedName("networkProfiles")
  private List<NetworkProfileConfiguration> networkProfiles = null;

  /**
   * Stores the caller's list itself, not a copy, so later edits to that list show through here;
   * passing null puts the field back to its unset state.
   */
  public ClusterNetworkConfiguration hostDetails(List<HostDetail> hostDetails) {
    this.hostDetails = hostDetails;
    return this;
  }

  /**
   * Creates an ArrayList on the first call so items can be added to an unset field; later calls
   * append to whatever list is current, including one passed in earlier. Duplicates are kept in
   * insertion order.
   */
  public ClusterNetworkConfiguration addHostDetailsItem(HostDetail hostDetailsItem) {
    if (this.hostDetails == null) {
      this.hostDetails = new ArrayList<HostDetail>();
    }
    this.hostDetails.add(hostDetailsItem);
    return this;
  }

   /**
   * List of host details
   * @return hostDetails
  **/
  @Schema(description = "List of host details")
  public List<HostDetail> getHostDetails() {
    // Returns the live list or null, so changes made through the returned list alter this object's
    // equals and hashCode results.
    return hostDetails;
  }

  public void setHostDetails(List<HostDetail> hostDetails) {
    this.hostDetails = hostDetails;
  }

  public ClusterNetworkConfiguration vdsConfigurations(List<VdsConfiguration> vdsConfigurations) {
    this.vdsConfigurations = vdsConfigurations;
    return this;
  }

  public ClusterNetworkConfiguration addVdsConfigurationsItem(VdsConfiguration vdsConfigurationsItem) {
    if (this.vdsConfigurations == null) {
      this.vdsConfigurations = new ArrayList<VdsConfiguration>();
    }
    this.vdsConfigurations.add(vdsConfigurationsItem);
    return this;
  }

   /**
   * List of VDS configuration
   * @return vdsConfigurations
  **/
  @Schema(description = "List of VDS configuration")
  public List<VdsConfiguration> getVdsConfigurations() {
    return vdsConfigurations;
  }

  public void setVdsConfigurations(List<VdsConfiguration> vdsConfigurations) {
    this.vdsConfigurations = vdsConfigurations;
  }

  public ClusterNetworkConfiguration nonVcfCreatedVds(List<String> nonVcfCreatedVds) {
    this.nonVcfCreatedVds = nonVcfCreatedVds;
    return this;
  }

  /**
   * Same lazy creation as the other add methods; each item is stored as given, and a null or
   * repeated name is appended without any check.
   */
  public ClusterNetworkConfiguration addNonVcfCreatedVdsItem(String nonVcfCreatedVdsItem) {
    if (this.nonVcfCreatedVds == null) {
      this.nonVcfCreatedVds = new ArrayList<String>();
    }
    this.nonVcfCreatedVds.add(nonVcfCreatedVdsItem);
    return this;
  }

   /**
   * List of VDS names that is not present in VCF inventory
   * @return nonVcfCreatedVds
  **/
  @Schema(description = "List of VDS names that is not present in VCF inventory")
  public List<String> getNonVcfCreatedVds() {
    return nonVcfCreatedVds;
  }

  public void setNonVcfCreatedVds(List<String> nonVcfCreatedVds) {
    this.nonVcfCreatedVds = nonVcfCreatedVds;
  }

  public ClusterNetworkConfiguration ipAddressPools(List<NsxtIpAddressPool> ipAddressPools) {
    this.ipAddressPools = ipAddressPools;
    return this;
  }

  public ClusterNetworkConfiguration addIpAddressPoolsItem(NsxtIpAddressPool ipAddressPoolsItem) {
    if (this.ipAddressPools == null) {
      this.ipAddressPools = new ArrayList<NsxtIpAddressPool>();
    }
    this.ipAddressPools.add(ipAddressPoolsItem);
    return this;
  }

   /**
   * List of IP address pool configuration
   * @return ipAddressPools
  **/
  @Schema(description = "List of IP address pool configuration")
  public List<NsxtIpAddressPool> getIpAddressPools() {
    return ipAddressPools;
  }

  public void setIpAddressPools(List<NsxtIpAddressPool> ipAddressPools) {
    this.ipAddressPools = ipAddressPools;
  }

  public ClusterNetworkConfiguration uplinkProfiles(List<UplinkProfile> uplinkProfiles) {
    this.uplinkProfiles = uplinkProfiles;
    return this;
  }

  public ClusterNetworkConfiguration addUplinkProfilesItem(UplinkProfile uplinkProfilesItem) {
    if (this.uplinkProfiles == null) {
      this.uplinkProfiles = new ArrayList<UplinkProfile>();
    }
    this.uplinkProfiles.add(uplinkProfilesItem);
    return this;
  }

   /**
   * List of uplink profile configuration
   * @return uplinkProfiles
  **/
  @Schema(description = "List of uplink profile configuration")
  public List<UplinkProfile> getUplinkProfiles() {
    return uplinkProfiles;
  }

  public void setUplinkProfiles(List<UplinkProfile> uplinkProfiles) {
    this.uplinkProfiles = uplinkProfiles;
  }

  public ClusterNetworkConfiguration networkProfiles(List<NetworkProfileConfiguration> networkProfiles) {
    this.networkProfiles = networkProfiles;
    return this;
  }

  public ClusterNetworkConfiguration addNetworkProfilesItem(NetworkProfileConfiguration networkProfilesItem) {
    if (this.networkProfiles == null) {
      this.networkProfiles = new ArrayList<NetworkProfileConfiguration>();
    }
    this.networkProfiles.add(networkProfilesItem);
    return this;
  }

   /**
   * List of network profiles
   * @return networkProfiles
  **/
  @Schema(description = "List of network profiles")
  public List<NetworkProfileConfiguration> getNetworkProfiles() {
    return networkProfiles;
  }

  public void setNetworkProfiles(List<NetworkProfileConfiguration> networkProfiles) {
    this.networkProfiles = networkProfiles;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance is never equal
    // to a plain configuration.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClusterNetworkConfiguration clusterNetworkConfiguration = (ClusterNetworkConfiguration) o;
    // A list that was never set (null) is not equal to an empty list, because Objects.equals(null,
    // emptyList) is false; lists compare element by element in order, so the same items in a
    // different order also make two objects unequal.
    return Objects.equals(this.hostDetails, clusterNetworkConfiguration.hostDetails) &&
        Objects.equals(this.vdsConfigurations, clusterNetworkConfiguration.vdsConfigurations) &&
        Objects.equals(this.nonVcfCreatedVds, clusterNetworkConfiguration.nonVcfCreatedVds) &&
        Objects.equals(this.ipAddressPools, clusterNetworkConfiguration.ipAddressPools) &&
        Objects.equals(this.uplinkProfiles, clusterNetworkConfiguration.uplinkProfiles) &&
        Objects.equals(this.networkProfiles, clusterNetworkConfiguration.networkProfiles);
  }

  @Override
  public int hashCode() {
    // Matches equals in telling null from empty: in Objects.hash a null list contributes 0 while
    // an empty ArrayList contributes its hash code of 1. So, for example, the two otherwise-unset
    // objects differ in hash as well as in equality.
    return Objects.hash(hostDetails, vdsConfigurations, nonVcfCreatedVds, ipAddressPools, uplinkProfiles, networkProfiles);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ClusterNetworkConfiguration {\n");
    
    // A list prints on one line as its elements' toString values in brackets, and toIndentedString
    // then indents any line breaks those elements produce.
    sb.append("    hostDetails: ").append(toIndentedString(hostDetails)).append("\n");
    sb.append("    vdsConfigurations: ").append(toIndentedString(vdsConfigurations)).append("\n");
    sb.append("    nonVcfCreatedVds: ").append(toIndentedString(nonVcfCreatedVds)).append("\n");
    sb.append("    ipAddressPools: ").append(toIndentedString(ipAddressPools)).append("\n");
    sb.append("    uplinkProfiles: ").append(toIndentedString(uplinkProfiles)).append("\n");
    sb.append("    networkProfiles: ").append(toIndentedString(networkProfiles)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // An unset list prints as the text null, while an empty one prints as [], which keeps the two
    // cases apart in logs.
    if (o == null) {
      return "null";
    }
    // Each line break in the nested text gains four spaces, so the second and later lines of an
    // element's output sit under this object's labels.
    return o.toString().replace("\n", "\n    ");
  }

}
