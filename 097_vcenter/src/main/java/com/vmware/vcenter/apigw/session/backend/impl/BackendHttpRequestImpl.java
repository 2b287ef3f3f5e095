package com.vmware.vcenter.apigw.session.backend.impl;

import com.google.common.collect.Multimap;
import com.vmware.vcenter.apigw.common.ApiGwHttpConstants;
import com.vmware.vcenter.apigw.session.backend.BackendHttpRequest;

import java.io.IOException;
import java.util.Iterator;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.http.Cookie;

import org.apache.commons.lang3.Validate;

/**
 * Default implementation of {@link BackendHttpRequest} - its
 * functionality is based on the data provided explicitly to the
 * constructor.
 */
public class BackendHttpRequestImpl implements BackendHttpRequest {
    /** Java HTTP headers */
    @Nonnull
    private final Multimap<String, String> _headers;

    /** Java HTTP request body */
    @Nonnull
    private final byte[] _reqBody;

    /** Cookies. Not null. */
    @Nonnull
    private final Cookie[] _cookies;

    /** The HTTP method used to send the request */
    @Nonnull
    private final Optional<String> _method;

    /**
     * Creates an instance of {@code BackendHttpRequestImpl} without method
     *
     * @param headers The java HTTP headers (not {@code null})
     * @param cookies An array with cookies (may be {@code null})
     * @param reqBody The java HTTP request body (not {@code null})
     */
    public BackendHttpRequestImpl(@Nonnull Multimap<String, String> headers, @Nullable Cookie[] cookies,
            @Nonnull byte[] reqBody) {
        this(headers, cookies, reqBody, Optional.empty());
    }

    /**
     * Creates an instance of {@code BackendHttpRequestImpl}
     *
     * @param headers The java HTTP headers (not {@code null})
     * @param cookies An array with cookies (may be {@code null})
     * @param reqBody The java HTTP request body (not {@code null})
     * @param method The HTTP method used to send the request
     */
    public BackendHttpRequestImpl(@Nonnull Multimap<String, String> headers, @Nullable Cookie[] cookies,
            @Nonnull byte[] reqBody, @Nonnull Optional<String> method) {
        _headers = Validate.notNull(headers);
        // Null cookies are replaced by a shared empty array, so getCookies never returns null.
        _cookies = cookies != null ? cookies : ApiGwHttpConstants.EMPTY_COOKIES_ARRAY;
        _reqBody = Validate.notNull(reqBody);
        // The Optional itself is not null-checked, unlike the headers and body.
        _method = method;
    }

    @Override
    @Nonnull
    public Iterator<String> getHeaderNames() {
        return _headers.keySet().iterator();
    }

    @Override
    @Nonnull
    public Iterator<String> getHeaders(@Nonnull String name) {
        // For an absent header the multimap returns an empty collection, so the iterator is never
        // null.
        return _headers.get(name).iterator();
    }

    @Override
    @Nonnull
    public byte[] getRequestBody() throws IOException {
        // The stored array is returned directly, so a caller that writes to it changes the body
        // seen by later callers.
        return _reqBody;
    }

    @Override
    @Nonnull
    public Cookie[] getCookies() {
        return _cookies;
    }

    @Override
    @Nonnull
    public Optional<String> getMethod() {
        return _method;
    }
}
