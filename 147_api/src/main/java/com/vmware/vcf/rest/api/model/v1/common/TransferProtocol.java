/*
 * Holds two transfer protocol names and their joined list.
 */
package com.vmware.vcf.rest.api.model.v1.common;

/**
 * Transfer Protocol constants
 */
@ApiConstant
public final class TransferProtocol {

    private TransferProtocol() {
        throw new AssertionError();
    }

    public static final String HTTP = "HTTP";

    public static final String HTTPS = "HTTPS";

    /**
     * Evaluates to "HTTP, HTTPS".
     */
    public static final String ALL_CONSTANTS = HTTP + ", " + HTTPS;
}
