/*
 * Request body naming the compliance standard and version to audit, and the resources and
 * configurations to check. Setters are private, so Java callers fill it through the builder or the
 * all-argument constructor, and Bean Validation enforces the constraints below.
 */
package com.vmware.vcf.rest.api.model.v1.compliance;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Since(1.0)
@Getter
@Setter(value = AccessLevel.PRIVATE)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "ComplianceAuditSpec",
        description = "This specification contains compliance to be audited")
@Valid
public class ComplianceAuditSpec {

    @Schema(description = "Compliance standard type",
            example = "One among: PCI",
            required = true,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{compliance.COMPLIANCE_STANDARD_TYPE_BLANK}")
    private String standardType;

    @Schema(description = "Compliance standard version",
            required = true,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{compliance.COMPLIANCE_STANDARD_VERSION_BLANK}")
    private String standardVersion;

    @Schema(description = "Compliance resource and configuration spec",
            required = true,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull(message = "{compliance.COMPLIANCE_RESOURCE_CONFIGURATION_SPEC_BLANK}")
    @NotEmpty(message = "{compliance.COMPLIANCE_RESOURCE_CONFIGURATION_SPEC_BLANK}")
    @Valid
    private List<ComplianceResourcesConfigurationSpec> complianceResourcesConfigurationSpec;
}
