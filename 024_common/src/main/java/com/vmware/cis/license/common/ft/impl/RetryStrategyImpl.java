package com.vmware.cis.license.common.ft.impl;

/**
 * Retry decision for failed remote operations: a failed attempt is retried while fewer than the
 * maximum number of retries have been made and the subclass finds a retry appropriate for the
 * failure and the operation.
 */
public abstract class RetryStrategyImpl {

   private final int _maxRetryAttempts;

   protected RetryStrategyImpl(int maxRetryAttempts) {
      // Zero is allowed and means a failure is never retried.
      if (maxRetryAttempts < 0) {
         throw new IllegalArgumentException("maxRetryAttempts must not be negative: " + maxRetryAttempts);
      }
      _maxRetryAttempts = maxRetryAttempts;
   }

   /**
    * @param exception the failure of the attempt
    * @param operationName the name of the failed operation
    * @param invocationAttempt the number of the attempt that failed, from 1
    * @return whether the operation is to be sent again
    */
   public boolean shouldRetry(Exception exception, String operationName, int invocationAttempt) {
      // Example: a maximum of 2 allows retries after attempts 1 and 2, so at most 3 sends. Past
      // the limit isRetryAppropriate is not called.
      return invocationAttempt <= _maxRetryAttempts && isRetryAppropriate(exception, operationName);
   }

   /** Whether the failure of the operation is one that a retry may overcome. */
   public abstract boolean isRetryAppropriate(Exception exception, String operationName);
}
