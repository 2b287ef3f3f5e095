/*
 * Describes a request to add hosts to an existing cluster: the host list, an optional network
 * spec, vSAN network specs, a witness spec and five Boolean options. Gson maps each field to the
 * JSON key in its @SerializedName, and Swagger @Schema annotations document the API. Each field
 * has a chaining method that returns this, a plain setter and a getter. The two lists add items
 * differently: hostSpecs starts empty and appends directly, while vsanNetworkSpecs starts null and
 * is created on the first add. equals, hashCode and toString each cover all nine fields in the
 * same order.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains the parameters required to add one or more vSphere hosts to an existing cluster in a workload domain
 */
@Schema(description = "This specification contains the parameters required to add one or more vSphere hosts to an existing cluster in a workload domain")
public class ClusterExpansionSpec {
    /**
     * The only field that starts non-null. The empty list lets addHostSpecsItem append straight
     * away.
     */
    @SerializedName("hostSpecs")
    private List<HostSpec> hostSpecs = new ArrayList<HostSpec>();

    /**
     * Starts as null; the schema does not mark it required, and this class never fills it in.
     */
    @SerializedName("networkSpec")
    private ClusterExpansionNetworkSpec networkSpec = null;

    /**
     * Starts as null, so an untouched spec and one given an empty list are not equal.
     */
    @SerializedName("vsanNetworkSpecs")
    private List<VSANNetworkSpec> vsanNetworkSpecs = null;

    @SerializedName("witnessSpec")
    private WitnessSpec witnessSpec = null;

    /**
     * The Boolean options are boxed and start as null. Null means unset, which differs from false
     * in equals, hashCode and toString, and with Gson's defaults a null is left out of the JSON.
     */
    @SerializedName("witnessTrafficSharedWithVsanTraffic")
    private Boolean witnessTrafficSharedWithVsanTraffic = null;

    @SerializedName("deployWithoutLicenseKeys")
    private Boolean deployWithoutLicenseKeys = null;

    @SerializedName("interRackExpansion")
    private Boolean interRackExpansion = null;

    @SerializedName("forceHostAdditionInPresenceofDeadHosts")
    private Boolean forceHostAdditionInPresenceofDeadHosts = null;

    @SerializedName("skipThumbprintValidation")
    private Boolean skipThumbprintValidation = null;

    /**
     * Stores the caller's list by reference, so later addHostSpecsItem calls change that list as
     * well.
     */
    public ClusterExpansionSpec hostSpecs(List<HostSpec> hostSpecs) {
        this.hostSpecs = hostSpecs;
        return this;
    }

    /**
     * Has no null check. On a fresh spec it appends to the initial empty list, but after
     * hostSpecs(null) or setHostSpecs(null) it throws NullPointerException. If the held list is
     * unmodifiable, it throws UnsupportedOperationException.
     */
    public ClusterExpansionSpec addHostSpecsItem(HostSpec hostSpecsItem) {
        this.hostSpecs.add(hostSpecsItem);
        return this;
    }

    /**
     * List of vSphere host information from the free pool to consume in the workload domain
     *
     * @return hostSpecs
     */
    @Schema(required = true, description = "List of vSphere host information from the free pool to consume in the workload domain")
    public List<HostSpec> getHostSpecs() {
        // Marked required in the schema, but nothing here checks that it is non-empty. The live
        // list is returned, not a copy.
        return hostSpecs;
    }

    public void setHostSpecs(List<HostSpec> hostSpecs) {
        this.hostSpecs = hostSpecs;
    }

    public ClusterExpansionSpec networkSpec(ClusterExpansionNetworkSpec networkSpec) {
        this.networkSpec = networkSpec;
        return this;
    }

    /**
     * Get networkSpec
     *
     * @return networkSpec
     */
    @Schema(description = "")
    public ClusterExpansionNetworkSpec getNetworkSpec() {
        return networkSpec;
    }

    public void setNetworkSpec(ClusterExpansionNetworkSpec networkSpec) {
        this.networkSpec = networkSpec;
    }

    public ClusterExpansionSpec vsanNetworkSpecs(List<VSANNetworkSpec> vsanNetworkSpecs) {
        this.vsanNetworkSpecs = vsanNetworkSpecs;
        return this;
    }

    /**
     * Creates an ArrayList on the first call while the field is null, then appends. A list set
     * earlier is appended to in place.
     */
    public ClusterExpansionSpec addVsanNetworkSpecsItem(VSANNetworkSpec vsanNetworkSpecsItem) {
        if (this.vsanNetworkSpecs == null) {
            this.vsanNetworkSpecs = new ArrayList<VSANNetworkSpec>();
        }
        this.vsanNetworkSpecs.add(vsanNetworkSpecsItem);
        return this;
    }

    /**
     * vSAN Network Pool Spec
     *
     * @return vsanNetworkSpecs
     */
    @Schema(description = "vSAN Network Pool Spec")
    public List<VSANNetworkSpec> getVsanNetworkSpecs() {
        // May return null when nothing was set or added, so callers iterating it should check
        // first.
        return vsanNetworkSpecs;
    }

    public void setVsanNetworkSpecs(List<VSANNetworkSpec> vsanNetworkSpecs) {
        this.vsanNetworkSpecs = vsanNetworkSpecs;
    }

    public ClusterExpansionSpec witnessSpec(WitnessSpec witnessSpec) {
        this.witnessSpec = witnessSpec;
        return this;
    }

    /**
     * Get witnessSpec
     *
     * @return witnessSpec
     */
    @Schema(description = "")
    public WitnessSpec getWitnessSpec() {
        return witnessSpec;
    }

    public void setWitnessSpec(WitnessSpec witnessSpec) {
        this.witnessSpec = witnessSpec;
    }

    /**
     * Each Boolean option has three forms: a chaining method, an is-getter that returns the boxed
     * value, and a plain setter. All three act on the same field.
     */
    public ClusterExpansionSpec witnessTrafficSharedWithVsanTraffic(Boolean witnessTrafficSharedWithVsanTraffic) {
        this.witnessTrafficSharedWithVsanTraffic = witnessTrafficSharedWithVsanTraffic;
        return this;
    }

    /**
     * Witness traffic to be shared with vSAN traffic
     *
     * @return witnessTrafficSharedWithVsanTraffic
     */
    @Schema(description = "Witness traffic to be shared with vSAN traffic")
    public Boolean isWitnessTrafficSharedWithVsanTraffic() {
        // Returns the boxed value. Assigning it to a primitive boolean while it is null throws
        // NullPointerException.
        return witnessTrafficSharedWithVsanTraffic;
    }

    public void setWitnessTrafficSharedWithVsanTraffic(Boolean witnessTrafficSharedWithVsanTraffic) {
        this.witnessTrafficSharedWithVsanTraffic = witnessTrafficSharedWithVsanTraffic;
    }

    public ClusterExpansionSpec deployWithoutLicenseKeys(Boolean deployWithoutLicenseKeys) {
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

    public ClusterExpansionSpec interRackExpansion(Boolean interRackExpansion) {
        this.interRackExpansion = interRackExpansion;
        return this;
    }

    /**
     * Is inter-rack cluster(true for L2 non-uniform and L3 : At least one of management, uplink, Edge and host TEP networks is different for hosts of the cluster, false for L2 uniform :  All hosts in cluster have identical management, uplink, Edge and host TEP networks) expansion. Required, only if Cluster contains NSX Edge Cluster
     *
     * @return interRackExpansion
     */
    @Schema(description = "Is inter-rack cluster(true for L2 non-uniform and L3 : At least one of management, uplink, Edge and host TEP networks is different for hosts of the cluster, false for L2 uniform :  All hosts in cluster have identical management, uplink, Edge and host TEP networks) expansion. Required, only if Cluster contains NSX Edge Cluster")
    public Boolean isInterRackExpansion() {
        return interRackExpansion;
    }

    public void setInterRackExpansion(Boolean interRackExpansion) {
        this.interRackExpansion = interRackExpansion;
    }

    public ClusterExpansionSpec forceHostAdditionInPresenceofDeadHosts(Boolean forceHostAdditionInPresenceofDeadHosts) {
        this.forceHostAdditionInPresenceofDeadHosts = forceHostAdditionInPresenceofDeadHosts;
        return this;
    }

    /**
     * Use to add host to a cluster with dead host(s). Bypasses validation of disconnected hosts and vSAN cluster health. Review recovery plan VMware Support before using. False if omitted. This property is deprecated and it has no effect when using it.
     *
     * @return forceHostAdditionInPresenceofDeadHosts
     */
    @Schema(description = "Use to add host to a cluster with dead host(s). Bypasses validation of disconnected hosts and vSAN cluster health. Review recovery plan VMware Support before using. False if omitted. This property is deprecated and it has no effect when using it.")
    public Boolean isForceHostAdditionInPresenceofDeadHosts() {
        // Returns only what was stored; no code in this class reads the flag or applies any
        // default value.
        return forceHostAdditionInPresenceofDeadHosts;
    }

    public void setForceHostAdditionInPresenceofDeadHosts(Boolean forceHostAdditionInPresenceofDeadHosts) {
        this.forceHostAdditionInPresenceofDeadHosts = forceHostAdditionInPresenceofDeadHosts;
    }

    public ClusterExpansionSpec skipThumbprintValidation(Boolean skipThumbprintValidation) {
        this.skipThumbprintValidation = skipThumbprintValidation;
        return this;
    }

    /**
     * Skip thumbprint validation for ESXi hosts during add host operation.  This property is deprecated.
     *
     * @return skipThumbprintValidation
     */
    @Schema(description = "Skip thumbprint validation for ESXi hosts during add host operation.  This property is deprecated.")
    public Boolean isSkipThumbprintValidation() {
        return skipThumbprintValidation;
    }

    public void setSkipThumbprintValidation(Boolean skipThumbprintValidation) {
        this.skipThumbprintValidation = skipThumbprintValidation;
    }

    /**
     * Uses getClass for an exact type match, so subclasses never compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterExpansionSpec clusterExpansionSpec = (ClusterExpansionSpec) o;
        // Compares all nine fields with Objects.equals, so null equals only null, and list order
        // matters. For example, specs that differ only in interRackExpansion being null versus
        // false are not equal.
        return Objects.equals(this.hostSpecs, clusterExpansionSpec.hostSpecs) &&
                Objects.equals(this.networkSpec, clusterExpansionSpec.networkSpec) &&
                Objects.equals(this.vsanNetworkSpecs, clusterExpansionSpec.vsanNetworkSpecs) &&
                Objects.equals(this.witnessSpec, clusterExpansionSpec.witnessSpec) &&
                Objects.equals(this.witnessTrafficSharedWithVsanTraffic, clusterExpansionSpec.witnessTrafficSharedWithVsanTraffic) &&
                Objects.equals(this.deployWithoutLicenseKeys, clusterExpansionSpec.deployWithoutLicenseKeys) &&
                Objects.equals(this.interRackExpansion, clusterExpansionSpec.interRackExpansion) &&
                Objects.equals(this.forceHostAdditionInPresenceofDeadHosts, clusterExpansionSpec.forceHostAdditionInPresenceofDeadHosts) &&
                Objects.equals(this.skipThumbprintValidation, clusterExpansionSpec.skipThumbprintValidation);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, so equal specs always share a hash code.
        return Objects.hash(hostSpecs, networkSpec, vsanNetworkSpecs, witnessSpec, witnessTrafficSharedWithVsanTraffic, deployWithoutLicenseKeys, interRackExpansion, forceHostAdditionInPresenceofDeadHosts, skipThumbprintValidation);
    }


    @Override
    public String toString() {
        // Writes one labelled line per field in the order the fields are declared. Each value
        // passes through toIndentedString, so nested specs such as networkSpec print their inner
        // lines four spaces deeper.
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterExpansionSpec {\n");
        sb.append("    hostSpecs: ").append(toIndentedString(hostSpecs)).append("\n");
        sb.append("    networkSpec: ").append(toIndentedString(networkSpec)).append("\n");
        sb.append("    vsanNetworkSpecs: ").append(toIndentedString(vsanNetworkSpecs)).append("\n");
        sb.append("    witnessSpec: ").append(toIndentedString(witnessSpec)).append("\n");
        sb.append("    witnessTrafficSharedWithVsanTraffic: ").append(toIndentedString(witnessTrafficSharedWithVsanTraffic)).append("\n");
        sb.append("    deployWithoutLicenseKeys: ").append(toIndentedString(deployWithoutLicenseKeys)).append("\n");
        sb.append("    interRackExpansion: ").append(toIndentedString(interRackExpansion)).append("\n");
        sb.append("    forceHostAdditionInPresenceofDeadHosts: ").append(toIndentedString(forceHostAdditionInPresenceofDeadHosts)).append("\n");
        sb.append("    skipThumbprintValidation: ").append(toIndentedString(skipThumbprintValidation)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            // A null field prints as "null", which keeps every label present in the output.
            return "null";
        }
        // Replaces each line break with a break plus four spaces, e.g. "x {\n}" becomes "x {\n
        // }".
        return o.toString().replace("\n", "\n    ");
    }
}
