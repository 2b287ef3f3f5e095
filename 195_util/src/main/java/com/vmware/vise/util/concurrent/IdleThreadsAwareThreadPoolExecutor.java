package com.vmware.vise.util.concurrent;

import com.google.common.base.Preconditions;

import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is an extended version of {@link ThreadPoolExecutor} so that when the pool/the queue
 * is full, if there IS an idle thread in the pool then one more attempt to submit the task will be made - the queue will be blocked
 * for a certain timeout in the hope that the idle thread will pull a task out of the queue and the blocked taskSubmission is OK.
 * If there is NO idle thread and no space in the queue, the task will be rejected (which is the same behavior as the default {@link ThreadPoolExecutor})
 */
public class IdleThreadsAwareThreadPoolExecutor extends ThreadPoolExecutor {
   /**
    * This interface is a callback that you can add using {@link #addTaskResubmissionListener(TaskResubmissionListener)}
    */
   public static interface TaskResubmissionListener {
      /**
       * Called once per resubmission attempt, before the blocking offer; an exception thrown here
       * is logged and does not stop the attempt.
       */
      void beforeTaskResubmission(Runnable command);
      
      /**
       * Called after the offer even when it failed; ex is null on success, otherwise the exception
       * that execute() will throw.
       */
      void afterTaskResubmission(Runnable command, RuntimeException ex);
   }

   
   private static final Log _logger = LogFactory.getLog(IdleThreadsAwareThreadPoolExecutor.class);
   
   private final String _poolName;
   private final long _submissionTimeoutIfThereAreIdleThreads;
   private final TimeUnit _submissionUnitIfThereAreIdleThreads;
   /**
    * Copy-on-write so execute() can iterate listeners while others are being added; duplicates are
    * ignored, being a set.
    */
   private final Set<TaskResubmissionListener> _listeners = new CopyOnWriteArraySet<TaskResubmissionListener>();
   
   public IdleThreadsAwareThreadPoolExecutor(String poolName, 
                                             int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                             int queueCapacity,
                                             ThreadFactory threadFactory,
                                             long submissionTimeoutIfThereAreIdleThreads, TimeUnit submissionUnitIfThereAreIdleThreads) {
      // The queue is bounded by queueCapacity, which is what lets the pool reject tasks and
      // trigger the idle-thread retry.
      this(poolName, 
           corePoolSize, maximumPoolSize, keepAliveTime, unit, 
           new LinkedBlockingQueue<Runnable>(queueCapacity), 
           threadFactory, 
           submissionTimeoutIfThereAreIdleThreads, submissionUnitIfThereAreIdleThreads);
   }
   
   public IdleThreadsAwareThreadPoolExecutor(String poolName, 
                                             int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                             TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                             ThreadFactory threadFactory,
                                             long submissionTimeoutIfThereAreIdleThreads, TimeUnit submissionUnitIfThereAreIdleThreads) {
      super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
      Validate.notBlank(poolName, "The poolName shouldn't be null or empty");
      _poolName = poolName;
      // A zero or negative timeout would make the retry offer return at once, so it is refused
      // here.
      if (submissionTimeoutIfThereAreIdleThreads <= 0) {
         throw new IllegalArgumentException("submissionTimeoutIfThereAreIdleThreads should be greater than zero");
      }
      if (submissionUnitIfThereAreIdleThreads == null) {
         throw new IllegalArgumentException("submissionUnitIfThereAreIdleThreads shouldn't be null");
      }
      _submissionTimeoutIfThereAreIdleThreads = submissionTimeoutIfThereAreIdleThreads;
      _submissionUnitIfThereAreIdleThreads = submissionUnitIfThereAreIdleThreads;
   }
   
   @Override
   public void execute(Runnable command) {
      try {
         super.execute(command);
      } catch (RejectedExecutionException ex) {
         // These counts are a snapshot taken after the rejection; threads may change state right
         // after, so the decision is a best effort.
         final int numBusyThreads = getActiveCount();
         final int numThreadsInPool = getPoolSize();
         // Example: poolSize 8 with activeCount 6 gives 2 idle threads, which is enough to try the
         // blocking offer.
         final int numIdleThreads = numThreadsInPool - numBusyThreads;
         final BlockingQueue<Runnable> queue = super.getQueue();
         final int remainingQueueCapacity = queue.remainingCapacity();
         // A shut-down pool and the case of both a full queue and no idle thread are rejected
         // outright; otherwise queue space or any idle thread allows the retry.
         final boolean noQueueSpaceAndNoIdleThreads =
               numIdleThreads <= 0 && remainingQueueCapacity == 0;
         
         if (isShutdown() || noQueueSpaceAndNoIdleThreads) {
            //shut down, or no idle threads in the pool at the moment of overflow => reject the task
            throw new RejectedExecutionException(ex.getMessage(), ex);
         }

         if (_logger.isDebugEnabled()) {
            final int queueSize = queue.size();
            final int corePoolSize = getCorePoolSize();
            final int maxPoolSize = getMaximumPoolSize();
            _logger.debug(
                  "Thread pool '" +
                  _poolName + 
                  "' has rejected a task even though there were idle threads in the pool at the time when the task was submitted. " +
                  "For a short time, we will be trying to submit the task hoping that the idle threads will pull tasks out of the queue and will free up some space for our task. " + 
                  "*Current* pool statistics: queueSize=" + queueSize + 
                  ", numThreadsInPool=" + numThreadsInPool + 
                  ", numBusyThreads=" + numBusyThreads + 
                  ", numIdleThreads=" + numIdleThreads +
                  ", corePoolSize=" + corePoolSize +
                  ", maxPoolSize=" + maxPoolSize);
         }
         
         // Listeners run on the caller's thread before it blocks in the offer.
         for (TaskResubmissionListener listener : _listeners) {
            try {
               listener.beforeTaskResubmission(command);
            } catch (Exception e) {
               _logger.error(listener + " crashed", e);
            }
         }
         RuntimeException exceptionFromOffer = null;
         try {
            //There are idle threads in the pool at the time of overflow => there is a hope 
            //that one of the idle threads will pick up the task out of the queue and we can put our task?
            final boolean success = 
                  queue.offer(
                        command, 
                        _submissionTimeoutIfThereAreIdleThreads, 
                        _submissionUnitIfThereAreIdleThreads);
            // A timed-out offer is reported as a rejection that wraps the original one, so callers
            // see the same exception type.
            if (!success) {
               exceptionFromOffer = new RejectedExecutionException(ex.getMessage(), ex);
            }
         } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see the interrupt after it
            // receives the rejection.
            Thread.currentThread().interrupt();
            exceptionFromOffer = new RejectedExecutionException(ex.getMessage(), ex);
         } catch (RuntimeException offerEx) {
            exceptionFromOffer = offerEx;
         } finally {
            // Runs in finally so every listener that got before... also gets after..., whatever
            // the outcome.
            for (TaskResubmissionListener listener : _listeners) {
               try {
                  listener.afterTaskResubmission(command, exceptionFromOffer);
               } catch (Exception e) {
                  _logger.error(listener + " crashed", e);
               }
            }
         }
         
         //If it failed to put the task to the queue, then throw an exception
         if (exceptionFromOffer != null) {
            // Thrown only after the listeners have been told, so they always see the final outcome
            // first.
            throw exceptionFromOffer;
         }
      }
   }
   
   /**
    * <code>listener</code> will be notified in {@link #execute(Runnable)} when the pool is full, 
    * but there are still idle threads in the pool at the moment when the task is submitted and
    * the class is waiting for a way to submit the task (see details in {@link IdleThreadsAwareThreadPoolExecutor} header).
    * If {@link #execute(Runnable)} is called and the {@link RejectedExecutionException} is thrown without this listener 
    * being notified, then this {@link RejectedExecutionException} is thrown before the class was waiting for the way to submit the task.
    * <p>{@link TaskResubmissionListener#beforeTaskResubmission(Runnable)} is invoked before the blocking submission 
    * and {@link TaskResubmissionListener#afterTaskResubmission(Runnable, RuntimeException)} is invoked after it
    * </p>
    */
   public boolean addTaskResubmissionListener(TaskResubmissionListener listener) {
      // A null listener would fail later inside execute(), so it is refused here.
      Preconditions.checkNotNull(listener);
      return _listeners.add(listener);
   }
}
