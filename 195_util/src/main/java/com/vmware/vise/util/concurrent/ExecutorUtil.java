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
import java.util.concurrent.AbstractExecutorService;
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
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecutorUtil {

   private static final Log _logger =
         LogFactory.getLog(ExecutorUtil.class);

   /** Keeps statistics about rejections for an executor. */
   private static final ConcurrentMap<Executor, AtomicInteger> _rejectionsByExecutor = new MapMaker().weakKeys().concurrencyLevel(5).makeMap();

   /** A {@link Runnable} with empty implementation. */
   public static final Runnable EMPTY_RUNNABLE = new Runnable() {
      @Override
      public void run() {
         // DO NOTHING
      }
      @Override
      public String toString() {
         return "[EMPTY_RUNNABLE]";
      }
   };   

   /**
    * Executes an array of tasks using the passed executor and blocks until all
    * of them complete.
    *
    * @param tasks            The tasks to execute. Can be <code>null</code>.
    * @param executor         The executor to use. Cannot be <code>null</code>.
    * @throws InterruptedException if the current thread is interrupted
    *
    * @throws IllegalArgumentException  if the passed executor is <code>null</code>
    */
   public static void executeTasks(
         Collection<? extends Runnable> tasks,
         Executor                       executor)
         throws InterruptedException
   {
      // The call passes -1 and a null unit, which never enables the timeout path, so
      // TimeoutException cannot reach this point.
      try {
         executeTasks(tasks, executor, -1L, null);
      } catch (TimeoutException e) {
         // this should never happen because no timeout is specified
      }
   }

   /**
    * This is the same as the other {@link #executeTasks(java.util.Collection, java.util.concurrent.Executor)} method,
    * but allows specifying a timeout.
    *
    * @param tasks            the tasks to execute. Can be <code>null</code>.
    * @param executor         the executor to use. Cannot be <code>null</code>.
    * @param timeoutDuration  the maximum timeout value, measured in the specified <code>timeoutUnit</code> units.
    * @param timeoutUnit      the time unit. Can be <code>null</code>, in which case the timeout will be ignored and
    *                         this method will block (just like {@link #executeTasks(java.util.Collection, java.util.concurrent.Executor)} does).
    *
    * @throws InterruptedException    if the current thread was interrupted
    *
    * @throws TimeoutException        if the allotted timeout period elapses before the operation completes.
    *
    * @throws IllegalArgumentException if the passed executor is <code>null</code>
    */
   public static void executeTasks(
         Collection<? extends Runnable> tasks,
         Executor                       executor,
         long                           timeoutDuration,
         TimeUnit                       timeoutUnit)
         throws InterruptedException, TimeoutException
   {
      executeTasks(tasks, executor, timeoutDuration, timeoutUnit, false);
   }

   /**
    * This is the same as the other {@link #executeTasks(Collection, Executor, long, java.util.concurrent.TimeUnit)},
    * but offers control over whether various details ('logAdditionalDiagnostics' arg) related to task execution will be logged at info level.
    *
    * @param logAdditionalDiagnostics   if <code>true</code> then the following info will be logged at info level:<br>
    *                                   <ul>
    *                                   <li>The start of task processing;</li>
    *                                   <li>The execution request (similar to task start).</li>
    *                                   </ul>
    *                                   If <code>false</code> then default logging (info level) applies.
    */
   public static void executeTasks(
         Collection<? extends Runnable> tasks,
         Executor                       executor,
         long                           timeoutDuration,
         TimeUnit                       timeoutUnit,
         boolean                        logAdditionalDiagnostics)
         throws InterruptedException, TimeoutException
   {
      if (executor == null) {
         throw new IllegalArgumentException("The executor shouldn't be null");
      }
      final int numTasks;
      // Null and empty input both return at once without touching the executor; numTasks is
      // assigned only when tasks is not null.
      if ( (tasks == null) || (numTasks = tasks.size()) == 0) {
         _logger.warn("An empty collection of tasks specified.");
         return;
      }

      // A timeout applies only when the duration is positive and a unit is given; otherwise, for
      // example 0 or a null unit, the call waits with no limit.
      final boolean timeoutSpecified =
            (timeoutDuration > 0L) && (timeoutUnit != null);

      // The latch starts at the task count and each LatchRunnable counts it down once in finally,
      // so the count reaches zero even when a task throws.
      final CountDownLatch completionLatch = new CountDownLatch(numTasks);
      SessionUtil.ThreadContext threadContext   = null;

      // LatchRunnable objects are kept so that, after a timeout or interruption, the unfinished
      // tasks can be found by their isDone flag.
      final List<LatchRunnable>   latchTasks      = new ArrayList<LatchRunnable>(tasks.size());
      Iterator<? extends Runnable>iter            = tasks.iterator();
      boolean                     hasNext         = iter.hasNext();
      long                        startTime       = System.nanoTime();
      long                        execTime        = 0L;

      while(hasNext) {
         final Runnable task  =  iter.next();
         String taskString    =  null;
         if(logAdditionalDiagnostics) {
            // computed once and reused for both diagnostic messages
            taskString =  task.toString();
            _logger.info("Processing task "  +  taskString);
         }
         final LatchRunnable latchTask = new LatchRunnable(task, completionLatch);
         latchTasks.add(latchTask);
         hasNext  =  iter.hasNext();

         // execute in current thread if that's the last task and no timeout is specified
         if (!timeoutSpecified  &&  !hasNext) {
            latchTask.run();
            continue;
         }

         try {
            /*
             * Not executing in current thread. Get the current ThreadContext and make sure it will
             * be used during the execution of all tasks.
             */
            if (threadContext == null) {
               // The context is read once, on the first task handed to the executor, and shared by
               // every later task in the batch; when every task runs in the current thread it is
               // never read.
               threadContext   =  SessionUtil.getThreadContext(true);
            }
            ThreadContextPropagatingTask<Void> contextAwareTask = new ThreadContextPropagatingTask<Void>(latchTask, threadContext);
            if(logAdditionalDiagnostics) {
               _logger.info("Executing task " + taskString);
            }
            executor.execute(contextAwareTask);
         } catch (RejectedExecutionException e) {
            // thread pool is exhausted -> execute the task in the current thread
            _logger.warn(buildMessageAboutRejectedTask(executor, latchTask));
            // A rejected task runs synchronously, so the loop only moves on once it finishes and
            // the latch still counts it down.
            latchTask.run();
         }
      }

      /*
       * Wait for all tasks to complete, respecting the timeout if one is specified.
       * If there are any pending tasks after that, throw an exception.
       */
      if(timeoutSpecified){
         boolean      completed      =  false;
         Exception   caughtException =  null;
         try {
            // await returns false on timeout and throws InterruptedException on interruption; only
            // the second case records execTime, so the interrupted message reports elapsed time
            // while the timeout message reports the configured limit.
            completed   =  completionLatch.await(timeoutDuration, timeoutUnit);
         } catch(Exception e) {
            caughtException   =  e;
            execTime =  System.nanoTime() - startTime;
         }

         // This block runs both for a plain timeout and for an interrupted wait, because completed
         // stays false when await throws.
         if(!completed) {
            // collect the tasks that haven't finished yet
            final List<Runnable> timedOutTasks  =  new ArrayList<Runnable>(5);
            for(LatchRunnable latchTask : latchTasks){
               if(!latchTask.isDone()){
                  timedOutTasks.add(latchTask);
               }
            }

            if(caughtException == null){
               throw new TimeoutException(
                           String.format("Tasks didn't complete within the allotted timeout: %d %s. The tasks that timed out are: %s",
                                 timeoutDuration, timeoutUnit, timedOutTasks.toString()));
            }

            final InterruptedException interrupted =
                  new InterruptedException(
                        String.format("Task was interrupted after: %d ms. The tasks that were still running are: %s",
                              TimeUnit.NANOSECONDS.toMillis(execTime), timedOutTasks.toString()));
            interrupted.initCause(caughtException);
            throw interrupted;
         }
      }
      else {
         // Without a timeout the caller always waits here; a task that never finishes blocks this
         // thread for good.
         completionLatch.await();      
      }
   }

   /**
    * Executes an array of tasks using the passed executor and blocks until all
    * of them complete. Any error that occurred during the 'call' phase is
    * cached and returned in the resulting list.
    *
    * @param tasks    the tasks to execute
    * @param executor the executor to use
    *
    * @throws InterruptedException if the current thread is interrupted
    *
    * @throws IllegalArgumentException  if the passed executor is <code>null</code>
    *
    * @return a list, in which the elements correspond
    *       (one by one, in the same order) to the tasks' results.
    */
   public static <T> List<TaskResult<T>> executeTasks(
         List<? extends Callable<T>> tasks,
         Executor                    executor)
         throws InterruptedException
   {
      // With no timeout the delegate never throws TimeoutException, so the null return below
      // cannot happen in practice.
      try {
         return executeTasks(tasks, executor, -1L, null, false, false, true);
      } catch (TimeoutException e) {
         return null;
      }
   }

   /**
    * Executes an array of tasks using the passed executor and blocks until all
    * of them complete. Any error that occurred during the 'call' phase is
    * cached and returned in the resulting list.
    *
    * @param tasks      the tasks to execute
    * @param executor   the executor to use
    *
    * @throws InterruptedException if the current thread is interrupted
    *
    * @throws TimeoutException     if the passed <code>timeoutDuration</code> has timed out
    *                              and the param <code>returnPartialResultsInCaseOfTimeout</code> is <b>false</b>
    *
    * @throws IllegalArgumentException  if the passed executor is <code>null</code>
    *
    * @return a list, in which the elements correspond
    *       (one by one, in the same order) to the tasks' results.
    */
   public static <T> List<TaskResult<T>> executeTasks(
         List<? extends Callable<T>> tasks,
         Executor                    executor,
         long                        timeoutDuration,
         TimeUnit                    timeoutUnit,
         boolean                     returnPartialResultsInCaseOfTimeout)
                        throws InterruptedException, TimeoutException
   {
      return executeTasks(tasks, executor, timeoutDuration, timeoutUnit, returnPartialResultsInCaseOfTimeout, false, true);
   }

   /**
    * See the javadocs for {@link #executeTasks(List, Executor, long, TimeUnit, boolean)}.
    *
    * @param tasks                            the tasks to execute. Can be <code>null</code> or empty. In this case an empty list
    *                                         will be returned.
    * @param executor                         the executor to use. Can be either a {@link ThreadPoolExecutor}, a {@link DiagnosticExecutorService}
    *                                         or any other {@link Executor}. Cannot be <code>null</code>.
    * @param timeoutDuration                  the timeout duration measured in the specified <code>timeoutUnit</code>.
    *                                         This argument is ignored if it's not a positive number.
    * @param timeoutUnit                      The time unit to use. Ignored if the timeout duration arg is not a positive number.
    *                                         This argument is ignored if <code>null</code> is passed. If it's not ignored (and a timeout
    *                                         is somehow specified), and if a timeout happens, then either a {@link TimeoutException} will be thrown
    *                                         or a partial result will be returned, depending on the 'returnPartialResultsInCaseOfTimeout' value.
    * @param returnPartialResultsInCaseOfTimeout    <ul><li>If this argument is <code>true</code> and timeoutUnit is not <code>null</code>,
    *                                                  then a partial result will be returned if the timeout happens (instead of exercising the
    *                                                  exception mechanism).
    *                                               <li>If this argument is <code>false</code> and timeoutUnit is not <code>null</code>,
    *                                                  then a {@link TimeoutException} will be thrown if the timeout happens.
    *                                            </ul>
    *                                            This argument is ignored if the timeoutUnit is ignored (via <code>null</code> value).
    *
    * @param cancelTimedOutTasks              If this is <code>true</code> and the executor is an {@link ExecutorService}
    *                                         then the tasks that haven't completed in time will be cancelled.
    *                                         Otherwise, the task will be on its own, executing in its own thread and in parallel with other threads.
    *
    * @param executeRejectedTasksInCurrentThread  If this is <code>true</code> and the executor rejects a task with a
    *                                             RejectedExecutionException then the task will be executed in the current thread.
    *                                             Otherwise, if it's <code>false</code> and a RejectedExecutionException is thrown
    *                                             when attempting to execute a task then, before throwing an exception, cancel all tasks from the task batch.
    *
    * @throws InterruptedException if the current thread is interrupted
    *
    * @throws TimeoutException     if the passed <code>timeoutDuration</code> has timed out
    *                              and the param <code>returnPartialResultsInCaseOfTimeout</code> is <b>false</b>
    *
    * @throws IllegalArgumentException  if the passed executor is <code>null</code>
    *
    * @throws RejectedExecutionException   if the executor rejects a task and the
    *                                      value of the arg executeRejectedTasksInCurrentThread is <code>false</code>.
    *
    * @return a list, in which the TaskResult objects correspond
    *       (one by one, in the same order) to the tasks' results.
    *       If a timeout happens and 'returnPartialResultsInCaseOfTimeout' is <code>true</code>
    *       then for those tasks that haven't finished a {@link TaskResult} objects will be returned with null result
    *       and a {@link TimeoutException} value.<p>
    *       The <b>caller is responsible</b> to verify whether all tasks completed successfully.
    */
   public static <T> List<TaskResult<T>> executeTasks(
         List<? extends Callable<T>> tasks,
         Executor                    executor,
         long                        timeoutDuration,
         TimeUnit                    timeoutUnit,
         boolean                     returnPartialResultsInCaseOfTimeout,
         boolean                     cancelTimedOutTasks,
         boolean                     executeRejectedTasksInCurrentThread)
                        throws InterruptedException, TimeoutException, IllegalArgumentException, RejectedExecutionException
   {
      if (executor == null) {
         throw new IllegalArgumentException("The executor shouldn't be null");
      }
      ExecutorService executorSvc  =  null;
      if (executor instanceof ExecutorService) {
         executorSvc =  (ExecutorService) executor;
      }

      final int numTasks;
      if ( (tasks == null) || (numTasks = tasks.size()) == 0) {
         _logger.warn("An empty collection of tasks specified.");
         return Collections.emptyList();
      }

      final boolean timeoutSpecified =
            (timeoutDuration > 0L) && (timeoutUnit != null);

      /*
       * The tasks write their results through a synchronized view of the results list.
       */
      final List<TaskResult<T>>  nonSyncedTaskResults =  new ArrayList<TaskResult<T>>(numTasks);
      // startTimes grows with add() in submit order, so entry i exists only for tasks already
      // started; code that reads it by index must stay within that range.
      final List<Long>           startTimes           =  new ArrayList<Long>(numTasks);
      final List<Future<T>>      futures              =  new ArrayList<Future<T>>(numTasks);
      for(int i=0; i<numTasks; i++){
         // Both lists must hold numTasks entries before any task starts, because tasks and the
         // submit loop write them by index with set(), which fails on an empty ArrayList.
         nonSyncedTaskResults.add(null); // pre-fill so that access by index works
         futures.add(null);
      }
      // Tasks write through the synchronized view from worker threads, and the final collection
      // loop locks that same view, so it sees every completed write.
      final List<TaskResult<T>> syncedTaskResults = Collections.synchronizedList(nonSyncedTaskResults);
      final CountDownLatch completionLatch        = new CountDownLatch(numTasks);

      SessionUtil.ThreadContext threadContext = null;

      final int lastIndex = numTasks - 1;
      /*
       * Start all the tasks and wait for completion, having in mind that:
       * - the waiting may timeout,
       * - the waiting may be interrupted,
       * - exception may be thrown.
       */
      for (int i = 0; i <= lastIndex; i++) {
         final Callable<T> task     =  tasks.get(i);
         final int         taskIndex =  i;
         final long        startTime =  System.nanoTime();
         startTimes.add(startTime);

         final Callable<T> latchTask =  createLatchTask(task, taskIndex, syncedTaskResults, completionLatch);

         // execute the last task in the current thread if no timeout is specified
         if (!timeoutSpecified  && (i >= lastIndex) ) {
            executeTaskInCurrentThread(latchTask, i, futures);
            // The interrupt status is restored by executeTaskInCurrentThread when the task was
            // interrupted; that is turned back into an InterruptedException here after logging
            // what is still running.
            if( Thread.currentThread().isInterrupted()){
               logRunningTasks(startTimes, tasks, syncedTaskResults, i);
               throw new InterruptedException("Interrupted while executing in current thread");
            }
            continue;
         }

         try {
            /*
             * Not executing in current thread. Get the current ThreadContext and make sure it will
             * be used during the execution of all tasks.
             */
            if (threadContext == null) {
               threadContext = SessionUtil.getThreadContext(true);
            }

            // Only an ExecutorService yields Futures, which are needed later for cancellation and
            // for await(); a plain Executor leaves the entry null and completion is tracked only
            // through the latch.
            if (executorSvc != null) {
               final ThreadContextPropagatingTask<T> contextAwareTask = new ThreadContextPropagatingTask<T>(latchTask, threadContext);
               // The cast picks the submit(Callable) overload; the wrapper is also a Runnable, and
               // the other overload would lose the result.
               final Future<T> future = executorSvc.submit((Callable<T>) contextAwareTask);
               futures.set(i, future);
            }
            else {
               final ThreadContextPropagatingTask<T> contextAwareTask = new ThreadContextPropagatingTask<T>(latchTask, threadContext);
               executor.execute(contextAwareTask);
            }
         } catch (RejectedExecutionException e) {
            if (!executeRejectedTasksInCurrentThread) {
               _logger.warn("Task '" + tasks.get(i) + "' was rejected by the thread pool. " +
                     "Will cancel all tasks from its batch.");

               if (executorSvc != null) {
                  // let's cancel all tasks and terminate quickly, before throwing an exception
                  for (int j=0; j<numTasks; j++) {
                     Future<T> future = futures.get(j);
                     if (future != null) {
                        boolean tryToInterruptCancellation = false;

                        cancelTask(future, tasks.get(j), startTimes.get(j), tryToInterruptCancellation);
                     }
                  }
               }
               else {
                  // Without Futures nothing can be cancelled, so the tasks already started are
                  // only logged and keep running.
                  logRunningTasks(startTimes, tasks, syncedTaskResults, i);
               }

               // The original rejection is rethrown, so the caller sees the executor's own
               // exception and not a wrapped one.
               throw e;
            }

            // thread pool is exhausted -> execute the task in the current thread
            _logger.warn(buildMessageAboutRejectedTask(executor, latchTask));

            executeTaskInCurrentThread(latchTask, i, futures);
            if( Thread.currentThread().isInterrupted()){
               logRunningTasks(startTimes, tasks, syncedTaskResults, i);
               throw new InterruptedException("Interrupted while executing in current thread");
            }
         }
      }

      /*
       * Wait for all tasks to complete, respecting the timeout if one is specified.
       * If there are any pending tasks after that, throw an exception unless partial results are requested.
       */
      if(timeoutSpecified){
         boolean completed =  false;
         try {
            completed =  completionLatch.await(timeoutDuration, timeoutUnit);
         } catch(Exception e) {
            // futures.size() always equals numTasks because the list was pre-filled, so every task
            // with no result is logged.
            logRunningTasks(startTimes, tasks, syncedTaskResults, futures.size());
            throw e;
         }
         boolean loggedThreads   =  false;
         // Timed-out tasks are cancelled with interruption only when the caller asked for it, will
         // get an exception rather than partial results, and Futures exist.
         if(!completed  &&  !returnPartialResultsInCaseOfTimeout  &&  cancelTimedOutTasks && executorSvc != null){
            // This flag stops a second log of the same unfinished tasks just below.
            loggedThreads  =  true;   // cancelTask() logs each unfinished task
            for(int i=0; i<numTasks; i++){
               Future<T>   future   =  futures.get(i);
               if(future != null){
                  cancelTask(future, tasks.get(i), startTimes.get(i), true);
               }
            }
         }

         if(!completed  &&  !loggedThreads ){
            logRunningTasks(startTimes, tasks, syncedTaskResults, futures.size());
         }

         if(!completed  &&  !returnPartialResultsInCaseOfTimeout) {
            throw new TimeoutException("Tasks didn't complete within the allowed timeout: " + timeoutDuration + " " + timeoutUnit);
         }
      }
      else if (executorSvc != null){
         // With an ExecutorService and no timeout, the wait goes through each Future, so an
         // interruption while waiting is logged per task rather than thrown.
         await(futures, tasks, startTimes);
      }
      else {
         try {
            completionLatch.await();
         } catch(Exception e) {
            logRunningTasks(startTimes, tasks, syncedTaskResults, futures.size());
            throw e;
         }
      }

      /*
       * Build the result list. Tasks without a result are reported as timed out.
       */
      List<TaskResult<T>> finalResult;
      // The lock stops late writes from tasks still running after a timeout while the list is
      // copied; a result that arrives after the copy is not in the returned list.
      synchronized (syncedTaskResults) {
         finalResult =  new ArrayList<TaskResult<T>>(nonSyncedTaskResults.size());
         for(int i = 0, total = nonSyncedTaskResults.size(); i < total; i++){
            TaskResult<T>        taskResult =  nonSyncedTaskResults.get(i);
            final Future<T>      future     =  futures.get(i);
            if (taskResult != null) {
               if (future != null) {
                  // TaskResult objects are created inside the task without a Future, so the Future
                  // is attached here through a copy.
                  taskResult =  taskResult.newTaskResultWithFuture(future);
               }
            }
            else {
               // A task with no result is treated as timed out; when requested it is cancelled
               // here as well, which covers the partial-results path that skipped the earlier
               // cancellation.
               if (cancelTimedOutTasks && future != null) {
                  cancelTask(future, tasks.get(i), startTimes.get(i), true);
               }

               // Unfinished tasks get a TimeoutException placeholder, so the returned list always
               // has one entry per task in input order.
               taskResult = new TaskResult<T>(null, new TimeoutException(), future);
            }
            finalResult.add(taskResult);
         }
      }
      return finalResult;
   }

   /**
    * futures, tasks and startTimes are walked in step, so all three must have the same length.
    */
   static <T>  void await(List<Future<T>> futures, List<? extends Callable<T>> tasks, List<Long> startTimes) {
      if (futures == null) {
         return;
      }
      Iterator<? extends Callable<T>> iterator = tasks.iterator();
      Iterator<Long> startIt= startTimes.iterator();
      for (Future<T> future: futures) {
         await(future, iterator.next(), startIt.next());
      }
   }

   static void await(Future<?> future, Callable<?> task, Long startTime) {
      // A null Future, meaning the task was never submitted, and an already finished one are
      // skipped without blocking.
      if (future == null || future.isDone()) {
         return;
      }
      try {
         future.get();
      }
      catch (InterruptedException e) {
         // interruption occurred during waiting for the task to complete. Reset the interrupted status
         Thread.currentThread().interrupt();

         long execTime = System.nanoTime() - startTime;
         long execAsMillis = TimeUnit.NANOSECONDS.toMillis(execTime);
         _logger.warn("Task '" + task + "' was still runing at interruption moment after " + execAsMillis + " ms.", e);
      }
      catch (ExecutionException e) {
         // the task completed with an exception
         _logger.error("Waiting completion of '" + task + "' finished with error.", e);
      }
   }


   /**
    * Logs the execution time (to date) of all the tasks that didn't complete yet.
    *
    * @param startTimes - the task starting moments, subtracted from the current time in order to get the task runtime
    * @param tasks - the executed tasks
    * @param syncedTaskResults - the results of the tasks; a <code>null</code> element means the task hasn't completed
    * @param last  - the number of tasks to examine, starting from the first one.
    */
   private static <T> void logRunningTasks(List<Long> startTimes, List<? extends Callable<T>> tasks, List<TaskResult<T>> syncedTaskResults, int last) {
      // last is an exclusive bound: a value of i covers only the tasks started before index i.
      for(int i=0; i<last; i++) {
         if (syncedTaskResults.get(i) == null) {
            Callable<T> task = tasks.get(i);
            long execTime = System.nanoTime() - startTimes.get(i);
            long execAsMillis = TimeUnit.NANOSECONDS.toMillis(execTime);
            _logger.warn("Task '" + task + "' was still runing at interruption moment after " + execAsMillis + " ms.");
         }
      }
   }

   /**
    * The wrapper stores a result or a failure at taskIndex and always counts down the latch, so
    * waiters are released even on errors.
    */
   private static <T> Callable<T> createLatchTask(
         @Nonnull  final Callable<T>                     task,
                   final int                             taskIndex,
         @Nonnull  final List<TaskResult<T>>             syncedTaskResults,
         @Nonnull  final CountDownLatch                  completionLatch) {
      Callable<T> latchTask = new Callable<T>() {
         @Override
         public T call() throws Exception{
            try {
               T result = task.call();
               syncedTaskResults.set(taskIndex, new TaskResult<T>(result, null, null));
               return result;
            } catch(Exception e) {
               // log the tasks that stopped because of an interruption
               if( ExceptionUtil.isCausedBy(e, InterruptedException.class)  ||
                   ExceptionUtil.isCausedBy(e, ClosedByInterruptException.class)){
                  _logger.warn("Task '" + task + "' was interrupted", e);
               }
               syncedTaskResults.set(taskIndex, new TaskResult<T>(null, e, null));
               throw e;
            } catch(Error e) {
               // An Error is wrapped in an Exception only to fit TaskResult's exception field; the
               // Error itself is still rethrown.
               Exception ex = new Exception("A java.lang.Error occurred while executing a task", e);
               syncedTaskResults.set(taskIndex, new TaskResult<T>(null, ex, null));
               throw e;
            } finally {
               completionLatch.countDown();
            }
         }

         @Override
         public String toString() {
            return task.toString();
         }
      };
      return latchTask;
   }

   private static <T> void executeTaskInCurrentThread(@Nonnull final Callable<T> task, final int taskIndex, @Nullable final List<Future<T>> futures) {
      long statTime = System.nanoTime();

      if (futures != null) {
         // Running through a FutureTask gives the current-thread task a Future like the submitted
         // ones, so the result list can attach it.
         FutureTask<T> futureTask = new FutureTask<T>(task);
         futures.set(taskIndex, futureTask);
         futureTask.run();
         try {
            // A zero timeout suffices because run() has already finished; get() is used only to
            // find out how the task ended.
            futureTask.get(0, TimeUnit.NANOSECONDS);
         }
         catch (CancellationException | InterruptedException e) {
            Thread.currentThread().interrupt();
         } catch (ExecutionException e) {
            // Only a failure caused by an interruption sets the flag again; other task failures
            // are already stored in the results.
            if (ExceptionUtil.isCausedBy(e, InterruptedException.class) ||
                ExceptionUtil.isCausedBy(e, ClosedByInterruptException.class)) {
               Thread.currentThread().interrupt();
            }
         } catch (Exception e) {
            // already handled by the latch task
         }
      }
      else {
         try {
            task.call();
         } catch(InterruptedException | ClosedByInterruptException e) {
            Thread.currentThread().interrupt();
         } catch(Exception e) {
            // already handled by the latch task
         }
      }

      if (Thread.currentThread().isInterrupted()) {
         long execTime = System.nanoTime() - statTime;
         _logger.warn("Execution of '" + task + "' was interrupted after " + TimeUnit.NANOSECONDS.toMillis(execTime) + " ms in current thread");
      }
   }

   private static void cancelTask(@Nonnull final Future<?> future, @Nonnull final Callable<?>  task, @Nonnull Long startTime, final boolean timedOut) {
      // cancel(true) interrupts a running task; if it returns false and the task is already done,
      // nothing is logged.
      boolean cancelled = future.cancel(true);

      long executionTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
      
      if (cancelled) {
         _logger.warn("Task '" + task + "'" +
               (timedOut ? (" timed out after " + executionTime + " ms and") : "") +
               " was cancelled.");
      }
      else if (!future.isDone()) {
         _logger.warn("Task '" + task + "'" +
               (timedOut ? (" timed out after " + executionTime + " ms but") : "") +
               " it could not be cancelled.");
      }
   }

   private static List<Callable<Void>> toCallables(List<? extends Runnable> runnables) {
      if (runnables == null) {
         return null;
      }

      int numTasks = runnables.size();
      if (numTasks == 0) {
         return Collections.emptyList();
      }

      List<Callable<Void>> callables = new ArrayList<Callable<Void>>(numTasks);
      for (int i = 0; i < numTasks; i++) {
         final Runnable runnable = runnables.get(i);
         Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
               runnable.run();
               return null;
            }

            @Override
            public String toString() {
               return runnable.toString();
            }
         };
         callables.add(callable);
      }

      return callables;
   }

   /**
    * The rejection is counted before the message is built, so the count includes the current
    * rejection.
    */
   private static String buildMessageAboutRejectedTask(Executor executor, Object task) {
      // this must be registered every time when this method is called (no early optimizations allowed)
      int countRejections = registerRejection(executor);

      StringBuilder sb = new StringBuilder(200);
      sb.append("Task ").append(task).append(" was rejected. Will execute it in the current thread.");

      if (executor instanceof ThreadPoolExecutor) {
         // append the stats to the message
         appendExecutorStats(sb, (ThreadPoolExecutor)executor);
      }

      sb.append(" Rejections: ").append(countRejections);
      return sb.toString();
   }

   /**
    * Increments and returns the number of rejections registered for the passed executor.
    */
   private static int registerRejection(@Nonnull Executor executor) {
      // putIfAbsent handles two threads creating the first counter for an executor at once; the
      // loser takes the winner's counter so no increment is lost.
      AtomicInteger counter = _rejectionsByExecutor.get(executor);
      if (counter == null) {
         // first rejection for this executor
         counter = new AtomicInteger(0);
         AtomicInteger existingValue = _rejectionsByExecutor.putIfAbsent(executor, counter);
         if (existingValue != null) {
            counter = existingValue;
         }
      }

      return counter.incrementAndGet();
   }

   /**
    * Appends / emits information that might be useful for diagnostics purposes
    */
   public static void appendExecutorStats(@Nonnull StringBuilder sb, @Nonnull ThreadPoolExecutor executor) {
      String poolName = getPoolName(executor);
      if (poolName != null) {
         sb.append(" Pool:'").append(poolName).append('\'');
      }

      // The counts are read one after another and may not form a consistent snapshot of a busy
      // pool.
      sb.append(" Active: ").append(executor.getActiveCount())
      .append(" Current: ").append(executor.getPoolSize())
      .append(" Core: ").append(executor.getCorePoolSize())
      .append(" Max: ").append(executor.getMaximumPoolSize())
      .append(" Queue: ").append(executor.getQueue().size());
   }

   /**
    * Gets the pool name from the passed executor
    *
    * @return the pool name for known executor types, otherwise a string representation
    *         of the executor
    */
   public static String getPoolName(Executor executor) {
      // A null executor is rejected here before any type check.
      Validate.notNull(executor);

      if (executor instanceof DiagnosticExecutorService) {
         return ((DiagnosticExecutorService)executor).getName();
      }
      else if (executor instanceof ThreadPoolExecutor) {
         ThreadPoolExecutor tpe = (ThreadPoolExecutor)executor;
         ThreadFactory tf = tpe.getThreadFactory();
         if (tf instanceof WorkerThreadFactory) {
            return ((WorkerThreadFactory)tf).getPoolName();
         }
         else {
            // A thread factory of any other kind is described only by its toString().
            return tf.toString();
         }
      }

      return executor.toString();
   }

   /**
    * An instance holds either a result or an exception; the Future is null until the result list
    * is assembled, and stays null for a plain Executor.
    */
   public static final class TaskResult<T>  {
      private final T      _result;
      private final Exception _exception;
      private final Future<T> _future;

      private TaskResult(T result, Exception exception, Future<T> future) {
         _result = result;
         _exception = exception;
         _future = future;
      }

      public T getResult() {
         return _result;
      }

      public Exception getException() {
         return _exception;
      }

      public Future<T> getFuture() {return _future;}

      private TaskResult<T> newTaskResultWithFuture(Future<T> future) {
         return new TaskResult<T>(_result, _exception, future);
      }

      @Override
      public String toString() {
         return "[result: " + _result + ", exception: " + _exception + "]";
      }
   }

   /**
    * Wrapper used so that the thread context is
    * properly propagated to the thread executing the Callable.
    * <p>
    * It implements both <code>Runnable</code> and <code>Callable</code> because
    * this class is used both:
    * <li> (a) internally in this class, wrapping runnables & callables;
    * <li> (b) when decorating executors so the thread context is made available for tasks.
    */
   public static class ThreadContextPropagatingTask<T> implements Runnable, Callable<T> {

      private final Callable<T>              _callable;
      private final SessionUtil.ThreadContext _threadContext;
      /**
       * Set when the wrapper is built, so the warning in call() measures time spent queued before
       * a thread picked the task up.
       */
      private final long                     _creationTimeInNanos = System.nanoTime();

      /**
       * The {@link SessionUtil.ThreadContext} is optional. If running a Callable where same-user context
       * is not required then this argument can be null.
       */
      public ThreadContextPropagatingTask(Callable<T> callable, SessionUtil.ThreadContext threadContext) {
         if (callable == null) {
            throw new IllegalArgumentException("The Callable should not be null");
         }
         _callable = callable;
         _threadContext = threadContext;
      }

      /**
       * The {@link SessionUtil.ThreadContext} is optional. If running a Runnable where same-user context
       * is not required then this argument can be null.
       */
      public ThreadContextPropagatingTask(final Runnable runnable, final SessionUtil.ThreadContext threadContext) {
         if (runnable == null) {
            throw new IllegalArgumentException("The Runnable should not be null");
         }

         _callable = ConcurrencyUtil.toCallable(runnable, null);
         _threadContext = threadContext;
      }

      @Override
      public T call() throws Exception {
         logIfWaitingThresholdIsExceeded();

         if (_logger.isDebugEnabled()) {
            _logger.debug("Thread " + Thread.currentThread().getName() +
                  " is beginning execution of task " + _callable);
         }

         // The previous context of the worker thread is saved only when a context will replace it,
         // and it is put back in finally, so pooled threads never keep a request's context.
         SessionUtil.ThreadContext originalThreadCtx = null;
         if (_threadContext != null) {
            // a threadContext was specified so let's set it before running the task
            originalThreadCtx = SessionUtil.getThreadContext(false);
            SessionUtil.setThreadContext(_threadContext);
         }

         try {
            return _callable.call();
         } catch(Exception e) {
            _logger.error("A task crashed: " + _callable, e);
            throw e;
         } finally {
            if (_logger.isDebugEnabled()) {
               _logger.debug("Thread " + Thread.currentThread().getName() +
                     " finished executing task " + _callable);
            }
            if (_threadContext != null) {
               // restore the original thread context
               SessionUtil.setThreadContext(originalThreadCtx);
            }
         }
      }

      @Override
      public void run() {
         // Exceptions are swallowed so that run() can satisfy Runnable; call() has already logged
         // them.
         try {
            call();
         } catch (Exception e) {
            // already logged by call()
         }
      }

      private void logIfWaitingThresholdIsExceeded() {
         long timeSinceTaskCreation = System.nanoTime() - _creationTimeInNanos;
         if (timeSinceTaskCreation > ConcurrencyUtil.TASK_WAIT_TIME_THRESHOLD_IN_NANOS) {
            _logger.warn("A task waited too long to be executed: " +
                  TimeUnit.NANOSECONDS.toMillis(timeSinceTaskCreation) +
                  " ms. Task: " + _callable.toString());
         }
      }

      @Override
      public String toString() {
         return _callable.toString();
      }
   }

   /**
    * Runs the wrapped runnable, counts down the latch when it finishes and
    * tracks whether it has completed.
    */
   private static class LatchRunnable implements Runnable {
      private final Runnable _runnable;
      private final CountDownLatch _latch;
      /**
       * The flag is volatile because it is written by a worker thread and read by the waiting
       * thread after a timeout.
       */
      private volatile boolean _runnableExecutionComplete;

      LatchRunnable(Runnable runnable, CountDownLatch latch) {
         _runnable = runnable;
         _latch = latch;
      }

      @Override
      public void run() {
         try {
            _runnable.run();
         } catch(RuntimeException e) {
            _logger.error("A task crashed: " + _runnable, e);
         } finally {
            _runnableExecutionComplete = true;
            _latch.countDown();
         }
      }

      public boolean isDone() {
         return _runnableExecutionComplete;
      }

      @Override
      public String toString() {
         return _runnable.toString();
      }
   }

   /**
    * This implementation intercepts {@link #newTaskFor} and wraps the task
    * so that it propagates the {@link SessionUtil.ThreadContext}.
    */
   private static class ThreadContextDecorator extends AbstractExecutorService {
      private final ExecutorService _delegate;
      private final boolean _useRequestWrapper;

      /**
       * @param useRequestWrapper  passed to {@link SessionUtil#getThreadContext} when obtaining
       *                           the thread context to propagate to the tasks.
       */
      ThreadContextDecorator(@Nonnull ExecutorService delegate, boolean useRequestWrapper) {
         Validate.notNull(delegate);
         _delegate = delegate;
         _useRequestWrapper = useRequestWrapper;
      }

      @Override
      protected final <T> RunnableFuture<T> newTaskFor(
            Runnable runnable, T defaultValue) {
         // The context is captured when the task is submitted, on the submitting thread, and not
         // when it runs on a worker thread.
         SessionUtil.ThreadContext ctx = SessionUtil.getThreadContext(_useRequestWrapper);
         Runnable tcpt = new ThreadContextPropagatingTask<T>(runnable, ctx);
         return super.newTaskFor(tcpt, defaultValue);
      }

      @Override
      protected final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
         SessionUtil.ThreadContext ctx = SessionUtil.getThreadContext(_useRequestWrapper);
         Callable<T> tcpt = new ThreadContextPropagatingTask<T>(callable, ctx);
         return super.newTaskFor(tcpt);
      }

      @Override
      public void execute(Runnable command) {
         // Plain execute() hands the command straight to the delegate, so no context is
         // propagated; only the submit paths go through newTaskFor.
         _delegate.execute(command);
      }

      @Override
      public void shutdown() {
         _delegate.shutdown();
      }

      @Override
      public List<Runnable> shutdownNow() {
         return _delegate.shutdownNow();
      }

      @Override
      public boolean isShutdown() {
         return _delegate.isShutdown();
      }

      @Override
      public boolean isTerminated() {
         return _delegate.isTerminated();
      }

      @Override
      public boolean awaitTermination(long timeout, TimeUnit unit)
            throws InterruptedException {
         return _delegate.awaitTermination(timeout, unit);
      }
   }   
}
