/*
 * Describes, for one software component, its current version and the upgrade mechanisms offered
 * for each version it can move to, with one nested TargetVersionUpgradeMechanism per target.
 * Lombok supplies the constructors, accessors, equals, hashCode and toString, and Jackson leaves
 * out any null field when serializing.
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
 * Model object for SupportedUpgradeMechanisms.
 * SupportedUpgradeMechanisms model object
 */
@Schema(
        description = "SupportedUpgradeMechanisms contains all the Upgrade Mechanisms supported for the VMware software component",
        name = "SupportedUpgradeMechanisms")
@AllArgsConstructor
@EqualsAndHashCode
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SupportedUpgradeMechanisms {

    @Schema(description = "Current Version of the VMware software component",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String sourceVersion;

    /**
     * One entry per target version; nothing here checks that target versions are unique or that
     * they differ from sourceVersion.
     */
    @Schema(description = "Upgrade Mechanisms for the VMware software component "
            + "corresponding to the target version ",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private List<TargetVersionUpgradeMechanism> targetVersionUpgradeMechanisms;

}
