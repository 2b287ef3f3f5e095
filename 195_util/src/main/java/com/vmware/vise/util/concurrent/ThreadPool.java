package com.vmware.vise.util.concurrent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ThreadPool logs usage information about threads in it.
 *
 * I.e. for each task executed logs the point in time when it has started and
 * finished each task and  the average thread time when the ThreadPool has been
 * terminated.
 */
final class ThreadPool extends ThreadPoolExecutor {

   private final ThreadLocal<Long> _startTime = new ThreadLocal<Long>();
   private final static Log _logger = LogFactory.getLog(ThreadPool.class);
   private final AtomicLong _numTasks = new AtomicLong();
   private final AtomicLong _totalTime = new AtomicLong();

   /**
    * Default constructor.
    *
    * @param corePoolSize num of threads to keep in the pool, even if they are
    * idle.
    * @param maximumPoolSize the maximum num of threads to allow in the pool.
    * @param keepAliveTime when the num of threads is greater than the core,
    * this is the max time that excess idle threads will wait for new tasks
    * before terminating.
    * @param unit the time unit for the keepAliveTime argument.
    * @param workQueue the queue to use for holding tasks before they are
    * executed. This queue will hold only the Runnable tasks submitted by the
    * execute method.
    */
   public ThreadPool(final int corePoolSize, final int maximumPoolSize,
         final long keepAliveTime, final TimeUnit unit,
         final BlockingQueue<Runnable> workQueue) {
      super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
   }

   /**
    * Alternate constructor.
    *
    * @param corePoolSize num of threads to keep in the pool, even if they are
    * idle.
    * @param maximumPoolSize the maximum num of threads to allow in the pool.
    * @param keepAliveTime when the num of threads is greater than the core,
    * this is the max time that excess idle threads will wait for new tasks
    * before terminating.
    * @param unit the time unit for the keepAliveTime argument.
    * @param workQueue the queue to use for holding tasks before they are
    * executed. This queue will hold only the Runnable tasks submitted by the
    * execute method.
    * @param threadFactory the factory to use when the executor creates a new
    * thread.
    */
   public ThreadPool(final int corePoolSize, final int maximumPoolSize,
            final long keepAliveTime, final TimeUnit unit,
            final BlockingQueue<Runnable> workQueue,
            final ThreadFactory threadFactory) {
      super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue,
            threadFactory);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void beforeExecute(final Thread t, final Runnable r) {
      super.beforeExecute(t, r);
      _logger.info(String.format("Thread [id:%1$s, name:%2$s]: start %3$s",
            t.getId(), t.getName(), r.toString()));
      // The clock starts after the start message is logged, so logging time is not counted in the
      // task time.
      _startTime.set(System.nanoTime());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void afterExecute(final Runnable r, final Throwable t) {
      try {
         long endTime = System.nanoTime();
         // The start time is per worker thread and set in beforeExecute; if beforeExecute threw
         // before setting it, get() yields null and unboxing throws here, which is why
         // super.afterExecute still runs from finally.
         long taskTime = endTime - _startTime.get();
         _numTasks.incrementAndGet();
         // Counters are atomic because afterExecute runs concurrently on every worker thread.
         _totalTime.addAndGet(taskTime);
         Thread thread = Thread.currentThread();
         _logger.info(
               String.format("Thread [id:%1$s, name:%2$s]: end %3$s, time=%4$dns",
               thread.getId(), thread.getName(), r.toString(), taskTime));
      } finally {
         super.afterExecute(r, t);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void terminated() {
      long numTasks = _numTasks.get();
      // Integer division of nanoseconds; with no finished tasks the average is reported as 0
      // instead of dividing by zero. E.g. 3 tasks totalling 10ns give 3ns.
      long averageTime = (numTasks > 0) ? _totalTime.get() / numTasks : 0;
      try {
         _logger.info(String.format("Terminated: avg time=%dns", averageTime));
      } finally {
         // The parent hook runs from finally so a logging failure still completes termination.
         super.terminated();
      }
   }

}
