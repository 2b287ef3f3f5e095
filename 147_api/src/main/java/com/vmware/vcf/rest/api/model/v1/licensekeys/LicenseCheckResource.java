/*
 * Models a license check request that pairs required resource details with optional product
 * details, using annotations for JSON output, the API schema and bean validation.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Schema(name = "LicenseCheckResource",
        description = "License check resource")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
@Since(value = 1.0)
public class LicenseCheckResource {

    @Schema(description = "Resource info",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    @NotNull(message = "licensing_infos.RESOURCE_INFO_NULL")
    private ResourceInfo resourceInfo;

    @Schema(description = "Product info",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private ProductInfo productInfo;


}
