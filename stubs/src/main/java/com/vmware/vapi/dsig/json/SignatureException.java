// Stand-in for the API runtime's request signature package: a token or request signature that does not verify.
package com.vmware.vapi.dsig.json;

public class SignatureException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public SignatureException(String message) {
        super(message);
    }

    public SignatureException(com.vmware.vapi.Message message) {
        super(String.valueOf(message));
    }

    public SignatureException(String message, Throwable cause) {
        super(message, cause);
    }
}
