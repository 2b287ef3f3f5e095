/*
 * Holds a host GPU's device name, vendor name and vGPU state as plain strings, with
 * Lombok-generated accessors, equality and toString, and Jackson omitting any null field.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * Class representing details of GPUs present on a host
 */
@Schema(name = "Gpu", description = "Represents information about GPUs on a host")
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Gpu {

    @Schema(description = "The GPU device name", accessMode = Schema.AccessMode.READ_ONLY)
    private String deviceName;

    @Schema(description = "The GPU vendor name", accessMode = Schema.AccessMode.READ_ONLY)
    private String vendorName;

    /**
     * Typed as a String, not an enum, so any value is accepted; the listed states appear only in
     * the schema documentation.
     */
    @Schema(description = "The vGPU state",
            accessMode = Schema.AccessMode.READ_ONLY,
            example = "One among: READY, DRIVER_MISSING, NOT_SUPPORTED, NO_NVIDIA_GPU")
    private String vgpuState;

}
