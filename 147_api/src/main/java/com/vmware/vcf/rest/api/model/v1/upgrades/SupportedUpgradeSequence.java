/*
 * Holds one ordered upgrade plan: a sequence type and the components in the order they apply. It
 * is created through the Lombok builder and has getters only, so its fields stay fixed once built;
 * it has no inclusion rule, so null fields are still written to JSON.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

/**
 * Model object for SupportedUpgradeSequence.
 * SupportedUpgradeSequence model object
 */
@Schema(description = "SupportedUpgradeSequence contains "
        + "a possible upgrade sequence for the VMware software components",
        name = "SupportedUpgradeSequence")
@Builder
@Getter
public class SupportedUpgradeSequence {

    /**
     * Free text; the listed values are only documented, never checked.
     */
    @Schema(description = "Type of the upgrade sequence",
            example = "One among: OPTIMIZED_MAINTENANCE_WINDOW, SEQUENTIAL",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String sequenceType;

    @Schema(description = "List of the VMware software components in their applicable order",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private List<UpgradeSequenceComponent> components;
}
