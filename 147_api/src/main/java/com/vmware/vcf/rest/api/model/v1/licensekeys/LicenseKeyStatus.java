package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * License key status
 */
@ApiConstant
public final class LicenseKeyStatus {
    // Prevent instantiation
    private LicenseKeyStatus() {
        // Throwing instead of just returning also blocks reflective construction, so this class is
        // only a holder for string constants.
        throw new AssertionError();
    }

    /** License key expired */
    public static final String EXPIRED = "EXPIRED";
    /** License key active */
    public static final String ACTIVE = "ACTIVE";
    /** License key does not expire */
    public static final String NEVER_EXPIRES = "NEVER_EXPIRES";
    /** License key status unknown */
    public static final String UNKNOWN = "UNKNOWN";

    /** License key statuses */
    public static final String ALL_CONSTANTS =
            EXPIRED + ", " +
            ACTIVE + ", " +
            NEVER_EXPIRES;
}
