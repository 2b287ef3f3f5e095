/*
 * Holds the WCP settings as a Gson-mapped model: a cluster, a distributed switch, an edge cluster
 * and optional DNS and NTP server lists. Callers build it either with the chaining methods, which
 * return the same object, or with plain setters, and read it back through getters. Equality,
 * hashing and the text form all cover the same five fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

@Schema(description = "Contains the cluster ID that will be used for the WCP.")

public class Wcp {
    /**
     * Each field maps to the JSON key named in its SerializedName, and a key missing from the JSON
     * leaves the field at its null default.
     */
    @SerializedName("cluster")
    private WcpCluster cluster = null;

    @SerializedName("distributedSwitch")
    private DistributedSwitch distributedSwitch = null;

    @SerializedName("edgeCluster")
    private WcpEdgeCluster edgeCluster = null;

    @SerializedName("dnsServers")
    private List<String> dnsServers = null;
    @SerializedName("ntpServers")
    private List<String> ntpServers = null;

    /**
     * Sets the field and returns this object so calls chain, as in new
     * Wcp().cluster(c).edgeCluster(e).
     */
    public Wcp cluster(WcpCluster cluster) {
        this.cluster = cluster;
        return this;
    }

    /**
     * Get cluster
     *
     * @return cluster
     **/
    @Schema(required = true, description = "")
    public WcpCluster getCluster() {
        return cluster;
    }

    public void setCluster(WcpCluster cluster) {
        this.cluster = cluster;
    }

    public Wcp distributedSwitch(DistributedSwitch distributedSwitch) {
        this.distributedSwitch = distributedSwitch;
        return this;
    }

    /**
     * Get distributedSwitch
     *
     * @return distributedSwitch
     **/
    @Schema(required = true, description = "")
    public DistributedSwitch getDistributedSwitch() {
        return distributedSwitch;
    }

    public void setDistributedSwitch(DistributedSwitch distributedSwitch) {
        this.distributedSwitch = distributedSwitch;
    }

    public Wcp edgeCluster(WcpEdgeCluster edgeCluster) {
        this.edgeCluster = edgeCluster;
        return this;
    }

    /**
     * Get edgeCluster
     *
     * @return edgeCluster
     **/
    @Schema(required = true, description = "")
    public WcpEdgeCluster getEdgeCluster() {
        return edgeCluster;
    }

    public void setEdgeCluster(WcpEdgeCluster edgeCluster) {
        this.edgeCluster = edgeCluster;
    }

    /**
     * DNS servers list
     *
     * @return dnsServers
     **/
    @Schema(description = "DNS servers list")
    public List<String> getDnsServers() {
        // Returns the stored list itself, so changing it also changes this object, its equality
        // and its hash.
        return dnsServers;
    }

    /**
     * NTP servers list
     *
     * @return ntpServers
     **/
    @Schema(description = "NTP servers list")
    public List<String> getNtpServers() {
        return ntpServers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain Wcp.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Wcp wcp = (Wcp) o;
        // Objects.equals treats two nulls as equal, and the lists compare element by element in
        // order.
        return Objects.equals(this.cluster, wcp.cluster) &&
                Objects.equals(this.distributedSwitch, wcp.distributedSwitch) &&
                Objects.equals(this.edgeCluster, wcp.edgeCluster) &&
                Objects.equals(this.dnsServers, wcp.dnsServers) &&
                Objects.equals(this.ntpServers, wcp.ntpServers);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(cluster, distributedSwitch, edgeCluster, dnsServers, ntpServers);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Wcp {\n");

        sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
        sb.append("    distributedSwitch: ").append(toIndentedString(distributedSwitch)).append("\n");
        sb.append("    edgeCluster: ").append(toIndentedString(edgeCluster)).append("\n");
        sb.append("    dnsServers: ").append(toIndentedString(dnsServers)).append("\n");
        sb.append("    ntpServers: ").append(toIndentedString(ntpServers)).append("\n");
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
        // A nested value that prints on two lines gets four spaces before its second line, and a
        // null value prints as the text null.
        return o.toString().replace("\n", "\n    ");
    }
}
