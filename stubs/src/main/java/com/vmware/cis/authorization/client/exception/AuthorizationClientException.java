// Stand-in for the authorization service client: a failed call of the authorization service.
package com.vmware.cis.authorization.client.exception;

public class AuthorizationClientException extends Exception {
    private static final long serialVersionUID = 1L;

    public AuthorizationClientException(String message) {
        super(message);
    }
}
