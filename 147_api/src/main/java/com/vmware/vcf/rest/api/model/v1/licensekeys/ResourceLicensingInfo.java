/*
 * Request model that pairs a ResourceInfo with an optional ProductInfo for license checking.
 * Validating an instance cascades into both nested objects, so their own constraints are checked
 * as part of it.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Pairs a resource with its product info and license key.
 */
@Schema(description = "Resource Licensing Info", name = "ResourceLicensingInfo")
@Data
@Builder
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Since(1.0)
@Valid
@JsonInclude(Include.NON_NULL)
public class ResourceLicensingInfo {

    @Schema(
            description = "Resource info",
            requiredMode = RequiredMode.REQUIRED,
            accessMode = AccessMode.READ_WRITE
    )
    @Valid
    @NotNull(message = "licensing_infos.RESOURCE_LICENSING_INFO_RESOURCE_INFO_IS_NULL")
    private ResourceInfo resourceInfo;

    @Schema(
            description = "Product info and License Key",
            requiredMode = RequiredMode.NOT_REQUIRED,
            accessMode = AccessMode.READ_WRITE
    )
    @Valid
    private ProductInfo productInfo;

}
