/*
 * Carries one compatibility matrix over the REST API: server-filled metadata plus a
 * client-settable source name and content string. Lombok supplies accessors, a builder and both
 * constructors. Jackson drops null fields and ignores unknown ones.
 */
package com.vmware.vcf.rest.api.model.v1.compatibility;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;
import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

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
@Schema(name = "CompatibilityMatrix", description = "Model for metadata of compatibility matrix")
public class CompatibilityMatrix {

    @Schema(description = "Metadata of the compatibility matrix content",
        accessMode = READ_ONLY, requiredMode = REQUIRED)
    private CompatibilityMatrixMetadata compatibilityMatrixMetadata;

    /**
     * Nothing here restricts the string, and VMWARE_COMPAT is the only value defined in
     * CompatibilityMatrixSource.
     */
    @Schema(description = "Source type of the compatibility matrix content",
        accessMode = READ_WRITE, requiredMode = REQUIRED, example = "One among: VMWARE_COMPAT")
    private String compatibilityMatrixSource;

    @Schema(description = "Content of the compatibility matrix",
        accessMode = READ_WRITE, requiredMode = REQUIRED)
    private String compatibilityMatrixContent;
}
