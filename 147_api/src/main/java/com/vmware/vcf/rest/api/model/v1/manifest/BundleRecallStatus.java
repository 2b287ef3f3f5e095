package com.vmware.vcf.rest.api.model.v1.manifest;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Status values of a bundle recall replacement.
 */
@ApiConstant
public final class BundleRecallStatus {

    /**
     * Values are compared as plain strings against replacementBundleStatus.
     */
    public static final String NONE = "NONE";
    public static final String PENDING = "PENDING";
    public static final String READY = "READY";

    /* Part of api docs for openAPI spec. Keep in sync with the constant values. */
    public static final String ALL_CONSTANTS = "NONE, PENDING, READY";

    /**
     * Constants holder only; instantiation, even through reflection, throws.
     */
    private BundleRecallStatus() {
        throw new AssertionError();
    }
}
