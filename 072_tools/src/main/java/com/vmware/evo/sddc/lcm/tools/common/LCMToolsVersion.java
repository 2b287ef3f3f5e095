package com.vmware.evo.sddc.lcm.tools.common;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class implements LCM Tools Version.
 * <p/>
 * We suggest to use LCMToolsVersion object when parsing and comparing the versions.
 * The apis in this class are structured to help in parsing and comparing the version.
 * <p/>
 * The version string is represented as a four digit year and a two digit month separated by dot(.),
 * followed by a hyphen(-) and an eight digit build number.
 * For eg: 2024.11-22196592.
 */
public class LCMToolsVersion implements Comparable<LCMToolsVersion> {
    // Regular expression for version and its groups: year, month and build.
    private static final String VERSION_REGEX_WITH_GROUPS = "(^\\d{4}+)\\.(0[1-9]|1[012]+)\\-(\\d{8}+)$";

    /**
     * The constructor only admits strings that match this pattern, so getMatchedGroup never
     * reaches its null branch on a constructed instance.
     */
    private static final Pattern VERSION_PATTERN = Pattern.compile(VERSION_REGEX_WITH_GROUPS);

    /**
     * Splits on either a dot or a hyphen, so "2024.11-22196592" yields the three parts 2024, 11
     * and 22196592.
     */
    public static final String REGEX_VER_SEP = "\\.|-";

    @NotNull
    @Size(min = 5)
    protected final String version;

    public LCMToolsVersion(String version) {
        if (version == null) {
            throw new LcmException(LcmErrorCode.TOOL_VERSION_IS_NULL);
        }
        // String.matches needs the whole string to match, so leading or trailing text such as
        // whitespace is rejected.
        if (!version.matches(VERSION_REGEX_WITH_GROUPS)) {
            throw new LcmException(LcmErrorCode.INVALID_VERSION_FORMAT.withArgs(version));
        }

        this.version = version;
    }

    /**
     * Strip out the group matching. This function will help to return group matching in higher granular level.
     *
     * @param index for which group has to be retrieved
     * @return group string group
     */
    private String getMatchedGroup(int index) {
        // The pattern is matched again on every call rather than cached, so each getter re-runs
        // the regex.
        Matcher matcher = VERSION_PATTERN.matcher(version);
        if (matcher.matches()) {
            return matcher.group(index);
        }
        return null;
    }

    @Override
    public String toString() {
        return this.version;
    }

    public final String get() {
        return toString();
    }

    /**
     * Strip out the Group value (enclose using '()' braces) from version string while using regular expressions per LCMToolsVersion.
     *
     * @return Year String(ex: 2024) representation of LCMToolsVersion
     */
    public String getYear() {
        return getMatchedGroup(1);
    }

    /**
     * Strip out the Group value (enclose using '()' braces) from version string using regular expressions per LCMToolsVersion
     *
     * @return Month String(ex:12) representation of LCMToolsVersion
     */
    public String getMonth() {
        return getMatchedGroup(2);
    }

    /**
     * Strip out the Group value (enclose using '()' braces) from version string using regular expressions per LCMToolsVersion
     *
     * @return Build String(ex:22196592) representation of LCMToolsVersion
     */
    public String getBuild() {
        return getMatchedGroup(3);
    }

    /**
     * Strip out part of version that comes after the last hyphen (-) e.g. for version '2024.11-22196592' will return string
     * "22196592"
     *
     * @return version string after hyphen, or null if there is no hyphen
     */

    public String getBuildAfterHyphen() {
        // For "2024.11-22196592" this yields ["2024.11", "22196592"]; a valid version always has
        // one hyphen, so the result is never null here.
        String[] thisParts = get().split("-");
        return thisParts.length > 1 ? thisParts[thisParts.length - 1] : null;
    }

    /*
     * Compares the "this" version with other.
     *
     * @param other object to compare
     * @return 0 if version matches, -1 if this version is less than other, 1 if this version is greater than other.
     */
    @Override
    public int compareTo(LCMToolsVersion other) {
        // A null other sorts below any version, so nulls go first in ascending order.
        if (other == null) {
            return 1;
        }

        final String[] thisParts = get().split(REGEX_VER_SEP);
        final String[] othersParts = other.get().split(REGEX_VER_SEP);
        // Both sides always split into three parts, so the limit is 3 unless the hyphen branch
        // below narrows it.
        int limit = Math.max(thisParts.length, othersParts.length);
        Boolean needCompareBuild = false;
        // Both build parts are present for any two constructed instances, so this branch always
        // runs and the loop covers only year and month.
        if (getBuildAfterHyphen() != null && other.getBuildAfterHyphen() != null) {
            final String[] thisVersionBuild = get().split("-");
            final String[] otherVersionBuild = other.get().split("-");
            final String[] thisVersionPart = thisVersionBuild[0].split(REGEX_VER_SEP);
            final String[] otherVersionPart = otherVersionBuild[0].split(REGEX_VER_SEP);
            // For "2024.11-22196592" the pre-hyphen part "2024.11" splits into two parts, so the
            // loop compares year then month and leaves the build to the check below.
            limit = Math.min(thisVersionPart.length, otherVersionPart.length);
            needCompareBuild = true;
        }
        for (int index = 0; index < limit; index++) {
            // Parts are compared numerically, missing parts count as 0
            int thisPart = (index < thisParts.length) ? Integer.parseInt(thisParts[index]) : 0;
            int othersPart = (index < othersParts.length) ? Integer.parseInt(othersParts[index]) : 0;

            if (thisPart < othersPart) {
                return -1;
            }

            if (thisPart > othersPart) {
                return 1;
            }
        }
        if (needCompareBuild) {
            // get the build for this and other version e.g for 2024.11-22196592 it will return 22196592
            String thisBuildPart = getBuild();
            String otherBuildPart = other.getBuild();
            // An eight-digit build is at most 99999999, which fits in an int, so parseInt cannot
            // overflow here.
            int thisPart = Integer.parseInt(thisBuildPart);
            int othersPart = Integer.parseInt(otherBuildPart);

            if (thisPart < othersPart) {
                return -1;
            }

            if (thisPart > othersPart) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Implementation of equals() from base class.
     * Compares this object version and other object version for equality using compareTo().
     *
     * @param other Object
     * @return boolean
     */
    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        // The exact class check means a subclass instance never equals a base instance, even when
        // the version strings match.
        if (this.getClass() != other.getClass()) {
            return false;
        }

        if (this == other) {
            return true;
        }

        // Equal ordering implies equal numbers in every part, and the fixed-width format then
        // makes the strings equal, which keeps this consistent with hashCode.
        return compareTo((LCMToolsVersion) other) == 0;
    }

    @Override
    public int hashCode() {
        // This relies on the fixed-width format, where numeric equality implies string equality.
        return version.hashCode();
    }
}
