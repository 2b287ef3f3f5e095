package com.vmware.vise.util.concurrent;

import com.google.common.base.Ticker;
import com.vmware.vise.util.annotations.VisibleForTesting;

import java.lang.invoke.MethodHandles;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class which wraps an instance of {@link Callable}
 * and ensures that <i>at most one</i> instance of the class will run concurrently.
 * The first thread which wants to run the task will actually run
 * the task, all other concurrently running threads will wait for the result.
 * <p>
 * It is more flexible compared to Guava's MemoizingSupplier as you can specify whether you want to always rerun the code
 * even if there are concurrently still running tasks.
 * </p>
 * 
 * @param <T> the type of the <i>task</i>'s result
 */

public class SingleRunner<T> {
   public static interface TaskListener {
      void willWaitForTaskWhichIsAlreadyRunning();
      
      void taskFinishedRunning();
   }

   private static final Log _logger = LogFactory.getLog(MethodHandles.lookup().lookupClass());
   
   @Nonnull
   private final Callable<T> _callable;
   @Nonnull
   private final SingleRunner.CacheType _cacheType;
   private final long _expireAfterNanos;
   @Nullable
   private final ExecutorService _execSvc;
   private final boolean _cancelTaskOnTimeout;
   private final long _slowExecutionThresholdNanos;
   @Nullable
   private final TaskListener _taskListener;
   private final Ticker _ticker;
   
   @Nullable
   private volatile AtomicReference<ExpirableFutureTask<T>> _taskRef = new AtomicReference<ExpirableFutureTask<T>>(null);
   
   private SingleRunner(
         @Nonnull final Callable<T> callable, 
         @Nonnull final SingleRunner.CacheType cacheType, 
         final long expireAfterNanos, 
         @Nullable final ExecutorService execSvc, 
         final boolean cancelTaskOnTimeout, 
         final long slowExecutionThresholdNanos, 
         @Nonnull final Ticker ticker,
         @Nullable final TaskListener taskListener) {
      Validate.notNull(callable);
      _callable = callable;
      _cacheType = cacheType;
      _expireAfterNanos = expireAfterNanos;
      _execSvc = execSvc;
      _cancelTaskOnTimeout = cancelTaskOnTimeout;
      _slowExecutionThresholdNanos = slowExecutionThresholdNanos;
      _taskListener = taskListener;
      _ticker = ticker;
   }
   
   public static <T> SingleRunner.Builder<T> newBuilder(@Nonnull final Callable<T> callable) {
      Validate.notNull(callable);
      return new Builder<T>(callable);
   }
   
   public T get() throws ExecutionException, InterruptedException {
      return get(false);
   }
   
   public T get(final boolean forceRecompute) throws ExecutionException, InterruptedException {
      try {
         // A timeout of -1 disables the timeout path, so TimeoutException is not expected here.
         return get(-1, null, null, forceRecompute);
      } catch (TimeoutException ex) {
         //Should never happen as timeout<=0 means that the task will run without a timeout
         throw new ExecutionException(ex);
      }
   }
   
   public T get(final long timeout, @Nullable final TimeUnit unit) 
                      throws ExecutionException, InterruptedException, TimeoutException {
      return get(timeout, unit, null, false);
   }
   
   public T get(final long timeout, @Nullable final TimeUnit unit, @Nullable final ExecutorService execSvc) 
                      throws ExecutionException, InterruptedException, TimeoutException {
      return get(timeout, unit, execSvc, false);
   }
   
   public T get(final long timeout, @Nullable final TimeUnit unit, final boolean forceRecompute) 
                      throws ExecutionException, InterruptedException, TimeoutException {
      return get(timeout, unit, null, forceRecompute);
   }

   public T get(final long timeout, @Nullable final TimeUnit unit, @Nullable final ExecutorService execSvc, final boolean forceRecompute) 
                       throws ExecutionException, InterruptedException, TimeoutException {
      boolean ranTaskInThisThread = false;
      Future<?> futureToCancel = null;
      ExpirableFutureTask<T> taskFuture = null;
      long startTimeNanos = -1L;   //we don't have the startTime, but we only need the start time for the logging, if there is a slow execution
      //Note that the given execSvc has priority over _execSvc
      ExecutorService execSvcToUse = null;
      // A shut-down executor is skipped, so it falls back to the builder's executor or to running
      // the task in the calling thread.
      if (execSvc != null && !execSvc.isShutdown()) {
         execSvcToUse = execSvc;
      } else if (_execSvc != null && !_execSvc.isShutdown()) {
         execSvcToUse = _execSvc;
      }
      // A timeout can only be applied when another thread runs the task; otherwise the caller runs
      // it and waits without a bound.
      final boolean doNotUseTimeout = timeout <= 0 || unit == null || execSvcToUse == null;
      
      while (true) {
         taskFuture = _taskRef.get();
         // Joins a running or still-cached task unless recompute is forced; an expired task counts
         // as absent.
         if (!forceRecompute && isSuitableTask(taskFuture)) {
            invokeTaskListener_willWaitForTaskWhichIsAlreadyRunning();
            startTimeNanos = System.nanoTime();
            break;
         }
         ExpirableFutureTask<T> task = new ExpirableFutureTask<T>(_callable);
         // The CAS makes only one thread install a new task; the losers loop and then join the
         // winner's task.
         final boolean updated = _taskRef.compareAndSet(taskFuture, task);
         if (!updated) {
            //the task was changed before we could set the new task => restart 
            continue;
         }
         if (doNotUseTimeout) {
            //a timeout was given, but it can't be applied without an executor => warn
            if (timeout > 0 && unit != null) {
               _logger.warn("A timeout was specified, but there's no " + ExecutorService.class.getSimpleName() + 
                            " that can be used, so the current thread will run the task without a timeout. Task: " + _callable);
            }
         } else {  //timeout may be applied => submit the task to the execSvc so that timeout may be applied
            try {
               startTimeNanos = System.nanoTime();
               futureToCancel = execSvcToUse.submit(task);
               // Delegates cancel() to the executor's future and applies any cancel made before
               // this point.
               task.setFutureToCancel(futureToCancel);
               taskFuture = task;
               break;
            } catch (RejectedExecutionException ex) {
               _logger.warn("Failed to submit the task to the execSvc. Will run it in the current thread." + _callable, ex);
               //still going to run the task in this thread
            }
         }
         
         //then we run the task in this thread
         task.setFutureToCancel(task);
         // Cancel then goes through FutureTask's own cancel, since this thread runs the task.
         taskFuture = task;
         ranTaskInThisThread = true;
         startTimeNanos = System.nanoTime();
         task.run();
         invokeTaskListener_taskFinishedRunning();
         break;
      }
      
      try {
         //WAIT HERE FOR THE RESULT
         final T result;
         // Waits for done() to finish, not just for the result, so expiration is set before the
         // task is reused.
         if (doNotUseTimeout) {
            result = taskFuture.get();
         } else {
            try {
               result = taskFuture.get(timeout, unit);
            } catch (TimeoutException ex) {
               // Only the caller that timed out cancels; other waiters on the same task see it as
               // cancelled.
               if (_cancelTaskOnTimeout && futureToCancel != null) {
                  futureToCancel.cancel(true);
                  //clean the taskRef so that the next request could start a new task
                  _taskRef.compareAndSet(taskFuture, null);
               }
               throw ex;
            }
         }
         return result;
      } finally {
         // When startTimeNanos stays -1 the elapsed time is meaningless; it is only used for the
         // slow log.
         final long elapsedTimeNanos = System.nanoTime() - startTimeNanos;
         // Drops an expired task, e.g. under DO_NOT_CACHE, so the next get() starts fresh; the CAS
         // leaves a newer task in place.
         if (!isSuitableTask(taskFuture)) {
            //clean the taskRef so that the next request could start a new task
            _taskRef.compareAndSet(taskFuture, null);
         }
         
         // The threshold is -1 unless set, so slow-execution logging is off by default.
         if (_slowExecutionThresholdNanos > 0 && elapsedTimeNanos > _slowExecutionThresholdNanos) {
            _logger.warn("A task took too long: " + TimeUnit.NANOSECONDS.toMillis(elapsedTimeNanos) + " ms;  " +
                         "ranTaskInThisThread=" + ranTaskInThisThread + 
                         ", task=" + _callable + " (" + Integer.toHexString(System.identityHashCode(_callable)) + ")");
         }
      }
   }

   
   private boolean isSuitableTask(final ExpirableFutureTask<T> taskFuture) {
      return taskFuture != null && !taskFuture.isExpired();
   }
   
   /**
    * Returns <code>true</code> if the result is computed and expirationPoint wasn't reached. 
    */
   public boolean isCachedResultAvailable() {
      final ExpirableFutureTask<T> task = _taskRef.get();
      if (task == null) { 
         return false;
      }
      return task.isDone() && !task.isExpired();
   }
   
   /**
    * 
    * @return true if the underlying task is not done()
    */
   public boolean isRunning() {
      final Future<?> future = _taskRef.get();
      return future != null && !future.isDone();
   }
   
   public boolean cancelIfRunning(final boolean mayInterruptIfRunning) {
      final Future<?> future = _taskRef.get();
      if (future != null) {
         return future.cancel(mayInterruptIfRunning);
      } else {
         return false;
      }
   }
   
   @VisibleForTesting
   Future<T> getCurrentFuture() {
      final ExpirableFutureTask<T> task = _taskRef.get();
      return task;
   }
   
   private void invokeTaskListener_taskFinishedRunning() {
      if (_taskListener != null) {
         try {
            _taskListener.taskFinishedRunning();
         } catch (Exception ex) {
            _logger.error(TaskListener.class.getName() + "taskFinishedRunning() failed.", ex);
         }
      }
   }
   
   private void invokeTaskListener_willWaitForTaskWhichIsAlreadyRunning() {
      if (_logger.isDebugEnabled()) {
         _logger.debug("A task is running. Will wait for its result. (" + _callable + ")");
      }
      if (_taskListener != null) {
         try {
            _taskListener.willWaitForTaskWhichIsAlreadyRunning();
         } catch (Exception ex) {
            _logger.error(TaskListener.class.getName() + ".willWaitForTaskWhichIsAlreadyRunning() failed.", ex);
         }
      }
   }

   
   private enum CancelationState {
      NOT_CANCELED,
      CANCELED_WITHOUT_INTERRUPT,
      CANCELED_WITH_INTERRUPT
   }
   
   private class ExpirableFutureTask<V> extends FutureTask<V> {
      /**
       * expirationPoint="0" means that there is no expiration.
       */
      private volatile long _expirationPointNanos;

      
      @Nullable
      private volatile Future<?> _futureToCancel;

      //I want to prevent the following situation:
      // 1) thread A creates the task
      // 2) thread B gets a reference to the future
      // 3) thread C cancels the task
      // 4) thread B sets _futureToCancel
      // now, the future won't ever be canceled... therefore, thread B must discover that the future was canceled
      private volatile AtomicReference<SingleRunner.CancelationState> _cancelationState = new AtomicReference<CancelationState>(SingleRunner.CancelationState.NOT_CANCELED);
      
      /**
       * I use this similar to latch: to make sure that overriden {@link #done()} method
       * has finished, I wait until it is decremented and I call it at the end of
       * the {@link #done()} method.
       */
      private final CountDownLatch _methodDoneHasFinished = new CountDownLatch(1);
      
      public ExpirableFutureTask(final Callable<V> callable) {
         super(callable);
      }
      
      @Override
      public void run() {
         if (_cacheType == CacheType.EXPIRE_AFTER_START) {
            _expirationPointNanos = _ticker.read() + _expireAfterNanos;
         }
         super.run();
      }
      
      @Override
      protected void done() {
         try {
            if (_cacheType == CacheType.DO_NOT_CACHE) {
               // Sets the expiration just in the past, so the result expires as soon as done()
               // ends. Example: ticker 5000 gives 4000.
               _expirationPointNanos = _ticker.read()-1000;
            } else if (_cacheType == CacheType.EXPIRE_AFTER_DONE) {
               _expirationPointNanos = _ticker.read() + _expireAfterNanos;
            }
         } finally {
            // Counted down in finally so waiters in get() never hang, even if the expiration
            // update throws.
            _methodDoneHasFinished.countDown();
         }
      }
      
      @Override
      public V get() throws InterruptedException, ExecutionException {
         this._methodDoneHasFinished.await();
         return super.get();
      }
      
      @Override
      public V get(final long timeout, final TimeUnit unit) 
                 throws InterruptedException, ExecutionException, TimeoutException {
         // The timeout waits for done() to finish, not for the result; super.get() then returns at
         // once.
         final boolean success = this._methodDoneHasFinished.await(timeout, unit);
         if (!success) {
            throw new TimeoutException();
         }
         return super.get();
      }
      
      @Override
      public boolean isDone() {
         // Reports done only after done() has set expiration, unlike FutureTask's own state.
         final long count = this._methodDoneHasFinished.getCount();
         return count == 0;
      }
      
      /**
       * Returns true if an expiration point is set and has been reached.
       * 
       * @return {@code true} if task expired
       */
      public boolean isExpired() {
         final long expirationPointNanos = _expirationPointNanos;
         // A point of 0 means never expires, so NEVER_EXPIRE and not-yet-run tasks stay usable.
         return expirationPointNanos > 0 && (expirationPointNanos <= _ticker.read());
      }

      /**
       * Sets the future that {@link #cancel(boolean)} delegates to, and applies a cancellation
       * that was requested before it was set.
       */
      public void setFutureToCancel(final Future<?> futureToCancel) {
         this._futureToCancel = futureToCancel;
         
         // Read after the write above, so a cancel racing with it is either applied here or sees
         // the future in cancel().
         final CancelationState cancelationState = this._cancelationState.get();
         if (cancelationState == CancelationState.CANCELED_WITH_INTERRUPT) {
            futureToCancel.cancel(true);
         } else if (cancelationState == CancelationState.CANCELED_WITHOUT_INTERRUPT) {
            futureToCancel.cancel(false);
         }
      }
      
      @Override
      public boolean cancel(final boolean mayInterruptIfRunning) {
         // Only the first cancel records its interrupt mode; later calls just report the outcome.
         final boolean weAreFirstRequesterToCancel = this._cancelationState.compareAndSet(
                                                                 SingleRunner.CancelationState.NOT_CANCELED, 
                                                                 mayInterruptIfRunning ? SingleRunner.CancelationState.CANCELED_WITH_INTERRUPT : SingleRunner.CancelationState.CANCELED_WITHOUT_INTERRUPT);
         if (!weAreFirstRequesterToCancel) {   //somebody called cancel() before us
            final Future<?> futureToCancel = _futureToCancel;
            if (futureToCancel != null) {
               return futureToCancel.isCancelled();
            } else {
               //the future to cancel isn't set yet, so we don't know yet whether the earlier cancel succeeds
               return false;
            }
         }
         final Future<?> futureToCancel = _futureToCancel;
         if (futureToCancel == this) {
            return super.cancel(mayInterruptIfRunning);
         } else if (futureToCancel != null) {
            final boolean wrapperCanceled = futureToCancel.cancel(mayInterruptIfRunning);
            return super.cancel(mayInterruptIfRunning) || wrapperCanceled;
         } else {
            //it's too early to cancel. the rest of cancel() method will happen in setFutureToCancel() method
            return false;
         }
      }
   }
   
   public static class Builder<T> {
      private Callable<T> _callable;
      /**
       * Defaults to DO_NOT_CACHE: each result is shared only by callers that overlap with the
       * running task.
       */
      private CacheType _cacheType = CacheType.DO_NOT_CACHE;
      private long _expireAfterNanos;
      private ExecutorService _execSvc;
      private boolean _cancelTaskOnTimeout;
      private long _slowExecutionThresholdNanos = -1;
      private TaskListener _taskListener;
      private Ticker _ticker = Ticker.systemTicker();
      
      /**
       * @param callable a {@link Callable} instance to run. The {@link SingleRunner} will make sure that the concurrently invoked callables are NOT executed concurrently. While a {@link Callable} is running, all other threads will block and wait for the running callable to finish.
       */
      public Builder(@Nonnull final Callable<T> callable) {
         Validate.notNull(callable);
         this._callable = callable;
      }

      /**
       * Specifies that the result is {@link CacheType#NEVER_EXPIRE}
       */
      public Builder<T> cacheAndNeverExpire() {
         this._cacheType = CacheType.NEVER_EXPIRE;
         return this;
      }
      
      /**
       * Specifies that the result should be {@link CacheType#EXPIRE_AFTER_START}.
       * <p>That means that once the specified timeout has passed since the task started,
       * the result is recomputed.
       * </p>
       */
      public Builder<T> cacheAndExpireAfterStart(@Nonnegative final long timeout, @Nonnull final TimeUnit unit) {
         Validate.isTrue(timeout > 0);
         Validate.notNull(unit);
         this._cacheType = CacheType.EXPIRE_AFTER_START;
         // Example: 5 seconds becomes 5_000_000_000 nanoseconds.
         this._expireAfterNanos = unit.toNanos(timeout);
         return this;
      }
      
      /**
       * Specifies that the result should be {@link CacheType#EXPIRE_AFTER_DONE}.
       * <p>That means that once the specified timeout has passed since the task was done,
       * the result is recomputed.
       * </p>
       */
      public Builder<T> cacheAndExpireAfterDone(@Nonnegative final long timeout, @Nonnull final TimeUnit unit) {
         Validate.isTrue(timeout > 0);
         Validate.notNull(unit);
         this._cacheType = CacheType.EXPIRE_AFTER_DONE;
         this._expireAfterNanos = unit.toNanos(timeout);
         return this;
      }
      
      public Builder<T> executorService(@Nullable final ExecutorService execSvc) {
         this._execSvc = execSvc;
         return this;
      }
      
      public Builder<T> cancelTaskOnTimeout(final boolean cancelOnTimeout) {
         this._cancelTaskOnTimeout = cancelOnTimeout;
         return this;   
      }
      
      /**
       * Specifies a {@link TaskListener} that will receive notifications about the running tasks.
       */
      public Builder<T> taskListener(@Nullable final TaskListener listener) {
         this._taskListener = listener;
         return this;
      }
      
      @VisibleForTesting
      Builder<T> ticker(@Nonnull final Ticker ticker) {
         Validate.notNull(ticker);
         this._ticker = ticker;
         return this;
      }
      
      public SingleRunner<T> build() {
         return new SingleRunner<T>(
               this._callable, 
               this._cacheType, 
               this._expireAfterNanos, 
               this._execSvc, 
               this._cancelTaskOnTimeout, 
               this._slowExecutionThresholdNanos, 
               this._ticker,
               this._taskListener);
      }
   }
   
   @VisibleForTesting
   static enum CacheType {
      DO_NOT_CACHE,
      NEVER_EXPIRE,
      EXPIRE_AFTER_START,
      EXPIRE_AFTER_DONE;
   }
   
}
