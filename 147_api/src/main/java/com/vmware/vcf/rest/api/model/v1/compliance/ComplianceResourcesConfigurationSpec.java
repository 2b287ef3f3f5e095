package com.vmware.vcf.rest.api.model.v1.compliance;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * This specification contains compliance configuration and resource request details
 */
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Setter(value = AccessLevel.PRIVATE)
@Since(1.0)
@Schema(name = "ComplianceResourcesConfigurationSpec",
        description = "This specification contains compliance configuration and resource request details")
@Valid
public class ComplianceResourcesConfigurationSpec {

    /**
     * Compliance configuration id
     */
    @Schema(description = "Compliance configuration id",
            required = false,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String configurationId;

    /**
     * Compliance Resource details
     */
    @Valid
    @NotNull(message = "{compliance.COMPLIANCE_RESOURCE_BLANK}")
    @Schema(description = "Compliance Resource details", required = true, accessMode = Schema.AccessMode.READ_WRITE)
    private List<ComplianceResource> resources;
}
