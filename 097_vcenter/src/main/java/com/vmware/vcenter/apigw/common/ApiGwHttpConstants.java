package com.vmware.vcenter.apigw.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.Cookie;

/**
 * HTTP values the gateway uses when it forwards requests and answers.
 */
public final class ApiGwHttpConstants {

    /** No cookies. */
    public static final Cookie[] EMPTY_COOKIES_ARRAY = new Cookie[0];

    /**
     * Headers of a backend's answer that are not copied to the client's answer (lower case): the
     * connection-level ones of HTTP/1.1 and the length, which the container sets.
     */
    public static final Set<String> NOCOPY_HEADERS = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
            "connection", "keep-alive", "proxy-authenticate", "proxy-authorization", "te", "trailer",
            "transfer-encoding", "upgrade", "content-length")));

    private ApiGwHttpConstants() {
    }
}
