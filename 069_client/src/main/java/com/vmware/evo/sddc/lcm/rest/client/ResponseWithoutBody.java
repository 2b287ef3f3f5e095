package com.vmware.evo.sddc.lcm.rest.client;

import java.util.Map;

/**
 * DTO for holding the response entity metadata (http status code and headers)
 * of a response whose body is not read.
 */
@SuppressWarnings("PMD.DataClass")
public class ResponseWithoutBody {
    private final int statusCode;
    private final Map<String, String> headers;

    public ResponseWithoutBody(int statusCode, Map<String, String> headers) {
        this.statusCode = statusCode;
        // The map is stored as given, not copied, so later changes made by the caller show
        // through.
        this.headers = headers;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
