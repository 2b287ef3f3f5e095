package com.vmware.vcenter.apigw.handler;

import java.io.IOException;
import java.io.InputStream;

/**
 * Abstract representation of an HTTP request that can be consumed by
 * an ApiGwRequestHandler.
 *
 * @see ApiGwRequestHandler
 */
public interface ApiGwRequest {
    /**
     * Unique operation id that identifies the request in vCenter logs,
     * or an empty String to disable op id for the request.
     *
     * @return Operation id or empty String.
     */
    String getOpId();

    /**
     * Id of the vCenter node that the request shall be sent to,
     * or an empty String if the node selection shall be based
     * on load balancing.
     *
     * @return Node id or empty String.
     */
    String getNodeId();

    /**
     * Name of the requested resource collection,
     * e.g. 'vim.VirtualMachine'.
     *
     * @return Name of resource collection.
     */
    String getResourceCollection();

    /**
     * Id of the requested resource,
     * or an empty String if all resources within the collection are requested.
     *
     * @return Resource id or empty String.
     */
    String getResourceId();

    /**
     * HTTP request method,
     * e.g. "GET".
     *
     * @return HTTP request method.
     */
    String getMethod();

    /**
     * Query string of the request,
     * or null.
     * The String should be in "percent-encoded" (or "URL-encoded") format,
     * i.e. '&lt;name_1&gt;=&lt;value_1&gt;&amp;&lt;name_2&gt;=&lt;value_2&gt;...'
     * where both names and values are percent-encoded.
     * The leading '?' separator shall not be included in the String.
     *
     * @return Query String or null.
     */
    String getQueryString();

    /**
     * Content-Type of the request,
     * or null if no content provided in the request.
     *
     * @return Content-Type or null.
     */
    String getContentType();

    /**
     * Retrieve the value of the specified header key, or null.
     */
    String getHeader(String headerName);

    /**
     * Mandatory input stream from which the request content is read.
     * The returned InputStream must never be null.
     *
     * @return Input stream from which the request content is read.
     * @throws IOException
     */
    InputStream getInputStream() throws IOException;
}
