/*
 * Lists the upgrade mechanisms that can reach one target version of a component and names the
 * default among them, plus optional vCenter-specific metadata. Instances sit inside
 * SupportedUpgradeMechanisms, one per target. Lombok supplies the constructors and accessors, and
 * null fields are dropped from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Model object for TargetVersionUpgradeMechanism.
 * TargetVersionUpgradeMechanism model object
 */
@Schema(
        description = "Supported upgrade mechanisms for the VMware software component for the target version",
        name = "TargetVersionUpgradeMechanism")
@AllArgsConstructor
@EqualsAndHashCode
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TargetVersionUpgradeMechanism {
    @Schema(description = "Target version of the VMware software component",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String targetVersion;

    @Schema(description = "Upgrade Mechanisms for the VMware Software component "
            + "for the target version",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private List<String> upgradeMechanisms;

    /**
     * Plain string; nothing here checks that it appears in upgradeMechanisms.
     */
    @Schema(description = "Default Upgrade Mechanism for the VMware Software Component for the target version",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String defaultUpgradeMechanism;

    /**
     * Documented as optional; when it is null the class-level inclusion rule leaves it out of the
     * JSON entirely.
     */
    @Schema(description = "Metadata for vCenter target update.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private VCenterTargetUpdateMetadata metadata;
}
