/*
 * Adapts the inherited retry strategy to the VMOMI client's retry callback. Each failed invocation
 * is reduced to its method name and attempt number and passed to the inherited shouldRetry.
 * isRetryAppropriate refuses retries for IllegalStateException and for the logout operation.
 */
package com.vmware.cis.license.client.vmomi;

import com.vmware.cis.license.common.ft.impl.RetryStrategyImpl;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;

/**
 * Represents an implementation of the {@link RequestRetryCallback}
 */
public abstract class RequestRetryCallbackImpl extends RetryStrategyImpl
      implements RequestRetryCallback {
   public RequestRetryCallbackImpl() {
      // Without an argument, the limit is two retry attempts.
      this(DEFAULT_MAX_RETRY_ATTEMPTS);
   }

   public RequestRetryCallbackImpl(int maxRetryAttempts) {
      super(maxRetryAttempts);
   }

   @Override
   public boolean retry(Exception exception, InvocationContext context,
         int invocationAttempt) {
      // Retrieve the method name
      MethodName methodName = context.getMethod().getMethodName();

      // Only the bare method name is passed on, so methods sharing a name get the same retry
      // decision.
      return shouldRetry(exception, methodName.getName(), invocationAttempt);
   }

   @Override
   public boolean isRetryAppropriate(Exception exception, String operationName) {
      // IllegalStateException is checked first, so it blocks retries for every operation,
      // including logout.
      if (exception instanceof IllegalStateException) {
         return false;
      } else if (LOGOUT_OPERATION_NAME.equals(operationName)) {
         // No retries for logout
         return false;
      }
      return true;
   }

   /**
    * The match is exact and case-sensitive, so only the name "logout" is excluded.
    */
   private static final String LOGOUT_OPERATION_NAME = "logout";

   private static final int DEFAULT_MAX_RETRY_ATTEMPTS = 2;
}
