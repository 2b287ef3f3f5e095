/*
 * Carries the parameters for creating or reusing an IP address pool: a name, a description, a flag
 * to ignore unavailable NSX clusters during validation, and a list of subnet specs. Each property
 * has a chaining method that sets it and returns this, plus a plain getter and setter, and Gson
 * maps fields by their @SerializedName keys. Every field starts as null, and the subnet list is
 * created only when set or when its first item is added. equals, hashCode and toString all use the
 * same four fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains the parameters required to create or reuse an IP address pool.
 **/
@Schema(description = "This specification contains the parameters required to create or reuse an IP address pool.")
public class IpAddressPoolSpec {

    @SerializedName("name")
    private String name = null;

    @SerializedName("description")
    private String description = null;

    /**
     * A boxed Boolean, so it has three states: true, false, or null when never set or absent from
     * the JSON.
     */
    @SerializedName("ignoreUnavailableNsxtCluster")
    private Boolean ignoreUnavailableNsxtCluster = null;

    @SerializedName("subnets")
    private List<IpAddressPoolSubnetSpec> subnets = null;

    /**
     * Sets the name and returns this object so calls can chain, for example new
     * IpAddressPoolSpec().name("pool").description("d").
     */
    public IpAddressPoolSpec name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Name of the IP address pool
     */
    @Schema(required = true, description = "Name of the IP address pool")
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public IpAddressPoolSpec description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Description of the IP address pool
     */
    @Schema(description = "Description of the IP address pool")
    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public IpAddressPoolSpec ignoreUnavailableNsxtCluster(Boolean ignoreUnavailableNsxtCluster) {
        this.ignoreUnavailableNsxtCluster = ignoreUnavailableNsxtCluster;
        return this;
    }

    /**
     * Ignore unavailable NSX cluster(s) during IP pool spec validation
     */
    @Schema(description = "Ignore unavailable NSX cluster(s) during IP pool spec validation")
    public Boolean isIgnoreUnavailableNsxtCluster() {
        // Returns the boxed value as is; unboxing it into a boolean while it is null throws
        // NullPointerException.
        return this.ignoreUnavailableNsxtCluster;
    }

    public void setIgnoreUnavailableNsxtCluster(Boolean ignoreUnavailableNsxtCluster) {
        this.ignoreUnavailableNsxtCluster = ignoreUnavailableNsxtCluster;
    }

    public IpAddressPoolSpec subnets(List<IpAddressPoolSubnetSpec> subnets) {
        this.subnets = subnets;
        return this;
    }

    public IpAddressPoolSpec addSubnetsItem(IpAddressPoolSubnetSpec subnetsItem) {
        // Creating the list here lets the first addSubnetsItem work on a fresh object; a list
        // stored earlier through subnets or setSubnets is appended to in place, which also changes
        // the caller's list.
        if (this.subnets == null) {
            this.subnets = new ArrayList<>();
        }
        this.subnets.add(subnetsItem);
        return this;
    }

    /**
     * List of IP address pool subnet specification
     */
    @Schema(description = "List of IP address pool subnet specification")
    public List<IpAddressPoolSubnetSpec> getSubnets() {
        return this.subnets;
    }

    public void setSubnets(List<IpAddressPoolSubnetSpec> subnets) {
        this.subnets = subnets;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        IpAddressPoolSpec ipAddressPoolSpec = (IpAddressPoolSpec) o;
        // All four fields must match; the subnet lists must hold equal subnet specs in the same
        // order.
        return Objects.equals(this.name, ipAddressPoolSpec.name) &&
               Objects.equals(this.description, ipAddressPoolSpec.description) &&
               Objects.equals(this.ignoreUnavailableNsxtCluster, ipAddressPoolSpec.ignoreUnavailableNsxtCluster) &&
               Objects.equals(this.subnets, ipAddressPoolSpec.subnets);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, description, ignoreUnavailableNsxtCluster, subnets);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class IpAddressPoolSpec {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        // The boxed flag prints as true, false or null through toIndentedString.
        sb.append("    ignoreUnavailableNsxtCluster: ").append(toIndentedString(ignoreUnavailableNsxtCluster))
                .append("\n");
        sb.append("    subnets: ").append(toIndentedString(subnets)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Subnet specs print over several lines; replacing each newline adds four spaces so their
        // lines nest inside this object's braces.
        return o.toString().replace("\n", "\n    ");
    }

}
