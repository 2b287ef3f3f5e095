/*
 * Describes one vCenter appliance sizing option. It holds the appliance and storage size names,
 * the CPU, memory and storage they need, the VM and host counts they support, and whether the
 * platform recommends the option. Only applianceSize and storageSize have fluent methods and
 * setters. The five Long figures and isRecommended have getters only, so their values reach the
 * object through Gson writing the fields during deserialization. Memory is in MB and storage in
 * GB, as the getter docs state. equals, hashCode and toString use all eight fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Rest API Model for VcenterApplianceSizingInfo for the vCenter")
public class VcenterApplianceSizingInfo {
  @SerializedName("applianceSize")
  private String applianceSize = null;

  @SerializedName("storageSize")
  private String storageSize = null;

  @SerializedName("requiredCpu")
  private Long requiredCpu = null;

  @SerializedName("requiredMemory")
  private Long requiredMemory = null;

  @SerializedName("requiredStorage")
  private Long requiredStorage = null;

  @SerializedName("vmCount")
  private Long vmCount = null;

  @SerializedName("hostCount")
  private Long hostCount = null;

  @SerializedName("isRecommended")
  private Boolean isRecommended = false;

  public VcenterApplianceSizingInfo applianceSize(String applianceSize) {
    this.applianceSize = applianceSize;
    return this;
  }

  /**
   * vCenter appliance size
   * @return applianceSize
  **/
  @Schema(example = "One among: TINY, SMALL, MEDIUM, SMALL, XLARGE", description = "vCenter appliance size")
  public String getApplianceSize() {
    return applianceSize;
  }

  /**
   * Changes only the size name. requiredCpu, requiredMemory, vmCount and hostCount keep their old
   * values, so they can stop matching the new size.
   */
  public void setApplianceSize(String applianceSize) {
    this.applianceSize = applianceSize;
  }

  public VcenterApplianceSizingInfo storageSize(String storageSize) {
    this.storageSize = storageSize;
    return this;
  }

  /**
   * vCenter appliance storage size
   * @return storageSize
  **/
  @Schema(example = "One among: REGULAR, LARGE, XLARGE", description = "vCenter appliance storage size")
  public String getStorageSize() {
    return storageSize;
  }

  /**
   * Changes only the storage size name. requiredStorage, which is in GB and tied to this size,
   * keeps its previous value.
   */
  public void setStorageSize(String storageSize) {
    this.storageSize = storageSize;
  }

  /**
   * The required CPU count for the given applianceSize
   * @return requiredCpu
  **/
  @Schema(description = "The required CPU count for the given applianceSize")
  public Long getRequiredCpu() {
    return requiredCpu;
  }


  /**
   * The required memory for the given applianceSize. The size is in MB.
   * @return requiredMemory
  **/
  @Schema(description = "The required memory for the given applianceSize. The size is in MB.")
  public Long getRequiredMemory() {
    return requiredMemory;
  }


  /**
   * The required storage for the given storageSize. The size is in GB.
   * @return requiredStorage
  **/
  @Schema(description = "The required memory for the given storageSize. The size is in GB.")
  public Long getRequiredStorage() {
    return requiredStorage;
  }


  /**
   * Number of VMs vCenter appliance supports
   * @return vmCount
  **/
  @Schema(description = "Number of VMs vCenter appliance supports")
  public Long getVmCount() {
    return vmCount;
  }


  /**
   * Number of hosts vCenter appliance supports
   * @return hostCount
  **/
  @Schema(description = "Number of hosts vCenter appliance supports")
  public Long getHostCount() {
    return hostCount;
  }


  /**
   * True if recommended by platform, false otherwise
   * @return isRecommended
  **/
  @Schema(description = "True if recommended by platform, false otherwise")
  public Boolean isIsRecommended() {
    return isRecommended;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VcenterApplianceSizingInfo vcenterApplianceSizingInfo = (VcenterApplianceSizingInfo) o;
    return Objects.equals(this.applianceSize, vcenterApplianceSizingInfo.applianceSize) &&
        Objects.equals(this.storageSize, vcenterApplianceSizingInfo.storageSize) &&
        Objects.equals(this.requiredCpu, vcenterApplianceSizingInfo.requiredCpu) &&
        Objects.equals(this.requiredMemory, vcenterApplianceSizingInfo.requiredMemory) &&
        Objects.equals(this.requiredStorage, vcenterApplianceSizingInfo.requiredStorage) &&
        Objects.equals(this.vmCount, vcenterApplianceSizingInfo.vmCount) &&
        Objects.equals(this.hostCount, vcenterApplianceSizingInfo.hostCount) &&
        Objects.equals(this.isRecommended, vcenterApplianceSizingInfo.isRecommended);
  }

  @Override
  public int hashCode() {
    // Combines all eight fields, including the default false flag, so equal sizing options always
    // produce equal hashes.
    return Objects.hash(applianceSize, storageSize, requiredCpu, requiredMemory, requiredStorage, vmCount, hostCount, isRecommended);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VcenterApplianceSizingInfo {\n");

    sb.append("    applianceSize: ").append(toIndentedString(applianceSize)).append("\n");
    sb.append("    storageSize: ").append(toIndentedString(storageSize)).append("\n");
    sb.append("    requiredCpu: ").append(toIndentedString(requiredCpu)).append("\n");
    sb.append("    requiredMemory: ").append(toIndentedString(requiredMemory)).append("\n");
    sb.append("    requiredStorage: ").append(toIndentedString(requiredStorage)).append("\n");
    sb.append("    vmCount: ").append(toIndentedString(vmCount)).append("\n");
    sb.append("    hostCount: ").append(toIndentedString(hostCount)).append("\n");
    sb.append("    isRecommended: ").append(toIndentedString(isRecommended)).append("\n");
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
