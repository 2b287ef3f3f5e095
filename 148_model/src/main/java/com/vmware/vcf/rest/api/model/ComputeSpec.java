package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.clusters.ClusterSpec;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains the parameters required to add each cluster to a workload domain
 */
@Schema(description = "This specification contains the parameters required to add each cluster to a workload domain")

public class ComputeSpec {
  /**
   * Starts empty so addClusterSpecsItem works at once; the schema marks the list required, but
   * nothing here checks it is non-empty.
   */
  @SerializedName("clusterSpecs")
  private List<ClusterSpec> clusterSpecs = new ArrayList<ClusterSpec>();

  /**
   * Boxed Boolean; left null, the key is absent from the request rather than sent as false.
   */
  @SerializedName("skipFailedHosts")
  private Boolean skipFailedHosts = null;

  /**
   * Keeps the caller's list reference rather than copying it, and accepts null.
   */
  public ComputeSpec clusterSpecs(List<ClusterSpec> clusterSpecs) {
    this.clusterSpecs = clusterSpecs;
    return this;
  }

  public ComputeSpec addClusterSpecsItem(ClusterSpec clusterSpecsItem) {
    // Fails with NullPointerException if clusterSpecs was set to null, or
    // UnsupportedOperationException for an immutable list.
    this.clusterSpecs.add(clusterSpecsItem);
    return this;
  }

   /**
   * List of clusters to be added to workload domain
   * @return clusterSpecs
  */
  @Schema(required = true, description = "List of clusters to be added to workload domain")
  public List<ClusterSpec> getClusterSpecs() {
    // Returns the live list; changes made through it change this spec.
    return clusterSpecs;
  }

  public void setClusterSpecs(List<ClusterSpec> clusterSpecs) {
    this.clusterSpecs = clusterSpecs;
  }

  public ComputeSpec skipFailedHosts(Boolean skipFailedHosts) {
    this.skipFailedHosts = skipFailedHosts;
    return this;
  }

   /**
   * Skip failed ESXi Hosts and proceed with the rest of the ESXi Hosts during add Cluster. 
   * @return skipFailedHosts
  */
  @Schema(example = "false", description = "Skip failed ESXi Hosts and proceed with the rest of the ESXi Hosts during add Cluster. ")
  public Boolean isSkipFailedHosts() {
    return skipFailedHosts;
  }

  public void setSkipFailedHosts(Boolean skipFailedHosts) {
    this.skipFailedHosts = skipFailedHosts;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ComputeSpec computeSpec = (ComputeSpec) o;
    // List equality is ordered, so the same clusters in a different order are not equal.
    return Objects.equals(this.clusterSpecs, computeSpec.clusterSpecs) &&
        Objects.equals(this.skipFailedHosts, computeSpec.skipFailedHosts);
  }

  @Override
  public int hashCode() {
    // Hashes the list's current contents; changing the list after use as a map key makes the entry
    // unfindable.
    return Objects.hash(clusterSpecs, skipFailedHosts);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ComputeSpec {\n");
    
    sb.append("    clusterSpecs: ").append(toIndentedString(clusterSpecs)).append("\n");
    sb.append("    skipFailedHosts: ").append(toIndentedString(skipFailedHosts)).append("\n");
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
