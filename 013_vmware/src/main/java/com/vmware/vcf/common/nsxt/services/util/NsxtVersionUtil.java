package com.vmware.vcf.common.nsxt.services.util;

import com.vmware.evo.sddc.common.util.VersionComparator;

import org.apache.commons.lang3.Strings;

/**
 * Nsx-t version utility class.
 */
public class NsxtVersionUtil {

    /**
     * Splits on both '.' and '-', so the build number after '-' counts as one more part.
     */
    public static final String REGEX_VER_SEP = "\\.|-";

    /**
     * Both versions get their last '.' turned into '-' before comparing, unless they already
     * contain '-'.
     */
    public int compareNsxtVersions(String v1, String v2) {
        VersionComparator v = new VersionComparator();
        String sdk2 = replaceBuildSeparator(v1, '.', '-');
        String sdk3 = replaceBuildSeparator(v2, '.', '-');
        return v.compare(sdk2, sdk3);
    }

    /**
     * This method compares two NSX versions ie, given nsx version and a
     * pre-decided target version (as the second param aka prefix).
     * Only the parts present in both versions are compared.
     *
     * @param nsxVersion is the given nsx version, can be of any length , example, 3.0 or 3.0.1 or 3.0.1.0 etc
     * @param prefix Version string which can be of any length.
     *
     * @return if nsxVersion > prefix then 1, nsxVersion is lesser then -1 , nsxVersion equals prefix  0
     */
    public int compareNsxtVersionWithPrefix(String nsxVersion, String prefix) {
        String[] nsxVersionArr = nsxVersion.split(REGEX_VER_SEP);
        String[] targetVersionArr = prefix.split(REGEX_VER_SEP);
        // Parts beyond the shorter version are ignored, so "3.0.1" and "3.0" compare as equal.
        int minLength = Math.min(nsxVersionArr.length, targetVersionArr.length);
        int finalResult = 0;
        for (int i = 0; i < minLength; i++) {
            // Each part must parse as an integer; a non-numeric part throws NumberFormatException.
            finalResult = Integer.compare(Integer.parseInt(nsxVersionArr[i]), Integer.parseInt(targetVersionArr[i]));
            if(finalResult != 0) {
                break;
            }
        }
        return finalResult;
    }

    /**
     * This method compares two NSX versions ie, given nsx version and a
     * pre-decided target version (as the second param aka prefix)
     *
     * @param testVersion is the given nsx version, can be of any length , example, 3.0 or 3.0.1 or 3.0.1.0 etc
     * @param targetVersion Version string which can be of any length.
     *
     * @return boolean val based on comparison results
     */
    public boolean isNsxVersionAndAbove(String testVersion, String targetVersion) {
        // True for equal versions as well, and for any version sharing the target's leading parts,
        // e.g. "3.0.1" against "3.0".
        return (compareNsxtVersionWithPrefix(testVersion, targetVersion)>= 0);
    }

    /**
     * Replaces the last '.' of the version with '-' as in
     * {@link NsxtVersionUtil#replaceBuildSeparator(String, char, char)},
     * unless the version already contains a '-'.
     *
     * Eg 3.1.1.7712055 ==> 3.1.1-7712055
     *
     * @param version Version string which can be of any length.
     * @return String version with the build separator replaced
     */
    public String replaceBuildSeparator(String version){
        return replaceBuildSeparator(version, '.', '-');
    }

    /**
     * Method to replace lastIndex oldBuildSep with newBuildSep
     *
     * @param version Version string which can be of any length.
     * @param oldBuildSep any char representing build separator
     * @param newBuildSep any char representing build separator
     * @return the version unchanged if it already contains newBuildSep, otherwise the version with the replaced separator
     */
    public String replaceBuildSeparator(String version, char oldBuildSep, char newBuildSep){
        // A version already holding the new separator is returned as is, so applying this twice is
        // harmless.
        if( Strings.CS.contains(version, String.valueOf(newBuildSep))){
            return version;
        }
        // With no old separator, lastIndexOf returns -1 and setCharAt below throws.
        int index = version.lastIndexOf(oldBuildSep);
        StringBuilder verBdr = new StringBuilder(version);
        verBdr.setCharAt(index, newBuildSep);
        return verBdr.toString();
    }

}
