package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * NSX Cluster representation
 */
@Schema(description = "NSX Cluster representation")
public class NsxTCluster {
  /**
   * All fields start null and the class has no setters or fluent methods, so in the shown code
   * values arrive only through Gson reflection.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("nativeId")
  private String nativeId = null;

  @SerializedName("vipFqdn")
  private String vipFqdn = null;

  @SerializedName("vip")
  private String vip = null;

  @SerializedName("domains")
  private List<DomainReference> domains = null;

  @SerializedName("nodes")
  private List<NsxTManager> nodes = null;

  @SerializedName("version")
  private String version = null;

  /**
   * Boxed Boolean keeps three states; a missing JSON value stays null, so unboxing in a condition
   * throws NullPointerException.
   */
  @SerializedName("isShared")
  private Boolean isShared = null;

  @SerializedName("isShareable")
  private Boolean isShareable = null;

  @SerializedName("isVlcmCompatible")
  private Boolean isVlcmCompatible = null;

  /**
   * Free text rather than an enum, so a status value outside the listed examples still
   * deserializes without error.
   */
  @SerializedName("status")
  private String status = null;

   /**
   * ID of the cluster
   *
   * @return id
  **/
  @Schema(description = "ID of the cluster")
  public String getId() {
    return id;
  }

   /**
   * Native ID of the NSX cluster
   *
   * @return nativeId
  **/
  @Schema(description = "Native ID of the NSX cluster")
  public String getNativeId() {
    return nativeId;
  }

   /**
   * FQDN for VIP of the cluster
   *
   * @return vipFqdn
  **/
  @Schema(description = "FQDN for VIP of the cluster")
  public String getVipFqdn() {
    return vipFqdn;
  }

   /**
   * [Deprecated] VIP (Virtual IP Address) of the cluster
   *
   * @return vip
  **/
  @Schema(description = "[Deprecated] VIP (Virtual IP Address) of the cluster")
  public String getVip() {
    return vip;
  }

   /**
   * Information about the domains associated with the cluster
   *
   * @return domains
  **/
  @Schema(description = "Information about the domains associated with the cluster")
  public List<DomainReference> getDomains() {
    return domains;
  }

   /**
   * Information about the NSX managers associated with the cluster
   *
   * @return nodes
  **/
  @Schema(description = "Information about the NSX managers associated with the cluster")
  public List<NsxTManager> getNodes() {
    return nodes;
  }

   /**
   * Version of the NSX managers associated with the cluster
   *
   * @return version
  **/
  @Schema(description = "Version of the NSX managers associated with the cluster")
  public String getVersion() {
    return version;
  }

   /**
   * Boolean to identify if the NSX cluster is shared among workload domains
   *
   * @return isShared
  **/
  @Schema(description = "Boolean to identify if the NSX cluster is shared among workload domains")
  public Boolean isIsShared() {
    // The doubled "is" prefix comes from the field name isShared; renaming it changes the property
    // name that bean-based tools see.
    return isShared;
  }

   /**
   * Boolean to identify if the NSX cluster can be shared to create a new workload domain
   *
   * @return isShareable
  **/
  @Schema(description = "Boolean to identify if the NSX cluster can be shared to create a new workload domain")
  public Boolean isIsShareable() {
    return isShareable;
  }

   /**
   * Boolean to identify if the NSX cluster is compatible with vLCM. This should not be used to determine
   * if vLCM Clusters can be created on the domain
   *
   * @return isVlcmCompatible
  **/
  @Schema(description = "Boolean to identify if the NSX cluster is compatible with vLCM. This should not be used to determine" +
      "if vLCM Clusters can be created on the domain")
  public Boolean isIsVlcmCompatible() {
    return isVlcmCompatible;
  }

   /**
   * NSX cluster status. To get NSX cluster status invoke nsxt-clusters query API with criterion
   * NSXT_CLUSTERS_WITH_STATUS
   *
   * @return status
  **/
  @Schema(example = "One among: INITIALIZING, STABLE, DEGRADED, UNSTABLE, UNAVAILABLE, UNIDENTIFIED, UNDEFINED", description = "NSX cluster status. To get NSX cluster status invoke nsxt-clusters query API with criterion "
      + "NSXT_CLUSTERS_WITH_STATUS")
  public String getStatus() {
    return status ;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NsxTCluster nsxTCluster = (NsxTCluster) o;
    // Every field takes part, including the deprecated vip and the volatile status, so two reads
    // of the same cluster with different statuses are not equal.
    return Objects.equals(this.id, nsxTCluster.id) &&
        Objects.equals(this.nativeId, nsxTCluster.nativeId) &&
        Objects.equals(this.vipFqdn, nsxTCluster.vipFqdn) &&
        Objects.equals(this.vip, nsxTCluster.vip) &&
        Objects.equals(this.domains, nsxTCluster.domains) &&
        Objects.equals(this.nodes, nsxTCluster.nodes) &&
        Objects.equals(this.version, nsxTCluster.version) &&
        Objects.equals(this.isShared, nsxTCluster.isShared) &&
        Objects.equals(this.isShareable, nsxTCluster.isShareable) &&
        Objects.equals(this.isVlcmCompatible, nsxTCluster.isVlcmCompatible) &&
        Objects.equals(this.status, nsxTCluster.status);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, which keeps equal objects at equal hash codes; change both
    // together.
    return Objects.hash(id, nativeId, vipFqdn, vip, domains, nodes, version, isShared, isShareable,
        isVlcmCompatible, status);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NsxTCluster {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    nativeId: ").append(toIndentedString(nativeId)).append("\n");
    sb.append("    vipFqdn: ").append(toIndentedString(vipFqdn)).append("\n");
    sb.append("    vip: ").append(toIndentedString(vip)).append("\n");
    sb.append("    domains: ").append(toIndentedString(domains)).append("\n");
    sb.append("    nodes: ").append(toIndentedString(nodes)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    isShared: ").append(toIndentedString(isShared)).append("\n");
    sb.append("    isShareable: ").append(toIndentedString(isShareable)).append("\n");
    sb.append("    isVlcmCompatible: ").append(toIndentedString(isVlcmCompatible)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
    // Lists of domains or nodes print their elements' multi-line toString, and this keeps those
    // lines indented under the label.
    return o.toString().replace("\n", "\n    ");
  }

}
