/*
 * Auto-renewal scheduling states as strings. The throwing constructor blocks instantiation, and
 * ALL_CONSTANTS repeats each value as one literal that must be kept in sync.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class AutoRenewSchedulingStatus {
    private AutoRenewSchedulingStatus() {throw new AssertionError();}
    public static final String PENDING = "PENDING";
    public static final String SCHEDULED = "SCHEDULED";
    public static final String FAILED = "FAILED";
    public static final String ALL_CONSTANTS = "PENDING, SCHEDULED, FAILED";

}
