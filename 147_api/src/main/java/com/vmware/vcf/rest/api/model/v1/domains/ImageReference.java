/*
 * References an image by ID and name. It has getters but no setters, so code fills it through the
 * builder or the all-args constructor. Null fields are dropped from JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Represents a reference to the an image
 */
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Represents a reference to the an image", name = "ImageReference")
public class ImageReference {
    @Schema(description = "ID of the image")
    private String id;

    @Schema(description = "Name of the image")
    private String name;
}
