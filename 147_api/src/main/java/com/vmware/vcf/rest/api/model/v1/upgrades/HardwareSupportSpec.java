/*
 * Request payload naming a Hardware Support Manager and the package it provides for firmware
 * upgrade. Both fields are required, and bean validation enforces them.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Hardware Support Manager Specification for Firmware Util Upgrade.
 *
 */
@Schema(name = "HardwareSupportSpec", description = "Hardware Support Specification for "
        + "Firmware Upgrade", nullable = false)
@Data
@Valid
@AllArgsConstructor
@NoArgsConstructor
public class HardwareSupportSpec {

    @Schema(description = "Hardware Support Manager name",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank( message = "{upgrades.LCM_HSM_NAME_BLANK}")
    private String name;

    @Schema(description = "Package for Hardware Support Managers",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull( message = "{upgrades.LCM_HSM_PACKAGES_NULL}")
    @Valid
    private PackageSpec packageSpec;

}
