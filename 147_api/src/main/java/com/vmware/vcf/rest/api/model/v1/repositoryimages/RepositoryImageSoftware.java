/*
 * Describes the software contents of a repository image: one base image, an optional add-on, and
 * lists of components, solutions, firmware and driver packages, removed components and alternative
 * images. It is plain data with Lombok accessors, equality and a builder, and the schema marks
 * every field read-only.
 */
package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The seven ConstructorProperties names must stay in the same order as the field declarations,
 * which Lombok follows for the all-args constructor Jackson binds through. Reordering either side
 * silently swaps values between fields of matching types, such as the two component lists.
 */
@Data
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"baseImage", "addOn", "components", "solutions", "firmwareAndDriverPackages", "removedComponents", "alternativeImages"})))
@NoArgsConstructor
@Schema(name = "RepositoryImageSoftware",
        description = "Repository Image Software contains base os, components, hardware support, addOn metadata to install/update the appropriate Cloud Foundation software components in a domain.")
public class RepositoryImageSoftware {

    // Only the base image is marked required, and every other field may be absent.
    @Schema(description = "Repository image base image", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private BaseImage baseImage;

    @Schema(description = "Repository image addOn", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private AddOn addOn;

    @Schema(description = "Repository image components", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<Component> components;

    @Schema(description = "Repository image solutions", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<Solution> solutions;

    @Schema(description = "Repository image firmware and driver packages", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<FirmwareAndDriverPackage> firmwareAndDriverPackages;

    // Shares the Component type with components, so the two lists are told apart only by their
    // field name.
    @Schema(description = "Repository image components", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<Component> removedComponents;

    // NON_NULL omits a list left null, but an empty list is still serialized as an empty array.
    @Schema(description = "Alternative images", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<AlternativeImage> alternativeImages;

}
