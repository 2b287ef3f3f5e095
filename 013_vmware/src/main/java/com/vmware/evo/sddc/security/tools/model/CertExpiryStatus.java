package com.vmware.evo.sddc.security.tools.model;

/**
 * Expiry status of a certificate
 */
public enum CertExpiryStatus {

    /**
     * Constants are listed in order of increasing expiry.
     */
    ACTIVE, ABOUTTOEXPIRE, EXPIRED
}
