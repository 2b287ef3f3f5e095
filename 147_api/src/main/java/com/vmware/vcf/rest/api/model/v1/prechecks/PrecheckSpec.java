/*
 * Request body for the precheck API: the resources to check, plus an optional bundle and execution
 * mode. @Data supplies getters, setters, equals, hashCode and toString, so unlike the policy specs
 * this object is mutable after construction.
 */
package com.vmware.vcf.rest.api.model.v1.prechecks;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.vmware.vcf.rest.api.model.v1.common.Resource;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "PrecheckSpec", description = "Precheck Specification. This specification gets used in the Precheck API")
public class PrecheckSpec {
    @Schema(description = "List of resources for Precheck supported type DOMAIN, CLUSTER", requiredMode = REQUIRED)
    @NotEmpty(message = "{upgrades.RESOURCE_NULL}")
    private List<Resource> resources;

    /**
     * When null, the result carries no bundle applicability.
     */
    @Schema(description = " If specified, indicate the bundle applicability in the result", requiredMode = NOT_REQUIRED)
    private String bundleId;


    /**
     * A free-form string; nothing here checks it against UPGRADE or RECOVERY, and the description
     * treats an absent value as UPGRADE.
     */
    @Schema(description = " If specified, indicates the mode of the execution. Supported modes are UPGRADE and RECOVERY." +
            " UPGRADE is default mode. Specify RECOVERY for the Inventory Consistency Checks", requiredMode = NOT_REQUIRED)
    private String mode;
}
