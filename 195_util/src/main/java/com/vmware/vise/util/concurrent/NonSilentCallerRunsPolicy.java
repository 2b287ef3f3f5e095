package com.vmware.vise.util.concurrent;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * It runs the specified task in the calling thread, unless the
 * executor has been shut down, in which case
 * IllegalStateException is thrown.
 */

public class NonSilentCallerRunsPolicy implements RejectedExecutionHandler {
   @Override
   public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
      // After shutdown, running the task in the caller would break the shutdown, so it fails
      // loudly instead of dropping it silently.
      if (executor.isShutdown()) {
         throw new IllegalStateException("Thread pool " + ExecutorUtil.getPoolName(executor) + 
                                         " is shut down and the Runnable " + runnable + " won't be executed");
      }
      // Runs the task synchronously on the submitting thread, which slows down the caller.
      runnable.run();
   }
}
