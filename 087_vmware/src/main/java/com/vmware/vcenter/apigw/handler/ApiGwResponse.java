package com.vmware.vcenter.apigw.handler;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Abstract representation of an HTTP server response that can be
 * produced by an ApiGwRequestHandler.
 *
 * @see ApiGwRequestHandler
 */
public interface ApiGwResponse {
    /**
     * Unique operation id that identifies the request in vCenter logs.
     *
     * @return Operation id.
     */
    String getOpId();

    /**
     * Set the HTTP status code of the response,
     * e.g. 200 or 404.
     *
     * @param value HTTP status code.
     */
    void setStatus(int value);

    /**
     * If the request has successfully produced response content
     * to be consumed by the client, it must set this header
     * to the content type of the response.
     * Note that it is enough to call this method only once,
     * any consecutive calls (e.g. in case of an exception during
     * response stream production) may be ignored by implementations.
     * <p>
     * If the request does NOT produce any response content (e.g. in case of an
     * empty result set), then this method must not be called.
     *
     * @param value Content-Type header for the response.
     */
    void setContentType(String value);

    /**
     * Adds the specified header to the response.
     * If a header with name already exists, the implementation may choose
     * to replace the existing header, or to retain multiple headers
     * with the same name.
     *
     * @param name Header name.
     * @param value Header value.
     */
    void setHeader(String name, String value);

    /**
     * Mandatory output stream to which the request handler writes response content
     * if the request produces any.
     * The returned OutputStream must never be null.
     *
     * @return Output stream to which response content shall be written.
     * @throws IOException
     */
    OutputStream getOutputStream() throws IOException;
}
