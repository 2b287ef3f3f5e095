/*
 * Holds the warning severities as string constants that annotations can use, and the throwing
 * private constructor blocks instantiation.
 */
package com.vmware.vcf.rest.api.model.v1.resourcewarnings;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class Severity {

    private Severity() {
        throw new AssertionError();
    }

    public static final String MINOR = "MINOR";
    public static final String MAJOR = "MAJOR";

    /**
     * Evaluates to "MINOR, MAJOR".
     */
    public static final String ALL_CONSTANTS = MINOR + ", " + MAJOR;

}
