package com.vmware.licensecheck;

/**
 * Failure to read or use a licence file, with a numeric code.
 */
public class DLFException extends Exception {

    /**
     * Numeric code kept next to the message, for callers to tell failures apart.
     */
    private final int code;

    public DLFException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
