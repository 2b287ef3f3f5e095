package com.vmware.vim.vmomi.client.ext;

import java.util.concurrent.CompletionStage;

/**
 * Decides, possibly later, whether a failed call is sent again.
 */
public interface AsyncRequestRetryCallback {
   /**
    * Completing the stage with true sends the call again.
    */
   CompletionStage<Boolean> retry(Exception e, InvocationContext context, int attempt);
}
