/*
 * Groups a VCF version filter and an ID filter for artifact queries; both are optional and omitted
 * from JSON when null.
 */
package com.vmware.vcf.downloadservice.model.v1.artifact;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Artifact Query Filter", name = "ArtifactQueryFilter")
@Valid
@NoArgsConstructor
@AllArgsConstructor
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ArtifactQueryFilter {
    @Schema(description = "VCF version filter.", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    ArtifactVcfVersionFilters vcfVersionFilter;
    @Schema(description = "Artifact ID filter.", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    ArtifactIdFilter artifactIdFilter;
}
