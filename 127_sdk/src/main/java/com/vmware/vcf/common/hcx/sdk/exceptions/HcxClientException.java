/*
 * Carries an HCX error status next to the HTTP status and message of a Spring client error, so
 * code catching HttpClientErrorException can still read the HCX-specific status.
 */
package com.vmware.vcf.common.hcx.sdk.exceptions;

import org.springframework.http.HttpStatusCode;
import org.springframework.web.client.HttpClientErrorException;

public class HcxClientException extends HttpClientErrorException {

    private static final long serialVersionUID = 1L;

    private final HcxErrorStatus hcxErrorStatus;

    public HcxClientException(
            HttpStatusCode statusCode,
            HcxErrorStatus hcxErrorStatusCode,
            String message) {
        super(statusCode, message);
        // The status is stored as given, and null is not rejected.
        this.hcxErrorStatus = hcxErrorStatusCode;
    }

    public HcxErrorStatus getErrorStatus() {
        return this.hcxErrorStatus;
    }

}
