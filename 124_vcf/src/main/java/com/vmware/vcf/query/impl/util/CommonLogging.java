package com.vmware.vcf.query.impl.util;

import org.slf4j.Logger;

/**
 * A collection of often applied logging patterns that are used in the query
 * service.
 */
public final class CommonLogging {   

    /**
     * Logs the outgoing request at debug level; the request's string form is only built when debug
     * is enabled.
     */
    public static void logRequestToEndpoint(Logger log, String endpoint, Object request) {
        log.debug("Sends the following request to '{}': {}", endpoint, request);
    }

    /**
     * Prints the full response only at trace level, since responses can be large; at debug only
     * the endpoint is named.
     */
    public static void logResponseFromEndpoint(Logger log, String endpoint, Object response) {
        if (log.isTraceEnabled()) {
            log.trace("Received the following response from '{}': {}", endpoint, response);
        } else {
            log.debug("Received a response from '{}'", endpoint);
        }
    }
}
