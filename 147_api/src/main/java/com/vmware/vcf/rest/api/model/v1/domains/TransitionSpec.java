/*
 * Request body for a transition run. It takes an optional list of target resources and host
 * remediation options, and Bean Validation cascades into both.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.vmware.vcf.rest.annotations.validators.NoLikeElements;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(
        name = "TransitionSpec",
        description = "Contains the parameters required to run Baseline to vLCM transition on Standalone Hosts in a" +
                " domain"
)
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@Valid
public class TransitionSpec {

    /**
     * Null passes Size, so leaving the list out means all hosts from the compliance run, while an
     * empty list is rejected. NoLikeElements compares id, which can be inherited, so two entries
     * with the same id fail.
     */
    @Schema(
            description = "List of resources on which transition will be executed. " +
                    "If not provided transition will be run for all hosts for which compliance was run.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED
    )
    @Size(min = 1, message = "{domains.DM_TRANSITION_RESOURCE_NOT_EMPTY}")
    @NoLikeElements(includeForComparison = "id",
            checkInheritedFields = true,
            message = "{domains.DUPLICATE_RESOURCE_ID}")
    @Valid
    private List<TransitionResourceSpec> resources;

    /**
     * Optional. When present, Valid checks the constraints inside HostRemediationOptionsSpec.
     */
    @Schema(
            description = "Options for host remediation"
    )
    @Valid
    private HostRemediationOptionsSpec hostRemediationOptions;
}
