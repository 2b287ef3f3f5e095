package com.vmware.vcf.dataservice.common.error;

/*
 * An exception which indicates that a data source was not found.
 */
public final class MissingDataSourceException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * The message is passed through unchanged; there is no cause constructor, so any root error
     * must be logged separately.
     */
    public MissingDataSourceException(String message) {
        super(message);
    }

}
