/*
 * Holds one release update as a Lombok data object for JSON and Bean Validation, with generated
 * accessors, equals, hashCode, toString and both constructors; the all-args constructor takes
 * fields in declaration order. Four strings must be non-blank and releaseDate non-null, but these
 * checks run only when a validator is invoked, and deserialization alone accepts missing values as
 * null.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.net.URL;
import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Unknown JSON properties are skipped rather than failing deserialization, and null fields are
 * left out when serializing, so an unset releaseUpdateURL produces no key at all. releaseDate is
 * written as a string in UTC, and because the milliseconds part of its pattern is optional, both
 * 2020-06-08T02:20:15Z and the three-digit-millisecond form parse.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "ReleaseUpdate", description = "Update to a given release")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ReleaseUpdate {

    /**
     * Release version of the component.
     */
    @Schema(description = "Release version", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "{manifest.VCF_REST_RELEASE_UPDATE_ID_BLANK}")
    private String id;

    /**
     * The product name
     */
    @Schema(description = "Product name for which the release update is provided", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "{manifest.VCF_REST_RELEASE_UPDATE_PRODUCT_NAME_BLANK}")
    private String productName;

    /**
     * Blank here means null, empty or whitespace only; the braces make the message a key looked up
     * in the validation message bundle rather than literal text.
     */
    @Schema(description = "Base product version for the release", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "{ReleaseUpdate.VCF_REST_RELEASE_UPDATE_BASE_PRODUCT_VERSION_BLANK}")
    private String baseProductVersion;

    /**
     * Human readable release update description
     */
    @Schema(description = "Description of the release update", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "{manifest.VCF_REST_RELEASE_UPDATE_DESCRIPTION_BLANK}")
    private String description;

    /**
     * URL to the release update
     */
    @Schema(description = "URL to the release update", accessMode = Schema.AccessMode.READ_ONLY)
    private URL releaseUpdateURL;

    /**
     * Exact date and time of the release in the format yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX
     */
    @Schema(description = "Release date e.g. 2020-06-08T02:20:15.844Z in yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull(message = "{manifest.REST_API_RELEASE_UPDATE_RELEASE_DATE_NULL}")
    private @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    Instant releaseDate;
}
