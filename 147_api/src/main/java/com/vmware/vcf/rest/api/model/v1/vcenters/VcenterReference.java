/*
 * Identifies a vCenter by id, with an optional FQDN and instance ID. It offers getters, a builder
 * and both constructors but no setters, and omits null fields from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.vcenters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * vCenter reference.
 */
@Since(1.0)
@Schema(description = "Represents a vCenter reference", name = "VcenterReference")
@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VcenterReference {

    /**
     * The only field the schema marks as required and read-write; nothing in this class checks it
     * at runtime.
     */
    @Schema(description = "ID of the vCenter",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String id;

    @Schema(description = "FQDN of the vCenter")
    private String fqdn;

    @Schema(description = "vCenter instance ID")
    private String vcInstanceId;
}
