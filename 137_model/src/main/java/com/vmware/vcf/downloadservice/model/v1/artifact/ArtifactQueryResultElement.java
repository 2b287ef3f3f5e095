/*
 * Holds one artifact returned by a query, usually built with its Lombok builder, and is serialized
 * by Jackson with null fields left out.
 */
package com.vmware.vcf.downloadservice.model.v1.artifact;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Schema(description = "Artifact Query Result Element", name = "ArtifactQueryResultElement")
@Valid
@AllArgsConstructor
@Data
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ArtifactQueryResultElement {
    @Schema(description = "Bundle Id.")
    String id;
    @Schema(description = "Component name.")
    String component;
    @Schema(description = "Component version.")
    String componentVersion;
    @Schema(description = "Component full name.")
    String componentFullName;
    @Schema(description = "Product artifacts' total size.")
    Long size;
    @Schema(description = "Release date in UTC timezone.")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    Instant releaseDate;
    @Schema(description = "Indicates if any files are missing in this bundle.")
    Boolean isPartial;
}
