/*
 * Serializable tag plus an optional list of Configuration pairs describing extra processing for
 * binaries. Null fields are omitted from JSON and unknown properties are ignored.
 */
package com.vmware.vcf.rest.api.model.v1.productversioncatalog;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.io.Serializable;
import java.util.List;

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
@Schema(description = "Metadata information for additional binary processing", name = "Metadata")
public class Metadata implements Serializable {
    /**
     * Explicit serial version keeps serialized compatibility tied to this value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Tag is the only constrained field; validation rejects null, empty or whitespace.
     */
    @NotBlank(message = "Metadata tag cannot be blank")
    @Schema(description = "Metadata tag", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String tag;

    /**
     * Optional with no constraint, so a missing list stays null and is omitted from output.
     */
    @Schema(description = "Configuration key/value pairs for metadata tag processing", requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    private List<Configuration> configuration;
}
