/*
 * Describes an alternative image as a JSON and OpenAPI model. It nests a required base image and
 * selection criteria with an optional add-on and optional lists of components, solutions, firmware
 * packages and removed components. Lombok's @Data gives mutable fields and equals/hashCode that
 * compare nested objects and lists by content.
 */
package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(
        name = "AlternativeImage",
        description = "Alternative Image Software contains base os, components, hardware support, addOn metadata " +
                "to install/update the appropriate Cloud Foundation software components in a domain."
)
public class AlternativeImage {
    @Schema(description = "Alternative image display name",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String displayName;

    @Schema(description = "Alternative image base image",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private BaseImage baseImage;

    @Schema(description = "Alternative image addOn",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private AddOn addOn;

    /**
     * A null list is omitted from JSON, but an empty list is still written as [], because NON_NULL
     * only skips nulls.
     */
    @Schema(description = "Alternative image components",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<Component> components;

    @Schema(description = "Alternative image solutions",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<Solution> solutions;

    @Schema(description = "Alternative image firmware and driver packages",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<FirmwareAndDriverPackage> firmwareAndDriverPackages;

    /**
     * Uses the same Component type as components; whether a component lands here or there is
     * decided by whoever builds the object.
     */
    @Schema(description = "Alternative image components",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<Component> removedComponents;

    /**
     * Required in the schema, but, like the other required fields, it is not enforced when the
     * object is built or deserialized.
     */
    @Schema(description = "Selection criteria for this alternative image",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private SelectionCriteria selectionCriteria;
}
