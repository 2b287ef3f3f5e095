/*
 * Holds the licensing mode names as String constants for schema text and field values. The class
 * cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.licenses;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 *  Constants for licensing modes
 */
@ApiConstant
public final class LicensingMode {

    public static final String SUBSCRIPTION = "SUBSCRIPTION";

    public static final String PERPETUAL = "PERPETUAL";

    public static final String MIXED = "MIXED";

    public static final String UNKNOWN = "UNKNOWN";

    /**
     * Omits UNKNOWN, so documentation examples list only three modes.
     */
    public static final String ALL_CONSTANTS = SUBSCRIPTION + ", " + PERPETUAL + ", " + MIXED;

    private LicensingMode() {
        throw new AssertionError();
    }
}
