/*
 * Carries a supervisor's VPC network settings: NSX project and connectivity profile paths, two
 * Cidr blocks, and DNS and NTP server lists, mapped to JSON keys through Gson's @SerializedName.
 * Each property has a fluent method returning this and a plain setter. The two list properties
 * also have add...Item methods that append to the current list. The lists start as empty
 * ArrayLists, while the string and Cidr fields start as null. equals, hashCode and toString cover
 * all six fields, so two objects with equal contents also share a hash code.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.clusters.Cidr;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains Supervisor&#39;s VPC network details.
 */
@Schema(description = "This specification contains Supervisor's VPC network details.")

public class SupervisorVpcNetwork {

  @SerializedName("nsxProject")
  private String nsxProject = null;

  @SerializedName("nsxVpcConnectivityProfile")
  private String nsxVpcConnectivityProfile = null;

  @SerializedName("privateTransitNetworkCidr")
  private Cidr privateTransitNetworkCidr = null;

  @SerializedName("privateCidr")
  private Cidr privateCidr = null;

  /**
   * Starts as an empty list, so addDnsServersItem can append without a null check. An object never
   * given a DNS server compares and prints with [] rather than null.
   */
  @SerializedName("dnsServers")
  private List<String> dnsServers = new ArrayList<>();

  @SerializedName("ntpServers")
  private List<String> ntpServers = new ArrayList<>();


  public SupervisorVpcNetwork nsxProject(String nsxProject) {
    this.nsxProject = nsxProject;
    return this;
  }

   /**
   * The nsx project path. Optional when a new NSX is deployed.
   * @return nsxProject
  **/
  @Schema(example = "/org/default/projects/ptenant0", description = "The nsx project path. Optional when a new NSX is deployed.")
  public String getNsxProject() {
    return nsxProject;
  }

  public void setNsxProject(String nsxProject) {
    this.nsxProject = nsxProject;
  }

  public SupervisorVpcNetwork nsxVpcConnectivityProfile(String nsxVpcConnectivityProfile) {
    this.nsxVpcConnectivityProfile = nsxVpcConnectivityProfile;
    return this;
  }

   /**
   * The NSX VPC connectivity profile. Optional when a new NSX is deployed.
   * @return nsxVpcConnectivityProfile
  **/
  @Schema(example = "/orgs/default/projects/ptenant0/vpc-connectivity-profiles/default", description = "The NSX VPC connectivity profile. Optional when a new NSX is deployed.")
  public String getNsxVpcConnectivityProfile() {
    return nsxVpcConnectivityProfile;
  }

  public void setNsxVpcConnectivityProfile(String nsxVpcConnectivityProfile) {
    this.nsxVpcConnectivityProfile = nsxVpcConnectivityProfile;
  }

  public SupervisorVpcNetwork privateTransitNetworkCidr(Cidr privateTransitNetworkCidr) {
    this.privateTransitNetworkCidr = privateTransitNetworkCidr;
    return this;
  }

   /**
   * Get privateTransitNetworkCidr
   * @return privateTransitNetworkCidr
  **/
  @Schema(description = "")
  public Cidr getPrivateTransitNetworkCidr() {
    return privateTransitNetworkCidr;
  }

  public void setPrivateTransitNetworkCidr(Cidr privateTransitNetworkCidr) {
    this.privateTransitNetworkCidr = privateTransitNetworkCidr;
  }

  public SupervisorVpcNetwork privateCidr(Cidr privateCidr) {
    this.privateCidr = privateCidr;
    return this;
  }

   /**
   * Get privateCidr
   * @return privateCidr
  **/
  @Schema(required = true, description = "")
  public Cidr getPrivateCidr() {
    return privateCidr;
  }

  public void setPrivateCidr(Cidr privateCidr) {
    this.privateCidr = privateCidr;
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list show through this
   * object. Passing null leaves no list for addDnsServersItem to append to.
   */
  public SupervisorVpcNetwork dnsServers(List<String> dnsServers) {
    this.dnsServers = dnsServers;
    return this;
  }

  /**
   * Appends to whatever list is current, including one handed in through dnsServers(...) or
   * setDnsServers. If that list is null this throws NullPointerException, and if it is
   * unmodifiable the add throws UnsupportedOperationException.
   */
  public SupervisorVpcNetwork addDnsServersItem(String dnsServersItem) {
    this.dnsServers.add(dnsServersItem);
    return this;
  }

   /**
   * The DNS server
   * @return dnsServers
  **/
  @Schema(example = "192.168.0.1", required = true, description = "The DNS server")
  public List<String> getDnsServers() {
    return dnsServers;
  }

  public void setDnsServers(List<String> dnsServers) {
    this.dnsServers = dnsServers;
  }

  public SupervisorVpcNetwork ntpServers(List<String> ntpServers) {
    this.ntpServers = ntpServers;
    return this;
  }

  /**
   * Follows the same append rule as addDnsServersItem, and duplicates are kept: chaining
   * addNtpServersItem("ntp.example.com") twice on a fresh object yields a two-element list holding
   * that name twice.
   */
  public SupervisorVpcNetwork addNtpServersItem(String ntpServersItem) {
    this.ntpServers.add(ntpServersItem);
    return this;
  }

   /**
   * The NTP server.
   * @return ntpServers
  **/
  @Schema(example = "ntp.example.com", required = true, description = "The NTP server.")
  public List<String> getNtpServers() {
    return ntpServers;
  }

  public void setNtpServers(List<String> ntpServers) {
    this.ntpServers = ntpServers;
  }


  /**
   * Compares all six fields with Objects.equals. The Cidr fields compare through Cidr's own
   * equals, and the lists compare element by element in order, so [a, b] and [b, a] are not equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SupervisorVpcNetwork supervisorVpcNetwork = (SupervisorVpcNetwork) o;
    return Objects.equals(this.nsxProject, supervisorVpcNetwork.nsxProject) &&
        Objects.equals(this.nsxVpcConnectivityProfile, supervisorVpcNetwork.nsxVpcConnectivityProfile) &&
        Objects.equals(this.privateTransitNetworkCidr, supervisorVpcNetwork.privateTransitNetworkCidr) &&
        Objects.equals(this.privateCidr, supervisorVpcNetwork.privateCidr) &&
        Objects.equals(this.dnsServers, supervisorVpcNetwork.dnsServers) &&
        Objects.equals(this.ntpServers, supervisorVpcNetwork.ntpServers);
  }

  @Override
  public int hashCode() {
    return Objects.hash(nsxProject, nsxVpcConnectivityProfile, privateTransitNetworkCidr, privateCidr, dnsServers, ntpServers);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SupervisorVpcNetwork {\n");
    sb.append("    nsxProject: ").append(toIndentedString(nsxProject)).append("\n");
    sb.append("    nsxVpcConnectivityProfile: ").append(toIndentedString(nsxVpcConnectivityProfile)).append("\n");
    // Cidr values print through their own toString. toIndentedString re-indents any line breaks so
    // the nested block sits under this field.
    sb.append("    privateTransitNetworkCidr: ").append(toIndentedString(privateTransitNetworkCidr)).append("\n");
    sb.append("    privateCidr: ").append(toIndentedString(privateCidr)).append("\n");
    sb.append("    dnsServers: ").append(toIndentedString(dnsServers)).append("\n");
    sb.append("    ntpServers: ").append(toIndentedString(ntpServers)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null, so an unset nsxProject shows as "nsxProject: null".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
