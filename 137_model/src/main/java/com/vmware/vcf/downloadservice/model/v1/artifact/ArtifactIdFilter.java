/*
 * Optional filter that limits an artifact query to given IDs; unlike ArtifactFilter it has no
 * NotEmpty constraint, so null or empty sets pass validation.
 */
package com.vmware.vcf.downloadservice.model.v1.artifact;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Artifact ID Filter", name = "ArtifactIdFilter")
@Valid
@NoArgsConstructor
@AllArgsConstructor
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ArtifactIdFilter {
    /**
     * A null set is left out of serialized JSON, and repeated IDs are stored once.
     */
    @Schema(description = "Accepts list with one or multiple artifact IDs to be queried.", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "[cc6dfe59-5503-5828-9946-de76c10711b7,ee16a025-c799-5e3b-ab65-f36a9676038c]")
    Set<String> ids;
}
