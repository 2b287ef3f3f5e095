/*
 * Groups the patches offered for one release version into a Jackson-mapped model that bean
 * validation checks: the version must be non-blank and the patch collection non-empty, while the
 * vCenter metadata is optional. Each entry is a FlexibleProductPatch, so each patch's product type
 * and supported versions travel nested under one release version.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcf.rest.api.model.v1.manifest.vcenter.VCenterMetadata;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Schema(description = "Model for supported product async/hot patches associated with a VCF release", name = "FlexibleProductPatches")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class FlexibleProductPatches {
    @Schema(description = "Domain VCF release version", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "{manifest.RELEASE_PRODUCT_VERSION_BLANK}")
    private String version;
    @Schema(description = "List of available patches on the VCF release", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotEmpty(message = "Patch list should not be empty.")
    private Collection<FlexibleProductPatch> patches;
    @JsonProperty("vCenterMetadata")
    @Schema(description = "metadata for the detail on patches", requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private VCenterMetadata vCenterMetadata;
}
