/*
 * String constants for whether a release applies, with ALL_CONSTANTS joining both values; the
 * constructor throws, so no instance can exist.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class ReleaseApplicabilityStatus {

    public static final String APPLICABLE = "APPLICABLE";
    public static final String NOT_APPLICABLE = "NOT_APPLICABLE";
    public static final String ALL_CONSTANTS = APPLICABLE + ", " + NOT_APPLICABLE;

    private ReleaseApplicabilityStatus() {
        throw new AssertionError();
    }
}
