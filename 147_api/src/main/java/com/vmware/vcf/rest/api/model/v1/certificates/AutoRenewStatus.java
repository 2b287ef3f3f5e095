/*
 * Auto-renewal status strings: NOT_SUPPORTED alongside ENABLED and DISABLED. The throwing
 * constructor blocks instantiation, and ALL_CONSTANTS must mirror all three values.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class AutoRenewStatus {
    private AutoRenewStatus() {throw new AssertionError();}
    public static final String NOT_SUPPORTED = "NOT_SUPPORTED";
    public static final String ENABLED = "ENABLED";
    public static final String DISABLED = "DISABLED";
    public static final String ALL_CONSTANTS = "NOT_SUPPORTED, ENABLED, DISABLED";

}
