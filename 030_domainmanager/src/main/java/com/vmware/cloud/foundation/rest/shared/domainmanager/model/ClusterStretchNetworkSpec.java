/*
 * Holds the network part of a cluster-stretch request, an nsxClusterSpec object plus a list of
 * network profiles, mapped to JSON by Gson through the @SerializedName keys. Properties are
 * written through void setters or through fluent methods that return this. equals, hashCode and
 * toString cover both fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "This specification contains network configuration for stretiching a vSan Cluster")
public class ClusterStretchNetworkSpec {

    @SerializedName("nsxClusterSpec")
    private NsxStretchClusterSpec nsxClusterSpec = null;

    /**
     * Starts as an empty list so addNetworkProfilesItem works on a new instance; after a null is
     * passed to the setter or the fluent method, that add throws NullPointerException.
     */
    @SerializedName("networkProfiles")
    private List<StretchClusterNetworkProfile> networkProfiles = new ArrayList<StretchClusterNetworkProfile>();


    /**
     * Get nsxClusterSpec
     *
     * @return nsxClusterSpec
     **/
    @Schema(required = true, description = "")
    public NsxStretchClusterSpec getNsxClusterSpec() {
        // required = true is schema metadata only; this class performs no check, so a new instance
        // returns null here.
        return nsxClusterSpec;
    }

    public void setNsxClusterSpec(NsxStretchClusterSpec nsxClusterSpec) {
        this.nsxClusterSpec = nsxClusterSpec;
    }

    public ClusterStretchNetworkSpec nsxClusterSpec(NsxStretchClusterSpec nsxClusterSpec) {
        this.nsxClusterSpec = nsxClusterSpec;
        return this;
    }

    /**
     * The network profile to be associated with Secondary AZ Hosts in NSX.
     *
     * @return networkProfiles
     **/
    @Schema(required = true, description = "The network profile to be associated with Secondary AZ Hosts " +
            "in NSX.")
    public List<StretchClusterNetworkProfile> getNetworkProfiles() {
        return networkProfiles;
    }

    /**
     * Stores the given list itself, so the caller and this spec share any later changes to it.
     */
    public void setNetworkProfiles(List<StretchClusterNetworkProfile> networkProfiles) {
        this.networkProfiles = networkProfiles;
    }

    public ClusterStretchNetworkSpec networkProfiles(List<StretchClusterNetworkProfile> networkProfiles) {
        this.networkProfiles = networkProfiles;
        return this;
    }

    public ClusterStretchNetworkSpec addNetworkProfilesItem(StretchClusterNetworkProfile networkProfilesItem) {
        this.networkProfiles.add(networkProfilesItem);
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() test keeps subclass instances unequal to this class even when their field
        // values match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterStretchNetworkSpec clusterStretchNetworkSpec = (ClusterStretchNetworkSpec) o;
        // Profile lists match only when they hold equal elements in the same order, and a null
        // list never equals an empty one.
        return Objects.equals(this.nsxClusterSpec, clusterStretchNetworkSpec.nsxClusterSpec) &&
                Objects.equals(this.networkProfiles, clusterStretchNetworkSpec.networkProfiles);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nsxClusterSpec, networkProfiles);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterStretchNetworkSpec {\n");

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
        // Prints null fields as the literal text null instead of calling toString on them.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline so the lines of a nested spec sit under its field
        // name.
        return o.toString().replace("\n", "\n    ");
    }

}
