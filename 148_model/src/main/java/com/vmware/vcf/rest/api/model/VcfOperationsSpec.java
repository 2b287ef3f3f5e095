package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Specification for VCF Operations
 */
@Schema(description = "Specification for VCF Operations")

public class VcfOperationsSpec {
  /**
   * Starts as an empty mutable list so addNodesItem can append without a null check.
   */
  @SerializedName("nodes")
  private List<VcfOperationsNode> nodes = new ArrayList<>();

  /**
   * Stays null unless set; per the schema a blank value means the password is generated elsewhere.
   */
  @SerializedName("adminUserPassword")
  private String adminUserPassword = null;

  @SerializedName("applianceSize")
  private String applianceSize = null;

  @SerializedName("loadBalancerFqdn")
  private String loadBalancerFqdn = null;

  /**
   * Defaults to false rather than null, so a spec built in code reads as a new deployment unless
   * this is set; the Boolean type still allows null through the setter.
   */
  @SerializedName("useExistingDeployment")
  private Boolean useExistingDeployment = false;

  @SerializedName("version")
  private String version = null;

  public VcfOperationsSpec nodes(List<VcfOperationsNode> nodes) {
    this.nodes = nodes;
    return this;
  }

  public VcfOperationsSpec addNodesItem(VcfOperationsNode nodesItem) {
    // Fails with NullPointerException if nodes was set to null through setNodes or nodes().
    this.nodes.add(nodesItem);
    return this;
  }

  /**
   * List of VCF Ops nodes. If building a secondary VCF instance, specify the details of the existing VCF Ops master node.
   * @return nodes
  **/
  @Schema(required = true, description = "List of VCF Ops nodes. If building a secondary VCF instance, specify the details of the existing VCF Ops master node.")
  public List<VcfOperationsNode> getNodes() {
    return nodes;
  }

  public void setNodes(List<VcfOperationsNode> nodes) {
    this.nodes = nodes;
  }

  public VcfOperationsSpec adminUserPassword(String adminUserPassword) {
    this.adminUserPassword = adminUserPassword;
    return this;
  }

  /**
   * Admin user password. If blank the password will be auto-generated. If building a secondary VCF instance, this field should be set to the existing admin password of VCF Ops.
   * @return adminUserPassword
  **/
  @Schema(description = "Admin user password. If blank the password will be auto-generated. If building a secondary VCF instance, this field should be set to the existing admin password of VCF Ops.")
  public String getAdminUserPassword() {
    return adminUserPassword;
  }

  public void setAdminUserPassword(String adminUserPassword) {
    this.adminUserPassword = adminUserPassword;
  }

  public VcfOperationsSpec applianceSize(String applianceSize) {
    this.applianceSize = applianceSize;
    return this;
  }

  /**
   * VCF Operations appliance size. One among: xsmall, small, medium, large, xlarge for Simple deployment model and one among: medium, large, xlarge for High Availability. Default value if not provided is medium for both deployment models.
   * @return applianceSize
  **/
  @Schema(example = "medium", description = "VCF Operations appliance size. One among: xsmall, small, medium, large, xlarge for Simple deployment model and one among: medium, large, xlarge for High Availability. Default value if not provided is medium for both deployment models.")
  public String getApplianceSize() {
    return applianceSize;
  }

  public void setApplianceSize(String applianceSize) {
    this.applianceSize = applianceSize;
  }

  public VcfOperationsSpec loadBalancerFqdn(String loadBalancerFqdn) {
    this.loadBalancerFqdn = loadBalancerFqdn;
    return this;
  }

  /**
   * Load Balancer FQDN
   * @return loadBalancerFqdn
  **/
  @Schema(description = "Load Balancer FQDN")
  public String getLoadBalancerFqdn() {
    return loadBalancerFqdn;
  }

  public void setLoadBalancerFqdn(String loadBalancerFqdn) {
    this.loadBalancerFqdn = loadBalancerFqdn;
  }

  public VcfOperationsSpec useExistingDeployment(Boolean useExistingDeployment) {
    this.useExistingDeployment = useExistingDeployment;
    return this;
  }

  /**
   * Import existing deployment or deploy one. If building a secondary VCF instance, this field should be set to true
   * @return useExistingDeployment
  **/
  @Schema(example = "true", description = "Import existing deployment or deploy one. If building a secondary VCF instance, this field should be set to true")
  public Boolean isUseExistingDeployment() {
    // Returns a Boolean that may be null if set that way, so unboxing it to boolean can throw.
    return useExistingDeployment;
  }

  public void setUseExistingDeployment(Boolean useExistingDeployment) {
    this.useExistingDeployment = useExistingDeployment;
  }

  public VcfOperationsSpec version(String version) {
    this.version = version;
    return this;
  }

  /**
   * Get version
   * @return version
  **/
  @Schema(example = "9.0.0.0.24597083", description = "Version")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VcfOperationsSpec vcfOperationsSpec = (VcfOperationsSpec) o;
    // Includes the admin password and the node list, whose nodes compare their root passwords too,
    // so specs equal only when all credentials match.
    return Objects.equals(this.nodes, vcfOperationsSpec.nodes) &&
           Objects.equals(this.adminUserPassword, vcfOperationsSpec.adminUserPassword) &&
           Objects.equals(this.applianceSize, vcfOperationsSpec.applianceSize) &&
           Objects.equals(this.loadBalancerFqdn, vcfOperationsSpec.loadBalancerFqdn) &&
           Objects.equals(this.useExistingDeployment, vcfOperationsSpec.useExistingDeployment) &&
           Objects.equals(this.version, vcfOperationsSpec.version);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so mutating nodes after hashing changes the result.
    return Objects.hash(nodes, adminUserPassword, applianceSize, loadBalancerFqdn, useExistingDeployment, version);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VcfOperationsSpec {\n");
    
    sb.append("    nodes: ").append(toIndentedString(nodes)).append("\n");
    // Writes the admin password into the string form, so logging this spec exposes it.
    sb.append("    adminUserPassword: ").append(toIndentedString(adminUserPassword)).append("\n");
    sb.append("    applianceSize: ").append(toIndentedString(applianceSize)).append("\n");
    sb.append("    loadBalancerFqdn: ").append(toIndentedString(loadBalancerFqdn)).append("\n");
    sb.append("    useExistingDeployment: ").append(toIndentedString(useExistingDeployment)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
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
    // Indents each nested node's lines by 4 spaces under the nodes entry.
    return o.toString().replace("\n", "\n    ");
  }

}
