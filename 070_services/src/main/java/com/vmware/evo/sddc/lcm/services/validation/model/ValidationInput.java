/*
 * Carries the parameters of one validation run: domain id, target versions, per-product targets
 * and an upgrade sequence. It is built through the Lombok builder, read only through getters, and
 * compared by all fields.
 */
package com.vmware.evo.sddc.lcm.services.validation.model;

import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSequence;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The package-private all-args constructor names its parameters in field order, so tools that read
 * ConstructorProperties can bind properties by name.
 */
@Getter
@ToString
@EqualsAndHashCode
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({
        "domainId",
        "targetVersion",
        "targetSddcManagerVersion",
        "targetProductVersions",
        "upgradeSequence",
        "isCustomizedBom"
})))
public class ValidationInput {
    private String domainId;
    private String targetVersion;
    private String targetSddcManagerVersion;
    private List<TargetProductVersion> targetProductVersions;
    private UpgradeSequence upgradeSequence;
    // The builder fills in FALSE when the caller never sets it, but the constructor passes a null
    // straight through.
    @Builder.Default
    private Boolean isCustomizedBom = Boolean.FALSE;
}
