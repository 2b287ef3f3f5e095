/*
 * Describes a repository image identifier for JSON exchange: a pair of strings made of the image
 * ID and the ID of the vCenter it belongs to.
 */
package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok builds the all-args constructor from the fields in declaration order, and the
 * ConstructorProperties names follow that order, so reordering the fields without reordering this
 * list would bind each JSON value to the other field.
 */
@Data
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"vCenterImageId", "vCenterId"})))
@NoArgsConstructor
@Schema(name = "RepositoryImageId",
        description = "Repository image identifier")
public class RepositoryImageId {
    // JsonProperty fixes the key as written, because the getter name alone would not map to it.
    // NotBlank rejects null, empty or whitespace-only values with the bundled message key.
    @JsonProperty(value = "vCenterImageId")
    @Schema(description = "Repository image ID", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "{repositoryImage.IMAGE_ID_BLANK}")
    private String vCenterImageId;

    @JsonProperty(value = "vCenterId")
    @Schema(description = "vCenter ID", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "{repositoryImage.VCENTER_ID_BLANK}")
    private String vCenterId;
}
