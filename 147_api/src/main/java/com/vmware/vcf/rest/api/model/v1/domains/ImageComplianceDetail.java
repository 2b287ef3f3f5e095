/*
 * One row of an image compliance result, pairing an entity and component with its status,
 * severity, versions, vendor, message and impact. Null fields are left out of the serialized JSON,
 * so a row carries only what was set.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Represents details of Image Compliance check results
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Represents details of Image Compliance check results", name = "ImageComplianceDetail")
public class ImageComplianceDetail {
    @Schema(description = "Name of the entity")
    private String entityName;
    /**
     * A plain String, so the example values document expected content but nothing here restricts
     * it to them.
     */
    @Schema(description = "Type of the component",
            example = "ADD_ON, BASE_IMAGE, COMPONENTS, HARDWARE_SUPPORT, SOLUTIONS")
    private String componentType;
    /**
     * Also a plain String with no pattern check, unlike the power action in the remediation
     * options.
     */
    @Schema(description = "Compliance status of the component",
            example = "COMPLIANT, NON_COMPLIANT, INCOMPATIBLE, UNAVAILABLE, ERROR")
    private String complianceStatus;
    @Schema(description = "Message severity", example = "ERROR, INFO, WARNING")
    private String severity;

    /**
     * Together with the target version, this lets a reader compare the installed and desired
     * component versions.
     */
    @Schema(description = "Current version of component")
    private String componentCurrentVersion;

    @Schema(description = "Target version of component")
    private String componentTargetVersion;

    @Schema(description = "Component name")
    private String componentName;

    @Schema(description = "Component vendor")
    private String componentVendor;
    
    @Schema(description = "Message included with the error or warning")
    private String message;
    
    @Schema(description = "Impact if any for the entity")
    private String impact;
}
