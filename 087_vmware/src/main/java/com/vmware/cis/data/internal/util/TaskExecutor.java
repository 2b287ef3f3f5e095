package com.vmware.cis.data.internal.util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.apache.commons.lang3.Validate;

/**
 * Runs tasks on an executor and waits for all of them; the calling thread runs the last task
 * itself.
 */
public final class TaskExecutor {

   /**
    * What a failed task does to the whole call.
    */
   public enum ErrorHandlingPolicy {
      /** The first failure ends the call with the task's error; the other tasks are cancelled. */
      STRICT
   }

   private final ExecutorService _executor;
   private final ErrorHandlingPolicy _errorHandlingPolicy;

   public TaskExecutor(ExecutorService executor, ErrorHandlingPolicy errorHandlingPolicy) {
      Validate.notNull(executor, "The executor is required.");
      Validate.notNull(errorHandlingPolicy, "The error handling policy is required.");
      _executor = executor;
      _errorHandlingPolicy = errorHandlingPolicy;
   }

   /**
    * Runs the tasks and returns their results in the order of the tasks.
    */
   public <T> List<T> invokeTasks(List<? extends Callable<T>> tasks) {
      Validate.notNull(tasks, "The tasks are required.");
      List<Future<T>> futures = new ArrayList<>(tasks.size());
      try {
         // All tasks but the last go to the executor; an empty list submits nothing and returns an
         // empty list.
         for (int i = 0; i < tasks.size() - 1; i++) {
            futures.add(_executor.submit(tasks.get(i)));
         }
         List<T> results = new ArrayList<>(tasks.size());
         // The last task runs here alongside the others; if it fails, the call ends without
         // waiting for them.
         T last = tasks.isEmpty() ? null : callInThisThread(tasks.get(tasks.size() - 1));
         // Waiting in submission order keeps results in task order, with the caller's own task
         // last.
         for (Future<T> future : futures) {
            results.add(future.get());
         }
         if (!tasks.isEmpty()) {
            results.add(last);
         }
         return results;
      } catch (InterruptedException e) {
         // The interrupt flag is restored before the wait becomes an unchecked cancellation.
         Thread.currentThread().interrupt();
         throw new CancellationException("Interrupted while waiting for tasks.");
      } catch (ExecutionException e) {
         // The task's own error is thrown: unchecked as is, an Error rethrown, a checked one
         // wrapped.
         throw asRuntime(e.getCause());
      } finally {
         // After success the futures are done and this does nothing; after a failure it interrupts
         // the tasks still running.
         if (_errorHandlingPolicy == ErrorHandlingPolicy.STRICT) {
            for (Future<T> future : futures) {
               future.cancel(true);
            }
         }
      }
   }

   private static <T> T callInThisThread(Callable<T> task) {
      try {
         return task.call();
      } catch (Exception e) {
         throw asRuntime(e);
      }
   }

   private static RuntimeException asRuntime(Throwable error) {
      if (error instanceof RuntimeException) {
         return (RuntimeException) error;
      }
      if (error instanceof Error) {
         throw (Error) error;
      }
      return new RuntimeException(error);
   }
}
