/*
 * Fixed identity-provider status strings; ALL_CONSTANTS reads "ACTIVE, INACTIVE".
 */
package com.vmware.vcf.rest.api.model.v1.identityproviders;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Identity Provider possible status values.
 */
@ApiConstant
public final class IdentityProviderStatus {

    public static final String ACTIVE = "ACTIVE";
    public static final String INACTIVE = "INACTIVE";

    public static final String ALL_CONSTANTS = ACTIVE + ", " + INACTIVE;

    /**
     * Throws on any call, including through reflection, so the class is never instantiated.
     */
    private IdentityProviderStatus() {
        throw new AssertionError();
    }
}
