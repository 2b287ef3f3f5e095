package com.vmware.evo.sddc.common.version;

import org.apache.commons.lang3.StringUtils;

/**
 * Utility class for handling vCenter (VC) version string manipulation.
 * vCenter versions can be provided without build numbers (e.g., "6.5") or with build numbers.
 *
 * Versions with a major version below 9 use a hyphen before the build number, while 9.0+ versions
 * use dots only.
 * - "9.0.0.0.0" - Five components, no hyphen - Minimum version for vCenter v9
 * - "8.999.999.99999-999999999" - Hyphen before the build number - Maximum version for vCenter v8
 */
public class VcenterVersionUtils {
    /**
     * Four components, so getVcenterVersion compares version.patch against it before the build is
     * appended; any 8.x version plus patch sorts below it and takes the hyphen.
     */
    public static final String VC_90_VERSION = "9.0.0.0000";

    private static final int MAJOR_VERSION_9 = 9;
    private static final String MIN_BUILD_NUMBER = "0";
    /**
     * Five zeros, so a padded pre-9.0 minimum such as "6.0.0.00000-0" keeps the patch field the
     * same width as MAX_VCENTER_PATCH.
     */
    private static final String MIN_VCENTER_PATCH = "00000";
    private static final String MAX_MINOR_MAINTENANCE = "999";
    private static final String MAX_VCENTER_PATCH = "99999";
    private static final String MAX_BUILD_NUMBER = "999999999";

    // vCenter 8 and 9 cross-format query bounds
    private static final String VCENTER_V9_MIN_VERSION = "9.0.0.0.0";
    /**
     * Upper bound for every 8.x hyphen-format version, used by the cross-format max query to also
     * match 8.x records.
     */
    private static final String VCENTER_V8_MAX_VERSION = "8.999.999.99999-999999999";

    /**
     * Formats a vCenter version string with a hyphen before the build number for versions below 9.0.0.0000
     * and a dot before the build number for later versions.
     *
     * @param version The version (e.g., "8.0.3")
     * @param patch The patch version
     * @param build The build number
     * @return Formatted version string with hyphen delimiter for pre-9.0 and dot delimiter for 9.0+
     */
    public static String getVcenterVersion(final String version, final String patch, final String build) {
        // The build is appended only after the comparison, so the build number never affects which
        // delimiter is chosen.
        final String versionWithoutBuild = String.format("%s.%s", version, patch);

        final VMwareProductVersion vcVersionWithoutBuild = new VMwareProductVersion(versionWithoutBuild);
        // Example: "8.0.3" and "24000" give "8.0.3.24000", below "9.0.0.0000", so the result is
        // "8.0.3.24000-build"; "9.0.0" and "0000" give the dot form.
        if (vcVersionWithoutBuild.compareTo(new VMwareProductVersion(VC_90_VERSION)) < 0) {
            // Versions before 9.0.0.0000
            return String.format("%s-%s", versionWithoutBuild, build);
        } else {
            // 9.0.0.0000 and beyond
            return String.format("%s.%s", versionWithoutBuild, build);
        }
    }

    /**
     * Ensures a version string has the minimum possible build number for range queries.
     *
     * For example:
     * <ul>
     * <li>"6" → "6.0.0.00000-0" (pre-9.0 versions use hyphen format)</li>
     * <li>"9" → "9.0.0.0.0" (9.0+ versions use dot format)</li>
     * </ul>
     *
     * Versions already containing a hyphen, and dot-format versions with five components, are returned unchanged.
     *
     * @param version The version string, which can be incomplete (e.g., "9.0", "6.5", "6") or complete with build number
     * @return The version string with a minimum build number
     *
     * @throws IllegalArgumentException if the version string is null, blank, or invalid
     */
    public static String ensureMinimumBuildNumber(final String version) {
        // Every public entry point rejects null or blank before any contains() call, which would
        // otherwise throw NullPointerException.
        if (StringUtils.isBlank(version)) {
            throw new IllegalArgumentException("Version cannot be null or blank");
        }
        
        // Without a period the whole string is the major version
        if (!version.contains(".")) {
            // A bare major version skips VMwareProductVersion parsing; a non-numeric value such as
            // "x" becomes IllegalArgumentException instead of falling through.
            try {
                // Try to parse as a single number to determine major version
                final int majorVersion = Integer.parseInt(version);
                // Example: "8" gives "8.0.0.00000-0"; "9" gives "9.0.0.0.0", matching
                // VCENTER_V9_MIN_VERSION.
                if (majorVersion < MAJOR_VERSION_9) {
                    return String.format("%s.%s.%s.%s-%s",
                            version, MIN_BUILD_NUMBER, MIN_BUILD_NUMBER,
                            MIN_VCENTER_PATCH, MIN_BUILD_NUMBER);
                } else {
                    // Dot format has five components, so four zeros follow the major version.
                    return String.format("%s.%s.%s.%s.%s",
                            version, MIN_BUILD_NUMBER, MIN_BUILD_NUMBER, MIN_BUILD_NUMBER, MIN_BUILD_NUMBER);
                }
            } catch (NumberFormatException e) {
                // The NumberFormatException is rethrown as IllegalArgumentException to keep the
                // documented contract.
                throw new IllegalArgumentException("Invalid version format: " + version);
            }
        }
        
        // Parse the version to determine major version
        final VMwareProductVersion versionObj = new VMwareProductVersion(version);
        
        // Determine format based on major version and existing structure
        if (shouldUseHyphenFormat(version)) {
            // Pre-9.0 format with hyphen
            return ensureHyphenFormatMinimum(versionObj);
        } else {
            // 9.0+ format with dots: fill missing parts with 0s
            return ensureDotFormatMinimum(versionObj);
        }
    }

    /**
     * Ensures a version string has the maximum possible build number for range queries.
     *
     * For example:
     * <ul>
     * <li>"6" → "6.999.999.99999-999999999" (pre-9.0 versions use hyphen format)</li>
     * <li>"9" → "9.999.999.999.999999999" (9.0+ versions use dot format)</li>
     * </ul>
     *
     * Versions already containing a hyphen, and dot-format versions with five components, are returned unchanged.
     *
     * @param version The version string, which can be incomplete (e.g., "9.0", "6.5", "6") or complete with build number
     * @return The version string with a maximum build number
     *
     * @throws IllegalArgumentException if the version string is null, blank, or invalid
     */
    public static String ensureMaximumBuildNumber(final String version) {
        // Same null and blank guard as ensureMinimumBuildNumber, so both bounds fail the same way.
        if (StringUtils.isBlank(version)) {
            throw new IllegalArgumentException("Version cannot be null or blank");
        }
        
        // Without a period the whole string is the major version
        if (!version.contains(".")) {
            try {
                // Try to parse as a single number to determine major version
                final int majorVersion = Integer.parseInt(version);
                // Example: "8" gives "8.999.999.99999-999999999", equal to VCENTER_V8_MAX_VERSION;
                // "9" gives "9.999.999.999.999999999".
                if (majorVersion < MAJOR_VERSION_9) {
                    return String.format("%s.%s.%s.%s-%s",
                            version, MAX_MINOR_MAINTENANCE, MAX_MINOR_MAINTENANCE,
                            MAX_VCENTER_PATCH, MAX_BUILD_NUMBER);
                } else {
                    // In dot format the patch slot is filled with "999", not MAX_VCENTER_PATCH, so
                    // the patch fields differ from the hyphen form.
                    return String.format("%s.%s.%s.%s.%s",
                            version, MAX_MINOR_MAINTENANCE, MAX_MINOR_MAINTENANCE, MAX_MINOR_MAINTENANCE, MAX_BUILD_NUMBER);
                }
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Invalid version format: " + version);
            }
        }
        
        // Parse the version to determine major version
        final VMwareProductVersion versionObj = new VMwareProductVersion(version);
        
        // Determine format based on major version and existing structure
        if (shouldUseHyphenFormat(version)) {
            // Pre-9.0 format with hyphen
            return ensureHyphenFormatMaximum(versionObj);
        } else {
            // 9.0+ format with dots: fill missing parts with 999s
            return ensureDotFormatMaximum(versionObj);
        }
    }

    /**
     * Increments the last part of a version string for exclusive range upper bounds.
     *
     * For example:
     * <ul>
     * <li>"6" → "7.0.0.00000-0" (pre-9.0 versions use hyphen format)</li>
     * <li>"9" → "9.999.999.999.999999999" (9.0+ versions use dot format)</li>
     * </ul>
     *
     * @param version The version string (e.g., "6.5.3", "6.5", "6", "9.0.0", "9.0.0.123")
     * @return The version string with incremented last part
     * @throws IllegalArgumentException if the version string is null, blank, or invalid
     */
    public static String incrementLastVersionPart(final String version) {
        if (StringUtils.isBlank(version)) {
            throw new IllegalArgumentException("Version cannot be null or blank");
        }
        
        // Without a period the whole string is the major version
        if (!version.contains(".")) {
            try {
                // Try to parse as a single number to determine major version
                final int majorVersion = Integer.parseInt(version);
                // A bare pre-9 major rolls over to the next major with a minimum build, so "6"
                // yields "7.0.0.00000-0" as an exclusive upper bound; "8" yields "9.0.0.00000-0"
                // in hyphen form.
                if (majorVersion < MAJOR_VERSION_9) {
                    return String.format("%d.%s.%s.%s-%s",
                            majorVersion + 1, MIN_BUILD_NUMBER, MIN_BUILD_NUMBER,
                            MIN_VCENTER_PATCH, MIN_BUILD_NUMBER);
                } else {
                    // A bare major of 9 or more is not incremented; the result is the inclusive
                    // maximum of that major, so a range query built on it misses that exact value.
                    return String.format("%s.%s.%s.%s.%s",
                            version, MAX_MINOR_MAINTENANCE, MAX_MINOR_MAINTENANCE, MAX_MINOR_MAINTENANCE, MAX_BUILD_NUMBER);
                }
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Invalid version format: " + version);
            }
        }
        
        // Parse the version to determine major version
        final VMwareProductVersion versionObj = new VMwareProductVersion(version);
        
        // Determine format based on major version and existing structure
        if (shouldUseHyphenFormat(version)) {
            // Pre-9.0 format with hyphen
            return incrementHyphenFormat(versionObj);
        } else {
            // 9.0+ format with dots
            return incrementDotFormat(versionObj);
        }
    }

    /**
     * Determines whether to use hyphen format:
     * - A version containing '-' uses hyphen
     * - Major version < 9 indicates use hyphen
     * - Major version >= 9, or an unparsable major version, indicates use dot
     *
     * @param version The version string (e.g., "8.999.999.99999-999999999", "9.0", "6.5.0.3500-500", "6.5.0.3500", "8.0.3.12345")
     * @return true if hyphen format should be used, false for dot format
     */
    public static boolean shouldUseHyphenFormat(final String version) {
        // If the string has a '-', it is considered hyphen format.
        if (version.contains("-")) {
            // A hyphen decides the format before any number is parsed, whatever the major version
            // is.
            return true;
        }

        // Without a period the whole string is the major version; otherwise parse the major component.
        if (!version.contains(".")) {
            try {
                // Try to parse as a single number to determine major version
                final int majorVersion = Integer.parseInt(version);
                // Example: "8" returns true, "10" returns false.
                return majorVersion < MAJOR_VERSION_9;
            } catch (NumberFormatException e) {
                // A non-numeric bare string falls back to dot format instead of throwing.
                return false; // Can't determine major version, default to dot format
            }
        } else {
            // Parse the version to determine major version
            final VMwareProductVersion versionObj = new VMwareProductVersion(version);

            try {
                // Example: "8.0.3.12345" has major "8" and uses hyphen format even without a
                // hyphen; "9.0" has major "9" and uses dot format.
                final int majorVersion = Integer.parseInt(versionObj.getMajorVersion());
                return majorVersion < MAJOR_VERSION_9;
            } catch (NumberFormatException e) {
                return false; // Can't determine major version, default to dot format
            }
        }
    }

    /**
     * Ensures a hyphen-format version string has minimum build number.
     * Versions that already contain a hyphen are returned unchanged; otherwise missing minor and
     * maintenance parts are set to 0, a missing patch is set to 00000 and "-0" is appended.
     */
    private static String ensureHyphenFormatMinimum(final VMwareProductVersion version) {
        // Reached only through shouldUseHyphenFormat, so either a hyphen is present or the major
        // is below 9.
        final String versionStr = version.get();
        
        // If already has build number, return as-is.
        if (versionStr.contains("-")) {
            // Any hyphenated value is taken as complete; its components are not checked or padded.
            return versionStr;
        }
        
        // Build the version string up to the maintenance position
        final String major = version.getMajorVersion();
        // Example: "6.5" gives minor "5" and maintenance "0", so the result is "6.5.0.00000-0".
        // A patch in the input, as in "8.0.3.12345", is kept.
        final String minor = StringUtils.defaultIfBlank(version.getMinorVersion(), MIN_BUILD_NUMBER);
        final String maintenance = StringUtils.defaultIfBlank(version.getMaintenanceVersion(), MIN_BUILD_NUMBER);
        final String[] parts = versionStr.split("\\.");
        final String patch = parts.length == 4 ? parts[3] : MIN_VCENTER_PATCH;
        return String.format("%s.%s.%s.%s-%s",
                major, minor, maintenance, patch, MIN_BUILD_NUMBER);
    }

    /**
     * Ensures a hyphen-format version string has maximum build number.
     * Versions that already contain a hyphen are returned unchanged; otherwise missing minor and
     * maintenance parts are set to 999, a missing patch is set to 99999 and "-999999999" is appended.
     */
    private static String ensureHyphenFormatMaximum(final VMwareProductVersion version) {
        final String versionStr = version.get();
        
        // If already has build number, return as-is
        if (versionStr.contains("-")) {
            return versionStr;
        }
        
        // Build the version string up to the maintenance position
        final String major = version.getMajorVersion();
        // Example: "6.5" gives "6.5.999.99999-999999999"; "6" does not reach here because bare
        // majors are handled by the caller.
        final String minor = StringUtils.defaultIfBlank(version.getMinorVersion(), MAX_MINOR_MAINTENANCE);
        final String maintenance = StringUtils.defaultIfBlank(version.getMaintenanceVersion(), MAX_MINOR_MAINTENANCE);
        final String[] parts = versionStr.split("\\.");
        final String patch = parts.length == 4 ? parts[3] : MAX_VCENTER_PATCH;
        return String.format("%s.%s.%s.%s-%s",
                major, minor, maintenance, patch, MAX_BUILD_NUMBER);
    }

    /**
     * Increments the appropriate part of a hyphen-format version string.
     * If only major version is present, increments it and sets 0s.
     */
    private static String incrementHyphenFormat(final VMwareProductVersion version) {
        // A hyphenated input also comes here; its patch and build parts are ignored and only
        // major, minor and maintenance are used.
        final String major = version.getMajorVersion();
        final String minor = version.getMinorVersion();
        final String maintenance = version.getMaintenanceVersion();

        // Handle different cases based on what parts are present
        if (StringUtils.isBlank(minor)) {
            // Case 1: Only major version (e.g., "6")
            final int majorVersion = Integer.parseInt(major);
            // Case 1 is reached only if VMwareProductVersion yields a blank minor for a dotted
            // string; parseInt of a non-numeric major throws NumberFormatException here.
            return String.format("%d.%s.%s.%s-%s",
                    majorVersion + 1, MIN_BUILD_NUMBER, MIN_BUILD_NUMBER,
                    MIN_VCENTER_PATCH, MIN_BUILD_NUMBER);
        } else if (StringUtils.isBlank(maintenance)) {
            // Case 2: Major.minor (e.g., "6.5")
            // For "6.5", result is "6.6.0.00000-0"
            final int minorInt = Integer.parseInt(minor) + 1;
            return String.format("%s.%s.%s.%s-%s",
                    major, minorInt, MIN_BUILD_NUMBER,
                    MIN_VCENTER_PATCH, MIN_BUILD_NUMBER);
        } else {
            // Case 3 & 4: Major.minor.maintenance with or without build number
            // Increment maintenance version (third position)
            final int maintenanceInt = Integer.parseInt(maintenance) + 1;
            return String.format("%s.%s.%s.%s-%s",
                    major, minor, maintenanceInt, MIN_VCENTER_PATCH, MIN_BUILD_NUMBER);
        }
    }

    /**
     * Ensures a dot-format version string has minimum build number.
     * Five-component versions are returned unchanged; otherwise missing parts are filled with 0s.
     */
    private static String ensureDotFormatMinimum(final VMwareProductVersion version) {
        // Reached for a major of 9 or more, or when the major cannot be parsed.
        final String versionStr = version.get();

        // If already has build number, return as-is.
        if (versionStr.split("\\.").length == 5)
            return versionStr;
        
        // Build the version string up to the patch position
        final String major = version.getMajorVersion();
        final String minor = StringUtils.defaultIfBlank(version.getMinorVersion(), MIN_BUILD_NUMBER);
        final String maintenance = StringUtils.defaultIfBlank(version.getMaintenanceVersion(), MIN_BUILD_NUMBER);
        final String patch = StringUtils.defaultIfBlank(version.getPatchVersion(), MIN_BUILD_NUMBER);

        // Append the minimum build number with dot format
        return String.format("%s.%s.%s.%s.%s",
                major, minor, maintenance, patch, MIN_BUILD_NUMBER);
    }

    /**
     * Ensures a dot-format version string has maximum build number.
     * Five-component versions are returned unchanged; otherwise missing parts are filled with 999s.
     */
    private static String ensureDotFormatMaximum(final VMwareProductVersion version) {
        final String versionStr = version.get();

        // If already has build number, return as-is.
        if (versionStr.split("\\.").length == 5)
            return versionStr;
        
        // The raw split is used because VMwareProductVersion's patch may not match the fourth
        // dotted component.
        final String[] parts = versionStr.split("\\.");

        // Build the version string up to the patch position
        final String major = version.getMajorVersion();
        final String minor = version.getMinorVersion();
        final String maintenance = version.getMaintenanceVersion();
        final String patch;
        if (parts.length == 4) {
            // Example: "9.0.0.1234" keeps "1234" and gives "9.0.0.1234.999999999".
            patch = parts[3]; // Fourth component for "9.0.0.1234"
        } else {
            patch = StringUtils.isBlank(version.getPatchVersion()) ? MAX_MINOR_MAINTENANCE : version.getPatchVersion();
        }
        final String buildNumber = MAX_BUILD_NUMBER;

        // Example: "9.1" gives "9.1.999.999.999999999".
        final String usedMinor = StringUtils.isBlank(minor) ? MAX_MINOR_MAINTENANCE : minor;
        final String usedMaintenance = StringUtils.isBlank(maintenance) ? MAX_MINOR_MAINTENANCE : maintenance;
        return String.format("%s.%s.%s.%s.%s",
                major, usedMinor, usedMaintenance, patch, buildNumber);
    }

    /**
     * Increments the appropriate part of a dot-format version string.
     * If only major version is present, appends .999.999.999.999999999
     */
    private static String incrementDotFormat(final VMwareProductVersion version) {
        // A five-part input reaches Case 4: the patch is incremented and the existing build is
        // replaced by 0.
        final String major = version.getMajorVersion();
        final String minor = version.getMinorVersion();
        final String maintenance = version.getMaintenanceVersion();
        final String patch = version.getPatchVersion();
        
        // Handle different cases based on what parts are present
        if (StringUtils.isBlank(minor)) {
            // Case 1: Only major version (e.g., "9") - always append .999.999.999.999999999
            return String.format("%s.%s.%s.%s.%s",
                    major, MAX_MINOR_MAINTENANCE, MAX_MINOR_MAINTENANCE, MAX_MINOR_MAINTENANCE, MAX_BUILD_NUMBER);
        } else if (StringUtils.isBlank(maintenance)) {
            // Case 2: Major.minor (e.g., "9.0") - increment to "9.1.0.0.0"
            final int minorInt = Integer.parseInt(minor) + 1;
            // Set maintenance, patch, and build to 0 since we're rolling over
            return String.format("%s.%s.%s.%s.%s",
                    major, minorInt, MIN_BUILD_NUMBER, MIN_BUILD_NUMBER, MIN_BUILD_NUMBER);
        } else if (StringUtils.isBlank(patch)) {
            // Case 3: Major.minor.maintenance (e.g., "9.0.0") - increment maintenance and set patch/build to 0
            final int maintenanceInt = Integer.parseInt(maintenance) + 1;
            return String.format("%s.%s.%s.%s.%s",
                    major, minor, maintenanceInt, MIN_BUILD_NUMBER, MIN_BUILD_NUMBER);
        } else {
            // Case 4: Major.minor.maintenance.patch - increment patch and set build to 0
            final int patchInt = Integer.parseInt(patch) + 1;
            // Set build number to 0 when patch is incremented
            return String.format("%s.%s.%s.%s.%s",
                    major, minor, maintenance, patchInt, MIN_BUILD_NUMBER);
        }
    }

    /**
     * Creates a version range query for the given version.
     * The lower bound is the version with a minimum build number and the
     * exclusive upper bound is the version with its last part incremented.
     * 
     * @param versionField The path to the version field (e.g., "firmware_version")
     * @param version The version string to create a range for
     * @return A query string that creates a version range
     * @throws IllegalArgumentException if the version string is null, blank, or invalid
     */
    public static String createVersionRangeQuery(final String versionField, final String version) {
        // Both arguments are checked before any formatting, so no query string is built with a
        // blank part.
        if (StringUtils.isBlank(versionField)) {
            throw new IllegalArgumentException("Version field cannot be null or blank");
        }
        
        if (StringUtils.isBlank(version)) {
            throw new IllegalArgumentException("Version cannot be null or blank");
        }
        
        // Ensure we have a minimum build number for the lower bound
        final String lower = ensureMinimumBuildNumber(version);
        
        // Increment the last part of the version for the upper bound
        final String upper = incrementLastVersionPart(version);

        // Values are placed between single quotes as they are, with no escaping of quotes in
        // versionField or version.
        return String.format("(%s>='%s' and %s<'%s')", versionField, lower, versionField, upper);
    }

    /**
     * Creates a minimum-version query with the minimum version padded by
     * {@link #ensureMinimumBuildNumber(String)}.
     * 
     * @param versionField The path to the version field (e.g., "firmware_version")
     * @param minVersion The minimum version string
     * @return A query string with >= subquery with a valid minimum version
     * @throws IllegalArgumentException if the version string is null, blank, or invalid
     */
    public static String createMinVersionQuery(final String versionField, final String minVersion) {
        if (StringUtils.isBlank(versionField)) {
            throw new IllegalArgumentException("Version field cannot be null or blank");
        }
        
        if (StringUtils.isBlank(minVersion)) {
            throw new IllegalArgumentException("Min version cannot be null or blank");
        }
        
        // Ensure we have a minimum build number for the minimum version
        final String minVersionWithBuild = ensureMinimumBuildNumber(minVersion);
        
        // Example: field "v" and "6.5" give "v>='6.5.0.00000-0'".
        return String.format("%s>='%s'", versionField, minVersionWithBuild);
    }

    /**
     * Creates a maximum-version query with the maximum version padded by
     * {@link #ensureMaximumBuildNumber(String)}.
     * 
     * @param versionField The path to the version field (e.g., "firmware_version")
     * @param maxVersion The maximum version string
     * @return A query string with <= subquery with a valid maximum version
     * @throws IllegalArgumentException if the version string is null, blank, or invalid
     */
    public static String createMaxVersionQuery(final String versionField, final String maxVersion) {
        if (StringUtils.isBlank(versionField)) {
            throw new IllegalArgumentException("Version field cannot be null or blank");
        }
        
        if (StringUtils.isBlank(maxVersion)) {
            throw new IllegalArgumentException("Max version cannot be null or blank");
        }
        
        // Ensure we have a maximum build number for the maximum version
        final String maxVersionWithBuild = ensureMaximumBuildNumber(maxVersion);
        
        // Example: field "v" and "9" give "v<='9.999.999.999.999999999'".
        return String.format("%s<='%s'", versionField, maxVersionWithBuild);
    }

    /**
     * A variant of {@link #createMinVersionQuery(String, String)} that handles
     * hyphen-formatted version strings, such as 8.x versions.
     * For hyphen-format versions, 9.0+ dot-format versions are also matched.
     *
     * @param versionField The path to the version field (e.g., "firmware_version")
     * @param minVersion The minimum version string
     * @return A query string with >= subquery with a valid minimum version
     * @throws IllegalArgumentException if the version string is null, blank, or invalid
     */
    public static String createCrossFormatMinVersionQuery(final String versionField, final String minVersion) {
        if (StringUtils.isBlank(versionField)) {
            throw new IllegalArgumentException("Version field cannot be null or blank");
        }
        if (StringUtils.isBlank(minVersion)) {
            throw new IllegalArgumentException("Min version cannot be null or blank");
        }

        // A hyphen-format minimum is below every 9.x value, so "or >= 9.0.0.0.0" also admits
        // dot-format records that may not compare above the hyphen bound.
        if (shouldUseHyphenFormat(minVersion)) {
            // For hyphen-format versions, create an extra or-subquery to also match 9.0+ versions
            // using the "9.0.0.0.0" minimum version
            final String hyphenMin = ensureMinimumBuildNumber(minVersion);
            // Create an or-subquery to handle both hyphen and dot formats for minimum versions
            return String.format("(%s>='%s' or %s>='%s')", versionField, hyphenMin, versionField, VCENTER_V9_MIN_VERSION);
        } else {
            // For dot-format versions, use the normal method
            return createMinVersionQuery(versionField, minVersion);
        }
    }

    /**
     * A variant of {@link #createMaxVersionQuery(String, String)} that creates a cross-version query for dot-formatted version strings.
     * For dot-format versions, 8.x hyphen-format versions are also matched.
     *
     * @param versionField The path to the version field (e.g., "firmware_version")
     * @param maxVersion The maximum version string
     * @return A query string with a <= subquery with a valid maximum version
     * @throws IllegalArgumentException if the version string is null, blank, or invalid
     */
    public static String createCrossFormatMaxVersionQuery(final String versionField, final String maxVersion) {
        if (StringUtils.isBlank(versionField)) {
            throw new IllegalArgumentException("Version field cannot be null or blank");
        }
        if (StringUtils.isBlank(maxVersion)) {
            throw new IllegalArgumentException("Max version cannot be null or blank");
        }

        // A hyphen-format maximum already lies within 8.x, so no 9.x clause is added.
        if (shouldUseHyphenFormat(maxVersion)) {
            // For hyphen-format versions, use the normal method
            return createMaxVersionQuery(versionField, maxVersion);
        } else {
            // For dot-format versions, create an extra or-subquery to also match 8.x versions
            // using the "8.999.999.99999-999999999" maximum version
            final String dotMax = ensureMaximumBuildNumber(maxVersion);
            // Create an or-subquery to handle both hyphen and dot formats for maximum versions
            return String.format("(%s<='%s' or %s<='%s')", versionField, VCENTER_V8_MAX_VERSION, versionField, dotMax);
        }
    }
}
