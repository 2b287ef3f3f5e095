/*
 * Operation words a client sends to switch basic auth, with ALL_CONSTANTS joining them as "ENABLE,
 * DISABLE" for schema examples.
 */
package com.vmware.vcf.rest.api.model.v1.sddcmanagers.basicauth;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class BasicAuthInputValues {
    public static final String ENABLE = "ENABLE";
    public static final String DISABLE = "DISABLE";
    public static final String ALL_CONSTANTS = ENABLE + ", " + DISABLE;

    private BasicAuthInputValues() { throw new AssertionError(); }
}
