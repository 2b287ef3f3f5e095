package com.vmware.vcf.rest.api.model.v1.upgrades;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;

/**
 * Represents a component within a supported upgrade sequence.
 * This class is used to define the type and version of an upgrade
 * component.
 */
@Schema(description = "Represents a component within a supported upgrade sequence.")
public class UpgradeSequenceComponent {

    /**
     * Type of the upgrade sequence component (e.g., "VCENTER", "NSXT_MANAGER").
     */
    @Schema(description = "Type of the upgrade sequence component (e.g., \\\"VCENTER\\\", \\\"NSXT_MANAGER\\\").", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank
    private String type;

    /**
     * Target version for this component in the upgrade sequence.
     */
    @Schema(description = "Target version for this component in the upgrade sequence.", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank
    private String version;

    /**
     * Applicability order of the upgrade sequence component (e.g., 0, 1),
     * indicating the sequence in which the component should be upgraded.
     */
    @Schema(description = "Applicability order of the upgrade sequence component", example = "1", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull
    private Integer applicabilityOrder;

    /**
     * Applicability status of the upgrade sequence component (e.g., "SUCCESS", "PENDING").
     */
    @Schema(description = "Applicability Status of the upgrade sequence component", accessMode = Schema.AccessMode.READ_ONLY, example = "One among: SUCCESS, IN_PROGRESS, FAILED, AVAILABLE, PENDING", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank
    private String applicabilityStatus;

    /**
     * Constructs a new UpgradeSequenceComponent with the specified parameters.
     *
     * @param type             type of the upgrade sequence component like "VCENTER", "NSXT_MANAGER"
     * @param version          target version for this component in the upgrade sequence
     * @param applicabilityOrder indicates the sequence in which the component should be upgraded
     * @param applicabilityStatus applicability status of the upgrade sequence component
     */
    @ConstructorProperties({"type", "version", "applicabilityOrder", "applicabilityStatus"})
    public UpgradeSequenceComponent(String type, String version, Integer applicabilityOrder, String applicabilityStatus) {
        // Fields are only set here and have no setters, so an instance cannot change after
        // construction; validation annotations run only when a validator is invoked.
        this.type = type;
        this.version = version;
        // Lower orders come first, e.g. a component with order 0 is upgraded before one with order
        // 1.
        this.applicabilityOrder = applicabilityOrder;
        // Expected to be one of SUCCESS, IN_PROGRESS, FAILED, AVAILABLE or PENDING, although any
        // non-blank string passes validation.
        this.applicabilityStatus = applicabilityStatus;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public Integer getApplicabilityOrder() {
        return applicabilityOrder;
    }

    public String getApplicabilityStatus() {
        return applicabilityStatus;
    }
}
