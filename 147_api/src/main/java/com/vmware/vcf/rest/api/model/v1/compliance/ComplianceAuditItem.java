/*
 * Carries one row of compliance audit output: the resource checked, the configuration rule with
 * its recommended and actual values, the per-rule compliance status, the remediation text, and the
 * audit task outcome or error. Lombok generates public getters and setters, a builder, and
 * no-argument and all-argument constructors. Jackson leaves out any field left null, so an item
 * built with only some fields set yields a shorter JSON object.
 */
package com.vmware.vcf.rest.api.model.v1.compliance;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Since(1.0)
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "ComplianceAuditItem", description = "Represents a compliance audit item")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ComplianceAuditItem {
    /**
     * Every field in this class is marked read-only in the OpenAPI schema, so the generated docs
     * show it only in responses, not in request bodies.
     */
    @Schema(description = "Compliance resource type", example = "One among: "
            + "SDDC_MANAGER", accessMode = Schema.AccessMode.READ_ONLY)
    private String resourceType;

    @Schema(description = "Compliance resource version", accessMode = Schema.AccessMode.READ_ONLY)
    private String resourceVersion;

    @Schema(description = "Compliance resource name", accessMode = Schema.AccessMode.READ_ONLY)
    private String resourceName;

    @Schema(description = "Compliance configuration id", accessMode = Schema.AccessMode.READ_ONLY)
    private String configurationId;

    @Schema(description = "Compliance configuration title", accessMode = Schema.AccessMode.READ_ONLY)
    private String configurationTitle;

    /**
     * This is a boxed Boolean rather than a boolean, so an unset value stays null and is dropped
     * from JSON. Lombok names its getter getIsConfigurationRecommendedByStandard.
     */
    @Schema(description = "Whether the configuration is recommended by compliance standard",
            accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean isConfigurationRecommendedByStandard;

    @Schema(description = "Compliance configuration citation in compliance standard documentation",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String citationReference;

    @Schema(description = "Recommended value for compliance configuration",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String recommendedValue;

    @Schema(description = "Actual value for compliance configuration",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String actualValue;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            description = "Compliance status of the configuration",
            example = "One among: COMPLIANT, NON_COMPLIANT, PARTIALLY_COMPLIANT, UNKNOWN")
    private String complianceStatus;

    @Schema(description = "Remediation steps if the configuration is non compliant",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String remediationStep;

    /**
     * Annotation values must be compile-time constants, so the example text is built from
     * ComplianceAuditStatus.ALL_CONSTANTS and reads SUCCEEDED, FAILED, NOT_SUPPORTED.
     */
    @Schema(description = "Compliance audit task status",
            accessMode = Schema.AccessMode.READ_ONLY,
            example = "One among: " + ComplianceAuditStatus.ALL_CONSTANTS)
    private String complianceAuditStatus;

    @Schema(description = "Error message if compliance audit fails", accessMode = Schema.AccessMode.READ_ONLY)
    private String errorMessage;
}
