/*
 * Lists management components, each paired with a legacy product type string from
 * LegacyProductType and a display name. Lombok's @AllArgsConstructor builds the constructor with
 * parameters in field declaration order, which is why each constant passes the legacy name first.
 * toString returns the display name rather than the enum constant name.
 */
package com.vmware.evo.sddc.common.constants;

import lombok.AllArgsConstructor;

/**
 * Enum of the VCF management components with their legacy product type names.
 */
@AllArgsConstructor
public enum VcfMgmtComponents {
    VCF_AUTOMATION(LegacyProductType.VRA, "VCF Automation"),
    VCF_OPERATIONS(LegacyProductType.VROPS, "VCF Operations"),
    VCF_OPERATIONS_CLOUD_PROXY(LegacyProductType.CLOUD_PROXY, "VCF Operations collector"),
    VCF_OPERATIONS_MANAGEMENT(LegacyProductType.VRSLCM, "VCF Operations fleet management"),
    VCF_LICENSE_SERVER(LegacyProductType.VCF_LICENSE_SERVER, "VCF License Server"),
    FLEET_LCM(LegacyProductType.FLEET_LCM, "Fleet LCM"),
    SDDC_LCM(LegacyProductType.SDDC_LCM, "Sddc LCM"),
    FLEET_DEPOT(LegacyProductType.FLEET_DEPOT, "Fleet Depot"),
    VSP(LegacyProductType.VSP, "VSP"),
    OPS_LOGS(LegacyProductType.OPS_LOGS, "OPS_LOGS"),
    TELEMETRY_ACCEPTOR(LegacyProductType.TELEMETRY_ACCEPTOR, "TELEMETRY_ACCEPTOR"),
    VIDB(LegacyProductType.VIDB, "VIDB"),
    SALT(LegacyProductType.VCF_SALT, "SALT"),
    SALT_RAAS(LegacyProductType.VCF_SALT_RAAS, "SALT_RAAS"),
    VCD_MIGRATOR(LegacyProductType.VCD_MIGRATOR, "VCD_MIGRATOR");

    private final String legacyName;
    private final String name;

    /**
     * For several constants, valueOf(toString()) fails: VCF_AUTOMATION prints "VCF Automation",
     * while VSP prints "VSP". Use name() when converting a constant back to the enum.
     */
    @Override
    public String toString() {
        return this.name;
    }

    public String getLegacyName() {
        return this.legacyName;
    }
}
