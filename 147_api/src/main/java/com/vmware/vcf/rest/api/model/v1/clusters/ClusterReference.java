/*
 * Points at a cluster by ID with an optional display name; it can be made through its builder or
 * either constructor, and a null name is left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Reference to known cluster.
 */
@Since(value = 1)
@Schema(description = "Represents a reference to the cluster", name = "ClusterReference")
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClusterReference {
    /**
     * Required in the schema, unlike name.
     */
    @Schema(description = "ID of the cluster", accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    private String id;

    /**
     * Optional, and omitted from the serialized output when null.
     */
    @Schema(description = "Name of the cluster", accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String name;
}
