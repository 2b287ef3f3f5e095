/*
 * Enumerates the validation error codes for certificate request models: Microsoft CA settings,
 * OpenSSL CA subject fields, CSR specs, resource certificate specs and addresses. The enum also
 * carries two string constants, a prefix and a message bundle base name.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum CertificateAnnotationErrorCode implements AnnotationErrorCode {
    MICROSOFT_CA_USERNAME_BLANK,
    MICROSOFT_CA_SECRET_BLANK,
    MICROSOFT_CA_SERVER_URL_BLANK,
    MICROSOFT_CA_TEMPLATE_NAME_BLANK,
    /**
     * From here the OpenSSL codes alternate a _BLANK and a _SIZE constant for each subject field,
     * so an empty value and a bad length have separate codes.
     */
    OPENSSL_CA_COMMON_NAME_BLANK,
    OPENSSL_CA_COMMON_NAME_SIZE,
    OPENSSL_CA_COUNTRY_CODE_BLANK,
    OPENSSL_CA_COUNTRY_CODE_SIZE,
    OPENSSL_CA_STATE_NAME_BLANK,
    OPENSSL_CA_STATE_NAME_SIZE,
    OPENSSL_CA_LOCALITY_NAME_BLANK,
    OPENSSL_CA_LOCALITY_NAME_SIZE,
    OPENSSL_CA_ORGANIZATION_NAME_BLANK,
    OPENSSL_CA_ORGANIZATION_NAME_SIZE,
    OPENSSL_CA_ORGANIZATION_UNIT_NAME_BLANK,
    OPENSSL_CA_ORGANIZATION_UNIT_NAME_SIZE,
    CSR_SPEC_NULL,
    CSR_SPEC_COUNTRY_NAME_BLANK,
    CSR_SPEC_STATE_NAME_BLANK,
    CSR_SPEC_LOCALITY_NAME_BLANK,
    CSR_SPEC_ORGANIZATION_NAME_BLANK,
    CSR_SPEC_ORGANIZATION_UNIT_NAME_BLANK,
    CSR_SPEC_EMAIL_INVALID,
    CSR_SPEC_KEY_SIZE_BLANK,
    CSR_SPEC_KEY_ALGORITHM_BLANK,
    CERTIFICATE_CA_TYPE_BLANK,
    CERTIFICATE_OPERATION_TYPE_BLANK,
    CERTIFICATE_FIELD_BLANK,
    RES_CERT_SPEC_EMPTY,
    RES_CERT_SPEC_RESOURCE_ID_OR_FQDN,
    RES_CERT_SPEC_INVALID_RESOURCE_ID,
    RES_CERT_SPEC_INVALID_RESOURCE_FQDN,
    RES_CERT_SPEC_INVALID_CERTIFICATE_COMBINATION,
    RES_CERT_SPEC_CERTIFICATE,
    RES_CERT_SPEC_RESOURCE_CERTIFICATE,
    RES_CERT_SPEC_CA_CERTIFICATE,
    RES_CERT_SPEC_CERTIFICATE_CHAIN,
    RES_CERT_SPEC_INVALID_CERTIFICATE,
    RES_CERT_SPEC_CHAIN_MIN,
    RES_CERT_SPEC_CHAIN_MAX,
    RES_CERT_SPEC_INVALID_CERTIFICATE_CHAIN,
    RES_CERT_SPEC_CERTIFICATE_NOT_YET_VALID_OR_EXPIRED,
    ADDRESSES_EMPTY,
    /**
     * Adding new codes after this one leaves the ordinal() of every existing constant unchanged;
     * the semicolon ends the constant list before the static fields.
     */
    ADDRESS_ATTRIBUTES_TYPE_EMPTY;

    public static final String PREFIX = "certificate";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.certificates.messages";
}
