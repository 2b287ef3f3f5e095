// Stand-in for the domain controller cache client: an error of the cache with its native code.
package com.vmware.identity.cdc;

public class CdcGenericException extends Exception {
    private static final long serialVersionUID = 1L;
    private final int errorCode;

    public CdcGenericException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
