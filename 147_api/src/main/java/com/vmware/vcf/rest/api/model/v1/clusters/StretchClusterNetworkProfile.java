/*
 * Describes the NSX host switch setup for transport nodes in the secondary availability zone. Bean
 * Validation requires a name and at least one host switch config, validates each config with its
 * own constraints, and applies a duplicate check to the list; null fields are omitted from the
 * JSON.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;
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

@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "StretchClusterNetworkProfile",
        description = "This specification contains the host switch" +
                " configurations for the NSX transport nodes belonging" +
                " to Secondary AZ.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StretchClusterNetworkProfile {

    @NotBlank(message = "{clusters.DM_NETWORK_PROFILE_NAME_BLANK}")
    @Schema(description = "The network profile name",
            requiredMode = REQUIRED)
    private String name;

    @Schema(description = "The network profile description")
    private String description;

    @NotEmpty(message = "{clusters.DM_NSXT_HOST_SWITCH_CONFIGS_EMPTY}")
    @Valid
    @Schema(description = "The list of NSX host switch configurations",
            requiredMode = REQUIRED)
    @NoLikeElements(includeForComparison = {"vdsName",
            "uplinkProfileName", "ipAddressPoolName"},
            message = "{clusters.DM_DUPLICATE_NSX_HOST_SWITCH_CONFIGS}")
    private List<NsxtHostSwitchConfig> nsxtHostSwitchConfigs;

}
