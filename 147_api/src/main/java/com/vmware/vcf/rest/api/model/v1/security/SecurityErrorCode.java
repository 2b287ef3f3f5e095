/*
 * Lists the error codes for the security model's validation and token requests, along with the
 * prefix and message bundle name under which their texts are looked up.
 */
package com.vmware.vcf.rest.api.model.v1.security;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum SecurityErrorCode implements AnnotationErrorCode {
    TOKEN_USERNAME_BLANK, TOKEN_PASSWORD_BLANK, TOKEN_USERNAME_NOT_EMPTY, TOKEN_PASSWORD_NOT_EMPTY, SAML_TOKEN_NOT_EMPTY, ACCESS_KEY_NOT_EMPTY, ID_TOKEN_NOT_EMPTY,
    TOKEN_BAD_REQUEST, FIPS_STATUS_BLANK, KTY_NOT_EMPTY, KID_NOT_EMPTY, E_NOT_EMPTY, N_NOT_EMPTY, ISSUER_NOT_EMPTY, KEYS_NOT_EMPTY;

    /**
     * The constraint messages in TokenSigningKeySpec use this prefix, for example
     * {security.KTY_NOT_EMPTY}.
     */
    public static final String PREFIX = "security";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.security.messages";
}
