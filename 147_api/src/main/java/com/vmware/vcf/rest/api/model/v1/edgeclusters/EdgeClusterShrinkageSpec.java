/*
 * Request body for shrinking an edge cluster: it holds only the IDs of the edge nodes to remove,
 * and Lombok supplies the constructors, a builder and field accessors.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * This specification defines the parameters required to shrink a NSX edge cluster.
 */
@Schema(
    description = "This specification contains the parameters required to shrink a NSX edge cluster.",
    name = "EdgeClusterShrinkageSpec"
)
@Valid
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class EdgeClusterShrinkageSpec {

    /**
     * Marked required in the schema only; no constraint here rejects a null or empty list.
     */
    @Schema(
        description = "List of VCF Edge Node ID's to be removed for shrinkage.",
        requiredMode = Schema.RequiredMode.REQUIRED
    )
    @Getter
    @Setter
    private List<String> edgeNodeIds;
}
