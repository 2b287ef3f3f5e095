package com.vmware.vim.vmomi.client.http;

import com.vmware.vim.vmomi.client.ext.InvocationContext;

/**
 * Interface for providing a token to be used as bearer in the HTTP "Authorization" header for a
 * request invocation.
 */
public interface BearerTokenProvider {

   /**
    * Returns the bearer token to use provided an invocation context or {@code null} if the provider
    * is not able to resolve a bearer token for the current context.
    *
    * @param invocationCtx {@link InvocationContext} instance
    * @return a bearer token to use or {@code null}.
    */
   String getToken(InvocationContext invocationCtx);
}
