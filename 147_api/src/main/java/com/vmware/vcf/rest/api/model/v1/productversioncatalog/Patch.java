package com.vmware.vcf.rest.api.model.v1.productversioncatalog;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.time.Instant;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * DTO holds the details of the async patches that are located in the Product Version catalog.
 * These are consumed by LCM.
 */
@Schema(name = "Patch",
        description = "Patch rest model that is located in the Product Version Catalog, these models are consumed by "
        + "LCM's Flex BOM workflows.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Patch implements Serializable {

    /**
     * Bump this only for an incompatible change to the serialized fields, since Java
     * deserialization of older streams fails on a mismatch.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Serialized through the pattern below in UTC, so output always ends in Z; the optional millis
     * section lets input with or without fractional seconds parse, while reading goes through
     * UtcTimeDeserializer instead of the pattern.
     */
    @Schema(
            description = "Time of publish of the patch in Product Version catalog e.g. 2020-06-08T02:20:15.844Z, in"
                          + " yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format",
            accessMode = Schema.AccessMode.READ_ONLY) // Cannot be provided by the user through PVC API
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @JsonDeserialize(using = UtcTimeDeserializer.class)
    private Instant releaseDate;

    /**
     * Marked required in the schema only; with no NotBlank here, bean validation lets a null or
     * empty description through.
     */
    @Schema(
            description = "Description of the patch bundle", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY) // Cannot be provided by the user through PVC API
    private String description;

    /**
     * NotBlank rejects null, empty and whitespace-only versions, unlike the schema's required
     * flag, which validation does not enforce.
     */
    @Schema(
            description = "Product version of the patch bundle", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY) // Cannot be provided by the user through PVC API
    @NotBlank(message = "Product version cannot be blank")
    private String productVersion;

    /**
     * Only nullness is checked; the Artifact itself is validated only if validation cascades into
     * it.
     */
    @Schema(
            description = "VCF Artifacts associated with the product patch",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY) // Cannot be provided by the user through PVC API
    @NotNull(message = "artifacts cannot be null")
    private Artifact artifacts;

    /**
     * Optional; with NON_NULL inclusion a null list is dropped from the JSON, but an empty list is
     * still written.
     */
    @Schema(
            description = "VCF metadata associated with the product patch",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<Metadata> metadata;
}
