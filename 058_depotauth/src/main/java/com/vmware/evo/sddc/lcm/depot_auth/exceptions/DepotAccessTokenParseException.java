/*
 * Signals a token server reply whose body is not parseable JSON; the four-argument constructor
 * builds its message from the HTTP status code, the headers and the raw body text.
 */
package com.vmware.evo.sddc.lcm.depot_auth.exceptions;

import java.util.Collection;

public class DepotAccessTokenParseException extends DepotAccessTokenException {
    private static final long serialVersionUID = 1L;

    public DepotAccessTokenParseException(int statusCode, Collection<String> headers, String body, Throwable cause) {
        super(String.format("Unparsable JSON response from Broadcom oAuth authorization server. HTTP Status code: %d; Headers: %s, Body: %s", statusCode, headers.toString(), body), cause);
    }
    public DepotAccessTokenParseException(final String message, final Throwable e) {
        super(message, e);
    }
}
