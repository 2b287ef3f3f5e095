// Stand-in for the API runtime's REST client: adds the authentication of a call to its HTTP request.
package com.vmware.vapi.internal.protocol.client.rest.authn;

import com.vmware.vapi.core.ExecutionContext.SecurityContext;

import java.util.Map;

public interface AuthenticationAppender {
    /** Adds the headers that authenticate a request made with the given security context (may be null). */
    void appendAuthenticationHeaders(SecurityContext securityContext, Map<String, String> headers);
}
