package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

/**
 * Utility class for checking the presence/availability of license keys
 */
public class LicenseKeyPresenceAvailabilityUtil {

    private LicenseKeyPresenceAvailabilityUtil() {}
    private static final String MIN_BOM_VERSION_FOR_WHICH_LICENSE_KEYS_ARE_NOT_ALLOWED = "9.0.0";
    public static final VMwareProductVersion VERSION_FOR_WHICH_LICENSE_KEYS_ARE_NOT_ALLOWED
        = new VMwareProductVersion(MIN_BOM_VERSION_FOR_WHICH_LICENSE_KEYS_ARE_NOT_ALLOWED);

    /**
     * Determines if a license key can be provided for the given product version.
     *
     * <p>This method checks if the actual product version is less than the threshold version
     * (currently "9.0.0") for which license keys are no longer allowed.</p>
     *
     * @param actualProductVersion The current product version to check
     * @return {@code true} if the product version supports license keys (older than 9.0.0),
     *         {@code false} if license keys are not allowed (9.0.0 or newer)
     * @see VMwareProductVersion
     */
    public static boolean canLicenseKeyBeProvided(VMwareProductVersion actualProductVersion) {
        // True only for versions strictly below 9.0.0; exactly 9.0.0 disallows license keys.
        return (VERSION_FOR_WHICH_LICENSE_KEYS_ARE_NOT_ALLOWED.compareTo(actualProductVersion) > 0);
    }
}
