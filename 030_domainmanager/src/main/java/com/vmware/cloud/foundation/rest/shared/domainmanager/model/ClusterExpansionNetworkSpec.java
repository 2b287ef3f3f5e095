/*
 * Groups the network settings for expanding a cluster: one NSX cluster spec and a list of network
 * profiles. Gson maps the two fields to the JSON keys named in @SerializedName. The fields can be
 * filled through chaining methods, plain setters, or one profile at a time. equals, hashCode and
 * toString each cover both fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains cluster network configuration.
 */
@Schema(description = "This specification contains cluster network configuration.")
public class ClusterExpansionNetworkSpec {
    /**
     * Starts as null and is marked required in the schema; this class does not enforce that.
     */
    @SerializedName("nsxClusterSpec")
    private ClusterExpansionNsxSpec nsxClusterSpec = null;

    /**
     * Unlike nsxClusterSpec, this starts as an empty ArrayList, so addNetworkProfilesItem can
     * append without creating a list first.
     */
    @SerializedName("networkProfiles")
    private List<ClusterExpansionNetworkProfile> networkProfiles = new ArrayList<ClusterExpansionNetworkProfile>();

    public ClusterExpansionNetworkSpec nsxClusterSpec(ClusterExpansionNsxSpec nsxClusterSpec) {
        this.nsxClusterSpec = nsxClusterSpec;
        return this;
    }

    /**
     * Get nsxClusterSpec
     *
     * @return nsxClusterSpec
     */
    @Schema(required = true, description = "")
    public ClusterExpansionNsxSpec getNsxClusterSpec() {
        return nsxClusterSpec;
    }

    public void setNsxClusterSpec(ClusterExpansionNsxSpec nsxClusterSpec) {
        this.nsxClusterSpec = nsxClusterSpec;
    }

    public ClusterExpansionNetworkSpec networkProfiles(List<ClusterExpansionNetworkProfile> networkProfiles) {
        this.networkProfiles = networkProfiles;
        return this;
    }

    /**
     * Has no null check. It works on the initial empty list, but after networkProfiles(null) or
     * setNetworkProfiles(null) it throws NullPointerException. It also changes any list handed in
     * earlier, since that list is held by reference.
     */
    public ClusterExpansionNetworkSpec addNetworkProfilesItem(ClusterExpansionNetworkProfile networkProfilesItem) {
        this.networkProfiles.add(networkProfilesItem);
        return this;
    }

    /**
     * The list of network profiles
     *
     * @return networkProfiles
     */
    @Schema(required = true, description = "The list of network profiles")
    public List<ClusterExpansionNetworkProfile> getNetworkProfiles() {
        // Returns the live list, not a copy.
        return networkProfiles;
    }

    public void setNetworkProfiles(List<ClusterExpansionNetworkProfile> networkProfiles) {
        this.networkProfiles = networkProfiles;
    }

    /**
     * Uses an exact class match, then compares both fields with Objects.equals. An empty profile
     * list and a null one are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterExpansionNetworkSpec clusterExpansionNetworkSpec = (ClusterExpansionNetworkSpec) o;
        return Objects.equals(this.nsxClusterSpec, clusterExpansionNetworkSpec.nsxClusterSpec) &&
                Objects.equals(this.networkProfiles, clusterExpansionNetworkSpec.networkProfiles);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so the two stay consistent.
        return Objects.hash(nsxClusterSpec, networkProfiles);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterExpansionNetworkSpec {\n");
        sb.append("    nsxClusterSpec: ").append(toIndentedString(nsxClusterSpec)).append("\n");
        sb.append("    networkProfiles: ").append(toIndentedString(networkProfiles)).append("\n");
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
        // Indents every line after the first by four spaces, so nested toString output lines up
        // under its label; a null gives "null".
        return o.toString().replace("\n", "\n    ");
    }
}
