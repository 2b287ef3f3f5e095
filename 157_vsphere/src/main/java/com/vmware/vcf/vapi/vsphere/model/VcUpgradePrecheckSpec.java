/*
 * Holds a precheck request that pairs a perspective and an upgrade mechanism with one of two
 * nested specs, written as snake_case JSON with unknown keys ignored on read.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class VcUpgradePrecheckSpec {
    /**
     * This field and inPlaceUpgradeSpec are package-private, but Lombok still gives them public
     * accessors. Through those accessors they appear in JSON as perspective and
     * in_place_upgrade_spec.
     */
    Perspective perspective;
    private UpgradeMechanism upgradeMechanism;
    /**
     * Reuses the initialization spec, which applies its own snake_case naming when nested.
     */
    private VcUpgradeInitSpec migrationUpgradeSpec;
    VcInplaceUpgradeSpec inPlaceUpgradeSpec;

    public enum Perspective {
        GENERAL_UPGRADE_READINESS,
        UPGRADE_PLANNING,
        UPGRADE_COMMIT,
        UPGRADE_REALIZE_PRE_FLIGHT,
        UPGRADE_REALIZE_POST_FLIGHT
    }

    public enum UpgradeMechanism {
        MIGRATION_UPGRADE,
        IN_PLACE_UPGRADE
    }
}
