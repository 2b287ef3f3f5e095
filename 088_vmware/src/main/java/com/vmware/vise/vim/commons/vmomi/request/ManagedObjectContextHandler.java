package com.vmware.vise.vim.commons.vmomi.request;

import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;

/**
 * Adds what one concern needs (operation id, session, ...) to the request context of a call on a
 * managed object, before the call goes out.
 */
public interface ManagedObjectContextHandler {
   /**
    * Writes into ctx; invCtx describes the call being made.
    */
   void handle(RequestContextImpl ctx, InvocationContext invCtx);
}
