/*
 * Request body for validating license keys, holding the per-resource validation specs. Bean
 * validation rejects a missing or empty list before any element is checked.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(
        name = "LicenseKeysValidationSpec",
        description = "License key validation spec with list of LicenseKeyValidationSpec"
)
@Valid
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LicenseKeysValidationSpec {
    @Schema(
            description = "LicenseValidationInfo for the resources",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE
    )
    @NotEmpty(message = "{licensekeys.LICENSE_KEY_VALIDATION_SPECS_BLANK}")
    @Valid
    private List<LicenseKeyValidationSpec> licenseKeyValidationSpecs;
}
