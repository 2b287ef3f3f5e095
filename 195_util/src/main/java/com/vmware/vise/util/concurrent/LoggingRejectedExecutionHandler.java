package com.vmware.vise.util.concurrent;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This handler wraps around a regular {@link RejectedExecutionHandler},
 * but also logs a message 
 * when the tasks of the thread pool are rejected from the executor.
 */
public final class LoggingRejectedExecutionHandler implements RejectedExecutionHandler {
   private static final Log _logger = LogFactory.getLog(LoggingRejectedExecutionHandler.class); 
   /**
    * Counts over the handler's whole life and is shared by every pool that uses it; it never
    * resets.
    */
   private final AtomicLong _rejectedTaskCounter = new AtomicLong(0);
   private final RejectedExecutionHandler _handler;
   private final String _poolName;
   
   /**
    * Creates a logging rejected execution handler wrapping the specified one
    * @param handler the regular handler for a rejected task
    * @param poolName the name of the executor
    */
   public LoggingRejectedExecutionHandler(RejectedExecutionHandler handler, String poolName) {
      Validate.notNull(handler);
      Validate.notNull(poolName);
      _handler = handler;
      _poolName = poolName;
   }

   @Override
   public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
      final long rejectionCount = _rejectedTaskCounter.incrementAndGet();
      // Logs before delegating, so the rejection is logged even when the wrapped handler throws.
      _logger.warn("Rejected task from pool: " + _poolName + " rejection count: " + rejectionCount);
      _handler.rejectedExecution(r, executor);
   }
}
