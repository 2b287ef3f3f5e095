package com.vmware.vcenter.apigw.session.backend;

import java.io.IOException;
import java.util.Iterator;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.http.Cookie;

/**
 * HTTP request view handed to back-end session and authentication code.
 */
public interface BackendHttpRequest {

    @Nonnull
    Iterator<String> getHeaderNames();

    @Nonnull
    Iterator<String> getHeaders(@Nonnull String name);

    /**
     *
     * @return first request header with given name or {@code null} when it does not exist.
     */
    @Nullable
    default String getFirstHeader(@Nonnull String name) {
        // Returns null, not an empty value, when the header is absent, so callers must check
        // before use.
        Iterator<String> headers = getHeaders(name);
        if(headers.hasNext()) {
            return headers.next();
        }
        return null;
    }

    /**
     *
     * @return full message body
     * @throws IOException typically when problem occurred with current the input stream
     */
    @Nonnull
    byte[] getRequestBody() throws IOException;

    @Nonnull
    Cookie[] getCookies();

    @Nonnull
    Optional<String> getMethod();
}
