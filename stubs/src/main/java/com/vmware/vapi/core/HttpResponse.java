// Stand-in for the API runtime's core: the status and headers of the HTTP response of a call.
package com.vmware.vapi.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class HttpResponse {
    private final int statusCode;
    private final Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public HttpResponse(int statusCode, Map<String, List<String>> headers) {
        this.statusCode = statusCode;
        this.headers.putAll(headers);
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** The values of a header (none: an empty list). */
    public List<String> getHeader(String name) {
        return headers.getOrDefault(name, Collections.emptyList());
    }
}
