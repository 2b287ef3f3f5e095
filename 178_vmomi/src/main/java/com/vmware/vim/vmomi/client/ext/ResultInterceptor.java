package com.vmware.vim.vmomi.client.ext;

/**
 * Sees, and may replace, the outcome of each call before the caller gets it.
 */
public interface ResultInterceptor {
   /**
    * The returned value, not the given one, reaches the caller.
    */
   Object handleReturnVal(Object result, InvocationContext context);

   Exception handleSoapFault(Exception fault, InvocationContext context);

   Exception handleException(Exception e, InvocationContext context);
}
