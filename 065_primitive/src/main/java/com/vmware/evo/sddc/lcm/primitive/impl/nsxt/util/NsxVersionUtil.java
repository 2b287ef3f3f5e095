/*
 * Version checks for NSX upgrade decisions, each parsing its string arguments into
 * VMwareProductVersion and returning a boolean from the sign of compareTo. Four methods compare a
 * target against a fixed threshold; the last compares two given versions. Each call parses fresh
 * objects, so no state is kept between calls.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt.util;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

public class NsxVersionUtil {

    // NSX version 9.0.0.0.
    static String NSX_VERSION_9_0 = "9.0.0.0";

    // NSX version 9.0.1.0.
    static String NSX_VERSION_9_0_1 = "9.0.1.0";

    // NSX version 9.1.0.0.
    static String NSX_VERSION_9_1 = "9.1.0.0";

    public static boolean isNsxTargetVersion_9_0_OrNewer(String nsxTargetVersion) {
        VMwareProductVersion nsxVersion = new VMwareProductVersion(nsxTargetVersion);
        VMwareProductVersion version_9_0 = new VMwareProductVersion(NSX_VERSION_9_0);

        return (nsxVersion.compareTo(version_9_0) >= 0);
    }

    public static boolean isNsxTargetVersion9_0_1_OrNewer(String nsxTargetVersion) {
        VMwareProductVersion nsxVersion = new VMwareProductVersion(nsxTargetVersion);
        VMwareProductVersion version_9_0_1 = new VMwareProductVersion(NSX_VERSION_9_0_1);

        return (nsxVersion.compareTo(version_9_0_1) >= 0);
    }

    public static boolean isNsxTargetVersionLessThan_9_1(String nsxTargetVersion) {
        VMwareProductVersion nsxVersion = new VMwareProductVersion(nsxTargetVersion);
        VMwareProductVersion version_9_1 = new VMwareProductVersion(NSX_VERSION_9_1);

        return (nsxVersion.compareTo(version_9_1) < 0);
    }


    public static boolean isNsxTargetVersion9_1_OrNewer(String nsxTargetVersion) {
        VMwareProductVersion nsxVersion = new VMwareProductVersion(nsxTargetVersion);
        VMwareProductVersion version_9_1 = new VMwareProductVersion(NSX_VERSION_9_1);

        return (nsxVersion.compareTo(version_9_1) >= 0);
    }

    /**
     * True when the current bundle version is equal to or ahead of the target; equal strings give
     * true.
     */
    public static boolean isNsxCurrentVersionGreaterThanEqualTargetVersion(
        String currentBundleVersion, String nsxTargetVersion) {
        VMwareProductVersion currentNsxBundleVersion = new VMwareProductVersion(currentBundleVersion);
        VMwareProductVersion nsxTargetBundleVersion = new VMwareProductVersion(nsxTargetVersion);

        return (currentNsxBundleVersion.compareTo(nsxTargetBundleVersion) >= 0);
    }
}
