/*
 * Serializable key/value pair used as a configuration entry for metadata tag processing, with
 * Lombok accessors and a builder, plus Jackson settings that drop null fields and ignore unknown
 * properties.
 */
package com.vmware.vcf.rest.api.model.v1.productversioncatalog;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.io.Serializable;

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
@Schema(description = "Configuration key/value pairs for metadata tag processing", name = "Configuration")
public class Configuration implements Serializable {
    /**
     * Fixed serial version, so compatibility does not depend on a computed class hash.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Both key and value must be non-blank when validated; an empty string or spaces fails just
     * like null.
     */
    @NotBlank(message = "Configuration key cannot be blank")
    @Schema(description = "Configuration key", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String key;

    @NotBlank(message = "Configuration value cannot be blank")
    @Schema(description = "Configuration value", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String value;
}
