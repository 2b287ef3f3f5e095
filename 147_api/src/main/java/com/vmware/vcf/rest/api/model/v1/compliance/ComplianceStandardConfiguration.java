package com.vmware.vcf.rest.api.model.v1.compliance;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Represents a compliance standard configuration
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Since(1.0)
@Schema(name = "ComplianceStandardConfiguration",
        description = "Represents a compliance standard configuration")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ComplianceStandardConfiguration {

    /**
     * Compliance standard type
     */
    @Schema(description = "Compliance standard type", accessMode = Schema.AccessMode.READ_ONLY, example = "One among: PCI")
    private String standardType;

    /**
     * Compliance standard version
     */
    @Schema(description = "Compliance standard version", accessMode = Schema.AccessMode.READ_ONLY)
    private String standardVersion;

    /**
     * Whether the config is recommended by the standard or it's a VMware best practice
     */
    @Schema(description = "Whether the config is recommended by the standard or it's a VMware best practice",
            accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean isRecommendedByStandard;

    /**
     * Whether an automated or manual audit is supported
     */
    @Schema(description = "Whether an automated or manual audit is supported", accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean isAuditAutomated;

    /**
     * Citation reference of the configuration in the standard's documentation
     */
    @Schema(description = "Citation reference of the configuration in the standard's documentation",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String citationReference;

    /**
     * How the configuration can be audited
     */
    @Schema(description = "How the configuration can be audited", accessMode = Schema.AccessMode.READ_ONLY)
    private String auditProcedure;

    /**
     * Recommended value of the configuration by the standard
     */
    @Schema(description = "Recommended value of the configuration by the standard", accessMode = Schema.AccessMode.READ_ONLY)
    private String recommendedValue;

    /**
     * Remediation procedure if the configuration is not compliant
     */
    @Schema(description = "Remediation procedure if the configuration is not compliant",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String remediationProcedure;
}
