package com.vmware.vcf.metadata.utils;

import java.math.BigInteger;

/**
 * Helpers to turn PVC version strings into comparable numbers.
 */
public class PvcUtils {

    /**
     * Normalize the product version in PVC into a single zero-padded number so that versions compare numerically.
     *
     * @param productVersion
     * @return returns normalized product version
     */
    public static BigInteger getNormalizedProductVersion(String productVersion) {
        // '-' is treated as '.'; between 4 and 6 components are accepted
        String[] components = productVersion.replace('-', '.').split("\\.");
        // Too few or too many components cannot map onto the fixed layout and are rejected.
        if (components.length > 6 || components.length < 4) {
            throw new IllegalArgumentException("Invalid productVersion string " + productVersion);
        }
        StringBuilder normalizedBuilder = getStringBuilder(components);

        // Width is always 3+3+3+5+3+10 = 27 digits, so numeric order matches version order when
        // every component fits its width.
        return new BigInteger(normalizedBuilder.toString());
    }

    /**
     * Expects 4 to 6 components; the last one is always taken as the build. A non-numeric
     * component throws NumberFormatException.
     */
    public static StringBuilder getStringBuilder(String[] components) {
        StringBuilder normalizedBuilder = new StringBuilder();

        // First three componments (Major, Minor, Revison) are padded to three digits
        for (int i = 0; i < 3; i++) {
            addZeroPadding(normalizedBuilder, 3, Integer.parseInt(components[i]));
        }

        // Fourth componment (MaintenanceVersion) is five digits, zero when absent
        int maintenanceVersion = components.length == 4 ? 0 : Integer.parseInt(components[3]);
        addZeroPadding(normalizedBuilder, 5, maintenanceVersion);

        // Fifth componment (AdditionVersion) is three digits, zero when absent
        int additionalVersion = components.length > 5 ? Integer.parseInt(components[4]) : 0;
        addZeroPadding(normalizedBuilder, 3, additionalVersion);

        // Last componment (Build) is ten digits
        addZeroPadding(normalizedBuilder, 10, Integer.parseInt(components[components.length - 1]));
        return normalizedBuilder;
    }

    /**
     * A value wider than width is not truncated, which lengthens the result and breaks ordering.
     */
    public static void addZeroPadding(StringBuilder stringBuilder, int width, int value) {
        stringBuilder.append(String.format("%0" + width + "d", value));
    }
}
