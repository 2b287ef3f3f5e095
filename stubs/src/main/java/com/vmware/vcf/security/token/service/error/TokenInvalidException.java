// Stand-in for the platform token service's error: a token could not be read or is not valid.
package com.vmware.vcf.security.token.service.error;

public class TokenInvalidException extends RuntimeException {

    public TokenInvalidException(String message) {
        super(message);
    }

    public TokenInvalidException(String message, Throwable cause) {
        super(message, cause);
    }
}
