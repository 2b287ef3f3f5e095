package com.vmware.evo.sddc.common.version;

public class EsxFullVersionUtils {

    private EsxFullVersionUtils() {
    }

    /**
     * @param versionNumber the ESX version number (e.g. "8.0.3")
     * @param buildNumber the ESX build number (e.g. "24022510")
     * @param patchLevel the ESX patch level, only used from major version 9 onwards
     * @return the full ESX version (e.g. "8.0.3-24022510")
     */
    public static String buildEsxFullVersion(String versionNumber, String buildNumber, String patchLevel) {
        if (versionNumber == null || buildNumber == null) {
            throw new IllegalArgumentException("versionNumber and buildNumber cannot be null");
        }

        String fullEsxVersion;
        // Throws IllegalArgumentException unless versionNumber matches VERSION_REGEX, e.g. "8.0"
        // is accepted but "8" is not.
        VMwareProductVersion hostProductVersion = new VMwareProductVersion(versionNumber);
        String majorVersion = hostProductVersion.getMajorVersion();
        // The format depends on the major version:
        // - From 9 onwards it is <versionNumber>.<patch level>.<buildNumber>, where the patch level
        //   is taken from patchLevel.
        // - Before 9 it is <versionNumber>-<buildNumber>.
        if (Integer.parseInt(majorVersion) >= 9) {
            // A dotted patch level keeps only its second part, e.g. "9.1.2" gives "1", so 9.0.1
            // with "9.1.2" and build 123 gives "9.0.1.1.123".
            patchLevel = extractPatchLevel(patchLevel);
            fullEsxVersion = String.format("%s.%s.%s", versionNumber, patchLevel, buildNumber);
        } else {
            // Before 9 patchLevel is never read and may be null.
            fullEsxVersion = String.format("%s-%s", versionNumber, buildNumber);
        }
        return fullEsxVersion;
    }

    private static String extractPatchLevel(String patchLevel) {
        if (patchLevel == null) {
            throw new IllegalArgumentException("Patch level can't be null");
        }
        if (patchLevel.contains(".")) {
            // With a trailing dot such as "9." split drops the empty part and index 1 throws
            // ArrayIndexOutOfBoundsException.
            return patchLevel.split("\\.")[1];
        }
        return patchLevel;
    }
}
