package com.vmware.vcenter.apigw.api.sso;

/**
 * Thrown when a lookup for an SSO domain by its Id or SSO service URL produces
 * no results.
 *
 */
public class SsoDomainNotFoundException extends SsoServiceException {
    
    /**
     * Being a subclass, a catch of SsoServiceException also catches an unknown domain.
     */
    private static final long serialVersionUID = 1L;

    public SsoDomainNotFoundException(String message) {
        super(message);
    }

    public SsoDomainNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
