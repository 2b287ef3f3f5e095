// Stand-in for the platform token service's error: a token's signature does not match.
package com.vmware.vcf.security.token.service.error;

public class TokenSignatureException extends RuntimeException {

    public TokenSignatureException(String message) {
        super(message);
    }

    public TokenSignatureException(String message, Throwable cause) {
        super(message, cause);
    }
}
