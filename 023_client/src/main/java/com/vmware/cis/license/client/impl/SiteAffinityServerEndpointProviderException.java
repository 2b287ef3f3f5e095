/*
 * Unchecked exception for failures in building an affinitized endpoint URI, which the endpoint
 * provider rethrows rather than falling back.
 */
package com.vmware.cis.license.client.impl;

public class SiteAffinityServerEndpointProviderException extends RuntimeException {
    private static final long serialVersionUID = 5417048262564848848L;

    public SiteAffinityServerEndpointProviderException(String message) {
        super(message);
    }

    public SiteAffinityServerEndpointProviderException(String message, Throwable cause) {
        super(message, cause);
    }
}
