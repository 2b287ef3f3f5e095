/*
 * Groups a cluster's network configuration: a list of distributed-switch specs, one NSX cluster
 * spec and a list of network profiles, each mapped by Gson to the key in its @SerializedName. Both
 * lists start null. The add...Item methods create a list on first use, while the fluent methods
 * and setters replace the list with the caller's own reference. equals, hashCode and toString
 * cover all three fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains cluster&#39;s network configuration.
 */
@Schema(description = "This specification contains cluster's network configuration.")
public class NetworkSpec {

  /**
   * Stays null until it is set or an item is first added. For equals, null and an empty list are
   * different values, so a spec given an empty list is unequal to one left unset.
   */
  @SerializedName("vdsSpecs")
  private List<VdsSpec> vdsSpecs = null;

  @SerializedName("nsxClusterSpec")
  private NsxClusterSpec nsxClusterSpec = null;

  @SerializedName("networkProfiles")
  private List<NetworkProfile> networkProfiles = null;

  public NetworkSpec vdsSpecs(List<VdsSpec> vdsSpecs) {
    // Keeps the caller's list itself, not a copy, so later addVdsSpecsItem calls append into that
    // same list, and it must support add.
    this.vdsSpecs = vdsSpecs;
    return this;
  }

  public NetworkSpec addVdsSpecsItem(VdsSpec vdsSpecsItem) {
    // Creates the list on the first add, so items can be appended without setting a list first;
    // e.g. two calls on a fresh spec leave a two-element ArrayList.
    if (this.vdsSpecs == null) {
      this.vdsSpecs = new ArrayList<>();
    }
    this.vdsSpecs.add(vdsSpecsItem);
    return this;
  }

   /**
   * Distributed switches to add to the cluster
   * @return vdsSpecs
  **/
  @Schema(description = "Distributed switches to add to the cluster")
  public List<VdsSpec> getVdsSpecs() {
    return vdsSpecs;
  }

  public void setVdsSpecs(List<VdsSpec> vdsSpecs) {
    this.vdsSpecs = vdsSpecs;
  }

  public NetworkSpec nsxClusterSpec(NsxClusterSpec nsxClusterSpec) {
    this.nsxClusterSpec = nsxClusterSpec;
    return this;
  }

   /**
   * Get nsxClusterSpec
   * @return nsxClusterSpec
  **/
  @Schema(description = "")
  public NsxClusterSpec getNsxClusterSpec() {
    return nsxClusterSpec;
  }

  public void setNsxClusterSpec(NsxClusterSpec nsxClusterSpec) {
    this.nsxClusterSpec = nsxClusterSpec;
  }

  public NetworkSpec networkProfiles(List<NetworkProfile> networkProfiles) {
    // Like vdsSpecs, this stores the caller's reference, so later addNetworkProfilesItem calls
    // modify that list.
    this.networkProfiles = networkProfiles;
    return this;
  }

  public NetworkSpec addNetworkProfilesItem(NetworkProfile networkProfilesItem) {
    // Creates the list lazily, in the same way as for vdsSpecs, so the first call works on a fresh
    // spec.
    if (this.networkProfiles == null) {
      this.networkProfiles = new ArrayList<>();
    }
    this.networkProfiles.add(networkProfilesItem);
    return this;
  }

  /**
   * The list of network profiles
   * @return networkProfiles
   **/
  @Schema(description = "The list of network profiles")
  public List<NetworkProfile> getNetworkProfiles() {
    return networkProfiles;
  }

  public void setNetworkProfiles(List<NetworkProfile> networkProfiles) {
    this.networkProfiles = networkProfiles;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NetworkSpec networkSpec = (NetworkSpec) o;
    // List.equals compares element by element in order, so the same profiles in a different order
    // make two specs unequal.
    return Objects.equals(this.vdsSpecs, networkSpec.vdsSpecs) &&
        Objects.equals(this.nsxClusterSpec, networkSpec.nsxClusterSpec) &&
        Objects.equals(this.networkProfiles, networkSpec.networkProfiles);
  }

  @Override
  public int hashCode() {
    // Hashes the two lists and the NSX spec, so each element's hashCode feeds into the result.
    return Objects.hash(vdsSpecs, nsxClusterSpec, networkProfiles);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NetworkSpec {\n");
    sb.append("    vdsSpecs: ").append(toIndentedString(vdsSpecs)).append("\n");
    sb.append("    nsxClusterSpec: ").append(toIndentedString(nsxClusterSpec)).append("\n");
    sb.append("    networkProfiles: ").append(toIndentedString(networkProfiles)).append("\n");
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
    // Indents the nested multi-line toString output of the lists and the NSX spec by four spaces,
    // so it sits under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
