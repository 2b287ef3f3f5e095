/*
 * Compares dot-separated version strings numerically, position by position, and returns 1, -1 or 0
 * at the first position that differs.
 */
package com.vmware.vcf.query.impl.util;

import com.vmware.vcf.dataservice.common.util.Dlogger;

import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

@Slf4j
public final class VersionComparator {
    private static final Logger dlog = new Dlogger(log);

    public static int compareVersion(String leftVersion, String rightVersion) {
        String[] leftVersionPositions = leftVersion.split("\\.");
        String[] rightVersionPositions = rightVersion.split("\\.");

        // The shorter version is padded with zeros, so "8.0" equals "8.0.0", while "8.0.1" against
        // "8.0.2" returns -1 at the third position.
        int maxVersionPositions = Math.max(leftVersionPositions.length, rightVersionPositions.length);

        for (int i = 0; i < maxVersionPositions; i++) {

            int leftNum = getVersionPosition(leftVersionPositions, i);
            int rightNum = getVersionPosition(rightVersionPositions, i);

            if (leftNum > rightNum) {
                return 1;
            } else if (leftNum < rightNum) {
                return -1;
            }
        }
        return 0;
    }

    private static int getVersionPosition(String[] versionNumbers, int index) {
        if (index >= versionNumbers.length) {
            return 0;
        }
        // A part that is not a whole number, such as "2a", is logged and counts as 0 instead of
        // failing the comparison.
        try {
            return Integer.parseInt(versionNumbers[index]);
        } catch (NumberFormatException e) {
            dlog.error("Error parsing version position: " + versionNumbers[index]);
            return 0;
        }
    }
}
