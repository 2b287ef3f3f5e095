/*
 * Auto-renew on/off values as strings. The throwing private constructor blocks instantiation, and
 * ALL_CONSTANTS lists every value.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class AutoRenewConfiguration {
    private AutoRenewConfiguration() {throw new AssertionError();}
    public static final String ENABLE = "ENABLE";
    public static final String DISABLE = "DISABLE";
    public static final String ALL_CONSTANTS = "ENABLE, DISABLE";

}
