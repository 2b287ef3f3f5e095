package com.vmware.vim.vmomi.client.ext;

import com.vmware.vim.vmomi.core.RequestContext;

/**
 * Gives the request context to send with a call, or null to send the stub's own.
 */
public interface RequestContextProvider {
   /**
    * Asked for each invocation, so the context may differ per call.
    */
   RequestContext getRequestContext(InvocationContext invocationContext);
}
