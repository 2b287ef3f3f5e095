/*
 * Runs batches of Callable tasks on a thread pool owned by each instance, with a shared timeout.
 * It turns pool saturation and timeouts into DataServiceException. The pool is sized from Config
 * and uses AbortPolicy, so a full pool rejects a task instead of queuing it or running it on the
 * caller. shutdown must be called once the executor is no longer needed, because the pool belongs
 * to this instance.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.internal.DataServiceException;
import com.vmware.vise.data.query.util.Config;
import com.vmware.vise.util.concurrent.ExecutorUtil;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.Validate;

/**
 * Executes tasks through the Data Service thread pool, with a timeout.
 */
final class ProfiledTaskExecutor {

   private static final String DS_THREAD_POOL_NAME = "data-service-pool";

   private final ExecutorService _executor =
      DataServiceThreadPoolFactory.newCachedThreadPool(
         DS_THREAD_POOL_NAME,
         Config.THREAD_POOL_CORE_SIZE,
         Config.THREAD_POOL_MAXIMUM_SIZE,
         new ThreadPoolExecutor.AbortPolicy());

   /**
    * The timeout is given in milliseconds and applies to one executeTasks call.
    */
   private final long _timeoutInMillis;

   ProfiledTaskExecutor(long timeoutInMillis) {
      _timeoutInMillis = timeoutInMillis;
   }

   <T> List<ExecutorUtil.TaskResult<T>> executeTasks(List<Callable<T>> tasks)
         throws InterruptedException {

      Validate.notNull(tasks);

      try {
         /* execute the tasks and collect their results in a list */

         final boolean terminateTasksOnException = true;
         // The three flags are passed by name to ExecutorUtil, which decides how failures,
         // timeouts and rejections of single tasks are handled.
         final boolean rethrowExceptions = true;
         final boolean ignoreRejectedExecutions = false;

         return ExecutorUtil.executeTasks(
               tasks,
               _executor,
               _timeoutInMillis,
               TimeUnit.MILLISECONDS,
               terminateTasksOnException,
               rethrowExceptions,
               ignoreRejectedExecutions);
      } catch (RejectedExecutionException e) {
         final String msg =
               "The Data Service thread pool '" +
               DS_THREAD_POOL_NAME + "' rejected a task.";
         // The rejection is surfaced as a DataServiceException that names the pool, keeping the
         // original exception as its cause.
         throw new DataServiceException(msg, e);
      } catch (TimeoutException e) {
         // The localized message gets the timeout in whole seconds.
         final String msg =
               String.format(Utils.getLocalizedString("error.dataServiceTimeout"),
                        getTaskTimeoutInSecs());
         throw new DataServiceException(msg, e);
      }
   }

   long getTaskTimeoutInSecs() {
      // Integer division truncates, so for example 1500 ms reports as 1 second and anything under
      // 1000 ms as 0.
      return _timeoutInMillis / 1000L;
   }

   void shutdown() {
      // The pool stops accepting new tasks, while tasks already submitted may still finish.
      _executor.shutdown();
   }

}
