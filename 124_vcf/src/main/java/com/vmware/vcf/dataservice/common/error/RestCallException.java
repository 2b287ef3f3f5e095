/*
 * Unchecked exception for an unsuccessful REST response: the endpoint, status code and text are
 * formatted into the message, and the status code is also kept readable on its own.
 */
package com.vmware.vcf.dataservice.common.error;

import java.net.URI;

import lombok.Getter;

/*
 * Custom Exception to be thrown when Rest call failed
 */
public final class RestCallException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    @Getter
    private final int statusCode;

    public RestCallException(URI restEndpoint, int statusCode, String message) {
        super(String.format("Response from '%s' wasn't successful with statusCode '%s': %s",
            restEndpoint, statusCode, message));
        this.statusCode = statusCode;
    }
}
