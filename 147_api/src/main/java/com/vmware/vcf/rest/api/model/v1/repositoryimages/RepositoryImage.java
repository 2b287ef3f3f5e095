/*
 * Models one repository image as a read-only API resource: a name, a structured ID, two UTC
 * timestamps and the image's software details. Lombok supplies the builder and accessors, and null
 * fields such as an unset modifiedTime are omitted from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Repository image", name = "RepositoryImage")
public class RepositoryImage {

    @Schema(description = "Repository image name", requiredMode = REQUIRED, accessMode = READ_ONLY)
    private String name;

    /**
     * A nested model rather than a plain string, so the ID carries its own fields.
     */
    @Schema(description = "Repository Image ID", requiredMode = REQUIRED, accessMode = READ_ONLY)
    private RepositoryImageId repositoryImageId;

    /**
     * An Instant has no zone of its own, so the UTC timezone is what lets this pattern be applied;
     * SSS gives milliseconds and XXX prints "Z" for the zero offset.
     */
    @Schema(description = "Timestamp describing when this software specification was created", accessMode = READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private Instant creationTime;

    /**
     * Uses the same pattern and zone as creationTime, so the two timestamps look the same and can
     * be compared.
     */
    @Schema(description = "Timestamp describing when this software specification was last modified", accessMode = READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private Instant modifiedTime;

    @Schema(description = "Software details of image", requiredMode = REQUIRED, accessMode = READ_ONLY)
    private RepositoryImageSoftware repositoryImageSoftware;
}
