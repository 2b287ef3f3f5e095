/*
 * Holds the allowed SSO entity type strings as compile-time constants, which lets annotations use
 * them.
 */
package com.vmware.vcf.rest.api.model.v1.users;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class SsoDomainEntityType {
    public static final String USER = "USER";
    public static final String GROUP = "GROUP";
    public static final String ALL_CONSTANTS = USER + ", " + GROUP;

    /**
     * Blocks instantiation and throws even when called through reflection.
     */
    private SsoDomainEntityType() {
        throw new AssertionError();
    }
}
