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
     * Headers that are not copied from one hop to the next, between client, gateway and backend (lower case):
     * the connection-level ones of HTTP/1.1, the length and host, which the sender sets, and the front-end
     * session id, which the backend's own session replaces.
     */
    public static final Set<String> NOCOPY_HEADERS = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
            "connection", "keep-alive", "proxy-authenticate", "proxy-authorization", "te", "trailer",
            "transfer-encoding", "upgrade", "content-length", "host", "vmware-api-session-id")));

    /**
     * Constants only, so no instances. NOCOPY_HEADERS holds lower-case names and the HashSet
     * lookup is case sensitive, so header names are lower-cased before they are checked.
     */
    private ApiGwHttpConstants() {
    }
}
