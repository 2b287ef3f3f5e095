package com.vmware.evo.sddc.security.tools.error;

/**
 * Lists the error codes for certificate management APIs
 */
public enum CertificateManagementErrorCode {
    /**
     * Empty enum: no error codes are declared.
     */
    ;

}
