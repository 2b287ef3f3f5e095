/*
 * Pairs the full version string of a source image with its display form, as a read-only model for
 * images that ESX Quick Patch can start from. Lombok generates the builder, constructors and
 * accessors.
 */
package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "ESX Quick Patch compatible source image version details", name = "QuickPatchCompatibleVersion")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class QuickPatchCompatibleVersion {

    /**
     * In the example, the trailing build number 23174786 also ends the display version.
     */
    @Schema(description = "Source Image full version",
            accessMode = READ_ONLY, requiredMode = REQUIRED, example = "8.0.3-0.0.23174786")
    private String version;

    /**
     * This is the form shown to people; compare versions by the version field instead.
     */
    @Schema(description = "Source Image display version",
            accessMode = READ_ONLY, requiredMode = REQUIRED, example = "8.0 Update 3 - 23174786")
    private String displayVersion;
}
