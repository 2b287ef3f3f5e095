/*
 * Holds the settings for installing and configuring a vCenter in a workload domain as a mutable
 * bean. Gson's @SerializedName ties each field to a JSON key, and @Schema describes it for
 * OpenAPI. Each value can be set two ways: through a fluent method that returns this so calls
 * chain, or through a void setter. Getters hand back the stored reference. equals, hashCode and
 * toString all read the same six fields, and toString passes each one through toIndentedString.
 * Every field starts null and no call order is required.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.domains.NetworkDetailsSpec;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "This specification contains the installation and configuration of vCenter in a workload domain")

public class VcenterSpec   {
  @SerializedName("name")
  private String name = null;

  /**
   * Nested network settings are stored by reference. The schema marks this required, but the class
   * accepts and keeps null, so any check has to happen where the spec is consumed.
   */
  @SerializedName("networkDetailsSpec")
  private NetworkDetailsSpec networkDetailsSpec = null;

  @SerializedName("rootPassword")
  private String rootPassword = null;

  @SerializedName("datacenterName")
  private String datacenterName = null;

  @SerializedName("vmSize")
  private String vmSize = null;

  @SerializedName("storageSize")
  private String storageSize = null;
  /**
   * Fluent form of setName. Because it returns this, a spec can be built in one expression, e.g.
   * new VcenterSpec().name("vc").vmSize("small"), and each call overwrites the earlier value.
   */
  public VcenterSpec name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Name of the vCenter virtual machine
   * @return name
  **/
  @Schema(description = "Name of the vCenter virtual machine")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public VcenterSpec networkDetailsSpec(NetworkDetailsSpec networkDetailsSpec) {
    this.networkDetailsSpec = networkDetailsSpec;
    return this;
  }

   /**
   * Get networkDetailsSpec
   * @return networkDetailsSpec
  **/
  @Schema(required = true, description = "")
  public NetworkDetailsSpec getNetworkDetailsSpec() {
    return networkDetailsSpec;
  }

  public void setNetworkDetailsSpec(NetworkDetailsSpec networkDetailsSpec) {
    this.networkDetailsSpec = networkDetailsSpec;
  }

  public VcenterSpec rootPassword(String rootPassword) {
    this.rootPassword = rootPassword;
    return this;
  }

   /**
   * vCenter root shell password
   * @return rootPassword
  **/
  @Schema(description = "vCenter root shell password")
  public String getRootPassword() {
    return rootPassword;
  }

  public void setRootPassword(String rootPassword) {
    this.rootPassword = rootPassword;
  }

  public VcenterSpec datacenterName(String datacenterName) {
    this.datacenterName = datacenterName;
    return this;
  }

   /**
   * vCenter datacenter name
   * @return datacenterName
  **/
  @Schema(description = "vCenter datacenter name")
  public String getDatacenterName() {
    return datacenterName;
  }

  public void setDatacenterName(String datacenterName) {
    this.datacenterName = datacenterName;
  }

  /**
   * Stored as free text. The listed sizes are only a schema example, and any string or null is
   * kept unchanged.
   */
  public VcenterSpec vmSize(String vmSize) {
    this.vmSize = vmSize;
    return this;
  }

   /**
   * VCenter VM size
   * @return vmSize
  **/
  @Schema(example = "One among:xlarge, large, medium, small, tiny", description = "VCenter VM size")
  public String getVmSize() {
    return vmSize;
  }

  public void setVmSize(String vmSize) {
    this.vmSize = vmSize;
  }

  public VcenterSpec storageSize(String storageSize) {
    this.storageSize = storageSize;
    return this;
  }

   /**
   * VCenter storage size
   * @return storageSize
  **/
  @Schema(example = "One among:lstorage, xlstorage", description = "VCenter storage size")
  public String getStorageSize() {
    return storageSize;
  }

  public void setStorageSize(String storageSize) {
    this.storageSize = storageSize;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // a plain VcenterSpec, even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VcenterSpec vcenterSpec = (VcenterSpec) o;
    // Objects.equals treats two null fields as equal, so two freshly constructed specs compare
    // equal.
    return Objects.equals(this.name, vcenterSpec.name) &&
        Objects.equals(this.networkDetailsSpec, vcenterSpec.networkDetailsSpec) &&
        Objects.equals(this.rootPassword, vcenterSpec.rootPassword) &&
        Objects.equals(this.datacenterName, vcenterSpec.datacenterName) &&
        Objects.equals(this.vmSize, vcenterSpec.vmSize) &&
        Objects.equals(this.storageSize, vcenterSpec.storageSize);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, which keeps equal specs hashing alike. A field
    // added to one method must be added to the other.
    return Objects.hash(name, networkDetailsSpec, rootPassword, datacenterName, vmSize, storageSize);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VcenterSpec {\n");
    
    // Each field goes through toIndentedString so that a null prints as the text null and a nested
    // multi-line value stays aligned under its label.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    networkDetailsSpec: ").append(toIndentedString(networkDetailsSpec)).append("\n");
    sb.append("    rootPassword: ").append(toIndentedString(rootPassword)).append("\n");
    sb.append("    datacenterName: ").append(toIndentedString(datacenterName)).append("\n");
    sb.append("    vmSize: ").append(toIndentedString(vmSize)).append("\n");
    sb.append("    storageSize: ").append(toIndentedString(storageSize)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returning the literal "null" lets toString print unset fields without calling a method on a
    // null reference.
    if (o == null) {
      return "null";
    }
    // Only continuation lines gain indent. For example, a nested value "class X {\n  a: 1\n}"
    // becomes "class X {\n      a: 1\n    }", which lines up under the four-space field labels.
    return o.toString().replace("\n", "\n    ");
  }

}
