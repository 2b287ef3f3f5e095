/*
 * Holds the accepted release type names as string constants, plus a joined list of all of them for
 * documentation text.
 */
package com.vmware.vcf.rest.api.model.v1.custompatches;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Release type constants
 */
@ApiConstant
public final class ReleaseType {

    public static final String MAJOR = "MAJOR";
    public static final String MINOR = "MINOR";
    public static final String MAINTENANCE = "MAINTENANCE";
    public static final String PATCH = "PATCH";

    /**
     * Evaluates to "MAJOR, MINOR, MAINTENANCE, PATCH" and is a compile-time constant, so
     * annotation attributes can use it.
     */
    public static final String ALL_CONSTANTS = MAJOR + ", " + MINOR + ", " + MAINTENANCE + ", " + PATCH;

    /**
     * The class holds only constants, and the throw stops instantiation even through reflection.
     */
    private ReleaseType() {
        throw new AssertionError();
    }
}
