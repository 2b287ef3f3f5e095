package com.vmware.evo.sddc.appliance.rest.api.model;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * The enum Appliance annotation error codes.
 */
public enum ApplianceAnnotationErrorCodes implements AnnotationErrorCode {
    /**
     * The Cs appliance password null.
     */
    CS_APPLIANCE_PASSWORD_NULL,
    /**
     * The Cs appliance certificate list null.
     */
    CS_APPLIANCE_CERTIFICATE_LIST_NULL,
    /**
     * The Cs appliance csr algorithm null.
     */
    CS_APPLIANCE_CSR_ALGORITHM_NULL,
    /**
     * The Cs appliance csr key size null.
     */
    CS_APPLIANCE_CSR_KEY_SIZE_NULL,
    /**
     * The Cs appliance csr cn null.
     */
    CS_APPLIANCE_CSR_CN_NULL,
    /**
     * The Cs appliance cert alias null.
     */
    CS_APPLIANCE_CERT_ALIAS_NULL,
    /**
     * The Cs appliance cert alias lowercase.
     */
    CS_APPLIANCE_CERT_ALIAS_LOWERCASE,
    /**
     * The Cs appliance cert null.
     */
    CS_APPLIANCE_CERT_NULL,
    /**
     * The Cs appliance nfs server null.
     */
    CS_APPLIANCE_NFS_SERVER_NULL,
    /**
     * The Cs appliance nfs export null.
     */
    CS_APPLIANCE_NFS_EXPORT_NULL,
    /**
     * The Cs appliance nfs ip address null.
     */
    CS_APPLIANCE_NFS_IP_ADDRESS_NULL,
    /**
     * The Cs appliance knownhosts null.
     */
    CS_APPLIANCE_KNOWNHOSTS_NULL,
    /**
     * The Cs appliance ssh host null.
     */
    CS_APPLIANCE_SSH_HOST_NULL,
    /**
     * The Cs appliance ssh host keytype null.
     */
    CS_APPLIANCE_SSH_HOST_KEYTYPE_NULL,
    /**
     * The Cs appliance ssh host key null.
     */
    CS_APPLIANCE_SSH_HOST_KEY_NULL,
    /**
     * The Cs appliance ssh host invalid format.
     */
    CS_APPLIANCE_SSH_HOST_INVALID_FORMAT,
    /**
     * The Cs appliance Trusted cert null.
     */
    CS_APPLIANCE_TRUSTED_CERT_NULL;
    /**
     * Matches the "appliance." namespace used in validation message keys such as
     * "{appliance.CS_APPLIANCE_PASSWORD_NULL}", so constant names here line up with those keys.
     */
    public static final String PREFIX = "appliance";
    /**
     * Resolves to "com.vmware.evo.sddc.appliance.rest.api.model.appliancemessages": the package
     * name, a dot, then PREFIX joined directly to "messages" with no separator.
     */
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.appliance.rest.api.model" + '.' + PREFIX + "messages";
}
