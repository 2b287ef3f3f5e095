/*
 * Request body naming two file-system paths: the upgrade info file and its signature file. Both
 * carry @NotBlank, so Bean Validation rejects null, empty or whitespace-only values when the
 * object is validated. It is Serializable, and Lombok provides accessors, a builder and both
 * constructors.
 */
package com.vmware.vcf.rest.api.model.v1.vcenterupgradeinfo;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * vCenter upgrade info file Upload Specification.
 * This specification is used in the VCenter upgrade info upload API.
 */
@Schema(description = "vCenter upgrade info file Upload Specification. This" +
        " specification is used in the VCenter upgrade info upload API.",
        name = "VCenterUpgradeInfoWithSignatureSpec")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Valid
public class VCenterUpgradeInfoWithSignatureSpec implements Serializable  {
    /**
     * Described as an absolute path, but only non-blankness is enforced here.
     */
    @NotBlank
    @Schema(description = "vCenter upgrade info file absolute path on file system",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String vcenterUpgradeInfoFilePath;

    /**
     * Validated like the info file path; the two paths are independent fields.
     */
    @NotBlank
    @Schema(description = "vCenter upgrade info file's signature file " +
            "absolute path on file system",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String signatureFilePath;
}
