/*
 * Request body for changing CEIP state. Lombok adds a getter and setter for its single status
 * field.
 */
package com.vmware.vcf.rest.api.model.v1.system.ceip;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

/**
 * API data model to describe CEIP status input
 */
@Getter
@Setter
@Since(value = 1.0)
@Schema(name = "CeipUpdateSpec", description = "Specification for CEIP state change")
public class CeipUpdateSpec {

    /**
     * Only null is rejected here. Values other than ENABLE or DISABLE pass this class unchecked.
     */
    @Schema(description = "User provided CEIP operation", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE, example = "One among: ENABLE, DISABLE")
    @NotNull(message = "{system.ceip.CEIP_STATUS_EMPTY}")
    private String status;

}
