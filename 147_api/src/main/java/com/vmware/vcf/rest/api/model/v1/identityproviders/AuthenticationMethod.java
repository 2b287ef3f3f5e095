package com.vmware.vcf.rest.api.model.v1.identityproviders;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * This class defines supported client authentication methods for OIDC-based
 * identity providers, standardizing how clients authenticate with the
 * authorization server.
 */
@ApiConstant
public final class AuthenticationMethod {

    /** Authentication via client_id and client_secret in the Authorization header (HTTP Basic). */
    public static final String CLIENT_SECRET_BASIC = "CLIENT_SECRET_BASIC";

    /** Authentication via client_id and client_secret sent in the request body. */
    public static final String CLIENT_SECRET_POST = "CLIENT_SECRET_POST";

    /** Authentication via a JWT signed using the client_secret. */
    public static final String CLIENT_SECRET_JWT = "CLIENT_SECRET_JWT";

    /** Authentication via a JWT signed using the client's private key. */
    public static final String PRIVATE_KEY_JWT = "PRIVATE_KEY_JWT";

    /**
     * A predefined comma-separated string of all supported authentication methods.
     */
    public static final String ALL_CONSTANTS = "CLIENT_SECRET_BASIC, CLIENT_SECRET_POST, "
                                                + "CLIENT_SECRET_JWT, PRIVATE_KEY_JWT";

    /**
     * Private constructor to prevent instantiation.
     */
    private AuthenticationMethod() {
        // Throwing blocks instances made from within this class or via reflection, which the
        // private modifier alone does not stop. ALL_CONSTANTS repeats each value as a literal
        // across two lines, so a new method needs both a field and an entry there.
        throw new AssertionError();
    }
}
