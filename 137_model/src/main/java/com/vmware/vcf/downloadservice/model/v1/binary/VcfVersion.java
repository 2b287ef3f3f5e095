/*
 * Holds the VCF release used to query binaries, given as a single version or as a start and end
 * pair. All three are optional strings with no validation, and null fields are dropped when
 * serialized.
 */
package com.vmware.vcf.downloadservice.model.v1.binary;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Valid
@Schema(description = "VCF Version", name = "VcfVersion")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class VcfVersion {

    @Schema(description = "Version of VMware Cloud Foundation (VCF) for which binaries to be queried.", example = "9.0.0.0", requiredMode = RequiredMode.NOT_REQUIRED)
    String version;

    /**
     * No constraint here orders start before end or stops version and the pair from being set
     * together.
     */
    @Schema(description = "Start version of VMware Cloud Foundation (VCF) for which binaries to be queried.", example = "9.0.0.0", requiredMode = RequiredMode.NOT_REQUIRED)
    String versionStart;

    @Schema(description = "End version of VMware Cloud Foundation (VCF) for which binaries to be queried.", example = "9.0.0.0", requiredMode = RequiredMode.NOT_REQUIRED)
    String versionEnd;
}
