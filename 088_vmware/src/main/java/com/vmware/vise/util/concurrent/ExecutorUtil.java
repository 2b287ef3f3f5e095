package com.vmware.vise.util.concurrent;

import com.google.common.collect.MapMaker;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.session.SessionUtil;

import java.nio.channels.ClosedByInterruptException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for executing tasks through Executors.
 */
public class ExecutorUtil {

   private static final Log _logger = LogFactory.getLog(ExecutorUtil.class);

   // Weak keys will allow the related AtomicInteger to be GCd when there is no more reference to the executor
   private static final ConcurrentMap<Executor, AtomicInteger> _rejectionsByExecutor =
         new MapMaker().weakKeys().concurrencyLevel(5).makeMap();

   /**
    * A runnable that performs no operation.
    */
   public static final Runnable EMPTY_RUNNABLE = new Runnable() {
      @Override
      public void run() {
      }

      @Override
      public String toString() {
         return "[EMPTY_RUNNABLE]";
      }
   };

   /**
    * Execution result of a {@link Callable}'s task of type <code>&lt;T&gt;</code>
    * @param <T>
    */
   public static final class TaskResult<T> {

      private final T _result;
      private final Exception _exception;
      private final Future<T> _future;

      private TaskResult(T result, Exception exception, Future<T> future) {
         this._result = result;
         this._exception = exception;
         this._future = future;
      }

      /**
       * Getter for the result of the task
       *
       * @return result; null if an exception occurred
       */
      public T getResult() {
         return _result;
      }

      /**
       * Getter for the {@link Exception} that might have occurred during the task execution.
       *
       * @return exception; null if no exception occurred
       */
      public Exception getException() {
         return _exception;
      }

      /**
       * Returns the {@link Future} object which can be used to cancel the execution,
       * or null if the executor is not an {@link ExecutorService}.
       *
       * @return the used Future
       */
      public Future<T> getFuture() {
         return _future;
      }

      private TaskResult<T> newTaskResultWithFuture(Future<T> future) {
         return new TaskResult<T>(_result, _exception, future);
      }

      @Override
      public String toString() {
         return "[result: " + _result + ", " + "exception: " + _exception + "]";
      }
   }

   /**
    * Executes the passed in tasks and waits for all of them to complete the potentially indefinitely.
    *
    * @param tasks the tasks to execute
    * @param executor the thread pool to execute the tasks in
    * @throws java.lang.InterruptedException if the current thread is interrupted while waiting
    */
   public static void executeTasks(Collection<? extends Runnable> tasks, Executor executor)
         throws InterruptedException {
      try {
         executeTasks(tasks, executor, -1, null);
      } catch (TimeoutException e) {
         // It is not expected to ever be thrown.
      }
   }

   /**
    * Executes the passed in tasks and waits for all of them to complete or the timeout expires, whichever comes first.
    * The tasks are processed strictly in the order specified in the passed in collection. Each task is executed in
    * an {@link #executeTasks(java.util.Collection, java.util.concurrent.Executor) auxiliary thread}
    * except for the last task from the collection, which is processed in the current thread when no timeout is set.
    * A task rejected by the executor is processed in the current thread.
    *
    * @param tasks    the tasks to execute
    * @param executor the thread pool to execute the tasks in
    * @param timeout  the maximum number of time units to wait for all tasks to complete
    * @param unit     the types of time units that <code>timeout</code> represents
    * @throws java.lang.InterruptedException if the current thread is interrupted while waiting
    * @throws java.util.concurrent.TimeoutException if the wait timed out
    */
   public static void executeTasks(Collection<? extends Runnable> tasks, Executor executor,
         long timeout, TimeUnit unit)
         throws InterruptedException, TimeoutException {

      if (executor == null) {
         throw new IllegalArgumentException("The executor shouldn't be null");
      }
      if (tasks == null || tasks.size() == 0) {
         _logger.warn("An empty collection of tasks specified.");
         return;
      }

      int numTasks = tasks.size();
      // A timeout counts only when it is positive and has a unit; -1, 0 or a null unit all mean
      // wait without limit, which also lets the last task run in the calling thread.
      boolean hasTimeout = (timeout > 0) && (unit != null);
      SessionUtil.ThreadContext context = null;

      // One count per task; every path must count down exactly once or the wait below never ends,
      // so LatchRunnable is expected to count down even when its task throws.
      CountDownLatch latch = new CountDownLatch(numTasks);

      Iterator<? extends Runnable> itr = tasks.iterator();
      boolean hasNext = itr.hasNext();
      List<LatchRunnable> latchRunnables = new ArrayList<LatchRunnable>(tasks.size());
      long beforeTime = System.nanoTime();
      long timeInNanos = 0;
      while (hasNext) {
         Runnable runnable = itr.next();
         boolean isDiagnostic = runnable instanceof DiagnosticRunnable;
         String taskInfo = null;
         if (isDiagnostic) {
            taskInfo = runnable.toString();
            _logger.info("Processing task " + taskInfo);
         }
         LatchRunnable latchTask = new LatchRunnable(runnable, latch);
         latchRunnables.add(latchTask);

         hasNext = itr.hasNext();
         // With no timeout the caller would block anyway, so it runs the last task itself; with a
         // timeout it must stay free to time the wait, so every task goes to the executor.
         if (!hasTimeout && !hasNext) {
            // Execute the last task in current thread
            latchTask.run();
         } else {
            try {
               if (context == null) {
                  // No reason to acquire context each time, it is the same
                  context = SessionUtil.getThreadContext(true);
               }
               ThreadContextPropagatingTask contextTask = new ThreadContextPropagatingTask(latchTask, context);
               if (isDiagnostic) {
                  _logger.info("Executing task " + taskInfo);
               }
               executor.execute(contextTask);
            } catch (RejectedExecutionException e) {
               _logger.warn(buildMessageAboutRejectedTask(executor, latchTask));
               // A rejected task still has to count down the latch, so it runs here; with no
               // fallback the caller would wait forever for a task that never started.
               latchTask.run();
            }
         }
      }

      boolean ok;
      if (hasTimeout) {
         // set only when the wait was interrupted
         Exception interruptedException = null;
         try {
            ok = latch.await(timeout, unit);
         } catch (Exception e) {
            interruptedException = e;
            // Elapsed time is measured only on interruption, from before the first submission, so
            // it also includes the submission loop.
            timeInNanos = System.nanoTime() - beforeTime;
            ok = false;
         }

         // Not-done tasks are gathered after the wait, so a task that finishes while the list is
         // built may be left out of the message.
         if (!ok) {
            List<LatchRunnable> notDoneRunnables = new ArrayList<LatchRunnable>(5);
            for (LatchRunnable latchTask : latchRunnables) {
               if (!latchTask.isDone()) {
                  notDoneRunnables.add(latchTask);
               }
            }
            if (interruptedException == null) {
               String message = String.format("Tasks didn't complete within the allotted timeout: %d %s. " +
                  "The tasks that timed out are: %s", timeout, unit, notDoneRunnables.toString());
               throw new TimeoutException(message);
            } else { // InterruptedException
               String message = String.format("Task was interrupted after: %d ms. The tasks that were still running are: %s",
                  TimeUnit.NANOSECONDS.toMillis(timeInNanos), notDoneRunnables.toString());
               InterruptedException e = new InterruptedException(message);
               e.initCause(interruptedException);
               throw e;
            }
         }
      } else {
         latch.await();
      }
   }

   /**
    * Executes the passed in tasks and waits for all of them to complete the potentially indefinitely.
    * Doesn't cancel or interrupted the execution in case of error.
    *
    * @param tasks the tasks to execute
    * @param executor the thread pool to execute the tasks in
    *
    * @return List<TaskResult> an ordered list {@link TaskResult} that has the same size as the tasks list.
    *
    * @throws java.lang.InterruptedException if the current thread is interrupted while waiting
    */
   public static <T> List<TaskResult<T>> executeTasks(List<? extends Callable<T>> tasks, Executor executor)
      throws InterruptedException {
      try {
         return executeTasks(tasks, executor, -1, null, false, false, true);
      } catch (TimeoutException e) {
         // It is not expected to ever be thrown.
      }

      return null;
   }

   /**
    * Executes the passed in tasks and waits for all of them to complete or the timeout expires, whichever comes first.
    * The tasks are processed strictly in the order specified in the passed in collection. Each task is executed in
    * an {@link #executeTasks(java.util.Collection, java.util.concurrent.Executor) auxiliary thread}
    * except for the last task from the collection, which is processed in the current thread when no timeout is set.
    *
    * @param tasks the tasks to execute
    * @param executor the thread pool to execute the tasks in
    * @param timeout the maximum number of time units to wait for all tasks to complete
    * @param unit the types of time units that <code>timeout</code> represents
    * @param allowPartialResults if set to true returns whatever result is available in case of timeout
    *
    * @return List<TaskResult> an ordered list {@link TaskResult} that has the same size as the tasks list.
    *          If a timeout was reached and allowPartialResults was set to true, then the returned list will contain
    *          the available result in the positions of the completed tasks and a result holding a
    *          {@link TimeoutException} in case of timed out tasks.
    *
    * @throws InterruptedException if the current thread is interrupted while waiting
    * @throws TimeoutException if tasks didn't complete within the allowed timeout
    *         and timeout result handling wasn't enabled
    */
   public static <T> List<TaskResult<T>> executeTasks(List<? extends Callable<T>> tasks, Executor executor,
         long timeout, TimeUnit unit, boolean allowPartialResults)
         throws InterruptedException, TimeoutException {

      return executeTasks(tasks, executor, timeout, unit, allowPartialResults, false, true);
   }

   /**
    * @see #executeTasks(java.util.List, java.util.concurrent.Executor, long,
    *       java.util.concurrent.TimeUnit, boolean, boolean, boolean)
    */
   public static List<TaskResult<Void>> executeRunnableTasks(List<? extends Runnable> tasks, Executor executor,
      long timeout, TimeUnit unit, boolean allowPartialResults, boolean cancelTimedOut,
      boolean runRejectedInCurrentThread)
      throws InterruptedException, TimeoutException, IllegalArgumentException, RejectedExecutionException {

      return executeTasks(toCallables(tasks), executor, timeout, unit, allowPartialResults, cancelTimedOut, runRejectedInCurrentThread);
   }

   /**
    * Executes the passed in tasks and waits for all of them to complete or the timeout expires, whichever comes first.
    * The tasks are processed strictly in the order specified in the passed in collection. Each task is executed in
    * an {@link #executeTasks(java.util.Collection, java.util.concurrent.Executor) auxiliary thread}
    * except for the last task from the collection, which is processed in the current thread when no timeout is set.
    *
    * @param tasks the tasks to execute
    * @param executor the thread pool to execute the tasks in
    * @param timeout the maximum number of time units to wait for all tasks to complete
    * @param unit the types of time units that <code>timeout</code> represents
    * @param allowPartialResults if set to true returns whatever result is available in case of timeout
    * @param cancelTimedOut if set to true, all timed-out tasks will be cancelled.
    * @param runRejectedInCurrentThread if set to true then the rejected by the executor task will be processed in the
    * current thread. Otherwise task is not processed and exception is thrown.
    *
    * @return List<TaskResult> an ordered list {@link TaskResult} that has the same size as the tasks list.
    * If a timeout was reached and allowPartialResults was set to true, then the returned list will contain
    * the available result in the positions of the completed tasks and a result holding a
    * {@link TimeoutException} in case of timed out tasks.
    *
    * @throws InterruptedException if the current thread is interrupted while waiting or while executing
    * a task in the current thread
    * @throws TimeoutException if tasks didn't complete within the allowed timeout
    *         and timeout result handling wasn't enabled
    * @throws IllegalArgumentException if the executor is null
    * @throws RejectedExecutionException if one of the tasks was rejected for execution and the runRejectedInCurrent
    * thread param is set to false
    */
   public static <T> List<TaskResult<T>> executeTasks(List<? extends Callable<T>> tasks, Executor executor,
         long timeout, TimeUnit unit, boolean allowPartialResults, boolean cancelTimedOut, boolean runRejectedInCurrentThread)
         throws InterruptedException, TimeoutException, IllegalArgumentException, RejectedExecutionException {

      if (executor == null) {
         throw new IllegalArgumentException("The executor shouldn't be null");
      }
      ExecutorService irExecutor = null;
      if (executor instanceof ExecutorService) {
         irExecutor = (ExecutorService) executor;
      }

      if (tasks == null || tasks.size() == 0) {
         _logger.warn("An empty collection of tasks specified.");
         return Collections.emptyList();
      }
      int numTasks = tasks.size();
      boolean hasTimeout = (timeout > 0) && (unit != null);

      // Results and futures are pre-filled with nulls so each worker can set its own index in any
      // order; a null that is still present later means that task did not finish.
      List<TaskResult<T>> taskResults = new ArrayList<TaskResult<T>>(numTasks);
      List<Long> taskStartTimes = new ArrayList<>(numTasks);
      List<Future<T>> futures = new ArrayList<>(numTasks); // will be used to cancel timed-out tasks
      // place null-s so later when we replace the values in an order corresponding to the passed in tasks
      // we won't have to worry about the size of the list and increase its size
      for (int i = 0; i < numTasks; i++) {
         taskResults.add(null);
         futures.add(null);
      }
      // Workers write results from pool threads, so the list is wrapped; the collection step below
      // locks on this same wrapper.
      taskResults = Collections.synchronizedList(taskResults);
      CountDownLatch latch = new CountDownLatch(numTasks);

      SessionUtil.ThreadContext context = null;
      // will execute the last task in the current thread unless a timeout is set
      int lastTaskIndex = numTasks - 1;
      for (int i = 0; i <= lastTaskIndex; i++) {
         Callable<T> task = tasks.get(i);
         final int curTaskIndex = i; // cannot use i inside the inner class
         // decorate the callable with some code that needs to be executed after the callable completes
         long start = System.nanoTime();
         taskStartTimes.add(start);
         Callable<T> latchTask = createLatchTask(task, curTaskIndex, taskResults, latch);

         // Same rule as the Runnable variant: without a timeout the last task runs in the caller,
         // otherwise every task is submitted so the caller can time the wait.
         if (!hasTimeout && i >= lastTaskIndex) {
            // Execute the last task in current thread on the condition that there is no timeout involved
            executeTaskInCurrentThread(irExecutor, latchTask, i, futures);
            // The task ran in this thread, so an interruption from it stops the batch here instead
            // of waiting on tasks that are already submitted.
            if (Thread.currentThread().isInterrupted()) {
               logRunningTasks(taskStartTimes, tasks, taskResults, i);
               // interrupts the processing because the thread was already interrupted
               throw new InterruptedException("Interrupted while executing in current thread");
            }
         } else {
            try {
               if (context == null) {
                  // No reason to acquire the context each time, it is the same throughout the calling thread
                  context = SessionUtil.getThreadContext(true);
               }
               if (irExecutor != null) {
                  // ExecutorService will be used to cancel the long running tasks
                  Future<T> future = irExecutor.submit((Callable<T>) new ThreadContextPropagatingTask(latchTask, context));
                  // The future is kept at the task's index so a timeout, a rejection or the caller
                  // can cancel that task later.
                  futures.set(i, future);
               } else {
                  executor.execute(new ThreadContextPropagatingTask(latchTask, context));
               }
            } catch (RejectedExecutionException e) {
               if (!runRejectedInCurrentThread) {
                  _logger.warn("Task '" + tasks.get(i) + "' was rejected by the thread pool. " +
                     "Will cancel all tasks from its batch.");
                  // Cancellation reaches only tasks already submitted through an ExecutorService;
                  // without futures, tasks still running are just logged.
                  if (irExecutor != null) {
                     // will cancel all the tasks
                     for (int k = 0; k < numTasks; k++) {
                        Future<T> future = futures.get(k);
                        if (future != null) {
                           cancelTask(future, tasks.get(k), taskStartTimes.get(k), false);
                        }
                     }
                  } else {
                     logRunningTasks(taskStartTimes, tasks, taskResults, i);
                  }
                  // The rejection is rethrown even after cancelling, so no result list is returned
                  // for a partly submitted batch.
                  throw e;
               }
               _logger.warn(buildMessageAboutRejectedTask(executor, latchTask));
               executeTaskInCurrentThread(irExecutor, latchTask, i, futures);
               if (Thread.currentThread().isInterrupted()) {
                  logRunningTasks(taskStartTimes, tasks, taskResults, i);
                  // interrupts the processing because the current thread has been interrupted
                  throw new InterruptedException("Interrupted while executing in current thread");
               }
            }
         }
      }
      // Wait for all the tasks to complete
      boolean ok;
      if (hasTimeout) {
         try {
            ok = latch.await(timeout, unit);
         } catch (Exception e) {
            // futures.size() equals numTasks, so every slot still null is reported as running.
            logRunningTasks(taskStartTimes, tasks, taskResults, futures.size());
            throw e;
         }
         // cancel the tasks that timed out when specified so.
         boolean areTasksCancelled = false;
         // Tasks are cancelled here only when the caller gets no results back; with partial
         // results allowed, cancelling happens per slot while the results are collected.
         if (!ok && !allowPartialResults && cancelTimedOut && irExecutor != null) {
            areTasksCancelled = true;
            for (int i = 0; i < numTasks; i++) {
               Future<T> future = futures.get(i);
               if (future != null) {
                  cancelTask(future, tasks.get(i), taskStartTimes.get(i), true);
               }
            }
         }
         if (!ok && !areTasksCancelled) {
            logRunningTasks(taskStartTimes, tasks, taskResults, futures.size());
         }
         if (!ok && !allowPartialResults) {
            throw new TimeoutException("Tasks didn't complete within the allowed timeout: " + timeout + " " + unit);
         }
      } else {
         if (irExecutor != null) {
            // hasTimeout=false, but we have ExecutorService--> want to wait for tasks to be finished until the current
            // thread is interrupted.
            await(futures, tasks, taskStartTimes);
         } else {
            try {
               latch.await();
            } catch (Exception e) {
               logRunningTasks(taskStartTimes, tasks, taskResults, futures.size());
               throw e;
            }
         }
      }
      // Collect the results in the order of the tasks
      List<TaskResult<T>> results;
      // Locking the synchronized wrapper keeps late workers from writing while results are copied;
      // a worker that finishes after this block does not change the returned list.
      synchronized (taskResults) {
         results = new ArrayList<TaskResult<T>>(taskResults.size());
         int size = taskResults.size();
         for (int i = 0; i < size; i++) {
            // There can be a null object inside the taskResults if a timeout occurred.
            TaskResult<T> result = taskResults.get(i);
            Future<T> future = futures.get(i);
            if (result != null) {
               // assign future in order to cancel the task if needed
               if (future != null) {
                  // Results are created without a future inside the worker; the future is attached
                  // here so callers can cancel through getFuture().
                  result = result.newTaskResultWithFuture(future);
               }
               results.add(result);
            } else {
               // a timeout occurred because the latch didn't reach the 0 value
               if (cancelTimedOut && future != null) {
                  // cancel the task and interrupt it if running.
                  cancelTask(future, tasks.get(i), taskStartTimes.get(i), true);
               }
               // A missing result becomes a TimeoutException result, also after an interrupted
               // wait that returned early, keeping the list the same size and order as tasks.
               results.add(new TaskResult<T>(null, new TimeoutException(), future));
            }
         }
      }

      return results;
   }

   /**
    * Waits for completion of all the given tasks having corresponding start times
    * See {@link #await(Future, Callable, Long)} for exception handling.
    */
   static <T> void await(List<Future<T>> futures, List<? extends Callable<T>> tasks, List<Long> taskStartTimes) {
      if (futures == null) {
         return;
      }
      Iterator<? extends Callable<T>> tasksIterator = tasks.iterator();
      Iterator<Long> startIterator = taskStartTimes.iterator();
      // All three lists have one entry per task in the same order; a null future, from a plain
      // Executor slot, is skipped by the single-future await.
      for (Future<T> future : futures) {
         await(future, tasksIterator.next(), startIterator.next());
      }
   }

   /**
    * Waits for completion of the given future, if it is not done yet.
    * On {@link InterruptedException} the interrupted flag of the current thread is restored and the task
    * that is still running is logged together with its running time.
    * An {@link ExecutionException} of the task is logged.
    */
   static void await(Future<?> future, Callable<?> task, Long startTime) {
      if (future == null || future.isDone()) {
         return;
      }
      try {
         future.get();
      } catch (InterruptedException e) {
         // The flag is restored and waiting goes on with the next future, which fails again right
         // away, so each unfinished task is logged once.
         Thread.currentThread().interrupt();
         long timeInMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
         _logger.warn("Task '" + task + "' was still runing at interruption moment after " +
            timeInMillis + " ms.", e);
      } catch (ExecutionException e) {
         _logger.error("Waiting completion of '" + task + "' finished with error.", e);
      }
   }

   /**
    * Logs all the running tasks that had a null value.
    * @param taskStartTimes the start time of each task
    * @param tasks the original tasks that were submitted
    * @param taskResults the calculated results until the check execution time
    * @param maxCount the maximum number of task results that can be taken into consideration
    */
   private static <T> void logRunningTasks(List<Long> taskStartTimes, List<? extends Callable<T>> tasks, List<TaskResult<T>> taskResults, int maxCount) {
      for (int i = 0; i < maxCount; i++) {
         // A null slot means the task has not stored a result yet, which is taken to mean still
         // running or never started.
         if (taskResults.get(i) == null) {
            Callable<T> task = tasks.get(i);
            long currentTime = System.nanoTime();
            long timeElapsedInNano = currentTime - taskStartTimes.get(i);
            long timeElapsedInMillis = TimeUnit.NANOSECONDS.toMillis(timeElapsedInNano);
            _logger.warn("Task '" + task + "' was still runing at interruption moment after " +
               timeElapsedInMillis + " ms.");
         }
      }
   }

   /**
    * Creates a special task which will encapsulate the task given as param.
    * The outer task will be used to populate the taskResults list in a certain index
    * and then it will count down the latch.
    * The outer task will encapsulate the exceptions of the inner but will also log them.
    * @param task a non-null task
    * @param index the index from which the value from inner task will be place in the taskResults list
    * @param taskResults the list that will contain the results
    * @param latch the latch that will be counted down at the end of the task in the finally block
    * @return outer task which catches exception without throwing them.
    */
   private static <T> Callable<T> createLatchTask(@Nonnull final Callable<T> task, final int index,
                                                 @Nonnull final List<TaskResult<T>> taskResults,
                                                 @Nonnull final CountDownLatch latch) {
      return new Callable<T>() {
         @Override
         public T call() {
            try {
               T taskResult = task.call();
               // The result is stored before the countDown in finally, so a waiter released by the
               // latch always sees the slot filled.
               taskResults.set(index, new TaskResult<>(taskResult, null, null));
               return taskResult;
            } catch (Exception e) {
               // Exceptions are stored rather than thrown, so one failing task never stops the
               // latch from reaching zero.
               taskResults.set(index, new TaskResult<T>(null, e, null));
               if (_logger.isErrorEnabled()) {
                  _logger.error((e instanceof InterruptedException
                     ? "Interruption during task '"
                     : "Execution of task '") + task + "' finished with error.", e);
               }
               return null;
            } finally {
               latch.countDown();
            }
         }
      };
   }

   /**
    * Executes given task in current thread. If ExecutorService is given, the task is wrapped in a
    * {@link FutureTask} which is stored in the futures list in order to allow cancelling the task from outside.
    * @param irExecutor the ExecutorService (if exists)
    * @param task the task for execution
    * @param index the index of task
    * @param futures the futures (will be updated if irExecutor is not null)
    */
   private static <T> void executeTaskInCurrentThread(@Nullable ExecutorService irExecutor,
                                                      @Nonnull Callable<T> task,
                                                      int index,
                                                      @Nullable List<Future<T>> futures) {
      long startTime = System.nanoTime();

      if (irExecutor != null) {
         // run the task through a FutureTask: it is needed to handle later interruption
         // during Future.get() method
         FutureTask<T> futureTask = new FutureTask<>(task);
         futures.set(index, futureTask);
         futureTask.run();
         try {
            // A zero wait only reads the finished outcome, turning an interruption or cancellation
            // inside the task back into the thread's interrupt flag.
            futureTask.get(0, TimeUnit.NANOSECONDS);
         } catch (CancellationException | InterruptedException e) {
            Thread.currentThread().interrupt();
         } catch (ExecutionException e) {
            // check the cause
            if (ExceptionUtil.isCausedBy(e, InterruptedException.class)
               || ExceptionUtil.isCausedBy(e, ClosedByInterruptException.class)) {
               Thread.currentThread().interrupt();
            }
         } catch (Exception e) {
            // ignored
         }
      } else {
         // if ExecutorService is not given, then there is no way to handle interruption, thus just execute it
         // the current thread will be interrupted anyway if an interruption will occur.
         try {
            // The latch wrapper catches Exception itself, so these catches matter only for tasks
            // that were not wrapped.
            task.call(); // call() method is never expected to throw exceptions
         } catch (InterruptedException | ClosedByInterruptException e) {
            Thread.currentThread().interrupt();
         } catch (Exception e) {
            // ignored
         }
      }
      if (Thread.currentThread().isInterrupted()) {
         long timeInNano = System.nanoTime() - startTime;
         long taskDuration = TimeUnit.NANOSECONDS.toMillis(timeInNano);
         _logger.warn("Execution of '" + task + "' was interrupted after " + taskDuration + " ms in current thread");
      }
   }

   /**
    * Cancels the tasks given as param.
    * @param future the associated future to the task
    * @param task the task that timed out or it was not able to be submitted.
    * @param startTime the task start time.
    * @param timedOut true when task timed out otherwise false
    */
   private static void cancelTask(@Nonnull Future<?> future, @Nonnull Callable<?> task, @Nonnull Long startTime,
                                  boolean timedOut) {
      // Passing true interrupts a running task; a false return with the future done just means it
      // had already finished, which is not logged.
      boolean cancelled = future.cancel(true); // interrupt the task if it is running
      long taskDuration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
      StringBuilder message = new StringBuilder(100);
      if (cancelled) {
         message.append("Task '").append(task).append("'")
            .append(timedOut ? " timed out after " + taskDuration + " ms and" : "")
            .append(" was cancelled.");
         _logger.warn(message.toString());
      } else if (!future.isDone()) {
         message.append("Task '").append(task).append("'")
            .append(timedOut ? " timed out after " + taskDuration + " ms but" : "")
            .append(" it could not be cancelled.");
         _logger.warn(message.toString());
      }
   }

   private static List<Callable<Void>> toCallables(List<? extends Runnable> tasks) {

      // A null list stays null so the executeTasks check on it logs the empty-batch warning and
      // returns an empty list.
      if (tasks == null) {
         return null;
      }
      int numTasks = tasks.size();
      if (numTasks == 0) {
         return Collections.emptyList();
      }

      List<Callable<Void>> callables = new ArrayList<Callable<Void>>(numTasks);
      for (int i = 0; i < numTasks; i++) {
         final Runnable task = tasks.get(i);
         callables.add(new Callable<Void>() {
            @Override
            public Void call() {
               task.run();
               return null;
            }

            @Override
            public String toString() {
               // toString is passed through so logs and timeout messages name the original
               // Runnable.
               return task.toString();
            }
         });
      }

      return callables;
   }

   private static String buildMessageAboutRejectedTask(Executor executor, Object task) {
      int rejections = registerRejection(executor);

      StringBuilder msg = new StringBuilder(200);
      msg.append("Task ").append(task)
            .append(" was rejected. Will execute it in the current thread.");

      if (executor instanceof ThreadPoolExecutor) {
         ThreadPoolExecutor pool = (ThreadPoolExecutor) executor;
         appendExecutorStats(msg, pool);
      }

      msg.append(" Rejections: ").append(rejections);

      return msg.toString();
   }

   private static int registerRejection(@Nonnull Executor executor) {
      AtomicInteger current = _rejectionsByExecutor.get(executor);
      if (current == null) {
         current = new AtomicInteger(0);
         // putIfAbsent makes sure that racing threads share one counter; the key is held weakly,
         // so the count is lost once the executor is collected.
         AtomicInteger previous = _rejectionsByExecutor.putIfAbsent(executor, current);
         if (previous != null) {
            // ensures that if two threads are racing, they reference the same counter
            current = previous;
         }
      }
      return current.incrementAndGet();
   }

   public static void appendExecutorStats(@Nonnull StringBuilder msg, @Nonnull ThreadPoolExecutor pool) {
      ThreadFactory threadFactory = pool.getThreadFactory();
      String poolName = null;
      if (threadFactory instanceof WorkerThreadFactory) {
         // for our workers it makes sense to append pool name
         poolName = ((WorkerThreadFactory) threadFactory).getPoolName();
      }
      if (poolName != null) {
         msg.append(" Pool:'").append(poolName).append('\'');
      }
      msg.append(" Active: ").append(pool.getActiveCount())
            .append(" Current: ").append(pool.getPoolSize())
            .append(" Core: ").append(pool.getCorePoolSize())
            .append(" Max: ").append(pool.getMaximumPoolSize())
            .append(" Queue: ").append(pool.getQueue().size());
   }
}
