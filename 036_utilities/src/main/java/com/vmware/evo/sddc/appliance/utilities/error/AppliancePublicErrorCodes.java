/*
 * Error codes for certificate, trust store, signed JWT and OpenSSL failures, implementing
 * AnnotationErrorCode with their own PREFIX and bundle name, separate from ApplianceErrorCodes.
 */
package com.vmware.evo.sddc.appliance.utilities.error;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * The enum Appliance public error codes.
 */
public enum AppliancePublicErrorCodes implements AnnotationErrorCode {

    /**
     * Ordinals follow declaration order, so inserting a constant mid-list shifts every later
     * ordinal.
     */
    CERT_VALIDATION_ERROR, CERTIFICATE_CHAIN_EXISTS_IN_TRUST_STORE,INVALID_CERTIFICATE_USAGE_TYPE,
    INVALID_CERTIFICATE,SDDC_TRUST_STORE_UPDATE_FAILED, NGNIX_TRUST_STORE_UPDATE_FAILED,
    TRUST_STORE_CERTIFICATE_READ_FAILURE,TRUST_STORE_CREATION_FAILURE,
    CERTIFICATE_ALIAS_NOT_FOUND_IN_TRUST_STORE,SDDC_SIGNED_JWT_FETCH_FAILED,
    OPENSSL_ADD_CERTIFICATE_FAILURE;

    /**
     * The constant PREFIX.
     */
    public static final String PREFIX = "appliance";
    /**
     * The constant BUNDLE_NAME.
     */
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.appliance.utilities.error.public-message";
}
