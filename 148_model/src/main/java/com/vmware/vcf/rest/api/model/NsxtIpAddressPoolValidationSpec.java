/*
 * Carries an IP address pool spec together with an NSX cluster id as a Gson-serialized request
 * body, built either through the chained builder methods or through plain setters. Nothing in the
 * class checks values, so both fields stay null until set, and null is serialized and compared
 * like any other value.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.clusters.IpAddressPoolSpec;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * NsxtIpAddressPoolValidationSpec
 */

public class NsxtIpAddressPoolValidationSpec {
  @SerializedName("ipAddressPoolSpec")
  private IpAddressPoolSpec ipAddressPoolSpec = null;

  @SerializedName("nsxtClusterId")
  private String nsxtClusterId = null;

  /**
   * Builder-style setter that stores the argument as is, null included, and returns this so calls
   * can be chained, e.g. new
   * NsxtIpAddressPoolValidationSpec().ipAddressPoolSpec(p).nsxtClusterId(id).
   */
  public NsxtIpAddressPoolValidationSpec ipAddressPoolSpec(IpAddressPoolSpec ipAddressPoolSpec) {
    this.ipAddressPoolSpec = ipAddressPoolSpec;
    return this;
  }

  @Schema(required = true, description = "")
  public IpAddressPoolSpec getIpAddressPoolSpec() {
    return ipAddressPoolSpec;
  }

  public void setIpAddressPoolSpec(IpAddressPoolSpec ipAddressPoolSpec) {
    this.ipAddressPoolSpec = ipAddressPoolSpec;
  }

  public NsxtIpAddressPoolValidationSpec nsxtClusterId(String nsxtClusterId) {
    this.nsxtClusterId = nsxtClusterId;
    return this;
  }

  @Schema(description = "")
  public String getNsxtClusterId() {
    return nsxtClusterId;
  }

  public void setNsxtClusterId(String nsxtClusterId) {
    this.nsxtClusterId = nsxtClusterId;
  }


  /**
   * Two specs are equal only when both are exactly this class and both fields match under
   * Objects.equals, where two nulls count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NsxtIpAddressPoolValidationSpec nsxtIpAddressPoolValidationSpec = (NsxtIpAddressPoolValidationSpec) o;
    return Objects.equals(this.ipAddressPoolSpec, nsxtIpAddressPoolValidationSpec.ipAddressPoolSpec) &&
        Objects.equals(this.nsxtClusterId, nsxtIpAddressPoolValidationSpec.nsxtClusterId);
  }

  /**
   * Hashes the same two fields that equals compares, so equal specs hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(ipAddressPoolSpec, nsxtClusterId);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class NsxtIpAddressPoolValidationSpec {\n");
    
    sb.append("    ipAddressPoolSpec: ").append(toIndentedString(ipAddressPoolSpec)).append("\n");
    sb.append("    nsxtClusterId: ").append(toIndentedString(nsxtClusterId)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
