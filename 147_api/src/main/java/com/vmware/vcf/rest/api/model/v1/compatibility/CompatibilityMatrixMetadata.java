/*
 * Describes the state of stored compatibility matrix content: whether it is stale or missing, when
 * it last changed, and any info, warning or error text. Every field is read-only in the API schema
 * and boxed, so unset values stay null and are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.compatibility;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Schema(name = "CompatibilityMatrixMetadata", description = "Model for metadata of compatibility matrix")
public class CompatibilityMatrixMetadata {

    /**
     * A boxed Boolean rather than boolean lets the flag be absent instead of defaulting to false.
     */
    @Schema(description = "staleness of the compatibility matrix content",
        accessMode = READ_ONLY)
    private Boolean isStale;

    @Schema(description = "existence of the compatibility matrix content",
        accessMode = READ_ONLY)
    private Boolean isMissing;

    /**
     * The schema gives no unit for this numeric timestamp.
     */
    @Schema(description = "Last modified date of the compatibility matrix content",
        accessMode = READ_ONLY)
    private Long lastModifiedDate;

    @Schema(description = "Info message for the compatibility matrix content",
        accessMode = READ_ONLY)
    private String message;

    @Schema(description = "Error message for the compatibility matrix content",
        accessMode = READ_ONLY)
    private String errorMessage;

    @Schema(description = "Warning message for the compatibility matrix content",
        accessMode = READ_ONLY)
    private String warningMessage;
}
