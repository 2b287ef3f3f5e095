package com.vmware.vcf.rest.api.model.v1.compliance;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Represents a compliance resource and standard configuration
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Since(1.0)
@Schema(name = "ComplianceResourceStandardConfiguration",
        description = "Represents a compliance resource and standard configuration")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ComplianceResourceStandardConfiguration {

    /**
     * Compliance resource type
     */
    @Schema(description = "Compliance resource type",
            accessMode = Schema.AccessMode.READ_ONLY,
            example = "One among: SDDC_MANAGER")
    private String resourceType;

    /**
     * Compliance resource version
     */
    @Schema(description = "Compliance resource version", accessMode = Schema.AccessMode.READ_ONLY)
    private String resourceVersion;

    /**
     * Compliance standard configuration
     */
    @Schema(description = "Compliance standard configuration", accessMode = Schema.AccessMode.READ_ONLY)
    private List<ComplianceStandardConfiguration> standardConfigurationDetails;
}
