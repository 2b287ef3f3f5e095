/*
 * Carries one host cluster's NSX upgrade request as a REST payload. Lombok generates the
 * accessors, the builder and an all-arguments constructor, and only the cluster ID is validated.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * This class will be used as the rest API payload for host cluster upgrades.
 */
@Data
@Builder
@AllArgsConstructor
@Schema(name = "NsxtHostClusterUpgradeSpec", description = "NSX Host cluster upgrade input spec")
public class NsxtHostClusterUpgradeSpec {

    /**
     * Bean Validation rejects a null, empty or whitespace-only ID, taking its message from the
     * upgrades.LCM_RESOURCE_TYPE_BLANK key.
     */
    @NotBlank(message = "{upgrades.LCM_RESOURCE_TYPE_BLANK}")
    @Schema(requiredMode = Schema.RequiredMode.REQUIRED, description = "NSX upgradable resource ID of the host cluster")
    private String hostClusterId;

    /**
     * Both flags are boxed Booleans with no constraint, so either may be null.
     */
    @Schema(description = "Flag for disabling/enabling parallel upgrade within the cluster")
    private Boolean hostParallelUpgrade;

    @Schema(description = "Flag for disabling/enabling live upgrade of hosts in the transportnode clusters")
    private Boolean liveUpgrade;
}
