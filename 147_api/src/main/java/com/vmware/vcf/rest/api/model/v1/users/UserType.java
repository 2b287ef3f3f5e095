/*
 * Lists the user type strings as compile-time constants. ALL_CONSTANTS joins them into "USER,
 * GROUP, SERVICE" for the schema example text.
 */
package com.vmware.vcf.rest.api.model.v1.users;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class UserType {
    public static final String USER = "USER";
    public static final String GROUP = "GROUP";
    public static final String SERVICE = "SERVICE";
    public static final String ALL_CONSTANTS =
            USER + ", " + GROUP + ", " + SERVICE;

    /**
     * Throws on any construction attempt, so the class is only a holder for constants.
     */
    private UserType() {
        throw new AssertionError();
    }
}
