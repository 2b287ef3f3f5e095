/*
 * Supplies a fixed version string joined with its build number.
 */
package com.vmware.vcf.version;

public class VcfVersion {
    private static final String version = "9.1.0.0";

    private static final String build = "25289897";

    public static String getFullVersion() {
        // Yields "9.1.0.0.25289897".
        return String.format("%s.%s", version, build);
    }
}
