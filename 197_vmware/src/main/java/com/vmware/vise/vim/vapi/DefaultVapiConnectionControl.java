/*
 * Decides whether a failed vAPI call is retried and which provider is used: a retry is allowed
 * only below the attempt limit and only for authentication or transport-protocol errors, and the
 * given provider is handed back unchanged.
 */
package com.vmware.vise.vim.vapi;

import com.vmware.vapi.bindings.client.RetryPolicy;
import com.vmware.vapi.client.exception.TransportProtocolException;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.std.errors.Unauthenticated;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is default implementation of VapiConnectionControl, where
 * It only retries once to reinvoke the operation
 * It does not use an alternate apiProvider
 */
public class DefaultVapiConnectionControl implements VapiConnectionControl {
   private static final Log _logger = LogFactory.getLog(DefaultVapiConnectionControl.class);
   private static final int OPERATION_MAX_RETRIES = 1; 

   @Override
   public boolean retryOnError(RuntimeException ex, RetryPolicy.RetryContext ctx,
         int invocationAttempt) {
      // With a limit of 1, an attempt number of 0 may still retry, while 1 or higher logs the
      // service and operation and stops.
      if (invocationAttempt >= OPERATION_MAX_RETRIES) { 
         _logger.error("Maximum number of attempts reached while trying to call " + ctx.getServiceId() + "."
               + ctx.getOperationId()); 
         return false; 
      } 
      return (ex instanceof Unauthenticated
            || ex instanceof TransportProtocolException);
   }

   @Override
   public ApiProvider getApiProvider(ApiProvider originalProvider) {
      return originalProvider;
   }

}
