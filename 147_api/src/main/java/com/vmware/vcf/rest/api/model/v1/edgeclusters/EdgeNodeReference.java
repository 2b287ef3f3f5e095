/*
 * Read-write reference pairing an edge node's ID with its host name. Lombok generates getters, a
 * builder and both constructors but no setters, and Jackson leaves null fields out of serialized
 * JSON.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * <p>
 * Represents a reference to the edge node.
 * </p>
 */
@Since(value = 1.0)
@Schema(name = "EdgeNodeReference", description = "Represents a reference to the edge node")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class EdgeNodeReference
{
    /**
     * Both fields are marked required only in the schema; no validation annotation enforces it at
     * runtime.
     */
    @Schema(description = "ID of the edge node", accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    private String id;
    
    @Schema(description = "Hostname of the edge node", accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    private String hostName;
}
