/*
 * Carries a cluster image's ID and optional name as a JSON body; Lombok supplies getters, a
 * builder and both constructors, and null fields are left out of the serialized output.
 */
package com.vmware.vcf.rest.api.model.v1.clusterimages;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "ClusterImageReference", description = "Represents a reference to the cluster image")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClusterImageReference {

    /**
     * Required only in the schema; nothing in this class checks it at runtime.
     */
    @Schema(description = "ID of the cluster image", accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    private String id;
    @Schema(description = "Name of the cluster image", accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String name;
}
