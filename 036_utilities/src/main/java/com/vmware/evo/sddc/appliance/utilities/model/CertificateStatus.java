package com.vmware.evo.sddc.appliance.utilities.model;

/**
 * There are only two states, so anything not TRUSTED is UNTRUSTED.
 */
public enum CertificateStatus {
    /**
     * The certificate is trusted.
     */
    TRUSTED,
    /**
     * The certificate is not trusted.
     */
    UNTRUSTED
}
