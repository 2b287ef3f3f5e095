/*
 * Reported basic auth states, distinct from the ENABLE/DISABLE operation words; ALL_CONSTANTS
 * yields "ENABLED, DISABLED".
 */
package com.vmware.vcf.rest.api.model.v1.sddcmanagers.basicauth;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class BasicAuthStatusValues {
    public static final String ENABLED = "ENABLED";
    public static final String DISABLED = "DISABLED";
    public static final String ALL_CONSTANTS = ENABLED + ", " + DISABLED;

    private BasicAuthStatusValues() { throw new AssertionError(); }
}
