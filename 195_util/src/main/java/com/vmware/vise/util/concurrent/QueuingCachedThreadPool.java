package com.vmware.vise.util.concurrent;

import com.google.common.util.concurrent.SettableFuture;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.internal.Config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation similar in spirit to
 * <code>java.util.concurrent.ThreadPoolExecutor</code> with corePoolSize=0,
 * maximumPoolSize=Integer.MAX_VALUE, and a configurable keep-alive timeout.
 * Differences between this implementation and the JDK's are that:
 * <ul>
 * <li>only a limited number of threads are allowed to be active at any one
 * time</li>
 * <li>excess tasks are queued rather than rejected and will execute when a
 * worker thread becomes available</li>
 * <li>a task has a timeout specified at the task's creation time, and a task
 * that isn't started by a worker before the timeout expires is handled
 * according to the task expiration policy</li>
 * </ul>
 */
public class QueuingCachedThreadPool implements DiagnosticExecutorService {

   public enum TaskExpirationPolicy {
      CALLER_RUNS,
      CANCEL,
   }

   private static final Log _logger = LogFactory.getLog(QueuingCachedThreadPool.class);

   /**
    * Stats are printed every time this many tasks are submitted. Used only if
    * logging is enabled.
    */
   private static final int STATS_INTERVAL = 500;

   /**
    * Executor running the QueueProcessor workers.
    */
   private final ThreadPoolExecutor _executor;
   private final ExecutionManager _executionManager;

   /**
    * Tasks are processed in the order of submission. This acts as generator for
    * the group number associated with the execution of a particular task.
    */
   private final AtomicLong _taskGroupIdGenerator = new AtomicLong(0L);

   /**
    * This is an internal knob that allows us to turn logging of additional
    * diagnostics on and off.
    */
   private volatile boolean _isLoggingOfAdditionalDiagnosticsEnabled = false;

   /**
    * This is how long a task may wait before being promoted from the worker queue
    * and started on a worker thread. Diagnostics are logged if a task waits
    * longer.
    *
    * NOTE: There are three values that govern when we log additional information:
    * the above time parameter, and two more values that specify minimum time
    * between log reports.
    */
   private final long _queueWaitTimeThresholdNanos;

   /**
    * Additional diagnostics are appended only to every n-th log entry about an
    * expired task, so that the logs are not overwhelmed when many tasks time out.
    */
   private final int _expiredTaskStepSizeForLoggingAdditionalDiagnostics;

   /**
    * This is how frequently we see a task waiting a long time to be promoted to
    * run in a work thread, and consequently, how frequently a log entry is
    * created for the same reason.
    */
   private final int _delayedTaskStepSizeForLoggingAdditionalDiagnostics;

   /**
    * This represents the minimum interval that we report somebody has waited too
    * long to be promoted from worker queue to run in a work thread, and the
    * minimum interval that we report that a task timed out. A negative value
    * disables the additional diagnostics.
    * <p>
    * This value should be small enough that we don't underreport information about pool
    * condition, yet large enough that it will not flood the log.
    */
   private final long _minNanosApartForLoggingAdditionalDiagnostics;

   private final AtomicLong _tasksSubmitted = new AtomicLong(0L);
   private final AtomicLong _tasksRunByWorkPool = new AtomicLong(0L);
   private final AtomicLong _tasksRunByCaller = new AtomicLong(0L);
   private final AtomicLong _tasksExpired = new AtomicLong(0L);
   private final AtomicLong _taskWaitTimeInMicroSecs = new AtomicLong(0L);
   private final AtomicInteger _workerThreadCounter = new AtomicInteger(0);
   private final AtomicInteger _largestObservedQueueSize = new AtomicInteger(0);
   private final AtomicInteger _largestNumberOfWorkerThreads = new AtomicInteger(0);

   /**
    * Tracks how many tasks waited too long to be promoted from the worker queue
    * to run in a work thread. This counter is used in determining when we should
    * log a detailed thread pool report -- we don't want to flood our log otherwise.
    */
   private final AtomicLong _longWaitCounter = new AtomicLong(0L);

   /**
    * This is a time when we last reported (as a warning) that some task has
    * either waited too long to be promoted to run on a work thread, or that it
    * has timed out. We don't want to flood the log about lagging tasks, so we
    * keep track of when such last log entry occurred. If not too long ago, we'll
    * suppress repeated reporting.
    */
   private final AtomicLong _nanoTimeOfLatestLoggingOfDelayedTasks = new AtomicLong(0L);

   private final long _taskExpirationNanos;
   private final TaskExpirationPolicy _taskExpirationPolicy;
   private final String _poolName;
   private final String _label;
   private final boolean _loggingEnabled;

   /** Create a cached queueing thread pool. */
   public QueuingCachedThreadPool(int numThreads, ThreadFactory threadFactory, long taskExpirationTime,
         TimeUnit taskExpirationTimeUnit, long threadExpirationTime, TimeUnit threadExpirationTimeUnit,
         TaskExpirationPolicy taskExpirationPolicy, boolean loggingEnabled) {
      this(numThreads, threadFactory, taskExpirationTime, taskExpirationTimeUnit, threadExpirationTime,
            threadExpirationTimeUnit, taskExpirationPolicy, loggingEnabled,
            null /* configuration service, which may be null */,
            ConcurrencyUtil.TASK_WAIT_TIME_THRESHOLD_IN_NANOS /* hard-coded time-out for tasks waiting to be run */,
            TimeUnit.NANOSECONDS /* units of the hard-coded time-out */,
            -1 /* step size for logging expired tasks */,
            -1 /* step size for logging delayed tasks */,
            -1 /* minimum interval to log an expired tasks */,
            TimeUnit.MILLISECONDS /* units of the minimum interval */);
   }

   public QueuingCachedThreadPool(int numThreads, ThreadFactory threadFactory, long taskExpirationTime,
         TimeUnit taskExpirationTimeUnit, long threadExpirationTime, TimeUnit threadExpirationTimeUnit,
         TaskExpirationPolicy taskExpirationPolicy, boolean loggingEnabled,
         @Nullable ConfigurationService configurationService,
         long queueWaitTimeThreshold,
         TimeUnit unitForQueueWaitTimeThreshold,
         int expiredTaskStepSizeForLoggingAdditionalDiagnostics,
         int delayedTaskStepSizeForLoggingAdditionalDiagnostics,
         long minTimeForLoggingAdditionalDiagnostics,
         TimeUnit unitForMinTimeForLoggingAdditionalDiagnostics) {
      Validate.notNull(threadFactory);
      _executionManager = new ExecutionManager(numThreads);

      // A negative task expiry means tasks never expire.
      if(taskExpirationTime >= 0) {
         _taskExpirationNanos = TimeUnit.NANOSECONDS.convert(taskExpirationTime, taskExpirationTimeUnit);
      } else {
         _taskExpirationNanos = Long.MAX_VALUE;
      }

      /**
       * The executor has 0 core threads and a maximum of Integer.MAX_VALUE threads because tasks are queued by the
       * ExecutionManager; the underlying queue must not queue at all.
       *
       * The underlying queue must be a synchronous one!
       */
      _executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, threadExpirationTime, threadExpirationTimeUnit,
            new SynchronousQueue<Runnable>(), threadFactory);

      final String poolName;
      final String label;
      if (threadFactory instanceof WorkerThreadFactory) {
         poolName = ((WorkerThreadFactory) threadFactory).getPoolName();
         label = threadFactory.toString();
      } else {
         poolName = threadFactory.toString();
         label = poolName;
      }
      _poolName = poolName;
      _label = label;

      _taskExpirationPolicy = taskExpirationPolicy;

      /*
       * Tickle the executor with an empty task.
       */
      _executor.execute(ExecutorUtil.EMPTY_RUNNABLE);
      _loggingEnabled = loggingEnabled;

      if (configurationService != null) {
         doUseConfigurationService(configurationService);
      }

      /**
       * NOTE: The following are threshold and step sizes for the logging of additional diagnostics, as discussed in the
       * javadoc of the corresponding fields.
       */
      _queueWaitTimeThresholdNanos = unitForQueueWaitTimeThreshold.toNanos(queueWaitTimeThreshold);
      _expiredTaskStepSizeForLoggingAdditionalDiagnostics = expiredTaskStepSizeForLoggingAdditionalDiagnostics;
      _delayedTaskStepSizeForLoggingAdditionalDiagnostics = delayedTaskStepSizeForLoggingAdditionalDiagnostics;
      _minNanosApartForLoggingAdditionalDiagnostics = unitForMinTimeForLoggingAdditionalDiagnostics
            .toNanos(minTimeForLoggingAdditionalDiagnostics);
   }

   public void useConfigurationService(ConfigurationService configurationService) {
      doUseConfigurationService(configurationService);
   }

   private void doUseConfigurationService(ConfigurationService configurationService) {
      // Without a configuration service, additional diagnostics default to on.
      _isLoggingOfAdditionalDiagnosticsEnabled = configurationService != null
            ? PropertyUtil.getBooleanProperty(configurationService, "threadPool.additionalDiagnostics.enabled",
                  true)
            : true;
   }

   public void setLoggingOfAdditionalDiagnostics(boolean enabled) {
      _isLoggingOfAdditionalDiagnosticsEnabled = enabled;
   }

   @Override
   public void shutdown() {
      _executor.shutdown();
   }

   @Override
   public List<Runnable> shutdownNow() {
      List<Runnable> runnables = new ArrayList<Runnable>();
      runnables.addAll(_executor.shutdownNow());
      // Queued ExpiringTasks are returned unstarted, and their waiters are not signalled.
      _executionManager.drainQueue(runnables);
      return runnables;
   }

   @Override
   public boolean isShutdown() {
      return _executor.isShutdown();
   }

   @Override
   public boolean isTerminated() {
      return _executor.isTerminated();
   }

   @Override
   public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      Validate.notNull(unit);
      return _executor.awaitTermination(timeout, unit);
   }

   @Override
   public void execute(Runnable command) {
      // retrieve this the first thing.
      long submissionTime = System.nanoTime();

      // check if I'm shutdown,
      // then if I'm shutdown, we'll claim a rejected exection exception
      if (_executor.isShutdown()) {
         throw new RejectedExecutionException("Pool is shut down.");
      }

      long groupId = _taskGroupIdGenerator.incrementAndGet();
      innerSubmit(command, null /* result */,
            String.valueOf(groupId), groupId, submissionTime);
   }

   @Override
   public <T> Future<T> submit(final Callable<T> task) {
      // retrieve this the first thing.
      long submissionTime = System.nanoTime();

      // check if I'm shutdown,
      // then if I'm shutdown, we'll claim a rejected exection exception
      if (_executor.isShutdown()) {
         throw new RejectedExecutionException("Pool is shut down.");
      }

      long groupId = _taskGroupIdGenerator.incrementAndGet();

      return innerSubmit(task,
            String.valueOf(groupId), groupId, submissionTime);
   }

   @Override
   public <T> Future<T> submit(Runnable task, final T result) {
      // retrieve this the first thing.
      long submissionTime = System.nanoTime();

      // check if I'm shutdown,
      // then if I'm shutdown, we'll claim a rejected exection exception
      if (_executor.isShutdown()) {
         throw new RejectedExecutionException("Pool is shut down.");
      }

      long groupId = _taskGroupIdGenerator.incrementAndGet();

      return innerSubmit(task, result,
            String.valueOf(groupId), groupId, submissionTime);
   }

   @Override
   public Future<Void> submit(Runnable task) {
      // retrieve this the first thing.
      long submissionTime = System.nanoTime();

      // check if I'm shutdown,
      // then if I'm shutdown, we'll claim a rejected exection exception
      if (_executor.isShutdown()) {
         throw new RejectedExecutionException("Pool is shut down.");
      }

      long groupId = _taskGroupIdGenerator.incrementAndGet();

      Future<Void> result = innerSubmit(task, null /* returned value */,
            String.valueOf(groupId), groupId, submissionTime);
      return result;
   }

   @Override
   public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
      // retrieve this the first thing.
      long submissionTime = System.nanoTime();

      // check if I'm shutdown,
      // then if I'm shutdown, we'll claim a rejected exection exception
      if (_executor.isShutdown()) {
         throw new RejectedExecutionException("Pool is shut down.");
      }

      Long groupId = _taskGroupIdGenerator.incrementAndGet();

      List<Future<T>> results = new ArrayList<Future<T>>(tasks.size());

      int counter = 1;
      for (Callable<T> callable : tasks) {
         Future<T> future = innerSubmit(callable,
               getTaskLabel(groupId, counter), groupId, submissionTime);
         counter++;
         results.add(future);
      }

      /**
       * This method's javadoc insinuates that the returned future may report
       * completed or non-completed, rather vaguely defining completed. So we'll
       * wait for the futures to complete, one way or another.
       */

      try {
         for (Future<T> future : results) {
            /**
             * We'll await for the computation (or at least wait for it) in a
             * manner that ignores any potential exceptions thrown. Only an
             * InterruptedException will exit this loop.
             */
            try {
               // Anything other than interruption is ignored, and the loop just moves on to the
               // next future. Expired tasks under CALLER_RUNS run here, on the calling thread.
               if (!future.isDone()) {
                  future.get();
               }
            } catch (InterruptedException ie) {
               /**
                * Calling thread has been signaled to stop, exit immediately. I
                * ignore any other causes of exceptions, continuing to wait for
                * the task computation to complete even if it threw something.
                */
               throw ie;
            } catch (Exception ignore) {
               continue;
            }
         }
      } finally {
         /** Cancel any futures that we know are still hanging around. */
         for (Future<T> future : results) {
            if (!future.isDone()) {
               future.cancel(true);
            }
         }
      }

      return results;
   }

   @Override
   public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
         throws InterruptedException {
      // retrieve this the first thing.
      long submissionTime = System.nanoTime();

      // check if I'm shutdown,
      // then if I'm shutdown, we'll claim a rejected exection exception
      if (_executor.isShutdown()) {
         throw new RejectedExecutionException("Pool is shut down.");
      }

      // The deadline is measured from submission, so the time spent submitting the batch counts
      // against the timeout.
      long expirationTime = submissionTime + TimeUnit.NANOSECONDS.convert(timeout, unit);

      Long groupId = _taskGroupIdGenerator.incrementAndGet();

      List<Future<T>> results = new ArrayList<Future<T>>(tasks.size());

      int counter = 1;
      for (Callable<T> callable : tasks) {
         Future<T> future = innerSubmit(callable,
               getTaskLabel(groupId, counter), groupId, submissionTime);
         counter++;
         results.add(future);
      }

      /**
       * This method's javadoc insinuates that the returned future may report
       * completed or non-completed, rather vaguely defining completed. So we'll
       * wait for the futures to complete, one way or another.
       */
      try {
         for (Future<T> future : results) {
            /**
             * We'll await for the computation (or at least wait for it) in a
             * manner that ignores any potential exceptions thrown. Only an
             * InterruptedException or a time-out will exit this loop.
             */
            long remainingTime = expirationTime - System.nanoTime();

            try {
               if (!future.isDone()) {
                  future.get(remainingTime, TimeUnit.NANOSECONDS);
               }
               // note TimeoutException and CancellationException don't descend
               // from InterruptedException.
            } catch (TimeoutException te) {
               // bail
               break;
            } catch (InterruptedException ie) {
               /**
                * Calling thread has been signaled to stop. The tasks that
                * haven't completed are cancelled in the finally block.
                */
               throw ie;
            } catch (Exception ignore) {
               // ignore all other types of exceptions
               continue;
            }
         }
      } finally {
         /** Cancel any futures that we know are still hanging around. */
         for (Future<T> future : results) {
            if (!future.isDone()) {
               future.cancel(true);
            }
         }
      }

      return results;
   }

   @Override
   public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
      long submissionTime = System.nanoTime();

      T result = null;

      try {
         result = doInvokeAny(tasks, null /* expirationTime */, submissionTime);
      } catch (TimeoutException cannotHappen) {
         // timeouts cannot happen in this context
         throw new IllegalStateException(cannotHappen);
      }

      return result;
   }

   @Override
   public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
         throws InterruptedException, ExecutionException, TimeoutException {
      long submissionTime = System.nanoTime();

      Long expirationTime = submissionTime + TimeUnit.NANOSECONDS.convert(timeout, unit);

      return doInvokeAny(tasks, expirationTime, submissionTime);
   }

   @Override
   @Nonnull
   public Collection<TaskDescriptor> getCurrentlyExecutingTasks() {
      return _executionManager.getCurrentlyExecutingTasks();
   }

   private <T> T doInvokeAny(Collection<? extends Callable<T>> tasks, Long expirationTime, long submissionTime)
         throws InterruptedException, ExecutionException, TimeoutException {
      if (_executor.isShutdown()) {
         throw new RejectedExecutionException("Pool is shut down.");
      }

      if (tasks == null || tasks.isEmpty()) {
         throw new IllegalArgumentException();
      }

      Long groupId = _taskGroupIdGenerator.incrementAndGet();
      int counter = 1;

      int unsuccessfulTasks = 0;
      Exception invocationException = null;

      BlockingQueue<InvokeAnyResult<T>> queue = new LinkedBlockingQueue<InvokeAnyResult<T>>();
      List<Future<T>> runningTasks = new LinkedList<Future<T>>();

      Iterator<? extends Callable<T>> iter = tasks.iterator();

      {
         // The first task is submitted before the loop, so the queue is polled only between later
         // submissions. A success can therefore end the batch early without submitting the rest.
         Callable<T> task = iter.next();
         Future<T> notifyingCallable = innerSubmit(getNotifyingCallable(task, queue),
               getTaskLabel(groupId, counter), groupId, submissionTime);
         runningTasks.add(notifyingCallable);
         counter++;
      }

      while (iter.hasNext()) {
         // Results already reported are drained without blocking before each further submission.
         for (InvokeAnyResult<T> result = queue.poll(); result != null; result = queue.poll()) {
            if (result.exception == null) {
               cancelUnfinished(runningTasks);
               return result.computationResult;
            } else {
               invocationException = result.exception;
               unsuccessfulTasks++;
            }
         }

         Callable<T> task = iter.next();
         Future<T> notifyingCallable = innerSubmit(getNotifyingCallable(task, queue),
               getTaskLabel(groupId, counter), groupId, submissionTime);
         counter++;
         runningTasks.add(notifyingCallable);
      }

      // Every submitted task reports exactly once through the notifying wrapper, so counting to
      // tasks.size() waits for all of them. A timed poll that returns null also counts as one
      // failure.
      while (unsuccessfulTasks < tasks.size()) {
         InvokeAnyResult<T> result;

         if (expirationTime == null) {
            result = queue.take();
         } else {
            long remainingTime = expirationTime - System.nanoTime();

            if (remainingTime <= 0) {
               cancelUnfinished(runningTasks);
               throw new TimeoutException();
            } else {
               result = queue.poll(remainingTime, TimeUnit.NANOSECONDS);
               // an InterruptedException will simply rethrow.
            }
         }

         // no interruption happened
         if (result != null && result.exception == null) {
            // cancel all outstanding threads.
            cancelUnfinished(runningTasks);

            return result.computationResult;
         } else if (result != null) {
            invocationException = result.exception;
         }

         // A null from the timed poll adds a failure without a real result, so the loop can end
         // early and throw an ExecutionException whose cause may be null.
         unsuccessfulTasks++;
      }

      // if I'm here, then that means wer'e tried all the tasks and they've
      // all either thrown an exception or will time-out. This task must have
      // thrown exceptions in all its executions
      throw new ExecutionException(invocationException);
   }

   /**
    * Utility method to cancel all the futures in the
    * input collection
    */
   private <T> void cancelUnfinished(List<Future<T>> tasks) {
      // This cancels every future, including finished ones, where cancel has no effect.
      for (Future<T> future : tasks) {
         future.cancel(true);
      }
   }

   /**
    * Inner structure that holds the result or the exception of a task run by
    * invokeAny.
    */
   private static class InvokeAnyResult<T> {
      final T computationResult;
      final Exception exception;

      InvokeAnyResult(T computationResult, Exception exception) {
         this.computationResult = computationResult;
         this.exception = exception;
      }
   }

   /**
    * Wraps a Callable so that its result or exception is put into the given
    * queue when it completes.
    */
   private <T> Callable<T> getNotifyingCallable(final Callable<T> callable,
         final BlockingQueue<InvokeAnyResult<T>> blockingQueue) {
      Callable<T> notifyingCallable = new Callable<T>() {
         @Override
         public T call() throws Exception {
            T result = null;
            Exception invocationException = null;

            try {
               result = callable.call();
               return result;
            } catch (Exception e) {
               invocationException = e;
               throw e;
            } finally {
               // The result is posted in finally, so success and failure are both reported. A
               // Throwable that is not an Exception still posts an empty result with a null
               // exception, which doAnyInvoke reads as success with a null value.
               InvokeAnyResult<T> invokeAnyResult = new InvokeAnyResult<T>(result, invocationException);
               blockingQueue.add(invokeAnyResult);
            }
         }

         public String toString() {
            return "NotifyingCallable@" + identityHashCode(this) + ": " + callable.toString();
         }
      };

      return notifyingCallable;
   }

   /**
    * Submit a task to be executed by this class
    *
    * @param task
    *           the task to submit
    * @param label
    *           Optional label for logging, must be non-null if logging is
    *           enabled.
    * @param groupId
    * @param submissionTime
    *           time in nanos
    */
   private <T> Future<T> innerSubmit(Callable<T> task, String label, long groupId, long submissionTime) {
      logSubmittedTask(label);

      // Now I figure out the expiration time based on that time.
      long expirationTime = submissionTime + _taskExpirationNanos;
      if (expirationTime < submissionTime) { expirationTime = Long.MAX_VALUE; }

      // put it to run
      ExpiringTask<T> enqueuedTask = new ExpiringTask<T>(task, label, groupId, submissionTime, expirationTime);

      _executionManager.processNewTask(enqueuedTask);

      /** Some idle thread will eventually promote me to execution. */
      if (groupId % STATS_INTERVAL == 0L) {
         printStats();
      }

      return enqueuedTask;
   }

   /**
    * Submit a task to be executed by this class
    *
    * @param task
    * @param result
    *           value returned by the future once the task has run
    * @param label
    *           Optional label for logging, must be non-null if logging is
    *           enabled.
    * @param groupId
    * @param submissionTime
    *           time in nanos
    */
   private <T> Future<T> innerSubmit(final Runnable task, final T result, String label, long groupId,
         long submissionTime) {
      Callable<T> callable = new Callable<T>() {
         @Override
         public T call() {
            // run the task and return the result.
            task.run();
            return result;
         }

         public String toString() {
            return "Runnable@" + identityHashCode(this) + ": " + task.toString();
         }
      };

      return innerSubmit(callable, label, groupId, submissionTime);
   }

   /**
    *
    * @return null if logging is disabled.
    */
   private String getTaskLabel(long groupId, int taskInGroup) {
      // With logging off, labels are null, so the log text shows "null" where a task number would
      // be.
      if (!_loggingEnabled) {
         return null;
      }

      StringBuilder labelBuilder = new StringBuilder();
      labelBuilder.append(groupId);
      labelBuilder.append('-');
      labelBuilder.append(taskInGroup);

      return labelBuilder.toString();
   }

   /**
    * Log if logging is enabled: a task has started running on the work thread.
    */
   private void logRanTask(ExpiringTask<?> task) {
      // The wait is counted from submission to the worker's first task only. Later tasks the same
      // worker takes from the queue are not added here.
      long waitTimeMicroSec = TimeUnit.MICROSECONDS.convert(System.nanoTime() - task.getSubmissionTime(),
            TimeUnit.NANOSECONDS);
      _taskWaitTimeInMicroSecs.addAndGet(waitTimeMicroSec);
      _tasksRunByWorkPool.incrementAndGet();

      if (!_loggingEnabled || !_logger.isDebugEnabled()) {
         return;
      }

      {
         StringBuilder sb = new StringBuilder();
         sb.append(_label);
         sb.append(" ran task ");
         sb.append(task.getLabel());
         sb.append(" after a wait time of (micro-sec): ");
         sb.append(waitTimeMicroSec);
         _logger.debug(sb.toString());
      }
   }

   /**
    * Log if logging is enabled: time spent by calling thread inside the queue
    * processing code, before task gets assigned to a work thread, or for work
    * threads, before it gets assigned to the next work thread.
    */
   private void logPoolManagementTime(ExpiringTask<?> task, long startTime) {
      if (!_loggingEnabled || !_logger.isDebugEnabled()) {
         return;
      }

      {
         long elapsedTime = TimeUnit.MICROSECONDS.convert(System.nanoTime() - startTime, TimeUnit.NANOSECONDS);
         StringBuilder sb = new StringBuilder();
         sb.append(_label);
         sb.append(" assigned task ");
         sb.append(task.getLabel());
         sb.append(" after time of (micro-sec): ");
         sb.append(elapsedTime);
         _logger.debug(sb.toString());
      }
   }

   /** Logs that an expired task was removed. */
   private void logExpiredTask(ExpiringTask<?> task) {
      long countOfExpiredTasksSoFar = _tasksExpired.getAndIncrement();

      if (!_loggingEnabled) {
         return;
      }

      long expiredAtTime = System.nanoTime();
      long waitTime = expiredAtTime - task.getSubmissionTime();

      {
         StringBuilder sb = new StringBuilder();
         sb.append(_label);
         sb.append(" task# ");
         sb.append(task.getLabel());
         sb.append(" expired after ");
         sb.append(TimeUnit.NANOSECONDS.toSeconds(waitTime));
         sb.append(" sec.");
         ExecutorUtil.appendExecutorStats(sb, _executor);
         sb.append(" WorkerThreadCounter: ").append(_workerThreadCounter);

         if (_isLoggingOfAdditionalDiagnosticsEnabled && Config.THREAD_POOL_LOG_CURR_EXEC_TASKS_ENABLED) {
            // The default constructor passes a step size of -1, and any long modulo -1 is 0, so
            // every expired task qualifies here. The interval check then limits how often the
            // diagnostics are appended.
            if ((countOfExpiredTasksSoFar % _expiredTaskStepSizeForLoggingAdditionalDiagnostics) == 0) {
               appendAdditionalDiagnosticsIfNecessary(sb);
            }
         }

         _logger.warn(sb.toString());
      }
   }

   private void appendAdditionalDiagnosticsIfNecessary(StringBuilder sb) {
      /**
       * First we'll check if we're even interested in logging such additional diagnostics (we've set the minimum "time
       * apart" to be less than 0, then we don't report additional diagnostics.)  There will be no synchronization required
       * in the case when we're not interested in it.
       */
      if (_minNanosApartForLoggingAdditionalDiagnostics < 0) {
         return;
      }

      // The CAS loop lets only one thread per interval append diagnostics. Losers retry, and then
      // see the fresh timestamp and return.
      boolean success;
      do {
         long latestLogNanos = _nanoTimeOfLatestLoggingOfDelayedTasks.get();
         long nanoTime = System.nanoTime();
         // For example, with a 60 s minimum and the last log at t=100 s, calls before t=160 s are
         // suppressed.
         if (nanoTime < (latestLogNanos + _minNanosApartForLoggingAdditionalDiagnostics)) {
            /** Additional diagnostics were logged too recently. */
            return;
         }
         success = _nanoTimeOfLatestLoggingOfDelayedTasks.compareAndSet(latestLogNanos, nanoTime);
      } while (!success);

      /**
       * Reaching this point means that we should report the additional diagnostics.
       */
      Collection<TaskDescriptor> tasks = getCurrentlyExecutingTasks();
      sb.append("\nCurrently executing tasks: ").append(tasks);
   }

   /** Log if logging is enabled: a task has been submitted for execution. */
   private void logSubmittedTask(String label) {
      _tasksSubmitted.incrementAndGet();

      if (!_loggingEnabled || !_logger.isDebugEnabled()) {
         return;
      }

      {
         StringBuilder sb = new StringBuilder();
         sb.append(_label);
         sb.append(" accepting task# ");
         sb.append(label);
         _logger.debug(sb.toString());
      }
   }

   /** Logs that an expired task was run in the caller thread. */
   private void logRanExpiredTaskInCallerThread(ExpiringTask<?> task, Exception e) {
      _tasksRunByCaller.incrementAndGet();

      if (!_loggingEnabled) {
         return;
      }

      {
         long ranAtTime = System.nanoTime();
         long waitTime = ranAtTime - task.getSubmissionTime();

         StringBuilder sb = new StringBuilder();
         sb.append(_label);
         sb.append(" ran expired task# ");
         sb.append(task.getLabel());
         sb.append(" (").append(task.toString()).append(')');
         sb.append(" in calling thread after ");
         sb.append(TimeUnit.NANOSECONDS.toSeconds(waitTime));
         sb.append(" sec.");

         if (e != null) {
            sb.append(" The task threw an exception: ").append(e.toString());
         }

         _logger.warn(sb.toString());
      }
   }

   /** Log if logging is enabled: queue size hit a new maximum */
   private void logQueueHitNewMax(int size) {
      if (!_loggingEnabled) {
         return;
      }

      {
         StringBuilder sb = new StringBuilder();
         sb.append(_label);
         sb.append(" hit new max size: ");
         sb.append(size);
         _logger.info(sb.toString());
      }
   }

   /** Log if logging is enabled: number of workers hit a new maximum */
   private void logWorkersHitNewMax(int size) {
      if (!_loggingEnabled) {
         return;
      }

      {
         StringBuilder sb = new StringBuilder();
         sb.append(_label);
         sb.append(" workers hit new max size: ");
         sb.append(size);
         _logger.info(sb.toString());
      }
   }

   /** Log if logging is enabled: print stats for this thread pool */
   private void printStats() {
      if (!_loggingEnabled) {
         return;
      }

      StringBuilder sb = new StringBuilder();

      sb.append("stats for pool : ");
      sb.append(_label);

      sb.append("\nTasks submitted: ");
      sb.append(_tasksSubmitted.get());

      sb.append("\nTasks run by workers: ");
      sb.append(_tasksRunByWorkPool.get());

      sb.append("\nTasks expired: ");
      sb.append(_tasksExpired.get());

      sb.append("\nAverage wait time before running (micro-sec): ");
      long tasksRun = _tasksRunByWorkPool.get();
      if (tasksRun > 0) {
         long avgWaitTime = _taskWaitTimeInMicroSecs.get() / tasksRun;
         sb.append(avgWaitTime);
      }

      sb.append("\nCaller-run tasks: ");
      sb.append(_tasksRunByCaller.get());

      sb.append("\nMax queue-size reached: ");
      sb.append(_largestObservedQueueSize.get());

      sb.append("\nLargest work-queue size: ");
      sb.append(_largestNumberOfWorkerThreads.get());

      _logger.info(sb.toString());
   }

   /**
    * Task queue to permit us to drain all queued worker tasks when this thread
    * pool gets shut down.
    */
   private class ExecutionManager {

      private final int _maxThreads;
      private final Lock _lock = new ReentrantLock();

      @GuardedBy("_lock")
      private int _workerThreads = 0;

      @GuardedBy("_lock")
      private final PriorityQueue<ExpiringTask<?>> _queue = new PriorityQueue<ExpiringTask<?>>();

      private final Set<QueueProcessor> _workers;

      ExecutionManager(int maxWorkerThreads) {
         _maxThreads = maxWorkerThreads;
         ConcurrentMap<QueueProcessor, Boolean> map = new ConcurrentHashMap<QueueProcessor, Boolean>();
         _workers = Collections.newSetFromMap(map);
      }

      /**
       * Hands the task to a new worker if one is available, otherwise adds it
       * to the queue. Expired queued tasks are removed and signalled.
       */
      void processNewTask(ExpiringTask<?> task) {
         /**
          * This will hold at most a single value, it is much more performant to
          * use a List than a Set.
          */
         List<ExpiringTask<?>> tasksToRun = new ArrayList<ExpiringTask<?>>(1);
         List<ExpiringTask<?>> expiredTasks = new LinkedList<ExpiringTask<?>>();

         long startTime = 0;
         int queueSize = 0;

         // Timing is measured only when logging is on. Otherwise startTime stays 0, and
         // logPoolManagementTime returns before it uses that value.
         if (_loggingEnabled) {
            startTime = System.nanoTime();
         }

         _lock.lock();
         try {

            /**
             * When queue is empty and there are available work threads, we assign
             * the task to a thread rather than having it rot in the queue.
             */
            if (_workerThreads < _maxThreads && _queue.isEmpty()) {
               _workerThreads++;
               tasksToRun.add(task);
               // The return still runs the finally block, which starts the worker for this task.
               return;
            }

            // Expired tasks are removed only here, on a later submission. Between submissions they
            // stay queued, and their waiters expire them through get().
            removeExpiredTasksInternal(expiredTasks);

            /*
             * First take care of previously-queued tasks so as not to starve
             * them.
             */
            while (_workerThreads < _maxThreads && !_queue.isEmpty()) {
               tasksToRun.add(_queue.poll());
               _workerThreads++;
            }

            if (_workerThreads < _maxThreads) {
               tasksToRun.add(task);
               _workerThreads++;
            } else {
               _queue.add(task);
            }

            queueSize = _queue.size();
         } finally {
            _lock.unlock();

            logPoolManagementTime(task, startTime);

            for (ExpiringTask<?> taskToRun : tasksToRun) {
               QueueProcessor queueProcessor = new QueueProcessor(taskToRun);
               _workers.add(queueProcessor);
               // With a SynchronousQueue and no thread limit, submit always starts or reuses a
               // thread. The cap on running tasks comes only from _workerThreads.
               _executor.submit(queueProcessor);
            }

            for (ExpiringTask<?> expiredTask : expiredTasks) {
               // Signalling false wakes callers blocked in get(). Each caller then applies the
               // expiry policy on its own thread.
               expiredTask.signalWaiters(false);
            }

            if (_loggingEnabled && queueSize > 0) {
               boolean isNewRecord = AtomicUtil.updateIfGreater(_largestObservedQueueSize, queueSize);
               if (isNewRecord) {
                  logQueueHitNewMax(queueSize);
               }
            }
         }
      }

      /**
       * The poll and the decrement happen under the same lock as processNewTask. A task queued at
       * the same moment is therefore either taken by this worker or triggers a new worker, and is
       * never stranded.
       */
      ExpiringTask<?> getNextTaskFromQueueOrRetireWorker(QueueProcessor worker) {
         _lock.lock();
         try {
            ExpiringTask<?> nextTask = _queue.poll();

            if (nextTask == null) {
               _workerThreads--;
               _workers.remove(worker);
            }

            return nextTask;
         } finally {
            _lock.unlock();
         }
      }

      void drainQueue(Collection<Runnable> drainTo) {
         _lock.lock();
         try {
            while (!_queue.isEmpty()) {
               drainTo.add(_queue.remove());
            }
         } finally {
            _lock.unlock();
         }
      }

      /**
       * opportunistic try at removing the task from the queue (if its not already
       * running)
       */
      boolean removeTaskFromQueue(ExpiringTask<?> task) {
         boolean removed = false;

         _lock.lock();
         try {
            removed = _queue.remove(task);
         } finally {
            _lock.unlock();
         }

         return removed;
      }

      @GuardedBy("_lock")
      private void removeExpiredTasksInternal(Collection<ExpiringTask<?>> expiredTasks) {
         for (ExpiringTask<?> task : _queue) {
            if (task.isPastExirationTime()) {
               expiredTasks.add(task);
            }
         }

         _queue.removeAll(expiredTasks);
      }

      /**
       * @return descriptors of the tasks currently run by the workers.
       */
      Collection<TaskDescriptor> getCurrentlyExecutingTasks() {
         // This reads the concurrent worker set without the lock, so the result is a snapshot that
         // can miss or include workers that are just changing.
         List<TaskDescriptor> descs = null;

         for (QueueProcessor worker : _workers) {
            ExpiringTask<?> task = worker._task;

            if (task == null) {
               continue;
            }

            // A worker whose task has not started yet still holds -1 here, which makes the elapsed
            // time wrong for that task.
            long elapsedTime = System.nanoTime() - task.getExecutionStartNanoTime();

            if (descs == null) {
               descs = new ArrayList<TaskDescriptor>();
            }

            descs.add(new TaskDescriptor(task, elapsedTime));
         }

         if (descs == null) {
            descs = Collections.emptyList();
         }

         return descs;
      }
   }

   private class QueueProcessor implements Runnable {
      /**
       * The field is volatile because diagnostics read it from other threads while the worker
       * moves from one task to the next.
       */
      private volatile ExpiringTask<?> _task;

      QueueProcessor(ExpiringTask<?> task) {
         _task = task;

         if (_loggingEnabled) {
            int currentCount = _workerThreadCounter.incrementAndGet();
            boolean isNewRecord = AtomicUtil.updateIfGreater(_largestNumberOfWorkerThreads, currentCount);
            if (isNewRecord) {
               logWorkersHitNewMax(currentCount);
            }
         }
      }

      /**
       * Each worker loops over queued tasks until the queue is empty, then retires. It holds one
       * of _maxThreads slots for its whole life.
       */
      public void run() {
         logRanTask(_task);
         ExpiringTask<?> task = _task;

         while (task != null) {
            try {
               if (!task.isPastExirationTime()) {
                  // Winning this set claims the task. Losing means a waiter already expired it and
                  // will apply the policy itself.
                  boolean wasSet = task.signalWaiters(true);

                  if (wasSet) {
                     logIfWaitingThresholdIsExceeded(task);

                     // note: start time must be set before executing the task
                     task.setExecutionStartNanoTime(System.nanoTime());

                     task.run();
                  } else {
                     /*
                      * Some other thread must have set the task's state, so
                      * this thread should forget about this task, the other
                      * thread will run or has run it.
                      */
                     _logger.info("A task's state was set by some other thread: " + task.toString()
                           + ".  That other thread will handle the task.");
                  }
               } else {
                  // The task is past its deadline, so the worker marks it expired instead of
                  // running it, and it goes on to the next queued task.
                  task.signalWaiters(false);
                  // CancellationExceptions will be handled in the caller thread
               }
            } catch (Throwable e) {
               // provide this in case a java.lang.Error is thrown as well
               task = _executionManager.getNextTaskFromQueueOrRetireWorker(this);

               if (task == null) {
                  if (_loggingEnabled) {
                     _workerThreadCounter.decrementAndGet();
                  }
               } else {
                  _task = task;
               }

               // A non-null next task is then dropped by this worker, because the rethrow ends
               // run(). It was already polled out of the queue and does not go back.
               throw e;
            }

            task = _executionManager.getNextTaskFromQueueOrRetireWorker(this);

            if (task == null) {
               if (_loggingEnabled) {
                  _workerThreadCounter.decrementAndGet();
               }
            } else {
               _task = task;
            }
         }
      }

      @Override
      public String toString() {
         ExpiringTask<?> task = _task;
         return QueueProcessor.class.getSimpleName() + ": " + (task != null ? task.toString() : "[null]");
      }
   }

   /**
    * @param task
    * This method will log if logging of additional diagnostics is enabled for long waiting tasks.
    * <p>
    * In particular, if a task waits too long, then presumably we're overtaxed.
    * Lets log the state of this (thread) pool besides the task that is delayed.
    */
   private void logIfWaitingThresholdIsExceeded(ExpiringTask<?> task) {
      long timeSinceTaskSubmission = System.nanoTime() - task.getSubmissionTime();
      if (!_isLoggingOfAdditionalDiagnosticsEnabled || !Config.THREAD_POOL_LOG_CURR_EXEC_TASKS_ENABLED) {
         return;
      }
      // A threshold of zero or less turns off delayed-task warnings entirely.
      if (_queueWaitTimeThresholdNanos > 0 && timeSinceTaskSubmission > _queueWaitTimeThresholdNanos) {
         StringBuilder sb = new StringBuilder(150);
         sb.append(_label).append(": A task waited too long to be executed: ").append(TimeUnit.NANOSECONDS.toMillis(timeSinceTaskSubmission))
         .append(" ms, task# ").append(task.getLabel()).append(", ").append(task.toString());

         /**
          * If we reach here, then a task waits too long to be promoted to run in a worker thread. We'll need to log it,
          * *AND* we will need to have a very low frequency for this not to flood the log file. So we have to
          * check the counter, update it, and then have the right modulo to decide when we actually report it in the log.
          * */
         long delayedCount = _longWaitCounter.getAndIncrement();
         // As with expired tasks, a step of -1 lets every delayed task through, and the interval
         // check then does the limiting.
         if ((delayedCount % _delayedTaskStepSizeForLoggingAdditionalDiagnostics) == 0) {
            /**
             * appendAdditionalDiagnosticsIfNecessary decides whether diagnostics were logged too recently to be
             * appended again.
             */
            appendAdditionalDiagnosticsIfNecessary(sb);
         }

         /**
          * Finally, log this message as a warning.
          */
         _logger.warn(sb.toString());
      }
   }

   @Nullable
   private static String identityHashCode(Object obj) {
      if (obj == null) {
         return null;
      }

      return Integer.toHexString(System.identityHashCode(obj));
   }

   /**
    * A queued task is a FutureTask whose start is tracked by a one-shot flag: the worker sets it
    * true before running, and an expiry path sets it false. Whichever set wins decides who handles
    * the task, so the task runs at most once through the pool. A caller-run after expiry is the
    * only other way it runs.
    */
   private class ExpiringTask<T> extends FutureTask<T> implements Comparable<ExpiringTask<T>> {

      private final SettableFuture<Boolean> _taskStarted;
      private final AtomicBoolean _expirationHandled;

      /**
       * Label used for logging
       */
      private final String _label;

      /**
       * Used to maintain absolute ordering of the queue
       */
      private final Long _groupId;

      /**
       * Time when it was submitted in this pool, NOT in the queue of task to run!
       */
      private final long _submissionTime;

      private final long _expirationTime;

      private final Callable<T> _actualTask;

      /**
       * Time when the task's work begun executing in {@link #run()}.
       */
      private volatile long _executionStartNanoTime;

      /**
       * A negative pool expiry gives a _taskExpirationNanos of Long.MAX_VALUE. Adding that to
       * submissionTime can overflow; innerSubmit then clamps the expiration time to
       * Long.MAX_VALUE, which isPastExirationTime never reaches.
       */
      ExpiringTask(Callable<T> task, String label, long groupId, long submissionTime, long expirationTime) {
         super(task);

         _taskStarted = SettableFuture.create();
         _expirationHandled = new AtomicBoolean(false);

         _label = label;
         _groupId = groupId;
         _submissionTime = submissionTime;
         _expirationTime = expirationTime;

         _actualTask = task;

         _executionStartNanoTime = -1;
      }

      String getLabel() {
         return _label;
      }

      long getSubmissionTime() {
         return _submissionTime;
      }

      void setExecutionStartNanoTime(long nanoTime) {
         _executionStartNanoTime = nanoTime;
      }

      long getExecutionStartNanoTime() {
         return _executionStartNanoTime;
      }

      boolean isPastExirationTime() {
         return System.nanoTime() >= _expirationTime;
      }

      /**
       * @param ranTask
       *           true if work thread has run or is running the task, false if
       *           expiration happened before work thread got to run the task.
       * @return true if this call succeeded
       */
      boolean signalWaiters(boolean ranTask) {
         // SettableFuture.set succeeds only for the first caller. A false return means the worker
         // or another waiter already decided whether the task ran, and this caller must not act on
         // it.
         boolean wasSet = _taskStarted.set(ranTask);

         // Only the caller that wins the race with false logs the expiry, so each expired task is
         // counted once in _tasksExpired.
         if (wasSet && !ranTask) {
            logExpiredTask(this);
         }

         return wasSet;
      }

      /**
       * Handles the task according to the expiration policy if it expired
       * before a work thread ran it. Does nothing if the task was run in the
       * work pool.
       */
      private void handleIfExpired() throws InterruptedException {
         try {
            if (_taskStarted.isDone()) {
               boolean taskWasRun = _taskStarted.get();
               if (!taskWasRun) {
                  handleExpiredTaskIfNotHandledYet();
               }
               return;
            }

            // If the expiry time has already passed, this is zero or negative, and the timed get
            // returns at once or times out.
            long timeToWait = _expirationTime - System.nanoTime();

            boolean taskWasRun;
            try {
               taskWasRun = _taskStarted.get(timeToWait, TimeUnit.NANOSECONDS);
            } catch (TimeoutException expectedInThisCase) {
               // should be on expiration policy @ this point

               // using opportunistic approach, if we can't remove the
               // task a work thread has already taken it.
               _executionManager.removeTaskFromQueue(this);
               boolean wasSet = signalWaiters(false);

               if (wasSet) {
                  taskWasRun = false;
               } else {
                  // some other thread must have set this, it was the worker
                  // thread who has run.
                  taskWasRun = _taskStarted.get();
               }
            }

            /*
             * At this point, the task has definitely expired, and it was not run
             * by its usual worker thread.
             */
            if (!taskWasRun) {
               handleExpiredTaskIfNotHandledYet();
            }
         } catch (ExecutionException alsoCannotHappen) {
            // because I use a settable future
            throw new IllegalStateException("Cannot happen with SettableFuture.");
         }
      }

      /** @return True if the task was expired or not run */
      private boolean waitUntilRunOrExpired(long timeoutInNanos) throws InterruptedException {
         try {
            if (_taskStarted.isDone()) {
               boolean isRun = _taskStarted.get();
               return !isRun;
            }

            // The wait is capped by both the task's expiry and the caller's timeout. For example,
            // with expiry 2 s away and a 500 ms timeout, it waits 500 ms.
            long timeToWait = _expirationTime - System.nanoTime();

            if (timeoutInNanos < timeToWait) {
               timeToWait = timeoutInNanos;
            }

            try {
               Boolean ranTask = _taskStarted.get(timeToWait, TimeUnit.NANOSECONDS);
               if (ranTask) {
                  return false;
               }

               // A false flag means some other thread expired the task. The check reports expired
               // only once the deadline has really passed.
               return (System.nanoTime() >= _expirationTime);
            } catch (TimeoutException betTheJavaTeamIsFiredForThis) {
               // must be on expiration policy @ this point
               return (System.nanoTime() >= _expirationTime);
            }
         } catch (ExecutionException cantHappen) {
            throw new IllegalStateException("cannot happen.");
         }
      }

      private void handleExpiredTaskIfNotHandledYet() {
         if (_taskExpirationPolicy == TaskExpirationPolicy.CALLER_RUNS) {
            // getAndSet keeps the caller-run to one execution even when several threads call get()
            // on the same expired future at once.
            boolean previousValue = _expirationHandled.getAndSet(true);

            if (!previousValue) {
               /*
                * when doing caller runs, run the task in the calling thread
                */
               RuntimeException ex = null;
               try {
                  // Runs the FutureTask body in the thread that called get(), so the later
                  // super.get() finds the result already set. A RuntimeException thrown here is
                  // logged in finally and then passed on to that caller.
                  run();
               } catch (RuntimeException e) {
                  ex = e;
                  throw e;
               } finally {
                  logRanExpiredTaskInCallerThread(this, ex);
               }
            }
         } else if (_taskExpirationPolicy == TaskExpirationPolicy.CANCEL) {
            // do this test so to make sure if we get called at the same
            // time by some other thread, only one of them cancels the task
            boolean previousValue = _expirationHandled.getAndSet(true);

            if (!previousValue) {
               // The cancel runs once, but every caller that reaches this branch gets an
               // ExpirationException, including callers after the first.
               super.cancel(true);
            }

            throw new ExpirationException();
         }
      }

      @Override
      public T get() throws ExecutionException, InterruptedException {
         // block first till execution, or till expiration
         handleIfExpired();

         // T is set
         return super.get();
      }

      @Override
      public T get(long timeout, TimeUnit timeUnit)
            throws ExecutionException, InterruptedException, TimeoutException {
         long startTime = System.nanoTime();
         long timeoutInNanos = TimeUnit.NANOSECONDS.convert(timeout, timeUnit);

         boolean expired = waitUntilRunOrExpired(timeoutInNanos);

         long elapsedTime = System.nanoTime() - startTime;

         if (expired) {
            _executionManager.removeTaskFromQueue(this);

            boolean wasSet = signalWaiters(false);
            // This runs the policy if this call marked the task expired, or if another caller did
            // and the worker never ran it. The flag is done here, so get() does not block.
            if (wasSet || !_taskStarted.get()) {
               handleExpiredTaskIfNotHandledYet();
            }
         }

         // The remaining budget is the caller's timeout minus the time already spent waiting to
         // start. For example, 1000 ms minus 300 ms leaves 700 ms. If it is zero or less and the
         // task is not done, a TimeoutException is thrown.
         return super.get(timeoutInNanos - elapsedTime, TimeUnit.NANOSECONDS);
      }

      /**
       * The queue orders tasks by group id only, so a batch from invokeAll shares one id and one
       * priority level.
       */
      @Override
      public int compareTo(ExpiringTask<T> other) {
         if (other == null) {
            throw new NullPointerException("Null tasks should not be queued.");
         }

         return _groupId.compareTo(other._groupId);
      }

      /**
       * Every field goes into equality, so two different task objects never compare equal in
       * practice. PriorityQueue.remove and removeAll therefore match the same instance only.
       */
      @Override
      public int hashCode() {
         return new HashCodeBuilder().append(_taskStarted).append(_expirationHandled).append(_label).append(_groupId)
               .append(_submissionTime).append(_expirationTime).append(_actualTask).append(_executionStartNanoTime)
               .toHashCode();
      }

      @Override
      public boolean equals(Object obj) {
         if (!(obj instanceof ExpiringTask)) {
            return false;
         }

         if (this == obj) {
            return true;
         }

         @SuppressWarnings("unchecked")
         ExpiringTask<T> other = (ExpiringTask<T>) obj;

         return new EqualsBuilder().append(_taskStarted, other._taskStarted)
               .append(_expirationHandled, other._expirationHandled).append(_label, other._label)
               .append(_groupId, other._groupId).append(_submissionTime, other._submissionTime)
               .append(_expirationTime, other._expirationTime).append(_actualTask, other._actualTask)
               .append(_executionStartNanoTime, other._executionStartNanoTime).isEquals();
      }

      @Override
      public String toString() {
         return getClass().getSimpleName() + "@" + identityHashCode(this) + ": " + _actualTask.toString();
      }
   }

   @Override
   public String getName() {
      return _poolName;
   }

   @Override
   public String toString() {
      return _executor.getThreadFactory().toString();
   }
}
