/*
 * Describes the NSX settings for a new cluster: a Geneve VLAN id, one IP address pool, a list of
 * IP address pools and a list of uplink profiles. Gson maps each field to the JSON key in its
 * SerializedName. Every field starts null, so an untouched instance carries nothing, and the two
 * list adders create their list on first use. Each field has a fluent method returning this for
 * chaining plus a plain getter and setter, and all four fields together define equals, hashCode
 * and toString.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains NSX configuration for a new cluster.
 */
@Schema(description = "This specification contains NSX configuration for a new cluster.")
public class NsxTClusterSpec {
  /**
   * Boxed Integer, so an unset id stays null instead of defaulting to 0, which would look like a
   * real VLAN value.
   */
  @SerializedName("geneveVlanId")
  private Integer geneveVlanId = null;

  /**
   * This single pool is kept beside the pool list below; the code keeps the two independent, and
   * neither value is derived from the other.
   */
  @SerializedName("ipAddressPoolSpec")
  private IpAddressPoolSpec ipAddressPoolSpec = null;

  @SerializedName("ipAddressPoolsSpec")
  private List<IpAddressPoolSpec> ipAddressPoolsSpec = null;

  @SerializedName("uplinkProfiles")
  private List<UplinkProfile> uplinkProfiles = null;

  public NsxTClusterSpec geneveVlanId(Integer geneveVlanId) {
    this.geneveVlanId = geneveVlanId;
    return this;
  }

   /**
   * Vlan id of Geneve. (This field is deprecated, instead please use transportVlan in uplinkProfiles)
   *
   * @return geneveVlanId
  **/
  @Schema(description = "Vlan id of Geneve. (This field is deprecated, instead please use transportVlan in uplinkProfiles)")
  public Integer getGeneveVlanId() {
    return geneveVlanId;
  }

  public void setGeneveVlanId(Integer geneveVlanId) {
    this.geneveVlanId = geneveVlanId;
  }

  public NsxTClusterSpec ipAddressPoolSpec(IpAddressPoolSpec ipAddressPoolSpec) {
    this.ipAddressPoolSpec = ipAddressPoolSpec;
    return this;
  }

   /**
   * Get ipAddressPoolSpec
   *
   * @return ipAddressPoolSpec
  **/
  @Schema(description = "")
  public IpAddressPoolSpec getIpAddressPoolSpec() {
    return ipAddressPoolSpec;
  }

  public void setIpAddressPoolSpec(IpAddressPoolSpec ipAddressPoolSpec) {
    this.ipAddressPoolSpec = ipAddressPoolSpec;
  }

  public NsxTClusterSpec ipAddressPoolsSpec(List<IpAddressPoolSpec> ipAddressPoolsSpec) {
    this.ipAddressPoolsSpec = ipAddressPoolsSpec;
    return this;
  }

  /**
   * Creates the list on first add, so addIpAddressPoolsSpecItem(a).addIpAddressPoolsSpecItem(b) on
   * a new instance leaves a two-item ArrayList [a, b].
   */
  public NsxTClusterSpec addIpAddressPoolsSpecItem(IpAddressPoolSpec ipAddressPoolsSpecItem) {
    if (this.ipAddressPoolsSpec == null) {
      this.ipAddressPoolsSpec = new ArrayList<>();
    }
    this.ipAddressPoolsSpec.add(ipAddressPoolsSpecItem);
    return this;
  }

   /**
   * The list of IP address pools specification
   *
   * @return ipAddressPoolsSpec
  **/
  @Schema(description = "The list of IP address pools specification")
  public List<IpAddressPoolSpec> getIpAddressPoolsSpec() {
    return ipAddressPoolsSpec;
  }

  public void setIpAddressPoolsSpec(List<IpAddressPoolSpec> ipAddressPoolsSpec) {
    this.ipAddressPoolsSpec = ipAddressPoolsSpec;
  }

  public NsxTClusterSpec uplinkProfiles(List<UplinkProfile> uplinkProfiles) {
    this.uplinkProfiles = uplinkProfiles;
    return this;
  }

  /**
   * Uses the same lazy creation as the pool adder; a list handed in earlier through uplinkProfiles
   * or the setter is appended to in place, so the caller's list changes too.
   */
  public NsxTClusterSpec addUplinkProfilesItem(UplinkProfile uplinkProfilesItem) {
    if (this.uplinkProfiles == null) {
      this.uplinkProfiles = new ArrayList<>();
    }
    this.uplinkProfiles.add(uplinkProfilesItem);
    return this;
  }

   /**
   * The list of uplink profile specifications.
   *
   * @return uplinkProfiles
  **/
  @Schema(description = "The list of uplink profile specifications.")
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
    NsxTClusterSpec nsxTClusterSpec = (NsxTClusterSpec) o;
    // Compares all four fields by value, and null equals only null, so a spec with a null uplink
    // list does not equal one with an empty list.
    return Objects.equals(this.geneveVlanId, nsxTClusterSpec.geneveVlanId) &&
        Objects.equals(this.ipAddressPoolSpec, nsxTClusterSpec.ipAddressPoolSpec) &&
        Objects.equals(this.ipAddressPoolsSpec, nsxTClusterSpec.ipAddressPoolsSpec) &&
        Objects.equals(this.uplinkProfiles, nsxTClusterSpec.uplinkProfiles);
  }

  @Override
  public int hashCode() {
    return Objects.hash(geneveVlanId, ipAddressPoolSpec, ipAddressPoolsSpec, uplinkProfiles);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NsxTClusterSpec {\n");

    sb.append("    geneveVlanId: ").append(toIndentedString(geneveVlanId)).append("\n");
    // Nested specs go through toIndentedString, which shifts the lines of their own toString
    // output four spaces so they sit inside this block.
    sb.append("    ipAddressPoolSpec: ").append(toIndentedString(ipAddressPoolSpec)).append("\n");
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
