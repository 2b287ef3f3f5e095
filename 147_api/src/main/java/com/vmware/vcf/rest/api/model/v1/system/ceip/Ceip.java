/*
 * Carries the CEIP status and instance id returned to API callers. Lombok generates a builder and
 * getters only, so an instance is filled through the builder and cannot be changed afterwards.
 */
package com.vmware.vcf.rest.api.model.v1.system.ceip;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.Builder;
import lombok.Getter;

/**
 * API data model to describe CEIP status output
 */

@Since(value = 1.0)
@Schema(name = "Ceip", description = "Defines VCF CEIP status and instance id")
@Builder
@Getter
public class Ceip {

    @Schema(description = "CEIP status", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE, example = "One among: ENABLED, DISABLED, ENABLING, DISABLING, ENABLING_FAILED, DISABLING_FAILED")
    @NotNull(message = "{system.ceip.CEIP_STATUS_EMPTY}")
    private String status;

    @Schema(description = "Instance Id of VCF", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY, example = "3f39d4a1-78d2-11e8-af85-f1cf26258cdc")
    private String instanceId;
}
