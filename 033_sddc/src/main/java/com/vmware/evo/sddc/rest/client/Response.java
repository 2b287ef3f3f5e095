/*
 * Holds, in final fields, a numeric HTTP status, a deserialized body of type T and one value per
 * header name.
 */
package com.vmware.evo.sddc.rest.client;

import java.util.Map;

public class Response<T> {

    private final int statusCode;
    private final T response;
    private final Map<String, String> headers;

    public Response(int statusCode, T response, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.response = response;
        this.headers = headers;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public T getResponse() {
        return response;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
