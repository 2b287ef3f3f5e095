package com.vmware.vise.data.query.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * A thin decorator over a {@link ThreadPoolExecutor} that:
 * <ul>
 * <li> Re-implements the {@link ExecutorService} interface, providing
 * consolidated logging for Data Service</li>
 * <li> Propagates the MDC (Mapped Diagnostic Context) of the submitting thread
 * to the thread that executes a task</li>
 * <li> Logs any exceptions that occur when executing a particular task</li>
 * <li> Logs changes in the thread pool size</li>
 * </ul>
 */
final class DataServiceThreadPoolDecorator implements ExecutorService {

   /**
    * Class logger.
    */
   private static final Logger _logger = LoggerFactory
         .getLogger(DataServiceThreadPoolDecorator.class);

   /**
    * The underlying {@code ThreadPoolExecutor} being decorated.
    */
   private final ThreadPoolExecutor _executor;
   /**
    * Tracks the pool size and logs when it moves far enough; shared by every submit path below.
    */
   private final DataServiceThreadPoolStats _threadPoolStats;

   /**
    * Constructor.
    * 
    * @param executor the delegate thread pool. Must be not {@code null}
    * @param threadPoolName logical name of the thread pool in the Data Service.
    * Must be not {@code null}
    * @param loggableSizeChange defines how large a change in the thread pool
    * size must occur, before the change is logged.
    */
   DataServiceThreadPoolDecorator(ThreadPoolExecutor executor,
         String threadPoolName,
         int loggableSizeChange) {
      assert executor != null;
      assert threadPoolName != null;
      _executor = executor;
      _threadPoolStats = new DataServiceThreadPoolStats(executor, threadPoolName, loggableSizeChange);
   }

   @Override
   public void execute(Runnable command) {
      Validate.notNull(command);
      // The size check runs after the handoff so it can see any thread the executor just started
      // for this task.
      _executor.execute(mdcAware(command));
      _threadPoolStats.logUsageIfChanged();
   }

   @Override
   public void shutdown() {
      _executor.shutdown();
   }

   @Override
   public List<Runnable> shutdownNow() {
      return _executor.shutdownNow();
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
      return _executor.awaitTermination(timeout, unit);
   }

   @Override
   public <T> Future<T> submit(Callable<T> task) {
      Validate.notNull(task);
      Future<T> future = _executor.submit(mdcAware(task));
      _threadPoolStats.logUsageIfChanged();
      return future;
   }

   @Override
   public <T> Future<T> submit(Runnable task, T result) {
      Validate.notNull(task);
      Future<T> future = _executor.submit(mdcAware(task), result);
      _threadPoolStats.logUsageIfChanged();
      return future;
   }

   @Override
   public Future<?> submit(Runnable task) {
      Validate.notNull(task);
      Future<?> future = _executor.submit(mdcAware(task));
      _threadPoolStats.logUsageIfChanged();
      return future;
   }

   @Override
   public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
         throws InterruptedException {
      Validate.notNull(tasks);
      // invokeAll blocks until every task is done, so the size logged here can be lower than the
      // peak reached while they ran.
      List<Future<T>> futures = _executor.invokeAll(mdcAware(tasks));
      _threadPoolStats.logUsageIfChanged();
      return futures;
   }

   @Override
   public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout,
         TimeUnit unit) throws InterruptedException {
      Validate.notNull(tasks);
      List<Future<T>> futures = _executor.invokeAll(mdcAware(tasks), timeout, unit);
      _threadPoolStats.logUsageIfChanged();
      return futures;
   }

   @Override
   public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
         throws InterruptedException, ExecutionException {
      Validate.notNull(tasks);
      T result = _executor.invokeAny(mdcAware(tasks));
      _threadPoolStats.logUsageIfChanged();
      return result;
   }

   @Override
   public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
         throws InterruptedException, ExecutionException, TimeoutException {
      Validate.notNull(tasks);
      T result = _executor.invokeAny(mdcAware(tasks), timeout, unit);
      _threadPoolStats.logUsageIfChanged();
      return result;
   }

   /**
    * Small class to hold thread info.
    */
   private static final class ThreadInfo {

      final long threadId;
      final String threadName;

      ThreadInfo(Thread thread) {
         assert thread != null;
         this.threadId = thread.getId();
         this.threadName = thread.getName();
      }

   }

   /**
    * Make callables in a collection to punch in MDC.
    */
   private static <T> Collection<Callable<T>> mdcAware(Collection<? extends Callable<T>> callables) {
      // Wraps into a new list, so the caller's collection is never modified. Wrapping happens
      // before any task is handed over, so all tasks capture the same submitting-thread MDC.
      List<Callable<T>> mdcAwareCallables = new ArrayList<Callable<T>>();
      for (Callable<T> callable : callables) {
         mdcAwareCallables.add(mdcAware(callable));
      }
      return mdcAwareCallables;
   }

   /**
    * Make a callable to punch in MDC.
    */
   private static <T> Callable<T> mdcAware(final Callable<T> callable) {
      assert callable != null;

      // Captured at wrap time, so the logged failure time includes time spent waiting for a free
      // thread as well as the task's own run time.
      final long startTime = System.currentTimeMillis();

      // try to gauge if we are running on the same thread at execution

      final ThreadInfo originalThreadInfo = new ThreadInfo(Thread.currentThread());
      // Copied on the submitting thread; the copy is all the task sees later, so MDC changes made
      // after submission do not reach it. Null when the submitter had no MDC.
      final Map<String, String> context = MDC.getCopyOfContextMap();

      return new Callable<T>() {

         @Override
         public T call() throws Exception {

            final long currentThreadId = Thread.currentThread().getId();

            // On the submitting thread, for example when a rejection handler runs the task in the
            // caller, the MDC is already present and must not be replaced.
            if (currentThreadId != originalThreadInfo.threadId && context != null) {
               MDC.setContextMap(context);
            }

            try {
               return callable.call();
            } catch (Throwable t) {
               final long executionTime = System.currentTimeMillis() - startTime;
               final Object[] logObjects = new Object[] { callable, executionTime, t };
               _logger.warn("Data Service execution for task: {} has failed after {} ms",
                     logObjects);
               // Rethrown after logging, so the Future still completes exceptionally and callers
               // see the original error.
               throw t;
            } finally {
               // Pool threads are reused; clearing stops this task's context leaking into the next
               // task on the same thread. The submitting thread is left alone so the caller keeps
               // its own MDC.
               if (currentThreadId != originalThreadInfo.threadId) {
                  MDC.clear();
               }
            }

         }

      };
   }

   /**
    * Make a runnable to punch in MDC.
    */
   private static Runnable mdcAware(final Runnable runnable) {
      assert runnable != null;

      final long startTime = System.currentTimeMillis();

      // try to gauge if we are running on the same thread at execution

      final ThreadInfo originalThreadInfo = new ThreadInfo(Thread.currentThread());
      final Map<String, String> context = MDC.getCopyOfContextMap();

      return new Runnable() {

         @Override
         public void run() {
            
            final long currentThreadId = Thread.currentThread().getId();
            
            // Same rule as the callable wrapper: only a different thread receives the copied
            // context.
            if (currentThreadId != originalThreadInfo.threadId && context != null) {
               MDC.setContextMap(context);
            }
            
            try {
               runnable.run();
            } catch (Throwable t) {
               final long executionTime = System.currentTimeMillis() - startTime;
               final Object[] logObjects = new Object[] { runnable, executionTime, t };
               _logger.warn("Data Service execution for task: {} has failed after {} ms",
                     logObjects);
               // Rethrowing keeps the executor's normal failure handling, such as marking the
               // Future failed or ending the worker thread.
               throw t;
            } finally {
               // Clears only on pool threads, matching the condition under which the context was
               // set.
               if (currentThreadId != originalThreadInfo.threadId) {
                  MDC.clear();
               }
            }
         }

      };
   }

}
