/*
 * Holds the REST view of a personality: its identifiers, image size and checksum, exported vSphere
 * zip, ISO and JSON paths, software spec, tags and timestamps. Lombok generates accessors, equals,
 * hashCode and toString, plus a no-argument constructor and an all-field constructor whose
 * parameters follow field declaration order, so moving a field changes that constructor. Jackson
 * omits null fields when writing JSON. Every field is marked read-only in the schema.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;

import java.time.Instant;
import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "Personality", description = "Personality contains bits to install/update the appropriate Cloud "
        + "Foundation software components in your management domain or workload domain.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Personality {

    /**
     * A REQUIRED schema mark only documents the contract. Apart from personalityName, no field has
     * a validation constraint, so a null here passes validation and is then dropped from the JSON.
     */
    @Schema(description = "Personality Version",
            accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    private String version;

    @Schema(description = "Personality id",
            accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    private String personalityId;

    @Schema(description = "Personality name",
            accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "Personality name must not be null")
    @NotBlank(message = "Personality name must not be blank")
    @Pattern(regexp = "^[a-zA-Z\\d\\-]{3,20}$",
            message = "Personality name must be alphanumeric between 3 and 20 characters "
                    + "and only special character '-' is allowed")
    private String personalityName;

    @Schema(description = "Personality description",
            accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED,
            example = "ESXi 7.0 Dell Personality")
    private String description;

    @Schema(description = "Personality created by",
            accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String createdBy;

    @Schema(description = "Personality image size",
            accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    private String imageSize;

    @Schema(description = "Personality image checksum",
            accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    private String imageChecksum;

    @Schema(description = "Personality depot path",
            accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    private String vsphereExportedZipPath;

    @Schema(description = "Personality depot path",
            accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    private String vsphereExportedIsoPath;

    @Schema(description = "Personality depot path",
            accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    private String vsphereExportedJsonPath;

    @Schema(description = "Personality displayName",
            accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED,
            example = "ESXi 7.0 Dell Personality")
    private String displayName;

    /**
     * The value is written as a UTC string with milliseconds. At UTC the XXX part prints as Z.
     */
    @Schema(description = "Personality Release date",
            accessMode = Schema.AccessMode.READ_ONLY)
    @Deprecated
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private Instant releaseDate;

    @Schema(description = "Timestamp of Personality import into SDDC Manager",
            accessMode = Schema.AccessMode.READ_ONLY)
    // Expected format - yyyy-MM-dd'T'HH:mm:ss.SSSXXX
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private Instant importTimestamp;

    /**
     * A null collection is left out of the output by NON_NULL, but an empty one is still written
     * as [].
     */
    @Schema(description = "Personality tags",
            accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Collection<String> tags;

    @Schema(description = "Personality kb articles",
            accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String kbArticles;

    @Schema(description = "Personality software spec",
            accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    private SoftwareInfo softwareInfo;

    /**
     * This is a plain String, so nothing here limits it to the PersonalityType values. The example
     * is joined at compile time and reads "One among: SINGLE, COMPOSITE".
     */
    @Schema(description = "Personality type", example = "One among: " + PersonalityType.ALL_CONSTANTS,
            accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String type;
}
