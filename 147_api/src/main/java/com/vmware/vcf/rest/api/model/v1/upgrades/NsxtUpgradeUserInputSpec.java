/*
 * Request body carrying the user's choices for one NSX upgrade: optional host and edge cluster
 * selections, upgrade options, and the NSX instance identifier. Lombok generates accessors,
 * equals/hashCode, an all-arguments constructor and a builder. @Valid makes bean validation
 * cascade into the nested specs.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Represents user specified input specification for NSX upgrade.
 */
@Schema(description = "NSX Upgrade User Input Specification", name = "NsxtUpgradeUserInputSpec")
@Data
@AllArgsConstructor
@Builder
public class NsxtUpgradeUserInputSpec {

    /**
     * Left null when no explicit host cluster selection is made; bean validation skips null, so
     * only elements of a supplied list are checked.
     */
    @Schema(description = "List of host clusters information if explicit selection is to be made")
    @Valid
    private List<NsxtHostClusterUpgradeSpec> nsxtHostClusterUpgradeSpecs;

    @Schema(description = "List of edge clusters information if explicit selection is to be made")
    @Valid
    private List<NsxtEdgeClusterUpgradeSpec> nsxtEdgeClusterUpgradeSpecs;

    /**
     * A single nested object, validated in turn when present.
     */
    @Schema(description = "List of host clusters information if explicit selection is to be made")
    @Valid
    private NsxtUpgradeOptions nsxtUpgradeOptions;

    @Schema(description = "Identifier of the NSX instance")
    @Valid
    private String nsxtId;
}
