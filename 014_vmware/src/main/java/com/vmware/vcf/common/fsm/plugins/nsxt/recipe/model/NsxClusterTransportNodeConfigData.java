/*
 * Lombok-generated mutable holder (accessors, builder, constructors) for a cluster's NSX transport
 * node state, grouped by compute collection, host switch and transport zone, subcluster and
 * transport node profile, plus error codes with their arguments. The few hand-written methods read
 * only this state to decide next steps: whether a profile is attached, whether subclusters are
 * required or should be configured, and whether a new profile must be created.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NsxClusterTransportNodeConfigData {

    private String computeCollectionId;
    private String computeCollectionName;
    /**
     * Because the primitive field name starts with "is", Lombok names the getter isStrecthed() and
     * the setter setStrecthed().
     */
    private boolean isStrecthed;
    private Set<String> secondaryAzHostNames;

    // Compute collection related
    private String transportNodeCollectionId;
    private String attachedTransportNodeProfilePath;
    private String attachedTransportNodeProfileId;
    private Map<String, String> mapOfTransportNodeIdToFqdn;
    private Map<String, String> mapOfTransportNodeIdToDiscoveredNodeId;

    // HostSwitch and TransportZone related
    private Map<TransportNodeHostSwitchSpec, Set<String>> mapOfHostSwitchSpecToTransportNodeIds;
    private Map<String, Set<String>> mapOfHostSwitchIdToTransportZonePath;
    private Boolean isHostSwitchAndTransportZoneConfigHomogeneous;

    // Subcluster related
    private Boolean isSubClusterConfigured;
    private Map<String, Set<String>> mapOfSubClusterIdToDiscoveredNodeId;
    private Map<String, Set<String>> mapOfSubClusterIdToTransportNodeId;
    private Map<String, String> mapOfSubClusterIdToSubClusterName;
    private Map<String, String> mapOfSubClusterNameToPath;
    private Boolean areTransportNodesInSubClusterHomogeneous;
    private Map<TransportNodeHostSwitchSpec, String> mapOfHostSwitchSpecToSubClusterId;
    private Map<String, Set<String>> mapOfSubClusterNameToDiscoveredNodeIds;

    // Transport Node Profile related
    private String matchingTransportNodeProfileId;
    private String matchingTransportNodeProfilePath;
    private String transportNodeProfileName;
    private Map<String, TransportNodeHostSwitchSpec> mapOfSubConfigToHostSwitchSpec;
    private Map<String, String> mapOfSubConfigNameToSubClusterId;
    private Map<String, String> mapOfSubConfigNameToSubClusterName;
    private Set<String> existingTnpNames;

    private Map<String, List<String>> mapOfNsxtErrorCodeToArgs;

    public boolean isTransportNodeProfileAttached() {
        return Objects.nonNull(this.attachedTransportNodeProfileId);
    }

    @SuppressFBWarnings(value = "NP_BOOLEAN_RETURN_NULL",
            justification = "isSubClusterRequired can be null or unknown when mapOfHostSwitchSpecToTransportNodeIds is not populated")
    public Boolean isSubClusterRequired() {
        // A null map means the specs were never collected, so the answer is unknown (null) rather
        // than false. Two keys give true; one or zero give false.
        if (Objects.nonNull(mapOfHostSwitchSpecToTransportNodeIds)) {
            return mapOfHostSwitchSpecToTransportNodeIds.size() > 1;
        }
        return null;
    }

    public Boolean shouldConfigureSubCluster() {
        // Boolean.TRUE/FALSE.equals treat null as a mismatch, so an unknown requirement or an
        // unset isSubClusterConfigured yields false.
        return Boolean.TRUE.equals(this.isSubClusterRequired())
                && Boolean.FALSE.equals(this.isSubClusterConfigured);
    }

    public Boolean shouldCreateTransportNodeProfile() {
        // With no attached id but a matching id set, this returns false, because the matching
        // profile can be used instead.
        return Objects.isNull(this.attachedTransportNodeProfileId) && Objects.isNull(this.matchingTransportNodeProfileId);
    }

}
