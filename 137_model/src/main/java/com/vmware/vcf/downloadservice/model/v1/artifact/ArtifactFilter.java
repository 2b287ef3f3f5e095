/*
 * Request body naming the artifacts to delete as a set of IDs, which bean validation rejects when
 * missing or empty.
 */
package com.vmware.vcf.downloadservice.model.v1.artifact;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Artifact Filter", name = "ArtifactFilter")
@Valid
@NoArgsConstructor
@AllArgsConstructor
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ArtifactFilter {
    @Schema(description = "Accepts list with one or multiple artifact IDs to be deleted.",
            example = "[cc6dfe59-5503-5828-9946-de76c10711b7,ee16a025-c799-5e3b-ab65-f36a9676038c]")
    @NotEmpty(message = "{downloadservice.DS_SPEC_ARTIFACT_IDS_BLANK}")
    Set<String> ids;
}
