package com.vmware.vim.vmomi.client.ext;

/**
 * Called before each call is sent and after its outcome is known.
 */
public interface InvocationInterceptor {
   /**
    * Runs before the request is sent.
    */
   void beginInvocation(InvocationContext invocationContext);

   /**
    * Runs once the outcome of the call is known.
    */
   void completeInvocation(InvocationContext invocationContext, boolean hasSoapFault);
}
