package com.vmware.vise.util.concurrent;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.annotations.NonWhitespace;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.internal.Config;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.FactoryBean;

/**
 * Extension of a standard {@link ThreadPoolExecutor} that adds
 * an API to query the currently executing tasks as well enables
 * logging of diagnostic messages on certain events.<br>
 * The thread pool logs additional diagnostics, in addition to
 * the reason for the event that caused the diagnostic logging
 * (such as that a task was rejected, or failed to start execution
 * quickly enough, or took too long to execute) when all of the
 * following conditions are met:<br>
 * <code>   - the additional diagnostics are enabled via {@link #setLoggingOfAdditionalDiagnostics(boolean)}
 * or via a {@link ConfigurationService config service} passed to
 * {@link #useConfigurationService(ConfigurationService)} or
 * to the constructor.<br>
 * The additional diagnostics are enabled by default, so if using
 * the properties approach you can disable the diagnostics by
 * setting the config property <code>threadPool.additionalDiagnostics.enabled</code>
 * to false.<br>
 * The settings provided via {@link #setLoggingOfAdditionalDiagnostics(boolean)}
 * and via {@link #useConfigurationService(ConfigurationService)} or
 * the constructor that accepts a ConfigurationService, have the
 * same effect; whichever is applied last wins.</code><br>
 * <code>   - at the time the event takes place, there is no {@link #_minNanosApartForLoggingAdditionalDiagnostics more recent} additional diagnostic logging. I.e. if the previous
 * additional diagnostics were logged at least {@link #_minNanosApartForLoggingAdditionalDiagnostics}
 * nanoseconds ago</code><br>
 * <code>   - the count of respective events is a multiple of the
 * configured step size</code><br>
 * <br>
 * Note regarding natural ordering: This threadpool executor
 * does not modify the behavior of the standard {@link ThreadPoolExecutor}
 * regarding submitting tasks that implement {@link Comparable}.
 *
 * @see #setLoggingOfAdditionalDiagnostics(boolean)
 * @see #getCurrentlyExecutingTasks()
 * @see #getRejectedTasksCount()
 * @see #getDelayedTasksCount()
 * @see #getSlowTasksCount()
 * @see Builder#setQueueWaitTimeThreshold(long)
 * @see Builder#setExecutionTimeThreshold(long)
 * @see Builder#setMinTimeApartForLoggingAdditionalDiagnostics(long)
 *
 */
public class DiagnosticThreadPoolExecutor extends ThreadPoolExecutor implements DiagnosticExecutorService {

   private static final Log _logger = LogFactory.getLog(MethodHandles.lookup().lookupClass());

   private static final RejectedExecutionHandler DEFAULT_REJECTED_EXEC_HANDLER = new AbortPolicy();

   private final Set<TaskDescriptor> _currentTasks;
   /**
    * Volatile because the setter and configuration service may change it from any thread while
    * workers read it.
    */
   private volatile boolean _isLoggingOfAdditionalDiagnosticsEnabled = true;

   /** The name of the pool */
   @Nonnull
   private final String _name;
   /** Threshold for logging a warning if a task is delayed
    * more than the specified number of nanoseconds. Zero or
    * negative values disable the feature. */
   private final long _queueWaitTimeThresholdNanos;
   /** Threshold for logging a warning if a task's execution
    * took more than the specified number of nanoseconds. Zero
    * or negative values disable the feature. */
   private final long _executionTimeThresholdNanos;
   private final int _rejectedTaskStepSizeForLoggingAdditionalDiagnostics;
   /** If a delayed task is encountered, additional diagnostics
    * will be logged every <code>delayStepSize</code> delayed
    * tasks. Ignored if negative or zero, i.e. no additional
    * diagnostics will be logged when tasks are delayed.<br>
    * <code>Integer.MAX_VALUE</code> implies a single additional
    * diagnostics message will be logged when the first delayed
    * task is encountered. */
   private final int _delayedTaskStepSizeForLoggingAdditionalDiagnostics;
   /** If a slow task is encountered, additional diagnostics
    * will be logged every <code>slowExecutionStepSize</code> slow
    * tasks. Ignored if negative or zero, i.e. no additional
    * diagnostics will be logged when tasks are slow.<br>
    * <code>Integer.MAX_VALUE</code> implies a single additional
    * diagnostics message will be logged when the first slow
    * task is encountered. */
   private final int _slowTaskStepSizeForLoggingAdditionalDiagnostics;
   /** If there is need to log additional diagnostics (e.g.
    * because a task is delayed), then the additional diagnostics
    * will be logged only if it's <code>minNanosApart</code> or
    * more nanoseconds since the previous time such additional
    * diagnostics were logged. If <code>minNanosApart</code> is
    * negative, additional diagnostics will not be logged. If
    * <code>minNanosApart</code> is zero, additional diagnostics
    * will be logged every time needed. */
   private final long _minNanosApartForLoggingAdditionalDiagnostics;

   private final AtomicLong _rejectedTasksCounter = new AtomicLong(0L);
   private final AtomicLong _delayedTasksCounter = new AtomicLong(0L);
   private final AtomicLong _slowTasksCounter = new AtomicLong(0L);
   /**
    * Starts at Long.MIN_VALUE so that, in normal use, the first request for additional diagnostics
    * finds no earlier logging to wait for. With a gap of zero, MIN_VALUE plus zero can never
    * exceed System.nanoTime().
    */
   private final AtomicLong _nanoTimeOfLatestLoggingOfAdditionalDiagnostics = new AtomicLong(Long.MIN_VALUE);


   private final TaskDelayedListener _taskDelayedListener;
   private final TaskRejectedListener _taskRejectedListener;
   private final TaskSlowListener _taskSlowListener;


   /**
    * This constructor is private because only the {@link Builder}
    * object creates instances of this object
    */
   private DiagnosticThreadPoolExecutor(
         int corePoolSize,
         int maximumPoolSize,
         long keepAliveTime,
         TimeUnit unit,
         BlockingQueue<Runnable> workQueue,
         ThreadFactory threadFactory,
         RejectedExecutionHandler rejectedExecutionHandler,
         @Nonnull @NonWhitespace final String name,
         @Nullable ConfigurationService configurationService,
         long queueWaitTimeThresholdNanos,
         int delayedTaskStepSizeForLoggingAdditionalDiagnostics,
         int rejectedTaskStepSizeForLoggingAdditionalDiagnostics,
         long executionTimeThresholdNanos,
         int slowTaskStepSizeForLoggingAdditionalDiagnostics,
         long minNanosApartForLoggingAdditionalDiagnostics,
         @Nullable TaskDelayedListener taskDelayedListener,
         @Nullable TaskRejectedListener taskRejectedListener,
         @Nullable TaskSlowListener taskSlowListener) {
      // The superclass constructor needs a non-null handler. When the caller gives none,
      // AbortPolicy fills the slot until the next statements replace it.
      super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue,
            threadFactory, ObjectUtils.defaultIfNull(rejectedExecutionHandler, DEFAULT_REJECTED_EXEC_HANDLER));

      Validate.notBlank(name);

      // set a different default policy. Note that we must use setRejectedExecutionHandler()
      if (rejectedExecutionHandler == null) {
         // LogDiagnosticsAndAbortPolicy is an inner class and needs this instance. It cannot be
         // built in the super() call, so it is installed through the setter once the superclass is
         // constructed.
         setRejectedExecutionHandler(new LogDiagnosticsAndAbortPolicy());
      }

      // Create a weakly consistent set to store executing tasks
      final ConcurrentMap<TaskDescriptor, Boolean> map = new ConcurrentHashMap<>();
      // A set backed by ConcurrentHashMap allows workers to add and remove concurrently while
      // other threads copy it.
      _currentTasks = Collections.newSetFromMap(map);

      // Runs before the final fields below are assigned. It may touch only the diagnostics flag,
      // which field initialisation has already set to true.
      if (configurationService != null) {
         doUseConfigurationService(configurationService);
      }


      _name = name;
      _queueWaitTimeThresholdNanos = queueWaitTimeThresholdNanos;
      _executionTimeThresholdNanos = executionTimeThresholdNanos;
      _delayedTaskStepSizeForLoggingAdditionalDiagnostics = delayedTaskStepSizeForLoggingAdditionalDiagnostics;
      _rejectedTaskStepSizeForLoggingAdditionalDiagnostics = rejectedTaskStepSizeForLoggingAdditionalDiagnostics;
      _slowTaskStepSizeForLoggingAdditionalDiagnostics = slowTaskStepSizeForLoggingAdditionalDiagnostics;
      _minNanosApartForLoggingAdditionalDiagnostics = minNanosApartForLoggingAdditionalDiagnostics;

      _taskDelayedListener = taskDelayedListener;
      _taskRejectedListener = taskRejectedListener;
      _taskSlowListener = taskSlowListener;
   }


   /**
    * Reads the configuration properties in the provided config
    * service and configures the executor/pool accordingly.
    * @param configurationService May be null, in which case
    * additional diagnostics are enabled.
    */
   public void useConfigurationService(ConfigurationService configurationService) {
      doUseConfigurationService(configurationService);
   }

   private void doUseConfigurationService(ConfigurationService configurationService) {
      // A null service leaves the additional diagnostics enabled, the same as a missing property.
      _isLoggingOfAdditionalDiagnosticsEnabled = configurationService != null ?
            PropertyUtil.getBooleanProperty(configurationService,
                  "threadPool.additionalDiagnostics.enabled", true) :
                  true;
   }

   /**
    * Controls whether the pool will log diagnostic messages on
    * certain events such as that task failed to start execution
    * quickly enough, or took too long to execute, or was rejected.
    * The additional diagnostics are enabled by default and if the
    * <code>enabled</code> flag is set to false, the additional
    * diagnostics will never be logged. If setting the property
    * to enabled, the additional diagnostics messages may or may
    * not be logged depending on whether respective events were
    * observed since the pool started, or the previous time the
    * additional diagnostics were logged.<br>
    * <br>
    * A call to this method overrides the value possibly provided
    * via {@link #useConfigurationService(ConfigurationService)}.
    *
    * @param enabled false implies this pool will not log any
    * additional diagnostic messages.
    */
   public void setLoggingOfAdditionalDiagnostics(boolean enabled) {
      _isLoggingOfAdditionalDiagnosticsEnabled = enabled;
   }

   @Override
   protected void beforeExecute(Thread t, Runnable r) {
      // Keyed by the Runnable the pool runs, so afterExecute can find and remove this entry for
      // the same task.
      _currentTasks.add(new TaskDescriptor(r, System.nanoTime()));
   }

   @Override
   protected void afterExecute(Runnable r, Throwable t) {
      // Removal uses TaskDescriptor equality with a dummy time of -1. This only matches the entry
      // added in beforeExecute if that equality does not depend on the time.
      _currentTasks.remove(new TaskDescriptor(r, -1));
   }

   /*
    * The two newTaskFor() methods wrap the submitted task in a
    * DiagnosticFutureTask. The returned RunnableFuture is the object
    * that is placed in the work queue, passed to execute() and
    * returned to the user of the thread pool.
    */

   @Override
   protected <T> RunnableFuture<T> newTaskFor(final Runnable runnable, T value) {
      Callable<T> callable = ConcurrencyUtil.toCallable(runnable, value);
      DiagnosticTask<T> task = new DiagnosticTask<T>(callable);
      return new DiagnosticFutureTask<>(task);
   }

   @Override
   protected <T> RunnableFuture<T> newTaskFor(final Callable<T> callable) {
      DiagnosticTask<T> task = new DiagnosticTask<T>(callable);
      return new DiagnosticFutureTask<T>(task);
   }

   @Override
   public void execute(Runnable task) {
      if (_logger.isDebugEnabled()) {
         _logger.debug("Executing task: " + task);
      }
      // Tasks from submit()/invokeAll already come wrapped by newTaskFor. Wrapping them again
      // would time and report them twice.
      if (!(task instanceof DiagnosticFutureTask)) {
         // a plain Runnable passed directly to execute(); wrap it so
         // that it is tracked for diagnostics as well
         task = new DiagnosticTask<>(task);
      }
      super.execute(task);
   }

   @Override
   @Nullable
   @NonWhitespace
   public String getName() {
      return _name;
   }

   @Override
   public Collection<TaskDescriptor> getCurrentlyExecutingTasks() {
      // copying from the concurrent set is safe without external
      // synchronization; the iteration is weakly consistent
      return new ArrayList<>(_currentTasks);
   }

   /**
    * Counts every rejection handled by LogDiagnosticsAndAbortPolicy. It stays zero when a
    * caller-provided handler is used.
    */
   public long getRejectedTasksCount() {
      return _rejectedTasksCounter.get();
   }

   public long getDelayedTasksCount() {
      return _delayedTasksCounter.get();
   }

   public long getSlowTasksCount() {
      return _slowTasksCounter.get();
   }

   /**
    * Appends additional diagnostics to <code>sb</code> if
    * there was no recent logging of additional diagnostics.
    * @param sb
    */
   private void appendAdditionalDiagnosticsIfNotTooSoon(StringBuilder sb) {
      // if _minNanosApartForLoggingAdditionalDiagnostics is negative,
      // then do not log additional diagnostics
      if (_minNanosApartForLoggingAdditionalDiagnostics < 0) {
         return;
      }
      // Compare-and-set loop. Of several threads that pass the time check at once, only one wins
      // and appends the task list. The others loop again, re-read the new timestamp and give up.
      // So at most one thread logs additional diagnostics per minimum interval.
      while (true) {
         final long latestLogNanos = _nanoTimeOfLatestLoggingOfAdditionalDiagnostics.get();
         final long nanoTime = System.nanoTime();

         // Example: with a gap of 5 s, a previous logging at nanoTime 100 s and now at 103 s, 103
         // < 105, so nothing is appended. Zero lets every request through, and a negative gap has
         // already returned above.
         if (nanoTime < latestLogNanos + _minNanosApartForLoggingAdditionalDiagnostics) {
            // we've not been long enough since the previous logging;
            // give up
            break;
         }

         // Fails if another thread stored a newer timestamp after our read. The loop then retries
         // with fresh values instead of logging twice.
         final boolean success = _nanoTimeOfLatestLoggingOfAdditionalDiagnostics.compareAndSet(latestLogNanos, nanoTime);
         if (success) {
            // we've been long enough since the previous
            // logging of additional diagnostics AND this thread
            // won the race, meaning we can log additional diagnostics
            final Collection<TaskDescriptor> tasks = getCurrentlyExecutingTasks();
            sb.append("\nCurrently executing tasks: ").append(tasks);
            break;
         }
      }
   }

   /**
    * @return A fresh instance of {@link Builder} with the supplied
    * required parameters set, ready to accept further configuration.
    */
   public static Builder builder(String name,
         int corePoolSize,
         int maximumPoolSize,
         long keepAliveTime,
         TimeUnit timeUnit,
         BlockingQueue<Runnable> workQueue,
         ThreadFactory threadFactory) {
      return new Builder(name, corePoolSize, maximumPoolSize, keepAliveTime,
            timeUnit, workQueue, threadFactory);
   }

   /**
    * Represents a task that belongs to the DiagnosticThreadPoolExecutor.
    */
   private class DiagnosticTask <T> implements Callable<T>, Runnable {
      /**
       * Always non-null: both constructors reject null before assigning it.
       */
      private final Callable<T> _callable;
      private final long _creationTimeNanos;
      /**
       * Volatile because these are written by the worker thread and read by any thread calling
       * toString, for example during cancel or diagnostics.
       */
      private volatile long _executionStartTimeNanos;
      private volatile long _executionEndTimeNanos;
      private volatile TaskExecutionOutcome _outcome;

      DiagnosticTask(@Nonnull Runnable runnable) {
         if (runnable == null) {
            throw new NullPointerException();
         }
         _callable = ConcurrencyUtil.toCallable(runnable, null);
         _creationTimeNanos = System.nanoTime();
      }

      DiagnosticTask(@Nonnull Callable<T> callable) {
         if (callable == null) {
            throw new NullPointerException();
         }
         _callable = callable;
         _creationTimeNanos = System.nanoTime();
      }

      @Override
      public T call() throws Exception {
         final long executionStartTimeNanos = System.nanoTime();

         try {
            _executionStartTimeNanos = executionStartTimeNanos;
            // _creationTimeNanos is set when the task object is built in newTaskFor or execute,
            // before queueing. So this wait covers the time spent in the work queue until a worker
            // picks the task up.
            final long queueWaitTimeNanos = executionStartTimeNanos - _creationTimeNanos;
            handleStartOfTaskExecution(_callable, queueWaitTimeNanos);
            if (_logger.isTraceEnabled()) {
               _logger.trace("Starting execution of task " + _callable);
            }
            T result = _callable.call();
            // A task that returns normally while its thread's interrupt flag is set is recorded as
            // INTERRUPTED rather than SUCCESS.
            markExecutionEnd(Thread.currentThread().isInterrupted() ? TaskExecutionOutcome.INTERRUPTED : TaskExecutionOutcome.SUCCESS);
            return result;
         } catch (InterruptedException e) {
            // The InterruptedException is recorded as INTERRUPTED and rethrown unchanged so
            // FutureTask reports it.
            markExecutionEnd(TaskExecutionOutcome.INTERRUPTED);
            throw e;
         } catch (Throwable t) {
            // Covers errors as well as exceptions. The outcome is recorded and the Throwable is
            // rethrown unchanged.
            markExecutionEnd(Thread.currentThread().isInterrupted() ? TaskExecutionOutcome.INTERRUPTED : TaskExecutionOutcome.FAILURE);
            throw t;
         }
      }

      @Override
      public void run() {
         // Used when a plain Runnable is wrapped in execute(). Checked exceptions cannot leave
         // run(), so they are wrapped in a RuntimeException, while unchecked ones pass through as
         // is.
         try {
            call();
         } catch (RuntimeException e) {
            throw e;
         } catch (Exception e) {
            throw new RuntimeException("A task crashed", e);
         }
      }

      /** Marks end of execution and logs messages if task execution is slow */
      void markExecutionEnd(TaskExecutionOutcome outcome) {
         final long executionEndTimeNanos = System.nanoTime();
         _executionEndTimeNanos = executionEndTimeNanos;
         _outcome = outcome;
         // _executionStartTimeNanos was written in call() by this same thread before the task ran,
         // so the difference is the task's own run time.
         final long executionTimeNanos = executionEndTimeNanos - _executionStartTimeNanos;
         handleEndOfTaskExecution(_callable, outcome, executionTimeNanos);
         if (_logger.isTraceEnabled()) {
            _logger.trace("Task execution ended: " + _callable);
         }
      }



      /**
       * Method that runs in the context of the thread that is about to
       * execute the task.
       * @param callable The submitted task (non-null).
       * @param queueWaitTimeNanos Time (nanoseconds) that the submitted
       * task waited on the queue before being picked up for execution.
       */
      private void handleStartOfTaskExecution(@Nonnull Callable<?> callable, long queueWaitTimeNanos) {
         try {
            // A threshold of zero or less disables the check, which is how the builder's -1
            // default turns it off.
            if (_queueWaitTimeThresholdNanos > 0 && queueWaitTimeNanos > _queueWaitTimeThresholdNanos) {
               // task was delayed too much
               final long delayedTasksCount = _delayedTasksCounter.getAndIncrement();

               final StringBuilder sb = new StringBuilder(100);
               sb.append("A task waited too long to be executed: ").append(TimeUnit.NANOSECONDS.toMillis(queueWaitTimeNanos)).append(" ms. Task: ");
               // Uses the submitted callable's text here. The slow-task message instead uses this
               // task's toString, which adds the timing fields.
               sb.append(callable.toString());
               // All four conditions must hold. The warning and the listener call below happen for
               // every delayed task, whether or not the task list is appended.
               if (_isLoggingOfAdditionalDiagnosticsEnabled &&
                     Config.THREAD_POOL_LOG_CURR_EXEC_TASKS_ENABLED &&
                     _delayedTaskStepSizeForLoggingAdditionalDiagnostics > 0 &&
                     delayedTasksCount % _delayedTaskStepSizeForLoggingAdditionalDiagnostics == 0) {
                  appendAdditionalDiagnosticsIfNotTooSoon(sb);
               }

               final String msg = sb.toString();
               _logger.warn(msg);

               if (_taskDelayedListener != null) {
                  _taskDelayedListener.taskDelayed(callable, msg);
               }
            }
         } catch (Exception e) {
            // sanitary catch, logging should never throw
            _logger.error("Failed to log diagnostics for task " + toString(), e);
         }
      }

      /**
       * Method that runs in the context of the thread that has just
       * executed the task.
       * @param callable The submitted task (non-null).
       * @param outcome The outcome of the task's execution.
       * @param executionTimeNanos Time (nanoseconds) that the submitted
       * task's execution took.
       */
      private void handleEndOfTaskExecution(@Nonnull Callable<?> callable,
            @Nonnull TaskExecutionOutcome outcome,
            long executionTimeNanos) {
         try {
            // Only tasks over the threshold are reported as slow. Shorter ones still get a warning
            // below if they ended canceled or interrupted.
            if (_executionTimeThresholdNanos > 0 && executionTimeNanos > _executionTimeThresholdNanos) {
               // task execution was slow
               final long slowTasksCount = _slowTasksCounter.getAndIncrement();

               final StringBuilder sb = new StringBuilder(100);
               sb.append("A task's execution took too long: ").append(TimeUnit.NANOSECONDS.toMillis(executionTimeNanos)).append(" ms.");
               if (outcome == TaskExecutionOutcome.CANCELED || outcome == TaskExecutionOutcome.INTERRUPTED) {
                  // the slow task probably was canceled, OR was interrupted;
                  // if interrupted, an interrupt was requested by some other thread
                  sb.append(" The task was ").append(outcome).append('.');
               }
               sb.append(" Task: ");
               // toString() here is DiagnosticTask's own, with creation, queue and execution times
               // and the outcome.
               sb.append(toString());

               if (_isLoggingOfAdditionalDiagnosticsEnabled &&
                     Config.THREAD_POOL_LOG_CURR_EXEC_TASKS_ENABLED &&
                     _slowTaskStepSizeForLoggingAdditionalDiagnostics > 0 &&
                     slowTasksCount % _slowTaskStepSizeForLoggingAdditionalDiagnostics == 0) {
                  appendAdditionalDiagnosticsIfNotTooSoon(sb);
               }

               final String msg = sb.toString();
               _logger.warn(msg);

               if (_taskSlowListener != null) {
                  _taskSlowListener.taskSlow(callable, msg);
               }
            } else if (outcome == TaskExecutionOutcome.CANCELED || outcome == TaskExecutionOutcome.INTERRUPTED) {
               final StringBuilder sb = new StringBuilder(100);
               sb.append("A task was ").append(outcome).append(": ").append(toString());
               final String msg = sb.toString();
               DiagnosticThreadPoolExecutor._logger.warn(msg);
            }
         } catch (Exception e) {
            // sanitary catch, logging should never throw
            _logger.error("Failed to log diagnostics for task " + toString(), e);
         }

      }


      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder(100);
         sb.append(_callable.toString()).append(", cTime=").append(_creationTimeNanos);
         // Zero marks "not started" and "not ended", so times appear only once the matching phase
         // has been recorded.
         if (_executionStartTimeNanos != 0) {
            // Example: created at 1,000,000 ns and started at 6,000,000 ns gives qTime=5
            // (milliseconds).
            final long queueTime = TimeUnit.NANOSECONDS.toMillis(_executionStartTimeNanos - _creationTimeNanos);
            sb.append(", qTime=").append(queueTime);
            if (_executionEndTimeNanos != 0) {
               final long execTime = TimeUnit.NANOSECONDS.toMillis(_executionEndTimeNanos - _executionStartTimeNanos);
               sb.append(", eTime=").append(execTime).append(", end=").append(_outcome);
            }
         }
         return sb.toString();
      }

   }

   /**
    * Determines the outcome of a task's execution.
    * <ul>
    *    <li>UNKNOWN &#151; Execution outcome not known yet</li>
    *    <li>SUCCESS &#151; Task finished executing normally</li>
    *    <li>FAILURE &#151; Task failed by thrown exception</li>
    *    <li>CANCELED &#151; Task was canceled</li>
    *    <li>INTERRUPTED &#151; Task was interrupted</li>
    * </ul>
    *
    */
   private static enum TaskExecutionOutcome {
      UNKNOWN,
      SUCCESS,
      FAILURE,
      CANCELED,
      INTERRUPTED;
   }

   /**
    * The future placed in the work queue and returned to callers. It logs every cancel attempt,
    * successful or not.
    */
   private class DiagnosticFutureTask <T> extends FutureTask<T> {
      private final DiagnosticTask<T> _diagnosticTask;

      /**
       * @param diagnosticTask A DiagnosticTask
       */
      public DiagnosticFutureTask(DiagnosticTask<T> diagnosticTask) {
         super(diagnosticTask);
         _diagnosticTask = diagnosticTask;
      }

      @Override
      public boolean cancel(boolean mayInterruptIfRunning) {
         final long now = System.nanoTime();
         // The outcome depends only on mayInterruptIfRunning, not on whether the task had actually
         // started. A task that has not run yet is still reported as INTERRUPTED when true is
         // passed.
         final boolean canceledSuccessfully = super.cancel(mayInterruptIfRunning);
         final StringBuilder sb = new StringBuilder(200);
         if (canceledSuccessfully) {
            TaskExecutionOutcome outcome = mayInterruptIfRunning ?
                  TaskExecutionOutcome.INTERRUPTED : TaskExecutionOutcome.CANCELED;
                  sb.append("A task was ").append(outcome).append(": ").append(_diagnosticTask);
         } else {
            sb.append("A task could not be canceled successfully: ").append(_diagnosticTask);
         }
         // The raw nanoTime lets the log line be compared with the cTime value printed by the
         // task.
         sb.append(";  (now=").append(now).append(')');
         DiagnosticThreadPoolExecutor._logger.warn(sb.toString());
         return canceledSuccessfully;
      }

      @Override
      public String toString() {
         // Used by the rejection handler and in logs, so a rejected future shows the submitted
         // task and its timing.
         return _diagnosticTask.toString();
      }
   }

   /**
    * Logs warning to {@link DiagnosticThreadPoolExecutor#_logger}
    * and aborts the rejected task (i.e. the executor cannot run
    * the task). This handler will log diagnostic information about
    * the pool if the rejected event count is divisible by the
    * value of {@link DiagnosticThreadPoolExecutor#_rejectedTaskStepSizeForLoggingAdditionalDiagnostics}
    * and additional diagnostic logging is enabled.
    *
    */
   private class LogDiagnosticsAndAbortPolicy implements RejectedExecutionHandler {

      @Override
      public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
         // Counted from 0 like the other counters, so the first rejection matches any positive
         // step size.
         final long rejectedCount = _rejectedTasksCounter.getAndIncrement();
         final StringBuilder sb = new StringBuilder(100);
         sb.append("A task was rejected: ").append(r.toString());
         if (_isLoggingOfAdditionalDiagnosticsEnabled &&
               Config.THREAD_POOL_LOG_CURR_EXEC_TASKS_ENABLED &&
               _rejectedTaskStepSizeForLoggingAdditionalDiagnostics > 0 &&
               rejectedCount % _rejectedTaskStepSizeForLoggingAdditionalDiagnostics == 0) {
            appendAdditionalDiagnosticsIfNotTooSoon(sb);
         }

         final String msg = sb.toString();
         _logger.warn(msg);

         // The listener sees the same message as the log, and is called before the exception is
         // thrown.
         if (_taskRejectedListener != null) {
            _taskRejectedListener.taskRejected(r, msg);
         }

         // Throwing keeps AbortPolicy semantics: the caller of execute()/submit() receives
         // RejectedExecutionException.
         throw new RejectedExecutionException("Task " + r.toString() + " rejected from " + executor.toString());
      }

   }

   /**
    * Builder to configure, create, and return instances of
    * {@link DiagnosticThreadPoolExecutor}.
    *
    */
   public static class Builder implements FactoryBean<DiagnosticThreadPoolExecutor> {

      private String _name;
      private int _corePoolSize;
      private int _maximumPoolSize;
      private long _keepAliveTime;
      private TimeUnit _timeUnit;
      private BlockingQueue<Runnable> _workQueue;
      private ThreadFactory _threadFactory;
      private RejectedExecutionHandler _rejectedExecutionHandler;
      private ConfigurationService _configurationService;
      private long _queueWaitTimeThreshold = -1L;
      private TimeUnit _queueWaitTimeThresholdUnit = null;
      private TimeUnit _executionTimeThresholdUnit = null;
      /**
       * Step sizes default to -1, so the task list is never appended for that event type unless a
       * positive step size is set.
       */
      private int _delayedTaskStepSizeForLoggingAdditionalDiagnostics = -1;
      private int _rejectedTaskStepSizeForLoggingAdditionalDiagnostics = -1;
      private long _executionTimeThreshold = -1L;
      private int _slowTaskStepSizeForLoggingAdditionalDiagnostics = -1;
      private long _minTimeApartForLoggingAdditionalDiagnostics = -1L;
      private TimeUnit _minTimeApartForLoggingAdditionalDiagnosticsUnit = null;

      private TaskDelayedListener _taskDelayedListener;
      private TaskRejectedListener _taskRejectedListener;
      private TaskSlowListener _taskSlowListener;

      public Builder(String name,
            int corePoolSize,
            int maximumPoolSize,
            long keepAliveTime,
            TimeUnit keepAliveTimeUnit,
            BlockingQueue<Runnable> workQueue,
            ThreadFactory threadFactory) {
         this(name, corePoolSize, maximumPoolSize, keepAliveTime, keepAliveTimeUnit, workQueue, threadFactory, null);
      }

      public Builder(String name,
            int corePoolSize,
            int maximumPoolSize,
            long keepAliveTime,
            TimeUnit keepAliveTimeUnit,
            BlockingQueue<Runnable> workQueue,
            ThreadFactory threadFactory,
            RejectedExecutionHandler rejectedExecutionHandler) {
         // The name is checked here and again in the executor constructor, so a blank name fails
         // at builder construction.
         Validate.notBlank(name, "Must provide a pool name");
         _name = name;
         _corePoolSize = corePoolSize;
         _maximumPoolSize = maximumPoolSize;
         _keepAliveTime = keepAliveTime;
         _timeUnit = keepAliveTimeUnit;
         _workQueue = workQueue;
         _threadFactory = threadFactory;
         _rejectedExecutionHandler = rejectedExecutionHandler;
      }

      /** Sets the configuration service that the pool reads properties (if any) from */
      public Builder configurationService(ConfigurationService configService) {
         _configurationService = configService;
         return this;
      }

      public Builder setConfigurationService(ConfigurationService configService) {
         return configurationService(configService);
      }

      public Builder queueWaitTimeThreshold(long time, TimeUnit unit) {
         _queueWaitTimeThreshold = time;
         _queueWaitTimeThresholdUnit = unit;
         return this;
      }

      /**
       * Has no effect at build time unless a unit is also set, through
       * setQueueWaitTimeThresholdUnit or queueWaitTimeThreshold(long, TimeUnit).
       */
      public Builder setQueueWaitTimeThreshold(long time) {
         _queueWaitTimeThreshold = time;
         return this;
      }

      public Builder setQueueWaitTimeThresholdUnit(TimeUnit unit) {
         _queueWaitTimeThresholdUnit = unit;
         return this;
      }

      /** @see DiagnosticThreadPoolExecutor#_delayedTaskStepSizeForLoggingAdditionalDiagnostics */
      public Builder delayedTaskStepSizeForLoggingAdditionalDiagnostics(int stepSize) {
         _delayedTaskStepSizeForLoggingAdditionalDiagnostics = stepSize;
         return this;
      }

      /** @see DiagnosticThreadPoolExecutor#_delayedTaskStepSizeForLoggingAdditionalDiagnostics */
      public Builder setDelayedTaskStepSizeForLoggingAdditionalDiagnostics(int stepSize) {
         return delayedTaskStepSizeForLoggingAdditionalDiagnostics(stepSize);
      }

      /** @see DiagnosticThreadPoolExecutor#_rejectedTaskStepSizeForLoggingAdditionalDiagnostics */
      public Builder rejectedTaskStepSizeForLoggingAdditionalDiagnostics(int stepSize) {
         _rejectedTaskStepSizeForLoggingAdditionalDiagnostics = stepSize;
         return this;
      }

      /** @see DiagnosticThreadPoolExecutor#_rejectedTaskStepSizeForLoggingAdditionalDiagnostics */
      public Builder setRejectedTaskStepSizeForLoggingAdditionalDiagnostics(int stepSize) {
         return rejectedTaskStepSizeForLoggingAdditionalDiagnostics(stepSize);
      }

      public Builder executionTimeThreshold(long time, TimeUnit unit) {
         _executionTimeThreshold = time;
         _executionTimeThresholdUnit = unit;
         return this;
      }

      /**
       * Needs setExecutionTimeThresholdUnit as well, or build() disables slow-task checks.
       */
      public Builder setExecutionTimeThreshold(long time) {
         _executionTimeThreshold = time;
         return this;
      }

      public Builder setExecutionTimeThresholdUnit(TimeUnit unit) {
         _executionTimeThresholdUnit = unit;
         return this;
      }

      /** @see DiagnosticThreadPoolExecutor#_slowTaskStepSizeForLoggingAdditionalDiagnostics */
      public Builder slowTaskStepSizeForLoggingAdditionalDiagnostics(int stepSize) {
         _slowTaskStepSizeForLoggingAdditionalDiagnostics = stepSize;
         return this;
      }

      /** @see DiagnosticThreadPoolExecutor#_slowTaskStepSizeForLoggingAdditionalDiagnostics */
      public Builder setSlowTaskStepSizeForLoggingAdditionalDiagnostics(int stepSize) {
         return slowTaskStepSizeForLoggingAdditionalDiagnostics(stepSize);
      }

      public Builder minTimeApartForLoggingAdditionalDiagnostics(long time, TimeUnit unit) {
         _minTimeApartForLoggingAdditionalDiagnostics = time;
         _minTimeApartForLoggingAdditionalDiagnosticsUnit = unit;
         return this;
      }

      /**
       * Needs setMinTimeApartForLoggingAdditionalDiagnosticsUnit as well, or build() passes -1 and
       * the task list is never appended.
       */
      public Builder setMinTimeApartForLoggingAdditionalDiagnostics(long time) {
         _minTimeApartForLoggingAdditionalDiagnostics = time;
         return this;
      }

      public Builder setMinTimeApartForLoggingAdditionalDiagnosticsUnit(TimeUnit unit) {
         _minTimeApartForLoggingAdditionalDiagnosticsUnit = unit;
         return this;
      }

      /** Use for testing only -- this action will be called on certain events */
      @VisibleForTesting
      Builder taskDelayedListener(TaskDelayedListener listener) {
         _taskDelayedListener = listener;
         return this;
      }

      /** Use for testing only -- this action will be called on certain events */
      @VisibleForTesting
      Builder taskRejectedListener(TaskRejectedListener listener) {
         _taskRejectedListener = listener;
         return this;
      }

      /** Use for testing only -- this action will be called on certain events */
      @VisibleForTesting
      Builder taskSlowListener(TaskSlowListener listener) {
         _taskSlowListener = listener;
         return this;
      }

      /**
       * @return A {@link DiagnosticThreadPoolExecutor} configured
       * with the properties specified by the invocations of the relevant
       * configuration methods of this builder.
       */
      public DiagnosticThreadPoolExecutor build() {
         return new DiagnosticThreadPoolExecutor(
               _corePoolSize,
               _maximumPoolSize,
               _keepAliveTime,
               _timeUnit,
               _workQueue,
               _threadFactory,
               _rejectedExecutionHandler,
               _name,
               _configurationService,
               (_queueWaitTimeThreshold>=0L && _queueWaitTimeThresholdUnit!=null) ?
                     _queueWaitTimeThresholdUnit.toNanos(_queueWaitTimeThreshold) : -1L,
               _delayedTaskStepSizeForLoggingAdditionalDiagnostics,
               _rejectedTaskStepSizeForLoggingAdditionalDiagnostics,
               (_executionTimeThreshold>=0 && _executionTimeThresholdUnit!=null) ?
                     _executionTimeThresholdUnit.toNanos(_executionTimeThreshold) : -1L,
               _slowTaskStepSizeForLoggingAdditionalDiagnostics,
               (_minTimeApartForLoggingAdditionalDiagnostics>=0L && _minTimeApartForLoggingAdditionalDiagnosticsUnit!=null) ?
                     _minTimeApartForLoggingAdditionalDiagnosticsUnit.toNanos(_minTimeApartForLoggingAdditionalDiagnostics) : -1L,
               _taskDelayedListener,
               _taskRejectedListener,
               _taskSlowListener);
      }

      @Override
      public DiagnosticThreadPoolExecutor getObject() throws Exception {
         // Each call to build() creates a new pool around the same queue and thread factory
         // instances.
         return build();
      }

      @Override
      public Class<?> getObjectType() {
         return DiagnosticThreadPoolExecutor.class;
      }

      @Override
      public boolean isSingleton() {
         // The factory reports a singleton, so a Spring container is expected to call getObject()
         // once and share that pool.
         return true;
      }

   }


   /**
    * Listens to events associated with a task that has been delayed; helpful
    * in unit testing how events are handled.<br>
    *
    */
   @VisibleForTesting
   interface TaskDelayedListener {
      void taskDelayed(Runnable task, String diagnosticMsg);
      void taskDelayed(Callable<?> task, String diagnosticMsg);
   }

   /**
    * Listens to events associated with a task that has been rejected for
    * execution by the thread pool; helpful in unit testing how events are
    * handled.
    *
    */
   @VisibleForTesting
   interface TaskRejectedListener {
      /** @param task The rejected task */
      void taskRejected(Runnable task, String diagnosticMsg);
   }

   /**
    * Listens to events associated with a task that took too long to execute;
    * helpful in unit testing how events are handled.<br>
    * <br>
    * The interface offers 2 versions of <code>taskSlow()</code>, one that
    * accepts {@link Callable} and one that accepts {@link Runnable} as the
    * first parameter.
    *
    */
   @VisibleForTesting
   interface TaskSlowListener {
      /** @param slowTask The slow task (a {@link Callable}) */
      void taskSlow(Callable<?> slowTask, String diagnosticMsg);

      /** @param slowTask The slow task */
      void taskSlow(Runnable slowTask, String diagnosticMsg);
   }
}
