/*
 * Groups the inputs for WCP: a cluster, a distributed switch, an edge cluster, and DNS and NTP
 * server lists, as a bean that Gson maps to and from JSON. The three nested objects can be set
 * through setters or through fluent methods that return this for chaining. equals, hashCode and
 * toString cover all five fields and delegate to each nested type's own methods.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

@Schema(description = "Contains the cluster ID that will be used for the WCP.")
public class Wcp {
    /**
     * Nested object whose own equals and hashCode decide whether two Wcp values match on this
     * field.
     */
    @SerializedName("cluster")
    private WcpCluster cluster = null;

    @SerializedName("distributedSwitch")
    private DistributedSwitch distributedSwitch = null;

    @SerializedName("edgeCluster")
    private WcpEdgeCluster edgeCluster = null;

    /**
     * This class declares no setter or fluent method for the two lists. Gson writes these fields
     * directly when reading JSON, and otherwise they stay null.
     */
    @SerializedName("dnsServers")
    private List<String> dnsServers = null;

    @SerializedName("ntpServers")
    private List<String> ntpServers = null;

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

    /**
     * Assigns the cluster and returns this, so calls like new
     * Wcp().cluster(c).distributedSwitch(d).edgeCluster(e) build a value in one expression.
     */
    public Wcp cluster(WcpCluster cluster) {
        this.cluster = cluster;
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

    public Wcp distributedSwitch(DistributedSwitch distributedSwitch) {
        this.distributedSwitch = distributedSwitch;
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

    public Wcp edgeCluster(WcpEdgeCluster edgeCluster) {
        this.edgeCluster = edgeCluster;
        return this;
    }

    /**
     * DNS servers list
     *
     * @return dnsServers
     **/
    @Schema(description = "DNS servers list")
    public List<String> getDnsServers() {
        // Returns the stored list itself, so changes a caller makes to it show up in this object's
        // equals, hashCode and toString.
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


    /**
     * Objects.equals lets null fields match null. Lists match only with the same elements in the
     * same order, and a subclass instance never equals a Wcp because of the getClass test.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Wcp wcp = (Wcp) o;
        return Objects.equals(this.cluster, wcp.cluster) &&
                Objects.equals(this.distributedSwitch, wcp.distributedSwitch) &&
                Objects.equals(this.edgeCluster, wcp.edgeCluster) &&
                Objects.equals(this.dnsServers, wcp.dnsServers) &&
                Objects.equals(this.ntpServers, wcp.ntpServers);
    }

    /**
     * Uses the same five fields as equals, keeping hashes equal for equal objects.
     */
    @Override
    public int hashCode() {
        return Objects.hash(cluster, distributedSwitch, edgeCluster, dnsServers, ntpServers);
    }

    /**
     * Nested objects' multi-line output is re-indented by toIndentedString so it prints inside
     * this block.
     */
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
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null prints as null. Otherwise four spaces are inserted after every newline of the
        // value's text, leaving its first line in place after the label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
