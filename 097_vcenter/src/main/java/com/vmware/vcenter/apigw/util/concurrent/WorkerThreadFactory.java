package com.vmware.vcenter.apigw.util.concurrent;

import java.lang.invoke.MethodHandles;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Thread factory for worker threads
 *
 */
public class WorkerThreadFactory implements ThreadFactory {

   private final AtomicLong _counter;
   private final String _threadNamePrefix;

   /**
    * Constructs a new instance
    *
    * @param threadNamePrefix thread name prefix
    */
   public WorkerThreadFactory(@Nonnull String threadNamePrefix) {
      super();
      _counter = new AtomicLong(0L);
      // A blank prefix would yield unhelpful names such as "-1".
      Validate.isTrue(StringUtils.isNotBlank(threadNamePrefix));
      _threadNamePrefix = threadNamePrefix;
   }

   @Override
   public Thread newThread(Runnable r) {
      // Names are prefix plus a counter starting at 1, e.g. "worker-1", "worker-2".
      final Thread thread = new Thread(r, _threadNamePrefix + '-' + _counter.incrementAndGet());
      // Without this handler, exceptions escaping a worker thread would reach only the default
      // handler instead of the log.
      thread.setUncaughtExceptionHandler(DiagnosticUncaughtExceptionHandler.INSTANCE);
      return thread;
   }

   /**
    *
    * @return thread name prefix
    */
   public String getPoolName() {
      return _threadNamePrefix;
   }

   /**
    * An {@link java.lang.Thread.UncaughtExceptionHandler} that logs all unhandled exceptions with
    * {@link org.slf4j.Logger#error(String, Object, Object) error} level.
    *
    */
   private static class DiagnosticUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
      private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

      private static final DiagnosticUncaughtExceptionHandler INSTANCE = new DiagnosticUncaughtExceptionHandler();

      /**
       * Logs all uncaught exceptions
       */
      @Override
      public void uncaughtException(Thread t, Throwable e) {
         _logger.error("Uncaught exception in worker thread '{}'", t.getName(), e);
      }

   }
}
