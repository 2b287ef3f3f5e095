/*
 * Carries a hot patch's version and the minimum VCF version it can be applied to, as a Lombok data
 * object read from and written to JSON, with unknown properties ignored and null fields omitted.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Only version is constrained, and its message has no braces, so it is reported literally; the
 * minimum target version may be null and is then absent from the output JSON.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "SddcHotPatchInfo", description = "Sddc Hot patch info rest model that is located in the 2.0 manifest, as part of the async patch catalog.")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SddcHotPatchInfo {

    /**
     * Product version
     */
    @Schema(description = "Product version", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Product version cannot be blank")
    private String version;

    /**
     * Min vcf version that this Hot patch can be applied to
     */
    @Schema(description = "Sddc Hot patch min target version", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String sddcHotPatchMinTargetVcfVersion;

}
