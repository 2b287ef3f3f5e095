package com.vmware.vcf.metadata.utils;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

public class ValidationUtil {
    private static final String VERSION_90 = "9.0.0.0";

    public static boolean isVersionLowerThan90(VMwareProductVersion version) {
        return version.compareTo(new VMwareProductVersion(VERSION_90)) < 0;
    }

    /**
     * Parses first, so an invalid string throws from the VMwareProductVersion constructor instead
     * of returning false.
     */
    public static boolean isVersionLowerThan90(String version) {
        return ValidationUtil.isVersionLowerThan90(new VMwareProductVersion(version));
    }
}
