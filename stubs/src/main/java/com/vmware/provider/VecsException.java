// Stand-in for the certificate store's key store provider: a store error with its error code.
package com.vmware.provider;

import java.security.KeyStoreException;

public class VecsException extends KeyStoreException {
    private static final long serialVersionUID = 1L;
    /** The error code of a private key that does not match the certificate. */
    public static final int KEY_MISMATCH = 90018;
    private final int errorCode;

    public VecsException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
