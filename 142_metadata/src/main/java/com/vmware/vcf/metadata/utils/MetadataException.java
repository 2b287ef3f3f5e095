package com.vmware.vcf.metadata.utils;

import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

/**
 * Runtime exception carrying a MetadataErrorCode. Every constructor ends in one of three super
 * constructors, each given major code 500. The deprecated ones also take a localized message.
 */
public class MetadataException extends LocalizableRuntimeException {
    private static final long serialVersionUID = 1L;
    private static final int MAJOR_CODE = 500;

    public MetadataException(MetadataErrorCode errorCode) {
        this(errorCode, (Throwable)null);
    }
    public MetadataException(MetadataErrorCode errorCode, Throwable cause) {
        // The cast routes to the varargs constructor with no internal message, so cause becomes
        // the only element of internalArgsAndCause.
        this(errorCode, (String)null, cause);
    }
    public MetadataException(MetadataErrorCode errorCode, String internalMessage,
            Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
    public MetadataError getError() {
        // Builds a fresh MetadataError on each call; the cast holds because every constructor
        // passes super a MetadataErrorCode.
        return MetadataErrorFactory.createError((MetadataErrorCode) getErrorCode());
    }
    public MetadataException(Throwable cause, MetadataError error) {
        this(error.getErrorCode(), cause);
    }
    public MetadataException(MetadataError error) {
        this(error.getErrorCode(), (Throwable)null);
    }
    @Deprecated
    public MetadataException(String localizedMessage, MetadataError error) {
        this(localizedMessage, null, error);
    }
    @Deprecated
    public MetadataException(String localizedMessage, Throwable cause, MetadataError error) {
        // Example: "Load failed" with a cause whose localized message is "timeout" yields "Load
        // failed. Reason: timeout". Without a cause it stays "Load failed", and the null check
        // avoids dereferencing the missing cause.
        this(error.getErrorCode(), cause, localizedMessage, cause == null ? localizedMessage : localizedMessage + ". Reason: " + cause.getLocalizedMessage());
    }
    @Deprecated
    public MetadataException(String localizedMessage, MetadataErrorCode errorCode) {
        // Casting null to Object[] passes no internal arguments, rather than an array holding one
        // null.
        this(localizedMessage, errorCode, null, (Object[]) null);
    }
    @Deprecated
    public MetadataException(MetadataErrorCode errorCode, Throwable cause, String internalMessage, String localizedMessage) {
        super(MAJOR_CODE, errorCode, null, cause, internalMessage, localizedMessage);
    }
    @Deprecated
    public MetadataException(String localizedMessage, MetadataErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
        super(MAJOR_CODE, localizedMessage, errorCode, internalMessage, internalArgsAndCause);
    }
}
