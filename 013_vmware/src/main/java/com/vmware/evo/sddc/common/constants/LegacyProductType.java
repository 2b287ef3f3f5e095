/*
 * String identifiers for legacy product types; VcfMgmtComponents pairs each one with a display
 * name.
 */
package com.vmware.evo.sddc.common.constants;

/**
 * Legacy product type names.
 */
public class LegacyProductType {

    public static final String VRA = "VRA";

    public static final String VROPS = "VROPS";

    public static final String VRSLCM = "VRSLCM";

    /**
     * The constant name and its string value differ here, so look the value up through this
     * constant instead of assuming it matches the name.
     */
    public static final String CLOUD_PROXY = "VCF_OPS_CLOUD_PROXY";

    public static final String VCF_LICENSE_SERVER = "VCF_LICENSE_SERVER";

    public static final String FLEET_LCM = "FLEET_LCM";

    public static final String SDDC_LCM = "SDDC_LCM";

    public static final String FLEET_DEPOT = "FLEET_DEPOT";

    public static final String VSP = "VSP";

    public static final String OPS_LOGS = "OPS_LOGS";

    public static final String TELEMETRY_ACCEPTOR = "TELEMETRY_ACCEPTOR";

    public static final String VIDB = "VIDB";

    public static final String VCF_SALT = "VCF_SALT";

    public static final String VCF_SALT_RAAS = "VCF_SALT_RAAS";

    /**
     * The value is a longer service identifier that does not match the constant name.
     */
    public static final String VCD_MIGRATOR = "VCF_SERVICE_VCD_MIGRATION_BACKEND";
}
