/*
 * Edge cluster profile settings for BFD and standby relocation, checked by Bean Validation: a
 * non-blank name and four numbers, each required and held within inclusive bounds. Failures report
 * message keys in braces, which the validator resolves from a message bundle.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * This specification contains edge cluster profile configurations
 * </p>
 */
@Schema(name = "NsxTEdgeClusterProfileSpec", description = "This specification contains edge cluster profile configurations")
@Valid
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public final class NsxTEdgeClusterProfileSpec
{
    /**
     * NotBlank rejects null, empty and whitespace-only names; Size caps the length at 20
     * characters, so a 21-character name fails with the maxsize key.
     */
    @Schema(description = "Name for the edge cluster profile.", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{edgeclusters.ECM_EDGE_CLUSTER_PROFILE_NAME_BLANK}")
    @Size(max = 20, message = "{edgeclusters.ECM_EDGE_CLUSTER_PROFILE_NAME_MAXSIZE}")
    private String edgeClusterProfileName;

    /**
     * Min and Max treat null as valid, so NotNull is what makes the value required; the accepted
     * range is 1 to 255 inclusive.
     */
    @Schema(description = "BFD allowed Hop", requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    @NotNull(message = "{edgeclusters.ECM_EDGE_CLUSTER_PROFILE_BFD_ALLOWED_HOP_BLANK}")
    @Min(value = 1, message = "{edgeclusters.ECM_MIN_BFD_HOP}")
    @Max(value = 255, message = "{edgeclusters.ECM_MAX_BFD_HOP}")
    private Long bfdAllowedHop;

    /**
     * Accepted from 2 to 16 inclusive; 1 fails the minimum check and 17 fails the maximum.
     */
    @Schema(description = "BFD Declare Dead Multiple", requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    @NotNull(message = "{edgeclusters.ECM_EDGE_CLUSTER_PROFILE_BFD_DEC_DEAD_MULTIPLE_BLANK}")
    @Min(value = 2, message = "{edgeclusters.ECM_MIN_BFD_DECLARE_DEAD}")
    @Max(value = 16, message = "{edgeclusters.ECM_MAX_BFD_DECLARE_DEAD}")
    private Long bfdDeclareDeadMultiple;

    /**
     * Range 500 to 60000 inclusive; a value of 499 is rejected with the minimum-interval key.
     */
    @Schema(description = "BFD Probe", requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    @NotNull(message = "{edgeclusters.ECM_EDGE_CLUSTER_PROFILE_BFD_PROBE_BLANK}")
    @Min(value = 500, message = "{edgeclusters.ECM_MIN_BFD_PROBE_INTERVAL}")
    @Max(value = 60000, message = "{edgeclusters.ECM_MAX_BFD_PROBE_INTERVAL}")
    private Long bfdProbeInterval;

    /**
     * Range 10 to 1000 inclusive; as with the other numbers, a missing value fails only through
     * NotNull.
     */
    @Schema(description = "Standby Relocation Threshold", requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    @NotNull(message = "{edgeclusters.ECM_EDGE_CLUSTER_PROFILE_STANDBY_RELOCATION_THRESHOLD_BLANK}")
    @Min(value = 10, message = "{edgeclusters.ECM_MIN_STANDBY_RELOCATION_THRESHOLD}")
    @Max(value = 1000, message = "{edgeclusters.ECM_MAX_STANDBY_RELOCATION_THRESHOLD}")
    private Long standbyRelocationThreshold;
}
