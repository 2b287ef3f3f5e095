/*
 * Request body naming the datastore that should become an existing cluster's primary datastore; it
 * has getters only, so it is fixed once its builder creates it.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.Builder;
import lombok.Getter;

/**
 * Represents the cluster primary datastore update spec.
 */
@Schema(description = "This specification contains the parameters required to change the primary datastore ID for " +
        "an existing cluster in a domain",
        name = "ClusterPrimaryDatastoreUpdateSpec")
@Getter
@Builder
public class ClusterPrimaryDatastoreUpdateSpec {

    /**
     * Required only in the generated API schema; no null or blank check applies to it.
     */
    @Schema(description = "Primary datastore ID which needs to be updated for given cluster",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    private String datastoreId;
}
