package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.vmware.vcf.rest.api.model.validation.EdgeClusterOperationTypeConstraint;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Pattern;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * This specification defines the parameters required to trigger update operation like expansion and shrinkage
 * for a NSX Edge Cluster.
 * Defines the data model for the EdgeClusterUpdateSpec using Java annotations. It specifies the parameters required
 * to perform an update operation on an NSX edge cluster. The nested expansion and shrinkage specifications
 * need to be populated in a mutually exclusive manner.
 */
@Schema(
    description = "This specification contains the parameters required to perform an update operation"
    + " on an NSX edge cluster. The nested expansion and shrinkage specifications need to"
    + " be populated in a mutually exclusive manner",
    name = "EdgeClusterUpdateSpec"
)
@Valid
@NoArgsConstructor
@AllArgsConstructor
@Builder
@EdgeClusterOperationTypeConstraint
public class EdgeClusterUpdateSpec {
    /**
     * Populated only for an expansion; must be left null when shrinkage is populated, since the
     * two nested specs are mutually exclusive.
     */
    @Schema(
        description = "Parameters required to perform edge cluster expansion, optional otherwise")
    @Getter
    @Setter
    @Valid
    private EdgeClusterExpansionSpec edgeClusterExpansionSpec;

    @Schema(description = "Parameters required to perform edge cluster shrinkage, optional otherwise")
    @Getter
    @Setter
    @Valid
    private EdgeClusterShrinkageSpec edgeClusterShrinkageSpec;

    @Schema(
        description = "Edge cluster operation Type.",
        requiredMode = Schema.RequiredMode.REQUIRED,
        example = "One among: " + EdgeClusterOperationType.ALL_CONSTANTS
    )
    @Getter
    @Setter
    @Pattern(regexp = EdgeClusterOperationType.REGEX, flags = Pattern.Flag.CASE_INSENSITIVE,
        message = "{edgeclusters.ECM_EDGE_CLUSTER_OPERATION_INVALID}")
    @NotBlank(message = "{edgeclusters.ECM_EDGE_CLUSTER_OPERATION_TYPE_EMPTY}")
    private String operation;
}
