/*
 * Pairs the full form and the display form of a source image version for responses. Both are
 * read-only strings, and either one is left out of the JSON when null.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults (level = AccessLevel.PRIVATE)
@AllArgsConstructor
@NoArgsConstructor
@Schema (
        description = "ESX Quick Patch compatible source image version details",
        name = "Version")
@JsonInclude (JsonInclude.Include.NON_NULL)
public class Version {
    // Full dotted build string, for example 8.0.3-0.0.23174786.
    @Schema (
        description = "Source Image full version",
        accessMode = Schema.AccessMode.READ_ONLY,
        requiredMode = Schema.RequiredMode.REQUIRED,
        example = "8.0.3-0.0.23174786")
    private String version;
    // Human-readable label for the same build. The example ends with the same build number,
    // 23174786, as the full version.
    @Schema (
        description = "Source Image display version",
        accessMode = Schema.AccessMode.READ_ONLY,
        requiredMode = Schema.RequiredMode.REQUIRED,
        example = "8.0 Update 3 - 23174786")
    private String displayVersion;
}
