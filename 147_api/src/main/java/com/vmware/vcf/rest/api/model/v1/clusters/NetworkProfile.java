/*
 * Named set of NSX host switch configurations, checked by Bean Validation. A blank name or an
 * empty switch config list is rejected. Validation cascades into each config, and duplicates in
 * the list are reported through a custom list-level check. Lombok supplies getters, a builder and
 * a package-private constructor.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.annotations.validators.NoLikeElements;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Schema(description = "This specification contains the host switch configurations for the NSX transport node.",
        name = "NetworkProfile")
public class NetworkProfile {

    @Schema(description = "The network profile name")
    @NotBlank(message = "{clusters.DM_NETWORK_PROFILE_NAME_BLANK}")
    private String name;

    @Schema(description = "The network profile description")
    private String description;

    /**
     * Boxed Boolean with no constraint, so it may be null.
     */
    @Schema(description = "Designates the network profile as a Global Network Config or Sub Network Config")
    private Boolean isDefault;

    /**
     * Valid applies each NsxtHostSwitchConfig's own constraints to every entry. NoLikeElements is
     * given vdsName, uplinkProfileName and ipAddressPoolName as the properties to compare, and it
     * reports with the duplicate-configs message key.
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
