package com.vmware.vcf.metadata.utils;

/**
 * Lets other packages create MetadataError despite its package-private constructor.
 */
public class MetadataErrorFactory {
    public static MetadataError createError(MetadataErrorCode errorCode) {
        return new MetadataError(errorCode);
    }
}
