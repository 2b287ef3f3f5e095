package com.vmware.evo.sddc.common.util;

import java.util.Comparator;

/**
 * Orders version strings such as 7.0.3-12345 or 8.0.2.00100 part by part: parts are split at '.'
 * and '-', numeric parts compare as numbers, other parts as text, and a missing part counts as 0.
 */
public class VersionComparator implements Comparator<String> {

    @Override
    public int compare(String v1, String v2) {
        String[] p1 = v1.split("[.-]");
        String[] p2 = v2.split("[.-]");
        for (int i = 0; i < Math.max(p1.length, p2.length); i++) {
            String a = i < p1.length ? p1[i] : "0";
            String b = i < p2.length ? p2[i] : "0";
            // Numeric parts compare as BigInteger, so long build numbers cannot overflow, and 7.0
            // equals 7.0.0. Mixed parts compare as text, so 7.0.1 sorts before 7.0-a.
            int result = a.matches("\\d+") && b.matches("\\d+")
                    ? new java.math.BigInteger(a).compareTo(new java.math.BigInteger(b))
                    : a.compareTo(b);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
