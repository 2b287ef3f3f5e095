/*
 * Groups the NSX settings and the network profiles used when a cluster is expanded. Validation
 * cascades into both members, so the NSX spec and each profile are checked against their own
 * constraints as part of this object.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.annotations.validators.NoLikeElements;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * This specification contains cluster network configuration.
 */
@Schema(
    name = "ClusterExpansionNetworkSpec",
    description = "This specification contains cluster network configuration."
)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ClusterExpansionNetworkSpec {

    @Valid
    @NotNull(message = "{clusters.DM_NSXCLUSTERSPEC_NULL}")
    @Schema(description = "NSX configuration required for cluster expansion")
    private ClusterExpansionNsxSpec nsxClusterSpec;

    /**
     * Must hold at least one profile. Only the name is used in the duplicate comparison, so
     * profiles sharing a name count as alike even if their switch configs differ.
     */
    @Valid
    @Schema(description = "The list of network profiles")
    @NotEmpty(message = "{clusters.DM_NETWORK_PROFILES_EMPTY}")
    @NoLikeElements(includeForComparison = "name", message = "{clusters.DM_DUPLICATE_NETWORK_PROFILES}")
    private List<ClusterExpansionNetworkProfile> networkProfiles;
}
