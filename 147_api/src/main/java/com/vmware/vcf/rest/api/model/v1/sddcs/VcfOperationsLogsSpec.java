/*
 * Holds the request fields for deploying or configuring the VCF Operations Logs service, on top of
 * inherited component deployment fields.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * Equality and hashing include inherited fields; the builder chains with the parent builder, so
 * toBuilder copies both levels.
 */
@EqualsAndHashCode(callSuper = true)
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Data
@Schema(name = "VcfOperationsLogsSpec",
        description = "Specification for deploy/configure of VCF Operations Logs service")
@Since(1.0)
public class VcfOperationsLogsSpec extends VspComponentDeploymentSpec {

    /**
     * Rejects null, empty and whitespace-only values; the braced key joins
     * VcfOperationsLogsSpecErrorCode.PREFIX with its constant name.
     */
    @Schema(description = "VCF Operations Logs hostname.",
            example = "vcf-ops-logs.vcf.local",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{vcfoperationslogs.VCF_OPS_LOGS_HOSTNAME_BLANK}")
    private String hostname;

    @Schema(description = "VCF Operations Logs Password.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String password;

    /**
     * Boxed, so it stays null when a request omits it.
     */
    @Schema(description = "VCF Operations Logs Nodes count.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private Integer numberOfNodes;
}
