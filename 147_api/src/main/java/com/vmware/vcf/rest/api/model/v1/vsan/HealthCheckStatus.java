/*
 * String constants for a health check's status; ALL_CONSTANTS joins them for HealthCheckResult's
 * schema example.
 */
package com.vmware.vcf.rest.api.model.v1.vsan;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class HealthCheckStatus {

    public static final String ENABLED = "ENABLED";
    public static final String DISABLED = "DISABLED";

    public static final String ALL_CONSTANTS = ENABLED + ", " + DISABLED;

    /**
     * Throws, so the class is never instantiated.
     */
    private HealthCheckStatus() {
        throw new AssertionError();
    }

}
