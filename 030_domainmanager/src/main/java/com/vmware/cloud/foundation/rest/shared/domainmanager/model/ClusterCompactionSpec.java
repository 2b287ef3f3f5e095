/*
 * Carries the request body for removing hosts from a cluster: the list of hosts to remove plus two
 * optional boxed flags, all read from and written to JSON by Gson under the names in
 * @SerializedName. Unlike the other fields, hosts starts as an empty ArrayList, and fluent
 * methods, setters and getters give access in the same way as in Cluster. equals, hashCode and
 * toString all cover the three fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "This specification contains the parameters required to remove one or more vSphere hosts from existing cluster in a workload domain")
public class ClusterCompactionSpec   {

    /**
     * Starts as an empty list rather than null, so addHostsItem can append without a null check on
     * a new object, and the field is marked required in the schema.
     */
    @SerializedName("hosts")
    private List<HostReference> hosts = new ArrayList<HostReference>();

    /**
     * Boxed flag; null means not given, which is distinct from false.
     */
    @SerializedName("force")
    private Boolean force = null;

    @SerializedName("forceByPassingSafeMinSize")
    private Boolean forceByPassingSafeMinSize = null;

    /**
     * Replaces the list by reference; after hosts(null) the field is null, and a later
     * addHostsItem call throws NullPointerException.
     */
    public ClusterCompactionSpec hosts(List<HostReference> hosts) {
        this.hosts = hosts;
        return this;
    }

    /**
     * Appends directly with no lazy creation, so this relies on hosts being non-null; duplicates
     * and call order are kept as given.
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
        return forceByPassingSafeMinSize;
    }

    public void setForceByPassingSafeMinSize(Boolean forceByPassingSafeMinSize) {
        this.forceByPassingSafeMinSize = forceByPassingSafeMinSize;
    }


    /**
     * Uses the same exact-class check as Cluster, and compares the hosts list in order, so [a, b]
     * and [b, a] are unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterCompactionSpec clusterCompactionSpec = (ClusterCompactionSpec) o;
        return Objects.equals(this.hosts, clusterCompactionSpec.hosts) &&
                Objects.equals(this.force, clusterCompactionSpec.force) &&
                Objects.equals(this.forceByPassingSafeMinSize, clusterCompactionSpec.forceByPassingSafeMinSize);
    }

    /**
     * Covers the same three fields as equals, so equal specs hash equally; a null field counts as
     * 0.
     */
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
        // Prints a null field as "null" and indents each following line of a nested value by four
        // spaces, for example "x\ny" becomes "x\n    y".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
