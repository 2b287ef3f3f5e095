/*
 * Holds the request for turning a standard cluster into a stretched one: the hosts to add, a
 * witness spec, optional traffic and license flags, optional per-pool network specs and a nested
 * ClusterStretchNetworkSpec. Gson maps each field to the JSON key in its @SerializedName, and each
 * property can be written by a void setter or by a fluent method returning this. hostSpecs starts
 * as an empty list, while vsanNetworkSpecs starts as null and is only created on the first add, so
 * the two lists behave differently on a fresh instance. equals, hashCode and toString cover all
 * eight fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "This spec contains the parameters required to convert a Standard vSAN cluster to a " +
        "Stretched cluster")
public class ClusterStretchSpec {

    /**
     * Starts as an empty list so addHostSpecsItem needs no null check; replacing it with null
     * through the setter or the fluent method makes that add throw NullPointerException.
     */
    @SerializedName("hostSpecs")
    private List<HostSpec> hostSpecs = new ArrayList<HostSpec>();

    @SerializedName("witnessSpec")
    private WitnessSpec witnessSpec = null;

    @SerializedName("witnessTrafficSharedWithVsanTraffic")
    private Boolean witnessTrafficSharedWithVsanTraffic = null;

    /**
     * Left null, unlike hostSpecs, so a spec that never sets it leaves the key out of Gson output,
     * because Gson skips null fields by default.
     */
    @SerializedName("vsanNetworkSpecs")
    private List<VSANNetworkSpec> vsanNetworkSpecs = null;

    /**
     * Boxed Integer so an absent id stays null rather than defaulting to 0.
     */
    @SerializedName("secondaryAzOverlayVlanId")
    private Integer secondaryAzOverlayVlanId = null;

    @SerializedName("networkSpec")
    private ClusterStretchNetworkSpec networkSpec = null;

    /**
     * Boxed like the other flags, so null means the value was never given.
     */
    @SerializedName("isEdgeClusterConfiguredForMultiAZ")
    private Boolean isEdgeClusterConfiguredForMultiAZ = null;

    @SerializedName("deployWithoutLicenseKeys")
    private Boolean deployWithoutLicenseKeys = null;


    /**
     * List of vSphere host information from the free pool to consume in the workload domain
     *
     * @return hostSpecs
     **/
    @Schema(required = true, description = "List of vSphere host information from the free pool to consume in the workload domain")
    public List<HostSpec> getHostSpecs() {
        return hostSpecs;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up in this spec and
     * in its equals and hashCode.
     */
    public void setHostSpecs(List<HostSpec> hostSpecs) {
        this.hostSpecs = hostSpecs;
    }

    public ClusterStretchSpec hostSpecs(List<HostSpec> hostSpecs) {
        this.hostSpecs = hostSpecs;
        return this;
    }

    public ClusterStretchSpec addHostSpecsItem(HostSpec hostSpecsItem) {
        this.hostSpecs.add(hostSpecsItem);
        return this;
    }

    /**
     * Get witnessSpec
     *
     * @return witnessSpec
     **/
    @Schema(required = true, description = "")
    public WitnessSpec getWitnessSpec() {
        return witnessSpec;
    }

    public void setWitnessSpec(WitnessSpec witnessSpec) {
        this.witnessSpec = witnessSpec;
    }

    public ClusterStretchSpec witnessSpec(WitnessSpec witnessSpec) {
        this.witnessSpec = witnessSpec;
        return this;
    }

    /**
     * Witness traffic to be shared with vSAN traffic
     *
     * @return witnessTrafficSharedWithVsanTraffic
     **/
    @Schema(description = "Witness traffic to be shared with vSAN traffic")
    public Boolean isWitnessTrafficSharedWithVsanTraffic() {
        return witnessTrafficSharedWithVsanTraffic;
    }

    public void setWitnessTrafficSharedWithVsanTraffic(Boolean witnessTrafficSharedWithVsanTraffic) {
        this.witnessTrafficSharedWithVsanTraffic = witnessTrafficSharedWithVsanTraffic;
    }

    public ClusterStretchSpec witnessTrafficSharedWithVsanTraffic(Boolean witnessTrafficSharedWithVsanTraffic) {
        this.witnessTrafficSharedWithVsanTraffic = witnessTrafficSharedWithVsanTraffic;
        return this;
    }

    /**
     * vSAN Network Pool Specs
     *
     * @return vsanNetworkSpecs
     **/
    @Schema(description = "vSAN Network Pool Specs")
    public List<VSANNetworkSpec> getVsanNetworkSpecs() {
        // Returns null when nothing has been set or added, so callers that iterate the result must
        // check for null first.
        return vsanNetworkSpecs;
    }

    public void setVsanNetworkSpecs(List<VSANNetworkSpec> vsanNetworkSpecs) {
        this.vsanNetworkSpecs = vsanNetworkSpecs;
    }

    public ClusterStretchSpec vsanNetworkSpecs(List<VSANNetworkSpec> vsanNetworkSpecs) {
        this.vsanNetworkSpecs = vsanNetworkSpecs;
        return this;
    }

    /**
     * Creates the list on the first add, so a null field becomes a one-element list. Later calls
     * append in call order and keep duplicates.
     */
    public ClusterStretchSpec addVsanNetworkSpecsItem(VSANNetworkSpec vsanNetworkSpecsItem) {
        if (this.vsanNetworkSpecs == null) {
            this.vsanNetworkSpecs = new ArrayList<VSANNetworkSpec>();
        }
        this.vsanNetworkSpecs.add(vsanNetworkSpecsItem);
        return this;
    }

    /**
     * Secondary AZ Overlay Vlan Id. This field is deprecated. The secondary AZ overlay vlan id should
     * be mentioned in the uplinkProfile field instead
     *
     * @return secondaryAzOverlayVlanId
     **/
    @Schema(description = "Secondary AZ Overlay Vlan Id. This field is deprecated. The secondary AZ " +
            "overlay vlan id should be mentioned in the uplinkProfile field instead")
    public Integer getSecondaryAzOverlayVlanId() {
        return secondaryAzOverlayVlanId;
    }

    public void setSecondaryAzOverlayVlanId(Integer secondaryAzOverlayVlanId) {
        this.secondaryAzOverlayVlanId = secondaryAzOverlayVlanId;
    }

    public ClusterStretchSpec secondaryAzOverlayVlanId(Integer secondaryAzOverlayVlanId) {
        this.secondaryAzOverlayVlanId = secondaryAzOverlayVlanId;
        return this;
    }

    /**
     * Get networkSpec
     *
     * @return networkSpec
     **/
    @Schema(description = "")
    public ClusterStretchNetworkSpec getNetworkSpec() {
        return networkSpec;
    }

    public void setNetworkSpec(ClusterStretchNetworkSpec networkSpec) {
        this.networkSpec = networkSpec;
    }

    public ClusterStretchSpec networkSpec(ClusterStretchNetworkSpec networkSpec) {
        this.networkSpec = networkSpec;
        return this;
    }

    /**
     * Edge cluster configured for multi AZ
     *
     * @return isEdgeClusterConfiguredForMultiAZ
     **/
    @Schema(description = "Edge cluster configured for multi AZ")
    public Boolean isIsEdgeClusterConfiguredForMultiAZ() {
        // Returns the boxed flag, which may be null; unboxing it in a condition throws
        // NullPointerException when the value is unset.
        return isEdgeClusterConfiguredForMultiAZ;
    }

    public void setIsEdgeClusterConfiguredForMultiAZ(Boolean isEdgeClusterConfiguredForMultiAZ) {
        this.isEdgeClusterConfiguredForMultiAZ = isEdgeClusterConfiguredForMultiAZ;
    }

    public ClusterStretchSpec isEdgeClusterConfiguredForMultiAZ(Boolean isEdgeClusterConfiguredForMultiAZ) {
        this.isEdgeClusterConfiguredForMultiAZ = isEdgeClusterConfiguredForMultiAZ;
        return this;
    }

    /**
     * Flag that indicates if the deployment should happen without license keys.
     *
     * @return deployWithoutLicenseKeys
     **/
    @Schema(description = "Flag that indicates if the deployment should happen without license keys.")
    public Boolean isDeployWithoutLicenseKeys() {
        return deployWithoutLicenseKeys;
    }

    public void setDeployWithoutLicenseKeys(Boolean deployWithoutLicenseKeys) {
        this.deployWithoutLicenseKeys = deployWithoutLicenseKeys;
    }

    public ClusterStretchSpec deployWithoutLicenseKeys(Boolean deployWithoutLicenseKeys) {
        this.deployWithoutLicenseKeys = deployWithoutLicenseKeys;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() test means a subclass instance never equals a plain ClusterStretchSpec,
        // even with matching fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterStretchSpec clusterStretchSpec = (ClusterStretchSpec) o;
        // A null vsanNetworkSpecs and an empty list are unequal. A spec that never had an add
        // differs from one given setVsanNetworkSpecs(new ArrayList<>()), even though neither holds
        // any items.
        return Objects.equals(this.hostSpecs, clusterStretchSpec.hostSpecs) &&
                Objects.equals(this.witnessSpec, clusterStretchSpec.witnessSpec) &&
                Objects.equals(this.witnessTrafficSharedWithVsanTraffic, clusterStretchSpec.witnessTrafficSharedWithVsanTraffic) &&
                Objects.equals(this.vsanNetworkSpecs, clusterStretchSpec.vsanNetworkSpecs) &&
                Objects.equals(this.secondaryAzOverlayVlanId, clusterStretchSpec.secondaryAzOverlayVlanId) &&
                Objects.equals(this.networkSpec, clusterStretchSpec.networkSpec) &&
                Objects.equals(this.isEdgeClusterConfiguredForMultiAZ, clusterStretchSpec.isEdgeClusterConfiguredForMultiAZ) &&
                Objects.equals(this.deployWithoutLicenseKeys, clusterStretchSpec.deployWithoutLicenseKeys);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares; both methods must change together, or
        // equal specs could hash differently.
        return Objects.hash(hostSpecs, witnessSpec, witnessTrafficSharedWithVsanTraffic, vsanNetworkSpecs, secondaryAzOverlayVlanId,
                networkSpec, isEdgeClusterConfiguredForMultiAZ, deployWithoutLicenseKeys);
    }


    @Override
    public String toString() {
        // Builds a multi-line debug string with one line per field; nested values pass through
        // toIndentedString so their own lines nest one level deeper.
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterStretchSpec {\n");

        sb.append("    hostSpecs: ").append(toIndentedString(hostSpecs)).append("\n");
        sb.append("    witnessSpec: ").append(toIndentedString(witnessSpec)).append("\n");
        sb.append("    witnessTrafficSharedWithVsanTraffic: ").append(toIndentedString(witnessTrafficSharedWithVsanTraffic)).append("\n");
        sb.append("    vsanNetworkSpecs: ").append(toIndentedString(vsanNetworkSpecs)).append("\n");
        sb.append("    secondaryAzOverlayVlanId: ").append(toIndentedString(secondaryAzOverlayVlanId)).append("\n");
        sb.append("    networkSpec: ").append(toIndentedString(networkSpec)).append("\n");
        sb.append("    isEdgeClusterConfiguredForMultiAZ: ").append(toIndentedString(isEdgeClusterConfiguredForMultiAZ)).append("\n");
        sb.append("    deployWithoutLicenseKeys: ").append(toIndentedString(deployWithoutLicenseKeys)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as the literal text null instead of failing on o.toString().
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline. For example, a witness spec printing as "class W
        // {\n    x: 1\n}" becomes "class W {\n        x: 1\n    }" under the witnessSpec line.
        return o.toString().replace("\n", "\n    ");
    }

}
