package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.util.Config;
import com.vmware.vise.util.concurrent.ThreadPoolManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates the thread pools used by the Data Service.
 */
public final class DataServiceThreadPoolFactory {

   /**
    * Class logger.
    */
   private static final Logger _logger = LoggerFactory.getLogger(DataServiceThreadPoolFactory.class);

   /**
    * Idle threads older than this period will be removed from the thread pool.
    */
   private static final long KEEP_ALIVE_TIME_SECONDS = 60L;

   /**
    * Creates a new thread pool based on a {@link ThreadPoolExecutor} that:
    * <ul>
    * <li> Re-implements the {@link ExecutorService} interface, providing
    * consolidated logging for Data Service</li>
    * <li> Propagates the MDC (Mapped Diagnostic Context) of the submitting
    * thread to the thread that executes a task</li>
    * <li> Logs any exceptions that occur when executing a particular task</li>
    * <li> Logs changes in the thread pool size</li>
    * </ul>
    * The underlying {@code ThreadPoolExecutor} is registered with
    * {@link ThreadPoolManager}.
    * 
    * @param threadPoolName arbitrary name for the thread pool. For example,
    * "adapterThreadPool". Must be not {@code empty}
    * @param corePoolSize at a minimum this is the number of threads in the
    * thread pool. Must be non-negative
    * @param maxPoolSize at a maximum this is the number of threads in the
    * thread pool. Must be greater than zero
    * @param rejectedExecutionHandler handler for thread execution rejections.
    * Cannot be {@code null}.
    * <p>
    * The returned {@link ExecutorService} is a decorator around a
    * {@link ThreadPoolExecutor}.
    * @return a {@link ExecutorService}
    */
   public static ExecutorService newCachedThreadPool(String threadPoolName, int corePoolSize,
         int maxPoolSize, RejectedExecutionHandler rejectedExecutionHandler) {

      // maxPoolSize must also be at least corePoolSize; otherwise the ThreadPoolExecutor
      // constructor throws IllegalArgumentException.
      Validate.notEmpty(threadPoolName);
      Validate.isTrue(corePoolSize >= 0);
      Validate.isTrue(maxPoolSize > 0);
      Validate.notNull(rejectedExecutionHandler);

      final ThreadFactory threadFactory = new DefaultThreadFactory(threadPoolName);

      // With a SynchronousQueue nothing is buffered: a task either goes to an idle thread or
      // starts a new one up to maxPoolSize. Beyond that, rejectedExecutionHandler decides what
      // happens. Threads above corePoolSize end after 60 idle seconds.
      final ThreadPoolExecutor service = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
            KEEP_ALIVE_TIME_SECONDS, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
            threadFactory, rejectedExecutionHandler);

      // register with thread pool manager

      ThreadPoolManager.getInstance().register(service);

      // Comes from shared configuration, so every pool made here uses the same logging threshold.
      final int loggableSizeChange = Config.THREAD_POOL_LOGGABLE_SIZE_CHANGE;
      _logger.info(
            "Created cached thread pool '{}' with core size {} and max size {}."
                  + " Will log if pool size changes with more than {} threads",
            threadPoolName, corePoolSize, maxPoolSize, loggableSizeChange);

      // wrap each thread pool in a composite object

      final ExecutorService compositeService =
            new DataServiceThreadPoolDecorator(service, threadPoolName, loggableSizeChange);

      // Callers get only the decorator; tasks must go through it to pick up MDC propagation and
      // failure logging.
      return compositeService;
   }

   /**
    * Used to create new threads in the thread pool.
    */
   private static final class DefaultThreadFactory implements ThreadFactory {

      private final AtomicInteger createdThreadCount = new AtomicInteger();
      private final String _threadPoolName;

      DefaultThreadFactory(String threadPoolName) {
         assert StringUtils.isNotEmpty(threadPoolName);
         this._threadPoolName = threadPoolName;
      }

      /**
       * Creates the new thread.
       */
      @Override
      public Thread newThread(Runnable runnable) {
         // Numbering starts at 1 and never reuses a number, so a pool named "adapterThreadPool"
         // creates "adapterThreadPool-1", "adapterThreadPool-2", and so on.
         final String threadName = this._threadPoolName + "-" + createdThreadCount.incrementAndGet();
         return new Thread(runnable, threadName);
      }

   }

}
