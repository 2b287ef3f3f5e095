/*
 * String constants for the audit task status. The private constructor throws, so no instance can
 * exist.
 */
package com.vmware.vcf.rest.api.model.v1.compliance;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class ComplianceAuditStatus {

    public static final String SUCCEEDED = "SUCCEEDED";
    public static final String FAILED = "FAILED";
    public static final String NOT_SUPPORTED = "NOT_SUPPORTED";
    public static final String UNKNOWN = "UNKNOWN";
    /**
     * This is a compile-time constant, so annotations can use it. It holds SUCCEEDED, FAILED and
     * NOT_SUPPORTED but not UNKNOWN.
     */
    public static final String ALL_CONSTANTS = SUCCEEDED + ", " + FAILED + ", " + NOT_SUPPORTED;

    private ComplianceAuditStatus() {
        throw new AssertionError();
    }
}
