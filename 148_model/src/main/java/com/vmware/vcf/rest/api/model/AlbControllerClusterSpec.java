/*
 * Carries the request data for creating a load balancer controller cluster: target IDs, name,
 * FQDN, size, two passwords, optional node specs and a bundle ID. The class declares getters only,
 * with no setters or fluent methods, so its fields are filled by a reflective binder such as Gson
 * using the SerializedName keys. The required flags in the Schema annotations only document the
 * API; nothing here enforces them. equals, hashCode and toString cover all eight fields in the
 * same order.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.nsxalb.AlbControllerNodeSpec;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "ALB cluster creation data")
public class AlbControllerClusterSpec {
  /**
   * Unlike the other fields, this list starts empty rather than null, so a JSON body without
   * "nsxIds" leaves an empty list when the binder runs the field initializer; such an object does
   * not equal one whose nsxIds is null.
   */
  @SerializedName("nsxIds")
  private List<String> nsxIds = new ArrayList<>();

  @SerializedName("clusterName")
  private String clusterName = null;

  @SerializedName("clusterFqdn")
  private String clusterFqdn = null;

  /**
   * Held as a plain string; the schema example lists XLARGE, LARGE, MEDIUM and SMALL, but no value
   * is validated here.
   */
  @SerializedName("formFactor")
  private String formFactor = null;

  @SerializedName("adminPassword")
  private String adminPassword = null;

  /**
   * Stays null when the JSON has no "nodes" key, so callers must check for null before iterating;
   * an empty JSON array gives an empty list instead.
   */
  @SerializedName("nodes")
  private List<AlbControllerNodeSpec> nodes = null;

  @SerializedName("bundleId")
  private String bundleId = null;

  @SerializedName("vcfopsAdminPassword")
  private String vcfopsAdminPassword = null;

  /**
   * IDs of NSX(s) for which Avi Load Balancer Cluster will be deployed
   * @return nsxIds
   **/
  @Schema(required = true, description = "IDs of NSX(s) for which Avi Load Balancer Cluster will be deployed")
  public List<String> getNsxIds() {
    // Returns the live list rather than a copy, so changes the caller makes alter this object and
    // its equals and hashCode results.
    return nsxIds;
  }

  /**
   * Name of Avi Load Balancer Cluster
   * @return clusterName
   **/
  @Schema(required = true, description = "Name of Avi Load Balancer Cluster")
  public String getClusterName() {
    return clusterName;
  }

  /**
   * Avi Load Balancer Cluster fully qualified domain name
   * @return clusterFqdn
   **/
  @Schema(required = true, description = "Avi Load Balancer Cluster fully qualified domain name")
  public String getClusterFqdn() {
    return clusterFqdn;
  }

  /**
   * Size of ALB cluster
   * @return formFactor
   **/
  @Schema(example = "One among: XLARGE, LARGE, MEDIUM, SMALL", required = true, description = "Size of ALB cluster")
  public String getFormFactor() {
    return formFactor;
  }

  /**
   * Admin user password of Avi Load Balancer Cluster
   * @return adminPassword
   **/
  @Schema(required = true, description = "Admin user password of Avi Load Balancer Cluster")
  public String getAdminPassword() {
    return adminPassword;
  }

  /**
   * Avi Load Balancer Cluster Controller Nodes
   * @return nodes
   **/
  @Schema(description = "Avi Load Balancer Cluster Controller Nodes")
  public List<AlbControllerNodeSpec> getNodes() {
    return nodes;
  }

  /**
   * Avi Load Balancer Bundle ID
   * @return bundleId
   **/
  @Schema(required = true, description = "Avi Load Balancer Bundle ID")
  public String getBundleId() {
    return bundleId;
  }

  /**
   * VCF Ops Admin user password of Avi Load Balancer Cluster
   * @return vcfopsAdminPassword
   **/
  @Schema(description = "VCF Ops Admin user password of Avi Load Balancer Cluster")
  public String getVcfopsAdminPassword() {
    return vcfopsAdminPassword;
  }

 
  /**
   * Compares all eight fields, both passwords included, so two specs that differ only in a
   * password are unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlbControllerClusterSpec albControllerClusterSpec = (AlbControllerClusterSpec) o;
    return Objects.equals(this.nsxIds, albControllerClusterSpec.nsxIds) &&
        Objects.equals(this.clusterName, albControllerClusterSpec.clusterName) &&
        Objects.equals(this.clusterFqdn, albControllerClusterSpec.clusterFqdn) &&
        Objects.equals(this.formFactor, albControllerClusterSpec.formFactor) &&
        Objects.equals(this.adminPassword, albControllerClusterSpec.adminPassword) &&
        Objects.equals(this.nodes, albControllerClusterSpec.nodes) &&
        Objects.equals(this.bundleId, albControllerClusterSpec.bundleId) &&
        Objects.equals(this.vcfopsAdminPassword, albControllerClusterSpec.vcfopsAdminPassword);
  }

  @Override
  public int hashCode() {
    return Objects.hash(nsxIds, clusterName, clusterFqdn, formFactor, adminPassword, nodes, bundleId, vcfopsAdminPassword);
  }


  /**
   * Writes one labeled line per field in declaration order, with nested values indented through
   * toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AlbControllerClusterSpec {\n");
    
    sb.append("    nsxIds: ").append(toIndentedString(nsxIds)).append("\n");
    sb.append("    clusterName: ").append(toIndentedString(clusterName)).append("\n");
    sb.append("    clusterFqdn: ").append(toIndentedString(clusterFqdn)).append("\n");
    sb.append("    formFactor: ").append(toIndentedString(formFactor)).append("\n");
    sb.append("    adminPassword: ").append(toIndentedString(adminPassword)).append("\n");
    sb.append("    nodes: ").append(toIndentedString(nodes)).append("\n");
    sb.append("    bundleId: ").append(toIndentedString(bundleId)).append("\n");
    sb.append("    vcfopsAdminPassword: ").append(toIndentedString(vcfopsAdminPassword)).append("\n");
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
    // Null becomes the text "null"; a list prints through its own toString, such as [a, b], and
    // only embedded newlines get the extra indent.
    return o.toString().replace("\n", "\n    ");
  }

}
