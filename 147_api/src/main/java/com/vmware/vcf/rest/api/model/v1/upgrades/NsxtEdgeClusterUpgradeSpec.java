package com.vmware.vcf.rest.api.model.v1.upgrades;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * This class will be used as the rest API payload for edge cluster upgrades.
 */
@Data
@Builder
@AllArgsConstructor
@Schema(name = "NsxtEdgeClusterUpgradeSpec", description = "NSX Edge cluster upgrade input spec")
public class NsxtEdgeClusterUpgradeSpec {

    /**
     * The schema marks this required, but no validation annotation enforces it here, so a null or
     * blank ID passes binding and must be caught by the caller.
     */
    @Schema(requiredMode = Schema.RequiredMode.REQUIRED, description = "NSX upgradable resource ID of the edge cluster")
    private String edgeClusterId;

    /**
     * Boxed Boolean, so an omitted flag stays null rather than false; consumers must decide what
     * null means.
     */
    @Schema(description = "disable/enable parallel upgrade of edges within the cluster")
    private Boolean edgeParallelUpgrade;
}
