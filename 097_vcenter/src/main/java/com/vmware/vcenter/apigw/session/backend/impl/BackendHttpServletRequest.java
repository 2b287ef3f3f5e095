package com.vmware.vcenter.apigw.session.backend.impl;

import com.google.common.collect.Iterators;
import com.google.common.io.ByteStreams;
import com.vmware.vcenter.apigw.common.ApiGwHttpConstants;
import com.vmware.vcenter.apigw.session.backend.BackendHttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandles;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link BackendHttpRequest} based on a
 * {@link HttpServletRequest}
 */
public class BackendHttpServletRequest implements BackendHttpRequest {

    private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    private static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    /**
     * The original HTTP request - all functionality is based on it.
     */
    @Nonnull
    private final HttpServletRequest _httpServletReq;

    /**
     * The body of the associated HTTP request - it's read lazily by
     * {@link #getRequestBody()}. Once read, it's cached for later re-requests.
     */
    @Nullable
    private volatile byte[] _reqBody;

    /**
     * Creates an instance of {@code BackendHttpServletRequest}
     *
     * @param httpServletReq The HTTP request on which the functionality of this
     *            {@link BackendHttpRequest} is based. May not be {@code null}.
     */
    public BackendHttpServletRequest(@Nonnull HttpServletRequest httpServletReq) {
        this._httpServletReq = Validate.notNull(httpServletReq);
    }

    @Override
    @Nonnull
    public Iterator<String> getHeaderNames() {
        final Enumeration<String> headerNames = _httpServletReq.getHeaderNames();
        // The servlet API lets a container return null here when it refuses header access; it is
        // turned into an empty iterator so callers never check for null.
        if (headerNames == null) {
            // Weird, but it's valid according to spec
            return Collections.emptyIterator();
        } else {
            return Iterators.forEnumeration(headerNames);
        }
    }

    @Override
    @Nonnull
    public Iterator<String> getHeaders(@Nonnull String name) {
        Validate.notNull(name);

        final Enumeration<String> headerEnumeration = _httpServletReq.getHeaders(name);
        // Same rule as for header names: a null enumeration becomes an empty iterator.
        if (headerEnumeration == null) {
            // Weird, but it's valid according to spec
            return Collections.emptyIterator();
        } else {
            return Iterators.forEnumeration(headerEnumeration);
        }
    }

    @Override
    @Nonnull
    public byte[] getRequestBody() throws IOException {
        // The volatile field is read once into a local, so the common path after the first read
        // needs no lock.
        byte[] reqBody = _reqBody;
        if (reqBody == null) {
            // Lazily read and cache the request body (double-checked locking)
            synchronized (this) {
                reqBody = _reqBody;
                if (reqBody == null) {
                    // The stream can be consumed only once, so the bytes must be cached; the lock
                    // makes sure two threads never both read from it.
                    reqBody = _reqBody = read(_httpServletReq.getInputStream(), _httpServletReq.getContentLength());
                }
            }
        }
        return reqBody;
    }

    @Override
    @Nonnull
    public Cookie[] getCookies() {
        final Cookie[] cookies = _httpServletReq.getCookies();
        // Servlet containers return null when there are no cookies; the shared empty array keeps
        // the non-null contract.
        return cookies == null ? ApiGwHttpConstants.EMPTY_COOKIES_ARRAY : cookies;
    }

    @Override
    @Nonnull
    public Optional<String> getMethod() {
        // The servlet request always has a method, so the Optional is always present here, unlike
        // the explicit-data request.
        return Optional.of(_httpServletReq.getMethod());
    }

    /**
     * Reads the specified number of bytes from an input stream
     *
     * @param in The stream from which to read (it is not closed)
     * @param contentLen The declared length of the data to be read. If
     *            negative, the stream is read until its end.
     * @return The read bytes. If the actual size appears to be less than the
     *         declared length, a byte array of the appropriate size is
     *         returned.
     */
    @Nonnull
    private static byte[] read(@Nonnull InputStream in, int contentLen) throws IOException {
        // A declared length of 0 returns the shared empty array without touching the stream.
        if (contentLen == 0) {
            return EMPTY_BYTE_ARRAY;
        } else if (contentLen < 0) {
            // The length is unknown, read the body until EOF
            return ByteStreams.toByteArray(in);
        } else {
            // The buffer grows with the bytes actually received rather than
            // being sized up front from the declared length
            final byte[] reqBody = ByteStreams.toByteArray(ByteStreams.limit(in, contentLen));

            final int readBytes = reqBody.length;
            if (readBytes == contentLen) {
                return reqBody;
            } else {
                // The stream ended before the declared length was reached;
                // log it and return only the bytes that were read
                _logger.warn("Content-Length is {} but could read only {} bytes", contentLen, readBytes);
                // The array from toByteArray already has the exact length that was read, so this
                // copy adds no shortening of its own.
                return Arrays.copyOf(reqBody, readBytes);
            }
        }
    }
}
