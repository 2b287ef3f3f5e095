/*
 * Groups optional NSX upgrade flags for a REST payload. Lombok supplies the accessors, a builder
 * and an all-arguments constructor, and no field has a validation constraint, so any flag may be
 * null.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * This class will be used as the REST API payload for NSX upgrade options.
 */
@Data
@Builder
@AllArgsConstructor
@Schema(name = "NsxtUpgradeOptions", description = "NSX Upgrade options")
public class NsxtUpgradeOptions {

    /**
     * Lombok names this getter getIsEdgeOnlyUpgrade, because the is-prefix is dropped only for
     * primitive boolean fields.
     */
    @Schema(description = "Flag for performing edge-only upgrade")
    private Boolean isEdgeOnlyUpgrade;

    @Schema(description = "Flag for performing mp upgrade")
    private Boolean isMpUpgrade;

    @Schema(description = "Flag for performing datapath upgrade")
    private Boolean isDatapathApplianceUpgrade;

    @Schema(description = "Flag for disabling/enabling parallel upgrade of host transportnode clusters")
    private Boolean isHostClustersUpgradeParallel;

    @Schema(description = "Flag for disabling/enabling parallel upgrade of edge transportnode clusters")
    private Boolean isEdgeClustersUpgradeParallel;
}
