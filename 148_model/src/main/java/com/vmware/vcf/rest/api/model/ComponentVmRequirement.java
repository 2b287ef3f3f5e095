/*
 * Describes the resources that one VCF component deployment needs: CPU cores, memory, disk, IP
 * address counts and worker nodes, tagged with the component and its type. Each field has a fluent
 * setter that returns this, a getter and a plain setter, so a requirement can be built in one
 * chained expression or filled in field by field. Gson reads and writes the fields under their
 * @SerializedName keys. equals, hashCode and toString cover all nine fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents capacity requirement for single VCF component deployment
 */
@Schema(description = "Represents capacity requirement for single VCF component deployment")

public class ComponentVmRequirement {
  /**
   * All numbers are boxed and start as null, so an unset requirement stays distinct from zero;
   * code that does arithmetic on them must handle null before unboxing.
   */
  @SerializedName("cpuCores")
  private Integer cpuCores = null;

  /**
   * Double allows fractional sizes such as 0.5 GB; equals compares it through Double.equals, under
   * which 0.0 and -0.0 differ and NaN equals NaN.
   */
  @SerializedName("memoryGb")
  private Double memoryGb = null;

  /**
   * Long holds sizes beyond Integer.MAX_VALUE (2147483647), unlike the Integer counts around it.
   */
  @SerializedName("storageGb")
  private Long storageGb = null;

  /**
   * The required count, recommended count and limit are stored independently; nothing in this
   * class checks any ordering among ipCount, ipCountRecommended and ipCountLimit, so any
   * combination, including nulls, is accepted.
   */
  @SerializedName("ipCount")
  private Integer ipCount = null;

  @SerializedName("ipCountRecommended")
  private Integer ipCountRecommended = null;

  @SerializedName("ipCountLimit")
  private Integer ipCountLimit = null;

  @SerializedName("workersCount")
  private Integer workersCount = null;

  @SerializedName("component")
  private String component = null;

  @SerializedName("componentType")
  private String componentType = null;

  /**
   * Returns this so calls chain; for example, new
   * ComponentVmRequirement().cpuCores(4).memoryGb(16.0) sets those two values and leaves the other
   * seven fields null.
   */
  public ComponentVmRequirement cpuCores(Integer cpuCores) {
    this.cpuCores = cpuCores;
    return this;
  }

   /**
   * Number of CPU cores
   * @return cpuCores
  */
  @Schema(description = "Number of CPU cores")
  public Integer getCpuCores() {
    return cpuCores;
  }

  public void setCpuCores(Integer cpuCores) {
    this.cpuCores = cpuCores;
  }

  public ComponentVmRequirement memoryGb(Double memoryGb) {
    this.memoryGb = memoryGb;
    return this;
  }

   /**
   * Memory requirement in GB
   * @return memoryGb
  */
  @Schema(description = "Memory requirement in GB")
  public Double getMemoryGb() {
    return memoryGb;
  }

  public void setMemoryGb(Double memoryGb) {
    this.memoryGb = memoryGb;
  }

  /**
   * Takes a boxed Long, so an int literal needs the L suffix: storageGb(100L) compiles, while
   * storageGb(100) does not, because int does not box to Long.
   */
  public ComponentVmRequirement storageGb(Long storageGb) {
    this.storageGb = storageGb;
    return this;
  }

   /**
   * Disks storage requirement in GB
   * @return storageGb
  */
  @Schema(description = "Disks storage requirement in GB")
  public Long getStorageGb() {
    return storageGb;
  }

  public void setStorageGb(Long storageGb) {
    this.storageGb = storageGb;
  }

  public ComponentVmRequirement ipCount(Integer ipCount) {
    this.ipCount = ipCount;
    return this;
  }

   /**
   * Number of IP addresses required for the component
   * @return ipCount
  */
  @Schema(description = "Number of IP addresses required for the component")
  public Integer getIpCount() {
    return ipCount;
  }

  public void setIpCount(Integer ipCount) {
    this.ipCount = ipCount;
  }

  public ComponentVmRequirement ipCountRecommended(Integer ipCountRecommended) {
    this.ipCountRecommended = ipCountRecommended;
    return this;
  }

   /**
   * Recommended number of IP addresses
   * @return ipCountRecommended
  */
  @Schema(description = "Recommended number of IP addresses")
  public Integer getIpCountRecommended() {
    return ipCountRecommended;
  }

  public void setIpCountRecommended(Integer ipCountRecommended) {
    this.ipCountRecommended = ipCountRecommended;
  }

  public ComponentVmRequirement ipCountLimit(Integer ipCountLimit) {
    this.ipCountLimit = ipCountLimit;
    return this;
  }

   /**
   * Maximum allowed number of IP addresses
   * @return ipCountLimit
  */
  @Schema(description = "Maximum allowed number of IP addresses")
  public Integer getIpCountLimit() {
    return ipCountLimit;
  }

  public void setIpCountLimit(Integer ipCountLimit) {
    this.ipCountLimit = ipCountLimit;
  }

  public ComponentVmRequirement workersCount(Integer workersCount) {
    this.workersCount = workersCount;
    return this;
  }

   /**
   * Number of worker nodes
   * @return workersCount
  */
  @Schema(description = "Number of worker nodes")
  public Integer getWorkersCount() {
    return workersCount;
  }

  public void setWorkersCount(Integer workersCount) {
    this.workersCount = workersCount;
  }

  public ComponentVmRequirement component(String component) {
    this.component = component;
    return this;
  }

   /**
   * VCF component
   * @return component
  */
  @Schema(description = "VCF component")
  public String getComponent() {
    return component;
  }

  public void setComponent(String component) {
    this.component = component;
  }

  public ComponentVmRequirement componentType(String componentType) {
    this.componentType = componentType;
    return this;
  }

   /**
   * VCF component type
   * @return componentType
  */
  @Schema(description = "VCF component type")
  public String getComponentType() {
    return componentType;
  }

  public void setComponentType(String componentType) {
    this.componentType = componentType;
  }


  /**
   * Requires the exact same runtime class and all nine fields equal through Objects.equals; two
   * requirements whose fields are all null are therefore equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ComponentVmRequirement componentVmRequirement = (ComponentVmRequirement) o;
    return Objects.equals(this.cpuCores, componentVmRequirement.cpuCores) &&
        Objects.equals(this.memoryGb, componentVmRequirement.memoryGb) &&
        Objects.equals(this.storageGb, componentVmRequirement.storageGb) &&
        Objects.equals(this.ipCount, componentVmRequirement.ipCount) &&
        Objects.equals(this.ipCountRecommended, componentVmRequirement.ipCountRecommended) &&
        Objects.equals(this.ipCountLimit, componentVmRequirement.ipCountLimit) &&
        Objects.equals(this.workersCount, componentVmRequirement.workersCount) &&
        Objects.equals(this.component, componentVmRequirement.component) &&
        Objects.equals(this.componentType, componentVmRequirement.componentType);
  }

  /**
   * Hashes the same nine fields that equals compares, which keeps equal requirements at the same
   * hash code.
   */
  @Override
  public int hashCode() {
    return Objects.hash(cpuCores, memoryGb, storageGb, ipCount, ipCountRecommended, ipCountLimit, workersCount, component, componentType);
  }

  /**
   * For example, cpuCores 4 and memoryGb 16.0 with everything else null print "    cpuCores: 4"
   * and "    memoryGb: 16.0" followed by seven lines ending in null, all between the class header
   * and the closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ComponentVmRequirement {\n");
    
    sb.append("    cpuCores: ").append(toIndentedString(cpuCores)).append("\n");
    sb.append("    memoryGb: ").append(toIndentedString(memoryGb)).append("\n");
    sb.append("    storageGb: ").append(toIndentedString(storageGb)).append("\n");
    sb.append("    ipCount: ").append(toIndentedString(ipCount)).append("\n");
    sb.append("    ipCountRecommended: ").append(toIndentedString(ipCountRecommended)).append("\n");
    sb.append("    ipCountLimit: ").append(toIndentedString(ipCountLimit)).append("\n");
    sb.append("    workersCount: ").append(toIndentedString(workersCount)).append("\n");
    sb.append("    component: ").append(toIndentedString(component)).append("\n");
    sb.append("    componentType: ").append(toIndentedString(componentType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null is turned into the text null here, before the call to toString below, which would
    // otherwise throw NullPointerException.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
