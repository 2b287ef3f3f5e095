/*
 * Serializable description of one patch or install bundle: its id, type, name and the binaries it
 * carries. Null fields are left out of JSON output and unknown JSON properties are ignored, so
 * payloads with extra fields still deserialize.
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
@Schema(description = "Patch/Install bundle info to be used as part of ProductVersionCatalog patches.", name = "BundleInfo")
public class BundleInfo implements Serializable {
    /**
     * Pinned serial version; changing field types can break reading previously serialized
     * instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Id, type and name each fail validation when null, empty or whitespace, and READ_ONLY marks
     * them as response-only in the generated OpenAPI schema.
     */
    @NotBlank(message = "Bundle id cannot be blank")
    @Schema(description = "Bundle id", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String id;

    @NotBlank(message = "Bundle type cannot be blank")
    @Schema(description = "Type of bundle. ex) PATCH, INSTALL", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String type;

    @NotBlank(message = "Bundle name cannot be blank")
    @Schema(description = "Patch/Install bundle name", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String name;

    /**
     * Holds ProductBinary entries; with NON_NULL, a null list is omitted from JSON output
     * entirely.
     */
    @Schema(description = "Bundle binaries for the artifact downloads", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private List<ProductBinary> binaries;
}
