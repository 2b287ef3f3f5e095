// Stand-in for the platform token service's error: a token could not be created.
package com.vmware.vcf.security.token.service.error;

public class TokenCreationException extends RuntimeException {

    public TokenCreationException(String message) {
        super(message);
    }

    public TokenCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
