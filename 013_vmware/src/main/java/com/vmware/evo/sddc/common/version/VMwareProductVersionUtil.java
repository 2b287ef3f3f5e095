/*
 * Checks a version string against a minimum and derives the next major version, in both cases by
 * parsing into VMwareProductVersion and relying on its compareTo ordering.
 */
package com.vmware.evo.sddc.common.version;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;

import org.apache.commons.lang3.StringUtils;

public class VMwareProductVersionUtil {
    public static boolean isGreaterOrEqualThanMinimalVersion(String actualVersion, String minVersion) {
        // A missing actual or minimum version is treated as meeting the minimum, so no parsing is
        // attempted.
        if (StringUtils.isAnyBlank(actualVersion, minVersion)) {
            return true;
        }
        VMwareProductVersion vcVersion = new VMwareProductVersion(actualVersion);
        VMwareProductVersion vcMinVersion = new VMwareProductVersion(minVersion);
        return (vcVersion.compareTo(vcMinVersion) >= 0);
    }

    public static VMwareProductVersion calculateMajorUpgradeVersionFromCurrentVersion(VMwareProductVersion currentVersion) {
        String currentMajorVersionString = currentVersion.getMajorVersion();
        int currentMajorVersion = Integer.parseInt(currentMajorVersionString);
        int majorUpgradeFromCurrentMajorVersion = (currentMajorVersion + 1);
        String majorUpgradeFromCurrentVersion = String.format("%d%s", majorUpgradeFromCurrentMajorVersion, ".0.0.0-00000000");

        VMwareProductVersion majorUpgrade = new VMwareProductVersion(majorUpgradeFromCurrentVersion);
        // compareTo returns only -1, 0 or 1 here, so this rejects a result that is not strictly
        // greater.
        if (majorUpgrade.compareTo(currentVersion) < 1) {
            throw new InternalServerErrorException(
                    "Cannot generate major upgrade version from current version: {}", currentVersion.toString());
        }
        return majorUpgrade;
    }
}
