// Stand-in for the generated REST client runtime of the platform's common services API: an answer
// with its HTTP status.
package com.vmware.cloud.foundation.rest.commonsvcs.runtime;

public class ApiResponse<T> {

    private final int statusCode;

    private final T data;

    public ApiResponse(int statusCode, T data) {
        this.statusCode = statusCode;
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public T getData() {
        return data;
    }
}
