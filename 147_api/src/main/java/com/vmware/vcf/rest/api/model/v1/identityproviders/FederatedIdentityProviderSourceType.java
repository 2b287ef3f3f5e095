package com.vmware.vcf.rest.api.model.v1.identityproviders;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * This class defines constants for external Identity Provider (IdP) source types.
 */
@ApiConstant
public class FederatedIdentityProviderSourceType {

    /** Okta identity provider. */
    public static final String OKTA = "OKTA";

    /** Microsoft Entra identity provider. */
    public static final String ENTRA = "MICROSOFT_ENTRA_ID";

    /** Ping Federate identity provider. */
    public static final String PING = "PING_FEDERATE";

    /**
     * A predefined comma-separated string of all supported Identity Provider types.
     */
    public static final String ALL_CONSTANTS = OKTA + ", " + ENTRA + ", " + PING;

    /**
     * Private constructor to prevent instantiation.
     */
    private FederatedIdentityProviderSourceType() {
        // The class is not final, but with this as its only constructor no outside class can
        // extend it. The throw also stops reflective or in-class construction.
        throw new AssertionError();
    }
}
