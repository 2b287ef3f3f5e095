/*
 * Unchecked wrapper, so NSX API failures propagate without throws clauses.
 */
package com.vmware.vcf.common.nsxt.sdk.client.exception;

public class NsxApiException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public NsxApiException(Throwable t) {
        super(t);
    }

}
