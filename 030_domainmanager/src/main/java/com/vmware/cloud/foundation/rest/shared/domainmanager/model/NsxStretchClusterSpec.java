/*
 * Carries the NSX settings for hosts in a secondary availability zone, which are IP address pools
 * and uplink profiles, serialized by Gson under the SerializedName keys. The two lists start
 * differently: the pools start as null and are created on first add, while the uplink profiles
 * start as an empty list. That difference shows in equals and toString. Fluent methods return this
 * so calls can be chained.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains NSX configuration for Secondary AZ Hosts
 */
@Schema(description = "This specification contains NSX configuration for Secondary AZ Hosts")
public class NsxStretchClusterSpec {
  @SerializedName("ipAddressPoolsSpec")
  private List<IpAddressPoolSpec> ipAddressPoolsSpec = null;

  @SerializedName("uplinkProfiles")
  private List<UplinkProfile> uplinkProfiles = new ArrayList<>();

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up here and in
   * equals.
   */
  public NsxStretchClusterSpec ipAddressPoolsSpec(List<IpAddressPoolSpec> ipAddressPoolsSpec) {
    this.ipAddressPoolsSpec = ipAddressPoolsSpec;
    return this;
  }

  public NsxStretchClusterSpec addIpAddressPoolsSpecItem(IpAddressPoolSpec ipAddressPoolsSpecItem) {
    // Lazy creation keeps a spec with no pools at null; a default Gson instance leaves null fields
    // out, while an empty list is written as [].
    if (this.ipAddressPoolsSpec == null) {
      this.ipAddressPoolsSpec = new ArrayList<>();
    }
    this.ipAddressPoolsSpec.add(ipAddressPoolsSpecItem);
    return this;
  }

   /**
   * The IP address pool specifications
   *
   * @return ipAddressPoolsSpec
  **/
  @Schema(description = "The IP address pool specifications")
  public List<IpAddressPoolSpec> getIpAddressPoolsSpec() {
    return ipAddressPoolsSpec;
  }

  public void setIpAddressPoolsSpec(List<IpAddressPoolSpec> ipAddressPoolsSpec) {
    this.ipAddressPoolsSpec = ipAddressPoolsSpec;
  }

  public NsxStretchClusterSpec uplinkProfiles(List<UplinkProfile> uplinkProfiles) {
    this.uplinkProfiles = uplinkProfiles;
    return this;
  }

  /**
   * This adder needs no null check because uplinkProfiles starts as an empty list; if null was
   * passed to a setter, this call throws NullPointerException.
   */
  public NsxStretchClusterSpec addUplinkProfilesItem(UplinkProfile uplinkProfilesItem) {
    this.uplinkProfiles.add(uplinkProfilesItem);
    return this;
  }

   /**
   * The list of uplink profile specifications.
   *
   * @return uplinkProfiles
  **/
  @Schema(required = true, description = "The list of uplink profile specifications.")
  public List<UplinkProfile> getUplinkProfiles() {
    return uplinkProfiles;
  }

  public void setUplinkProfiles(List<UplinkProfile> uplinkProfiles) {
    this.uplinkProfiles = uplinkProfiles;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NsxStretchClusterSpec nsxStretchClusterSpec = (NsxStretchClusterSpec) o;
    // Null and empty lists differ here, so a spec whose pools were never set does not equal one
    // holding an empty pool list.
    return Objects.equals(this.ipAddressPoolsSpec, nsxStretchClusterSpec.ipAddressPoolsSpec) &&
        Objects.equals(this.uplinkProfiles, nsxStretchClusterSpec.uplinkProfiles);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ipAddressPoolsSpec, uplinkProfiles);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NsxStretchClusterSpec {\n");

    // A pool list that was never set prints as null, and an empty one prints as [].
    sb.append("    ipAddressPoolsSpec: ").append(toIndentedString(ipAddressPoolsSpec)).append("\n");
    sb.append("    uplinkProfiles: ").append(toIndentedString(uplinkProfiles)).append("\n");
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
