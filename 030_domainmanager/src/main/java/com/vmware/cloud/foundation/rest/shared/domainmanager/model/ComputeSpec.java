/*
 * Holds the list of cluster specs to add to a workload domain, plus an optional flag to skip
 * failed hosts, mapped to JSON by Gson. The list starts as an empty ArrayList so that
 * addClusterSpecsItem can append straight away. The list setters replace the reference outright.
 * equals, hashCode and toString use both fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "This specification contains the parameters required to add each cluster to a workload domain")
public class ComputeSpec {
    @SerializedName("clusterSpecs")
    private List<ClusterSpec> clusterSpecs = new ArrayList<>();

    @SerializedName("skipFailedHosts")
    private Boolean skipFailedHosts = null;

    /**
     * This stores the caller's list object itself, not a copy, so later changes made through
     * either reference are visible to both.
     */
    public ComputeSpec clusterSpecs(List<ClusterSpec> clusterSpecs) {
        this.clusterSpecs = clusterSpecs;
        return this;
    }

    /**
     * Appends to the list currently held, so that list must be non-null and modifiable. After
     * clusterSpecs(null) this throws NullPointerException, and after a fixed-size list such as
     * List.of(...) it throws UnsupportedOperationException. Duplicate items are kept.
     */
    public ComputeSpec addClusterSpecsItem(ClusterSpec clusterSpecsItem) {
        this.clusterSpecs.add(clusterSpecsItem);
        return this;
    }

    /**
     * List of clusters to be added to workload domain
     *
     * @return clusterSpecs
     */
    @Schema(required = true, description = "List of clusters to be added to workload domain")
    public List<ClusterSpec> getClusterSpecs() {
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
     *
     * @return skipFailedHosts
     */
    @Schema(example = "false", description = "Skip failed ESXi Hosts and proceed with the rest of the ESXi Hosts " +
            "during add Cluster. ")
    public Boolean isSkipFailedHosts() {
        // Returns the boxed value, which is null while unset, so unboxing it directly throws
        // NullPointerException.
        return skipFailedHosts;
    }

    public void setSkipFailedHosts(Boolean skipFailedHosts) {
        this.skipFailedHosts = skipFailedHosts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ComputeSpec computeSpec = (ComputeSpec) o;
        // Lists are compared element by element in order. The same specs in a different order, or
        // an empty list against null, make two instances unequal.
        return Objects.equals(this.clusterSpecs, computeSpec.clusterSpecs) &&
                Objects.equals(this.skipFailedHosts, computeSpec.skipFailedHosts);
    }

    @Override
    public int hashCode() {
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
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
