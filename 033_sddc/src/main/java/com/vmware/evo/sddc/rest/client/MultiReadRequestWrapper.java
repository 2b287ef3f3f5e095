/*
 * Wraps a servlet request so its body can be read any number of times. The constructor drains the
 * original input stream into a byte array once, and getInputStream, getReader and getBody each
 * build a fresh view over that array that starts at its first byte. For multipart/form-data
 * requests the parts are parsed before the stream is copied.
 */
package com.vmware.evo.sddc.rest.client;

import jakarta.servlet.ReadListener;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletInputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.StreamUtils;

/**
 * The Servlet request is not capable of reading
 * the request body so many times.  This wrapper
 * extracts the body during creation and stores it as a byte
 * array so that it can be retrieved on subsequent calls.
 */
public class MultiReadRequestWrapper extends HttpServletRequestWrapper {

    /**
     * Assigned once in the constructor and only read afterwards; each stream wraps the array
     * without copying it.
     */
    private byte[] cachedBody;

    public MultiReadRequestWrapper(final HttpServletRequest request) throws IOException, ServletException {
        super(request);
        // this will trigger the parsing
        if (StringUtils.isNotBlank(request.getContentType()) && request.getContentType().startsWith("multipart/form-data")) {
            request.getParts();
        }
        // Try-with-resources closes the original stream once its bytes are copied; later reads
        // never touch it.
        try (InputStream requestInputStream = request.getInputStream()) {
            cachedBody = StreamUtils.copyToByteArray(requestInputStream);
        }
    }

    @Override
    public ServletInputStream getInputStream() throws IOException {
        final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(cachedBody);
        ServletInputStream servletInputStream = new ServletInputStream() {
            @Override
            public boolean isFinished() {
                // Finished once no unread bytes remain; an empty body counts as finished at once.
                return byteArrayInputStream.available() == 0;
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void setReadListener(final ReadListener readListener) {
            }

            @Override
            public int read() {
                return byteArrayInputStream.read();
            }
        };
        return servletInputStream;
    }

    @Override
    public BufferedReader getReader() {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(cachedBody);
        // Always decodes as UTF-8, whatever character encoding the request declares; getBody does
        // the same.
        return new BufferedReader( new InputStreamReader(byteArrayInputStream, StandardCharsets.UTF_8));
    }

    public String getBody() {
        return new String(cachedBody, StandardCharsets.UTF_8);
    }

}
