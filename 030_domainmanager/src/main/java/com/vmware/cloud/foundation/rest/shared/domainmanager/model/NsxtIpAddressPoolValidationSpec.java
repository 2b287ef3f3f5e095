/*
 * Pairs an IP address pool spec with an NSX cluster id in one object that Gson maps to JSON under
 * the names in @SerializedName. Fields are filled by fluent methods or setters and read by
 * getters, and equals, hashCode and toString all read the same two fields, so a new field has to
 * be added to each of them.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class NsxtIpAddressPoolValidationSpec {
  @SerializedName("ipAddressPoolSpec")
  private IpAddressPoolSpec ipAddressPoolSpec = null;

  @SerializedName("nsxtClusterId")
  private String nsxtClusterId = null;

  /**
   * Stores the reference as given and returns this, so calls chain, e.g. new
   * NsxtIpAddressPoolValidationSpec().ipAddressPoolSpec(p).nsxtClusterId("c1").
   */
  public NsxtIpAddressPoolValidationSpec ipAddressPoolSpec(IpAddressPoolSpec ipAddressPoolSpec) {
    this.ipAddressPoolSpec = ipAddressPoolSpec;
    return this;
  }

   /**
   * Get ipAddressPoolSpec
   * @return ipAddressPoolSpec
  **/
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

   /**
   * Get nsxtClusterId
   * @return nsxtClusterId
  **/
  @Schema(description = "")
  public String getNsxtClusterId() {
    return nsxtClusterId;
  }

  public void setNsxtClusterId(String nsxtClusterId) {
    this.nsxtClusterId = nsxtClusterId;
  }


  /**
   * Compares by exact class, so a subclass instance is never equal to this one; Objects.equals
   * counts two null fields as equal, so two untouched specs are equal.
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

  @Override
  public int hashCode() {
    // Hashes the fields equals compares, so equal specs get equal codes; changing a field while
    // the object is a HashMap key or HashSet member makes lookups miss it.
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
    // Pushes each line after the first four spaces right so nested output sits under its label,
    // e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
