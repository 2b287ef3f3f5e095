/*
 * Holds the request body for adding clusters to a domain: a domain ID, a ComputeSpec, a license
 * flag and lists of DNS and NTP servers. Gson reads and writes the fields under the JSON keys in
 * their @SerializedName annotations, and the Swagger @Schema annotations describe the API. Values
 * can be set through chaining methods that return this, through plain setters, or one list item at
 * a time. equals, hashCode and toString all cover the same five fields, so two specs built in
 * different ways compare equal when their field values match.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Cluster creation specification
 */
@Schema(description = "Cluster creation specification")
public class ClusterCreationSpec {
    @SerializedName("domainId")
    private String domainId = null;

    @SerializedName("computeSpec")
    private ComputeSpec computeSpec = null;

    /**
     * A boxed Boolean has three states: null when unset, true, or false. Unboxing the null
     * returned by isDeployWithoutLicenseKeys into a boolean throws NullPointerException.
     */
    @SerializedName("deployWithoutLicenseKeys")
    private Boolean deployWithoutLicenseKeys = null;

    /**
     * The list starts as null rather than empty, so a spec that never had servers added is not
     * equal to one given an empty list.
     */
    @SerializedName("dnsServers")
    private List<String> dnsServers = null;

    @SerializedName("ntpServers")
    private List<String> ntpServers = null;

    /**
     * Stores the value and returns this so calls can chain, e.g. new
     * ClusterCreationSpec().domainId("d1").addNtpServersItem("n1") leaves domainId "d1" and
     * ntpServers ["n1"].
     */
    public ClusterCreationSpec domainId(String domainId) {
        this.domainId = domainId;
        return this;
    }

    /**
     * ID of the domain to which the clusters will be added
     *
     * @return domainId
     */
    @Schema(required = true, description = "ID of the domain to which the clusters will be added")
    public String getDomainId() {
        // Required in the schema, but nothing in this class checks it, so this can still return
        // null.
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public ClusterCreationSpec computeSpec(ComputeSpec computeSpec) {
        this.computeSpec = computeSpec;
        return this;
    }

    /**
     * Get computeSpec
     *
     * @return computeSpec
     */
    @Schema(required = true, description = "")
    public ComputeSpec getComputeSpec() {
        return computeSpec;
    }

    public void setComputeSpec(ComputeSpec computeSpec) {
        this.computeSpec = computeSpec;
    }

    public ClusterCreationSpec deployWithoutLicenseKeys(Boolean deployWithoutLicenseKeys) {
        this.deployWithoutLicenseKeys = deployWithoutLicenseKeys;
        return this;
    }

    /**
     * Flag that indicates if the deployment should happen without license keys.
     *
     * @return deployWithoutLicenseKeys
     */
    @Schema(description = "Flag that indicates if the deployment should happen without license keys.")
    public Boolean isDeployWithoutLicenseKeys() {
        return deployWithoutLicenseKeys;
    }

    public void setDeployWithoutLicenseKeys(Boolean deployWithoutLicenseKeys) {
        this.deployWithoutLicenseKeys = deployWithoutLicenseKeys;
    }

    public ClusterCreationSpec dnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
        return this;
    }

    /**
     * Creates the list on first use, so adding works from the null start. Later items go into
     * whatever list is held, including one passed to dnsServers(...), and that caller's list
     * changes too. An unmodifiable list makes add throw UnsupportedOperationException.
     */
    public ClusterCreationSpec addDnsServersItem(String dnsServersItem) {
        if (this.dnsServers == null) {
            this.dnsServers = new ArrayList<String>();
        }
        this.dnsServers.add(dnsServersItem);
        return this;
    }

    /**
     * List of DNS server IP addresses
     *
     * @return dnsServers
     */
    @Schema(description = "List of DNS server IP addresses")
    public List<String> getDnsServers() {
        // Returns the held list itself, not a copy, so changes made through it change this spec
        // and its equals and hashCode results.
        return dnsServers;
    }

    public void setDnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
    }

    public ClusterCreationSpec ntpServers(List<String> ntpServers) {
        this.ntpServers = ntpServers;
        return this;
    }

    /**
     * Same lazy creation as addDnsServersItem: on a null list it creates an ArrayList, then
     * appends.
     */
    public ClusterCreationSpec addNtpServersItem(String ntpServersItem) {
        if (this.ntpServers == null) {
            this.ntpServers = new ArrayList<String>();
        }
        this.ntpServers.add(ntpServersItem);
        return this;
    }

    /**
     * List of NTP server IP/FQDNs
     *
     * @return ntpServers
     */
    @Schema(description = "List of NTP server IP/FQDNs")
    public List<String> getNtpServers() {
        return ntpServers;
    }

    public void setNtpServers(List<String> ntpServers) {
        this.ntpServers = ntpServers;
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
     * ClusterCreationSpec.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterCreationSpec clusterCreationSpec = (ClusterCreationSpec) o;
        // Objects.equals treats two nulls as equal. Lists compare element by element in order, so
        // ["a","b"] and ["b","a"] differ.
        return Objects.equals(this.domainId, clusterCreationSpec.domainId) &&
                Objects.equals(this.computeSpec, clusterCreationSpec.computeSpec) &&
                Objects.equals(this.deployWithoutLicenseKeys, clusterCreationSpec.deployWithoutLicenseKeys) &&
                Objects.equals(this.dnsServers, clusterCreationSpec.dnsServers) &&
                Objects.equals(this.ntpServers, clusterCreationSpec.ntpServers);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal specs get equal hash codes.
        return Objects.hash(domainId, computeSpec, deployWithoutLicenseKeys, dnsServers, ntpServers);
    }


    @Override
    public String toString() {
        // Builds one labelled line per field, and each nested value goes through toIndentedString
        // so its own lines stay under the label.
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterCreationSpec {\n");
        sb.append("    domainId: ").append(toIndentedString(domainId)).append("\n");
        sb.append("    computeSpec: ").append(toIndentedString(computeSpec)).append("\n");
        sb.append("    deployWithoutLicenseKeys: ").append(toIndentedString(deployWithoutLicenseKeys)).append("\n");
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
        // Prints null as the text "null" instead of throwing.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break, e.g. "A\nB" becomes "A\n    B"; the first line
        // gets no extra indent.
        return o.toString().replace("\n", "\n    ");
    }
}
