package com.vmware.vcenter.apigw.handler;

import java.io.IOException;

/**
 * Interface for processing API-GW requests.
 * Implementations can use a variety of technologies and patterns
 * to implement the request handling.
 */
public interface ApiGwRequestHandler {
    /**
     * Process the specified request and produce response content.
     * <p>
     * Note: It is the responsibility of implementations to catch
     * any RuntimeException that occurs during the request processing
     * and respond with a properly serialized OData error in the
     * ApiGwResponse.
     *
     * @param request Representation of the HTTP request, must not be null.
     * @param response Representation of the HTTP response, must not be null.
     * @throws IOException
     */
    void handleRequest(ApiGwRequest request, ApiGwResponse response) throws IOException;
}
