/*
 * Carries the NSX part of a cluster expansion: an optional list of IP address pool specs and a
 * required list of uplink profiles. The two lists start differently, as null and as empty, and
 * their add methods differ to match. Gson maps both lists to the JSON keys named in
 * @SerializedName. equals, hashCode and toString cover both fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains NSX configuration for cluster expansion
 */
@Schema(description = "This specification contains NSX configuration for cluster expansion")
public class ClusterExpansionNsxSpec {
    /**
     * Starts as null, which with Gson's default settings leaves the key out of the JSON until a
     * value is set.
     */
    @SerializedName("ipAddressPoolsSpec")
    private List<IpAddressPoolSpec> ipAddressPoolsSpec = null;

    /**
     * Starts as an empty ArrayList, so the list always exists unless it is replaced with null.
     */
    @SerializedName("uplinkProfiles")
    private List<UplinkProfile> uplinkProfiles = new ArrayList<UplinkProfile>();

    public ClusterExpansionNsxSpec ipAddressPoolsSpec(List<IpAddressPoolSpec> ipAddressPoolsSpec) {
        this.ipAddressPoolsSpec = ipAddressPoolsSpec;
        return this;
    }

    /**
     * Creates the list when it is still null, then appends. For example, two calls on a fresh spec
     * give a two-element ArrayList.
     */
    public ClusterExpansionNsxSpec addIpAddressPoolsSpecItem(IpAddressPoolSpec ipAddressPoolsSpecItem) {
        if (this.ipAddressPoolsSpec == null) {
            this.ipAddressPoolsSpec = new ArrayList<IpAddressPoolSpec>();
        }
        this.ipAddressPoolsSpec.add(ipAddressPoolsSpecItem);
        return this;
    }

    /**
     * The IP address pools specification
     *
     * @return ipAddressPoolsSpec
     */
    @Schema(description = "The IP address pools specification")
    public List<IpAddressPoolSpec> getIpAddressPoolsSpec() {
        return ipAddressPoolsSpec;
    }

    public void setIpAddressPoolsSpec(List<IpAddressPoolSpec> ipAddressPoolsSpec) {
        this.ipAddressPoolsSpec = ipAddressPoolsSpec;
    }

    /**
     * Keeps the caller's list by reference without copying it, so later changes by either side are
     * visible to the other.
     */
    public ClusterExpansionNsxSpec uplinkProfiles(List<UplinkProfile> uplinkProfiles) {
        this.uplinkProfiles = uplinkProfiles;
        return this;
    }

    /**
     * Has no null check. It appends to the initial empty list, but throws NullPointerException
     * once the field has been set to null.
     */
    public ClusterExpansionNsxSpec addUplinkProfilesItem(UplinkProfile uplinkProfilesItem) {
        this.uplinkProfiles.add(uplinkProfilesItem);
        return this;
    }

    /**
     * The list of uplink profile specifications.
     *
     * @return uplinkProfiles
     */
    @Schema(required = true, description = "The list of uplink profile specifications.")
    public List<UplinkProfile> getUplinkProfiles() {
        // Returns the live list, not a copy.
        return uplinkProfiles;
    }

    public void setUplinkProfiles(List<UplinkProfile> uplinkProfiles) {
        this.uplinkProfiles = uplinkProfiles;
    }

    /**
     * An exact class match is required. A null ipAddressPoolsSpec is not equal to an empty one,
     * and list order matters.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterExpansionNsxSpec clusterExpansionNsxSpec = (ClusterExpansionNsxSpec) o;
        return Objects.equals(this.ipAddressPoolsSpec, clusterExpansionNsxSpec.ipAddressPoolsSpec) &&
                Objects.equals(this.uplinkProfiles, clusterExpansionNsxSpec.uplinkProfiles);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares.
        return Objects.hash(ipAddressPoolsSpec, uplinkProfiles);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterExpansionNsxSpec {\n");
        sb.append("    ipAddressPoolsSpec: ").append(toIndentedString(ipAddressPoolsSpec)).append("\n");
        sb.append("    uplinkProfiles: ").append(toIndentedString(uplinkProfiles)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints null as "null"; otherwise nested lines get four extra leading spaces.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
