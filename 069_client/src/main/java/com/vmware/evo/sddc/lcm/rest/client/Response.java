package com.vmware.evo.sddc.lcm.rest.client;

import java.util.Map;

/**
 * DTO for holding the response entity metadata (http status code and headers)
 * along with the body
 */
@SuppressWarnings("PMD.DataClass")
public class Response<T> {
    private final int statusCode;
    private final T response;
    private final Map<String, String> headers;

    /**
     * Headers are stored as given, so later changes to the map are visible through getHeaders.
     */
    public Response(int statusCode, T response, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.response = response;
        this.headers = headers;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public T getResponse() {
        return response;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

}
