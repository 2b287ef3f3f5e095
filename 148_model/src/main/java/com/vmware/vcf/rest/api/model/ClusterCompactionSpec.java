package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.hosts.HostReference;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains the parameters required to remove one or more vSphere hosts from existing cluster in a workload domain
 */
@Schema(description = "This specification contains the parameters required to remove one or more vSphere hosts from existing cluster in a workload domain")


public class ClusterCompactionSpec {
  /**
   * Unlike the optional lists in Cluster, this one starts out empty, so addHostsItem works on a
   * new instance without setting the list first.
   */
  @SerializedName("hosts")
  private List<HostReference> hosts = new ArrayList<>();

  /**
   * Both force flags are nullable Booleans, so unset, true and false are three separate states and
   * are serialized as such.
   */
  @SerializedName("force")
  private Boolean force = null;

  @SerializedName("forceByPassingSafeMinSize")
  private Boolean forceByPassingSafeMinSize = null;

  public ClusterCompactionSpec hosts(List<HostReference> hosts) {
    this.hosts = hosts;
    return this;
  }

  /**
   * After hosts(null) or setHosts(null) the list is null and this call throws
   * NullPointerException.
   */
  public ClusterCompactionSpec addHostsItem(HostReference hostsItem) {
    this.hosts.add(hostsItem);
    return this;
  }

   /**
   * List of vSphere hosts to be removed
   * @return hosts
  **/
  @Schema(required = true, description = "List of vSphere hosts to be removed")
  public List<HostReference> getHosts() {
    return hosts;
  }

  public void setHosts(List<HostReference> hosts) {
    this.hosts = hosts;
  }

  public ClusterCompactionSpec force(Boolean force) {
    this.force = force;
    return this;
  }

   /**
   * Force removal of vSphere host
   * @return force
  **/
  @Schema(description = "Force removal of vSphere host")
  public Boolean isForce() {
    return force;
  }

  public void setForce(Boolean force) {
    this.force = force;
  }

  public ClusterCompactionSpec forceByPassingSafeMinSize(Boolean forceByPassingSafeMinSize) {
    this.forceByPassingSafeMinSize = forceByPassingSafeMinSize;
    return this;
  }

   /**
   * Remove dead hosts from cluster, bypassing validations. Forced removal may result in permanent data loss. Review recovery plan with VMware Support before using.
   * @return forceByPassingSafeMinSize
  **/
  @Schema(description = "Remove dead hosts from cluster, bypassing validations. Forced removal may result in permanent data loss. Review recovery plan with VMware Support before using.")
  public Boolean isForceByPassingSafeMinSize() {
    // The value may be null when the flag was never set; callers must check for null before
    // unboxing it.
    return forceByPassingSafeMinSize;
  }

  public void setForceByPassingSafeMinSize(Boolean forceByPassingSafeMinSize) {
    this.forceByPassingSafeMinSize = forceByPassingSafeMinSize;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClusterCompactionSpec clusterCompactionSpec = (ClusterCompactionSpec) o;
    // Host order matters for equality because the lists are compared element by element in order.
    return Objects.equals(this.hosts, clusterCompactionSpec.hosts) &&
        Objects.equals(this.force, clusterCompactionSpec.force) &&
        Objects.equals(this.forceByPassingSafeMinSize, clusterCompactionSpec.forceByPassingSafeMinSize);
  }

  @Override
  public int hashCode() {
    return Objects.hash(hosts, force, forceByPassingSafeMinSize);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ClusterCompactionSpec {\n");

    sb.append("    hosts: ").append(toIndentedString(hosts)).append("\n");
    sb.append("    force: ").append(toIndentedString(force)).append("\n");
    sb.append("    forceByPassingSafeMinSize: ").append(toIndentedString(forceByPassingSafeMinSize)).append("\n");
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
