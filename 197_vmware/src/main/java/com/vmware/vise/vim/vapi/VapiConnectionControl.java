package com.vmware.vise.vim.vapi;

import com.vmware.vapi.bindings.client.RetryPolicy;
import com.vmware.vapi.core.ApiProvider;

/**
 * Controls retries and the {@link ApiProvider} used for VAPI invocations.
 */
public interface VapiConnectionControl {

   /**
    * Intercepts when endpoint is no longer accessible.
    *
    * If implementation wants to retry the invocation, it would need to update
    * the security context.
    *
    * @param exception thrown by the invocation
    * @param loggableContext the retry context of the invocation
    * @param retryCount the number of retries done so far
    *
    * @return <code>true</code> or <code>false</code> depending on whether the
    *         invocation is to be retried.
    */
   boolean retryOnError(RuntimeException exception, RetryPolicy.RetryContext loggableContext, int retryCount);

   /**
    * Returns the {@link ApiProvider} to be used for the invocation.
    *
    * @param complete
    *
    * @return apiProvider processing the invocation
    */
   ApiProvider getApiProvider(ApiProvider complete);
}
