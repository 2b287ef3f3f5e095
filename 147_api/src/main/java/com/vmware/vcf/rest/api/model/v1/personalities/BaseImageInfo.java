/*
 * Carries a base image's version and optional details as a JSON model; Lombok generates accessors,
 * equality, toString and both constructors, and null fields are dropped when serialized.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "BaseImageInfo", description = "BaseImage contains bits to install/update the appropriate Cloud Foundation software components in your management domain or workload domain.")
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BaseImageInfo {
    /**
     * Required only in the API docs: nothing here rejects null, and a null version is simply
     * omitted from the JSON.
     */
    @Schema(description = "BaseImage Version", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED, example = "7.0.0-0.0.30340198")
    private String version;

    @Schema(description = "BaseImage details", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private BaseImageDetails details;
}
