/*
 * Input for an image compliance run on a domain's standalone hosts. It names an optional image ID
 * and the resources to check. Validation requires at least one resource, cascades into each
 * resource spec, and flags repeated resource ids.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.vmware.vcf.rest.annotations.validators.NoLikeElements;
import com.vmware.vcf.rest.annotations.validators.NullOrNotBlank;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Input spec to run image compliance
 */
@Data
@Builder
@Valid
@AllArgsConstructor
@NoArgsConstructor
@Schema(
        description = "Contains the parameters required to run image compliance on Standalone Hosts in a domain",
        name = "ImageComplianceCheckSpec"
)
public class ImageComplianceCheckSpec {
    /**
     * Null is permitted and selects the host's seeded image. A supplied value goes through the
     * NullOrNotBlank check and its blank-ID message key.
     */
    @NullOrNotBlank(message = "{domains.DM_COMPLIANCE_IMAGE_ID_BLANK}")
    @Schema(description = "ID of the Personality to be used for compliance check. " +
            "If not provided host seeded image will be used for compliance",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String imageId;

    @Valid
    @NotEmpty(message = "{domains.DM_IMAGE_COMPLIANCE_RESOURCE_EMPTY}")
    @NoLikeElements(includeForComparison = "id", checkInheritedFields = true,
            message = "{domains.DUPLICATE_RESOURCE_ID}")
    @Schema(description = "List of resources on which compliance check will be executed",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private List<TransitionResourceSpec> resources;
}
