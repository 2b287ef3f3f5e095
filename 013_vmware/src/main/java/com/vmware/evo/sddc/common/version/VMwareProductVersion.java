package com.vmware.evo.sddc.common.version;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Product version string, e.g. "8.0.3-24022510" or "9.0.1.0.2419675".
 * Consists of major, minor and optional maintenance versions, optionally followed by
 * further numeric parts, a build type and a build number.
 */
public class VMwareProductVersion implements Comparable<VMwareProductVersion>, Serializable {
    private static final long serialVersionUID = 1L;

    public static final String REGEX_VER_SEP = "\\.|-";
    public static final String UNKNOWN_VERSION = "0.0.0.0";

    /**
     * Two to five dot-separated numbers, any "-word" suffixes, then up to two more numbers after
     * "." or "-".
     */
    public static final String VERSION_REGEX_STRING =
            "[0-9]+(\\.[0-9]+){1,4}(\\-[a-zA-Z0-9_]+)*((\\.|\\-)([0-9]+)){0,2}";

    public static final String VERSION_REGEX_WITH_GROUPS =
            "([0-9]+)\\.([0-9]+)\\.([0-9]+)(\\.[0-9]+)*\\-?([a-zA-Z0-9_]+)*(\\.|\\-)([0-9]+)$";

    public static final String SHORT_VERSION_REGEX_WITH_GROUPS =
            "^([0-9]+)\\.([0-9]+)(?:\\.([0-9]+))?.*?$";

    public static final String VCENTER_VERSION_BELOW_9x_REGEX =
            "^[0-8]\\.([0-9]{1,2})\\.([0-9]{1,2})\\.([0-9]{5})(\\-(\\d+))?$";

    public static final String VCF_PRODUCT_UNIFIED_RELEASE_VERSION_REGEX =
            "^([0-9]{1,2})\\.([0-9]{1,2})\\.([0-9]{1,2})[.-](0|[0-9]{4})(?:\\.(\\d+))?$";

    public static final Pattern VERSION_REGEX = Pattern.compile(VERSION_REGEX_STRING);
    private static final Pattern VERSION_WITH_GROUPS_PATTERN = Pattern.compile(VERSION_REGEX_WITH_GROUPS);
    private static final Pattern SHORT_VERSION_WITH_GROUPS_PATTERN = Pattern.compile(SHORT_VERSION_REGEX_WITH_GROUPS);
    private static final Pattern VCENTER_VERSION_BELOW_9X_PATTERN = Pattern.compile(VCENTER_VERSION_BELOW_9x_REGEX);
    private static final Pattern VCF_PRODUCT_UNIFIED_RELEASE_VERSION_PATTERN = Pattern.compile(VCF_PRODUCT_UNIFIED_RELEASE_VERSION_REGEX);
    /**
     * Matches a run of letters and digits holding at least one letter, so "b" or "rc1" count as
     * alphabetic but "123" does not.
     */
    private static final Pattern ALPHABETIC_PATTERN = Pattern.compile("(?=.*[a-zA-Z])[a-zA-Z0-9]*");
    private static final Pattern PERIOD_SPLIT_PATTERN = Pattern.compile("\\.");
    private static final Pattern VERSION_SEPARATOR_PATTERN = Pattern.compile(REGEX_VER_SEP);
    protected final @NotNull @Size(min = 5) String version;

    /**
     * Initialize with a version string.
     *
     * @param version A version string that must match {@link #VERSION_REGEX}.
     */
    public VMwareProductVersion(String version) {
        if (StringUtils.isBlank(version)) {
            throw new IllegalArgumentException("VMwareProductVersion can not be null or empty");
        }

        // Remove whitespaces in version.
        version = version.trim();
        // The whole trimmed string must match; the stored value is the trimmed form.
        if (VERSION_REGEX.matcher(version).matches() == false) {
            throw new IllegalArgumentException("Invalid VMwareProductVersion format: " + version);
        }

        this.version = version;
    }

    /**
     * Returns a new VMwareProductVersion with only major, minor and maintenance versions in the version string.
     *
     * @return A new VMwareProductVersion object
     */
    public VMwareProductVersion toShortVersion() {
        return new VMwareProductVersion(String.format("%s.%s.%s",
                this.getMajorVersion(), this.getMinorVersion()
                , StringUtils.isBlank(this.getMaintenanceVersion()) ? 0 : this.getMaintenanceVersion()));
    }

    /**
     * @return a new VMwareProductVersion with only major, minor, and maintenance
     * versions in the version string along with 0 for build
     */
    public VMwareProductVersion toReleaseVersion() {
        return new VMwareProductVersion(String.format("%s.%s.%s.0",
                this.getMajorVersion(),
                this.getMinorVersion(),
                StringUtils.isBlank(this.getMaintenanceVersion()) ? 0 : this.getMaintenanceVersion()));
    }

    /**
     * Returns a new VMwareProductVersion with only major and minor versions in the version string.
     *
     * @return A new VMwareProductVersion object
     */
    public VMwareProductVersion toMajorMinorVersion() {
        return new VMwareProductVersion(String.format("%s.%s", this.getMajorVersion(), this.getMinorVersion()));
    }

    @Override
    public String toString() {
        return version;
    }

    public final String get() {
        return toString();
    }

    /**
     * Returns null when the pattern does not match the whole version or the group did not take
     * part.
     */
    private String getMatchedGroup(Pattern p, int group) {
        Matcher m = p.matcher(this.version);
        if (m.matches()) {
            return m.group(group);
        } else {
            return null;
        }
    }

    public String getMajorVersion() {
        return getMatchedGroup(SHORT_VERSION_WITH_GROUPS_PATTERN, 1);
    }

    public String getMinorVersion() {
        return getMatchedGroup(SHORT_VERSION_WITH_GROUPS_PATTERN, 2);
    }

    public String getMaintenanceVersion() {
        // Null for two-part versions such as "8.0".
        return getMatchedGroup(SHORT_VERSION_WITH_GROUPS_PATTERN, 3);
    }

    public String getPatchVersion() {
        // In case is the Unified product version (9.0.0.0 onwards)
        if (Integer.parseInt(getMajorVersion()) >= 9 &&
                VCF_PRODUCT_UNIFIED_RELEASE_VERSION_PATTERN.matcher(this.version).matches()) {
            return getMatchedGroup(VCF_PRODUCT_UNIFIED_RELEASE_VERSION_PATTERN, 4);
        }
        return null;
    }

    public String getBuildType() {
        return getMatchedGroup(VERSION_WITH_GROUPS_PATTERN, 5);
    }

    public String getBuild() {
        // In case is the Unified product version (9.0.0.0 onwards)
        if (Integer.parseInt(getMajorVersion()) >= 9 &&
                VCF_PRODUCT_UNIFIED_RELEASE_VERSION_PATTERN.matcher(this.version).matches()) {
            return getMatchedGroup(VCF_PRODUCT_UNIFIED_RELEASE_VERSION_PATTERN, 5);
        }
        String build;
        // Get the build number when the build number is separated by a hyphen
        build = getBuildAfterHyphen();
        if (build != null) {
            // A hyphen wins over every other rule: "8.0.3-24022510" gives "24022510", and
            // "8.0.3-b" gives "b".
            return build;
        }

        // vCenter versions below 9.x separated only by dots carry no build number
        if (VCENTER_VERSION_BELOW_9X_PATTERN.matcher(this.version).matches()) {
            // Matches e.g. "8.0.2.00100", whose trailing five-digit part is not a build.
            return null;
        }

        // Otherwise use the trailing number if it is longer than three digits
        build = getMatchedGroup(VERSION_WITH_GROUPS_PATTERN, 7);
        if (build != null && build.length() > 3) {
            return build;
        }

        return null;
    }

    /**
     * Returns the build number of the version when it is separated by hyphen.
     */
    public String getBuildAfterHyphen() {
        String version = get();
        int lastHyphenIndex = version.lastIndexOf('-');
        if (lastHyphenIndex == -1) {
            return null; // No hyphen found
        }
        String afterHyphen = version.substring(lastHyphenIndex + 1);
        String[] parts = PERIOD_SPLIT_PATTERN.split(afterHyphen);
        // String.split drops trailing empty parts, so "8.0-" returns null; parts is otherwise
        // never empty.
        return parts.length > 0 ? parts[parts.length - 1] : null;
    }

    public String getVersionWithoutBuild() {
        Matcher matcher = ALPHABETIC_PATTERN.matcher(version);
        int startPosition = 0;
        // Use a while loop to find the last occurrence of the sequence
        while (matcher.find()) {
            startPosition = matcher.start();
        }
        // Get the String minus the last sequence
        if (startPosition != 0) {
            // Cuts the separator before that run too, e.g. "8.0.3-b-123" gives "8.0.3" assuming
            // the run begins past index 0.
            return version.substring(0, startPosition - 1);
        }

        // Strip the numeric build, if any
        String build = getBuild();
        if (build != null) {
            // Cuts at the first occurrence of the build text, so a build that also appears earlier
            // in the string cuts there instead.
            return version.substring(0, version.indexOf(build) - 1);
        }

        return version;
    }

    /**
     * Compares the numeric parts of both versions one by one, skipping alphabetic parts and treating
     * missing parts as 0. If they are equal, the build numbers are compared, a missing build counting as 0.
     */
    @Override
    public int compareTo(VMwareProductVersion other) {
        if (other == null) {
            return 1;
        }

        List<String> thisParts = new ArrayList<>(Arrays.asList(VERSION_SEPARATOR_PATTERN.split(this.get())));
        List<String> otherParts = new ArrayList<>(Arrays.asList(VERSION_SEPARATOR_PATTERN.split(other.get())));

        // Store the build number from each object
        String thisBuildPart = this.getBuild();
        String otherBuildPart = other.getBuild();

        // Remove build parts from the version if they are not null
        if (thisBuildPart != null) {
            // Assumes the build is the last split part; a hyphen build that is alphabetic is
            // dropped here and then counts as 0 below.
            thisParts.remove(thisParts.size() - 1);
        }
        if (otherBuildPart != null) {
            otherParts.remove(otherParts.size() - 1);
        }

        int length = Math.max(thisParts.size(), otherParts.size());
        for (int i = 0; i < length; i++) {
            // Skip alphabetic parts for comparison
            if (i < thisParts.size() && ALPHABETIC_PATTERN.matcher(thisParts.get(i)).matches() ||
                    i < otherParts.size() && ALPHABETIC_PATTERN.matcher(otherParts.get(i)).matches()) {
                // A part is skipped when either side is alphabetic at that position, so the other
                // side's number there is ignored.
                continue;
            }
            int thisPart = i < thisParts.size() ? Integer.parseInt(thisParts.get(i)) : 0;
            int otherPart = i < otherParts.size() ? Integer.parseInt(otherParts.get(i)) : 0;

            if (thisPart < otherPart) {
                return -1;
            } else if (thisPart > otherPart) {
                return 1;
            }
        }

        // Both versions are otherwise equal, compare build numbers
        thisBuildPart = thisBuildPart == null || !StringUtils.isNumeric(thisBuildPart) ? "0" : thisBuildPart;
        otherBuildPart = otherBuildPart == null || !StringUtils.isNumeric(otherBuildPart) ? "0" : otherBuildPart;
        // Builds longer than the int range throw NumberFormatException here.
        int thisBuildValue = Integer.parseInt(thisBuildPart);
        int otherBuildValue = Integer.parseInt(otherBuildPart);
        return Integer.compare(thisBuildValue, otherBuildValue);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        if (this == other) {
            return true;
        }
        final VMwareProductVersion otherVersion = (VMwareProductVersion) other;
        return this.compareTo(otherVersion) == 0;
    }

    /**
     * Compares only the first three digits from the release versions
     *
     * @param other
     * @return true if both are equal otherwise false
     */
    public boolean lenientEquals(VMwareProductVersion other) {
        if (other == null) {
            return false;
        }

        if (getMajorVersion().equals(other.getMajorVersion()) &&
                getMinorVersion().equals(other.getMinorVersion()) &&
                (StringUtils.isBlank(getMaintenanceVersion()) ||
                        StringUtils.isBlank(other.getMaintenanceVersion()) ||
                        getMaintenanceVersion().equals(other.getMaintenanceVersion()))) {
            return true;
        }

        return false;
    }

    /**
     * Returns zero if this object is leniently equal to the argument; otherwise the result of
     * {@link #compareTo(VMwareProductVersion)}.
     * <p>
     * It does the match on most 3 important pieces of the release versions with lenient matching
     * for example: 8.0.1.0 is equal to 8.0.1
     *
     * @param other
     * @return If this version is greater than the other returns 1, equals 0 or less than -1
     */
    public int lenientCompareTo(VMwareProductVersion other) {
        if (other == null) {
            return 1;
        }

        if (this.lenientEquals(other)) {
            return 0;
        }

        return this.compareTo(other);
    }

    @Override
    public int hashCode() {
        return Objects.hash(StringUtils.stripStart(getMajorVersion(), "0"),
                StringUtils.stripStart(getMinorVersion(), "0"));
    }
}
