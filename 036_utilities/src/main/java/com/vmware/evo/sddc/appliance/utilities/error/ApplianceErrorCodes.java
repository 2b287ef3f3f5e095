package com.vmware.evo.sddc.appliance.utilities.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * The enum Appliance error codes.
 */
public enum ApplianceErrorCodes implements ErrorCode {
    /**
     * The Get remote cert error.
     */
    GET_REMOTE_CERT_ERROR,
    /**
     * The Keystore data error.
     */
    KEYSTORE_DATA_ERROR,
    /**
     * The Cert trust error.
     */
    CERT_TRUST_ERROR,
    /**
     * The Appliance credential id null.
     */
    APPLIANCE_CREDENTIAL_ID_NULL,
    /**
     * The Appliance internal server error.
     */
    APPLIANCE_INTERNAL_SERVER_ERROR,
    /**
     * The Appliance cert validation error.
     */
    APPLIANCE_CERT_VALIDATION_ERROR,
    /**
     * The Cert save error.
     */
    CERT_SAVE_ERROR,
    /**
     * The Illegal argument.
     */
    ILLEGAL_ARGUMENT,
    /**
     * The Missing fqdn.
     */
    MISSING_FQDN,
    /**
     * The Re ip failure.
     */
    RE_IP_FAILURE,
    /**
     * The Reboot ui failure.
     */
    REBOOT_UI_FAILURE,
    /**
     * The Restart failure.
     */
    RESTART_FAILURE,
    /**
     * The Power on off failure.
     */
    POWER_ON_OFF_FAILURE,
    /**
     * The Rename vm failure.
     */
    RENAME_VM_FAILURE,
    /**
     * The Invalid request.
     */
    INVALID_REQUEST,
    /**
     * The Conflict.
     */
    CONFLICT,
    /**
     * The Refresh trust store failure.
     */
    REFRESH_TRUST_STORE_FAILURE,
    /**
     * The Ntp updation failure.
     */
    NTP_UPDATION_FAILURE,
    /**
     * The Csr generation failure.
     */
    CSR_GENERATION_FAILURE,
    /**
     * The Csr retrieval failure.
     */
    CSR_RETRIEVAL_FAILURE,
    /**
     * The Csr rollback failure.
     */
    CSR_ROLLBACK_FAILURE,
    /**
     * The Dns updation failure.
     */
    DNS_UPDATION_FAILURE,
    /**
     * The Dns retrieval failure.
     */
    DNS_RETRIEVAL_FAILURE,
    /**
     * The Appliance trust store creation failure.
     */
    APPLIANCE_TRUST_STORE_CREATION_FAILURE,
    /**
     * The Trust store installation failure.
     */
    TRUST_STORE_INSTALLATION_FAILURE,
    /**
     * The Nfs failure.
     */
    NFS_FAILURE,
    /**
     * The Known host retrieval failure.
     */
    KNOWN_HOST_RETRIEVAL_FAILURE,
    /**
     * The Known host addition failure.
     */
    KNOWN_HOST_ADDITION_FAILURE,
    /**
     * The Unregister vm failure.
     */
    UNREGISTER_VM_FAILURE,
    /**
     * The Self sign cert generation failure.
     */
    SELF_SIGN_CERT_GENERATION_FAILURE,
    /**
     * The Password update internal server error.
     */
    PASSWORD_UPDATE_INTERNAL_SERVER_ERROR,
    /**
     * The Client auth error.
     */
    CLIENT_AUTH_ERROR,
    /**
     * The Appliance invalid data.
     */
    APPLIANCE_INVALID_DATA,
    /**
     * The Valid inet address not found.
     */
    VALID_INET_ADDRESS_NOT_FOUND,
    /**
     * The Cert csr mismatch.
     */
    CERT_CSR_MISMATCH,
    /**
     * The Cert validator initialization failure.
     */
    CERT_VALIDATOR_INITIALIZATION_FAILURE,
    /**
     * The Invalid cert params.
     */
    INVALID_CERT_PARAMS,
    /**
     * The Private key retrieval failure.
     */
    PRIVATE_KEY_RETRIEVAL_FAILURE,
    /**
     * The Private key cert mismatch.
     */
    PRIVATE_KEY_CERT_MISMATCH,
    /**
     * The Invalid cert validation params.
     */
    INVALID_CERT_VALIDATION_PARAMS,
    /**
     * The appliance invalid certificate
     */
    APPLIANCE_INVALID_CERTIFICATE,
    /**
     * Certificate replacement failed exception.
     */
    CERT_REPLACEMENT_FAILED,
    /**
     * Nginx reload failed error code.
     */
    NGINX_RELOAD_FAILED,
    /**
     * Certificate rollback failed error code.
     */
    CERT_ROLLBACK_FAILED,
    /**
     * Certificate info error.
     */
    CERT_DATA_ERROR,
    /**
     * Unlike its neighbours this constant has no Javadoc; the name is the only description, so any
     * new constant should be documented in the surrounding style.
     */
    CERT_REVOKED,
    /**
     * Failure in removing known hosts
     */
    KNOWN_HOSTS_REMOVAL_FAILED,
    /**
     * The Known host entry upsert failure.
     */
    KNOWN_HOST_ENTRY_UPSERT_FAILURE,
    /**
     * Failure in applying password policy to appliance.
     */
    APPLY_PASSWORD_POLICY_FAILED,
    /**
     * Failure in fetching password policy from appliance
     */
    GET_PASSWORD_POLICY_FAILED,

    /**
     * Failure in dns resolution
     */
    DNS_RESOLUTION_FAILED,

    /**
     * Also undocumented; it is grouped with the network update codes that follow it.
     */
    IP_VERSION_NOT_ALLOWED_FOR_NETWORK_UPDATE,
    /**
     * Network configuration apply failed
     */
    NETWORK_CONFIGURATION_APPLY_FAILURE,
    /**
     * Network configuration fetch failed
     */
    NETWORK_CONFIGURATION_RETRIEVAL_FAILURE;

    /**
     * The constant BUNDLE_NAME.
     */
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.appliance.utilities.error.messages";
}
