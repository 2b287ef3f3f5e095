package com.vmware.vim.vmomi.client.ext;

/**
 * Decides whether a failed call is sent again.
 */
public interface RequestRetryCallback {
   /**
    * @param attempt the number of the attempt that failed, from 1
    */
   boolean retry(Exception e, InvocationContext context, int attempt);
}
