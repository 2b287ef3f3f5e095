/*
 * Holds one named network profile for a cluster expansion request: a required name, an optional
 * description and its NSX host switch configurations. Lombok generates accessors, both
 * constructors and a builder, so unset fields stay null. Bean Validation checks the constraints
 * here and cascades into each host switch config.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.annotations.validators.NoLikeElements;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * This specification contains the host switch configurations for the NSX transport node.
 */
@Schema(
    name = "ClusterExpansionNetworkProfile",
    description = "This specification contains the host switch configurations for the NSX transport node."
)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ClusterExpansionNetworkProfile {

    /**
     * Must be non-null and contain at least one non-whitespace character.
     * ClusterExpansionNetworkSpec compares profiles by this name.
     */
    @Schema(description = "The network profile name")
    @NotBlank(message = "{clusters.DM_NETWORK_PROFILE_NAME_BLANK}")
    private String name;

    /**
     * Has no constraint, so it may be null or blank.
     */
    @Schema(description = "The network profile description")
    private String description;

    /**
     * A null or empty list fails with the keyed message. Entries are compared on vdsName,
     * uplinkProfileName and ipAddressPoolName for the duplicate check.
     */
    @Schema(description = "The list of NSX host switch configurations")
    @NotEmpty(message = "{clusters.DM_NSXT_HOST_SWITCH_CONFIGS_EMPTY}")
    @Valid
    @NoLikeElements(
        includeForComparison = {"vdsName", "uplinkProfileName", "ipAddressPoolName"},
        message = "{clusters.DM_DUPLICATE_NSX_HOST_SWITCH_CONFIGS}"
    )
    private List<NsxtHostSwitchConfig> nsxtHostSwitchConfigs;
}
