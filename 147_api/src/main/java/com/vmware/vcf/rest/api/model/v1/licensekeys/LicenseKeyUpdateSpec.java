/*
 * Request body that changes a license key's description. It holds that single string, with Lombok
 * accessors and a builder.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * No constraint annotation checks description, so null or blank values pass validation.
 */
@Valid
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Schema(description = "Spec for updating a license key", name = "LicenseKeyUpdateSpec")
public class LicenseKeyUpdateSpec {

    /**
     * Description
     */
    @Schema(description = "String for updating the description of the license key",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String description;
}
