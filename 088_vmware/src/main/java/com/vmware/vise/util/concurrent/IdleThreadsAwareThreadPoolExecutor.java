package com.vmware.vise.util.concurrent;

import com.google.common.base.Preconditions;
import com.vmware.vise.util.StringUtil;

import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The ThreadPool treat the case when a thread-Pool already has idle threads,
 * but accepting a new task to the queue has a rejection (queue is full).
 *
 * Example:
 * There are threads: active: 3, current: 4, core: 1, max: 4, queue: 1000
 * Queue becomes full and the new task is rejected.
 *
 * ThreadPoolExecutor have the desired behavior only "when at least corePoolSize threads are running", or
 * "when the queue is full", " when a thread is created", so it can't handle this properly.
 * This class will have the desired behavior: When a task is rejected, just retry to add the task to the queue again
 * for at most X milliseconds
 */
public class IdleThreadsAwareThreadPoolExecutor extends ThreadPoolExecutor {

   private static final Log _logger = LogFactory.getLog(IdleThreadsAwareThreadPoolExecutor.class);
   private final String _poolName;
   private final long _submissionTimeoutIfThereAreIdleThreads;
   private final TimeUnit _submissionUnitIfThereAreIdleThreads;
   private final Set<TaskResubmissionListener> _listeners = new CopyOnWriteArraySet<TaskResubmissionListener>();

   /**
    * Creates new thread pool - same as parent, but with additional params:
    *
    * @param poolName The name of the thread pool (mandatory)
    * @param corePoolSize the number of threads to keep in the pool
    * @param maximumPoolSize the maximum number of threads in the pool
    * @param keepAliveTime the time that excess idle threads wait for new tasks before terminating
    * @param unit the time unit of keepAliveTime
    * @param capacity capacity of the task queue
    * @param threadFactory should not be null
    * @param submissionTimeoutIfThereAreIdleThreads If at the time when a task is submitted, there are idle threads -
       in such case, we will wait up to X milliseconds (or other time unit passed with the next param), and try
       to submit the task to the queue again.
    * @param submissionUnitIfThereAreIdleThreads The unit of time to apply to submissionTimeoutIfThereAreIdleThreads
    */
   public IdleThreadsAwareThreadPoolExecutor(String poolName, int corePoolSize, int maximumPoolSize, long keepAliveTime,
      TimeUnit unit, int capacity, ThreadFactory threadFactory, long submissionTimeoutIfThereAreIdleThreads,
      TimeUnit submissionUnitIfThereAreIdleThreads) {
      this(poolName, corePoolSize, maximumPoolSize, keepAliveTime, unit, new LinkedBlockingQueue<Runnable>(capacity),
         threadFactory, submissionTimeoutIfThereAreIdleThreads, submissionUnitIfThereAreIdleThreads);
   }

   /**
    * Creates new thread pool - same as parent, but with additional params:
    *
    * @param poolName The name of the thread pool (mandatory)
    * @param corePoolSize the number of threads to keep in the pool
    * @param maximumPoolSize the maximum number of threads in the pool
    * @param keepAliveTime the time that excess idle threads wait for new tasks before terminating
    * @param unit the time unit of keepAliveTime
    * @param workQueue the queue holding the tasks before they are executed
    * @param threadFactory should not be null
    * @param submissionTimeoutIfThereAreIdleThreads If at the time when a task is submitted, there are idle threads -
       in such case, we will wait up to X milliseconds (or other time unit passed with the next param), and try
       to submit the task to the queue again.
    * @param submissionUnitIfThereAreIdleThreads The unit of time to apply to submissionTimeoutIfThereAreIdleThreads
    */
   public IdleThreadsAwareThreadPoolExecutor(String poolName, int corePoolSize, int maximumPoolSize,
         long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue,
         ThreadFactory threadFactory, long submissionTimeoutIfThereAreIdleThreads,
         TimeUnit submissionUnitIfThereAreIdleThreads) {
      super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);

      if (StringUtil.isNullOrEmpty(poolName)) {
         throw new IllegalArgumentException("The poolName shouldn't be null or empty");
      }
      this._poolName = poolName;

      if (submissionTimeoutIfThereAreIdleThreads <= 0) {
         throw new IllegalArgumentException("submissionTimeoutIfThereAreIdleThreads should be greater than zero");
      }
      if (submissionUnitIfThereAreIdleThreads == null) {
         throw new IllegalArgumentException("submissionUnitIfThereAreIdleThreads shouldn't be null");
      }
      this._submissionTimeoutIfThereAreIdleThreads = submissionTimeoutIfThereAreIdleThreads;
      this._submissionUnitIfThereAreIdleThreads = submissionUnitIfThereAreIdleThreads;
   }

   @Override
   public void execute(Runnable command) {
      // If there are idle threads, but the task submission is rejected - retry submission

      try {
         super.execute(command);
      } catch (RejectedExecutionException ex) {
         int numActiveThreads = this.getActiveCount();
         int numThreadsInPool = this.getPoolSize();
         int numIdleThreads = numThreadsInPool - numActiveThreads;
         BlockingQueue<Runnable> queue = super.getQueue();
         int queueFreeSpace = queue.remainingCapacity(); // returns Integer.MAX_VALUE if there are no restrictions
         // Retrying only pays off if an idle thread can drain the queue or the queue has room;
         // when neither holds, or the pool is shut down, the rejection is rethrown at once.
         if (isShutdown() || (numIdleThreads <= 0 && queueFreeSpace == 0)) {
            // Shut down, or no idle threads and no free space in the queue: there is no point in retrying
            throw new RejectedExecutionException(ex.getMessage(), ex);
         }

         if (_logger.isDebugEnabled()) {
            int queueSize = queue.size();
            int corePoolSize = this.getCorePoolSize();
            int maxPoolSize = this.getMaximumPoolSize();
            _logger.debug("Thread pool '" + _poolName + "' has rejected a task even though there were idle threads in" +
               " the pool at the time when the task was submitted. " +
               "For a short time, we will be trying to submit the task hoping that the idle " +
               "threads will pull tasks out of the queue and will free up some space for our task. " +
               "*Current* pool statistics: queueSize=" + queueSize  + ", " +
               "numThreadsInPool=" + numThreadsInPool  + ", " +
               "numBusyThreads=" + numActiveThreads  + ", " +
               "numIdleThreads=" + numIdleThreads  + ", " +
               "corePoolSize=" + corePoolSize + ", " +
               "maxPoolSize=" + maxPoolSize);
         }

         RuntimeException exceptionWhenRetrying = null;

         // Listener failures are logged and ignored so they never change whether the task is
         // accepted.
         for (TaskResubmissionListener listener : _listeners) {
            try {
               listener.beforeTaskResubmission(command);
            } catch (Exception e) {
               _logger.error(listener + " crashed", e);
            }
         }

         try {
            // The task goes straight into the queue, bypassing super.execute, so no new worker is
            // started for it; it relies on idle or existing threads to take it.
            if (!queue.offer(
               command, _submissionTimeoutIfThereAreIdleThreads, _submissionUnitIfThereAreIdleThreads)) {
               exceptionWhenRetrying = new RejectedExecutionException(ex.getMessage(), ex);
            }
         } catch (InterruptedException ie) {
            // Preserve the semantics when a thread is interrupted - we set its status to "interrupted"
            Thread.currentThread().interrupt(); // Set the interrupted flag on the thread!

            // Will rethrow the "RejectedExecutionException", by wrapping the current exception, and in this case
            // also marking the current thread's status, as it has been interrupted.
            exceptionWhenRetrying = new RejectedExecutionException(ex.getMessage(), ex);
         } catch (RuntimeException re) {
            // "offer(e, timeout, unit)" may throw a RuntimeException (e.g. NullPointerException for a null
            // command) - propagate it up the call-stack.
            exceptionWhenRetrying = re;
         } finally {
            // Listeners are told about every retry outcome, with null meaning success, even when
            // the offer threw.
            for (TaskResubmissionListener listener : _listeners) {
               try {
                  listener.afterTaskResubmission(command, exceptionWhenRetrying);
               } catch (Exception e) {
                  _logger.error(listener + " crashed", e);
               }
            }
         }

         if (exceptionWhenRetrying != null) {
            // Submission failed - propagate the exception:
            throw exceptionWhenRetrying;
         }
      }
   }

   /**
    * Notify all registered task resubmission listeners before and after a task is retried.
    * This listener is invoked only for tasks that are re-submitted.
    * The listeners shouldn't perform any lengthy operations.
    *
    * @param listener should not be null
    * @return true iff the listener was not already registered
    */
   public boolean addTaskResubmissionListener(
      TaskResubmissionListener listener) {
      Preconditions.checkNotNull(listener);
      return _listeners.add(listener);
   }

   /**
    * @param listener never null
    * @return true iff the listener was already registered
    */
   public boolean removeTaskResubmissionListener(
      TaskResubmissionListener listener) {
      Preconditions.checkNotNull(listener);
      return _listeners.remove(listener);
   }
}
