/*
 * Represents one VSP cluster record, with its identifiers, FQDNs, IPv4 and IPv6 address pools,
 * internal CIDR settings, size, type, owning domain and health status. It is a mutable bean that
 * Gson maps to and from JSON through the @SerializedName keys, with Swagger annotations describing
 * each field for the API schema. Values go in through plain setters or fluent methods that return
 * this, so a caller can chain calls such as new VspCluster().name("c1").type("MANAGEMENT").
 * equals, hashCode and toString all cover the same fourteen fields, and none of the setters
 * validate or convert their input.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.sddcs.IPv4Pool;
import com.vmware.vcf.rest.api.model.v1.sddcs.IPv6Pool;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents a VSP cluster
 */
@Schema(description = "Represents a VSP cluster")
public class VspCluster {

  /**
   * Both this and vspClusterId are separate plain strings; the class keeps no link between them,
   * and each must match on its own for equals.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("vspClusterId")
  private String vspClusterId = null;

  @SerializedName("platformFqdn")
  private String platformFqdn = null;

  /**
   * A nested pool object that Gson reads from the "ipv4Pool" key; its equality and printing come
   * from IPv4Pool itself.
   */
  @SerializedName("ipv4Pool")
  private IPv4Pool ipv4Pool = null;

  /**
   * Same handling as the IPv4 pool; either pool, or both, may be left null, and this class does
   * not require one of them.
   */
  @SerializedName("ipv6Pool")
  private IPv6Pool ipv6Pool = null;

  /**
   * Stored as free text; the small/medium/large values listed in the schema are not checked, so
   * any string, or null, is accepted.
   */
  @SerializedName("size")
  private String size = null;

  @SerializedName("instanceFqdn")
  private String instanceFqdn = null;

  @SerializedName("fleetFqdn")
  private String fleetFqdn = null;

  /**
   * Held as a raw string with no CIDR parsing, so a malformed range is stored unchanged.
   */
  @SerializedName("internalClusterCidrIPv4")
  private String internalClusterCidrIPv4 = null;

  @SerializedName("internalClusterCidrIPv6")
  private String internalClusterCidrIPv6 = null;

  @SerializedName("name")
  private String name = null;

  /**
   * The schema lists MANAGEMENT and CONSUMPTION, but this is a plain String, and comparisons are
   * case-sensitive, so "management" would not equal "MANAGEMENT".
   */
  @SerializedName("type")
  private String type = null;

  @SerializedName("domainId")
  private String domainId = null;

  /**
   * Free-text health value; the OK/ERROR/UNKNOWN set is stated only in the schema description, and
   * nothing here maps or checks it.
   */
  @SerializedName("status")
  private String status = null;


  /**
   * Each fluent method sets one field and returns the same instance, so a chain writes every value
   * into one object, and a later call for the same field overwrites the earlier one.
   */
  public VspCluster id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Schema(description = "ID of the VSP Cluster")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public VspCluster vspClusterId(String vspClusterId) {
    this.vspClusterId = vspClusterId;
    return this;
  }

   /**
   * Get vspClusterId
   * @return vspClusterId
  **/
  @Schema(description = "VSP cluster instance ID")
  public String getVspClusterId() {
    return vspClusterId;
  }

  public void setVspClusterId(String vspClusterId) {
    this.vspClusterId = vspClusterId;
  }

  public VspCluster platformFqdn(String platformFqdn) {
    this.platformFqdn = platformFqdn;
    return this;
  }

   /**
   * Get platformFqdn
   * @return platformFqdn
  **/
  @Schema(description = "Platform FQDN used to communicate with the cluster")
  public String getPlatformFqdn() {
    return platformFqdn;
  }

  public void setPlatformFqdn(String platformFqdn) {
    this.platformFqdn = platformFqdn;
  }

  /**
   * Keeps the given pool object itself rather than a copy, so later changes to that object through
   * another reference show up here.
   */
  public VspCluster ipv4Pool(IPv4Pool ipv4Pool) {
    this.ipv4Pool = ipv4Pool;
    return this;
  }

   /**
   * Get ipv4Pool
   * @return ipv4Pool
  **/
  @Schema(description = "")
  public IPv4Pool getIpv4Pool() {
    return ipv4Pool;
  }

  public void setIpv4Pool(IPv4Pool ipv4Pool) {
    this.ipv4Pool = ipv4Pool;
  }

  public VspCluster ipv6Pool(IPv6Pool ipv6Pool) {
    this.ipv6Pool = ipv6Pool;
    return this;
  }

   /**
   * Get ipv6Pool
   * @return ipv6Pool
  **/
  @Schema(description = "")
  public IPv6Pool getIpv6Pool() {
    return ipv6Pool;
  }

  public void setIpv6Pool(IPv6Pool ipv6Pool) {
    this.ipv6Pool = ipv6Pool;
  }

  /**
   * Writes the value straight through; a caller wanting only the documented sizes must check them
   * before calling.
   */
  public VspCluster size(String size) {
    this.size = size;
    return this;
  }

   /**
   * Size of deployed VMSP cluster. Allowed values: small, medium, large
   * @return size
  **/
  @Schema(description = "Size of deployed VMSP cluster. Allowed values: small, medium, large")
  public String getSize() {
    return size;
  }

  public void setSize(String size) {
    this.size = size;
  }

  public VspCluster instanceFqdn(String instanceFqdn) {
    this.instanceFqdn = instanceFqdn;
    return this;
  }

   /**
   * Instance FQDN shared among components deployed on VSP cluster
   * @return instanceFqdn
  **/
  @Schema(description = "Instance FQDN shared among components deployed on VSP cluster")
  public String getInstanceFqdn() {
    return instanceFqdn;
  }

  public void setInstanceFqdn(String instanceFqdn) {
    this.instanceFqdn = instanceFqdn;
  }

  public VspCluster fleetFqdn(String fleetFqdn) {
    this.fleetFqdn = fleetFqdn;
    return this;
  }

   /**
   * Fleet FQDN shared among fleet components deployed on VSP cluster
   * @return fleetFqdn
  **/
  @Schema(description = "Fleet FQDN shared among fleet components deployed on VSP cluster")
  public String getFleetFqdn() {
    return fleetFqdn;
  }

  public void setFleetFqdn(String fleetFqdn) {
    this.fleetFqdn = fleetFqdn;
  }

  public VspCluster internalClusterCidrIPv4(String internalClusterCidrIPv4) {
    this.internalClusterCidrIPv4 = internalClusterCidrIPv4;
    return this;
  }

   /**
   * Setting for intra-container communication within the cluster (IPv4)
   * @return internalClusterCidrIPv4
  **/
  @Schema(description = "Setting for intra-container communication within the cluster (IPv4)")
  public String getInternalClusterCidrIPv4() {
    return internalClusterCidrIPv4;
  }

  public void setInternalClusterCidrIPv4(String internalClusterCidrIPv4) {
    this.internalClusterCidrIPv4 = internalClusterCidrIPv4;
  }

  public VspCluster internalClusterCidrIPv6(String internalClusterCidrIPv6) {
    this.internalClusterCidrIPv6 = internalClusterCidrIPv6;
    return this;
  }

   /**
   * Setting for intra-container communication within the cluster (IPv6)
   * @return internalClusterCidrIPv6
  **/
  @Schema(description = "Setting for intra-container communication within the cluster (IPv6)")
  public String getInternalClusterCidrIPv6() {
    return internalClusterCidrIPv6;
  }

  public void setInternalClusterCidrIPv6(String internalClusterCidrIPv6) {
    this.internalClusterCidrIPv6 = internalClusterCidrIPv6;
  }

  public VspCluster name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Name of the VSP Cluster
   * @return name
  **/
  @Schema(description = "Name of the VSP Cluster")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Accepts any string; no normalisation of case or whitespace happens here.
   */
  public VspCluster type(String type) {
    this.type = type;
    return this;
  }

   /**
   * The VSP cluster type. Allowed values: MANAGEMENT, CONSUMPTION
   * @return type
  **/
  @Schema(description = "The VSP cluster type. Allowed values: MANAGEMENT, CONSUMPTION")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public VspCluster domainId(String domainId) {
    this.domainId = domainId;
    return this;
  }

   /**
   * Id of the domain to which the cluster belongs to
   * @return domainId
  **/
  @Schema(description = "Id of the domain to which the cluster belongs to")
  public String getDomainId() {
    return domainId;
  }

  public void setDomainId(String domainId) {
    this.domainId = domainId;
  }

  /**
   * Overwrites the status as given; passing null clears it, and toString then prints null.
   */
  public VspCluster status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Cluster Health. Allowed values: OK, ERROR, UNKNOWN. "UNKNOWN" means the cluster data cannot be collected.
   * @return status
  **/
  @Schema(description = "Cluster Health. Allowed values: OK, ERROR, UNKNOWN. \"UNKNOWN\" means the cluster data cannot be collected.")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class comparison means an instance of a subclass never equals a VspCluster, even
    // with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VspCluster vspCluster = (VspCluster) o;
    // All fourteen fields must match for two records to be equal, so two records with the same id
    // but a different status compare as different.
    return Objects.equals(this.id, vspCluster.id) &&
        Objects.equals(this.vspClusterId, vspCluster.vspClusterId) &&
        Objects.equals(this.platformFqdn, vspCluster.platformFqdn) &&
        Objects.equals(this.ipv4Pool, vspCluster.ipv4Pool) &&
        Objects.equals(this.ipv6Pool, vspCluster.ipv6Pool) &&
        Objects.equals(this.size, vspCluster.size) &&
        Objects.equals(this.instanceFqdn, vspCluster.instanceFqdn) &&
        Objects.equals(this.fleetFqdn, vspCluster.fleetFqdn) &&
        Objects.equals(this.internalClusterCidrIPv4, vspCluster.internalClusterCidrIPv4) &&
        Objects.equals(this.internalClusterCidrIPv6, vspCluster.internalClusterCidrIPv6) &&
        Objects.equals(this.name, vspCluster.name) &&
        Objects.equals(this.type, vspCluster.type) &&
        Objects.equals(this.domainId, vspCluster.domainId) &&
        Objects.equals(this.status, vspCluster.status);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields equals compares, so a change to any field, status included,
    // changes the hash; a record mutated while inside a HashSet can then no longer be found there.
    return Objects.hash(id, vspClusterId, platformFqdn, ipv4Pool, ipv6Pool, size, instanceFqdn, fleetFqdn, internalClusterCidrIPv4, internalClusterCidrIPv6, name, type, domainId, status);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VspCluster {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    vspClusterId: ").append(toIndentedString(vspClusterId)).append("\n");
    sb.append("    platformFqdn: ").append(toIndentedString(platformFqdn)).append("\n");
    // Pool objects may print across several lines, and toIndentedString indents those extra lines
    // so they stay inside this block.
    sb.append("    ipv4Pool: ").append(toIndentedString(ipv4Pool)).append("\n");
    sb.append("    ipv6Pool: ").append(toIndentedString(ipv6Pool)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    instanceFqdn: ").append(toIndentedString(instanceFqdn)).append("\n");
    sb.append("    fleetFqdn: ").append(toIndentedString(fleetFqdn)).append("\n");
    sb.append("    internalClusterCidrIPv4: ").append(toIndentedString(internalClusterCidrIPv4)).append("\n");
    sb.append("    internalClusterCidrIPv6: ").append(toIndentedString(internalClusterCidrIPv6)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    domainId: ").append(toIndentedString(domainId)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Only line breaks get the extra four spaces, so a one-line value passes through unchanged,
    // and "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
