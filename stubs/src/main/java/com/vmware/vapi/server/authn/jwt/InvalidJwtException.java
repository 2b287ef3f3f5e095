// Stand-in for the API runtime's JWT authentication: a token that is malformed or whose claims are not acceptable.
package com.vmware.vapi.server.authn.jwt;

public class InvalidJwtException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public InvalidJwtException(String message) {
        super(message);
    }

    public InvalidJwtException(String message, Throwable cause) {
        super(message, cause);
    }
}
