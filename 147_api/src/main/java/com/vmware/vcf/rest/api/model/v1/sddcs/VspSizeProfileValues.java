/*
 * Holds the three size-profile names and checks a string against them, ignoring case.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import java.util.Arrays;
import java.util.List;

public class VspSizeProfileValues {
    private VspSizeProfileValues() {
        // Throwing from the private constructor blocks instantiation, even through reflection.
        throw new AssertionError();
    }

    public static final String VALUES_SEPARATOR = ", ";

    public static final String SMALL = "small";

    public static final String MEDIUM = "medium";

    public static final String LARGE = "large";

    public static final String ALLOWED_VALUES = SMALL + VALUES_SEPARATOR + MEDIUM + VALUES_SEPARATOR + LARGE;

    public static boolean isValidValue(String value) {
        // Splitting ALLOWED_VALUES on VALUES_SEPARATOR rebuilds the list small, medium, large on
        // every call.
        List<String> allowedValues = Arrays.asList(ALLOWED_VALUES.split(VALUES_SEPARATOR));
        // Matching ignores case, so "Small" returns true; null matches no entry and returns false.
        if (allowedValues.stream().anyMatch(val -> val.equalsIgnoreCase(value))) {
            return true;
        }

        return false;
    }
}
