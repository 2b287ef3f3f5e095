package com.vmware.cloud.foundation.rest.shared.domainmanager.runtime;

import java.util.List;
import java.util.Map;

/**
 * Error of a call to the domain manager API: the HTTP status (0 when no answer came), the answer's
 * headers and body.
 */
public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int code;

    private final Map<String, List<String>> responseHeaders;

    private final String responseBody;

    /**
     * Wraps a failure that produced no usable answer, such as an I/O error or a parse error. The
     * code is 0, and headers and body are null.
     */
    public ApiException(Throwable cause) {
        super(cause);
        this.code = 0;
        this.responseHeaders = null;
        this.responseBody = null;
    }

    /**
     * Built for a non-2xx answer, carrying its status, headers and body text. The body may be
     * null.
     */
    public ApiException(String message, int code, Map<String, List<String>> responseHeaders, String responseBody) {
        super(message);
        this.code = code;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }

    public int getCode() {
        return code;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
