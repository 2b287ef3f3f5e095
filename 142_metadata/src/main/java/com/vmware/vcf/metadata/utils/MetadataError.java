package com.vmware.vcf.metadata.utils;

/**
 * Wraps one error code; the package-private constructor limits creation to this package.
 */
public class MetadataError {
    public final MetadataErrorCode errorCode;

    MetadataError(MetadataErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public MetadataErrorCode getErrorCode() {
        return errorCode;
    }
}
