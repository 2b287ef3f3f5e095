// Stand-in for the API runtime's security package: checks the security context of a call and tells who
// the caller is.
package com.vmware.vapi.security;

import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;

import java.util.List;

public interface AuthenticationHandler {

    /** Who the caller is: user and groups. */
    abstract class AuthenticationResult {
        public abstract PrincipalId getUser();

        public abstract List<PrincipalId> getGroups();

        /** A security context to use for the rest of the call instead of the caller's, or null. */
        public ExecutionContext.SecurityContext getSecurityContext() {
            return null;
        }
    }

    /**
     * Completes the handle with the result, with null when the context does not authenticate the caller,
     * or with an error.
     */
    void authenticate(ExecutionContext.SecurityContext ctx, AsyncHandle<AuthenticationResult> asyncHandle);

    /** The scheme ids of the security contexts this handler reads. */
    List<String> supportedAuthenticationSchemes();
}
