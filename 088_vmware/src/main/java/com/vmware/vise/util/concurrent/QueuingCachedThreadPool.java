package com.vmware.vise.util.concurrent;

import com.google.common.util.concurrent.SettableFuture;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.ValidationUtil;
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class QueuingCachedThreadPool implements DiagnosticExecutorService {

   private static final Log _logger = LogFactory.getLog(QueuingCachedThreadPool.class);

   private static final int STATS_INTERVAL = 500;

   private final ThreadPoolExecutor _executor;
   private final ExecutionManager _executionManager;
   private final AtomicLong _taskGroupIdGenerator = new AtomicLong(0);
   private volatile boolean _isLoggingOfAdditionalDiagnosticsEnabled = false;

   private final long _queueWaitTimeThresholdNanos;
   /**
    * We do not want to log additional diagnostic info every time a single task expires,
    * since that happens too often, and produces a lot of extra information in the logs.
    * Therefore, we log additional diagnostic information only every nth task. 
    */
   private final int _expiredTaskStepSizeForLoggingAdditionalDiagnostics;
   private final int _delayedTaskStepSizeForLoggingAdditionalDiagnostics;
   /** If the difference between this time and the previous 'logging' time is less than
    *  _minNanosApartForLoggingAdditionalDiagnostics, then no additional diagnostics are logged. */
   private final long _minNanosApartForLoggingAdditionalDiagnostics;

   public enum TaskExpirationPolicy {
      /**
       * If a task has been in the queue for too long, it will be executed by
       * the calling thread
       */
      CALLER_RUNS,
      /**
       * If a task has been in the queue for too long, it will be canceled,
       * and an {@link ExpirationException} will be thrown if the caller has
       * called one of the task's blocking getters.
       */
      CANCEL
   }

   // stats
   private final AtomicLong _tasksSubmitted = new AtomicLong(0l);
   private final AtomicLong _tasksRunByWorkPool = new AtomicLong(0l);
   private final AtomicLong _tasksRunByCaller = new AtomicLong(0l);
   private final AtomicLong _tasksExpired = new AtomicLong(0l);
   private final AtomicLong _taskWaitTimeInMicroSecs = new AtomicLong(0l);
   private final AtomicInteger _workerThreadCounter = new AtomicInteger(0);
   private final AtomicInteger _largestObservedQueueSize = new AtomicInteger(0);
   private final AtomicInteger _largestNumberOfWorkerThreads = new AtomicInteger(0);
   private final AtomicLong _longWaitCounter = new AtomicLong(0l);
   /** The value of System.nanoTime() when additional diagnostics were last logged. */
   private final AtomicLong _nanoTimeOfLatestLoggingOfDelayedTasks = new AtomicLong(0l);

   private final long _taskExpirationNanos;
   private final TaskExpirationPolicy _taskExpirationPolicy;
   private final String _label;
   private final boolean _loggingEnabled;

   /**
    * Works just like a regular thread pool, with the additional property that
    * when a thread is need and no new thread can be assed to the pool, then
    * the work request is queued. Most newly arrived work can be submitted
    * immediately to an existing thread, but in the case of spikes, an internal
    * queue will ensure that the work takes place in order of arrival (or async
    * to calling thread if using {@link Executor#execute(Runnable)}
    *
    * @param maxThreads
    *           this max number of threads to use
    * @param threadFactory
    *           a thread factory
    * @param taskExpirationTime
    *           the maximum time to wait for any submitted task
    * @param taskExpirationTimeUnit
    *           units for the taskExpirationTime
    * @param factoryThreadsKeepAliveTime
    *           The time that an idle thread from the
    *           threadFactory should be kept alive
    * @param factoryThreadsKeepAliveTimeUnit
    *           units for factoryThreadsKeepAliveTime
    * @param policy
    *           what to do when a request gets queued and is not run after the
    *           taskExpirationTime
    * @param isLoggingEnabled
    *           whether to log debug info
    */
   public QueuingCachedThreadPool(int maxThreads,
                                  ThreadFactory threadFactory,
                                  long taskExpirationTime,
                                  TimeUnit taskExpirationTimeUnit,
                                  long factoryThreadsKeepAliveTime,
                                  TimeUnit factoryThreadsKeepAliveTimeUnit,
                                  TaskExpirationPolicy policy,
                                  boolean isLoggingEnabled)
   {
      // The step sizes of -1 are used as modulo divisors, and a negative minimum gap turns off the
      // appending of diagnostics entirely. A step size of 0 would make the modulo throw
      // ArithmeticException.
      this(maxThreads,
            threadFactory,
            taskExpirationTime,
            taskExpirationTimeUnit,
            factoryThreadsKeepAliveTime,
            factoryThreadsKeepAliveTimeUnit,
            policy,
            isLoggingEnabled,
            // the following parameters capture: configuration, thresholds, units,
            //    step size for expired tasks before additional diagnostics are logged, 
            //    step size for delayed tasks before additional diagnostics are logged,
            //    minimum wait period between two consecutive loggings of additional diagnostics.
            null, 
            ConcurrencyUtil.TASK_WAIT_TIME_THRESHOLD_IN_NANOS, TimeUnit.NANOSECONDS,
            -1, -1, 
            -1, TimeUnit.MILLISECONDS);
   }
   /**
    * Works just like a regular thread pool, with the additional property that
    * when a thread is need and no new thread can be assed to the pool, then
    * the work request is queued. Most newly arrived work can be submitted
    * immediately to an existing thread, but in the case of spikes, an internal
    * queue will ensure that the work takes place in order of arrival (or async
    * to calling thread if using {@link Executor#execute(Runnable)}
    *
    * @param maxThreads
    *           this max number of threads to use
    * @param threadFactory
    *           a thread factory
    * @param taskExpirationTime
    *           the maximum time to wait for any submitted task
    * @param taskExpirationTimeUnit
    *           units for the taskExpirationTime
    * @param factoryThreadsKeepAliveTime
    *           The time that an idle thread from the
    *           threadFactory should be kept alive
    * @param factoryThreadsKeepAliveTimeUnit
    *           units for factoryThreadsKeepAliveTime
    * @param policy
    *           what to do when a request gets queued and is not run after the
    *           taskExpirationTime
    * @param isLoggingEnabled
    *           whether to log debug info
    * @param configurationService
    *           the configuration service from which to determine feature 
    *           toggles such as whether {@link ExpiringTask}'s getters will
    *           log additional diagnostic data like all currently executing
    *           tasks. This parameter may be null.
    */
   public QueuingCachedThreadPool(int maxThreads,
                                  ThreadFactory threadFactory,
                                  long taskExpirationTime,
                                  TimeUnit taskExpirationTimeUnit,
                                  long factoryThreadsKeepAliveTime,
                                  TimeUnit factoryThreadsKeepAliveTimeUnit,
                                  TaskExpirationPolicy policy,
                                  boolean isLoggingEnabled,
                                  @Nullable ConfigurationService configurationService,
                                  long queueWaitTimeThreshold, TimeUnit queueWaitTimeThresholdUnit,
                                  int expiredTaskStepSizeForLoggingAdditionalDiagnostics,
                                  int delayedTaskStepSizeForLoggingAdditionalDiagnostics,
                                  long minNanosApartForLoggingAdditionalDiagnostics,
                                  TimeUnit minNanosApartForLoggingAdditionalDiagnosticsUnit)
   {
      ValidationUtil.paramsNotNull(threadFactory);
      _executionManager = new ExecutionManager(maxThreads);
      if (taskExpirationTime >= 0) {
         // A negative taskExpirationTime means tasks never expire. A non-negative value is
         // converted to nanoseconds, and TimeUnit.convert saturates at Long.MAX_VALUE instead of
         // overflowing.
         _taskExpirationNanos = TimeUnit.NANOSECONDS.convert(taskExpirationTime,
                                                             taskExpirationTimeUnit);
      } else {
         _taskExpirationNanos = Long.MAX_VALUE;
      }
      // The core size is 0 and the maximum is unbounded, and the SynchronousQueue holds nothing.
      // The bound on concurrency is _maxThreads, which ExecutionManager enforces by counting
      // workers. The executor only supplies threads.
      this._executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                                        factoryThreadsKeepAliveTime,
                                        factoryThreadsKeepAliveTimeUnit,
                                        new SynchronousQueue<Runnable>(),
                                        threadFactory);
      _taskExpirationPolicy = policy;
      // spin up the thread pool
      this._executor.execute(ExecutorUtil.EMPTY_RUNNABLE);
      _label = threadFactory.toString();
      _loggingEnabled = isLoggingEnabled;
      // This runs before the remaining finals are assigned, and it only writes the volatile flag.
      // Without a configuration service the flag stays false, unless it is set later through
      // useConfigurationService or setLoggingOfAdditionalDiagnostics.
      if (configurationService != null) { doUseConfigurationService(configurationService); }
      _queueWaitTimeThresholdNanos = queueWaitTimeThresholdUnit.toNanos(queueWaitTimeThreshold);
      _expiredTaskStepSizeForLoggingAdditionalDiagnostics =
         expiredTaskStepSizeForLoggingAdditionalDiagnostics;
      _delayedTaskStepSizeForLoggingAdditionalDiagnostics = 
         delayedTaskStepSizeForLoggingAdditionalDiagnostics;
      _minNanosApartForLoggingAdditionalDiagnostics = minNanosApartForLoggingAdditionalDiagnosticsUnit.toNanos(
         minNanosApartForLoggingAdditionalDiagnostics);
   }
   
   /*
    * Initializes the instance to use the provided configuration service.
    */
   public void useConfigurationService(ConfigurationService configurationService) {
      doUseConfigurationService(configurationService);
   }
   /* Configures the instance using the provided configuration service. */
   private void doUseConfigurationService(ConfigurationService configurationService) {
      // If the property is absent, or if the service passed here is null, additional diagnostics
      // default to enabled.
      _isLoggingOfAdditionalDiagnosticsEnabled =
         (configurationService != null ?
            PropertyUtil.getBooleanProperty(configurationService, "threadPool.additionalDiagnostics.enabled", true) :
            true);
   }
   /* Enables or disables logging of additional diagnostics. */
   public void setLoggingOfAdditionalDiagnostics(boolean enabled) {
      _isLoggingOfAdditionalDiagnosticsEnabled = enabled;
   }
   
   // ExecutorService methods

   @Override
   public void shutdown() {
      _executor.shutdown();
   }

   @Override
   public List<Runnable> shutdownNow() {
      List<Runnable> pendingTasks = new ArrayList<>();
      // The tasks the executor holds are QueueProcessors. The tasks still waiting in this pool's
      // own queue are added after them.
      pendingTasks.addAll(_executor.shutdownNow());
      _executionManager.drainQueue(pendingTasks);
      return pendingTasks;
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
   public boolean awaitTermination(long timeout, TimeUnit unit)
      throws InterruptedException
   {
      ValidationUtil.paramsNotNull(unit);
      return _executor.awaitTermination(timeout, unit);
   }

   @Override
   public void execute(Runnable command) {
      long submitTime = System.nanoTime();
      if (_executor.isShutdown()) {
         throw new RejectedExecutionException("Pool is shut down.");
      }
      long taskId = _taskGroupIdGenerator.incrementAndGet();
      innerSubmit(command, null, String.valueOf(taskId), taskId, submitTime);
   }

   @Override
   public <T> Future<T> submit(Callable<T> task)
   {
      long submitTime = System.nanoTime();
      if (_executor.isShutdown()) {
         throw new RejectedExecutionException("Pool is shut down.");
      }
      long taskId = _taskGroupIdGenerator.incrementAndGet();
      return innerSubmit(task, String.valueOf(taskId), taskId, submitTime);
   }

   @Override
   public <T> Future<T> submit(Runnable task, T result)
   {
      long submitTime = System.nanoTime();
      if (_executor.isShutdown()) {
         throw new RejectedExecutionException("Pool is shut down.");
      }
      long taskId = _taskGroupIdGenerator.incrementAndGet();
      return innerSubmit(task, result, String.valueOf(taskId), taskId, submitTime);
   }

   @Override
   public Future<Void> submit(Runnable task)
   {
      long submitTime = System.nanoTime();
      if (_executor.isShutdown()) {
         throw new RejectedExecutionException("Pool is shut down.");
      }
      long taskId = _taskGroupIdGenerator.incrementAndGet();
      return innerSubmit(task, null, String.valueOf(taskId), taskId, submitTime);
   }

   @Override
   public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException
   {
      long submitTime = System.nanoTime();
      if (_executor.isShutdown()) {
         throw new RejectedExecutionException("Pool is shut down.");
      }
      // One group id is shared by all tasks in the batch. Labels are "group-index", and they are
      // null when logging is off.
      Long groupId = _taskGroupIdGenerator.incrementAndGet();
      List<Future<T>> futures = new ArrayList<>(tasks.size());
      int i = 1;
      for (Callable<T> task : tasks) {
         Future<T> future =
            innerSubmit(task, getTaskLabel(groupId, i++), groupId, submitTime);
         futures.add(future);
      }

      try {
         for (Future<T> future : futures) {
            try {
               // Failures of individual tasks are ignored here, because the caller inspects each
               // future. Only an interrupt ends the wait early, and the finally block then cancels
               // whatever has not finished.
               if (! future.isDone()) {
                  future.get();
               }
            } catch (InterruptedException e) {
               throw e;
            } catch (Exception ignored) { }
         }
      } finally {
         for (Future<T> future : futures) {
            if (! future.isDone()) {
               future.cancel(true);
            }
         }
      }
      // results should be ready or canceled already
      return futures;
   }

   @Override
   public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks,
                                        long timeout,
                                        TimeUnit unit)
      throws InterruptedException
   {
      long submitTime = System.nanoTime();
      if (_executor.isShutdown()) {
         throw new RejectedExecutionException("Pool is shut down.");
      }
      // The deadline is measured from submission, so the time spent submitting tasks counts
      // against the timeout.
      long endTimeNanos = submitTime + TimeUnit.NANOSECONDS.convert(timeout, unit);
      Long groupId = _taskGroupIdGenerator.incrementAndGet();
      List<Future<T>> futures = new ArrayList<>(tasks.size());
      int i = 1;
      for (Callable<T> task : tasks) {
         Future<T> future =
            innerSubmit(task, getTaskLabel(groupId, i++), groupId, submitTime);
         futures.add(future);
      }

      try {
         for (Future<T> future : futures) {
            long timeoutNanos = endTimeNanos - System.nanoTime();
            try {
               if (! future.isDone()) {
                  future.get(timeoutNanos, TimeUnit.NANOSECONDS);
               }
            } catch (TimeoutException e) {
               // A return from inside the try still runs the finally block, which cancels every
               // future that has not completed.
               return futures;
            } catch (InterruptedException e) {
               throw e;
            } catch (Exception ignored) { }
         }
      } finally {
         for (Future<T> future : futures) {
            if (! future.isDone()) {
               future.cancel(true);
            }
         }
      }
      // results should be ready or canceled already
      return futures;
   }

   @Override
   public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
      throws InterruptedException, ExecutionException
   {
      long submitTime = System.nanoTime();
      try {
         return doInvokeAny(tasks, null, submitTime);
      } catch (TimeoutException e) {
         // this should never happen
         throw new IllegalStateException(e);
      }
   }

   @Override
   public <T> T invokeAny(Collection<? extends Callable<T>> tasks,
                          long timeout,
                          TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException
   {
      long submitTime = System.nanoTime();
      long totalTimeNanos = TimeUnit.NANOSECONDS.convert(timeout, unit);
      return doInvokeAny(tasks, submitTime + totalTimeNanos, submitTime);
   }

   /**
    * Returns information about all the currently executing tasks.
    * The order of the tasks in the returned collection is not specified.
    * @return a collection containing information about all currently executing tasks,
    *         or an empty collection if this executor has no currently executing tasks.
    *         The returned Collection is never null.
    */
   @Nonnull
   public Collection<TaskDescriptor> getCurrentlyExecutingTasks() {
      return _executionManager.getCurrentlyExecutingTasks();
   }

   private <T> T doInvokeAny(Collection<? extends Callable<T>> tasks,
                             Long endTime,
                             long submitTime)
      throws InterruptedException, ExecutionException, TimeoutException
   {
      if (_executor.isShutdown()) {
         throw new RejectedExecutionException("Pool is shut down.");
      }

      // An empty collection is rejected before any task is submitted, because the first task is
      // taken with it.next() without a check.
      if (tasks == null || tasks.isEmpty()) {
         throw new IllegalArgumentException();
      }

      Long groupId = _taskGroupIdGenerator.incrementAndGet();

      int taskIndex = 1;
      int failedTasks = 0;
      Exception ex = null;
      BlockingQueue<InvokeAnyResult<T>> queue = new LinkedBlockingQueue<>();
      List<Future<T>> futures = new LinkedList<>();
      Iterator<? extends Callable<T>> it = tasks.iterator();

      // submit 1st task
      Callable<T> notifyingCallable =
         getNotifyingCallable(it.next(), queue);
      Future<T> future =
         innerSubmit(notifyingCallable, getTaskLabel(groupId, taskIndex++), groupId, submitTime);
      futures.add(future);

      // Results are collected between submissions, so that a success found early stops further
      // tasks from being submitted at all.
      while (it.hasNext()) {
         // collect the results that have already arrived
         InvokeAnyResult<T> result = queue.poll();
         while (result != null) {
            if (result.exception == null) {
               cancelUnfinished(futures);
               return result.computationResult;
            } else {
               ex = result.exception;
               failedTasks++;
            }
            result = queue.poll();
         }

         // submit the next task
         notifyingCallable = getNotifyingCallable(it.next(), queue);
         future = innerSubmit(notifyingCallable, getTaskLabel(groupId, taskIndex++), groupId, submitTime);
         futures.add(future);
      }
      // all tasks are submitted, wait for the remaining results
      for (int j = failedTasks; j < tasks.size(); j++) {
         InvokeAnyResult<T> result;
         if (endTime == null) {
            result = queue.take();
         } else {
            long timeLeft = endTime - System.nanoTime();
            if (timeLeft <= 0) {
               cancelUnfinished(futures);
               throw new TimeoutException();
            } else {
               result = queue.poll(timeLeft, TimeUnit.NANOSECONDS);
            }
         }
         if (result != null && result.exception == null) {
            cancelUnfinished(futures);
            return result.computationResult;
         }
         if (result != null) {
            ex = result.exception;
         }
      }
      // If every task failed, ex is the last failure, wrapped once more. If the loop ran out on
      // null polls, ex may be null.
      throw new ExecutionException(ex);
   }

   private <T> void cancelUnfinished(List<Future<T>> futures) {
      // Every future is cancelled, including finished ones, and cancelling a finished future has
      // no effect.
      for (Future<T> task : futures) {
         task.cancel(true);
      }
   }

   private <T> Callable<T> getNotifyingCallable(final Callable<T> task,
                                                final BlockingQueue<InvokeAnyResult<T>> queue)
   {
      return new Callable<T>() {
         @Override
         public T call() throws Exception {
            try {
               T result = task.call();
               InvokeAnyResult<T> myresult = new InvokeAnyResult<T>();
               myresult.computationResult = result;
               // The result is queued before call returns, so invokeAny can see it before the
               // future itself completes.
               queue.add(myresult);
               return result;
            } catch (Throwable ex) {
               InvokeAnyResult<T> myresult = new InvokeAnyResult<T>();
               myresult.exception = new ExecutionException(ex);
               queue.add(myresult);
               throw ex;
            }
         }

         @Override
         public String toString()
         {
            StringBuilder sb = new StringBuilder();
            sb.append(Callable.class.getSimpleName());
            sb.append('@').append(identityHashCode(this));
            sb.append(": ").append(task.toString());
            return sb.toString();
         }
      };
   }

   private class ExecutionManager {

      private final int _maxThreads;
      private final Lock _lock = new ReentrantLock();
      @GuardedBy(value = "_lock")
      private int _workerThreads = 0;
      @GuardedBy(value = "_lock")
      private final PriorityQueue<ExpiringTask<?>> _queue =
         new PriorityQueue<>();
      private final Set<QueueProcessor> _workers;

      ExecutionManager(int maxThreads) {
         _maxThreads = maxThreads;
         /* Concurrent Set, since workers are added and iterated outside of the lock. */
         _workers = Collections.<QueueProcessor>newSetFromMap(new ConcurrentHashMap<QueueProcessor, Boolean>());
      }

      /**
       * Tasks that need starting, and expired tasks that need signalling, are collected under the
       * lock. They are then acted on after unlock, so that submitting to the executor and waking
       * waiters never happen while the lock is held.
       */
      void processNewTask(ExpiringTask<?> task) {
         // these lists store tasks to signal threads after the
         // lock is released, so as not to hold up threads from removing tasks
         // from the queue
         List<ExpiringTask<?>> tasksToStart = new ArrayList<>(1);
         List<ExpiringTask<?>> expiredTasks = new LinkedList<>();
         int queueSize = 0;
         long lockStartNanos = 0;
         if (_loggingEnabled) {
            lockStartNanos = System.nanoTime();
         }
         _lock.lock();
         try {
            // happy case, there are worker threads and no queued tasks, so just
            // hand this task off to a worker thread
            if (_workerThreads < _maxThreads && _queue.isEmpty()) {
               _workerThreads++;
               tasksToStart.add(task);
               return;
            }
            // the pool is at capacity, so queue the task but first make sure
            // there are no idle workers and prune expired tasks
            removeExpiredTasksInternal(expiredTasks);
            // A worker slot can be free while tasks are queued, for example after a worker
            // retired. Those queued tasks are drained first, in priority order.
            while (_workerThreads < _maxThreads && !_queue.isEmpty()) {
               // there are idle workers, so trigger them
               tasksToStart.add(_queue.poll());
               _workerThreads++;
            }
            if (_workerThreads < _maxThreads) {
               // a worker is still available for the new task
               tasksToStart.add(task);
               _workerThreads++;
            } else {
               // add to the queue and it will be picked up by a QueueProcessor
               _queue.add(task);
            }
            queueSize = _queue.size();
         } finally {
            // The unlock comes first in the finally block. The early return on the fast path still
            // reaches the code below, which starts the task outside the lock.
            _lock.unlock();
            logPoolManagementTime(task, lockStartNanos);
            // create QueueProcessors and mark them as being in use
            for (ExpiringTask<?> t : tasksToStart) {
               // Each QueueProcessor starts with its first task and then keeps pulling from the
               // queue. _workerThreads was already incremented under the lock for each one, and is
               // decremented only when a processor retires.
               QueueProcessor processor = new QueueProcessor(t);
               _workers.add(processor);
               _executor.submit(processor);
            }
            // these tasks will be fully evaluated only if they are used with
            // blocking getters, so the flag is false (they have not yet started)
            for (ExpiringTask<?> t : expiredTasks) {
               // false marks each task as expired. Only a waiting getter acts on this, by running
               // the task in the caller or cancelling it, according to the policy.
               t.signalWaiters(false);
            }
            if (_loggingEnabled && queueSize > 0 &&
                AtomicUtil.updateIfGreater(_largestObservedQueueSize, queueSize))
            {
               logQueueHitNewMax(queueSize);
            }
         }
      }

      /**
       * Taking a task and retiring happen under the same lock as processNewTask. Because of this,
       * a task queued while every slot is busy is always picked up, either by a processor that
       * polls it or by a new processor.
       */
      ExpiringTask<?> getNextTaskFromQueueOrRetireWorker(QueueProcessor processor) {
         _lock.lock();
         try {
            ExpiringTask<?> task = _queue.poll();
            if (task == null) {
               // no tasks to be executed currently. So this worker (i.e. this QueueProcessor)
               // retires from the pool of workers.
               _workerThreads--;
               _workers.remove(processor);
            }
            return task;
         } finally {
            _lock.unlock();
         }
      }

      void drainQueue(Collection<Runnable> addTo) {
         _lock.lock();
         try {
            while (! _queue.isEmpty()) {
               addTo.add(_queue.remove());
            }
         } finally {
            _lock.unlock();
         }
      }

      boolean removeTaskFromQueue(ExpiringTask<?> task) {
         _lock.lock();
         try {
            // This is called by getters on expiry. It returns false when a worker has already
            // taken the task or it was already pruned, and callers ignore the result.
            return _queue.remove(task);
         } finally {
            _lock.unlock();
         }
      }

      @GuardedBy("_lock")
      private void removeExpiredTasksInternal(Collection<ExpiringTask<?>> removedTaskBuffer) {
         // Removal is deferred to removeAll, since removing from a PriorityQueue while iterating
         // over it would throw ConcurrentModificationException.
         for (ExpiringTask<?> task : _queue) {
            if (task.isPastExirationTime()) {
               removedTaskBuffer.add(task);
            }
         }
         _queue.removeAll(removedTaskBuffer);
      }
      
      /**
       * _workers is read without the lock. The returned snapshot can therefore miss workers, or
       * include workers that are between tasks. A task that has not started yet reports elapsed
       * time measured from -1.
       */
      Collection<TaskDescriptor> getCurrentlyExecutingTasks() {
         Collection<TaskDescriptor> taskCollection = null;

         for (QueueProcessor worker : _workers) {
            final ExpiringTask<?> task = worker._task;
            if (task == null) { continue; }
            long elapsedNanos = (System.nanoTime() - task.getExecutionStartNanoTime());
            if (taskCollection == null) { taskCollection = new ArrayList<>(); }
            TaskDescriptor desc = new TaskDescriptor(task, elapsedNanos);
            taskCollection.add(desc);
         }

         if (taskCollection == null) { taskCollection = Collections.<TaskDescriptor>emptyList(); }
         return taskCollection;
      }
   }

   private class QueueProcessor implements Runnable {

      private volatile ExpiringTask<?> _task;

      QueueProcessor(ExpiringTask<?> task) {
         this._task = task;
         if (_loggingEnabled) {
            int nowWorking = _workerThreadCounter.incrementAndGet();
            if (AtomicUtil.updateIfGreater(_largestNumberOfWorkerThreads,
                                           nowWorking))
            {
               logWorkersHitNewMax(nowWorking);
            }
         }
      }

      /**
       * The worker loop keeps running tasks until the queue is empty. Each task is started only if
       * this thread wins the _taskStarted race against expiry handling.
       */
      @Override public void run() {
         logRanTask(_task);
         ExpiringTask<?> task = _task;
         while (task != null) {
            try {
               if (!task.isPastExirationTime()) {
                  // signalWaiters returns true iff the task started before its
                  // expiration time, and so we are allowed to work on the task
                  if (task.signalWaiters(true)) {
                     logIfWaitingThresholdIsExceeded(task);
                     task.setExecutionStartNanoTime(System.nanoTime());
                     // FutureTask.run stores the result that is returned by 'get'
                     task.run();
                  } else {
                     // small race condition: the task expired right after the
                     // previous if check. Thus, the expiration was handled
                     // by either the calling thread or a thread in the
                     // scenario where a new task is evaluated for the pool
                     _logger.info("A task's state was set by some other thread: " + task
                           + ".  That other thread will handle the task.");
                  }
               } else {
                  // the task is in the queue and is expired, flag it as expired
                  // for waiting threads
                  task.signalWaiters(false);
               }
            } catch (Throwable t) {
               // Even when a task throws, the worker retires or takes the next task before
               // rethrowing, so that _workerThreads stays accurate. A next task assigned here sits
               // in _task but is not run by this thread.
               ExpiringTask<?> nextTask = _executionManager.getNextTaskFromQueueOrRetireWorker(this);
               if (nextTask == null) {
                  if (_loggingEnabled) {
                     _workerThreadCounter.decrementAndGet();
                  }
               } else {
                  _task = nextTask;
               }
               throw t;
            }
            task = _executionManager.getNextTaskFromQueueOrRetireWorker(this);
            if (task == null) {
               if (_loggingEnabled) {
                  // there are no tasks to execute and this worker is retiring from the pool.
                  // So update the pool's maintained counter.
                  _workerThreadCounter.decrementAndGet();
               }
               // With task now null, continue exits the while loop.
               continue;
            }
            _task = task;
         }
      }

      @Override
      public String toString()
      {
         final ExpiringTask<?> task = _task;
         return QueueProcessor.class.getSimpleName() + ": " +
                (task != null ? task.toString() : "[null]");
      }
   }
   
   /**
    * This is similar to {@link FutureTask} in that it is a cancelable promise
    * that a computation will take place and produce a result.
    * The task is also a {@link Comparable} so that queued tasks are ordered
    * by their group id.
    * This task also has an expiration time. If the task has not started on a
    * worker thread before it expires, it is handled according to the pool's
    * {@link TaskExpirationPolicy} when one of its blocking getters is called.
    * A task will be run only once, no matter how it is handled.
    */
   private class ExpiringTask<T>
      extends FutureTask<T>
      implements Comparable<ExpiringTask<T>>
   {
      // use guava's settable future for correct synch logic
      private final SettableFuture<Boolean> _taskStarted = SettableFuture.create();
      private final AtomicBoolean _expirationHandled = new AtomicBoolean(false);
      private final String _label;
      private final Long _groupId;
      private final long _submissionTime;
      private final long _expirationTime;
      private final Callable<T> _actualTask;
      /** The value of System.nanoTime() when the task started execution.
       *  A value below 0 denotes that execution has not started. */
      private volatile long _executionStartNanoTime;

      ExpiringTask(Callable<T> task,
                   String label,
                   long groupId,
                   long submissionTime,
                   long expirationTime)
      {
         super(task);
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
      
      void setExecutionStartNanoTime(long startNanoTime) {
         _executionStartNanoTime = startNanoTime;
      }
      
      long getExecutionStartNanoTime() {
         return _executionStartNanoTime;
      }

      boolean isPastExirationTime() {
         return System.nanoTime() >= _expirationTime;
      }

      /**
       * @return true if this call set the task's started state,
       *         false if the state had already been set
       */
      boolean signalWaiters(boolean startPermitted) {
         // The set succeeds only once. true means this call decided the outcome. The expiry is
         // logged only when this call is the one that marked the task expired.
         boolean taskStartPermitted = _taskStarted.set(startPermitted);
         if (taskStartPermitted && !startPermitted) {
            logExpiredTask(this);
         }
         return taskStartPermitted;
      }

      /**
       * This is used by the untimed get. It blocks until the task starts or its expiration time
       * passes, then applies the expiration policy if the task did not start.
       */
      private void handleIfExpired() throws InterruptedException {
         try {
            if (_taskStarted.isDone()) {
               boolean running = _taskStarted.get();
               if (!running) {
                  handleExpiredTaskIfNotHandledYet();
               }
               return;
            }
            // If the task is already past expiry, this value is zero or negative, and the timed
            // get then times out immediately.
            long timeoutNanos = _expirationTime - System.nanoTime();
            // wait until the task is started and notified by another thread, or
            // until it has expired
            boolean taskHasStarted;
            try {
               // wait for timeoutNanos nanoseconds, after which signal the
               // task that expiration has occurred.
               taskHasStarted = _taskStarted.get(timeoutNanos, TimeUnit.NANOSECONDS);
            } catch (TimeoutException e) {
               // timed-out waiting for the task to start in another thread.
               // So remove the task from the execution queue and
               // try to set the future.
               _executionManager.removeTaskFromQueue(this);
               if (signalWaiters(false)) {
                  // we signaled the task
                  taskHasStarted = false;
               } else {
                  // A worker set the flag first, so its decision is read instead.
                  taskHasStarted = _taskStarted.get();
               }
            }
            if (!taskHasStarted) {
               handleExpiredTaskIfNotHandledYet();
            }
         } catch (ExecutionException e) {
            // the SettableFuture is never set with an exception
            throw new IllegalStateException("Cannot happen with SettableFuture.");
         }
      }

      /**
       * This method waits for a maximum of maxWaitNanos, or until this task
       * started execution or expired, whichever comes first.
       * @return true if the task expired before starting.
       *         false if the task started executing during maxWaitNanos.
       *         false if the task was started in a different thread.
       * @throws InterruptedException if the current thread was interrupted
       *         while waiting.
       */
      private boolean waitUntilRunOrExpired(long maxWaitNanos) throws InterruptedException {
         try {
            if (_taskStarted.isDone()) {
               boolean started = _taskStarted.get();
               return (! started);
            }
            long timeoutNanos = (_expirationTime - System.nanoTime());
            // The wait is the smaller of the caller's timeout and the time left until expiry.
            if (maxWaitNanos < timeoutNanos) { timeoutNanos = maxWaitNanos; }
            // wait until the task is started and notified by another thread, or
            // until it has expired
            boolean taskHasStarted;
            try {
               // wait for timeoutNanos nanoseconds.
               taskHasStarted = _taskStarted.get(timeoutNanos, TimeUnit.NANOSECONDS);
               if (taskHasStarted) { return false; }
            } catch (TimeoutException ignore) {
            }
            // A timeout on the caller's budget before expiry returns false. In that case the
            // caller does not handle the task, and the final get times out as usual.
            return ((System.nanoTime()) >= _expirationTime);
         } catch (ExecutionException e) {
            // the SettableFuture is never set with an exception
            throw new IllegalStateException("cannot happen.");
         }
      }

      /**
       * _expirationHandled guarantees that only one caller thread runs or cancels an expired task.
       * Under CANCEL, every caller that reaches here gets an ExpirationException, even one that
       * did not do the cancelling.
       */
      private void handleExpiredTaskIfNotHandledYet() {
         if (_taskExpirationPolicy == TaskExpirationPolicy.CALLER_RUNS) {
            // block other threads from running the task
            if (!_expirationHandled.getAndSet(true)) {
               RuntimeException runException = null;
               try {
                  run();
               } catch (RuntimeException t) {
                  runException = t;
                  throw t;
               } finally {
                  logRanExpiredTaskInCallerThread(this, runException);
               }
            }
         } else if (_taskExpirationPolicy == TaskExpirationPolicy.CANCEL) {
            // block other threads from running the task
            if (!_expirationHandled.getAndSet(true)) {
               super.cancel(true);
            }
            throw new ExpirationException();
         }
      }

      @Override
      public T get()
         throws ExecutionException, InterruptedException
      {
         handleIfExpired();
         return super.get();
      }

      @Override
      public T get(long timeout, TimeUnit unit)
         throws ExecutionException, InterruptedException,
                TimeoutException
      {
         long beforeWaitTime = System.nanoTime();
         final long timeoutInNanos = TimeUnit.NANOSECONDS.convert(timeout, unit);
         boolean handleExpiredTask = waitUntilRunOrExpired(timeoutInNanos);
         // This is the part of the caller's timeout left after the start wait. Example: with a
         // timeout of 100 ms and 30 ms spent waiting, the remaining 70 ms go to super.get. If the
         // task ran in this thread, the remaining time may be negative, but the result is already
         // set.
         long maxNanoWait = timeoutInNanos - (System.nanoTime() - beforeWaitTime);
         if (handleExpiredTask) {
            // timed-out waiting for the task to start in another thread.
            // So remove the task from the execution queue and
            // try to set the future.
            _executionManager.removeTaskFromQueue(this);
            if (signalWaiters(false)) {
               // we signaled the task
               handleExpiredTaskIfNotHandledYet();
            } else {
               if (!(_taskStarted.get())) {
                  handleExpiredTaskIfNotHandledYet();
               }
            }
         }
         // Under CALLER_RUNS the task has already run at this point, so this returns at once.
         // Under CANCEL the earlier throw means this line is not reached.
         return super.get(maxNanoWait, TimeUnit.NANOSECONDS);
      }

      @Override
      public int compareTo(ExpiringTask<T> o)
      {
         if (o == null) {
            // a null cannot be enqueued
            throw new NullPointerException("Null tasks should not be queued.");
         }
         // Ties between tasks of the same group are left to the PriorityQueue, so their order
         // within a group is not guaranteed.
         return this._groupId.compareTo(o._groupId);
      }

      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder();
         sb.append(getClass().getSimpleName());
         sb.append('@').append(identityHashCode(this));
         sb.append(": ").append(_actualTask.toString());
         return sb.toString();
      }
   }

   @Override
   public String toString()
   {
      return this._executor.getThreadFactory().toString();
   }

   private <T> Future<T> innerSubmit(Callable<T> task,
                                     String label,
                                     long groupId,
                                     long submissionTime)
   {
      logSubmittedTask(label);
      // When _taskExpirationNanos is large this sum can overflow. Because isPastExirationTime
      // compares System.nanoTime() >= _expirationTime directly, an overflowed sum is clamped to
      // Long.MAX_VALUE.
      long expirationTime = (submissionTime + _taskExpirationNanos);
      if (expirationTime < submissionTime) { expirationTime = Long.MAX_VALUE; }
      ExpiringTask<T> actualTask =
         new ExpiringTask<>(task, label, groupId,
                            submissionTime, expirationTime);
      _executionManager.processNewTask(actualTask);
      // Stats are printed every 500 ids. In batches this is checked once per task, so it may print
      // several times for a single group.
      if (groupId % STATS_INTERVAL == 0) {
         printStats();
      }
      return actualTask;
   }

   private <T> Future<T> innerSubmit(final Runnable runnable,
                                     final T result,
                                     String label,
                                     long groupId,
                                     long submissionTime)
   {
      Callable<T> task = new Callable<T>() {
         @Override
         public T call()
         {
            runnable.run();
            return result;
         }

         @Override
         public String toString()
         {
            StringBuilder sb = new StringBuilder();
            sb.append(Runnable.class.getSimpleName());
            sb.append('@').append(identityHashCode(this));
            sb.append(": ").append(runnable.toString());
            return sb.toString();
         }
      };
      return innerSubmit(task, label, groupId, submissionTime);
   }

   private String getTaskLabel(long taskGroupId, int taskNum)
   {
      if (!_loggingEnabled) { return null; }
      StringBuilder labelBuilder = new StringBuilder();
      labelBuilder.append(taskGroupId).append('-').append(taskNum);
      return labelBuilder.toString();
   }

   private void logRanTask(ExpiringTask<?> task)
   {
      // Wait time is counted only for the first task of each processor, not for tasks taken from
      // the queue later.
      long waitTimeNanos = (System.nanoTime() - task.getSubmissionTime());
      long waitTimeMicros = TimeUnit.MICROSECONDS.convert(waitTimeNanos,
                                                          TimeUnit.NANOSECONDS);
      _taskWaitTimeInMicroSecs.addAndGet(waitTimeMicros);
      _tasksRunByWorkPool.incrementAndGet();
      if (_loggingEnabled && _logger.isDebugEnabled()) {
         StringBuilder message = new StringBuilder();
         message.append(_label).append(" ran task ").append(task.getLabel());
         message.append(" after a wait time of (micro-sec): ");
         message.append(waitTimeMicros);
         _logger.debug(message.toString());
      }
   }

   private void logPoolManagementTime(ExpiringTask<?> task, long lockStartNanos)
   {
      if (_loggingEnabled && _logger.isDebugEnabled()) {
         long lockTimeNanos = (System.nanoTime() - lockStartNanos);
         long lockTimeMicros = TimeUnit.MICROSECONDS.convert(lockTimeNanos,
                                                             TimeUnit.NANOSECONDS);
         StringBuilder message = new StringBuilder();
         message.append(_label).append(" assigned task ").append(task.getLabel());
         message.append(" after time of (micro-sec): ").append(lockTimeMicros);
         _logger.debug(message.toString());
      }
   }

   private void logExpiredTask(ExpiringTask<?> task)
   {
      final long expiredCount = _tasksExpired.getAndIncrement();
      if (!_loggingEnabled) { return; }
      final long waitTimeNanos = (System.nanoTime() - task.getSubmissionTime());
      StringBuilder message = new StringBuilder();
      message.append(_label)
         .append(" task# ")
         .append(task.getLabel())
         .append(" expired after ")
         .append(TimeUnit.NANOSECONDS.toSeconds(waitTimeNanos))
         .append(" sec.");
      ExecutorUtil.appendExecutorStats(message, _executor);
      message.append(" WorkerThreadCounter: ").append(_workerThreadCounter);

      if (_isLoggingOfAdditionalDiagnosticsEnabled &&
          Config.THREAD_POOL_LOG_CURR_EXEC_TASKS_ENABLED)
      {
         // This logs diagnostics on every nth expiry, counting from the first one, whose count is
         // 0. With a step of -1, x % -1 is always 0, so every expiry qualifies. The minimum-gap
         // check still applies after this.
         if (expiredCount % _expiredTaskStepSizeForLoggingAdditionalDiagnostics == 0) {
            appendAdditionalDiagnosticsIfNecessary(message);
         }
      }

      _logger.warn(message.toString());
   }

   /**
    * This method appends diagnostics for currently executing tasks so that
    * they are logged at most once per {@link #_minNanosApartForLoggingAdditionalDiagnostics}
    * nanoseconds.
    */
   private void appendAdditionalDiagnosticsIfNecessary(StringBuilder messageBuilder) {
      /* If _minNanosApartForLoggingAdditionalDiagnostics < 0, then 
       * logging of additional diagnostics is disabled for this instance. */
      if (_minNanosApartForLoggingAdditionalDiagnostics < 0) { return; }
      // This is a compare-and-set loop that lets at most one thread per gap append the
      // diagnostics. If a thread loses the race, it sees the new time on retry and returns as too
      // early. The exception is a gap of 0, where every caller eventually appends.
      do {
         long latestLogTime = _nanoTimeOfLatestLoggingOfDelayedTasks.get();
         long now = System.nanoTime();
         // At start the last time is 0, so this check only holds if nanoTime is less than the gap.
         // nanoTime has an arbitrary origin, so even the first logging can in theory be skipped.
         if (now < latestLogTime + _minNanosApartForLoggingAdditionalDiagnostics) {
            // Too early to log. It can occur if _minNanosApartForLoggingAdditionalDiagnostics has 
            // a large value.
            return;
         }
         /* Only the thread whose compare-and-set succeeds appends the diagnostics;
          * the others retry with the updated logging time. */
         if (_nanoTimeOfLatestLoggingOfDelayedTasks.compareAndSet(latestLogTime, now)) {
            Collection<TaskDescriptor> currentExecutingTasks = getCurrentlyExecutingTasks();
            messageBuilder.append("\nCurrently executing tasks: ").append(currentExecutingTasks);
            break;
         }
      } while (true);
   }

   private void logSubmittedTask(String label)
   {
      _tasksSubmitted.incrementAndGet();
      if (_loggingEnabled && _logger.isDebugEnabled()) {
         StringBuilder message = new StringBuilder();
         message.append(_label).append(" accepting task# ").append(label);
         _logger.debug(message.toString());
      }
   }

   private void logRanExpiredTaskInCallerThread(ExpiringTask<?> task,
                                                Exception exception)
   {
      _tasksRunByCaller.incrementAndGet();
      if (!_loggingEnabled) { return; }
      long waitTimeNanos = (System.nanoTime() - task.getSubmissionTime());
      StringBuilder message = new StringBuilder();
      message.append(_label)
         .append(" ran expired task# ")
         .append(task.getLabel())
         .append(" (").append(task.toString()).append(')')
         .append(" in calling thread after ")
         .append(TimeUnit.NANOSECONDS.toSeconds(waitTimeNanos))
         .append(" sec.");
      if (exception != null) {
         message.append(" The task threw an exception: ")
                .append(exception.toString());
      }
      _logger.warn(message.toString());
   }

   private void logQueueHitNewMax(int newMax)
   {
      if (!_loggingEnabled) {
         return;
      }
      StringBuilder message = new StringBuilder();
      message.append(_label)
         .append(" hit new max size: ")
         .append(newMax);
      _logger.info(message.toString());
   }

   private void logWorkersHitNewMax(int newMax)
   {
      if (!_loggingEnabled) {
         return;
      }
      StringBuilder message = new StringBuilder();
      message.append(_label)
         .append(" workers hit new max size: ")
         .append(newMax);
      _logger.info(message.toString());
   }

   private void printStats()
   {
      if (!_loggingEnabled) {
         return;
      }
      StringBuilder message = new StringBuilder();
      message.append("stats for pool : ").append(_label);
      message.append("\nTasks submitted: ").append(_tasksSubmitted.get());
      message.append("\nTasks run by workers: ").append(_tasksRunByWorkPool.get());
      message.append("\nTasks expired: ").append(_tasksExpired.get());
      message.append("\nAverage wait time before running (micro-sec): ");
      long runCount = _tasksRunByWorkPool.get();
      if (runCount > 0) {
         message.append(_taskWaitTimeInMicroSecs.get() / runCount);
      }
      message.append("\nCaller-run tasks: ").append(_tasksRunByCaller.get());
      message.append("\nMax queue-size reached: ").append(_largestObservedQueueSize.get());
      // This is the peak number of worker threads, tracked only while logging is enabled.
      message.append("\nLargest work-queue size: ").append(_largestNumberOfWorkerThreads.get());
      _logger.info(message.toString());
   }

   /*
    * Checks how long the task waited in the queue before execution and if the wait exceeds
    * a given threshold logs some diagnostic info.
    */
   private void logIfWaitingThresholdIsExceeded(ExpiringTask<?> task) {
      long waitedNanos = System.nanoTime() - task.getSubmissionTime();
      if (_isLoggingOfAdditionalDiagnosticsEnabled &&
          Config.THREAD_POOL_LOG_CURR_EXEC_TASKS_ENABLED &&
          (_queueWaitTimeThresholdNanos > 0) &&
          (waitedNanos > _queueWaitTimeThresholdNanos))
      {
         StringBuilder sb = new StringBuilder(150);
         sb.append(_label).append(": A task waited too long to be executed: ")
           .append(TimeUnit.NANOSECONDS.toMillis(waitedNanos))
           .append(" ms, task# ").append(task.getLabel())
           .append(", ").append(task.toString());
         // With a step of 3, long waits 0, 3, 6, and so on get the extra diagnostics. A step of 0
         // would throw ArithmeticException when this line is reached.
         if (_longWaitCounter.getAndIncrement() % 
             _delayedTaskStepSizeForLoggingAdditionalDiagnostics == 0) 
         {
            appendAdditionalDiagnosticsIfNecessary(sb);
         }
         _logger.warn(sb.toString());
      }
   }

   /**
    * Like System#identityHashCode(Object) but also hex encodes the result
    * for display.
    */
   @Nullable
   private static String identityHashCode(final Object object) {
      if (object == null) { return null; }
      return Integer.toHexString(System.identityHashCode(object));
   }
}
