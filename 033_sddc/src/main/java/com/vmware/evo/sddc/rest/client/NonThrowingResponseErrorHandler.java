package com.vmware.evo.sddc.rest.client;

import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.ResponseErrorHandler;

/**
 * Treats no response as an error, so that error statuses come back as responses and the caller
 * checks the status code itself.
 */
public class NonThrowingResponseErrorHandler implements ResponseErrorHandler {

    /**
     * Because this always returns false, Spring never calls handleError, so 4xx and 5xx statuses
     * raise no exception here.
     */
    @Override
    public boolean hasError(ClientHttpResponse response) {
        return false;
    }
}
